/*
 * Defines the sidecar vehicle unit. The constructor fills in the fields it inherits from Unit with
 * fixed stats and sounds, then calls reload(), and render() draws the unit each frame. The shared
 * state field chooses still, moving or firing artwork, and direction chooses the east or west art.
 * North and south reuse that art turned a quarter turn, with the turn picked by previousDirection.
 * Badges and supply warnings appear only in IDLE and STOP while fired is clear, and a firedType
 * overlay is drawn last on top of everything.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_sidecar extends Unit {

    /**
     * Stats are plain constants apart from type, price and damageTab, which come from the SIDECAR
     * constants inherited through Unit.
     */
    public ALL_sidecar(Player player, float posX, float posY) {
        super(player, posX, posY);

        this.kind = Unit.Kind.VEHICLE;
        this.type = SIDECAR;
        this.price = SIDECAR_PRICE;
        // moveAmount starts equal to moveScope, so a new sidecar begins with its full 5 points of
        // movement.
        this.moveScope = 5;
        this.moveAmount = moveScope + 0;
        // With the minimum and maximum both set to 1, the attack range is exactly one: distance 1
        // is the only one inside it.
        this.attackScopeMax = 1;
        this.attackScopeMin = 1;

        this.maxLife = 100;
        this.damageTab = SIDECAR_DMG;
        this.life = maxLife + 0;
        this.ammo_max = 20;
        this.gasoline_max = 70;
        // reload() runs only after ammo_max (20) and gasoline_max (70) are set, so anything it
        // reads from those maximums sees this unit's values rather than earlier ones.
        reload();

        /* Sound */
        this.fireSound = WorldSound.sound_jeep_fire;
        this.firedSound = WorldSound.sound_bullets;
        this.moveSound = WorldSound.sound_sidecar_move;

    }

    /**
     * Each state case draws the body first, then anything that belongs on top of it. The fired
     * overlay comes after the whole switch so that it covers every state.
     */
    @Override
    public void render(final float deltaTime, SpriteBatch batch) {

        switch (state) {
            case IDLE:
                // Only EAST and WEST have still artwork. The default case catches NORTH and SOUTH
                // and falls back to the east frame.
                switch (this.direction) {
                    case EAST:
                        batch.draw(Texture.axe_sidecar_E, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_sidecar_A, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        batch.draw(Texture.axe_sidecar_E, this.posX, this.posY, this.width, this.height);
                        break;
                }
                // The life badge sits 40 px to the right of the defence badge, and both are 24x24,
                // so they fill the two bottom corners of the tile.
                if (!this.fired) {
                    batch.draw(Texture.getBlackLife(this.life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getBlackDef(this.defence), this.posX, this.posY, 24, 24);
                    // The warning shows only at exactly 0, not when the value is merely low. Ammo
                    // and gasoline warnings are drawn at the same position, so both can stack.
                    if (this.ammo == 0)
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    if (this.gasoline == 0)
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                }
                break;
            case MOVING:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_sidecar_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_sidecar_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    // The rotated draw uses origin (32, 32) and a fixed 64x64 size, so the frame
                    // turns about its centre. libGDX rotation is counter-clockwise in degrees, so
                    // an east frame at +90 points up.
                    case NORTH:
                        // For example, previousDirection EAST gives the east frame turned +90 so
                        // its front faces north. Otherwise the west frame is turned -90, which
                        // also points its front north.
                        if (previousDirection == Direction.EAST)
                            batch.draw(Texture.axe_sidecar_moving_E.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        else
                            batch.draw(Texture.axe_sidecar_moving_A.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            batch.draw(Texture.axe_sidecar_moving_E.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        else
                            batch.draw(Texture.axe_sidecar_moving_A.getKeyFrame(deltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        break;
                }
                break;
            // The body is drawn before the muzzle-flash frame so the flash stays visible over it.
            // The flash animation runs on fireDeltaTime rather than the deltaTime parameter.
            case FIRING:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_sidecar_E, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.axe_sidecar_firing_B.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_sidecar_A, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.axe_sidecar_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_sidecar_E, posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                            // The vertical flash is keyed on fireDeltaTime too.
                            batch.draw(Texture.axe_sidecar_firing_B.getKeyFrame(fireDeltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        } else {
                            // This mirrors the east branch: the west body and its flash both get
                            // -90 so that they face north together.
                            batch.draw(Texture.axe_sidecar_A, posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                            batch.draw(Texture.axe_sidecar_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        }
                        break;
                    // The signs are the reverse of NORTH: east art at -90 and west art at +90 both
                    // end up facing south.
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_sidecar_E, posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                            batch.draw(Texture.axe_sidecar_firing_B.getKeyFrame(fireDeltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.axe_sidecar_A, posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                            batch.draw(Texture.axe_sidecar_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY, 32, 32,
                                    64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;
            // STOP draws the J/I frames in place of E/A, and otherwise keeps the same direction
            // fallback and badge rules as IDLE.
            case STOP:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_sidecar_J, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_sidecar_I, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        batch.draw(Texture.axe_sidecar_J, this.posX, this.posY, this.width, this.height);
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
            // firedType picks the bomb or bullet animation, played on firedDeltaTime. Any other
            // value draws no overlay, even while fired is set.
            if (firedType == FIRED_BOMB)
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
            else if (firedType == FIRED_BULLET)
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
        }

    }

    /**
     * Returns a string resource id rather than text, so the caller resolves it to a localized
     * label.
     */
    @Override
    public int getName() {
        return R.string.text_sidecar;
    }

    @Override
    public String toString() {
        String debug = "== all_sidecar ==\n";
        // Prints the row before the column. The positions are float pixels divided by 64, so posY
        // 128 and posX 320 print "2.0 - 5.0".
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
        return Texture.axe_sidecar_A;
    }
}
