/*
 * Defines a vehicle unit whose constructor fixes its cost, movement, one-tile attack range, life,
 * ammo and fuel, and whose render chooses a sprite or animation each frame from the inherited
 * state and direction fields. East and west have their own art, while north and south reuse that
 * art turned a quarter turn, picking the east or west version from previousDirection. Status icons
 * and the hit overlay are drawn after the body, so draw order decides what stays visible. getName,
 * toString and getTexture supply a label resource, a debug dump and one representative region.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_halftrack extends Unit {

    public JAP_halftrack(Player owner, float x, float y) {
        super(owner, x, y);

        kind = Kind.VEHICLE;
        type = HALFTRACK;

        price = HALFTRACK_PRICE;
        moveScope = 6;
        // moveAmount starts equal to moveScope, 6 steps, so a new unit has its full movement
        // available.
        moveAmount = moveScope + 0;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;

        damageTab = HALFTRACK_DMG;

        // life is copied from maxLife only after maxLife is set to 100, so a new unit starts at
        // full health.
        life = maxLife + 0;

        ammo_max = 9;
        gasoline_max = 60;

        // reload() runs only after ammo_max (9) and gasoline_max (60) are assigned, so it sees
        // this unit's limits.
        reload();

        fireSound = WorldSound.sound_halftrack_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_truck_move;
    }


    /**
     * Draws the body for the current state first and the fired overlay last, so a hit animation
     * shows over everything. Rotated draws pass origin 32,32 and a fixed 64x64 size so the quarter
     * turn pivots on the sprite centre, whereas unrotated draws use width and height.
     */
    @Override
    public void render(float deltaTime, SpriteBatch spriteBatch) {
        TextureRegion map;
        switch(state) {
            case IDLE:
                // Only EAST and WEST have idle art; NORTH and SOUTH fall to default and show the
                // east-facing sprite.
                switch(direction){
                    case EAST:
                        spriteBatch.draw(Texture.jap_halftrack_E, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_halftrack_A, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_halftrack_E, posX, posY, width, height);
                        break;
                }
                if(!fired){
                    // The life icon sits 40 pixels right of the unit's corner and the defence icon
                    // at the corner, both 24x24, and both are hidden while the hit overlay plays.
                    spriteBatch.draw(Texture.getYellowLife(life), posX + 40.0f, posY, 24.0f, 24.0f);
                    spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24.0f, 24.0f);
                    // The low-ammo and low-gasoline warnings sit inside the not-fired branch,
                    // as in STOP.
                    if(ammo == 0){
                        spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    }
                    if(gasoline == 0){
                        spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;
            case MOVING:
                switch(direction){
                    case NORTH:
                        // A unit turning north keeps the side it last faced: east art turned 90
                        // degrees counterclockwise, otherwise west art turned 90 degrees
                        // clockwise, so both end up pointing up.
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_halftrack_moving_B.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }else{
                            spriteBatch.draw(Texture.jap_halftrack_moving_A.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.jap_halftrack_moving_B.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        // South mirrors north with the rotation signs swapped: east art at -90,
                        // west art at +90.
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_halftrack_moving_B.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }else{
                            spriteBatch.draw(Texture.jap_halftrack_moving_A.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_halftrack_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                }
                break;
            case FIRING:
                switch(direction){
                    case NORTH:
                        // The body and the firing animation share origin, size and rotation so the
                        // flash stays aligned with the turned hull.
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_halftrack_E, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                            spriteBatch.draw(Texture.jap_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }else{
                            spriteBatch.draw(Texture.jap_halftrack_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        // Firing frames follow fireDeltaTime in every direction.
                        map = (Texture.jap_halftrack_firing_B.getKeyFrame(fireDeltaTime));
                        spriteBatch.draw(Texture.jap_halftrack_E, posX, posY, width, height);
                        spriteBatch.draw(map, posX, posY, width, height);
                        break;
                    case SOUTH:
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_halftrack_E, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }else{
                            spriteBatch.draw(Texture.jap_halftrack_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                            spriteBatch.draw(Texture.jap_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        map = (Texture.jap_halftrack_firing_A.getKeyFrame(fireDeltaTime));
                        spriteBatch.draw(Texture.jap_halftrack_A, posX, posY, width, height);
                        spriteBatch.draw(map, posX, posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch(direction){
                    case EAST:
                        spriteBatch.draw(Texture.jap_halftrack_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_halftrack_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_halftrack_J, posX, posY, width, height);
                        break;
                }
                if(!fired){
                    spriteBatch.draw(Texture.getYellowLife(life), posX + 40.0f, posY, 24.0f, 24.0f);
                    spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24.0f, 24.0f);
                    if(ammo == 0){
                        spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    }
                    if(gasoline == 0){
                        spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;
        }
        // The hit overlay runs on its own timer, firedDeltaTime, and draws nothing when firedType
        // matches neither FIRED_BOMB nor FIRED_BULLET.
        if(fired){
            if(firedType == FIRED_BOMB){
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }else if (firedType == FIRED_BULLET){
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }


    @Override
    public int getName() {
        return R.string.text_halftrack;
    }

    /**
     * POS divides the pixel position by 64 and prints the row from posY before the column from
     * posX, so posX 128 and posY 64 give row 1, column 2.
     */
    public String toString(){
        String s = "== jap_halftrack ==\n";
        s  += "POS : "+(posY / 64)+" - "+(posX / 64)+"\n";
        s  += "LIFE : "+life+"\n";
        s  += "AMMO : "+ammo+"\n";
        s  += "GAS : "+gasoline+"\n";
        return s;
    }

    /**
     * Returns the same region the idle state draws when facing WEST.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.jap_halftrack_A;
    }
}
