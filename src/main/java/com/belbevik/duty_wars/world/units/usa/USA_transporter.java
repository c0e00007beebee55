/*
 * Defines a plane-kind unit with a move budget of seven, an attack range of zero, no ammunition
 * and 70 gasoline, and draws it each frame. The constructor runs super() first and then overwrites
 * the Unit fields it cares about. render reads shared Unit state (state, direction,
 * previousDirection, fired, life, defence, gasoline) to pick the sprite, its rotation and the
 * status badges. toString gives a short debug summary in tile units.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_transporter extends Unit {

    public USA_transporter(Player owner, float x, float y) {

        super(owner, x, y);

        kind = Kind.PLANE;
        type = TRANSPORTER;

        price           =   TRANSPORTER_PRICE;

        // moveScope is the full budget per turn and moveAmount is the part still left; both start
        // at 7.
        moveScope       =   7;
        // Starts the unit with its full move budget; the +0 leaves the value unchanged.
        moveAmount      =   moveScope+0;

        // Both ends of the attack range are 0.
        attackScopeMax  =   0;
        attackScopeMin  =   0;

        maxLife         =   100;
        damageTab       =   TRANSPORTER_DMG;
        life            =   maxLife+0;

        ammo_max        =   0;
        gasoline_max    =   70;
        // reload() is called only after ammo_max and gasoline_max are assigned, so the maxima of 0
        // and 70 are already in place when it runs.
        reload();

        fireSound       =   WorldSound.sound_tank_fire;
        firedSound      =   WorldSound.sound_explosion;

        moveSound       =   WorldSound.sound_transporter_move;

    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {

        // Only MOVING, IDLE and STOP draw a body; any other state draws nothing here, though the
        // hit overlay at the end is still applied.
        switch(state) {
            case MOVING:
                switch (direction) {
                    // There is no vertical sprite, so a horizontal animation is turned 90 degrees
                    // about (32,32), the centre of the 64x64 tile. If previousDirection is EAST,
                    // the east frames turn +90 (counter-clockwise in libGDX) to face up. Otherwise
                    // the A frames turn -90, which also faces up.
                    case NORTH:
                        if (previousDirection == Direction.EAST) batcher.draw(Texture.usa_transporter_moving_E.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, 90.0F);
                        else batcher.draw(Texture.usa_transporter_moving_A.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, -90.0F);
                        break;

                    case EAST:
                        batcher.draw(Texture.usa_transporter_moving_E.getKeyFrame(runtime), posX, posY, width, height);
                        break;

                    // This mirrors NORTH: east frames turned -90, or A frames turned +90, both end
                    // up facing down.
                    case SOUTH:
                        if (previousDirection == Direction.EAST) batcher.draw(Texture.usa_transporter_moving_E.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, -90.0F);
                        else batcher.draw(Texture.usa_transporter_moving_A.getKeyFrame(runtime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1.0F, 1.0F, 90.0F);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_transporter_moving_A.getKeyFrame(runtime), posX, posY, width, height);
                        break;

                }
                break;

            // Idle has no up or down sprite, so NORTH, SOUTH or any other direction falls back to
            // the east-facing region.
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_transporter_E, posX, posY, width, height);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_transporter_A, posX, posY, width, height);
                        break;

                    default:
                        batcher.draw(Texture.usa_transporter_E, posX, posY, width, height);
                        break;
                }
                // The badges are drawn only while no hit animation plays, and never while MOVING.
                // Life is placed 40 px right of the origin and defence at the origin, both 24x24.
                // The fuel warning shows only at exactly 0 gasoline.
                if (!fired) {
                    batcher.draw(Texture.getBlueLife(life), 40.0F + posX, posY, 24.0F, 24.0F);
                    batcher.draw(Texture.getBlueDef(defence), posX, posY, 24.0F, 24.0F);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                }
                break;

            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_transporter_J, posX, posY, width, height);
                        break;

                    case WEST:
                        batcher.draw(Texture.usa_transporter_I, posX, posY, width, height);
                        break;

                    default:
                        batcher.draw(Texture.usa_transporter_J, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    batcher.draw(Texture.getBlueLife(life), 40.0F + posX, posY, 24.0F, 24.0F);
                    batcher.draw(Texture.getBlueDef(defence), posX, posY, 24.0F, 24.0F);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                }
                break;
        }

        // The hit effect is drawn last so it covers the body. It is timed by firedDeltaTime rather
        // than runtime, and a firedType other than bomb or bullet draws nothing.
        if (fired) {
            if (firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET) batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }

    }

    @Override
    public int getName() { return R.string.text_transporter; }

    @Override
    public TextureAtlas.AtlasRegion getTexture() { return Texture.usa_transporter_A; }

    @Override
    public String toString() {
        String s = "== usa_transporter ==\n";
        // Positions are divided by 64, the tile size used in render, and printed y first, then x:
        // posX 192 and posY 128 give "POS : 2.0 - 3.0".
        s += "POS : "+(posY / 64.0F)+" - "+(posX / 64.0F)+"\n";
        s += "LIFE : "+life+"\n";
        s += "AMMO : "+ammo+"\n";
        s += "GAS : "+gasoline+"\n";
        return s;
    }

}
