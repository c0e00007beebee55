/*
 * Defines the US destroyer, a boat unit that sets its movement, attack, life, ammo and fuel
 * figures and its sounds in the constructor, then draws itself each frame. The drawing picks a
 * hull sprite from the unit's state and direction. It adds status badges when the unit is idle or
 * stopped and not being hit. A hit animation is laid over everything else. The state, direction,
 * previousDirection, fired flag and timers it reads all live in Unit and are changed elsewhere;
 * this class only reads them to draw.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_destroyer extends Unit {

    public USA_destroyer(Player owner, float x, float y) {

        // The base constructor runs first, so every field assigned below overrides whatever Unit
        // set.
        super(owner, x, y);

        kind = Kind.BOAT;
        type = DESTROYER;

        price = DESTROYER_PRICE;
        moveScope = 6;
        // The unit starts with its full move allowance of 6.
        moveAmount = moveScope;
        // Minimum and maximum attack range are both 1, so it can only strike at a distance of
        // exactly one.
        attackScopeMax = 1;
        attackScopeMin = 1;

        maxLife = 100;
        damageTab = DESTROYER_DMG;
        // Life is copied after maxLife is set, so a new destroyer starts at 100 rather than at
        // whatever value Unit left.
        life = maxLife;

        ammo_max = 9;
        gasoline_max = 99;
        // reload() runs after ammo_max and gasoline_max are assigned, so any use it makes of them
        // sees this unit's 9 and 99.
        reload();

        fireSound = WorldSound.sound_halftrack_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render(float runTime, SpriteBatch spriteBatch) {

        // The hull is drawn first and the hit overlay after the switch, so the overlay always
        // lands on top whatever the state.
        switch (state) {

            case IDLE:

                // Only WEST uses the A sprite; EAST, NORTH and SOUTH all show the B sprite
                // unrotated while idle.
                switch (direction) {
                    case WEST:
                        spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, width, height);
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, width, height);
                        break;
                    case NORTH:
                        spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, width, height);
                        break;
                    case SOUTH:
                        spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, width, height);
                        break;
                }

                // Badges are hidden while a hit plays. Life is drawn 40 pixels right of the unit
                // and defence at its corner, each 24 by 24. The low-ammo and low-fuel warnings
                // appear only when the count is exactly zero and animate on runTime.
                if (!fired) {
                    spriteBatch.draw(Texture.getBlueLife(life), 40 + posX, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

            case MOVING:

                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, width, height);
                        break;
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // For vertical moves the side-facing sprite is turned about its centre
                            // (32,32) of a 64 by 64 box. libGDX rotates counterclockwise for
                            // positive degrees, so the east-facing B turned by 90 points north,
                            // and the west-facing A turned by -90 also points north.
                            spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                        } else {
                            spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                        }
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            // Going south the signs swap: B at -90 and A at 90 both end up
                            // pointing down.
                            spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                        } else {
                            spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                        }
                        break;
                }

                break;

            case FIRING:

                switch (direction) {
                    case WEST:
                        // Texture
                        spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, width, height);
                        // Firing
                        spriteBatch.draw(Texture.usa_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case EAST:
                        // Texture
                        spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, width, height);
                        // Firing
                        spriteBatch.draw(Texture.usa_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // Texture
                            spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                            // Firing
                            spriteBatch.draw(Texture.usa_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                        } else {
                            // Texture
                            spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                            // Firing
                            spriteBatch.draw(Texture.usa_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                        }
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            // Texture
                            spriteBatch.draw(Texture.usa_destroyer_B, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                            // Firing
                            spriteBatch.draw(Texture.usa_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90);
                        } else {
                            // Texture
                            spriteBatch.draw(Texture.usa_destroyer_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                            // Firing
                            spriteBatch.draw(Texture.usa_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90);
                        }
                        break;
                }

                break;

            case STOP:

                switch (direction) {
                    case WEST:
                        spriteBatch.draw(Texture.usa_destroyer_I, posX, posY, width, height);
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.usa_destroyer_J, posX, posY, width, height);
                        break;
                    case NORTH:
                        spriteBatch.draw(Texture.usa_destroyer_J, posX, posY, width, height);
                        break;
                    case SOUTH:
                        spriteBatch.draw(Texture.usa_destroyer_J, posX, posY, width, height);
                        break;
                }

                if (!fired) {
                    spriteBatch.draw(Texture.getBlueLife(life), 40 + posX, posY, 24, 24);
                    spriteBatch.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

            default:
                // Any other state draws no hull, but the hit overlay below can still be drawn.
                break;
        }

        // Damages animation (1 = bombs, 2 = bullets)
        if (fired) {
            if (firedType == FIRED_BOMB) {
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        // Returns a string resource id, not the text, so the caller resolves the localised name.
        return R.string.text_destroyer;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // The west-facing idle sprite stands for the unit wherever a single picture is needed.
        return Texture.usa_destroyer_A;
    }

    @Override
    public String toString() {
        String string = "== usa_destroyer ==\n";
        // Position is printed as row then column in tiles by dividing pixels by 64; posX 128 and
        // posY 320 give "POS : 5.0 - 2.0".
        string += "POS : " + posY / 64f + " - " + posX / 64f + "\n";
        string += "LIFE : " + life + "\n";
        string += "AMMO : " + ammo + "\n";
        string += "GAS : " + gasoline + "\n";
        return string;
    }
}
