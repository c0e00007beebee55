/*
 * Defines a bomber plane unit. Its constructor sets a longer move range and larger ammo and fuel
 * caps than the bazooka. Each frame, render selects E or A body sprites by state and direction,
 * rotating them for vertical movement according to previousDirection. Status badges and warnings
 * appear on idle or stopped units unless fired is set. A bomb or bullet hit overlay is drawn over
 * everything. The remaining overrides return the label resource id, the portrait region and a text
 * dump.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_bomber extends Unit {

    /**
     * Fields are set after super() so they override the base defaults. reload() is called only
     * after ammo_max and gasoline_max are set, so it sees this unit's caps.
     */
    public JAP_bomber(Player owner, float x, float y) {
        super(owner, x, y);

        // PLANE kind, unlike the bazooka's MAN.
        this.kind = Kind.PLANE;
        this.type = BOMBER;
        this.price = BOMBER_PRICE;
        moveScope = 5;
        // moveAmount copies the range, so the first turn allows all 5.
        moveAmount = moveScope + 0;
        // With min and max both 1, only targets at distance 1 are in range.
        attackScopeMax = 1;
        attackScopeMin = 1;
        maxLife = 100;
        damageTab = BOMBER_DMG;
        // Health starts at maxLife, 100.
        life = maxLife + 0;
        ammo_max = 9;
        gasoline_max = 99;
        reload();
        fireSound = WorldSound.sound_bomber_fire;
        firedSound = WorldSound.sound_explosion;
        // Movement reuses the transporter sound, not a plane-specific one.
        moveSound = WorldSound.sound_transporter_move;
    }

    @Override
    public void render(float runtime, SpriteBatch batcher) {
        switch (state){
            case IDLE:
                // Only EAST and WEST have idle sprites; every other direction shows the E sprite.
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bomber_E, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bomber_A, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_bomber_E, posX, posY, width, height);
                        break;
                }
                // Hidden while fired is set, so only the hit overlay covers the body.
                if (!fired){
                    // Life badge at x + 40, defence badge at the origin, each 24 by 24.
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    // Triggered only at exactly 0 ammo or 0 fuel. The two warnings share a
                    // position and stack when both are true.
                    if (ammo == 0){
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0){
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            case MOVING:
                // With no default case, a moving plane facing any other direction draws nothing
                // this frame.
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bomber_moving_E.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                    case NORTH:
                        // vertical moves reuse the horizontal sprite rotated around the tile centre
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.jap_bomber_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        else
                            batcher.draw(Texture.jap_bomber_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bomber_moving_A.getKeyFrame(runtime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        // Mirrors NORTH with opposite rotation signs.
                        if (previousDirection == Direction.EAST)
                            batcher.draw(Texture.jap_bomber_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        else
                            batcher.draw(Texture.jap_bomber_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        break;
                }
                break;
            case FIRING:
                switch (direction){
                    case EAST:
                        // The static body is drawn first and the firing flash on top. East pairs E
                        // with firing_E, and west pairs A with firing_A.
                        batcher.draw(Texture.jap_bomber_E, posX, posY, width, height);
                        batcher.draw(Texture.jap_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case NORTH:
                        // previousDirection decides which body and flash pair is rotated, matching
                        // the movement case.
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_bomber_E, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }else {
                            batcher.draw(Texture.jap_bomber_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        }
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bomber_A, posX, posY, width, height);
                        batcher.draw(Texture.jap_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
                        break;
                    case SOUTH:
                        if (previousDirection == Direction.EAST) {
                            batcher.draw(Texture.jap_bomber_E, posX, posY, 32, 32, 64, 64, 1, 1, -90);
                            batcher.draw(Texture.jap_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
                        } else {
                            batcher.draw(Texture.jap_bomber_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
                            batcher.draw(Texture.jap_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
                        }
                        break;
                }
                break;
            case STOP:
                // Stopped planes use J and I, defaulting to J for vertical directions. They show
                // the same badges as idle.
                switch (direction){
                    case EAST:
                        batcher.draw(Texture.jap_bomber_J, posX, posY, width, height);
                        break;
                    case WEST:
                        batcher.draw(Texture.jap_bomber_I, posX, posY, width, height);
                        break;
                    default:
                        batcher.draw(Texture.jap_bomber_J, posX, posY, width, height);
                        break;
                }
                if (!fired){
                    batcher.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
                    batcher.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);

                    if (ammo == 0){
                        batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
                    }
                    if (gasoline == 0){
                        batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
                    }
                }
                break;
            // Unlisted states draw no body, but the hit overlay can still show.
            default: break;
        }

        // Drawn after the state switch so it lies on top. Unknown firedType values draw nothing.
        if (fired) {
            if (firedType == FIRED_BOMB)
                batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
            else if (firedType == FIRED_BULLET)
                batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
        }
    }

    @Override
    public int getName() {
        // An Android string resource id, not display text.
        return R.string.text_bomber;
    }

    @Override
    public String toString() {
        String result ="";
        result += "== jap_bomber ==\n";
        // Prints the row, then the column, in 64-pixel tiles: posY 320 and posX 0 give "5.0 -
        // 0.0".
        result += "POS : " + (posY / 64.0f) + " - " + (posX / 64.0f) + "\n";
        result += "LIFE : " + life + "\n";
        result += "AMMO : " + ammo + "\n";
        result += "GAS : " + gasoline + "\n";

        return result;
    }

    @Override
    public TextureAtlas.AtlasRegion getTexture() {
        // Returns the west-facing A region regardless of state.
        return Texture.jap_bomber_A;
    }
}
