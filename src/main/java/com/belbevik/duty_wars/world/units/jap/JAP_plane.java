/*
 * Defines the JAP_plane unit. The constructor sets the inherited Unit fields to this unit's stats:
 * move 7, attack range 1, 100 life, 9 ammo and 99 gasoline, plus its sound handles. render runs
 * each frame and reads the inherited state, direction, previousDirection and fired fields. It
 * first draws one body sprite for the current state and direction, and then, only while fired is
 * set, draws a hit animation on top. The remaining methods return a name constant, a fixed atlas
 * region and a short text dump for debugging.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_plane extends Unit {

    public JAP_plane(Player owner, float posX, float posY) {

        // super runs first, so every stat assigned below overwrites whatever the Unit constructor
        // left in those fields.
        super(owner, posX, posY);

        kind = Kind.PLANE;
        type = AIRCRAFT;

        price = AIRCRAFT_PRICE;

        moveScope = 7;
        // moveAmount starts equal to moveScope, so a new plane begins with all 7 of its moves
        // available.
        moveAmount = moveScope + 0;

        // Min and max are both 1, so the attack range is exactly 1, no closer and no farther.
        attackScopeMax = 1;
        attackScopeMin = 1;

        maxLife = 100;
        damageTab = AIRCRAFT_DMG;
        life = maxLife + 0;

        ammo_max = 9;
        gasoline_max = 99;
        // reload() is called only after ammo_max and gasoline_max are assigned, so it sees 9 and
        // 99 rather than the values left by the superclass constructor.
        reload();

        fireSound = WorldSound.sound_fighter_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_fighter_move;
    }

    @Override
    public void render(float runTime, SpriteBatch spriteBatch) {

        // IDLE and STOP fall back to the east-facing region when direction is NORTH or SOUTH,
        // while MOVING and FIRING rotate a horizontal sprite for those directions instead.
        switch (state) {

            case IDLE:

                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.jap_plane_E, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_plane_A, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_plane_E, posX, posY, width, height);
                        break;
                }

                // Badges are hidden while the hit animation plays. Life goes at posX + 40 and
                // defence at the left edge, both 24x24, and the animated low-ammo and low-gasoline
                // warnings appear only when the count is exactly 0.
                if (!fired) {
                    spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

            case MOVING:

                // This switch has no default, so a direction outside these four cases draws no
                // body while moving.
                switch (direction) {

                    case NORTH:

                        // The rotated draws use origin 32,32 on a fixed 64x64 size, not width and
                        // height, and libGDX rotates counter-clockwise in degrees. The east frame
                        // turned +90 and the west frame turned -90 both end up pointing north, and
                        // any previousDirection other than EAST picks the west frame.
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.jap_plane_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            spriteBatch.draw(Texture.jap_plane_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }

                        break;

                    case SOUTH:

                        // These are the same angles with the signs flipped: the east frame at -90
                        // and the west frame at +90 both point south.
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.jap_plane_moving_E.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            spriteBatch.draw(Texture.jap_plane_moving_A.getKeyFrame(runTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }

                        break;

                    case EAST:

                        spriteBatch.draw(Texture.jap_plane_moving_E.getKeyFrame(runTime), posX, posY, width, height);

                        break;

                    case WEST:

                        spriteBatch.draw(Texture.jap_plane_moving_A.getKeyFrame(runTime), posX, posY, width, height);

                        break;
                }

                break;

            case FIRING:

                // The still body is drawn first so the firing overlay lands on top. Its frame
                // comes from fireDeltaTime rather than runTime.
                switch (direction) {

                    case NORTH:

                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.jap_plane_E, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.jap_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            spriteBatch.draw(Texture.jap_plane_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }

                        break;

                    case SOUTH:

                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.jap_plane_E, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            spriteBatch.draw(Texture.jap_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            spriteBatch.draw(Texture.jap_plane_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            spriteBatch.draw(Texture.jap_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }

                        break;

                    case EAST:

                        spriteBatch.draw(Texture.jap_plane_E, posX, posY, width, height);
                        spriteBatch.draw(Texture.jap_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, width, height);

                        break;

                    case WEST:

                        spriteBatch.draw(Texture.jap_plane_A, posX, posY, width, height);
                        spriteBatch.draw(Texture.jap_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);

                        break;
                }

                break;
            case STOP:

                // STOP uses the jap_plane_J and jap_plane_I regions, and NORTH or SOUTH fall back
                // to J.
                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.jap_plane_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.jap_plane_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.jap_plane_J, posX, posY, width, height);
                        break;
                }

                if (!fired) {
                    spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }

                break;

        }

        // TIR
        if (fired) {

            // The hit animation comes after the state switch, so it covers whatever body was
            // drawn. Its frame is taken from firedDeltaTime, and a firedType that is neither bomb
            // nor bullet draws nothing.
            if (firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }
    }

    @Override
    public int getName() {

        return R.string.text_aircraft;
    }

    public String toString() {

        String info = "== jap_plane ==\n";

        // The vertical cell comes first: a plane at posX 128, posY 320 is reported as 5 then 2.
        info += "POS : " + (posY / 64) + " - " + (posX / 64) + "\n";
        info += "LIFE : " + life + "\n";
        info += "AMMO : " + ammo + "\n";
        info += "GAS : " + gasoline + "\n";

        return info;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {

        // The same region is returned whatever the state or direction.
        return Texture.jap_plane_A;
    }
}
