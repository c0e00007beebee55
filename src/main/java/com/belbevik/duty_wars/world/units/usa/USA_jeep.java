/*
 * Defines the jeep, a vehicle unit whose constructor fixes its stats (move scope 6, attack range
 * exactly 1, 100 life, 20 ammo, 80 gasoline) and its fire, hit and move sounds. render picks a
 * region first by state and then by direction. For NORTH and SOUTH it rotates the east or west
 * art, choosing between them by previousDirection. Life, defence and low-supply badges appear only
 * in IDLE and STOP while no hit is shown, and a hit animation is drawn over everything last.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

/**
 * All stats are fixed in the constructor; the class keeps no fields of its own and only supplies
 * drawing, naming and debug text.
 */
public class USA_jeep extends Unit {

    public USA_jeep(Player owner, float x, float y) {
        super(owner, x, y);
        this.kind = Kind.VEHICLE;
        this.type = JEEP;
        this.price = JEEP_PRICE;
        this.moveScope = 6;
        // moveAmount starts at the full moveScope of 6.
        this.moveAmount = (this.moveScope + 0);
        this.attackScopeMax = 1;
        // Min and max of 1 mean the jeep can attack only at range exactly 1.
        this.attackScopeMin = 1;
        this.maxLife = 100;
        this.damageTab = JEEP_DMG;
        // The jeep starts at full life, 100.
        this.life = this.maxLife + 0;
        this.ammo_max = 20;
        this.gasoline_max = 80;

        // Runs after both maxima are set, so it sees the jeep's own limits of 20 ammo and 80
        // gasoline.
        this.reload();

        this.fireSound = WorldSound.sound_jeep_fire;
        this.firedSound = WorldSound.sound_bullets;

        this.moveSound = WorldSound.sound_truck_move;

    }

    @Override
    public void render(float runTime, SpriteBatch batcher) {

        switch (state) {
            case IDLE:
                // NORTH and SOUTH take the default branch and draw the east-facing region.
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_jeep_E, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_jeep_A, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.usa_jeep_E, posX, posY, width, height);
                        break;
                }

                // The life badge is drawn 40 pixels right at 24x24 and the defence badge at the
                // left corner; empty-ammo and empty-gasoline icons use their natural size and may
                // overlap.
                if (!this.fired) {
                    batcher.draw(Texture.getBlueLife(this.life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getBlueDef(this.defence), posX, posY, 24, 24);
                    if (this.ammo == 0)
                        batcher.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (this.gasoline == 0)
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;
            case MOVING:
                switch (direction) {
                    case NORTH:
                        // Rotating about (32,32), the centre of the 64x64 quad, counterclockwise
                        // by +90 turns east art to face north, and -90 does the same for west art;
                        // SOUTH swaps the signs.
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.usa_jeep_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        else
                            batcher.draw(Texture.usa_jeep_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);

                        break;
                    case EAST:
                        batcher.draw(Texture.usa_jeep_moving_E.getKeyFrame(runTime), posX, posY, width, height);

                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.usa_jeep_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        else
                            batcher.draw(Texture.usa_jeep_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);

                        break;
                    case WEST:
                        batcher.draw(Texture.usa_jeep_moving_A.getKeyFrame(runTime), posX, posY, width, height);
                        break;
                }
                break;
            case FIRING:
                // Unlike the infantry, the jeep's flash is drawn at the same position as the body,
                // with no 5-pixel shift toward the facing.
                switch (direction) {
                    case NORTH:
                        // The firing flashes are keyed on fireDeltaTime in every direction, so
                        // they restart with each shot.
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.usa_jeep_E, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.usa_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.usa_jeep_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.usa_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.usa_jeep_E, posX, posY, width, height);
                        batcher.draw(Texture.usa_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.usa_jeep_E, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.usa_jeep_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.usa_jeep_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.usa_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_jeep_A, posX, posY, width, height);
                        batcher.draw(Texture.usa_jeep_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_jeep_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_jeep_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.usa_jeep_J, posX, posY, width, height);
                        break;
                }

                if (!this.fired) {
                    batcher.draw(Texture.getBlueLife(this.life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getBlueDef(this.defence), posX, posY, 24, 24);
                    if (this.ammo == 0)
                        batcher.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (this.gasoline == 0)
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;
        }

        // The overlay covers the full tile and runs on firedDeltaTime; any firedType other than
        // bomb or bullet adds nothing.
        if (this.fired) {
            if (firedType == FIRED_BOMB)
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }

    }

    @Override
    public int getName() {
        // Returns the resource id for the jeep's name, not a string.
        return R.string.text_jeep;
    }

    @Override
    public String toString() {
        String result = "== usa_jeep ==\n";
        // Row comes first, then column: posX 64 and posY 192 give "POS : 3.0 - 1.0".
        result += "POS : " + (posY / 64.0F) + " - " + (posX / 64.0F) + "\n";
        result += "LIFE : " + this.life + "\n";
        result += "AMMO : " + this.ammo + "\n";
        result += "GAS : " + this.gasoline + "\n";
        return result;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Gives the region used for WEST, the same whatever the jeep's current state or direction.
        return Texture.usa_jeep_A;
    }
}
