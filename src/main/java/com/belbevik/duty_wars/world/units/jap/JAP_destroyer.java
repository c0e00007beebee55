/*
 * Sets up a Japanese destroyer as a boat unit and renders it from its shared Unit fields. The
 * constructor fixes its stats and sounds before reload runs. render switches on state and then on
 * direction, using the east-facing B region or the west-facing A region, and gets north or south
 * by rotating them. Unlike tracked vehicles, its movement uses still regions instead of an
 * animation. Fired-hit effects go on top last, and toString prints a tile-based debug summary.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_destroyer extends Unit {

    public JAP_destroyer(Player owner, float x, float y) {
        super(owner, x, y);

        kind = Kind.BOAT;
        type = DESTROYER;

        price = DESTROYER_PRICE;
        // Moves one tile further per turn than the Chi-Ha (6), and moveAmount copies it so the
        // first turn has the full allowance.
        moveScope = 6;
        moveAmount = moveScope;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = DESTROYER_DMG;
        // Health is filled from maxLife, so this line must stay below the maxLife assignment.
        life = maxLife;
        ammo_max = 9;
        // Fuel cap 99 and ammo cap 9 are set before reload() so it works with these limits.
        gasoline_max = 99;

        reload();

        // The boat shares the halftrack firing sound, and targets it hits hear bullets rather than
        // an explosion.
        fireSound = WorldSound.sound_halftrack_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {

        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.jap_destroyer_B, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_destroyer_A, posX, posY, width, height);
                        break;
                    // NORTH or SOUTH while idle falls back to the east-facing B region.
                    default:
                        batcher.draw(Texture.jap_destroyer_B, posX, posY, width, height);
                        break;
                }
                // The life badge goes at x+40 and the defence badge at x, both 24x24; they are
                // skipped while a hit plays so the effect stays readable.
                if (!fired) {
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    // Each warning plays on the global runtime clock and appears only when the
                    // count is exactly 0.
                    if (ammo == 0) {
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0) {
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            case MOVING:

                // No animation here: a moving boat draws its still hull, and badges are not drawn
                // while it moves.
                switch (direction) {
                    // Rotation turns counterclockwise about (32,32) on a fixed 64x64 box: B turned
                    // +90 or A turned -90 both face up, keeping the side the boat last faced.
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.jap_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.jap_destroyer_B, posX, posY, width, height);
                        break;
                    // Signs are the reverse of NORTH, so B turned -90 or A turned +90 face down.
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_destroyer_A, posX, posY, width, height);
                        break;
                }
                break;
            case FIRING:
                switch (direction) {
                    case NORTH:
                        // Hull then muzzle flash share one rotation so the flash stays at the bow;
                        // the flash frame comes from fireDeltaTime.
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.jap_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.jap_destroyer_B, posX, posY, width, height);
                        batcher.draw(Texture.jap_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_destroyer_A, posX, posY, width, height);
                        batcher.draw(Texture.jap_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.jap_destroyer_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_destroyer_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_destroyer_J, posX, posY, width, height);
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

        // Runs after the state switch, so bomb or bullet hits draw over the hull in any state;
        // other firedType values add nothing.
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
        return R.string.text_destroyer;
    }

    @Override
    public String toString() {
        // Reports posY/64 first, then posX/64, so a boat at x 320, y 64 prints 1 - 5.
        String text = "== jap_destroyer ==\n";
        text += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
        text += "LIFE : " + life + "\n";
        text += "AMMO : " + ammo + "\n";
        text += "GAS : " + gasoline + "\n";

        return text;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.jap_destroyer_A;
    }

}
