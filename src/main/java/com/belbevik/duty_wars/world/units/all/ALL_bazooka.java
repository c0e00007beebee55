/*
 * Defines a bazooka infantry unit as a Unit subclass. The constructor fills the inherited stat
 * fields and sounds, and render draws the unit each frame from the inherited state, direction,
 * previousDirection and fired fields. Drawing picks a pose by state first and then an image by
 * facing. North and south are shown by rotating the east or west sprite, not by separate images.
 * Status badges appear only in IDLE and STOP while no hit effect is playing, and any hit effect is
 * drawn last so it covers the body.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_bazooka extends Unit {

    public ALL_bazooka(Player _owner, float _posX, float _posY)
    {
        super(_owner, _posX, _posY);

        kind = Kind.MAN;
        type = BAZOOKA;
        price = BAZOOKA_PRICE;

        // #moving
        moveScope = 2;
        // The movement budget starts equal to the range of two.
        moveAmount = moveScope;

        // #attacking
        attackScopeMax = 1;
        // With both minimum and maximum at 1, attacks reach only targets at a distance of exactly
        // 1.
        attackScopeMin = 1;

        // #life
        maxLife = 100;
        // Damage values come from the shared BAZOOKA_DMG table and are not set in this class.
        damageTab = BAZOOKA_DMG;
        // Life starts at maxLife, so a new bazooka has full health of 100.
        life = maxLife + 0;

        // #ammunition
        ammo_max = 5;

        // #fuel
        gasoline_max = 70;

        // reload runs only after ammo_max and gasoline_max are assigned, so anything it reads from
        // those caps sees this unit's values of 5 and 70.
        reload();

        fireSound = WorldSound.sound_bazooka_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_men_move;
    }

        @Override
    public int getName() {
        return R.string.text_bazooka;
    }

        @Override
    public String toString()
    {
        // Builds debug text giving the tile position, then current life, ammo and gasoline.
        String texte = "== axe_bazooka ==\n";
        // Dividing pixel coordinates by 64 gives tile indices, with Y printed before X. For
        // example, posX 128 and posY 320 print as 5 then 2.
        texte += "POS : " + posY / 64 + " - " + posX / 64 + "\n";

        texte += "LIFE : " + life + "\n";
        texte += "AMMO : " + ammo + "\n";
        texte += "GAS : " + gasoline + "\n";

        return texte;
    }

    @Override
    public void render(float delta, SpriteBatch batcher)
    {
        // The outer switch on state chooses the pose, and each branch then switches on direction
        // to pick the image.
        switch (state)
        {
            case IDLE:

                switch (direction)
                {
                    case EAST :
                        batcher.draw(Texture.axe_bazooka_H,         posX, posY, width, height);
                        break;
                    case WEST :
                        batcher.draw(Texture.axe_bazooka_A,         posX, posY, width, height);
                        break;
                    case NORTH :
                    // NORTH, SOUTH and any other facing fall back to the east-facing sprite.
                    default :
                        batcher.draw(Texture.axe_bazooka_H,         posX, posY, width, height);
                        break;
                }
                // Badges and warnings are hidden while a hit effect plays, so they do not clutter
                // the animation drawn at the end.
                if ( !fired )
                {
                    // A 24-pixel badge placed at posX + 40 ends at posX + 64. On a 64-pixel tile,
                    // life sits at the right edge and defence at the left edge.
                    batcher.draw(Texture.getBlackLife(life),    posX + 40,  posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence),   posX,       posY, 24, 24);

                    // The empty-ammo and empty-gasoline warnings are drawn over the tile at their
                    // natural size, and both can show at once.
                    if ( ammo == 0    )	batcher.draw(Texture.low_ammo.getKeyFrame(delta),   posX, posY);
                    if ( gasoline == 0    )	batcher.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
                }
                break;
            case STOP:
                switch (direction)
                {
                    case EAST :
                        batcher.draw(Texture.axe_bazooka_J,     posX, posY, width, height);
                        break;
                    case WEST :
                        batcher.draw(Texture.axe_bazooka_I,     posX, posY, width, height);
                        break;
                    case NORTH :
                    default :
                        batcher.draw(Texture.axe_bazooka_J,     posX, posY, width, height);
                        break;
                }
                if ( !fired )
                {
                    batcher.draw(Texture.getBlackLife(life),    posX + 40,  posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence),   posX,       posY, 24, 24);

                    if ( ammo == 0    )	batcher.draw(Texture.low_ammo.getKeyFrame(delta),   posX, posY);
                    if ( gasoline == 0    )	batcher.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
                }
                break;
            case MOVING:
                // motion
                switch ( direction )
                {
                    case NORTH:
                        // libGDX rotates counterclockwise in degrees about the given origin, and
                        // 32,32 is the centre of a 64x64 tile. So the east sprite turned 90 and
                        // the west sprite turned -90 both point up. The sprite chosen depends on
                        // which side the unit last faced.
                        if ( previousDirection == Direction.EAST )
                            batcher.draw(Texture.axe_bazooka_moving_H.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1, 90);
                        else
                            batcher.draw(Texture.axe_bazooka_moving_A.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1, -90);
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_bazooka_moving_H.getKeyFrame(delta),   posX, posY,
                                width, height);
                        break;
                    case SOUTH:
                        // The signs are the reverse of NORTH: east turned -90 and west turned +90
                        // both point down.
                        if ( previousDirection == Direction.EAST )
                            batcher.draw(Texture.axe_bazooka_moving_H.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1,  -90);
                        else
                            batcher.draw(Texture.axe_bazooka_moving_A.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1,  90);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_bazooka_moving_A.getKeyFrame(delta),   posX, posY,
                                width, height);
                        break;
                    // Any other direction draws nothing for this frame.
                    default:
                        break;
                };
                break;

            // Each direction draws the body and then the firing animation with the same origin and
            // rotation, so the two layers line up.
            case FIRING:
                switch ( direction )
                {
                    case NORTH:
                        if ( previousDirection == Direction.EAST ) {
                            batcher.draw(Texture.axe_bazooka_H,
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                            // Firing frames follow fireDeltaTime, a timer separate from the delta
                            // used for movement and warnings.
                            batcher.draw(Texture.axe_bazooka_firing_B.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.axe_bazooka_A,
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_bazooka_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_bazooka_H,         posX, posY, width, height);
                        batcher.draw(Texture.axe_bazooka_firing_B.getKeyFrame(fireDeltaTime),
                                posX, posY, width, height);
                        break;
                    case SOUTH:
                        if ( previousDirection == Direction.EAST ) {
                            batcher.draw(Texture.axe_bazooka_H,         posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_bazooka_firing_B.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_bazooka_A,         posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.axe_bazooka_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_bazooka_A,         posX, posY, width, height);
                        batcher.draw(Texture.axe_bazooka_firing_A.getKeyFrame(fireDeltaTime),
                                posX, posY, width, height);
                        break;
                    default:
                        break;
                };

                break;
        }

        // Drawn after the state switch so the hit effect lies on top of whatever pose was drawn. A
        // firedType other than bomb or bullet draws nothing.
        if ( fired )
            if	  ( firedType == FIRED_BOMB )
            {
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),   posX, posY, width, height);
            }else if ( firedType == FIRED_BULLET )
            {
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Returns the same region that IDLE draws when the unit faces west.
        return Texture.axe_bazooka_A;
    }
}
