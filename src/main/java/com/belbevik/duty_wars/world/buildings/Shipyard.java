package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;

/**
 * Represents a shipyard on the map.
 *
 */
public class Shipyard extends Building {

    /**
     * The standard constructor, which determines the basic states of a shipyard.
     *
     * @param owner  owner of the shipyard
     * @param posX   x-position in the world
     * @param posY   y-position in the world
     */
    public Shipyard(Player owner, float posX, float posY) {
        // The superclass constructor stores owner and position before the fixed values below are
        // set.
        super(owner, posX, posY);
        // These values are set once here and kept across changes of owner.
        moneyAmount = 1000;
        defence = 3;
        type = SHIPYARD;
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
        // Exactly one branch draws; an owner that matches none of the five checks leaves the
        // shipyard undrawn.
        if (owner.isGAIA()) {
            batcher.draw(Texture.gaia_shipyard, posX, posY, width, height);
        } else if (owner.isUSA()) {
            batcher.draw(Texture.usa_shipyard, posX, posY, width, height);
        } else if (owner.isAXE()) {
            batcher.draw(Texture.axe_shipyard, posX, posY, width, height);
        } else if (owner.isURSS()) {
            batcher.draw(Texture.urss_shipyard, posX, posY, width, height);
        } else if (owner.isJAP()) {
            batcher.draw(Texture.jap_shipyard, posX, posY, width, height);
        }
    }

    /**
     * Gives the string-id of the name of the object, used for translation.
     *
     * @return the string-id value
     */
    @Override
    public int getName() {
        return R.string.text_shipyard;
    }

    /**
     * @see com.belbevik.duty_wars.world.buildings.Building#isShipyard()
     */
    @Override
    public boolean isShipyard() {
        return true;
    }
}
