/*
 * Defines a bomber plane as a Unit subclass. The constructor sets the inherited kind, range, ammo,
 * fuel and sound fields, and render turns the inherited state, direction, previousDirection and
 * fired fields into draw calls on the given SpriteBatch. Poses are chosen by state and images by
 * facing. Vertical facings reuse the E and A sprites rotated about the tile centre. An
 * incoming-hit animation is layered over every state at the end of render.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_bomber extends Unit {

    public ALL_bomber(Player _owner, float _posX, float _posY)
    {
        super(_owner, _posX, _posY);

        kind = Kind.PLANE;
        type = BOMBER;
        price = BOMBER_PRICE;

        // #moving
        moveScope = 5;
        // The movement budget for a fresh unit equals the full range of five.
        moveAmount = moveScope;

        // #attacking
        attackScopeMax = 1;
        // Attacks are limited to a distance of exactly 1, because the minimum and maximum are both
        // 1.
        attackScopeMin = 1;

        // #life
        maxLife = 100;
        // Damage is looked up in the shared BOMBER_DMG table instead of being hard-coded here.
        damageTab = BOMBER_DMG;
        // The unit is created at full health of 100.
        life = maxLife + 0;

        // #ammunition
        ammo_max = 9;

        // #fuel
        gasoline_max = 99;

        // reload comes after the ammo cap of 9 and the fuel cap of 99 are set, so any use of those
        // caps sees this unit's values.
        reload();

        fireSound = WorldSound.sound_bomber_fire;
        firedSound = WorldSound.sound_explosion;
        moveSound = WorldSound.sound_transporter_move;
    }

        @Override
    public int getName() {
        return R.string.text_bomber;
    }

        @Override
    public String toString()
    {
        // Builds a debug dump of tile position, life, ammo and gasoline.
        String texte = "== axe_bomber ==\n";
        // Pixel coordinates divided by 64 become tile indices, printed Y first. For example, posY
        // 192 and posX 448 print as 3 then 7.
        texte += "POS : " + posY / 64 + " - " + posX / 64 + "\n";

        texte += "LIFE : " + life + "\n";
        texte += "AMMO : " + ammo + "\n";
        texte += "GAS : " + gasoline + "\n";

        return texte;
    }

    @Override
    public void render(float delta, SpriteBatch batcher)
    {
        // Selects the pose by state, then the image by direction inside each branch.
        switch (state)
        {
            case IDLE:

                switch (direction)
                {
                    case EAST :
                        batcher.draw(Texture.axe_bomber_E,         posX, posY, width, height);
                        break;
                    case WEST :
                        batcher.draw(Texture.axe_bomber_A,         posX, posY, width, height);
                        break;
                    case NORTH :
                    // Vertical and unknown facings show the east sprite while idle.
                    default :
                        batcher.draw(Texture.axe_bomber_E,         posX, posY, width, height);
                        break;
                }
                // Status badges and warnings are suppressed during a hit effect so they do not sit
                // under the explosion or bullet animation.
                if ( !fired )
                {
                    // The life badge starts 40 pixels in and is 24 wide, so it ends flush with the
                    // right edge of a 64-pixel tile. The defence badge sits at the left edge.
                    batcher.draw(Texture.getBlackLife(life),    posX + 40,  posY, 24, 24);
                    batcher.draw(Texture.getBlackDef(defence),   posX,       posY, 24, 24);

                    // Either empty-resource warning can appear, or both together, drawn at the
                    // animation frame's own size.
                    if ( ammo == 0    )	batcher.draw(Texture.low_ammo.getKeyFrame(delta),   posX, posY);
                    if ( gasoline == 0    )	batcher.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
                }
                break;
            case STOP:
                switch (direction)
                {
                    case EAST :
                        batcher.draw(Texture.axe_bomber_J,     posX, posY, width, height);
                        break;
                    case WEST :
                        batcher.draw(Texture.axe_bomber_I,     posX, posY, width, height);
                        break;
                    case NORTH :
                    default :
                        batcher.draw(Texture.axe_bomber_J,     posX, posY, width, height);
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
                        // Counterclockwise rotation by 90 makes the east sprite point up, and -90
                        // does the same for the west sprite. Both turn about 32,32, the middle of
                        // a 64x64 tile. previousDirection decides which base sprite keeps the
                        // plane's last horizontal look.
                        if ( previousDirection == Direction.EAST )
                            batcher.draw(Texture.axe_bomber_moving_E.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1, 90);
                        else
                            batcher.draw(Texture.axe_bomber_moving_A.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1, -90);
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_bomber_moving_E.getKeyFrame(delta),   posX, posY,
                                width, height);
                        break;
                    case SOUTH:
                        // Going down inverts the angles: -90 for the east sprite and +90 for the
                        // west sprite.
                        if ( previousDirection == Direction.EAST )
                            batcher.draw(Texture.axe_bomber_moving_E.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1,  -90);
                        else
                            batcher.draw(Texture.axe_bomber_moving_A.getKeyFrame(delta),   posX, posY,
                                    32, 32,  64, 64,  1, 1,  90);
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_bomber_moving_A.getKeyFrame(delta),   posX, posY,
                                width, height);
                        break;
                    // Any direction outside the four handled ones draws no body this frame.
                    default:
                        break;
                };
                break;

            // In each direction the body is drawn first and the firing animation second, with
            // identical placement and rotation so the overlay matches.
            case FIRING:
                switch ( direction )
                {
                    case NORTH:
                        if ( previousDirection == Direction.EAST ) {
                            batcher.draw(Texture.axe_bomber_E,
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                            // Firing frames are chosen from fireDeltaTime, not from the frame
                            // delta.
                            batcher.draw(Texture.axe_bomber_firing_E.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                        } else {
                            batcher.draw(Texture.axe_bomber_A,
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_bomber_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case EAST:
                        batcher.draw(Texture.axe_bomber_E,         posX, posY, width, height);
                        batcher.draw(Texture.axe_bomber_firing_E.getKeyFrame(fireDeltaTime),
                                posX, posY, width, height);
                        break;
                    case SOUTH:
                        if ( previousDirection == Direction.EAST ) {
                            batcher.draw(Texture.axe_bomber_E,         posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.axe_bomber_firing_E.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.axe_bomber_A,         posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.axe_bomber_firing_A.getKeyFrame(fireDeltaTime),
                                    posX, posY,
                                    32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.axe_bomber_A,         posX, posY, width, height);
                        batcher.draw(Texture.axe_bomber_firing_A.getKeyFrame(fireDeltaTime),
                                posX, posY, width, height);
                        break;
                    default:
                        break;
                };

                break;
        }

        // Runs after the state switch, so a bomb or bullet hit is painted over any pose. Other
        // firedType values add nothing.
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
        // Gives the west-facing region, the same one IDLE uses for WEST.
        return Texture.axe_bomber_A;
    }
}
