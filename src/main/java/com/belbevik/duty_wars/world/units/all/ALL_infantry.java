/*
 * Defines the infantry unit: the constructor sets its stats, price, damage table and sounds on top
 * of the shared Unit state, and render draws it every frame from that state. render picks sprites
 * by state (IDLE, MOVING, FIRING or STOP) and by direction, then draws the fired overlay on top
 * when fired is set. Vertical moves and shots reuse the east or west sprite turned a quarter turn,
 * and previousDirection decides which one. getName, getTexture and toString give the label
 * resource, the icon region and a debug dump.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_infantry extends Unit {

    /**
     * Every stat is assigned after super, so these values replace whatever Unit starts with;
     * reload is called only after ammo_max and gasoline_max are set.
     */
    public ALL_infantry(Player owner, float x, float y) {
        super(owner, x, y);
        this.kind = Kind.MAN;
        this.type = INFANTRY;
        this.price = INFANTRY_PRICE;
        // Infantry gets a moveScope of 2 (the jeep has 6), and moveAmount starts equal to it.
        this.moveScope = 2;
        this.moveAmount = this.moveScope + 0;
        // With min and max both 1, the attack range is exactly one.
        this.attackScopeMax = 1;
        this.attackScopeMin = 1;
        this.maxLife = 100;
        this.damageTab = INFANTRY_DMG;
        // life starts at maxLife, so a new unit has full health, 100.
        this.life = this.maxLife + 0;
        this.ammo_max = 99;
        this.gasoline_max = 99;

        this.reload();

        this.fireSound = WorldSound.sound_infantry_fire;
        this.firedSound = WorldSound.sound_bullets;
        this.moveSound = WorldSound.sound_men_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher){
        // Draw the unit
        switch (state) {
            // IDLE draws a single facing sprite; NORTH and SOUTH fall to the default, the
            // east-facing H frame.
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.axe_infantry_H, this.posX, this.posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_infantry_A, this.posX, this.posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.axe_infantry_H, this.posX, this.posY, width, height);
                }
                // Badges are skipped while fired is set, so the overlay drawn at the end is not
                // covered: life sits at x+40 and defence at the left corner, both 24x24, and the
                // low ammo and low gasoline animations show only at exactly 0.
                if (!fired) {
                    batcher.draw(Texture.getBlackLife(life), this.posX + 40, this.posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence), this.posX, this.posY, 24, 24);
                    if (ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(runtime), this.posX, this.posY);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), this.posX, this.posY);
                }
                break;
            // Walk frames loop on runtime; a direction outside the four listed draws nothing.
            case MOVING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST)  {
                            // Rotation is in degrees, counterclockwise, about 32,32, the centre of
                            // the 64x64 quad: the east sprite turned +90 faces north, and so does
                            // the west sprite turned -90, so the unit keeps its last horizontal
                            // facing.
                            batcher.draw(Texture.axe_infantry_moving_H.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);

                        } else {
                            batcher.draw(Texture.axe_infantry_moving_A.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_infantry_moving_H.getKeyFrame(runtime), this.posX, this.posY, width, height);
                        break;
                    // South is north with the signs swapped: east turns -90 and west turns +90.
                    case SOUTH:
                        if (previousDirection == Direction.EAST)  {
                            batcher.draw(Texture.axe_infantry_moving_H.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_infantry_moving_A.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_infantry_moving_A.getKeyFrame(runtime), this.posX, this.posY, width, height);
                        break;
                }
                break;
            // Each shot draws the body, then a muzzle animation keyed by fireDeltaTime rather than
            // runtime, shifted 5 px toward the facing: +5 y north, -5 y south, +5 x east, -5 x
            // west.
            case FIRING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.axe_infantry_H, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.axe_infantry_firing_B.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY + 5, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.axe_infantry_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_infantry_firing_A.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY + 5, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_infantry_H, this.posX, this.posY, width, height);
                        batcher.draw(Texture.axe_infantry_firing_B.getKeyFrame(fireDeltaTime), this.posX + 5,
                                this.posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.axe_infantry_H, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_infantry_firing_B.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY - 5, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_infantry_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.axe_infantry_firing_A.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY - 5, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_infantry_A, this.posX, this.posY, width, height);
                        batcher.draw(Texture.axe_infantry_firing_A.getKeyFrame(fireDeltaTime), this.posX - 5,
                                this.posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.axe_infantry_J, this.posX, this.posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_infantry_I, this.posX, this.posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.axe_infantry_J, this.posX, this.posY, width, height);
                }
                if (!fired) {
                    batcher.draw(Texture.getBlackLife(life), this.posX + 40, this.posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence), this.posX, this.posY, 24, 24);
                    if (ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(runtime), this.posX, this.posY);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), this.posX, this.posY);
                }
                break;
        }

        // Drawn after the state switch so it lies over every state; a firedType other than
        // FIRED_BOMB or FIRED_BULLET draws no overlay.
        if (fired) {
            if (firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), this.posX, this.posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), this.posX, this.posY, width, height);
        }
    }

    @Override
    public int getName() {
        // Returns a string resource id rather than text.
        return R.string.text_infantry;
    }

    @Override
    public String toString(){
        String s = "== axe_infantry ==\n";
        // Position prints as row, then column, in 64-pixel tiles: posX 128 and posY 192 give "3.0
        // - 2.0".
        s += "POS : " + (posY/64.0F) + " - " +(posX/64.0F) + "\n";
        s += "LIFE : " + this.life + "\n";
        s += "AMMO : " + this.ammo + "\n";
        s += "GAS : " + this.gasoline + "\n";
        return s;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // The west-facing idle region serves as the unit's icon.
        return Texture.axe_infantry_A;
    }
}
