/*
 * Sets up an artillery vehicle and draws it each frame. The constructor fills the inherited Unit
 * fields with this unit's move range, attack band, life, ammo and fuel limits, and sounds. render
 * reads the inherited state, direction, previousDirection and fired fields to choose a body sprite
 * or animation. While the unit is not being hit it adds status icons, and it ends with a hit
 * overlay when fired is set. getName, toString and getTexture give a string resource id, a debug
 * dump and a fixed sprite.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_artillery extends Unit {

    public ALL_artillery(Player player, float x, float y) {
        super(player, x, y);
        this.kind = Kind.VEHICLE;
        this.type = ARTILLERY;
        this.price = ARTILLERY_PRICE;
        this.moveScope = 4;
        this.moveAmount = moveScope;
        // The attack range is a band, from a minimum of 2 to a maximum of 4.
        this.attackScopeMax = 4;
        this.attackScopeMin = 2;
        this.maxLife = 100;
        this.damageTab = ARTILLERY_DMG;
        // life copies maxLife, so this line must stay after maxLife is set; moved above it, life
        // would take whatever maxLife held before.
        this.life = maxLife;
        this.ammo_max = 9;
        this.gasoline_max = 50;
        // reload() comes after ammo_max and gasoline_max are assigned, so any use it makes of them
        // sees 9 and 50.
        this.reload();

        // Sounds
        this.fireSound = WorldSound.sound_artillery_fire;
        this.firedSound = WorldSound.sound_explosion;
        this.moveSound = WorldSound.sound_truck_move;
    }

    @Override
    public void render(float runTime, SpriteBatch spriteBatch) {

        switch (state) {
            case STOP :
                switch (direction) {
                    case EAST : spriteBatch.draw(Texture.axe_artillery_J, posX, posY, width, height);break;
                    case WEST : spriteBatch.draw(Texture.axe_artillery_I, posX, posY, width, height);break;
                    case SOUTH : spriteBatch.draw(Texture.axe_artillery_J, posX, posY, width, height);break;
                    case NORTH : spriteBatch.draw(Texture.axe_artillery_J, posX, posY, width, height);break;
                }
                // Status icons appear only while the unit is not being hit. Life is drawn 40 px
                // right of the origin and defence at the origin, both 24x24. An animated warning,
                // keyed on runTime, is added when ammo or gasoline is exactly 0.
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY,  24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

            case IDLE :

                switch (direction) {
                    case EAST : spriteBatch.draw(Texture.axe_artillery_B, posX, posY, width, height); break;
                    case WEST : spriteBatch.draw(Texture.axe_artillery_A, posX, posY, width, height); break;
                    case SOUTH : spriteBatch.draw(Texture.axe_artillery_B, posX, posY, width, height); break;
                    case NORTH : spriteBatch.draw(Texture.axe_artillery_B, posX, posY, width, height); break;
                }
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY,  24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }
                break;

            // Firing draws the body and then a muzzle animation on top, keyed on fireDeltaTime
            // rather than runTime. For east and west the flash is shifted 20 px toward the side
            // the unit faces.
            case FIRING :
                switch(direction) {
                    case EAST :
                        spriteBatch.draw(Texture.axe_artillery_B, posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_artillery_firing_E.getKeyFrame(fireDeltaTime), posX+20, posY, width, height);
                        break;
                    case WEST :
                        spriteBatch.draw(Texture.axe_artillery_A, posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_artillery_firing_A.getKeyFrame(fireDeltaTime), posX-20, posY, width, height);
                        break;
                    // Vertical directions turn the horizontal sprites about their centre (origin
                    // 32,32 on a fixed 64x64 quad). Positive degrees turn counter-clockwise in
                    // libGDX, so an east sprite at 90 and a west sprite at -90 both point up.
                    // previousDirection picks between them, and the flash moves 20 px up.
                    case NORTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_artillery_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.axe_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY+20, 32, 32, 64, 64, 1, 1, 90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_artillery_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.axe_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY+20, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    // For SOUTH the angles swap, so east at -90 and west at 90 both point down,
                    // and the flash moves 20 px below.
                    case SOUTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_artillery_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.axe_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY-20, 32, 32, 64, 64, 1, 1, -90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_artillery_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.axe_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY-20, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;

            // Moving plays the truck animation on runTime and uses the same rotation rule for
            // vertical moves. No status icons are drawn in this state.
            case MOVING :
                switch(direction) {
                    case EAST :
                        spriteBatch.draw(Texture.axe_truck_moving_E.getKeyFrame(runTime), posX, posY, width, height);
                        break;
                    case WEST :
                        spriteBatch.draw(Texture.axe_truck_moving_A.getKeyFrame(runTime), posX, posY, width, height);
                        break;
                    case NORTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_truck_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_truck_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case SOUTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_truck_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_truck_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;

        }

        // The hit overlay is drawn last so it covers the body, and it is timed by firedDeltaTime.
        // A firedType other than FIRED_BOMB or FIRED_BULLET draws nothing.
        if (fired) {
            if (firedType == FIRED_BOMB) {
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
            else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        return R.string.text_artillery;
    }

    @Override
    public String toString() {
        String str = "== axe_artillery ==\n";
        // Both positions are divided by 64 and printed row first: posY 320 and posX 128 print as 5
        // then 2.
        str += "POS : " + (posY/64) + " - " + (posX / 64) + "\n";
        str += "LIFE : " + life + "\n";
        str += "AMMO : " + ammo + "\n";
        str += "GAS : " + gasoline + "\n";
        return str;
    }

    /**
     * Always returns the region that render uses for IDLE facing WEST, whatever the current state.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.axe_artillery_A;
    }
}
