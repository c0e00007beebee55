package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;

/**
 * Represents a capital on the map that is drawn with the launcher graphic.
 *
 */
public class Launcher extends Capital {

    /**
     * The standard constructor, which determines the basic states of a capital.
     *
     * @param owner  owner of the capital
     * @param posX   x-position in the world
     * @param posY   y-position in the world
     */
    public Launcher(Player owner, float posX, float posY) {
        // Capital's constructor already sets money 2000, defence 4 and type CAPITAL; only the type
        // is replaced here.
        super(owner, posX, posY);
        // Saving writes this type, so a Launcher saves as type 6 rather than 2, while isCapital
        // still returns true.
        type = LAUNCHER;
    }

    /**
     * Renders the object onto the given batch, with the same graphic for every owner and in
     * the given position and the given size.
     *
     * @param runtime the current runtime (not used here)
     * @param batcher the spriteBatch used for rendering this object
     */
    @Override
    public void render(float runtime, SpriteBatch batcher) {
        // The owner is ignored, so capturing this capital does not change its graphic.
        batcher.draw(Texture.launcher, posX, posY, width, height);
    }

    /**
     * Gives the string-id of the name of the object, used for translation.
     *
     * @return the string-id value
     */
    @Override
    public int getName() {
        return R.string.text_capital;
    }
}
