/*
 * Sets up and draws the URSS artillery vehicle unit. The constructor fills inherited Unit fields
 * with its movement, reach, health, supply and sound settings. render runs each frame and reads
 * the shared state, direction, previousDirection and timer fields. It picks a sprite by state and
 * facing, adds health, defence and empty-supply markers, and draws a hit effect last. getName,
 * getTexture and toString supply its label resource, icon sprite and a debug summary.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_artillery extends Unit {

    public URSS_artillery(Player owner, float posX, float posY) {
        super(owner,posX, posY);

        // kind marks the unit as a vehicle, and type selects the artillery entry, matching the
        // ARTILLERY price and damage constants read below.
        kind = Kind.VEHICLE;
        type = ARTILLERY;

        price = ARTILLERY_PRICE;
        moveScope = 4;
        // moveAmount starts equal to the full moveScope of 4.
        moveAmount = moveScope+0;
        // Reach is a band rather than one value, bounded by attackScopeMin 2 and attackScopeMax 4.
        attackScopeMax = 4;
        attackScopeMin = 2;

        maxLife = 100;
        damageTab = ARTILLERY_DMG;
        // Health starts full at 100.
        life    = maxLife+0;

        ammo_max = 9;
        gasoline_max = 50;
        reload();

        fireSound = WorldSound.sound_artillery_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_truck_move;
    }

    @Override
    public void render(float deltaTime, SpriteBatch spriteBatch) {
        switch (state){
            case IDLE:
                    // In IDLE, any facing other than EAST or WEST falls to default and shows the
                    // east-facing sprite.
                    switch (direction){
                        case EAST:  spriteBatch.draw(Texture.urss_artillery_B,posX,posY,width,height);
                            break;
                        case WEST:  spriteBatch.draw(Texture.urss_artillery_A,posX,posY,width,height);
                            break;
                        default:  spriteBatch.draw(Texture.urss_artillery_B,posX,posY,width,height);
                    }
                // Health sits at x offset 40 and defence at the origin, both 24 by 24, and the
                // supply warnings animate on deltaTime; all of these are hidden while the hit
                // effect plays.
                if(!fired) {
                    spriteBatch.draw(Texture.getRedLife(life),posX+40.0f,posY,24.0f,24.0f);
                    spriteBatch.draw(Texture.getRedDef(defence),posX,posY,24.0f,24.0f);

                    if(ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
                    if(gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
                }
                break;
            case MOVING:
                switch (direction){
                    // NORTH and SOUTH have no sprite of their own. The east or west truck
                    // animation is rotated about (32, 32), the centre of the 64 by 64 frame.
                    // libGDX rotates counterclockwise, so +90 turns the east-facing sprite north
                    // and -90 turns the west-facing one north.
                    case NORTH: if( previousDirection  == Direction.EAST)
                        spriteBatch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);
                    else
                        spriteBatch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        break;
                    case EAST:  spriteBatch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),posX,posY,width,height);
                        break;
                    // SOUTH reverses both angles: the east-facing sprite at -90 and the
                    // west-facing one at +90.
                    case SOUTH: if( previousDirection  == Direction.EAST)
                        spriteBatch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                    else
                        spriteBatch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);

                        break;
                    case WEST:  spriteBatch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),posX,posY,width,height);
                        break;
                }
                break;
            case FIRING:
                switch (direction){
                    case NORTH:
                        // Firing draws the static body first, then the muzzle animation on top at
                        // the same rotation, timed by fireDeltaTime rather than deltaTime.
                        if( previousDirection  == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_artillery_B,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);
                            spriteBatch.draw(Texture.urss_artillery_firing_E.getKeyFrame(fireDeltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);
                        }else {
                            spriteBatch.draw(Texture.urss_artillery_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.urss_artillery_firing_A.getKeyFrame(fireDeltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_artillery_B,posX,posY,width,height);
                        spriteBatch.draw(Texture.urss_artillery_firing_E.getKeyFrame(fireDeltaTime),posX,posY,width,height);
                        break;
                    case SOUTH:  if( previousDirection  == Direction.EAST) {
                        spriteBatch.draw(Texture.urss_artillery_B,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        spriteBatch.draw(Texture.urss_artillery_firing_E.getKeyFrame(fireDeltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                    } else {
                        spriteBatch.draw(Texture.urss_artillery_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        spriteBatch.draw(Texture.urss_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                    }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_artillery_A,posX,posY,width,height);
                        spriteBatch.draw(Texture.urss_artillery_firing_A.getKeyFrame(fireDeltaTime),posX,posY,width,height);
                        break;
                }
                break;
            case STOP:
                switch (direction){
                    case EAST:  spriteBatch.draw(Texture.urss_artillery_J,posX,posY,width,height);
                        break;
                    case WEST:  spriteBatch.draw(Texture.urss_artillery_I,posX,posY,width,height);
                        break;
                    default:   spriteBatch.draw(Texture.urss_artillery_J,posX,posY,width,height);
                }
                if(!fired) {
                    spriteBatch.draw(Texture.getRedLife(life),posX+40.0f,posY,24.0f,24.0f);
                    spriteBatch.draw(Texture.getRedDef(defence),posX,posY,24.0f,24.0f);

                    if(ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
                    if(gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
                }
                break;
        }

        // The hit effect is drawn last so it covers the body. firedType picks bombs or bullets,
        // and any other value draws no effect.
        if(fired){
            if(firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX,posY,width,height);
            else if(firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX,posY,width,height);
        }

    }

    @Override
    public int getName() {
        // Returns an Android string resource id, not the text itself.
        return R.string.text_artillery;
    }

    @Override
    public String toString() {
        String s = "== urss_artillery ==\n";
        // Pixel positions are divided by 64 and printed Y first. For example, posX 128 and posY
        // 320 print "POS : 5.0 - 2.0".
        s += "POS : "+(posY/64f) +" - "+(posX/64f) +"\n";
        s += "LIFE : "+life +"\n";
        s += "AMMO : "+ammo +"\n";
        s += "GAS : "+gasoline +"\n";
        return s;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Always returns the west-facing idle sprite, whatever the state or direction.
        return Texture.urss_artillery_A;
    }
}
