/*
 * Defines a boat unit that carries one passenger and has an attack range of zero. The constructor
 * fills stat fields inherited from Unit, and render draws the unit each frame from the inherited
 * state, direction and previousDirection fields. Four helpers choose the barge picture from the
 * passenger's type: one pair for idle or moving, one pair for stopped, with A facing west and B
 * facing east. Life and defence badges and a fuel warning are drawn over the barge unless a hit
 * animation is playing; that animation is drawn last, on top of everything.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_lander extends Unit {

    /**
     * Sets the lander's stats after Unit has stored the owner and position; each value is written
     * straight into an inherited field.
     */
    public ALL_lander(Player player, float x, float y) {
        super(player, x, y);

        kind = Kind.BOAT;
        type = LANDER;

        price = LANDER_PRICE;

        moveScope = 5;
        // moveAmount starts equal to moveScope, so a new lander begins with its full range of 5.
        moveAmount = moveScope;

        // Minimum and maximum attack range are both 0, and ammo_max below is also 0, so the lander
        // carries no ammunition.
        attackScopeMax = 0;
        attackScopeMin = 0;

        maxLife = 100;
        damageTab = LANDER_DMG;
        // life is assigned after maxLife, so the lander starts at its full 100.
        life = maxLife;

        ammo_max = 0;
        gasoline_max = 99;
        // reload is called only after ammo_max and gasoline_max are set; moved above them, it
        // would run against whatever limits Unit held before, not 0 and 99.
        reload();

        fireSound = WorldSound.sound_jeep_fire;
        firedSound = WorldSound.sound_bullets;

        moveSound = WorldSound.sound_boat_move;
    }

    @Override
    public void render(float deltaTime, SpriteBatch batch) {

        // A state other than IDLE, MOVING or STOP, such as FIRING, draws no barge at all; only the
        // hit overlay at the end can appear.
        switch (state) {
            case IDLE:
                switch (direction) {
                    case EAST:
                        batch.draw(getTextureB(), posX, posY, width, height);
                        break;
                    case WEST:
                        batch.draw(getTextureA(), posX, posY, width, height);
                        break;
                    // There are only west (A) and east (B) pictures, so an idle barge facing NORTH
                    // or SOUTH uses the east-facing one.
                    default:
                        batch.draw(getTextureB(), posX, posY, width, height);
                        break;
                }
                // While fired is set, the badges and warning are skipped and only the hit
                // animation at the end of render covers the unit.
                if (!fired) {
                    // The life badge sits 40 pixels right of the unit's corner and the defence
                    // badge at the corner, both 24 by 24; the life badge's right edge therefore
                    // lands at 64, the far edge of a 64-wide sprite.
                    batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24 );
                    // The fuel warning shows only at exactly zero gasoline, and no ammunition
                    // warning is drawn for this unit.
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;

            case MOVING:
                // This switch has no default, so a direction outside these four cases draws
                // nothing while moving.
                switch (direction) {
                    case NORTH:
                        if (previousDirection == Direction.EAST) {
                            // The side sprite is turned about its centre (32, 32 of a 64 by 64
                            // quad). libGDX turns positive angles counter-clockwise, so an
                            // east-facing bow turned +90 points north, while a west-facing one
                            // needs -90.
                            batch.draw(getTextureB(), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        } else {
                            batch.draw(getTextureA(), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        }
                        break;
                    case EAST:
                        batch.draw(getTextureB(), posX, posY, width, height);
                        break;
                    case SOUTH:
                        // For SOUTH the signs swap: the east-facing picture turns -90 and the
                        // west-facing one +90.
                        if (previousDirection == Direction.EAST) {
                            batch.draw(getTextureB(), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, -90f);
                        } else {
                            batch.draw(getTextureA(), posX, posY, 32f, 32f, 64f, 64f, 1f, 1f, 90f);
                        }
                        break;
                    case WEST:
                        batch.draw(getTextureA(), posX, posY, width, height);
                        break;
                }
                break;

            case STOP:
                switch (direction) {
                    case EAST:
                        // Stopped barges use the stop helpers, which differ from the idle pictures
                        // only when no passenger is aboard.
                        batch.draw(getStopTextureB(), posX, posY, width, height);
                        break;
                    case WEST:
                        batch.draw(getStopTextureA(), posX, posY, width, height);
                        break;
                    default:
                        batch.draw(getStopTextureB(), posX, posY, width, height);
                        break;
                }
                if (!fired) {
                    batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
                    batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24 );
                    if (gasoline == 0) {
                        batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
                    }
                }
                break;
        }
        // The hit animation follows firedDeltaTime and is drawn after the sprite and badges, so it
        // covers them; a firedType other than bomb or bullet draws nothing.
        if (fired) {
            if (firedType == FIRED_BOMB) {
                batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            } else if (firedType == FIRED_BULLET) {
                batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            }
        }
    }

    // The cases below are passenger unit type ids.
    private TextureAtlas.AtlasRegion getTextureA() {
        // Picks the west-facing barge for the current cargo; a null passenger or an unlisted type
        // gives the empty barge. For example, a TANK aboard gives axe_barge_tank_A, and INFANTRY
        // or BAZOOKA both give the men picture.
        final TextureAtlas.AtlasRegion texture;
        if (passenger == null) {
            texture = Texture.axe_barge_empty_A;
        } else {
            switch (passenger.getType()) {
                case INFANTRY:
                case BAZOOKA:
                    texture = Texture.axe_barge_men_A;
                    break;
                case JEEP:
                    texture = Texture.axe_barge_jeep_A;
                    break;
                case SIDECAR:
                    texture = Texture.axe_barge_sidecar_A;
                    break;
                case HALFTRACK:
                    texture = Texture.axe_barge_halftrack_A;
                    break;
                case TANK:
                    texture = Texture.axe_barge_tank_A;
                    break;
                case TRUCK:
                case ARTILLERY:
                    texture = Texture.axe_barge_truck_A;
                    break;
                default:
                    texture = Texture.axe_barge_empty_A;
                    break;
            }
        }
        return texture;
    }

    private TextureAtlas.AtlasRegion getTextureB() {
        // Returns the east-facing B picture with the same grouping as getTextureA; for example,
        // TRUCK and ARTILLERY share the truck barge.
        final TextureAtlas.AtlasRegion texture;
        if (passenger == null) {
            texture = Texture.axe_barge_empty_B;
        } else {
            switch (passenger.getType()) {
                case INFANTRY:
                case BAZOOKA:
                    texture = Texture.axe_barge_men_B;
                    break;
                case JEEP:
                    texture = Texture.axe_barge_jeep_B;
                    break;
                case SIDECAR:
                    texture = Texture.axe_barge_sidecar_B;
                    break;
                case HALFTRACK:
                    texture = Texture.axe_barge_halftrack_B;
                    break;
                case TANK:
                    texture = Texture.axe_barge_tank_B;
                    break;
                case TRUCK:
                case ARTILLERY:
                    texture = Texture.axe_barge_truck_B;
                    break;
                default:
                    texture = Texture.axe_barge_empty_B;
                    break;
            }
        }
        return texture;
    }

    private TextureAtlas.AtlasRegion getStopTextureA() {
        // Only the empty case differs from getTextureA, using axe_barge_empty_I; a loaded barge
        // looks the same stopped as idle.
        final TextureAtlas.AtlasRegion texture;
        if (passenger == null) {
            texture = Texture.axe_barge_empty_I;
        } else {
            switch (passenger.getType()) {
                case INFANTRY:
                case BAZOOKA:
                    texture = Texture.axe_barge_men_A;
                    break;
                case JEEP:
                    texture = Texture.axe_barge_jeep_A;
                    break;
                case SIDECAR:
                    texture = Texture.axe_barge_sidecar_A;
                    break;
                case HALFTRACK:
                    texture = Texture.axe_barge_halftrack_A;
                    break;
                case TANK:
                    texture = Texture.axe_barge_tank_A;
                    break;
                case TRUCK:
                case ARTILLERY:
                    texture = Texture.axe_barge_truck_A;
                    break;
                default:
                    texture = Texture.axe_barge_empty_A;
                    break;
            }
        }
        return texture;
    }

    private TextureAtlas.AtlasRegion getStopTextureB() {
        // Gives the east-facing stopped picture: axe_barge_empty_J when empty, otherwise the same
        // B pictures as getTextureB.
        final TextureAtlas.AtlasRegion texture;
        if (passenger == null) {
            texture = Texture.axe_barge_empty_J;
        } else {
            switch (passenger.getType()) {
                case INFANTRY:
                case BAZOOKA:
                    texture = Texture.axe_barge_men_B;
                    break;
                case JEEP:
                    texture = Texture.axe_barge_jeep_B;
                    break;
                case SIDECAR:
                    texture = Texture.axe_barge_sidecar_B;
                    break;
                case HALFTRACK:
                    texture = Texture.axe_barge_halftrack_B;
                    break;
                case TANK:
                    texture = Texture.axe_barge_tank_B;
                    break;
                case TRUCK:
                case ARTILLERY:
                    texture = Texture.axe_barge_truck_B;
                    break;
                default:
                    texture = Texture.axe_barge_empty_B;
                    break;
            }
        }
        return texture;
    }

    @Override
    public int getName() {
        // Returns a string resource id for the display name, not the text itself.
        return R.string.text_barge;
    }

    @Override
    public String toString() {
        String string = "== axe_cruiser ==\n";
        // Prints row then column by dividing posY and posX by 64; for example, posX 128 and posY
        // 320 print "POS : 5.0 - 2.0".
        string = string+"POS : "+(posY/64f)+" - "+(posX/64f)+"\n";
        string = string+"LIFE : "+life+"\n";
        string = string+"AMMO : "+ammo+"\n";
        string = string+"GAS : "+gasoline+"\n";

        return string;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Always the empty west-facing barge, whatever is aboard, unlike render, which chooses by
        // cargo.
        return Texture.axe_barge_empty_A;
    }
}
