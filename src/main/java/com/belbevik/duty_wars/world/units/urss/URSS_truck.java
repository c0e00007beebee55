/*
 * Builds a vehicle-kind truck unit with a move scope of 5 and no attack range, setting its stats
 * and sounds on inherited Unit fields in the constructor. render draws it from the inherited state
 * and direction: a still region with life, defence and fuel overlays when idle or stopped, a
 * moving animation (rotated for north and south) while moving, then any bomb or bullet effect on
 * top.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_truck extends Unit {
	public URSS_truck(Player owner, float posX, float posY) {
		super(owner, posX, posY);
		
		// kind of unit
		this.kind = Kind.VEHICLE;

		// unit's type
		this.type = TRUCK;

		// unit's price
		this.price = TRUCK_PRICE;
		
		// move and attack
		this.moveScope = 5;
		// The move budget starts full, equal to the scope of 5.
		this.moveAmount = this.moveScope;
		this.attackScopeMax = 0;
		this.attackScopeMin = 0;
		
		// attack power
		this.damageTab = TRUCK_DMG;

		// life
		this.maxLife = 100;
		this.life = this.maxLife;
		this.ammo_max = 0;
		this.gasoline_max = 70;
		// Called only after ammo_max (0) and gasoline_max (70) are assigned.
		reload();

		// sounds
		this.fireSound = WorldSound.sound_tank_fire;
		this.firedSound = WorldSound.sound_explosion;
		this.moveSound = WorldSound.sound_truck_move;
	}

	@Override
	public void render(float deltaTime, SpriteBatch batch) {
		switch (state) {
		case IDLE:
			// WEST selects the A region; EAST and every other facing fall back to the E region.
			switch (direction) {
			case EAST:
				batch.draw(Texture.urss_truck_E, posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_truck_A, posX, posY,width,height);
				break;
			default:
				batch.draw(Texture.urss_truck_E, posX, posY,width,height);
				break;
			}
			

			// Overlays are hidden while fired is true; the fuel warning needs gasoline to be
			// exactly 0, not merely low.
			if (fired == false){
				// life_bar
				batch.draw(Texture.getRedLife(life), posX+40, posY,24, 24);
				// defence_ui_bar
				batch.draw(Texture.getRedDef(defence), posX, posY, 24f, 24f);
				
				// show gas level
				if (gasoline == 0){
					batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
			}
			break;

		case MOVING:
			switch (direction) {
			// previousDirection chooses which horizontal animation to rotate: east plus 90 degrees
			// or west minus 90 both point north, pivoting on the centre of the 64x64 sprite.
			case NORTH:
				if(previousDirection == Direction.EAST){
					batch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, 90f);
				}else
					batch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, -90f);
				break;
			case EAST:
				batch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),
						posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),
						posX, posY,width,height);
				break;
			// Rotation signs flip for south: east -90, west +90.
			case SOUTH:
				if(previousDirection == Direction.EAST){
					batch.draw(Texture.urss_truck_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, -90f);
				}else
					batch.draw(Texture.urss_truck_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, 90f);
				break;
			// Other directions draw nothing while moving, and no status overlays are drawn in this
			// state.
			default:
				break;
			}
			break;

		case STOP:
			switch (direction) {
			case EAST:
				batch.draw(Texture.urss_truck_J, posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_truck_I, posX, posY,width,height);
				break;
			default:
				batch.draw(Texture.urss_truck_J, posX, posY,width,height);
				break;
			}

			if (fired == false){
				// life_bar
				batch.draw(Texture.getRedLife(life), posX+40, posY,24, 24);
				// defence_ui_bar
				batch.draw(Texture.getRedDef(defence),posX, posY, 24f, 24f);
				
				// show gas level
				if (gasoline == 0){
					batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
			}
			break;
		default:
			break;
		}
		
		// draw bullets or bombs
		if (fired == true){
			if (firedType == FIRED_BOMB){
				batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY,width,height);
			} else if (firedType == FIRED_BULLET){
				batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY,width,height);
			}
		}
	}

	@Override
	public int getName() {
		return R.string.text_truck;
	}

	@Override
	public String toString() {
		String s = "== urss_truck ==\n";
		// Pixels are divided by 64 to give tiles, printed row first: posY 64 and posX 320 give
		// "1.0 - 5.0".
		s += "POS : "+posY/64f+" - "+posX/64f+"\n";
		s += "LIFE : "+life+"\n";
		s += "AMMO : "+ammo+"\n";
		s += "GAS : "+gasoline+"\n";
		return s;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Returns the west-facing still region regardless of state.
		return Texture.urss_truck_A;
	}
}
