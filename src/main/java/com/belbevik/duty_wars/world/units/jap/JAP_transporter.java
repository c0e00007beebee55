/*
 * Sets up a plane-kind transport unit with no attack range and draws it every frame. The
 * constructor overwrites the stats inherited from Unit and then calls reload(), so the maxima have
 * to be set before that call. render picks a region from the current state and direction, adds
 * life, defence and empty-fuel badges while no hit animation is showing, and then layers any hit
 * animation on top. getName, getTexture and toString supply the label resource, a fixed icon
 * region and a debug dump.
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
 * JAP TRANSPORTER
 * 14000
 * Moving scope : 7
 * Attack scope : 0
 */

public class JAP_transporter extends Unit{

    public JAP_transporter(Player nation, float x, float y){
        super(nation, x,y);

        // PARAMETERS
        kind = Kind.PLANE;
        type = TRANSPORTER;

        price = TRANSPORTER_PRICE;
        moveScope = 7;
        // The move budget starts full, so a freshly built unit can use its whole moveScope of 7
        // right away.
        moveAmount = moveScope;

        // Both bounds at 0 give the unit no attack range at all.
        attackScopeMax = 0;
        attackScopeMin = 0;

        maxLife = 100;
        damageTab = TRANSPORTER_DMG;

        // Starts at full health, which is 100.
        life = maxLife+0;

        ammo_max = 0;
        gasoline_max = 70;

        // Runs after ammo_max and gasoline_max are assigned, so it sees this unit's limits rather
        // than whatever the superclass constructor left.
        reload();

        // SOUND
        fireSound = WorldSound.sound_tank_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_transporter_move;

    }

    @Override
    public void render(float runTime, SpriteBatch batch){

        // Rendering
        switch (state){

            // A stopped unit uses the _J/_I regions, and any direction other than EAST or WEST
            // falls back to the east-facing one.
            case STOP:
                switch (direction){

                    case EAST:
                        batch.draw(Texture.jap_transporter_J,this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_transporter_I,this.posX,this.posY,width,height);
                        break;

                    default:
                        batch.draw(Texture.jap_transporter_J,this.posX,this.posY,width,height);
                        break;

                }

                if(!fired){
                    // Badges show only while no hit animation is playing. The life badge sits 40
                    // px right of the corner at 24x24, the defence badge sits at the corner, and
                    // an animated warning is added once gasoline is exactly 0.
                    batch.draw(Texture.getYellowLife(life),this.posX+ 40,this.posY,24,24);
                    batch.draw(Texture.getYellowDef(defence),this.posX,this.posY,24,24);
                    if(gasoline==0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(runTime),this.posX,this.posY);
                }
                break;

            case MOVING:

                switch (direction){

                    case NORTH:

                        // Vertical movement has no frames of its own, so a horizontal frame is
                        // rotated about its centre (32,32 of a 64x64 box). libGDX turns positive
                        // degrees counter-clockwise, so the east frame at +90 and the west frame
                        // at -90 both face north, and SOUTH uses the opposite signs.
                        // previousDirection decides which frame is rotated.
                        if(previousDirection == Direction.EAST){
                            batch.draw(Texture.jap_transporter_moving_E.getKeyFrame(runTime),this.posX,this.posY,32,32,64,64,1,1,90);
                        }else{
                            batch.draw(Texture.jap_transporter_moving_A.getKeyFrame(runTime),this.posX,this.posY,32,32,64,64,1,1,-90);
                        }
                        break;

                    case SOUTH:

                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.jap_transporter_moving_E.getKeyFrame(runTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }else {
                            batch.draw(Texture.jap_transporter_moving_A.getKeyFrame(runTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;

                    case EAST:
                        batch.draw(Texture.jap_transporter_moving_E.getKeyFrame(runTime),this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_transporter_moving_A.getKeyFrame(runTime),this.posX,this.posY,width,height);
                        break;

                    // In the moving state, any other direction draws nothing, and this state never
                    // draws the badges.
                    default:break;

                }
                break;

            // The idle state uses the _E/_A regions and falls back to east-facing in the same way
            // as STOP.
            case IDLE:
                switch (direction){

                    case EAST:
                        batch.draw(Texture.jap_transporter_E,this.posX,this.posY,width,height);
                        break;

                    case WEST:
                        batch.draw(Texture.jap_transporter_A,this.posX,this.posY,width,height);
                        break;

                    default:
                        batch.draw(Texture.jap_transporter_E,this.posX,this.posY,width,height);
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

        // This is drawn last so the hit animation covers the body. It is timed by firedDeltaTime,
        // not runTime, and any firedType other than bomb or bullet draws no overlay.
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
        return R.string.text_transporter;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture(){
        // Always returns the west-facing idle region, whatever the unit's direction.
        return Texture.jap_transporter_A;
    }

    @Override
    public String toString(){

        String details="== jap_transporter ==\n";
        // Dividing by 64 turns pixel coordinates into grid cells, with the row printed first:
        // posX=128, posY=320 prints "POS : 5.0 - 2.0".
        details += "POS : "+posY/64.0F+" - "+posX/64.0F+"\n";
        details += "LIFE : "+life+"\n";
        details += "AMMO : "+ammo+"\n";
        details += "GAS : "+gasoline+"\n";

        return details;
    }

}
