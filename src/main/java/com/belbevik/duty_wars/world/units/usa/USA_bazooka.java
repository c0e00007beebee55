/*
 * Defines the USA bazooka infantry unit. The constructor overwrites the inherited Unit fields with
 * this unit's movement, attack, life, supply and sound values, and render draws the unit each
 * frame from those same inherited fields. Drawing branches first on state, then on direction, and
 * for north or south on previousDirection, because only east- and west-facing art is used and
 * vertical facings come from rotating it. The fired overlay is painted last so it sits over
 * whatever the state branch drew.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_bazooka extends Unit {

	/* CONSTRUCTEUR */
	
	public USA_bazooka(final Player owner, final float px, final float py)
	{
		// Position and owner go to the superclass first; every assignment below must stay after
		// this call so it holds this unit's values rather than any set by the superclass
		// constructor.
		super(owner, px, py);
		kind = Kind.MAN;
		type = BAZOOKA;
		
		price = BAZOOKA_PRICE;
		moveScope = 2;
		// Movement left this turn starts at the full range of 2.
		moveAmount = moveScope;
		
		// With minimum and maximum both 1, only targets at distance exactly 1 are in reach.
		attackScopeMax = 1;
		attackScopeMin = 1;
		
		maxLife = 100;
		damageTab = BAZOOKA_DMG;
		// Must follow the maxLife assignment so the unit starts at full health, 100.
		life = maxLife;
		
		ammo_max = 5;
		gasoline_max = 70;
		
		// Placed after ammo_max and gasoline_max are assigned, so anything it takes from those
		// maxima sees 5 and 70.
		reload();
		
		fireSound = WorldSound.sound_bazooka_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_men_move;
	}


	/* METHODES */
	public void render(final float deltaTime, final SpriteBatch batcher)
	{
		// State selects the art set, and direction selects the facing within it.
		switch (state)
		{
			case IDLE : 
				
				switch (direction)
				{
					case EAST : batcher.draw(Texture.usa_bazooka_H, posX, posY, width, height); break;
					case WEST : batcher.draw(Texture.usa_bazooka_A, posX, posY, width, height); break;
					// Every facing other than west, north and south included, falls back to the
					// east-facing sprite.
					default : batcher.draw(Texture.usa_bazooka_H, posX, posY, width, height);break;
				}	
				
				// Status icons are drawn only while no hit effect is playing; life sits 40 pixels
				// right of the unit's corner and defence at the corner, both 24 by 24.
				if(!fired)
				{
					batcher.draw(Texture.getBlueLife(life), posX+40, posY, 24, 24);
					batcher.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
					
					// The warnings appear only at exactly zero, not when merely low, and are drawn
					// at the animation frame's own size.
					if(ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
					if(gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);					
				}
				
				break;
				
			case MOVING : 
				switch (direction)
				{
					case NORTH :
						// North is made by rotating a horizontal frame about (32,32), the centre
						// of a 64 by 64 quad; libGDX angles run counter-clockwise, so the east
						// frame turns +90 and the west frame -90 to point up.
						if(previousDirection == Direction.EAST) batcher.draw(Texture.usa_bazooka_moving_H.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						else batcher.draw(Texture.usa_bazooka_moving_A.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						break;
					// South mirrors north: the east frame turns -90 and the west frame +90.
					case SOUTH :
						if(previousDirection == Direction.EAST) batcher.draw(Texture.usa_bazooka_moving_H.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						else batcher.draw(Texture.usa_bazooka_moving_A.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						break;
					case EAST :
						batcher.draw(Texture.usa_bazooka_moving_H.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					case WEST : 
						batcher.draw(Texture.usa_bazooka_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					// No sprite is drawn for a direction outside the four handled cases.
					default :
						break;
				}
				break;
			case FIRING :
				
				switch (direction)
				{
					// The still sprite goes down first and the firing animation is layered on it
					// with the same rotation, timed by fireDeltaTime rather than the frame's
					// deltaTime.
					case NORTH :
						if(previousDirection == Direction.EAST) 
						{
							batcher.draw(Texture.usa_bazooka_H, posX, posY, 32, 32, 64, 64,1,1,90);
							batcher.draw(Texture.usa_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						}
						else 
						{
							batcher.draw(Texture.usa_bazooka_A, posX, posY, 32, 32, 64, 64,1,1,-90);
							batcher.draw(Texture.usa_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						}
						break;
					case SOUTH :
						if(previousDirection == Direction.EAST) 
						{
							{
								batcher.draw(Texture.usa_bazooka_H, posX, posY, 32, 32, 64, 64,1,1,-90);
								batcher.draw(Texture.usa_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
							}
						}
						else 
						{
							batcher.draw(Texture.usa_bazooka_A, posX, posY, 32, 32, 64, 64,1,1,90);
							batcher.draw(Texture.usa_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						}
						break;
					case EAST :
						batcher.draw(Texture.usa_bazooka_H, posX, posY, width, height);
						batcher.draw(Texture.usa_bazooka_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					case WEST : 
						batcher.draw(Texture.usa_bazooka_A, posX, posY, width, height);
						batcher.draw(Texture.usa_bazooka_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					default :
						break;
				}
			break;
			case STOP : 
				
				switch (direction)
				{
					case EAST : batcher.draw(Texture.usa_bazooka_J, posX, posY, width, height); break;
					case WEST : batcher.draw(Texture.usa_bazooka_I, posX, posY, width, height); break;
					default : batcher.draw(Texture.usa_bazooka_J, posX, posY, width, height);break;
				}
				
			if(!fired)
			{
				batcher.draw(Texture.getBlueLife(life), posX+40, posY, 24, 24);
				batcher.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
				
				if(ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
				if(gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
			}
			
			break;
		}
		
		// Drawn after the state switch so the hit effect covers the unit in every state; a
		// firedType that is neither bomb nor bullet draws nothing.
		if(fired)
		{
			if(firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX, posY, width, height);
			else if(firedType == FIRED_BULLET) batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX, posY, width, height);
		}
	}


	/* ACCESSEURS */
	public int getName() { return R.string.text_bazooka; }

	public String toString() 
	{
		String res = "== usa_bazooka ==\n";
		
		// Prints row then column in 64-pixel tiles, so posX 128 and posY 320 give "POS : 5.0 -
		// 2.0".
		res += "POS : "+posY/64.0F+" - "+posX/64.0F+"\n";
		res += "LIFE : "+life+"\n";
		res += "AMMO : "+ammo+"\n";
		res += "GAS : "+gasoline+"\n";	
		
		return res;
	}


	/**
	 * Returns the same region idle drawing uses for west, whatever the current direction or state.
	 */
	public TextureAtlas.AtlasRegion getTexture()
	{
		return Texture.usa_bazooka_A;
	}
	
}
