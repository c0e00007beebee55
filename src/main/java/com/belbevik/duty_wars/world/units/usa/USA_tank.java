/*
 * Defines the tank unit, which moves 5 tiles and carries 70 gasoline. The constructor overwrites
 * the inherited Unit stats before reload() runs, and render draws the unit from the inherited
 * state, direction and previousDirection fields. Each frame draws the body for the current state,
 * then a hit animation over it when fired is set. Status badges show only while the unit rests in
 * STOP or IDLE and has not been hit. getName, toString and getTexture give a string resource id, a
 * debug description and a fixed region.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_tank extends Unit {
	
	/**
	 * moveAmount and life are copied from moveScope and maxLife, so those two must be assigned
	 * first. reload() follows the ammo and gasoline maxima.
	 */
	public USA_tank(Player player,float posX, float posY){
		super(player,posX,posY);
		kind = Kind.VEHICLE;
		type = TANK;
		price = TANK_PRICE;
		moveScope = 5;
		moveAmount = moveScope + 0;
		// With the minimum and maximum both 1, only targets at distance 1 are in range.
		attackScopeMax = 1;
		attackScopeMin = 1;
		maxLife = 100;
		damageTab = TANK_DMG;
		life = maxLife + 0;
		ammo_max = 9;
		gasoline_max = 70;
		reload();
		fireSound = WorldSound.sound_tank_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_tank_move;
	}
	@Override
	public void render(float deltaTime ,SpriteBatch spriteBatch){
		// North and south reuse the side sprites, rotated around the tile center
		switch(state){
		case FIRING :
			switch(direction){
			case NORTH :
				// The body and its flash share origin (32,32) and the same angle, so both turn
				// about the 64x64 tile centre as one. Counterclockwise +90 turns the east sprite
				// upward, and -90 turns the west one upward.
				if(previousDirection == Direction.EAST){
					spriteBatch.draw(Texture.usa_tank_E,
							posX, posY, 32, 32,
							64, 64, 1, 1, 90);
					// The east-facing flash comes from usa_tank_firing_F, timed by fireDeltaTime.
					spriteBatch.draw(Texture.usa_tank_firing_F.getKeyFrame(fireDeltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, 90);
				}else{
					spriteBatch.draw(Texture.usa_tank_A,
							posX, posY, 32, 32,
							64, 64, 1, 1,-90);
					spriteBatch.draw(Texture.usa_tank_firing_A.getKeyFrame(fireDeltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, -90);
				}
				break;
			case EAST :
				spriteBatch.draw(Texture.usa_tank_E,
						posX, posY, width, height);
				spriteBatch.draw(Texture.usa_tank_firing_F.getKeyFrame(fireDeltaTime),
						posX, posY, width, height);
				break;
			case SOUTH :
				// For south the angles swap: the east sprite at -90 and the west sprite at +90
				// both face down.
				if(previousDirection == Direction.EAST){
					spriteBatch.draw(Texture.usa_tank_E,
							posX, posY, 32, 32,
							64, 64, 1, 1, -90);
					spriteBatch.draw(Texture.usa_tank_firing_F.getKeyFrame(fireDeltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1,-90);
				}else{
					spriteBatch.draw(Texture.usa_tank_A,
							posX, posY, 32, 32,
							64, 64, 1, 1, 90);
					spriteBatch.draw(Texture.usa_tank_firing_A.getKeyFrame(fireDeltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, 90);
				}
				break;
			case WEST :
				spriteBatch.draw(Texture.usa_tank_A,
						posX, posY, width, height);
				spriteBatch.draw(Texture.usa_tank_firing_A.getKeyFrame(fireDeltaTime),
							posX, posY, width, height);
				break;
			// While firing or moving, any other direction draws no body.
			default :
				break;
			}
			break;
		case MOVING :
			switch(direction){
			case NORTH :
				if(previousDirection == Direction.EAST){
					spriteBatch.draw(Texture.usa_tank_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, 90);
				}else{
					// Moving frames use the deltaTime argument as the animation time.
					spriteBatch.draw(Texture.usa_tank_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, -90);
				}
				break;
			case EAST :
				spriteBatch.draw(Texture.usa_tank_moving_E.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			case SOUTH :
				if(previousDirection == Direction.EAST){
					spriteBatch.draw(Texture.usa_tank_moving_E.getKeyFrame(deltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1, -90);
				}else{
					spriteBatch.draw(Texture.usa_tank_moving_A.getKeyFrame(deltaTime),
							posX, posY, 32, 32,
							64, 64, 1, 1,90);
				}
				break;
			case WEST :
				spriteBatch.draw(Texture.usa_tank_moving_A.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			default :
				break;
			}
			break;
		case STOP :
			switch(direction){
			case EAST :
				spriteBatch.draw(Texture.usa_tank_J,
						posX, posY, width, height);
				break;
			case WEST :
				spriteBatch.draw(Texture.usa_tank_I,
						posX, posY, width, height);
				break;
			default :
				// In STOP, north or south falls back to usa_tank_I, while IDLE below falls back to
				// usa_tank_E.
				spriteBatch.draw(Texture.usa_tank_I,
						posX, posY, width, height);
				break;
			}
			if(!fired){
				// The life badge spans x+40 to x+64, so it is right-aligned in the tile. The
				// defence badge takes the left corner at the same size.
				spriteBatch.draw(Texture.getBlueLife(life), 
						posX+40,posY, 24, 24);
				spriteBatch.draw(Texture.getBlueDef(defence),posX,posY,24,24);
				// Ammo and fuel warnings appear only when the count is exactly zero.
				if(ammo == 0)spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
				if(gasoline == 0)spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
			}
			break;
		case IDLE :
			switch(direction){
			case EAST :
				spriteBatch.draw(Texture.usa_tank_E,
						posX, posY, width, height);
				break;
			case WEST :
				spriteBatch.draw(Texture.usa_tank_A,
						posX, posY, width, height);
				break;
			default :
				spriteBatch.draw(Texture.usa_tank_E,
						posX, posY, width, height);
				break;	
			}
			// These badges are drawn only when no hit animation is pending.
			if(!fired){
				spriteBatch.draw(Texture.getBlueLife(life), 
						posX+40,posY, 24, 24);
				spriteBatch.draw(Texture.getBlueDef(defence),posX,posY,24,24);
				if(ammo == 0)spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime),posX,posY);
				if(gasoline == 0)spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),posX,posY);
			}
			break;
		default :break;
		}		
		// This layer is drawn last so it sits above the body in every state. It is timed by
		// firedDeltaTime.
		if(fired){
			if(firedType == FIRED_BOMB){
				spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),
						posX, posY, width, height);
			}else if(firedType == FIRED_BULLET){
				spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),
						posX, posY, width, height);
			}
		}
	}
	@Override
	public int getName() {
		return R.string.text_sherman;
	}
	@Override
	public String toString(){
		String desc = "== usa_tank ==\n";
		// Coordinates are divided by the 64 px tile size and printed row first. For example,
		// posY=192 and posX=64 give "3.0 - 1.0".
		desc += "POS : "+posY/64f+" - "+posX/64f+"\n";
		desc += "LIFE : "+life+"\n";
		desc += "AMMO : "+ammo+"\n";
		desc += "GAS : "+gasoline+"\n";
		return desc;
	}
	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// The region is fixed and ignores the current state and direction.
		return Texture.usa_tank_A;
	}

}
