/*
 * Sets up and draws the URSS battleship boat unit, using the same scheme as the artillery class.
 * The constructor assigns its movement, reach, health, supply and sounds to inherited Unit fields.
 * render branches on state and direction, rotates side-facing sprites for north and south, adds
 * status markers unless a hit effect plays, and draws that effect last. getName and toString both
 * present the unit as a cruiser, and getTexture gives its icon sprite.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_battleship extends Unit {

    public URSS_battleship(Player owner, float posX, float posY) {
        super(owner,posX, posY);

        // kind marks the unit as a boat, and type selects the battleship price and damage
        // constants.
        kind = Kind.BOAT;
        type = BATTLESHIP;

        price = BATTLESHIP_PRICE;
        moveScope = 5;
        // moveAmount starts at the full moveScope of 5.
        moveAmount = moveScope+0;
        // Reach runs from attackScopeMin 2 to attackScopeMax 6, the widest band of the two units
        // here.
        attackScopeMax = 6;
        attackScopeMin = 2;

        maxLife = 100;
        damageTab = BATTLESHIP_DMG;
        life    = maxLife+0;

        ammo_max = 9;
        // The gasoline cap of 99 is about twice the artillery's 50, and ammo is capped at 9.
        gasoline_max = 99;
        reload();

        fireSound = WorldSound.sound_artillery_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render(float deltaTime, SpriteBatch spriteBatch) {
        switch (state){
            case IDLE:
                    // Any facing besides EAST or WEST falls to default and uses the east-facing B
                    // sprite.
                    switch (direction){
                        case EAST:  spriteBatch.draw(Texture.urss_battleship_B,posX,posY,width,height);
                            break;
                        case WEST:  spriteBatch.draw(Texture.urss_battleship_A,posX,posY,width,height);
                            break;
                        default:  spriteBatch.draw(Texture.urss_battleship_B,posX,posY,width,height);
                    }
                // The life icon is drawn 40 pixels right and the defence icon at the origin, each
                // 24 by 24. Empty ammo or gasoline adds a warning animated on deltaTime. All of
                // these are skipped while fired is set.
                if(!fired) {
                    spriteBatch.draw(Texture.getRedLife(life),posX+40.0f,posY,24.0f,24.0f);
                    spriteBatch.draw(Texture.getRedDef(defence),posX,posY,24.0f,24.0f);

                    if(ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
                    if(gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
                }
                break;
            case MOVING:
                switch (direction){
                    // Moving reuses the static hull sprites rather than an animation. For NORTH,
                    // the east-facing hull turns +90 (counterclockwise) and the west-facing one
                    // -90, about the frame centre (32, 32).
                    case NORTH: if( previousDirection  == Direction.EAST)
                        spriteBatch.draw(Texture.urss_battleship_B ,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);
                    else
                        spriteBatch.draw(Texture.urss_battleship_A ,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        break;
                    case EAST:  spriteBatch.draw(Texture.urss_battleship_B,posX,posY,width,height);
                        break;
                    // SOUTH mirrors NORTH with the angles swapped: the east-facing hull at -90 and
                    // the west-facing one at +90.
                    case SOUTH: if( previousDirection  == Direction.EAST)
                        spriteBatch.draw(Texture.urss_battleship_B ,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                    else
                        spriteBatch.draw(Texture.urss_battleship_A ,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);

                        break;
                    case WEST:  spriteBatch.draw(Texture.urss_battleship_A,posX,posY,width,height);
                        break;
                }
                break;
            case FIRING:
                switch (direction){
                    case NORTH:
                        // Each firing frame draws the hull first, then the firing_B or firing_A
                        // animation at the same rotation. That animation is keyed on
                        // fireDeltaTime, so its frame follows that timer rather than the render
                        // delta.
                        if( previousDirection  == Direction.EAST) {
                            spriteBatch.draw(Texture.urss_battleship_B,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,90);
                            spriteBatch.draw(Texture.urss_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        }else {
                            spriteBatch.draw(Texture.urss_battleship_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, -90);
                            spriteBatch.draw(Texture.urss_battleship_firing_A.getKeyFrame(fireDeltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.urss_battleship_B,posX,posY,width,height);
                        spriteBatch.draw(Texture.urss_battleship_firing_B.getKeyFrame(fireDeltaTime),posX,posY,width,height);
                        break;
                    case SOUTH:  if( previousDirection  == Direction.EAST) {
                        spriteBatch.draw(Texture.urss_battleship_B,posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                        spriteBatch.draw(Texture.urss_battleship_firing_B.getKeyFrame(fireDeltaTime),posX,posY,32.0f,32.0f,64.0f,64.0f,1,1,-90);
                    } else {
                        spriteBatch.draw(Texture.urss_battleship_A, posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                        spriteBatch.draw(Texture.urss_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0f, 32.0f, 64.0f, 64.0f, 1, 1, 90);
                    }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.urss_battleship_A,posX,posY,width,height);
                        spriteBatch.draw(Texture.urss_battleship_firing_A.getKeyFrame(fireDeltaTime),posX,posY,width,height);
                        break;
                }
                break;
            case STOP:
                switch (direction){
                    case EAST:  spriteBatch.draw(Texture.urss_battleship_J,posX,posY,width,height);
                        break;
                    case WEST:  spriteBatch.draw(Texture.urss_battleship_I,posX,posY,width,height);
                        break;
                    default:   spriteBatch.draw(Texture.urss_battleship_J,posX,posY,width,height);
                }
                if(!fired) {
                    spriteBatch.draw(Texture.getRedLife(life),posX+40.0f,posY,24.0f,24.0f);
                    spriteBatch.draw(Texture.getRedDef(defence),posX,posY,24.0f,24.0f);

                    if(ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
                    if(gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
                }
                break;
        }

        // This draw comes after every state branch, so the bomb or bullet hit animation covers the
        // hull. It runs on firedDeltaTime, and other firedType values draw nothing.
        if(fired){
            if(firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX,posY,width,height);
            else if(firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX,posY,width,height);
        }

    }

    @Override
    public int getName() {
        // Returns the cruiser label resource id, even though the class and type are battleship.
        return R.string.text_cruiser;
    }

    @Override
    public String toString() {
        String s = "== urss_cruiser ==\n";
        // Coordinates are divided by 64 and printed Y before X. For example, posX 64 and posY 192
        // print "POS : 3.0 - 1.0".
        s += "POS : "+(posY/64f) +" - "+(posX/64f) +"\n";
        s += "LIFE : "+life +"\n";
        s += "AMMO : "+ammo +"\n";
        s += "GAS : "+gasoline +"\n";
        return s;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Returns the west-facing A sprite as the icon, regardless of state.
        return Texture.urss_battleship_A;
    }
}
