/*
 * Builds a boat unit that carries at most one passenger and shows the cargo in its sprite. Its
 * constructor sets movement and gasoline but gives it no attack range and no ammo. render picks a
 * hull by state and facing, and each of four private selectors maps passenger.getType() to a
 * loaded-barge sprite. The selectors are called fresh every frame, so a passenger that boards or
 * leaves shows up at once. The badge and hit overlays follow the same layout as the other units,
 * minus the ammo warning.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_lander extends Unit {
    public URSS_lander(Player owner, float x, float y) {
        super(owner, x, y);

        kind = Kind.BOAT;
        type = LANDER;
        price = LANDER_PRICE;
        moveScope = 5;
        moveAmount = 5;

        // Zero attack range and zero ammo_max go together with render checking only gasoline for a
        // warning.
        attackScopeMax = 0;
        attackScopeMin = 0;

        maxLife = 100;
        damageTab = LANDER_DMG;

        // Units principal values
        life = maxLife;
        ammo_max = 0;
        gasoline_max = 99;
        reload();
    	fireSound = WorldSound.sound_jeep_fire;
    	firedSound = WorldSound.sound_bullets;
    	moveSound = WorldSound.sound_boat_move;
    }

	@Override
	public void render(float delta, SpriteBatch spriteBatch) {
        switch (state) {
		case STOP :
			switch (direction) {
            // NORTH, SOUTH and any other facing fall through to the B sprite, so only WEST shows
            // the A side.
            case EAST: spriteBatch.draw(getStopTextureB(), posX, posY, width, height); break;
            case WEST: spriteBatch.draw(getStopTextureA(), posX, posY, width, height); break;
            case NORTH:
            case SOUTH:
            default: spriteBatch.draw(getStopTextureB(), posX, posY, width, height); break;
		    }
			if (!fired) {
		        spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
		        spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
		        // With ammo_max 0 there is no ammo warning; only empty gasoline is flagged.
		        if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
			}
			break;
		case IDLE :
			switch (direction) {
            case EAST: spriteBatch.draw(getTextureB(), posX, posY, width, height); break;
            case WEST: spriteBatch.draw(getTextureA(), posX, posY, width, height); break;
            case NORTH:
            case SOUTH:
            default: spriteBatch.draw(getTextureB(), posX, posY, width, height); break;
		    }
	        if (!fired) {
		        spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
		        spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
			    if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
	        }
			break;
		// Movement reuses the still barge sprites with no animation; NORTH and SOUTH rotate them
		// ±90 degrees about the tile centre (32,32), as the truck does.
		case MOVING :
			switch (direction) {
            case NORTH:
                if (previousDirection == Direction.EAST)
                    spriteBatch.draw(getTextureB(), posX, posY, 32, 32, 64, 64, 1, 1,  90);
                else
                    spriteBatch.draw(getTextureA(), posX, posY, 32, 32, 64, 64, 1, 1,  -90);
                break;
            case SOUTH:
                if (previousDirection == Direction.EAST)
                    spriteBatch.draw(getTextureB(), posX, posY, 32, 32, 64, 64, 1, 1,  -90);
                else
                    spriteBatch.draw(getTextureA(), posX, posY, 32, 32, 64, 64, 1, 1,  90);
                break;
            case EAST: spriteBatch.draw(getTextureB(), posX, posY, width, height); break;
            case WEST: spriteBatch.draw(getTextureA(), posX, posY, width, height); break;
		    }
			break;
		}
		
		// Display fire after the unit 
	    if (fired) {
	        if (firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
	        else if (firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
	    }

	}

    private TextureAtlas.AtlasRegion getStopTextureA() {
        TextureAtlas.AtlasRegion texture;
        if (passenger == null) texture = Texture.urss_barge_empty_I;
        else {
            // INFANTRY and BAZOOKA share the troop sprite, and TRUCK and ARTILLERY the truck one. A new
            // carriable type must be added to all four selectors or it shows as an empty barge.
            switch (passenger.getType()) {
            case INFANTRY:  texture = Texture.urss_barge_men_A; break;
            case BAZOOKA: texture = Texture.urss_barge_men_A; break;
            case JEEP: texture = Texture.urss_barge_jeep_A; break;
            case TRUCK: texture = Texture.urss_barge_truck_A; break;
            case HALFTRACK: texture = Texture.urss_barge_halftrack_A; break;
            case ARTILLERY: texture = Texture.urss_barge_truck_A; break;
            case TANK: texture = Texture.urss_barge_tank_A; break;
            case KATIOUCHA: texture = Texture.urss_barge_katioucha_A; break;
            default: texture = Texture.urss_barge_empty_A;
            }
        }
        return texture;
    }
    /**
     * Same as getStopTextureB's sibling on the east side: an empty barge gives J, while any cargo
     * gives the same B sprites as getTextureB.
     */
    private TextureAtlas.AtlasRegion getStopTextureB() {
        TextureAtlas.AtlasRegion texture;
        if (passenger == null) texture = Texture.urss_barge_empty_J;
        else {
            switch (passenger.getType()) {
            case INFANTRY:  texture = Texture.urss_barge_men_B; break;
            case BAZOOKA: texture = Texture.urss_barge_men_B; break;
            case JEEP: texture = Texture.urss_barge_jeep_B; break;
            case TRUCK: texture = Texture.urss_barge_truck_B; break;
            case HALFTRACK: texture = Texture.urss_barge_halftrack_B; break;
            case ARTILLERY: texture = Texture.urss_barge_truck_B; break;
            case TANK: texture = Texture.urss_barge_tank_B; break;
            case KATIOUCHA: texture = Texture.urss_barge_katioucha_B; break;
            default: texture = Texture.urss_barge_empty_B;
            }
        }
        return texture;
    }

    /**
     * Used for WEST when idle or moving, and for NORTH or SOUTH moves that did not come from the
     * east. Any passenger type not listed falls to the empty A sprite.
     */
    private TextureAtlas.AtlasRegion getTextureA() {
        TextureAtlas.AtlasRegion texture;
        if (passenger == null) texture = Texture.urss_barge_empty_A;
        else {
            switch (passenger.getType()) {
            case INFANTRY:  texture = Texture.urss_barge_men_A; break;
            case BAZOOKA: texture = Texture.urss_barge_men_A; break;
            case JEEP: texture = Texture.urss_barge_jeep_A; break;
            case TRUCK: texture = Texture.urss_barge_truck_A; break;
            case HALFTRACK: texture = Texture.urss_barge_halftrack_A; break;
            case ARTILLERY: texture = Texture.urss_barge_truck_A; break;
            case TANK: texture = Texture.urss_barge_tank_A; break;
            case KATIOUCHA: texture = Texture.urss_barge_katioucha_A; break;
            default: texture = Texture.urss_barge_empty_A;
            }
        }
        return texture;
    }
    /**
     * Case order differs from the other selectors but has no effect, since each case ends in
     * break.
     */
    private TextureAtlas.AtlasRegion getTextureB() {
        TextureAtlas.AtlasRegion texture;
        if (passenger == null) texture = Texture.urss_barge_empty_B;
        else {
            switch (passenger.getType()) {
            case INFANTRY:  texture = Texture.urss_barge_men_B; break;
            case BAZOOKA: texture = Texture.urss_barge_men_B; break;
            case JEEP: texture = Texture.urss_barge_jeep_B; break;
            case TRUCK: texture = Texture.urss_barge_truck_B; break;
            case HALFTRACK: texture = Texture.urss_barge_halftrack_B; break;
            case ARTILLERY: texture = Texture.urss_barge_truck_B; break;
            case KATIOUCHA: texture = Texture.urss_barge_katioucha_B; break;
            case TANK: texture = Texture.urss_barge_tank_B; break;
            default: texture = Texture.urss_barge_empty_B;
            }
        }
        return texture;
    }

	@Override
	public String toString() {
		String infos = "== urss_cruiser ==\n";
		// Divides pixel positions by 64 to give row then column; AMMO is printed even though this
		// unit is given no ammo.
		infos += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
		infos += "LIFE : " + life + "\n";
		infos += "AMMO : " + ammo + "\n";
		infos += "GAS : " + gasoline + "\n";
		return infos; 
	}

    @Override
    public int getName() {
        return R.string.text_barge;
    }

    @Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Returns the empty A barge whatever passenger is aboard.
		return Texture.urss_barge_empty_A;
	}
}
