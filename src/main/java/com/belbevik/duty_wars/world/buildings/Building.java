package com.belbevik.duty_wars.world.buildings;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.world.GameObject;
import com.belbevik.duty_wars.world.Player;

/**
 * Represents a building on the map. The concrete buildings inherit from this class and are
 * distinguished by a type id. They are owned by a player, and the owner can change.
 *
 */
public abstract class Building extends GameObject {

    /**
     * Types of the Buildings, stored as Integers.
     */
    public static final int CITY = 1;
    /**
     * These ids are written by save and must stay stable, or stored games will read back as other
     * building types.
     */
    public static final int CAPITAL = 2;
    public static final int FACTORY = 3;
    public static final int SHIPYARD = 4;
    public static final int AIRPORT = 5;
    public static final int LAUNCHER = 6;
    public static final int EIFFEL = 7;
    public static final int BRANDENBURG = 8;

    /**
     * Null is not rejected, but save and every owner-dependent render dereference the owner.
     */
    protected Player owner;
    protected int moneyAmount;
    /**
     * Each concrete constructor sets this after calling super; a subclass that skips it keeps 0,
     * which matches no constant above.
     */
    protected int type;

    /**
     * The money amount, type and defence stay 0 until a subclass constructor assigns them.
     */
    protected int defence;

    /**
     * The standard constructor, which determines the basic states of a building.
     *
     * @param owner  stored owner of the building
     * @param posX x-position in the world
     * @param posY y-position in the world
     */
    public Building(Player owner, float posX, float posY) {
        super(posX, posY);
        this.owner = owner;
    }

    /**
     * Gives the type of the Building.
     *
     * @return the type id
     */
    public int getType() {
        return type;
    }
    
    /**
     * Gives the owner of the Building.
     *
     * @return the owner of this field
     */
    public Player getOwner() {
        return owner;
    }

    /**
     * Gives the amount of money this building yields.
     *
     * @return the amount of money
     */
    public int getMoneyAmount() {
        return moneyAmount;
    }

    /**
     * Gives the fix defence of the building.
     *
     * @return the defence value
     */
    public int getDefence() {
        return defence;
    }


    /**
     * Returns the boolean representative, whether the object is of the type {@link City}.
     *
     * @return true, if the object is a city or false otherwise
     */
    public boolean isCity(){
        // The isX checks describe behaviour, not the type id: Eiffel, Brandenburg and Launcher
        // answer true only to isCapital.
        return false;
    }

    /**
     * Returns the boolean representative, whether the object is of the type {@link Capital}.
     *
     * @return true, if the object is a capital or false otherwise
     */
    public boolean isCapital(){
        return false;
    }

    /**
     * Returns the boolean representative, whether the object is of the type {@link Factory}.
     *
     * @return true, if the object is a factory or false otherwise
     */
    public boolean isFactory(){
        return false;
    }

    /**
     * Returns the boolean representative, whether the object is of the type {@link Shipyard}.
     *
     * @return true, if the object is a shipyard or false otherwise
     */
    public boolean isShipyard(){
        return false;
    }

    /**
     * Returns the boolean representative, whether the object is of the type {@link Airport}.
     *
     * @return true, if the object is an airport or false otherwise
     */
    public boolean isAirport(){
        return false;
    }

    /**
     * Gives the string-id of the name of the object, used for translation.
     *
     * @return the string-id value
     */
    public int getName() {
        // Zero means no string resource; every shown subclass overrides it.
        return 0;
    }

    /**
     * Changes the owner of the building.
     *
     * @param player the new owner of the building
     */
    public void changeOwner(Player player) {
        // Only the owner changes; money amount, defence and type stay as they are.
        owner = player;
    }

    /**
     * Saves the current state of the object to a string for being able to load it again.
     *
     * @return string representation of the object
     */
    public String save() {
        // The format is owner order, "#", type id; an Airport owned by order 2 saves as "2#5".
        // Position is not part of it.
        return owner.getOrder() + "#" + type;
    }

    /**
     * Renders the object onto the given batch in the given position and the given size.
     *
     * @param runtime the current runtime
     * @param batcher the spriteBatch used for rendering this object
     */
    public abstract void render(float runtime, SpriteBatch batcher);
}
