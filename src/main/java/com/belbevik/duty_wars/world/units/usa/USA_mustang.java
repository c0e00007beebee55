/*
 * Defines an aircraft unit that attacks only at distance 1, holds 9 rounds and uses animated
 * frames while moving. The constructor replaces the base stats and sounds after super has run.
 * render then picks a sprite by state and direction each frame, and draws vertical headings by
 * rotating the last horizontal sprite. FIRING has its own branch that lays a firing animation over
 * the static plane. IDLE and STOP show both the low-ammo and the low-gasoline warnings.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_mustang extends Unit{

	/**
	 * Basiskonstruktor
	 * 
	 * @param owner
	 * @param posX
	 * @param posY
	 */
	public USA_mustang(Player owner, float posX, float posY) {
		// super runs first, and the assignments below then replace whatever the base constructor
		// set.
		super(owner, posX, posY);
		
		kind = Kind.PLANE;
		type = MUSTANG;
		price = MUSTANG_PRICE;
		moveScope = 8;
		moveAmount = moveScope+0;
		// Minimum and maximum are both 1, so only targets exactly 1 away are in reach.
		attackScopeMax = 1;
		attackScopeMin = 1;		
		maxLife = 100;	
		damageTab = MUSTANG_DMG;
		life = maxLife+0;
		ammo_max = 9;
		gasoline_max = 99;
		// reload() is called after ammo_max and gasoline_max are set, so any maxima it reads are
		// this plane's own.
		reload();
		
		fireSound = WorldSound.sound_fighter_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_fighter_move;
		
	}

	/**
	 * Rendern/Zeichnen dieser Unit
	 * 
	 * @param deltaTime
	 * @param spriteBatch
	 */
	@Override
	public void render(float deltaTime, SpriteBatch spriteBatch) {
		switch (state) {

			case IDLE:

				// NORTH, SOUTH and any other direction use the east-facing sprite while idle.
				switch (direction) {
					case EAST:
						spriteBatch.draw(Texture.usa_mustang_E, posX, posY,
								width, height);
						break;
					case WEST:
						spriteBatch.draw(Texture.usa_mustang_A, posX, posY,
								width, height);
						break;
					default:
						spriteBatch.draw(Texture.usa_mustang_E, posX, posY,
								width, height);
						break;
				}
				
				// Badges are hidden while the hit animation plays. The ammo and gasoline checks
				// are independent, so both warnings can be drawn at once at the same spot.
				if (!fired) {
					spriteBatch.draw(Texture.getBlueLife(life), posX + 40f, posY,
							24f, 24f);
					spriteBatch.draw(Texture.getBlueDef(defence), posX, posY,
							24f, 24f);
					
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(
								deltaTime), posX, posY);
					
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(
								deltaTime), posX, posY);

				}
				break;

			case MOVING:

				// Each horizontal heading has its own animation, with the frame taken from
				// getKeyFrame.
				switch (direction) {
				case WEST:
						spriteBatch.draw(Texture.usa_mustang_moving_A.getKeyFrame(
								deltaTime), posX,
								posY, width, height);
						break;
					case EAST:
						spriteBatch.draw(Texture.usa_mustang_moving_E.getKeyFrame(
								deltaTime), posX, posY,
								width, height);
						break;
					// Vertical flight rotates the last horizontal animation about the centre of a
					// fixed 64x64 box. +90 turns an east nose north and -90 turns a west nose
					// north, and south uses the opposite signs.
					case NORTH:
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(Texture.usa_mustang_moving_E.getKeyFrame(
									deltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
						}else{
							spriteBatch.draw(Texture.usa_mustang_moving_A.getKeyFrame(
									deltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
						}
						break;
					case SOUTH:
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(Texture.usa_mustang_moving_E.getKeyFrame(
									deltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
							
						}else{
							spriteBatch.draw(Texture.usa_mustang_moving_A.getKeyFrame(
									deltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
						}
						break;
					default:
						break;
				}
				break;

			// Each case draws the plain plane first and then the firing animation with the same
			// position, origin and rotation, so both layers stay aligned. The firing frame follows
			// fireDeltaTime, which is separate from the firedDeltaTime used for being hit.
			case FIRING:

				switch (direction) {
					case WEST:
							spriteBatch.draw(Texture.usa_mustang_A,
									posX, posY, width, height);
							spriteBatch.draw(Texture.usa_mustang_firing_A
									.getKeyFrame(fireDeltaTime), posX, posY,
									width, height);
							break;
					case EAST:
							
							spriteBatch.draw(Texture.usa_mustang_E,
									posX, posY, width, height);
							spriteBatch.draw(Texture.usa_mustang_firing_E
									.getKeyFrame(fireDeltaTime), posX, posY,
									width, height);
							break;
					case NORTH:
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(Texture.usa_mustang_E,
									posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
							spriteBatch.draw(Texture.usa_mustang_firing_E
									.getKeyFrame(fireDeltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
						}else{
							spriteBatch.draw(Texture.usa_mustang_A,
									posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
							spriteBatch.draw(Texture.usa_mustang_firing_A
									.getKeyFrame(fireDeltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
						}
						break;
					case SOUTH:
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(Texture.usa_mustang_E,
									posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
							spriteBatch.draw(Texture.usa_mustang_firing_E
									.getKeyFrame(fireDeltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
							
						}else{
							spriteBatch.draw(Texture.usa_mustang_A,
									posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
							spriteBatch.draw(Texture.usa_mustang_firing_A
									.getKeyFrame(fireDeltaTime), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
						}
						break;
					
					default:
						break;
				}
				break;

			case STOP:
				
				// STOP has its own I (west) and J (east) regions, and any other direction uses J.
				switch (direction) {
					case WEST:
						spriteBatch.draw(Texture.usa_mustang_I, posX,
								posY, width, height);
						break;
					case EAST:
						spriteBatch.draw(Texture.usa_mustang_J, posX, posY,
								width, height);
						break;
					default:
						spriteBatch.draw(Texture.usa_mustang_J, posX, posY,
								width, height);
						break;
				}
				
				if (!fired) {
					spriteBatch.draw(Texture.getBlueLife(life), posX + 40f, posY,
							24f, 24f);
					spriteBatch.draw(Texture.getBlueDef(defence), posX, posY,
							24f, 24f);
					
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(
								deltaTime), posX, posY);
					
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(
								deltaTime), posX, posY);
				}
				break;

			default:
				break;
		}
		
		/* if unit fires with bombs or guns, draw the animation */
		if (fired) {
			// Drawn after the state sprite so the hit effect lies on top. Any other firedType
			// draws nothing.
			if (firedType == FIRED_BOMB)
				spriteBatch.draw(Texture.fired_bombs.getKeyFrame(
						firedDeltaTime), posX, posY, width,
						height);
			else if (firedType == FIRED_BULLET)
				spriteBatch.draw(Texture.fired_bullets.getKeyFrame(
						firedDeltaTime), posX, posY, width,
						height);
		}
	}
	
	/**
	 * getName
	 *  
	 * @return R.string.name
	 */
	@Override
	public int getName() {
		// Returns an int resource id, not the text itself.
		return R.string.text_mustang;
	}
	
	/**
	 * toString
	 * 
	 * @return String
	 */ 
	@Override
	public String toString(){
		String out = "== usa_mustang ==\n";
		// Divides pixels by 64 and prints row first. For example posX 64 and posY 192 give "POS :
		// 3.0 - 1.0".
		out += "POS : "+posY/64f+" - "+posX/64f+"\n";
		out += "LIFE : "+(life)+"\n";
		out += "AMMO : "+ammo+"\n";
		out += "GAS : "+gasoline+"\n";
		return out;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Always the static west-facing sprite, whatever the state.
		return Texture.usa_mustang_A;
	}

}
