/*
 * Configures and draws the player-owned aircraft unit on top of the shared Unit base. The
 * constructor fixes its stats, loads fuel and ammo through reload(), and picks its sounds. Each
 * frame, render() chooses a sprite or animation from the unit's state and facing, adds status
 * icons, and then layers the hit effect on top. Everything it reads (state, direction,
 * previousDirection, fired, the timers, ammo, gasoline, life, defence) is base-class state that
 * this class only reads while drawing.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_plane extends Unit {

    /**
     * Returns an Android string resource id, not text; the caller resolves it to the displayed
     * name.
     */
    @Override
    public int getName() {
        return R.string.text_aircraft;
    }

    /**
     * Each stat is assigned after super(), so these values replace whatever defaults the base
     * constructor set.
     */
    public URSS_plane(Player player, float x, float y) {
        super(player, x, y);

        kind = Kind.PLANE;
        type = AIRCRAFT;

        price = AIRCRAFT_PRICE;
        moveScope = 7 ;
        // The plane starts with its full allowance of 7 movement points.
        moveAmount = moveScope ;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = AIRCRAFT_DMG;
        // This must come after maxLife is set, or the unit would start with the old maxLife value
        // as its health.
        life = maxLife;

        ammo_max = 9;
        gasoline_max = 99;
        // reload() runs only after ammo_max and gasoline_max are assigned, so it sees this unit's
        // maxima of 9 and 99.
        reload();

        fireSound = WorldSound.sound_fighter_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_fighter_move;

    }


    /**
     * Draws exactly one branch per state, chosen first by state and then by direction; a state
     * outside the four cases draws only the hit overlay, if any.
     */
    @Override
    public void render(float deltaTime, SpriteBatch batch) {

        switch (state) {

            case IDLE:
                switch (direction){
                    case EAST:
                        batch.draw(Texture.urss_plane_E, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.urss_plane_A, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        // NORTH and SOUTH have no idle sprite of their own and fall back to the
                        // east-facing one.
                        batch.draw(Texture.urss_plane_E, this.posX, this.posY, this.width, this.height);
                }

                // The health, defence and low-supply icons are hidden while a hit effect plays, so
                // they do not clash with it.
                if (!fired) {
                    // Health goes at the right edge (x + 40) and defence at the left, both at 24
                    // by 24.
                    batch.draw(Texture.getRedLife(life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getRedDef(defence), this.posX, this.posY, 24, 24);
                    // The warnings appear only when a supply is fully empty; a low but nonzero
                    // count shows nothing.
                    if (ammo == 0) {
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), this.posX, this.posY);
                    }
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
                    }
                }
                break;

            case MOVING:
                switch (direction){
                    case NORTH:
                        // There is no vertical artwork, so the horizontal sprite is rotated: east
                        // art turned 90 degrees counterclockwise, or west art turned 90 clockwise,
                        // both end up pointing north.
                        if (previousDirection == Direction.EAST) {
                            // The origin (32, 32) is the centre of the fixed 64 by 64 box, so the
                            // rotation happens in place instead of around the corner.
                            batch.draw(Texture.urss_plane_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batch.draw(Texture.urss_plane_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.urss_plane_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.urss_plane_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.urss_plane_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.urss_plane_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    // Any other direction draws nothing while moving.
                    default:
                }
                break;
            case FIRING:
                switch (direction){
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // The still sprite goes down first and the firing animation is drawn
                            // over it. That animation runs on fireDeltaTime, not on the frame
                            // delta.
                            batch.draw(Texture.urss_plane_E,  this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batch.draw(Texture.urss_plane_firing_E.getKeyFrame(fireDeltaTime),  this.posX, this.posY, 32, 32, 64, 64, 1, 1,90);
                        } else {
                            batch.draw(Texture.urss_plane_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batch.draw(Texture.urss_plane_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.urss_plane_E, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.urss_plane_firing_E.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.urss_plane_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batch.draw(Texture.urss_plane_firing_E.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.urss_plane_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batch.draw(Texture.urss_plane_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.urss_plane_A, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.urss_plane_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                }
                break;
            // STOP uses its own sprite set, with the same status icons as IDLE.
            case STOP:
                switch (direction){
                    case EAST:
                        batch.draw(Texture.urss_plane_J, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.urss_plane_I, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        batch.draw(Texture.urss_plane_J, this.posX, this.posY, this.width, this.height);
                }

                if(!fired) {

                    batch.draw(Texture.getRedLife(life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getRedDef(defence), this.posX, this.posY, 24, 24);
                    if (ammo == 0) {
                        batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), this.posX, this.posY);
                    }
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
                    }
                }
                break;
            default:
        }

        // This is drawn after the state switch, so the bomb or bullet effect sits above every
        // sprite; any other firedType draws nothing.
        if (fired) {
            if(firedType == FIRED_BOMB)
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
            else if(firedType == FIRED_BULLET)
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), this.posX, this.posY, this.width, this.height);
        }
    }


    @Override
    public String toString() {
        String out = "";
        out = out + "== urss_plane ==\n";
        // Pixel positions are divided by the 64-pixel tile size and shown as row (from y) then
        // column (from x). For example, posX 128 and posY 320 print as "5.0 - 2.0" if the fields
        // are floats.
        out = out + "POS : " + (posY / 64) + " - " + (posX / 64) + "\n";
        out = out + "LIFE : " + life + "\n";
        out = out + "AMMO : " + ammo + "\n";
        out = out + "GAS : " + gasoline + "\n";
        return out;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture(){
        // The same west-facing region that IDLE draws for WEST serves as this unit's single static
        // picture.
        return Texture.urss_plane_A;
    }

}
