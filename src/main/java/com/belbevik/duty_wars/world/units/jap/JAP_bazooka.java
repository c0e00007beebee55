/*
 * Defines a bazooka foot soldier. The constructor fills in the stat fields inherited from Unit.
 * Each frame, render draws the unit from its state, direction and previousDirection. Idle and
 * stopped units also get life and defence badges and animated low-ammo and low-fuel warnings,
 * which are hidden while fired is set. A hit overlay chosen by firedType is drawn last, so it
 * covers every other sprite. getName, getTexture and toString supply the label resource, the
 * portrait sprite and a debug dump.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_bazooka extends Unit {

    /**
     * Stats are assigned after super(), so they replace whatever Unit's constructor set. reload()
     * is called only after ammo_max and gasoline_max are assigned, so it sees this unit's caps.
     */
    public JAP_bazooka(Player owner, float x, float y) {
        super(owner, x, y);

        this.kind = Kind.MAN;
        this.type = BAZOOKA;
        this.price = BAZOOKA_PRICE;
        moveScope = 2;
        // moveAmount starts at the full move range of 2.
        moveAmount = moveScope + 0;
        // Min and max range are both 1, so attacks reach only a distance of exactly 1.
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = BAZOOKA_DMG;
        // A new unit starts at full health, 100 of 100.
        life = maxLife + 0;
        ammo_max = 5;
        gasoline_max = 70;
        reload();
        // fireSound plays for its own shot, firedSound for the explosion effect, and moveSound for
        // movement.
        fireSound = WorldSound.sound_bazooka_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_men_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {
        switch (state){
            case IDLE:
                // Idle has only east and west sprites, so NORTH and SOUTH fall to the default and
                // show the east-facing H sprite.
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bazooka_H, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bazooka_A, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_bazooka_H, posX, posY, width, height);
                        break;
                }
                // While fired is set, badges and warnings are skipped, leaving only the hit
                // overlay on the body.
                if (!fired){
                    // The life badge sits at x + 40 and the defence badge at the unit's origin,
                    // both drawn 24 by 24.
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    // Warnings show only when the count is exactly 0. Both warnings are drawn at
                    // posX, posY, so they overlap when ammo and fuel are both empty.
                    if (ammo == 0){
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0){
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            // This switch has no default, so a moving unit facing any other direction draws
            // nothing this frame.
            case MOVING:
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bazooka_moving_H.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                    case NORTH:
                        // vertical moves reuse the horizontal sprite rotated around the tile centre
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.jap_bazooka_moving_H.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        else
                            batcher.draw(Texture.jap_bazooka_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bazooka_moving_A.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        // SOUTH makes the same sprite choice as NORTH with the rotation signs
                        // swapped: an east-facing body turns -90 here instead of 90. Rotated draws
                        // use a fixed 64 by 64 size rather than width and height.
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.jap_bazooka_moving_H.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        else
                            batcher.draw(Texture.jap_bazooka_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        break;
                }
                break;
            case FIRING:
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bazooka_H, posX, posY, width, height);
                        // The firing flash is a second sprite drawn over the static body. On the
                        // east side it uses firing_B.
                        batcher.draw(Texture.jap_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_bazooka_H, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }else {
                            batcher.draw(Texture.jap_bazooka_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bazooka_A, posX, posY, width, height);
                        batcher.draw(Texture.jap_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_bazooka_H, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_bazooka_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;
            case STOP:
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bazooka_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bazooka_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_bazooka_J, posX, posY, width, height);
                        break;
                }
                if (!fired){
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    if (ammo == 0){
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0){
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            // Other states draw no body, though the hit overlay below can still appear.
            default: break;
        }

        // A firedType other than FIRED_BOMB or FIRED_BULLET shows nothing.
        if (fired) {
            if (firedType == FIRED_BOMB)
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }
    }

    @Override
    public int getName() {
        // Returns an Android string resource id, not text, so callers must resolve it.
        return R.string.text_bazooka;
    }

    @Override
    public String toString() {
        String result ="";
        result += "== jap_bazooka ==\n";
        // Row comes first, then column, each in 64-pixel tiles: posX 128 and posY 64 print as "POS
        // : 1.0 - 2.0".
        result += "POS : " + (posY / 64.0f) + " - " + (posX / 64.0f) + "\n";
        result += "LIFE : " + life + "\n";
        result += "AMMO : " + ammo + "\n";
        result += "GAS : " + gasoline + "\n";

        return result;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Always the west-facing idle region, whatever the current state.
        return Texture.jap_bazooka_A;
    }
}
