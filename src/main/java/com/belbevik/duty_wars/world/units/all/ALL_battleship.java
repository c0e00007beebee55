/*
 * Sets up a battleship boat and draws it each frame, following the same pattern as the artillery.
 * The constructor sets the inherited Unit fields: move range, attack band, life, ammo and fuel
 * limits, and sounds. render reads state, direction, previousDirection and fired to pick the body
 * sprite, status icons, firing flash and hit overlay. Unlike the artillery, its flash sits exactly
 * on the body and moving shows still sprites. getName, toString and getTexture supply a resource
 * id, a debug dump and a fixed sprite.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_battleship extends Unit {

    public ALL_battleship(Player player, float x, float y) {
        super(player, x, y);
        this.kind = Kind.BOAT;
        this.type = BATTLESHIP;
        this.price = BATTLESHIP_PRICE;
        this.moveScope = 5;
        this.moveAmount = moveScope;
        // The attack band runs from 2 to 6, against a move range of 5, and gasoline_max is 99.
        this.attackScopeMax = 6;
        this.attackScopeMin = 2;
        this.maxLife = 100;
        this.damageTab = BATTLESHIP_DMG;
        // life must be assigned after maxLife, because it copies that value; swapping the two
        // lines would copy an earlier maxLife.
        this.life = maxLife;
        this.ammo_max = 9;
        this.gasoline_max = 99;
        // reload() follows the ammo and gasoline maxima, so any use it makes of them sees 9 and
        // 99.
        this.reload();

        // Sounds
        this.fireSound = WorldSound.sound_artillery_fire;
        this.firedSound = WorldSound.sound_explosion;
        this.moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render(float runTime, SpriteBatch spriteBatch) {

        switch (state) {
            case STOP :
                switch (direction) {
                    case EAST : spriteBatch.draw(Texture.axe_battleship_J, posX, posY, width, height);break;
                    case WEST : spriteBatch.draw(Texture.axe_battleship_I, posX, posY, width, height);break;
                    case SOUTH : spriteBatch.draw(Texture.axe_battleship_J, posX, posY, width, height);break;
                    case NORTH : spriteBatch.draw(Texture.axe_battleship_J, posX, posY, width, height);break;
                }
                // Icons are hidden while the unit is being hit. Otherwise the life icon is drawn
                // 40 px right and the defence icon at the origin, both 24x24. A runTime-driven
                // warning is added when ammo or gasoline reaches 0.
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, this.posY,  24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

            case IDLE :

                switch (direction) {
                    case EAST : spriteBatch.draw(Texture.axe_battleship_B, posX, posY, width, height); break;
                    case WEST : spriteBatch.draw(Texture.axe_battleship_A, posX, posY, width, height); break;
                    case SOUTH : spriteBatch.draw(Texture.axe_battleship_B, posX, posY, width, height); break;
                    case NORTH : spriteBatch.draw(Texture.axe_battleship_B, posX, posY, width, height); break;
                }
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, this.posY,  24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }
                break;

            // The firing animation is keyed on fireDeltaTime and drawn at the same position as the
            // body, with no offset, so the two layers overlap exactly.
            case FIRING :
                switch(direction) {
                    case EAST :
                        spriteBatch.draw(Texture.axe_battleship_B, posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case WEST :
                        spriteBatch.draw(Texture.axe_battleship_A, posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    // Heading NORTH, the body is turned about its 64x64 centre. With
                    // previousDirection EAST the east sprite turns 90 counter-clockwise; otherwise
                    // the west sprite turns -90. Both end up pointing up.
                    case NORTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.axe_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.axe_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    // SOUTH reverses the angles, east at -90 and west at 90, so the sprite points
                    // down.
                    case SOUTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.axe_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.axe_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;

            // Moving draws still body sprites, with no animation and no status icons, and uses the
            // same rotation rule for NORTH and SOUTH.
            case MOVING :
                switch(direction) {
                    case EAST :
                        spriteBatch.draw(Texture.axe_battleship_B, posX, posY, width, height);
                        break;
                    case WEST :
                        spriteBatch.draw(Texture.axe_battleship_A, posX, posY, width, height);
                        break;
                    case NORTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case SOUTH :
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        else {
                            spriteBatch.draw(Texture.axe_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;

        }

        // Drawn after the body so it appears on top. The animation runs on firedDeltaTime, and an
        // unknown firedType draws nothing.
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
        return R.string.text_cruiser;
    }

    @Override
    public String toString() {
        String str = "== axe_cruiser ==\n";
        // Both positions are divided by 64 and printed row first; for example, posY 192 and posX
        // 64 print as 3 then 1.
        str += "POS : " + (posY/64) + " - " + (posX / 64) + "\n";
        str += "LIFE : " + life + "\n";
        str += "AMMO : " + ammo + "\n";
        str += "GAS : " + gasoline + "\n";
        return str;
    }

    /**
     * Always returns the WEST-facing IDLE region, whatever the current state or direction.
     */
    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        return Texture.axe_battleship_A;
    }
}
