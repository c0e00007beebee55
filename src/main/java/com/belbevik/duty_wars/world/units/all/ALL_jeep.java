/*
 * Defines the jeep, a vehicle unit drawn the same way as the infantry but with its own sprites,
 * stats and sounds. The constructor fills the fields Unit keeps. render then turns state,
 * direction and previousDirection into one or two batch draws per frame and adds the fired overlay
 * when fired is set. Unlike the infantry, its firing frames sit at the unit's own position with no
 * muzzle shift. getName, getTexture and toString give the label resource, the icon and a debug
 * dump.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_jeep extends Unit {

    /**
     * Kind.VEHICLE and the truck move sound set it apart from infantry; reload is called only
     * after the ammo cap of 20 and the gasoline cap of 80 are set.
     */
    public ALL_jeep(Player owner, float x, float y) {
        super(owner, x, y);
        this.kind = Kind.VEHICLE;
        this.type = JEEP;
        this.price = JEEP_PRICE;
        // Six move points against the infantry's 2; moveAmount copies that value at spawn.
        this.moveScope = 6;
        this.moveAmount = this.moveScope + 0;
        // The range is exactly one, the same as the infantry's.
        this.attackScopeMax = 1;
        this.attackScopeMin = 1;
        this.maxLife = 100;
        this.damageTab = JEEP_DMG;
        // The jeep starts at its full life of 100.
        this.life = this.maxLife + 0;
        this.ammo_max = 20;
        this.gasoline_max = 80;

        this.reload();

        this.fireSound = WorldSound.sound_jeep_fire;
        this.firedSound = WorldSound.sound_bullets;
        this.moveSound = WorldSound.sound_truck_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher){
        // Draw the unit
        switch (state) {

            // Idle picks E for east and A for west; NORTH and SOUTH fall to the east sprite.
            case IDLE:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.axe_jeep_E, this.posX, this.posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_jeep_A, this.posX, this.posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.axe_jeep_E, this.posX, this.posY, width, height);
                }
                // Badges are hidden while fired is set; the low ammo and low gasoline animations
                // loop on runtime and show only when the value is exactly 0.
                if (!fired) {
                    batcher.draw(Texture.getBlackLife(life), this.posX + 40, this.posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence), this.posX, this.posY, 24, 24);
                    if (ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(runtime), this.posX, this.posY);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), this.posX, this.posY);
                }
                break;
            // Moving frames loop on runtime; for NORTH and SOUTH the 64x64 quad turns about its
            // centre, 32,32, and any other direction draws nothing.
            case MOVING:
                switch (direction) {
                    case NORTH:
                        // An east-facing jeep turns +90 degrees (counterclockwise) to point north
                        // and a west-facing one turns -90, so the sprite keeps its last horizontal
                        // side.
                        if (previousDirection == Direction.EAST)  {
                            batcher.draw(Texture.axe_jeep_moving_E.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);

                        } else {
                            batcher.draw(Texture.axe_jeep_moving_A.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_jeep_moving_E.getKeyFrame(runtime), this.posX, this.posY, width, height);
                        break;
                    // South reverses the signs: east turns -90 and west turns +90.
                    case SOUTH:
                        if (previousDirection == Direction.EAST)  {
                            batcher.draw(Texture.axe_jeep_moving_E.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_jeep_moving_A.getKeyFrame(runtime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_jeep_moving_A.getKeyFrame(runtime), this.posX, this.posY, width, height);
                        break;
                }
                break;
            // Each case draws the still body first, then the firing animation over it at the same
            // origin, with no offset.
            case FIRING:
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.axe_jeep_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            // The rotated firing frames take fireDeltaTime, as EAST and WEST do.
                            batcher.draw(Texture.axe_jeep_firing_B.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.axe_jeep_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_jeep_firing_A.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_jeep_E, this.posX, this.posY, width, height);
                        batcher.draw(Texture.axe_jeep_firing_B.getKeyFrame(fireDeltaTime), this.posX,
                                this.posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.axe_jeep_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_jeep_firing_B.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_jeep_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.axe_jeep_firing_A.getKeyFrame(fireDeltaTime), this.posX,
                                    this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_jeep_A, this.posX, this.posY, width, height);
                        batcher.draw(Texture.axe_jeep_firing_A.getKeyFrame(fireDeltaTime), this.posX,
                                this.posY, width, height);
                        break;
                }
                break;
            case STOP:
                switch (direction) {
                    case EAST:
                        batcher.draw(Texture.axe_jeep_J, this.posX, this.posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_jeep_I, this.posX, this.posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.axe_jeep_J, this.posX, this.posY, width, height);
                }
                if (!fired) {
                    batcher.draw(Texture.getBlackLife(life), this.posX + 40, this.posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence), this.posX, this.posY, 24, 24);
                    if (ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(runtime), this.posX, this.posY);
                    if (gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), this.posX, this.posY);
                }
                break;
        }

        // Drawn last so it covers every state; any other firedType leaves no overlay.
        if (fired) {
            if (firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), this.posX, this.posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), this.posX, this.posY, width, height);
        }
    }

    @Override
    public int getName() {
        // Returns a string resource id, not text.
        return R.string.text_jeep;
    }

    @Override
    public String toString(){
        String s = "== all_jeep ==\n";
        // Row, then column in 64-pixel tiles: posX 320 and posY 64 print "1.0 - 5.0".
        s += "POS : " + (posY/64.0F) + " - " +(posX/64.0F) + "\n";
        s += "LIFE : " + this.life + "\n";
        s += "AMMO : " + this.ammo + "\n";
        s += "GAS : " + this.gasoline + "\n";
        return s;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // The west-facing idle region is the jeep's icon.
        return Texture.axe_jeep_A;
    }
}
