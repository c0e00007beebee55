/*
 * Defines a vehicle-kind unit with a move budget of 5, a fuel cap of 70, no ammunition and zero
 * attack scopes, and renders it from its state and direction. Stats are assigned after the base
 * constructor and before reload(), which therefore sees this unit's caps. Drawing follows three
 * states: IDLE and STOP show fixed regions with life, defence and fuel indicators, MOVING shows an
 * animation with no indicators, and any hit overlay is drawn last.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_truck extends Unit
{
	//################################################################################################ CONSTRUCTOR
	
	public ALL_truck(Player owner, float x,  float y)
	{
		super(owner, x, y);
		
		kind = Kind.VEHICLE;
		type = TRUCK;
		price = TRUCK_PRICE;
		
		moveScope = 5;
		// moveAmount is copied from moveScope, so the scope must be set first; a fresh truck
		// starts with all 5 moves.
		moveAmount = moveScope + 0;
		
		attackScopeMax = 0;
		attackScopeMin = 0;
		
		maxLife = 100;
		damageTab = TRUCK_DMG;
		life = maxLife + 0;
		
		ammo_max = 0;
		gasoline_max = 70;
		
		reload();
		
		fireSound = WorldSound.sound_tank_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_truck_move;
	}
	
	//################################################################################################ PUBLIC METHODS
	
	@Override
	public void render(float runtime, SpriteBatch batch)
	{
		switch(state)
		{
			case IDLE:
				
				switch(direction)
				{
					case EAST:
						batch.draw(Texture.axe_truck_E, posX, posY, width, height);
					break;
				
					case WEST:
						batch.draw(Texture.axe_truck_A, posX, posY, width, height);
					break;
				
					default:
						batch.draw(Texture.axe_truck_E, posX, posY, width, height);
					break;
				}
				
				if(!fired)
				{
					batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
					batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24);
					
					// The warning appears only when fuel is exactly 0; it is drawn at the
					// animation's own size, not scaled to width and height.
					if(gasoline == 0) batch.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
				}
				
			break;
			
			case MOVING:
				
				// All four directions have a case here, so another direction value draws no body
				// at all in this state.
				switch(direction)
				{
					case NORTH:

						if(previousDirection == Direction.EAST)
							batch.draw(Texture.axe_truck_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
						else
							batch.draw(Texture.axe_truck_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
						
					break;
						
					case EAST:
						batch.draw(Texture.axe_truck_moving_E.getKeyFrame(runtime), posX, posY, width, height);
					break;
					
					case SOUTH:
						
						// SOUTH mirrors NORTH's rule with the angles swapped: after EAST the E
						// strip turns -90 degrees, otherwise the A strip turns 90.
						if(previousDirection == Direction.EAST)
							batch.draw(Texture.axe_truck_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
						else
							batch.draw(Texture.axe_truck_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);	
						
					break;
					
					case WEST:
						batch.draw(Texture.axe_truck_moving_A.getKeyFrame(runtime), posX, posY, width, height);
					break;
				}
				
			break;
			
			case STOP:
				
				switch(direction)
				{
					case EAST:
						batch.draw(Texture.axe_truck_J, posX, posY, width, height);
					break;
				
					case WEST:
						batch.draw(Texture.axe_truck_I, posX, posY, width, height);
					break;
				
					default:
						batch.draw(Texture.axe_truck_J, posX, posY, width, height);
					break;
				}
				
				if(!fired)
				{
					batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
					batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24);
					
					if(gasoline == 0) batch.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
				}
				
			break;
			
			default:break;
		}
		
		// This check is independent of state, so a hit truck gets the overlay even while moving.
		if(fired)
		{
			if(firedType == FIRED_BOMB)
			{
				batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			}
			else if(firedType == FIRED_BULLET)
			{
				batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			}
		}
	}
	
	/**
	 * Returns a string resource id, not the text itself.
	 */
	@Override
	public int getName() { return R.string.text_truck; }
	
	@Override
	public String toString()
	{
		String s = "== axe_truck ==\n";
		// POS divides pixel positions by 64 and lists y before x, matching the transporter's
		// format.
		s += "POS : " + (posY / 64) + " - " + (posX / 64) + "\n";
		s += "LIFE : " + life + "\n";
		s += "AMMO : " + ammo + "\n";
		s += "GAS : " + gasoline + "\n";
		
		return s;
	}
	
	@Override
	public TextureAtlas.AtlasRegion getTexture() { return Texture.axe_truck_A; }
}
