/*
 * Defines a boat unit with no attack range and no ammunition. It draws a barge sprite chosen by
 * the unit it carries. The constructor replaces the base stats and sounds, and render then picks a
 * sprite by state and direction each frame. Four private helpers map the passenger's type to the
 * region drawn when facing west (A) or east (B), with separate STOP variants for an empty barge.
 * Every choice is driven by the inherited passenger, state, direction, previousDirection and fired
 * fields, and the lander declares no fields of its own.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_lander extends Unit{

	/**
	 * Basiskonstruktor
	 * 
	 * @param owner
	 * @param posX
	 * @param posY
	 */
	public USA_lander(Player owner, float posX, float posY) {
		// super runs first so the shared fields exist, and the assignments below then replace
		// whatever the base constructor put there.
		super(owner, posX, posY);
		kind = Kind.BOAT;
		type = LANDER;
		price = LANDER_PRICE;
		moveScope = 5;
		// moveAmount starts equal to moveScope, so a new lander begins with its full range of 5.
		moveAmount = moveScope+0;
		// A range of 0 to 0 together with ammo_max 0 gives the lander no attack reach. To match,
		// render draws only the low-gasoline marker and never a low-ammo one.
		attackScopeMax = 0;
		attackScopeMin  = 0;		
		maxLife = 100;	
		damageTab = LANDER_DMG;
		life = maxLife+0;
		ammo_max = 0;
		gasoline_max = 99;
		// reload() is called only after every stat above is set, so any of them it reads are
		// already the lander's own values.
		reload();

		fireSound = WorldSound.sound_jeep_fire;
		firedSound = WorldSound.sound_bullets;
		moveSound = WorldSound.sound_boat_move;		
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

				// NORTH, SOUTH and any other direction fall to the default and show the
				// east-facing sprite, because only MOVING rotates the barge.
				switch (direction) {
					case EAST:
						spriteBatch.draw(getTextureB(), posX, posY,
								width, height);
						break;
					case WEST:
						spriteBatch.draw(getTextureA(), posX, posY,
								width, height);
						break;
					default:
						spriteBatch.draw(getTextureB(), posX, posY,
								width, height);
						break;
				}
				
				// The life and defence badges are hidden while the hit animation plays. Life sits
				// at the right (x+40) and defence at the left, both 24x24.
				if (!fired) {
					spriteBatch.draw(Texture.getBlueLife(life), posX + 40f, posY,
							24f, 24f);
					spriteBatch.draw(Texture.getBlueDef(defence), posX, posY,
							24f, 24f);
					
					// The empty-tank warning appears only at exactly 0 and is drawn at the
					// animation frame's own size.
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(
								deltaTime), posX, posY);

				}
				break;

			case MOVING:
				
				// No badges are drawn while moving, only the hull.
				switch (direction) {
					case WEST:
						spriteBatch.draw(getTextureA(), posX,
								posY, width, height);
						break;
					case EAST:
						spriteBatch.draw(getTextureB(), posX, posY,
								width, height);
						break;
					case NORTH:
						// Vertical moves reuse the last horizontal sprite rotated about the centre
						// of a fixed 64x64 box (origin 32,32). Positive degrees turn
						// counter-clockwise, so +90 points an east-facing bow north and -90 points
						// a west-facing bow north.
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(getTextureB(), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
							
						}else{
							spriteBatch.draw(getTextureA(), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
						}
						break;
					case SOUTH:
						// South is the mirror case: -90 turns an east bow down and +90 turns a
						// west bow down.
						if(previousDirection == Direction.EAST){
							spriteBatch.draw(getTextureB(), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, -90f);
							
						}else{
							spriteBatch.draw(getTextureA(), posX, posY,
									32f, 32f, 64f, 64f, 1f, 1f, 90f);
						}
						break;
					
					// Any other direction draws no hull this frame.
					default:
						break;
				}
				
				break;

			case STOP:				
				
				switch (direction) {
    				case WEST:
    					spriteBatch.draw(getStopTextureA(), posX,
    							posY, width, height);
    					break;
    				case EAST:
    					spriteBatch.draw(getStopTextureB(), posX, posY,
    							width, height);
    					break;
    				default:
    					spriteBatch.draw(getStopTextureB(), posX, posY,
    							width, height);
    					break;
				}
				
				if (!fired) {
					spriteBatch.draw(Texture.getBlueLife(life), posX + 40f, posY,
							24f, 24f);
					spriteBatch.draw(Texture.getBlueDef(defence), posX, posY,
							24f, 24f);
					
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(
								deltaTime), posX, posY);

				}
				
				break;

			// States without a case here, FIRING included, draw no hull, and only the hit overlay
			// below may appear.
			default:
				break;
		}
		
		/* if unit fires with bombs or guns, draw the animation */
		if (fired) {
			// The hit overlay is drawn last so it lies over the hull, and its frame is chosen by
			// firedDeltaTime. A firedType other than bomb or bullet draws nothing.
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
	
	/* texture picked by the unit type of the passenger */
	private TextureAtlas.AtlasRegion getTextureA(){
		// INFANTRY and BAZOOKA share the infantry sprite, TRUCK and ARTILLERY the truck one; unlisted
		// types fall back to the empty barge.
		if(passenger == null)
			return Texture.usa_barge_empty_A;
		else{
			switch(passenger.getType()){
			case INFANTRY:
				return Texture.usa_barge_men_A;
			case BAZOOKA:
				return Texture.usa_barge_men_A;
			case JEEP:
				return Texture.usa_barge_jeep_A;
			case TRUCK:
				return Texture.usa_barge_truck_A;
			case HALFTRACK:
				return Texture.usa_barge_halftrack_A;
			case TANK:
				return Texture.usa_barge_tank_A;
			case ARTILLERY:
				return Texture.usa_barge_truck_A;
			default:
				return Texture.usa_barge_empty_A;
			}
		}
	}
	
/**
 * Mirrors getTextureA with the B regions, so both must gain the same case when a passenger type is
 * added.
 */
private TextureAtlas.AtlasRegion getTextureB(){
		
		if(passenger == null)
			return Texture.usa_barge_empty_B;
		else{
			switch(passenger.getType()){
			case INFANTRY:
				return Texture.usa_barge_men_B;
			case BAZOOKA:
				return Texture.usa_barge_men_B;
			case JEEP:
				return Texture.usa_barge_jeep_B;
			case TRUCK:
				return Texture.usa_barge_truck_B;
			case HALFTRACK:
				return Texture.usa_barge_halftrack_B;
			case TANK:
				return Texture.usa_barge_tank_B;
			case ARTILLERY:
				return Texture.usa_barge_truck_B;
			default:
				return Texture.usa_barge_empty_B;
			}
		}
	}

	/**
	 * Used only in STOP. Only the null passenger differs, giving usa_barge_empty_I. An unlisted
	 * type still falls back to usa_barge_empty_A, as in getTextureA.
	 */
	private TextureAtlas.AtlasRegion getStopTextureA(){
		if(passenger == null)
			return Texture.usa_barge_empty_I;
		else{
			switch(passenger.getType()){
			case INFANTRY:
				return Texture.usa_barge_men_A;
			case BAZOOKA:
				return Texture.usa_barge_men_A;
			case JEEP:
				return Texture.usa_barge_jeep_A;
			case TRUCK:
				return Texture.usa_barge_truck_A;
			case HALFTRACK:
				return Texture.usa_barge_halftrack_A;
			case TANK:
				return Texture.usa_barge_tank_A;
			case ARTILLERY:
				return Texture.usa_barge_truck_A;
			default:
				return Texture.usa_barge_empty_A;
			}
		}
	}
	
	/**
	 * Used only in STOP. A null passenger gives usa_barge_empty_J, and an unlisted type still
	 * gives usa_barge_empty_B.
	 */
	private TextureAtlas.AtlasRegion getStopTextureB(){
		
		if(passenger == null)
			return Texture.usa_barge_empty_J;
		else{
			switch(passenger.getType()){
			case INFANTRY:
				return Texture.usa_barge_men_B;
			case BAZOOKA:
				return Texture.usa_barge_men_B;
			case JEEP:
				return Texture.usa_barge_jeep_B;
			case TRUCK:
				return Texture.usa_barge_truck_B;
			case HALFTRACK:
				return Texture.usa_barge_halftrack_B;
			case TANK:
				return Texture.usa_barge_tank_B;
			case ARTILLERY:
				return Texture.usa_barge_truck_B;
			default:
				return Texture.usa_barge_empty_B;
			}
		}
	}
	
	/**
	 * getName
	 * 
	 * @return R.string-name
	 */
	@Override
	public int getName() {
		// Returns an int resource id, not the text itself.
		return R.string.text_barge;
	}
	
	/**
	 * toString
	 * 
	 * @return String
	 */ 
	@Override
	public String toString(){
		String out = "== usa_cruiser ==\n";
		// Pixel coordinates are divided by the 64-pixel tile size, with row first. For example
		// posX 128 and posY 320 print "POS : 5.0 - 2.0".
		out += "POS : "+posY/64f+" - "+posX/64f+"\n";
		out += "LIFE : "+(life)+"\n";
		out += "AMMO : "+ammo+"\n";
		out += "GAS : "+gasoline+"\n";
		return out;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Always the empty west-facing barge, whatever the passenger, unlike what render shows.
		return Texture.usa_barge_empty_A;
	}

}
