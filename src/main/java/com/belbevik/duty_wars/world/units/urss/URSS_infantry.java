/*
 * Defines an infantry unit: the constructor fills the inherited Unit fields with this unit's
 * movement, range, life, ammo, fuel, damage table and sounds. render then draws one frame per call
 * from the inherited state, direction, previousDirection and fired fields. It picks sprites by
 * state first and facing second, then adds status badges and finally the hit overlay. Because
 * later draws cover earlier ones, the order of calls inside render decides what stays visible.
 * getName, toString and getTexture supply a name resource, debug text and one fixed sprite for
 * callers elsewhere.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_infantry extends Unit {
    //Create an infantry
    public URSS_infantry(Player owner, float posX, float posY) {
        super(owner, posX, posY);
        this.kind = Kind.MAN;
        this.type = INFANTRY;
        this.price = INFANTRY_PRICE;
        this.moveScope = 2;
        // Copies moveScope, so it must follow the line above; the unit starts with its full
        // allowance of 2.
        this.moveAmount = moveScope;
        // With minimum and maximum both 1, only targets at a range of exactly 1 can be attacked.
        this.attackScopeMax = 1;
        this.attackScopeMin = 1;
        //Life
        this.maxLife = 100;
        this.damageTab = INFANTRY_DMG;
        // Set after maxLife so the unit starts at full health, 100.
        this.life = maxLife;
        //Ammo & Fuel
        this.ammo_max = 99;
        this.gasoline_max = 99;
        // Called only once both maxima are assigned, so it sees this unit's values of 99 and 99
        // rather than unset ones.
        reload();
        //Sound Effects
        this.fireSound = WorldSound.sound_infantry_fire;
        this.firedSound = WorldSound.sound_bullets;
        this.moveSound = WorldSound.sound_men_move;
    }
    //Draw corresponding to the unit states
    @Override
    public void render(float runtimer, SpriteBatch spriteBatch) {
        // Each case chooses a region from state, then from direction. IDLE and STOP fall back to
        // the east-facing sprite for any other direction, while MOVING and FIRING draw nothing for
        // one.
        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.urss_infantry_H, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_infantry_A, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.urss_infantry_H, posX, posY, width, height);
                        break;
                }
                // Badges are skipped while the unit is being hit, so they never overlap the fired
                // overlay drawn at the end.
                if (!fired) {
                    // The life badge is 24 by 24 and sits 40 px right of the unit's origin; the
                    // defence badge of the same size sits at the origin itself.
                    spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
                    // These tests are exact: any nonzero ammo or gasoline shows no warning. Both
                    // warnings are drawn at the origin at their natural size and animate on
                    // runtimer.
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runtimer), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runtimer), posX, posY);
                }
                break;
            case MOVING:
                switch (direction) {
                    case NORTH:
                        // Vertical moves reuse a horizontal sprite rotated about the centre
                        // (32,32) of a 64 by 64 box. Rotating the east-facing frame by +90 degrees
                        // turns it to face north.
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_infantry_moving_H.getKeyFrame(runtimer),posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        else {
                            // Any previous direction other than EAST uses the west-facing frame,
                            // and -90 degrees turns it to face north.
                            spriteBatch.draw(Texture.urss_infantry_moving_A.getKeyFrame(runtimer),posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_infantry_moving_H.getKeyFrame(runtimer), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            // For south the signs swap: -90 on the east frame and +90 on the west
                            // frame.
                            spriteBatch.draw(Texture.urss_infantry_moving_H.getKeyFrame(runtimer), posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_infantry_moving_A.getKeyFrame(runtimer),posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_infantry_moving_A.getKeyFrame(runtimer), posX, posY, width, height);
                        break;
                    default:
                        break;
                }
                break;
            case FIRING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // The body is drawn before the flash so the flash lies on top. The
                            // flash frame is chosen by fireDeltaTime rather than runtimer.
                            spriteBatch.draw(Texture.urss_infantry_H, posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                            // The flash is pushed 5 px toward the facing: posY + 5 for north, posY
                            // - 5 for south, posX + 5 for east, posX - 5 for west.
                            spriteBatch.draw(Texture.urss_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY + 5, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_infantry_A, posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                            spriteBatch.draw(Texture.urss_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY + 5, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_infantry_H, posX, posY, width, height);
                        spriteBatch.draw(Texture.urss_infantry_firing_B.getKeyFrame(fireDeltaTime), 5 + posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_infantry_H, posX, posY, 32, 32, 64, 64, 1, 1, -90f);
                            spriteBatch.draw(Texture.urss_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY - 5, 32, 32, 64, 64, 1, 1, -90f);
                        }
                        else {
                            spriteBatch.draw(Texture.urss_infantry_A, posX, posY, 32, 32, 64, 64, 1, 1, 90f);
                            spriteBatch.draw(Texture.urss_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY - 5, 32, 32, 64, 64, 1, 1, 90f);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_infantry_A, posX, posY, width, height);
                        spriteBatch.draw(Texture.urss_infantry_firing_A.getKeyFrame(fireDeltaTime), posX - 5, posY, width,height);
                        break;
                    default:
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        // STOP uses its own pair of regions instead of IDLE's, with the same east
                        // default and the same badge rules.
                        spriteBatch.draw(Texture.urss_infantry_J, posX,posY,width,height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_infantry_I, posX,posY,width,height);
                        break;
                    default:
                        spriteBatch.draw(Texture.urss_infantry_J, posX,posY,width,height);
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
                // This is drawn after the whole state switch so it covers the unit's sprite. It
                // runs on firedDeltaTime, so it animates independently of runtimer. Any other
                // firedType draws nothing.
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width ,height);
            }
            else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        return R.string.text_infantry;
    }

    @Override
    public String toString() {
        String string = "== urss_infantry ==\n";
        // Prints row before column by dividing each pixel position by 64; for example posX 128 and
        // posY 192 give 3 then 2.
        string += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
        string += "LIFE : " + life + "\n";
        string += "AMMO : " + ammo + "\n";
        string += "GAS : " + gasoline + "\n";
        return string;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Always the west-facing idle region, whatever the current state or direction.
        return Texture.urss_infantry_A;
    }
}
