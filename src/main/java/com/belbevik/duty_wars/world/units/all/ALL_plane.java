package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_plane extends Unit {

    public ALL_plane(Player player, float x, float y) {
        // Stats are written into inherited fields after super has stored the owner and position.
        super(player, x, y);

        kind = Kind.PLANE;
        type = AIRCRAFT;

        price = AIRCRAFT_PRICE;

        moveScope = 7;
        // moveAmount starts at moveScope, so a new plane has all 7 moves.
        moveAmount = moveScope;

        // With minimum and maximum both 1, a target must be exactly one step away.
        attackScopeMax = 1;
        attackScopeMin = 1;

        maxLife = 100;
        damageTab = AIRCRAFT_DMG;
        life = maxLife;

        ammo_max = 9;
        gasoline_max = 99;
        // reload is called only after ammo_max 9 and gasoline_max 99 are set, so it works from
        // these limits.
        reload();

        fireSound = WorldSound.sound_fighter_fire;
        firedSound = WorldSound.sound_explosion;

        moveSound = WorldSound.sound_fighter_move;
    }

    @Override
    public void render(float deltaTime, SpriteBatch batch) {

        // MOVING draws animations keyed on deltaTime, while IDLE, FIRING and STOP draw still
        // regions, with FIRING adding an animated overlay.
        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_plane_E, posX, posY, width, height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_plane_A, posX, posY, width, height);
                        break;
                    // Only west and east pictures exist, so NORTH and SOUTH reuse the east-facing
                    // one while idle.
                    default:
                        batch.draw(Texture.axe_plane_E, posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24 );
                    // Both warnings are drawn at the unit's corner at natural size, so when ammo
                    // and gasoline are both zero the fuel warning is drawn over the ammo one.
                    if (ammo == 0) {
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    }
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;

            case MOVING:
                switch (direction) {
                    // The turning rule is the same as the lander's: east-facing frames turn +90
                    // for north and -90 for south, west-facing frames the reverse, about the
                    // centre (32, 32) of a 64 by 64 quad.
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_plane_moving_E.getKeyFrame(deltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        } else {
                            batch.draw(Texture.axe_plane_moving_A.getKeyFrame(deltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.axe_plane_moving_E.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_plane_moving_E.getKeyFrame(deltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        } else {
                            batch.draw(Texture.axe_plane_moving_A.getKeyFrame(deltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.axe_plane_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
                        break;
                }
                break;

            // The plain sprite is drawn first and the muzzle frames are laid over it with the same
            // rotation.
            case FIRING:
                // The muzzle frames follow fireDeltaTime rather than deltaTime, so the fire
                // animation runs on its own clock; NORTH and SOUTH use the same sign rule as
                // MOVING.
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_plane_E, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                            batch.draw(Texture.axe_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        } else {
                            batch.draw(Texture.axe_plane_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                            batch.draw(Texture.axe_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.axe_plane_E, posX, posY, width, height);
                        batch.draw(Texture.axe_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.axe_plane_E, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                            batch.draw(Texture.axe_plane_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        } else {
                            batch.draw(Texture.axe_plane_A, posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                            batch.draw(Texture.axe_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.axe_plane_A, posX, posY, width, height);
                        batch.draw(Texture.axe_plane_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                }
                break;

            case STOP:
                // Stopped planes use axe_plane_J facing east, north or south, and axe_plane_I
                // facing west.
                switch (direction) {
                    case EAST:
                        batch.draw(Texture.axe_plane_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batch.draw(Texture.axe_plane_I, posX, posY, width, height);
                        break;
                    default:
                        batch.draw(Texture.axe_plane_J, posX, posY, width, height);
                        break;
                }
                // While fired is set, badges and warnings are skipped, leaving only the hit
                // animation drawn below.
                if (!fired) {
                    batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24 );
                    if (ammo == 0) {
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
                    }
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;
        }
        // The hit overlay follows firedDeltaTime and is drawn last, over any state's sprite; an
        // unknown firedType draws nothing.
        if (fired) {
            if (firedType == FIRED_BOMB) {
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName() {
        // Returns a string resource id for the display name, not the text.
        return R.string.text_aircraft;
    }

    @Override
    public String toString() {
        String string = "== axe_plane ==\n";
        // Prints row then column, posY/64 then posX/64; for example, posX 64 and posY 192 print
        // "POS : 3.0 - 1.0".
        string = string+"POS : "+(posY/64f)+" - "+(posX/64f)+"\n";
        string = string+"LIFE : "+life+"\n";
        string = string+"AMMO : "+ammo+"\n";
        string = string+"GAS : "+gasoline+"\n";

        return string;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // A fixed west-facing still picture, independent of state and direction.
        return Texture.axe_plane_A;
    }
}
