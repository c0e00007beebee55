/*
 * Defines the tank vehicle unit on top of Unit. The constructor assigns fixed stats, TANK price
 * and damage constants and sounds, then calls reload(), and render() draws the unit each frame.
 * The drawing follows the shared state, direction and previousDirection fields: still, moving or
 * firing art for east or west, turned a quarter turn for vertical travel. Badges appear in IDLE
 * and STOP while fired is clear, and a firedType overlay goes on top last. While firing, the flash
 * is shifted 5 px toward the facing side.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_tank extends Unit {

    /**
     * Movement and range match the sidecar's. The tank differs only in its TANK constants, a
     * smaller ammo_max and its own fire, hit and move sounds.
     */
    public ALL_tank(Player player, float posX, float posY) {
        super(player, posX, posY);

        this.kind = Unit.Kind.VEHICLE;
        this.type = TANK;
        this.price = TANK_PRICE;
        this.moveScope = 5;
        this.moveAmount = moveScope + 0;
        this.attackScopeMax = 1;
        this.attackScopeMin = 1;

        this.maxLife = 100;
        this.damageTab = TANK_DMG;
        this.life = maxLife + 0;
        // ammo_max is 9 and gasoline_max is 70. Both are set before reload() so it sees this
        // unit's maximums.
        this.ammo_max = 9;
        this.gasoline_max = 70;
        reload();

        /* Sound */
        this.fireSound = WorldSound.sound_tank_fire;
        this.firedSound = WorldSound.sound_explosion;
        this.moveSound = WorldSound.sound_tank_move;
    }

    /**
     * The body is drawn per state and direction first, and the fired overlay comes last so that it
     * sits above every state's drawing.
     */
    @Override
    public void render(final float deltaTime, SpriteBatch batch) {

        switch (state) {
            case IDLE:
                switch (this.direction) {
                    case EAST:
                        batch.draw(Texture.axe_tank_E, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_tank_A, this.posX, this.posY, this.width, this.height);
                        break;
                    // NORTH and SOUTH have no still art, so they fall back to the east frame.
                    default:
                        batch.draw(Texture.axe_tank_E, this.posX, this.posY, this.width, this.height);
                        break;
                }
                // Badges are hidden while fired is set. Otherwise life is drawn at +40 px and
                // defence at the tile's left edge, each 24x24.
                if (!this.fired) {
                    batch.draw(Texture.getBlackLife(this.life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getBlackDef(this.defence), this.posX, this.posY, 24, 24);
                    if (this.ammo == 0)
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    if (this.gasoline == 0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                }
                break;
            case MOVING:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_tank_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_tank_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    // Uses the horizontal moving frame turned about its 32,32 centre. Coming from
                    // EAST it turns +90 (counter-clockwise), and from any other direction the west
                    // frame turns -90, so both face up.
                    case NORTH:
                        if (previousDirection == Direction.EAST)
                            batch.draw(Texture.axe_tank_moving_E.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        else
                            batch.draw(Texture.axe_tank_moving_A.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        break;
                    // The signs are reversed from NORTH, so the east art at -90 and the west art
                    // at +90 both face down.
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            batch.draw(Texture.axe_tank_moving_E.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        else
                            batch.draw(Texture.axe_tank_moving_A.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        break;
                }
                break;
            // Each case draws the body and then the flash on fireDeltaTime. The F frames go with
            // east art and the A frames with west art.
            case FIRING:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_tank_E, this.posX, this.posY, this.width, this.height);
                        // The flash is pushed 5 px along the facing axis, +5 on x here and -5 for
                        // WEST, so it sits ahead of the barrel.
                        batch.draw(Texture.axe_tank_firing_F.getKeyFrame(fireDeltaTime), this.posX + 5, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_tank_A, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.axe_tank_firing_A.getKeyFrame(fireDeltaTime), this.posX - 5, this.posY, this.width, this.height);
                        break;
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_tank_E, posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                            // For vertical firing the offset moves to y: +5 when facing north, -5
                            // when facing south. It is applied before the same rotation as the
                            // body.
                            batch.draw(Texture.axe_tank_firing_F.getKeyFrame(fireDeltaTime),
                                    posX, posY + 5, 32, 32,
                                    64, 64, 1, 1, 90);
                        } else {
                            batch.draw(Texture.axe_tank_A, posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                            batch.draw(Texture.axe_tank_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY + 5, 32, 32,
                                    64, 64, 1, 1, -90);
                        }
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_tank_E, posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                            batch.draw(Texture.axe_tank_firing_F.getKeyFrame(fireDeltaTime),
                                    posX, posY - 5, 32, 32,
                                    64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.axe_tank_A, posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                            batch.draw(Texture.axe_tank_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY - 5, 32, 32,
                                    64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;
            // STOP swaps in the J/I frames and otherwise follows the IDLE rules for the direction
            // fallback and badges.
            case STOP:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_tank_J, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_tank_I, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        batch.draw(Texture.axe_tank_J, this.posX, this.posY, this.width, this.height);
                        break;
                }
                if (!this.fired) {
                    batch.draw(Texture.getBlackLife(this.life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getBlackDef(this.defence), this.posX, this.posY, 24, 24);
                    if (this.ammo == 0)
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    if (this.gasoline == 0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                }
                break;
        }
        /* Overlay */
        if (fired) {
            // The bomb or bullet animation is chosen by firedType. Any other value leaves the unit
            // with no overlay.
            if (firedType == FIRED_BOMB)
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
            else if (firedType == FIRED_BULLET)
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
        }

    }

    /**
     * Returns a resource id that the caller turns into the display name.
     */
    @Override
    public int getName() {
        return R.string.text_panzer;
    }

    @Override
    public String toString() {
        String debug = "== axe_tank ==\n";
        // Prints the pixel position divided by 64, row first. For example, posX 64 and posY 192
        // give "3.0 - 1.0".
        debug += "POS : " + (this.posY / 64) + " - " + (this.posX / 64) + "\n";
        debug += "LIFE : " + this.life + "\n";
        debug += "AMMO : " + this.ammo + "\n";
        debug += "GAS : " + this.gasoline + "\n";
        return debug;
    }

    /**
     * Always returns the west-facing still region, whatever the unit's state or direction.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.axe_tank_A;
    }
}
