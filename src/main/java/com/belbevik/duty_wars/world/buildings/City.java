package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;

/**
 * Represents a city on the map.
 *
 */
public class City extends Building {

    /**
     * The standard constructor, which determines the basic states of a city.
     *
     * @param owner  owner of the city
     * @param posX   x-position in the world
     * @param posY   y-position in the world
     */
    public City(Player owner, float posX, float posY) {
        // The superclass constructor stores owner and position before the fixed values below are
        // set.
        super(owner, posX, posY);
        // The same money and defence as factory, shipyard and airport; they differ only in type
        // and graphic.
        moneyAmount = 1000;
        defence = 3;
        type = CITY;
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
        // Exactly one branch draws; an owner that matches none of the five checks leaves the city
        // undrawn.
        if (owner.isGAIA()) {
            batcher.draw(Texture.gaia_city, posX, posY, width, height);
        } else if (owner.isUSA()) {
            batcher.draw(Texture.usa_city, posX, posY, width, height);
        } else if (owner.isAXE()) {
            batcher.draw(Texture.axe_city, posX, posY, width, height);
        } else if (owner.isURSS()) {
            batcher.draw(Texture.urss_city, posX, posY, width, height);
        } else if (owner.isJAP()) {
            batcher.draw(Texture.jap_city, posX, posY, width, height);
        }
    }

    /**
     * Gives the string-id of the name of the object, used for translation.
     *
     * @return the string-id value
     */
    @Override
    public int getName() {
        return R.string.text_city;
    }

    /**
     * @see com.belbevik.duty_wars.world.buildings.Building#isCity()
     */
    @Override
    public boolean isCity() {
        return true;
    }
}
