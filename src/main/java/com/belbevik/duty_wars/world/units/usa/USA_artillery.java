/*
 * Defines the American artillery unit: the constructor sets its stats, damage table and sounds on
 * top of the shared Unit state, and render draws it each frame from the state, direction and
 * previousDirection fields that Unit holds. Each state draws a body sprite, turning a horizontal
 * sprite for north and south. Status icons appear only while no hit effect plays, and the hit
 * animation is drawn last so it covers everything else. getName, getTexture and toString give its
 * label resource, single image and a debug text.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_artillery extends Unit{
	
	
	/**
	 * Stats are set after super() so they replace what Unit's constructor leaves. moveAmount
	 * starts equal to moveScope, a full budget of 4, and life starts at maxLife.
	 */
	public USA_artillery(Player owner, float posX, float posY) {
		
		super(owner, posX, posY);
		
		this.kind = Kind.VEHICLE;
		this.type = ARTILLERY;
		this.price = ARTILLERY_PRICE;
		
		this.moveScope = 4;
		this.moveAmount = this.moveScope;
		this.attackScopeMax = 4;
		this.attackScopeMin = 2;
		
		this.maxLife = 100;
		this.damageTab = ARTILLERY_DMG;
		this.life = this.maxLife;
		this.ammo_max = 9;
		this.gasoline_max = 50;
		// reload() runs only after ammo_max (9) and gasoline_max (50) are assigned, so any use of
		// those limits inside it sees this unit's values.
		this.reload();
		
		this.fireSound = WorldSound.sound_artillery_fire;
		this.firedSound = WorldSound.sound_explosion;
		this.moveSound = WorldSound.sound_truck_move;
	}
	
	public void render(float runtime, SpriteBatch batcher){
		
		switch (state) {
		case IDLE:
			switch (direction) {
			case EAST:	batcher.draw(Texture.usa_artillery_B, posX, posY, width, height); break;
			case WEST:	batcher.draw(Texture.usa_artillery_A, posX, posY, width, height); break;
			// Idle units facing north or south fall back to the east-facing sprite.
			default:	batcher.draw(Texture.usa_artillery_B, posX, posY, width, height); break;
			}
			// The life icon sits 40 px right of the corner and the defence icon sits at the
			// corner, both 24x24. These and the ammo and fuel warnings, animated on runtime, are
			// hidden while a hit animation plays.
			if(!fired){
				batcher.draw(Texture.getBlueLife(life), posX + 40, posY, 24, 24);
				batcher.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
				if(ammo == 0){
					batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
				}
				if(gasoline == 0){
					batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
				}
			}
			break;
		case MOVING:
			switch (direction) {
			// The horizontal truck frame matching previousDirection is turned about the centre
			// (32,32) of a 64x64 box: an east-facing frame by +90 degrees counter-clockwise, a
			// west-facing one by -90, so both end up pointing north.
			case NORTH:
				if(previousDirection == Direction.EAST)
					batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
				else
					batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
				break;
			case EAST:	batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, width, height); break;
			// South uses the same turn with the angles swapped: east-facing -90, west-facing +90.
			case SOUTH:
				if(previousDirection == Direction.EAST)
					batcher.draw(Texture.usa_truck_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
				else
					batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
				break;
			case WEST:	batcher.draw(Texture.usa_truck_moving_A.getKeyFrame(runtime), posX, posY, width, height); break;
			default:	break;
			}
			break;
		case FIRING:
			switch (direction) {
			case NORTH:
				if(previousDirection == Direction.EAST){
					batcher.draw(Texture.usa_artillery_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					// The muzzle animation runs on fireDeltaTime and is shifted 20 px toward the
					// facing. Here that is up the y axis; east and west shift x by +20 and -20,
					// and south shifts y by -20.
					batcher.draw(Texture.usa_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY + 20, 32, 32, 64, 64, 1, 1, 90);
				}
				else{
					batcher.draw(Texture.usa_artillery_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.usa_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY + 20, 32, 32, 64, 64, 1, 1, -90);
				}
				break;
			case EAST:
				batcher.draw(Texture.usa_artillery_B, posX, posY, width, height);
				batcher.draw(Texture.usa_artillery_firing_E.getKeyFrame(fireDeltaTime), posX + 20, posY, width, height);
				break;
			case SOUTH:
				if(previousDirection == Direction.EAST){
					batcher.draw(Texture.usa_artillery_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.usa_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY - 20, 32, 32, 64, 64, 1, 1, -90);
				}
				else{
					batcher.draw(Texture.usa_artillery_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.usa_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY - 20, 32, 32, 64, 64, 1, 1, 90);
				}
				break;
			case WEST:
				batcher.draw(Texture.usa_artillery_A, posX, posY, width, height);
				batcher.draw(Texture.usa_artillery_firing_A.getKeyFrame(fireDeltaTime), posX - 20, posY, width, height);
				break;
			default:	break;
			}
			break;
		case STOP:
			switch (direction) {
			case EAST:	batcher.draw(Texture.usa_artillery_J, posX, posY, width, height); break;
			case WEST:	batcher.draw(Texture.usa_artillery_I, posX, posY, width, height); break;
			default:	batcher.draw(Texture.usa_artillery_J, posX, posY, width, height); break;
			}
			if(!fired){
				batcher.draw(Texture.getBlueLife(life), posX + 40, posY, 24, 24);
				batcher.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
				if(ammo == 0){
					batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
				}
				if(gasoline == 0){
					batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
				}
			}
			break;
		default:
			break;
		}
		// The hit effect is drawn after every state branch so it covers the body. firedType picks
		// bombs or bullets, and any other value draws nothing.
		if(fired){
			if(firedType == FIRED_BOMB)
				batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			else
				if(firedType == FIRED_BULLET)
					batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
		}
	}
	
	@Override
	public int getName() {
		return R.string.text_artillery;
	}
	
	public String toString(){
		String s = "== usa_artillery ==\n";
		// Prints row, then column, by dividing pixels by 64. For example, posX 128 and posY 320
		// give "POS : 5.0 - 2.0".
		s += "POS : " + (posY/64f) + " - " + (posX/64f)	+ "\n";
		s += "LIFE : " + life + "\n";
		s += "AMMO : " + ammo + "\n";
		s += "GAS : " + gasoline + "\n";
		return s;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Returns the same region that is drawn when the unit is idle and facing west.
		return Texture.usa_artillery_A;
	}
	
}
