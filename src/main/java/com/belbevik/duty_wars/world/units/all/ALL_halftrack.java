/*
 * Defines a vehicle unit with a move scope of 6, attack range of exactly 1, 100 life, 9 ammo and
 * 60 gasoline. Its render method picks images from the inherited state and facing fields. While
 * moving it plays a looping track animation timed by the frame time, while firing it draws a still
 * hull plus a muzzle animation, and halted or idle it shows still images. North and south turn the
 * east or west art a quarter turn, chosen by whether previousDirection is EAST, and hit effects
 * are layered on top last.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_halftrack extends Unit
{


    public ALL_halftrack(Player player, float posX, float posY)
    {
        // Fields set after this call replace whatever the superclass constructor assigned.
        super(player, posX, posY);
        this.kind = Unit.Kind.VEHICLE;
        this.type = HALFTRACK;
        // Cost
        this.price = HALFTRACK_PRICE;
        // Moving scope
        this.moveScope = 6;
        // The turn starts with all 6 move points available.
        this.moveAmount = moveScope + 0; // == moveScope per default
        // Fire range
        this.attackScopeMax = 1;
        // With min and max both 1, only a target at a range of exactly 1 can be attacked.
        this.attackScopeMin = 1;
        // Firepower according to other unit
        this.maxLife = 100; // full life == 100 life points
        this.damageTab = HALFTRACK_DMG;
        // Life starts equal to maxLife, so 100.
        this.life = maxLife + 0;
        // Ammo
        this.ammo_max = 9;
        // Gasoline
        this.gasoline_max = 60;

        // Placed after ammo_max (9) and gasoline_max (60) are set, so reload() runs with these
        // limits already assigned.
        reload();
        // Sounds SFX
        fireSound = WorldSound.sound_halftrack_fire;
        firedSound = WorldSound.sound_bullets;
        moveSound = WorldSound.sound_truck_move;
    }

    @Override
    public void render (float runTime, SpriteBatch spriteBatch)
    {
        switch (state) {
            // IDLE action
            case IDLE:
                // Only WEST uses image A; EAST and any other direction show image E, and the last
                // case needs no break.
                switch (direction) {
                    case EAST: spriteBatch.draw(Texture.axe_halftrack_E, posX, posY, width, height);
                        break;
                    case WEST: spriteBatch.draw(Texture.axe_halftrack_A, posX, posY, width, height);
                        break;
                    default: spriteBatch.draw(Texture.axe_halftrack_E, posX, posY, width, height);
                }
                // Status icons hide while a hit effect plays. When shown, life sits at posX+40 and
                // defence at posX, both 24x24, with blinking warnings once ammo or gasoline is 0.
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), 40.0F + posX, posY, 24,24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY, 24,24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }
                break;
            // MOVING action
            case MOVING:
                switch (direction) {
                    // Moving frames come from runTime, so the track animation keeps cycling for as
                    // long as the unit is in MOVING. The quad is a fixed 64x64 turned about its
                    // centre (32,32): the east animation turned +90 and the west animation turned
                    // -90 both point north.
                    case NORTH:
                        if (previousDirection == Direction.EAST)
                            spriteBatch.draw(Texture.axe_halftrack_moving_B.getKeyFrame(runTime),posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            else spriteBatch.draw(Texture.axe_halftrack_moving_A.getKeyFrame(runTime),posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                        break;
                    case EAST: spriteBatch.draw(Texture.axe_halftrack_moving_B.getKeyFrame(runTime),posX, posY, width, height);
                        break;
                    // Opposite rotations of NORTH: east art turned -90 and west art turned +90
                    // both face south.
                    case SOUTH:
                        if (previousDirection == Direction.EAST)
                            spriteBatch.draw(Texture.axe_halftrack_moving_B.getKeyFrame(runTime),posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            else spriteBatch.draw(Texture.axe_halftrack_moving_A.getKeyFrame(runTime),posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                        break;
                    // No default here, so a direction outside these four draws nothing while
                    // moving.
                    case WEST: spriteBatch.draw(Texture.axe_halftrack_moving_A.getKeyFrame(runTime),posX, posY, width, height);
                        break;
                }
                break;
            // FIRING action
            case FIRING:
                // The static hull is drawn under the muzzle animation. Both use the same transform
                // so they stay aligned, and the muzzle frame follows fireDeltaTime.
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_halftrack_E, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            spriteBatch.draw(Texture.axe_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            } else {
                                spriteBatch.draw(Texture.axe_halftrack_A, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                                spriteBatch.draw(Texture.axe_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            }
                        break;
                    case EAST:
                        spriteBatch.draw(Texture.axe_halftrack_E,posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_halftrack_firing_B.getKeyFrame(fireDeltaTime),posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            spriteBatch.draw(Texture.axe_halftrack_E, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            spriteBatch.draw(Texture.axe_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, -90f);
                            } else {
                                spriteBatch.draw(Texture.axe_halftrack_A, posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                                spriteBatch.draw(Texture.axe_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32.0F, 32.0F, 64.0F, 64.0F, 1, 1, 90f);
                            }
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.axe_halftrack_A,posX, posY, width, height);
                        spriteBatch.draw(Texture.axe_halftrack_firing_A.getKeyFrame(fireDeltaTime),posX, posY, width, height);
                        break;
                }
                break;
            // STOP action
            case STOP:
                switch (direction) {
                    case EAST:
                        spriteBatch.draw(Texture.axe_halftrack_J, posX, posY, width, height);
                        break;
                    case WEST:
                        spriteBatch.draw(Texture.axe_halftrack_I, posX, posY, width, height);
                        break;
                    default:
                        spriteBatch.draw(Texture.axe_halftrack_J, posX, posY, width, height);
                }
                if (!fired) {
                    spriteBatch.draw(Texture.getBlackLife(life), 40.0F + posX, posY, 24,24);
                    spriteBatch.draw(Texture.getBlackDef(defence), posX, posY, 24,24);
                    if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(runTime), posX, posY);
                    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(runTime), posX, posY);
                }
                break;
        }
        // Firing action has to be drawn on top of everything so here
        if (fired) {
            // Effect frames follow firedDeltaTime. Any firedType other than FIRED_BOMB or
            // FIRED_BULLET leaves no effect drawn.
            if (firedType == FIRED_BOMB) {
                spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX, posY, width, height);
            }
        }
    }

    @Override
    public int getName()
    {
        // Gives the resource id for the localized unit name.
        return R.string.text_halftrack;
    }

    @Override
    public String toString()
    {
        String str = "== axe_halftrack ==\n";
        // Coordinates are divided by 64 with the row first, so posX 64 and posY 192 print "POS :
        // 3.0 - 1.0".
        str += "POS : " + posY / 64.0F + " - " + posX / 64.0F + "\n";
        str += "LIFE : " +life + "\n";
        str += "AMMO : " +ammo + "\n";
        str += "GAS : " + gasoline + "\n";
        return str;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture()
    {
        // Same image A that render uses for the west-facing idle pose.
        return Texture.axe_halftrack_A;
    }


}
