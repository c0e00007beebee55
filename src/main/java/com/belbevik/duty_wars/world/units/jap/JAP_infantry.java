/*
 * Defines a foot-soldier unit: the constructor sets a short move range, a one-tile attack, full
 * life and large ammo and fuel limits, then reloads and assigns its sounds. Each frame render
 * selects art from the inherited state and direction, turning the east or west art a quarter turn
 * for north and south according to previousDirection. While firing, the muzzle animation is nudged
 * five pixels ahead of the body in the facing direction. Status icons and the hit overlay are
 * layered on last, and the remaining methods return a label resource, a debug dump and a
 * representative region.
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

public class JAP_infantry extends Unit {

    public JAP_infantry(Player owner, float x, float y) {
        super(owner, x, y);

        kind = Kind.MAN;
        type = INFANTRY;

        price = INFANTRY_PRICE;
        moveScope = 2;
        // moveAmount starts at moveScope, 2 steps, giving the full move on the first turn.
        moveAmount = moveScope + 0;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;

        damageTab = INFANTRY_DMG;

        // life takes maxLife's value, 100, only after maxLife is set.
        life = maxLife + 0;

        ammo_max = 99;
        gasoline_max = 99;

        // reload() follows the assignment of ammo_max and gasoline_max, both 99, so it works with
        // this unit's limits.
        reload();

        fireSound = WorldSound.sound_infantry_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_men_move;
    }

    /**
     * Body art is drawn per state first, then the fired overlay on top; rotated draws pivot on
     * 32,32 of a fixed 64x64 box, unrotated ones use width and height.
     */
    @Override
    public void render(float deltaTime, SpriteBatch spriteBatch) {
        TextureRegion map;
        switch(state) {
            case IDLE:
                // NORTH and SOUTH have no idle art of their own and reach default, which shows the
                // east-facing sprite.
                switch(direction){
                    case EAST:
                        spriteBatch.draw(Texture.jap_infantry_H, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_infantry_A, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_infantry_H, posX, posY, width, height);
                        break;
                }
                // Life icon at 40 pixels right and defence icon at the corner, both 24x24, shown
                // only while no hit overlay plays; the ammo and fuel warnings follow the same
                // rule.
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
            case MOVING:
                switch(direction){
                    case NORTH:
                        // Heading north, east art is turned 90 degrees counterclockwise and west
                        // art 90 degrees clockwise, so the soldier faces up whichever side he came
                        // from.
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_infantry_moving_H.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }else{
                            spriteBatch.draw(Texture.jap_infantry_moving_A.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.jap_infantry_moving_H.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        // South swaps the signs: east art at -90, west art at +90.
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_infantry_moving_H.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }else{
                            spriteBatch.draw(Texture.jap_infantry_moving_A.getKeyFrame(deltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_infantry_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                }
                break;
            case FIRING:
                switch(direction){
                    case NORTH:
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_infantry_H, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                            // The muzzle animation is drawn 5 pixels up from the body while facing
                            // north, so the flash sits ahead of the rifle; the same 5-pixel push
                            // follows the facing in the other branches.
                            spriteBatch.draw(Texture.jap_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY + 5.0f, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }else{
                            spriteBatch.draw(Texture.jap_infantry_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY + 5.0f, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        map = (Texture.jap_infantry_firing_B.getKeyFrame(fireDeltaTime));
                        spriteBatch.draw(Texture.jap_infantry_H, posX, posY, width, height);
                        // Facing east the flash moves 5 pixels right; facing west it moves 5 left
                        // and facing south 5 down.
                        spriteBatch.draw(map, posX + 5.0f, posY, width, height);
                        break;
                    case SOUTH:
                        if(previousDirection == Direction.EAST){
                            spriteBatch.draw(Texture.jap_infantry_H, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY - 5.0f, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                        }else{
                            spriteBatch.draw(Texture.jap_infantry_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                            spriteBatch.draw(Texture.jap_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY - 5.0f, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        map = (Texture.jap_infantry_firing_A.getKeyFrame(fireDeltaTime));
                        spriteBatch.draw(Texture.jap_infantry_A, posX, posY, width, height);
                        spriteBatch.draw(map, posX - 5.0f, posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch(direction){
                    case EAST:
                        spriteBatch.draw(Texture.jap_infantry_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_infantry_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_infantry_J, posX, posY, width, height);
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
        // The hit overlay uses firedDeltaTime and is skipped when firedType is neither FIRED_BOMB
        // nor FIRED_BULLET.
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
        return R.string.text_infantry;
    }

    public String toString(){
        String s = "== jap_infantry ==\n";
        // Pixel position over 64 yields the row from posY then the column from posX; posX 64 and
        // posY 192 print row 3, column 1.
        s  += "POS : "+(posY / 64)+" - "+(posX / 64)+"\n";
        s  += "LIFE : "+life+"\n";
        s  += "AMMO : "+ammo+"\n";
        s  += "GAS : "+gasoline+"\n";
        return s;
    }

    /**
     * Gives the region the idle state draws when facing WEST.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.jap_infantry_A;
    }
}
