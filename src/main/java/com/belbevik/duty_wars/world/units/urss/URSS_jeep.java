/*
 * Defines a jeep unit that works like the infantry unit but differs in its stats and frames. It is
 * a VEHICLE with a move allowance of 6, 20 ammo, 80 fuel, and truck sounds for moving. The
 * constructor sets the inherited Unit fields, and render picks a region from state and then
 * direction. It then adds badges, and last the hit overlay. Unlike the infantry unit, its firing
 * effect is drawn at the unit's own position with no offset.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_jeep extends Unit {

    public URSS_jeep(Player owner, float posX, float posY) {
        super(owner, posX, posY);
        this.kind = Kind.VEHICLE;
        this.type = JEEP;
        this.price = JEEP_PRICE;
        this.moveScope = 6;
        // Must follow moveScope; the jeep starts each life with all 6 steps available.
        this.moveAmount = moveScope;
        this.attackScopeMax = 1;
        // Equal minimum and maximum of 1 restrict attacks to adjacent range only.
        this.attackScopeMin = 1;
        //Life
        this.maxLife = 100;
        this.damageTab = JEEP_DMG;
        this.life = maxLife;
        //Ammo & Fuel
        this.ammo_max = 20;
        this.gasoline_max = 80;
        // Placed after both maxima so it works from 20 ammo and 80 gasoline.
        reload();
        //Sound Effects
        this.fireSound = WorldSound.sound_jeep_fire;
        this.firedSound = WorldSound.sound_bullets;
        this.moveSound = WorldSound.sound_truck_move;
    }

    @Override
    public void render(float runtimer, SpriteBatch spriteBatch) {
        // IDLE and STOP show an east-facing frame for any direction that is not EAST or WEST;
        // MOVING and FIRING skip drawing for such a direction.
        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.urss_jeep_E, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_jeep_A, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.urss_jeep_E, posX, posY, width, height);
                        break;
                }
                // Hidden while fired is true so the hit overlay is shown without badges. The life
                // badge sits at posX + 40 and the defence badge at the origin, each 24 by 24.
                if (!fired) {
                    spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
                    // Shown only when the count is exactly 0. Both warnings share the origin and
                    // animate with runtimer.
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runtimer), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runtimer), posX, posY);
                }
                break;
            case MOVING:
                switch (direction) {
                    case NORTH:
                        // The horizontal frame is rotated about its centre (32,32) in a fixed 64
                        // by 64 box. The east frame needs +90 degrees to point north, and the west
                        // frame needs -90.
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_jeep_moving_E.getKeyFrame(runtimer), posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_jeep_moving_A.getKeyFrame(runtimer), posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_jeep_moving_E.getKeyFrame(runtimer), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            // Turning south reverses the rotation signs used for north.
                            spriteBatch.draw(Texture.urss_jeep_moving_E.getKeyFrame(runtimer), posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_jeep_moving_A.getKeyFrame(runtimer), posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_jeep_moving_A.getKeyFrame(runtimer), posX, posY, width, height);
                        break;
                    default:
                        break;
                }
                break;
            case FIRING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // The body goes first and the firing frame second, at the same place
                            // and rotation, so the effect sits on top of the jeep.
                            spriteBatch.draw(Texture.urss_jeep_E, posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                            spriteBatch.draw(Texture.urss_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_jeep_A, posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                            spriteBatch.draw(Texture.urss_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_jeep_E, posX, posY, width, height);
                        // Unlike the infantry flash, this one has no 5 px shift. The effect and
                        // body share the same rectangle in every direction.
                        spriteBatch.draw(Texture.urss_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_jeep_E, posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                            spriteBatch.draw(Texture.urss_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_jeep_A, posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                            spriteBatch.draw(Texture.urss_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_jeep_A, posX, posY, width, height);
                        spriteBatch.draw(Texture.urss_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    default:
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        // STOP has its own regions and falls back to the east one; the badges
                        // follow the same rules as IDLE.
                        spriteBatch.draw(Texture.urss_jeep_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_jeep_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.urss_jeep_J, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runtimer), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runtimer), posX, posY);
                }
                break;
            default:
                break;
        }
        /*
         * FIRED DRAWING
         */
        if (fired) {
            // 1: bombs, 2: bullets
            if (firedType == FIRED_BOMB) {
                // Drawn after the state switch so it covers the jeep. Its frame follows
                // firedDeltaTime, and a firedType matching neither constant draws nothing.
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
            else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        return R.string.text_jeep;
    }

    @Override
    public String toString() {
        String string = "== urss_jeep ==\n";
        // Row comes first, then column, each being pixels divided by 64; posY 64 and posX 320 give
        // 1 and 5.
        string += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
        string += "LIFE : " + life + "\n";
        string += "AMMO : " + ammo + "\n";
        string += "GAS : " + gasoline + "\n";
        return string;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Returns the west-facing idle region regardless of state.
        return Texture.urss_jeep_A;
    }
}
