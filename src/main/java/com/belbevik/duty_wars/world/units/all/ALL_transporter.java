/*
 * Defines a plane-kind unit with a move budget of 7, a fuel cap of 70, no ammunition and both
 * attack scopes at 0, and draws it each frame from its state and facing. The constructor runs the
 * base setup first, then overwrites the shared stat fields before calling reload(). render picks a
 * static or animated texture, adds badges and a low-fuel warning while the unit is not hit, and
 * lays the hit animation on top.
 */
package com.belbevik.duty_wars.world.units.all;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class ALL_transporter extends Unit
{
	//################################################################################################ CONSTRUCTOR
	
	public ALL_transporter(Player owner, float x,  float y)
	{
		super(owner, x, y);
		
		kind = Kind.PLANE;
		type = TRANSPORTER;
		price = TRANSPORTER_PRICE;
		
		moveScope = 7;
		// Starts with the full move budget; "+ 0" leaves the value unchanged.
		moveAmount = moveScope + 0;
		
		attackScopeMax = 0;
		attackScopeMin = 0;
		
		maxLife = 100;
		damageTab = TRANSPORTER_DMG;
		life = maxLife + 0;
		
		ammo_max = 0;
		gasoline_max = 70;
		
		// reload() runs only after ammo_max and gasoline_max are set, so anything it derives from
		// them uses this unit's caps rather than whatever the base constructor left.
		reload();
		
		fireSound = WorldSound.sound_tank_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_transporter_move;
	}
	
	//################################################################################################ PUBLIC METHODS
	
	@Override
	public void render(float runtime, SpriteBatch batch)
	{
		switch(state)
		{
			case IDLE:
				
				// NORTH and SOUTH have no idle frame of their own and fall to default, showing the
				// same region as EAST.
				switch(direction)
				{
					case EAST:
						batch.draw(Texture.axe_transporter_E, posX, posY, width, height);
					break;
				
					case WEST:
						batch.draw(Texture.axe_transporter_A, posX, posY, width, height);
					break;
				
					default:
						batch.draw(Texture.axe_transporter_E, posX, posY, width, height);
					break;
				}
				
				// Badges are hidden while the hit animation plays; life sits 40 px right of the
				// left edge and defence at the left edge, both 24x24.
				if(!fired)
				{
					batch.draw(Texture.getBlackLife(life), posX + 40, posY, 24, 24);
					batch.draw(Texture.getBlackDef(defence), posX, posY, 24, 24);
					
					if(gasoline == 0) batch.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
				}
				
			break;
			
			case MOVING:
				
				switch(direction)
				{
					// Vertical moves reuse the horizontal animations rotated about the centre of a
					// 64x64 frame (origin 32,32): heading NORTH after EAST turns the E strip by 90
					// degrees, and any other previous facing turns the A strip by -90.
					case NORTH:

						if(previousDirection == Direction.EAST)
							batch.draw(Texture.axe_transporter_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
						else
							batch.draw(Texture.axe_transporter_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
						
					break;
						
					case EAST:
						batch.draw(Texture.axe_transporter_moving_E.getKeyFrame(runtime), posX, posY, width, height);
					break;
					
					case SOUTH:
						
						if(previousDirection == Direction.EAST)
							batch.draw(Texture.axe_transporter_moving_E.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
						else
							batch.draw(Texture.axe_transporter_moving_A.getKeyFrame(runtime), posX, posY, 32, 32, 64, 64, 1, 1, 90);	
						
					break;
					
					case WEST:
						batch.draw(Texture.axe_transporter_moving_A.getKeyFrame(runtime), posX, posY, width, height);
					break;
				}
				
			break;
			
			case STOP:
				
				switch(direction)
				{
					case EAST:
						batch.draw(Texture.axe_transporter_J, posX, posY, width, height);
					break;
				
					case WEST:
						batch.draw(Texture.axe_transporter_I, posX, posY, width, height);
					break;
				
					default:
						batch.draw(Texture.axe_transporter_J, posX, posY, width, height);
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
		
		// Drawn after the state switch so the overlay covers the unit; it is timed by
		// firedDeltaTime, not runtime, and a firedType other than the two checked draws nothing.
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
	
	@Override
	public int getName() { return R.string.text_transporter; }
	
	@Override
	public String toString()
	{
		String s = "== axe_transporter ==\n";
		// Row comes before column: posY 128 and posX 192 divide by 64 to give 2 then 3.
		s += "POS : " + (posY / 64) + " - " + (posX / 64) + "\n";
		s += "LIFE : " + life + "\n";
		s += "AMMO : " + ammo + "\n";
		s += "GAS : " + gasoline + "\n";
		
		return s;
	}
	
	/**
	 * Returns the A region whatever the current facing or state.
	 */
	@Override
	public TextureAtlas.AtlasRegion getTexture() { return Texture.axe_transporter_A; }
}
