/*
 * Defines a boat unit: the constructor fixes its stats (price, move scope 6, attack range of
 * exactly 1, 100 life, 9 ammo, 99 gasoline) and its sounds, and render draws it each frame from
 * the inherited state, direction and previousDirection fields. East and west facings draw image B
 * or image A as is. North and south reuse those same images turned a quarter turn about the tile
 * centre, chosen by whether previousDirection is EAST. Status icons appear only in IDLE and STOP,
 * and hit effects are drawn last so they sit over everything.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_destroyer extends Unit
{
    public ALL_destroyer(Player player, float posX, float posY)
    {
        // The superclass constructor runs first; each field assigned below replaces any value it
        // set, so these per-unit values are the ones that stay.
        super(player, posX, posY);
        this.kind = Unit.Kind.BOAT;
        this.type = DESTROYER;
        // Cost
        price = DESTROYER_PRICE;
        // Moving scope
        moveScope = 6;
        // Move points for the turn start at the full scope, so a fresh destroyer has 6 to spend.
        moveAmount = moveScope + 0; // == moveScope per default
        // Fire range
        attackScopeMax = 1;
        // Min and max are both 1, so only a target at a range of exactly 1 fits.
        attackScopeMin = 1;
        // Firepower according to other unit
        maxLife = 100; // full LIFE == 100 LIFE points
        damageTab = DESTROYER_DMG;
        // Life starts full at 100, the same as maxLife.
        life = maxLife + 0;
        // Ammo
        this.ammo_max = 9;
        // Gasoline
        this.gasoline_max = 99;
        // reload() runs after ammo_max and gasoline_max are assigned, so their values of 9 and 99
        // are already in place when it runs; moving it higher would run it before they are set.
        reload();
        // Sounds SFX
        fireSound = WorldSound.sound_halftrack_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render (float time, SpriteBatch spriteBatch)
    {
        // Each listed state picks its own sprite; a state not listed here draws only the hit
        // effect below.
        switch (state) {
            // IDLE action
            case IDLE:
                // Only WEST shows image A; EAST and every other direction, NORTH and SOUTH
                // included, show image B.
                switch (direction) {
                    case EAST: spriteBatch.draw(Texture.axe_destroyer_B, posX, posY, width, height);
                        break;
                    case WEST: spriteBatch.draw(Texture.axe_destroyer_A, posX, posY, width, height);
                        break;
                    default: spriteBatch.draw(Texture.axe_destroyer_B, posX, posY, width, height);
                        break;
                }
                // While a hit effect plays, the status icons are hidden. Otherwise life is drawn
                // at posX+40 and defence at posX, each 24x24, and blinking low-ammo and
                // low-gasoline warnings appear when either value is 0, animated by the frame time.
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), 40.0F + posX, posY, 24,24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY, 24,24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(time), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(time), posX, posY);
                }
                break;
            // MOVING action
            case MOVING:
                switch (direction) {
                    // The 11-argument draw turns a fixed 64x64 quad about its centre (32,32), with
                    // positive degrees counterclockwise. East-facing B turned +90 and west-facing
                    // A turned -90 both point north, so the sprite keeps the side it last faced.
                    case NORTH:
                        if (previousDirection == Direction.EAST)
                            spriteBatch.draw(Texture.axe_destroyer_B,posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            else spriteBatch.draw(Texture.axe_destroyer_A,posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                        break;
                    case EAST: spriteBatch.draw(Texture.axe_destroyer_B,posX, posY, width, height);
                        break;
                    // Mirror of NORTH: B turned -90 and A turned +90 both point south.
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            spriteBatch.draw(Texture.axe_destroyer_B,posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            else spriteBatch.draw(Texture.axe_destroyer_A,posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                        break;
                    case WEST: spriteBatch.draw(Texture.axe_destroyer_A,posX, posY, width, height);
                        break;
                }
                break;
            // FIRING action
            case FIRING:
                // The hull is drawn first, then the muzzle frame over it with the same transform.
                // That frame is picked by fireDeltaTime rather than the frame time.
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_destroyer_B, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            spriteBatch.draw(Texture.axe_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            } else {
                                spriteBatch.draw(Texture.axe_destroyer_A, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                                spriteBatch.draw(Texture.axe_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            }
                            break;
                    case EAST:
                        spriteBatch.draw(Texture.axe_destroyer_B,posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_destroyer_firing_B.getKeyFrame(fireDeltaTime),posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_destroyer_B, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            spriteBatch.draw(Texture.axe_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            } else {
                                spriteBatch.draw(Texture.axe_destroyer_A, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                                spriteBatch.draw(Texture.axe_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            }
                            break;
                    case WEST:
                        spriteBatch.draw(Texture.axe_destroyer_A,posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_destroyer_firing_A.getKeyFrame(fireDeltaTime),posX, posY, width, height);
                        break;
                }
                break;
            // STOP action
            case STOP:
                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.axe_destroyer_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.axe_destroyer_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.axe_destroyer_J, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), 40.0F + posX, posY, 24,24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY, 24,24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(time), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(time), posX, posY);
                }
                break;
        }
        // Firing action has to be drawn on top of everything so here
        if (fired) {
            // Effect frames follow firedDeltaTime. A firedType that is neither FIRED_BOMB nor
            // FIRED_BULLET draws no effect, even while fired is true.
            if (firedType == FIRED_BOMB) {
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName()
    {
        // Returns a resource id from R, not the name text itself.
        return R.string.text_destroyer;
    }

    @Override
    public String toString()
    {
        String str = "== axe_destroyer ==\n";
        // Positions are divided by 64, the quad size used above, and the row (posY) is printed
        // first: posX 128 and posY 320 give "POS : 5.0 - 2.0".
        str += "POS : " + posY / 64.0F + " - " + posX / 64.0F + "\n";
        str += "LIFE : " +life + "\n";
        str += "AMMO : " +ammo + "\n";
        str += "GAS : " + gasoline + "\n";
        return str;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture()
    {
        // Same region that render draws for a west-facing idle destroyer.
        return Texture.axe_destroyer_A;
    }


}
