/*
 * Sets up the Chi-Ha as a vehicle unit with fixed combat and supply stats, then draws it each
 * frame from its current state and facing. The constructor fills in the fields inherited from
 * Unit, and render reads those same fields (state, direction, previousDirection, life, ammo,
 * gasoline, fired) to pick texture regions or animations. North and south are drawn by rotating
 * the east or west art, because only horizontal textures are used here. toString and getName give
 * a debug dump and a localized name id.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_chiha extends Unit {

    public JAP_chiha(Player owner, float x, float y) {
        super(owner, x, y);

        kind = Kind.VEHICLE;
        type = CHIHA;

        // Movement allowance starts equal to the scope, so a new unit can use its full 5 tiles at
        // once.
        price = CHIHA_PRICE;
        moveScope = 5;
        moveAmount = moveScope;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = CHIHA_DMG;
        // Assigned after maxLife so the unit starts at full health (100) rather than at whatever
        // the base constructor left.
        life = maxLife;
        ammo_max = 9;
        gasoline_max = 70;

        // Runs only after ammo_max and gasoline_max are set, so anything it derives from the
        // limits uses 9 and 70, not base-class defaults.
        reload();

        fireSound = WorldSound.sound_tank_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_tank_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {

        // Each state picks its own art; a state not listed here draws no body, only the hit
        // overlay at the end.
        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.jap_chiha_E, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_chiha_A, posX, posY, width, height);
                        break;
                    // Any facing other than WEST, such as NORTH or SOUTH while idle, falls back to
                    // the east-facing region E.
                    default:
                        batcher.draw(Texture.jap_chiha_E, posX, posY, width, height);
                        break;
                }
                // Status badges are hidden while the hit animation plays so they do not sit under
                // it: life at the right (x+40), defence at the left, both 24x24.
                if (!fired) {
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    // The warnings show only at exactly zero, not when supplies are merely low.
                    if (ammo == 0) {
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0) {
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            // Moving shows the track animation on the global runtime clock; no status badges are
            // drawn in this state.
            case MOVING:

                switch (direction) {
                    // libGDX rotates counterclockwise about the origin (32,32), the centre of a
                    // 64x64 tile: east art turned +90 faces north, west art turned -90 also faces
                    // north, so the turret keeps the side it last faced.
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_chiha_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.jap_chiha_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.jap_chiha_moving_E.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                    // Mirror of NORTH: east art turned -90 and west art turned +90 both point
                    // down.
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_chiha_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_chiha_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_chiha_moving_A.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                }
                break;
            // The hull is drawn first and the muzzle animation over it, both with the same
            // rotation so they line up; the flash frame follows fireDeltaTime, not runtime.
            case FIRING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_chiha_E, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_chiha_firing_F.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.jap_chiha_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_chiha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.jap_chiha_E, posX, posY, width, height);
                        batcher.draw(Texture.jap_chiha_firing_F.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_chiha_E, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_chiha_firing_F.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_chiha_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_chiha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_chiha_A, posX, posY, width, height);
                        batcher.draw(Texture.jap_chiha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                }
                break;
            // STOP uses the J/I regions; here unlisted facings default to I, unlike IDLE, which
            // defaults to E.
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.jap_chiha_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_chiha_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_chiha_I, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    if (ammo == 0) {
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0) {
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
        }

        // Drawn last, on top of whatever state art was drawn, so the hit effect is visible in
        // every state; a firedType that matches neither constant draws nothing.
        if (fired) {
            if (firedType == FIRED_BOMB) {
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        return R.string.text_chiha;
    }

    @Override
    public String toString() {
        // Divides pixel positions by 64 to give row then column: posY 192 and posX 128 report 3
        // and 2.
        String text = "== jap_chiha ==\n";
        text += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
        text += "LIFE : " + life + "\n";
        text += "AMMO : " + ammo + "\n";
        text += "GAS : " + gasoline + "\n";

        return text;
    }

    /**
     * Returns the same west-facing region that idle WEST draws.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.jap_chiha_A;
    }

}
