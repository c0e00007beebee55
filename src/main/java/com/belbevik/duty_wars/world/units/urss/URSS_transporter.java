/*
 * Builds a plane-kind transport unit with no attack range: the constructor sets its move range,
 * life, fuel cap and sounds on inherited Unit fields, and render draws it each frame from the
 * state, direction and fired flag held by the Unit base. Idle and stopped units get a still sprite
 * plus status overlays, moving ones an animation rotated for vertical travel, and a fired effect
 * is drawn last, on top.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_transporter extends Unit {
	public URSS_transporter(Player owner, float posX, float posY) {
		super(owner, posX, posY);
		
		// kind of unit
		this.kind = Kind.PLANE;

		// unit's type
		this.type = TRANSPORTER;

		// unit's price
		this.price = TRANSPORTER_PRICE;
		
		// move and attack
		this.moveScope = 7;
		// A new unit starts with its whole move budget of 7.
		this.moveAmount = this.moveScope;
		// Minimum and maximum range of 0 leave no attack distance; ammo_max below is 0 as well.
		this.attackScopeMax = 0;
		this.attackScopeMin = 0;
		
		// attack power
		this.damageTab = TRANSPORTER_DMG;

		// life
		this.maxLife = 100;
		this.life = this.maxLife;
		this.ammo_max = 0;
		this.gasoline_max = 70;
		// reload() runs only after ammo_max and gasoline_max are assigned, so those maxima are
		// already 0 and 70 when it is called.
		reload();

		// sounds
		this.fireSound = WorldSound.sound_tank_fire;
		this.firedSound = WorldSound.sound_explosion;
		this.moveSound = WorldSound.sound_transporter_move;
	}

	@Override
	public void render(float deltaTime, SpriteBatch batch) {
		switch (state) {
		case IDLE:
			switch (direction) {
			case EAST:
				batch.draw(Texture.urss_transporter_E, posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_transporter_A,posX, posY,width,height);
				break;
			default:
				batch.draw(Texture.urss_transporter_E, posX, posY,width,height);
			}
			
			// Overlays are skipped while a fired effect plays: a 24x24 life bar at posX+40, a
			// 24x24 defence bar at posX, and the empty-fuel animation only when gasoline is
			// exactly 0.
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

		case MOVING:
			switch (direction) {
			// Vertical moves reuse a horizontal animation rotated about the 64x64 sprite's centre
			// (32,32): in libGDX +90 turns counterclockwise, so an east sprite needs +90 and a
			// west one -90 to face north.
			case NORTH:
				if(previousDirection == Direction.EAST){
					batch.draw(Texture.urss_transporter_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, 90f);
				}else
					batch.draw(Texture.urss_transporter_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, -90f);
				break;
			case EAST:
				batch.draw(Texture.urss_transporter_moving_E.getKeyFrame(deltaTime),
						posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_transporter_moving_A.getKeyFrame(deltaTime),
						posX, posY,width,height);
				break;
			// South mirrors north: east turns -90, west +90.
			case SOUTH:
				if(previousDirection == Direction.EAST){
					batch.draw(Texture.urss_transporter_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, -90f);
				}else
					batch.draw(Texture.urss_transporter_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,64f,64f,1f,1f, 90f);
				break;
			default:
				break;
			}
			break;
		case STOP:
			switch (direction) {
			case EAST:
				batch.draw(Texture.urss_transporter_J, posX, posY,width,height);
				break;
			case WEST:
				batch.draw(Texture.urss_transporter_I, posX, posY,width,height);
				break;
			default:
				batch.draw(Texture.urss_transporter_J, posX, posY,width,height);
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
		return R.string.text_transporter;
	}

	@Override
	public String toString() {
		String s = "== urss_transporter ==\n";
		// Row then column in tiles: posX 128 and posY 192 print "POS : 3.0 - 2.0".
		s += "POS : "+posY/64f+" - "+posX/64f+"\n";
		s += "LIFE : "+life+"\n";
		s += "AMMO : "+ammo+"\n";
		s += "GAS : "+gasoline+"\n";
		return s;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Always the west-facing still region, whatever the state or direction.
		return Texture.urss_transporter_A;
	}

}
