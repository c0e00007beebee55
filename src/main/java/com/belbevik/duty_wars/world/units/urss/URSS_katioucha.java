/*
 * Builds a land vehicle unit whose constructor fills in the inherited stats, sounds and damage
 * table, then calls reload() once every maximum is set. Each frame, render picks a sprite from the
 * unit's state and facing. While the unit is not hit, it overlays life and defence badges and
 * warnings for empty ammo or gasoline. It draws the hit effect last, on top of the hull. The name,
 * debug text and default texture come from small overrides that callers can query at any time.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_katioucha extends Unit {
	public URSS_katioucha(Player owner, float x, float y) {
		super(owner, x, y);

		kind = Kind.VEHICLE;
		type = KATIOUCHA;
		price = KATIOUCHA_PRICE;
		moveScope = 4;
		moveAmount = 4;

		attackScopeMax = 5;
		attackScopeMin = 2;

		maxLife = 100;
		damageTab = KATIOUCHA_DMG;

        // Units principal values
        life = maxLife;
        ammo_max = 9;
        gasoline_max = 50;
        // reload() is the last step, after maxLife, ammo_max and gasoline_max have all been
        // assigned.
        reload();
        
        // Fire, hit and move sounds are picked here per unit, so two units of the same base class
        // can sound different.
        fireSound = WorldSound.sound_fighter_fire;
    	firedSound = WorldSound.sound_explosion;
    	moveSound = WorldSound.sound_truck_move;
	}
	
	@Override
	public void render(float delta, SpriteBatch spriteBatch) {
        switch (state) {
		case STOP :
			switch (direction) {
		    case NORTH : spriteBatch.draw(Texture.urss_katioucha_J, posX, posY, width, height); break;
			case EAST : spriteBatch.draw(Texture.urss_katioucha_J, posX, posY, width, height);
					break;
			case SOUTH : spriteBatch.draw(Texture.urss_katioucha_J, posX, posY, width, height); break;
			case WEST : spriteBatch.draw(Texture.urss_katioucha_I, posX, posY, width, height);
					break;
		    }
			// The badges and warnings are skipped while fired is set, so only the hit animation is
			// drawn over the hull.
			if (!fired) {
		        // Life sits at x+40 and defence at x+0, both 24 pixels wide; with the 64-pixel
		        // tile used by the rotated draws, 40+24=64 puts the life badge flush with the
		        // right edge.
		        spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
		        spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
		        // Each warning appears only at exactly zero, so a unit with 1 ammo left shows
		        // nothing.
		        if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(delta), posX, posY);
		        if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
			}
			break;
		case IDLE :
			switch (direction) {
		    case NORTH : spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, width, height); break;
			case EAST : spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, width, height);
					break;
			case SOUTH : spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, width, height); break;
			case WEST : spriteBatch.draw(Texture.urss_katioucha_A, posX, posY, width, height);
					break;
		    }
	        if (!fired) {
		        spriteBatch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
		        spriteBatch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
		        if (ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(delta), posX, posY);
		        if (gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(delta), posX, posY);
	        }
			break;
		case MOVING :
			switch (direction) {
		    case NORTH :
		    	// The 10-argument draw rotates by the last value in degrees, counterclockwise,
		    	// about (32,32), the centre of the 64x64 tile. The east-facing frames turned +90
		    	// point up, and the west-facing ones turned -90 point up too, so the truck keeps
		    	// the side it came from.
		    	if (previousDirection == Direction.EAST)
		    		spriteBatch.draw(Texture.urss_katioucha_moving_E.getKeyFrame(delta), posX, posY, 32, 32, 64, 64, 1, 1,  90);
		    	else
		    		spriteBatch.draw(Texture.urss_katioucha_moving_A.getKeyFrame(delta), posX, posY, 32, 32, 64, 64, 1, 1,  -90);
		    	break;
			case EAST : spriteBatch.draw(Texture.urss_katioucha_moving_E.getKeyFrame(delta), posX, posY, width, height);
					break;
			case SOUTH : 
		    	// This mirrors NORTH with the signs swapped: east-facing turned -90 and
		    	// west-facing turned +90 both point down.
		    	if (previousDirection == Direction.EAST)
		    		spriteBatch.draw(Texture.urss_katioucha_moving_E.getKeyFrame(delta), posX, posY, 32, 32, 64, 64, 1, 1,  -90);
		    	else
		    		spriteBatch.draw(Texture.urss_katioucha_moving_A.getKeyFrame(delta), posX, posY, 32, 32, 64, 64, 1, 1,  90);
					break;
			case WEST : spriteBatch.draw(Texture.urss_katioucha_moving_A.getKeyFrame(delta), posX, posY, width, height);
					break;
		    }
			break;
		case FIRING :
			switch (direction) {
		    case NORTH : 
		    	// The still hull is drawn first and the launch flash second, both with the same
		    	// rotation, so the flash lines up on top; the flash frame comes from fireDeltaTime
		    	// rather than delta.
		    	if (previousDirection == Direction.EAST) {
		    		spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);    	    	
		    		spriteBatch.draw(Texture.urss_katioucha_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
		    	} else {
		    		spriteBatch.draw(Texture.urss_katioucha_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
		    		spriteBatch.draw(Texture.urss_katioucha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
		    	}
		    	break;
			case EAST : spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, width, height); 
			    	spriteBatch.draw(Texture.urss_katioucha_firing_E.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			case SOUTH :
		    	if (previousDirection == Direction.EAST) {
		    		spriteBatch.draw(Texture.urss_katioucha_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);    	    	
		    		spriteBatch.draw(Texture.urss_katioucha_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
		    	} else {
		    		spriteBatch.draw(Texture.urss_katioucha_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
		    		spriteBatch.draw(Texture.urss_katioucha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
		    	}
		    	break;
			case WEST : 
				spriteBatch.draw(Texture.urss_katioucha_A, posX, posY, width, height);
		    	spriteBatch.draw(Texture.urss_katioucha_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
		    }
		}
		
		// Display fire after the unit avoiding mask
		if (fired) {
			// Any firedType other than FIRED_BOMB or FIRED_BULLET draws no hit effect.
			if (firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			else if (firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
		}
		
	}

	@Override
	public int getName() {
		return R.string.text_katioucha;
	}

	@Override
	public String toString() {
		String infos = "== urss_katioucha ==\n";
		// Prints row then column by dividing pixels by 64 as floats, so posX 128 and posY 192 show
		// as "3.0 - 2.0".
		infos += "POS : " + posY / 64 + " - " + posX / 64 + "\n";
		infos += "LIFE : " + life + "\n";
		infos += "AMMO : " + ammo + "\n";
		infos += "GAS : " + gasoline + "\n";
		return infos; 
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Always the plain A sprite, whatever the current state or facing.
		return Texture.urss_katioucha_A;
	}
}
