/*
 * Sets up a ground-vehicle supply truck that has no attack range and renders it according to its
 * state. The constructor replaces the Unit defaults with this unit's price, movement, damage
 * table, fuel and sounds, and calls reload() only after the limits are in place. Each frame,
 * render draws the body region for STOP, MOVING or IDLE, shows status badges unless a hit
 * animation is running, and draws that animation over everything else. The remaining methods
 * return the name resource, an icon region and a text summary.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

/**
 * JAP TRUCK
 * 5000
 * Moving scope : 5
 * Attack scope : 0
 */

public class JAP_truck extends Unit{

    public JAP_truck(Player nation, float x, float y){
        super(nation, x,y);

        // PARAMETERS
        kind = Kind.VEHICLE;
        type = TRUCK;

        price = TRUCK_PRICE;
        moveScope = 5;
        // moveAmount is the budget left this turn and begins equal to the full range of 5.
        moveAmount = moveScope;

        // With both the maximum and minimum attack range at 0, no target can be in range.
        attackScopeMax = 0;
        attackScopeMin = 0;

        maxLife = 100;
        damageTab = TRUCK_DMG;

        // Health starts at maxLife, so a new truck begins at 100.
        life = maxLife+0;

        ammo_max = 0;
        gasoline_max = 70;

        // This call must stay below the ammo_max and gasoline_max assignments, or it would work
        // from the inherited limits instead of 0 ammo and 70 fuel.
        reload();

        // SOUND
        fireSound = WorldSound.sound_tank_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_truck_move;

    }

    @Override
    public void render(float runTime, SpriteBatch batch){

        // Rendering
        switch (state){

            // When stopped, EAST uses _J and WEST uses _I, and NORTH, SOUTH or an unset direction
            // draw the east-facing _J region.
            case STOP:
                switch (direction){

                    case EAST:
                        batch.draw(Texture.jap_truck_J,this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_truck_I,this.posX,this.posY,width,height);
                        break;

                    default:
                        batch.draw(Texture.jap_truck_J,this.posX,this.posY,width,height);
                        break;

                }

                if(!fired){
                    // The badges are skipped during a hit animation. Life is placed 40 px to the
                    // right and defence at the corner, each scaled to 24x24, and the fuel warning
                    // appears only when gasoline is exactly 0.
                    batch.draw(Texture.getYellowLife(life),this.posX+ 40,this.posY,24,24);
                    batch.draw(Texture.getYellowDef(defence),this.posX,this.posY,24,24);
                    if(gasoline==0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(runTime),this.posX,this.posY);
                }

                break;

            case MOVING:

                switch (direction){

                    case NORTH:

                        // Only east and west animations exist, so vertical travel rotates one of
                        // them about the centre of a 64x64 box. In libGDX, east +90 and west -90
                        // point up, while east -90 and west +90 point down. previousDirection
                        // keeps the truck drawn from the side it last faced.
                        if(previousDirection == Direction.EAST){
                            batch.draw(Texture.jap_truck_moving_E.getKeyFrame(runTime),this.posX,this.posY,32,32,64,64,1,1,90);
                        }else{
                            batch.draw(Texture.jap_truck_moving_A.getKeyFrame(runTime),this.posX,this.posY,32,32,64,64,1,1,-90);
                        }
                        break;

                    case SOUTH:

                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.jap_truck_moving_E.getKeyFrame(runTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }else {
                            batch.draw(Texture.jap_truck_moving_A.getKeyFrame(runTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;

                    case EAST:
                        batch.draw(Texture.jap_truck_moving_E.getKeyFrame(runTime),this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_truck_moving_A.getKeyFrame(runTime),this.posX,this.posY,width,height);
                        break;

                    // An unknown direction while moving leaves the truck invisible for that frame,
                    // and the moving state never draws the badges.
                    default:break;

                }
                break;

            // Idle draws the _E/_A regions, with the same east-facing fallback as the stopped
            // state.
            case IDLE:
                switch (direction){

                    case EAST:
                        batch.draw(Texture.jap_truck_E,this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_truck_A,this.posX,this.posY,width,height);
                        break;

                    default:
                        batch.draw(Texture.jap_truck_E,this.posX,this.posY,width,height);
                        break;

                }

                if(!fired){
                    batch.draw(Texture.getYellowLife(life),this.posX+ 40,this.posY,24,24);
                    batch.draw(Texture.getYellowDef(defence),this.posX,this.posY,24,24);
                    if(gasoline==0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(runTime),this.posX,this.posY);
                }
                break;

            default: break;

        }

        // The hit overlay comes after the body so it draws on top. Its frame comes from
        // firedDeltaTime rather than runTime, so it has its own timing.
        if(fired){

            if(firedType==FIRED_BOMB){
                // BOMBS
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),this.posX,this.posY,width,height);
            }else if(firedType ==FIRED_BULLET){
                // BULLETS
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),this.posX,this.posY,width,height);

            }
        }
    }

    @Override
    public int getName(){
        return R.string.text_truck;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture(){
        // Always returns the west-facing idle region, whatever the current state or direction.
        return Texture.jap_truck_A;
    }

    @Override
    public String toString(){

        String details="== jap_truck ==\n";
        // Position is shown in 64 px cells, Y before X: posX=64, posY=192 prints "POS : 3.0 -
        // 1.0".
        details += "POS : "+posY/64.0F+" - "+posX/64.0F+"\n";
        details += "LIFE : "+life+"\n";
        details += "AMMO : "+ammo+"\n";
        details += "GAS : "+gasoline+"\n";

        return details;
    }
}
