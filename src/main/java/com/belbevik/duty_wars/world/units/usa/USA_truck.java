/*
 * Defines a vehicle-kind unit with a move budget of five, an attack range of zero, no ammunition
 * and 70 gasoline, and draws it each frame. The constructor overwrites Unit fields after super()
 * has set the owner and position. render reads the shared state, direction, previousDirection and
 * status fields to choose the body sprite, any rotation and the badges. toString prints a
 * tile-based summary for debugging.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_truck extends Unit {

    public USA_truck(Player owner, float x, float y) {

        super(owner, x, y);

        kind = Kind.VEHICLE;
        type = TRUCK;

        price           =   TRUCK_PRICE;

        // The truck moves 5 per turn against the transporter's 7; moveAmount below starts equal to
        // this.
        moveScope       =   5;
        // Starts with the whole move budget of 5; the +0 leaves the value unchanged.
        moveAmount      =   moveScope+0;

        // The attack range is 0 at both ends, matching the ammo_max of 0 set below.
        attackScopeMax  =   0;
        attackScopeMin  =   0;

        maxLife         =   100;
        damageTab       =   TRUCK_DMG;
        life            =   maxLife+0;

        ammo_max        =   0;
        gasoline_max    =   70;
        // reload() comes after both maxima are set, so it runs with ammo_max 0 and gasoline_max 70
        // already assigned.
        reload();

        fireSound       =   WorldSound.sound_tank_fire;
        firedSound      =   WorldSound.sound_explosion;

        moveSound       =   WorldSound.sound_truck_move;

    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {

        // A state outside MOVING, IDLE and STOP draws no body, but the hit overlay at the bottom
        // can still draw.
        switch(state) {
            case MOVING:
                switch (direction) {
                    // With no vertical frames, a sideways animation is rotated about the tile
                    // centre (32,32) of a 64x64 box. East frames turned +90 and A frames turned
                    // -90 both face up, so previousDirection only picks which one is rotated.
                    case NORTH:
                        if (previousDirection == Direction.EAST) batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, 90.0F);
                        else batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, -90.0F);
                        break;

                    case EAST:
                        batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, width, height);
                        break;

                    // The reverse of NORTH: east frames at -90, or A frames at +90, point down.
                    case SOUTH:
                        if (previousDirection == Direction.EAST) batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, -90.0F);
                        else batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, 90.0F);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, width, height);
                        break;

                }
                break;

            // Only EAST and WEST have idle regions; every other direction uses the east one.
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_truck_E, posX, posY, width, height);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_truck_A, posX, posY, width, height);
                        break;

                    default:
                        batcher.draw(Texture.usa_truck_E, posX, posY, width, height);
                        break;
                }
                // The badges are skipped during a hit animation and are not drawn at all in
                // MOVING. The low-fuel animation appears only when gasoline is exactly 0.
                if (!fired) {
                    batcher.draw(Texture.getBlueLife(life), 40.0F + posX, posY, 24.0F, 24.0F);
                    batcher.draw(Texture.getBlueDef(defence), posX, posY, 24.0F, 24.0F);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                }
                break;

            case STOP:
                switch (direction) {

                    case EAST:
                        batcher.draw(Texture.usa_truck_J, posX, posY, width, height);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_truck_I, posX, posY, width, height);
                        break;

                    default:
                        batcher.draw(Texture.usa_truck_J, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    batcher.draw(Texture.getBlueLife(life), 40.0F + posX, posY, 24.0F, 24.0F);
                    batcher.draw(Texture.getBlueDef(defence), posX, posY, 24.0F, 24.0F);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                }
                break;
        }

        // Drawn after the body so the effect sits on top, with its own clock firedDeltaTime. A
        // firedType other than FIRED_BOMB or FIRED_BULLET leaves it blank.
        if (fired) {
            if (firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET) batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }

    }

    @Override
    public int getName() { return R.string.text_truck; }

    /**
     * The still image returned here is the A region, not the east-facing one used as the render
     * default.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() { return Texture.usa_truck_A; }

    @Override
    public String toString() {
        String s = "== usa_truck ==\n";
        // This converts pixels to tiles by dividing by 64, y first: posY 320 and posX 64 print
        // "POS : 5.0 - 1.0".
        s += "POS : "+(posY / 64.0F)+" - "+(posX / 64.0F)+"\n";
        s += "LIFE : "+life+"\n";
        s += "AMMO : "+ammo+"\n";
        s += "GAS : "+gasoline+"\n";
        return s;
    }

}
