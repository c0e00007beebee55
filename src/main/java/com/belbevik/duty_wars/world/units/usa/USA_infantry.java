/*
 * Defines a foot-soldier unit whose constructor fixes its stats (move scope 2, attack range
 * exactly 1, 100 life, ammo and gasoline caps of 99) and its fire, hit and move sounds. render
 * then draws it each frame by branching first on state and then on direction. NORTH and SOUTH
 * frames reuse the east or west art rotated about the tile centre, with previousDirection deciding
 * which art and which sign of rotation. Status badges show only in IDLE and STOP, and only while
 * no hit is being shown; the hit overlay is drawn last so it sits on top.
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
 * Every stat is set in the constructor; the class adds no fields of its own, only drawing, naming
 * and debug text over the state it inherits from Unit.
 */
public class USA_infantry extends Unit {

    public USA_infantry(Player owner, float x, float y) {
        super(owner, x, y);
        this.kind = Kind.MAN;
        this.type = INFANTRY;
        this.price = INFANTRY_PRICE;
        this.moveScope = 2;
        // moveAmount starts equal to moveScope, so a new infantry has its full 2 movement
        // available.
        this.moveAmount = (this.moveScope + 0);
        this.attackScopeMax = 1;
        // With min and max both 1, the attack range is exactly 1 and nothing nearer or farther.
        this.attackScopeMin = 1;
        this.maxLife = 100;
        this.damageTab = INFANTRY_DMG;
        // Life starts full, at maxLife (100).
        this.life = this.maxLife + 0;
        this.ammo_max = 99;
        this.gasoline_max = 99;

        // Called only after ammo_max and gasoline_max are assigned; moving it above them would run
        // it before this unit's limits are set.
        this.reload();

        this.fireSound = WorldSound.sound_infantry_fire;
        this.firedSound = WorldSound.sound_bullets;

        this.moveSound = WorldSound.sound_men_move;

    }

    @Override
    public void render(float runTime, SpriteBatch batcher) {

        switch (state) {
            case IDLE:
                // NORTH and SOUTH fall to default, so an idle unit with a vertical direction is
                // drawn with the east-facing region.
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_infantry_H, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_infantry_A, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.usa_infantry_H, posX, posY, width, height);
                        break;
                }

                // The life badge sits 40 pixels right at 24x24 and the defence badge at the left
                // corner; the empty-ammo and empty-gasoline animations are drawn at their natural
                // size and can stack.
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
                // Walking frames follow runTime, the shared clock, so the cycle does not restart
                // when movement starts.
                switch (direction) {
                    case NORTH:
                        // The origin (32,32) is the centre of the 64x64 quad, and libGDX rotates
                        // counterclockwise in degrees: +90 turns the east art upward and -90 turns
                        // the west art upward, while SOUTH uses the opposite signs.
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.usa_infantry_moving_H.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        else
                            batcher.draw(Texture.usa_infantry_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);

                        break;
                    case EAST:
                        batcher.draw(Texture.usa_infantry_moving_H.getKeyFrame(runTime), posX, posY, width, height);

                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.usa_infantry_moving_H.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        else
                            batcher.draw(Texture.usa_infantry_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);

                        break;
                    case WEST:
                        batcher.draw(Texture.usa_infantry_moving_A.getKeyFrame(runTime), posX, posY, width, height);
                        break;
                }
                break;
            case FIRING:
                // This switch has no default, so any other direction draws nothing while firing;
                // MOVING above behaves the same way.
                switch (direction) {
                    // Each firing frame draws the still body, then the muzzle flash keyed on
                    // fireDeltaTime and shifted 5 pixels in the facing direction: y+5 for NORTH,
                    // y-5 for SOUTH, x+5 for EAST, x-5 for WEST.
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.usa_infantry_H, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.usa_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY + 5, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.usa_infantry_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.usa_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY + 5, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.usa_infantry_H, posX, posY, width, height);
                        batcher.draw(Texture.usa_infantry_firing_B.getKeyFrame(fireDeltaTime), posX + 5, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.usa_infantry_H, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.usa_infantry_firing_B.getKeyFrame(fireDeltaTime), posX, posY - 5, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.usa_infantry_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.usa_infantry_firing_A.getKeyFrame(fireDeltaTime), posX, posY - 5, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_infantry_A, posX, posY, width, height);
                        batcher.draw(Texture.usa_infantry_firing_A.getKeyFrame(fireDeltaTime), posX - 5, posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.usa_infantry_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.usa_infantry_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.usa_infantry_J, posX, posY, width, height);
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

        // The hit animation follows firedDeltaTime and covers the whole tile; a firedType that is
        // neither bomb nor bullet draws no overlay.
        if (this.fired) {
            if (firedType == FIRED_BOMB)
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }

    }

    @Override
    public int getName() {
        // Returns an Android string resource id, not the text itself.
        return R.string.text_infantry;
    }

    @Override
    public String toString() {
        String result = "== usa_infantry ==\n";
        // Prints row before column: with posX 128 and posY 320 the line reads "POS : 5.0 - 2.0".
        result += "POS : " + (posY / 64.0F) + " - " + (posX / 64.0F) + "\n";
        result += "LIFE : " + this.life + "\n";
        result += "AMMO : " + this.ammo + "\n";
        result += "GAS : " + this.gasoline + "\n";
        return result;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // The same region render uses for a unit facing WEST, returned whatever the current state
        // or direction.
        return Texture.usa_infantry_A;
    }
}
