package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;

/**
 * Represents an airport on the map.
 *
 */
public class Airport extends Building {

    /**
     * The standard constructor, which determines the basic states of an airport.
     *
     * @param owner  owner of the airport
     * @param posX   x-position in the world
     * @param posY   y-position in the world
     */
    public Airport(Player owner, float posX, float posY) {
        // The superclass constructor runs first, so the values set below are fixed for the life of
        // the airport; changeOwner never resets them.
        super(owner, posX, posY);
        moneyAmount = 1000;
        defence = 3;
        type = AIRPORT;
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
        // Exactly one branch draws; an owner matching none of the five checks leaves the airport
        // undrawn this frame, with no error.
        if (owner.isGAIA()) {
            batcher.draw(Texture.gaia_airport, posX, posY, width, height);
        } else if (owner.isUSA()) {
            batcher.draw(Texture.usa_airport, posX, posY, width, height);
        } else if (owner.isAXE()) {
            batcher.draw(Texture.axe_airport, posX, posY, width, height);
        } else if (owner.isURSS()) {
            batcher.draw(Texture.urss_airport, posX, posY, width, height);
        } else if (owner.isJAP()) {
            batcher.draw(Texture.jap_airport, posX, posY, width, height);
        }
    }

    /**
     * Gives the string-id of the name of the object, used for translation.
     *
     * @return the string-id value
     */
    @Override
    public int getName() {
        return R.string.text_airport;
    }

    /**
     * @see com.belbevik.duty_wars.world.buildings.Building#isAirport()
     */
    @Override
    public boolean isAirport() {
        return true;
    }
}
