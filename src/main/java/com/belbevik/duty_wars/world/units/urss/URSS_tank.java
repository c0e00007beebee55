/*
 * Defines the player's tank unit on top of the shared Unit base. The constructor sets its vehicle
 * stats, its supply limits and its sound effects. Each frame, render() picks a sprite or animation
 * from the unit's state and facing, draws status icons while no hit effect is playing, and then
 * layers any bomb or bullet impact on top. All the state it reads is base-class state that this
 * class only reads while drawing.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_tank extends Unit {

    /**
     * The return value is a string resource id that the caller turns into the display name.
     */
    @Override
    public int getName() {
        return R.string.text_t34;
    }

    /**
     * Every field is assigned after super(), so these values override the base constructor's
     * defaults.
     */
    public URSS_tank(Player player, float x, float y) {
        super(player, x, y);

        kind = Kind.VEHICLE;
        type = TANK;

        price = TANK_PRICE;
        moveScope = 5 ;
        // The tank begins each life with its full 5 movement points.
        moveAmount = moveScope ;
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = TANK_DMG;
        // Health is filled from maxLife, so this line has to stay after maxLife is assigned.
        life = maxLife;

        ammo_max = 9;
        gasoline_max = 70;
        // reload() is called after ammo_max (9) and gasoline_max (70) are set, so it works with
        // the tank's own limits.
        reload();

        fireSound = WorldSound.sound_tank_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_tank_move;

    }


    /**
     * One branch is drawn per frame, chosen by state and then by direction; a state outside these
     * four shows only the hit overlay, if any.
     */
    @Override
    public void render(float deltaTime, SpriteBatch batch) {

        switch (state) {

            case IDLE:
                switch (direction){
                    case EAST:
                        batch.draw(Texture.urss_tank_E, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.urss_tank_A, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        // Vertical facings have no idle sprite and show the east-facing tank.
                        batch.draw(Texture.urss_tank_E, this.posX, this.posY, this.width, this.height);
                }

                // The status icons are skipped while a hit effect plays.
                if (!fired) {
                    // Health is drawn at x + 40 and defence at the left edge, each 24 pixels
                    // square.
                    batch.draw(Texture.getRedLife(life), this.posX + 40, this.posY, 24, 24);
                    batch.draw(Texture.getRedDef(defence), this.posX, this.posY, 24, 24);
                    // These flash only when a supply count is exactly zero.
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
                        // A vertical heading is drawn by rotating whichever horizontal sprite the
                        // tank last used. East art is rotated 90 degrees counterclockwise and west
                        // art 90 degrees clockwise, so both point north; SOUTH uses the opposite
                        // signs.
                        if (previousDirection == Direction.EAST) {
                            // Rotated draws use a fixed 64 by 64 box pivoting on its centre (32,
                            // 32), rather than width and height.
                            batch.draw(Texture.urss_tank_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batch.draw(Texture.urss_tank_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.urss_tank_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.urss_tank_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.urss_tank_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.urss_tank_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    // Other directions draw nothing while moving.
                    default:
                }
                break;
            case FIRING:
                switch (direction){
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // The hull is drawn first and the muzzle animation over it. The
                            // east-side animation here is urss_tank_firing_F, and it is timed by
                            // fireDeltaTime.
                            batch.draw(Texture.urss_tank_E,  this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batch.draw(Texture.urss_tank_firing_F.getKeyFrame(fireDeltaTime),  this.posX, this.posY, 32, 32, 64, 64, 1, 1,90);
                        } else {
                            batch.draw(Texture.urss_tank_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batch.draw(Texture.urss_tank_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batch.draw(Texture.urss_tank_E, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.urss_tank_firing_F.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batch.draw(Texture.urss_tank_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                            batch.draw(Texture.urss_tank_firing_F.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batch.draw(Texture.urss_tank_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                            batch.draw(Texture.urss_tank_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batch.draw(Texture.urss_tank_A, this.posX, this.posY, this.width, this.height);
                        batch.draw(Texture.urss_tank_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                }
                break;
            // STOP shows a distinct sprite set and the same status icons as IDLE.
            case STOP:
                switch (direction){
                    case EAST:
                        batch.draw(Texture.urss_tank_J, this.posX, this.posY, this.width, this.height);
                        break;
                    case WEST:
                        batch.draw(Texture.urss_tank_I, this.posX, this.posY, this.width, this.height);
                        break;
                    default:
                        // Unlike IDLE, which falls back to the east-facing sprite, this fallback
                        // uses the same sprite as WEST.
                        batch.draw(Texture.urss_tank_I, this.posX, this.posY, this.width, this.height);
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

        // This runs after the state switch, so the impact animation covers every sprite. A
        // firedType that is neither bomb nor bullet adds nothing.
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
        out = out + "== urss_tank ==\n";
        // Position is reported in 64-pixel tiles as row then column. For example, posY 192 and
        // posX 64 give "3.0 - 1.0" when the fields are floats.
        out = out + "POS : " + (posY / 64) + " - " + (posX / 64) + "\n";
        out = out + "LIFE : " + life + "\n";
        out = out + "AMMO : " + ammo + "\n";
        out = out + "GAS : " + gasoline + "\n";
        return out;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture(){
        // This static picture matches the WEST idle sprite.
        return Texture.urss_tank_A;
    }

}
