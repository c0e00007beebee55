package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;

/**
 * Represents a capital on the map.
 *
 */
public class Capital extends Building {

    /**
     * The standard constructor, which determines the basic states of a capital.
     *
     * @param owner  owner of the capital
     * @param posX   x-position in the world
     * @param posY   y-position in the world
     */
    public Capital(Player owner, float posX, float posY) {
        // These values are inherited unchanged by Eiffel, Brandenburg and Launcher, which only
        // replace the type.
        super(owner, posX, posY);
        // A capital yields 2000, double the 1000 of the other buildings, and has defence 4 instead
        // of 3.
        moneyAmount = 2000;
        defence = 4;
        type = CAPITAL;
    }

    /**
     * Renders the object onto the given batch, with the stored graphic of the current owner and in
     * the given position and the given size.
     *
     * @param runtime the current runtime (not used here)
     * @param batcher the spriteBatch used for rendering this object
     */
    @Override
    public void render(float runtime, SpriteBatch batcher) {
        // A neutral capital reuses the neutral city graphic; only a captured capital shows its
        // owner's capital graphic.
        if (owner.isGAIA()) {
            batcher.draw(Texture.gaia_city, posX, posY, width, height);
        } else if (owner.isUSA()) {
            batcher.draw(Texture.usa_capital, posX, posY, width, height);
        } else if (owner.isAXE()) {
            batcher.draw(Texture.axe_capital, posX, posY, width, height);
        } else if (owner.isURSS()) {
            batcher.draw(Texture.urss_capital, posX, posY, width, height);
        } else if (owner.isJAP()) {
            batcher.draw(Texture.jap_capital, posX, posY, width, height);
        }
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

    /**
     * @see com.belbevik.duty_wars.world.buildings.Building#isCapital()
     */
    @Override
    public boolean isCapital() {
        return true;
    }
}
