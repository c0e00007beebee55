/*
 * Defines the USA bomber plane. Its constructor fills the inherited Unit fields with a longer move
 * range and larger ammo and fuel limits, and render turns state, direction and previousDirection
 * into sprite draws. Only east- and west-facing art is used, so north and south are made by
 * rotating it, and a fired overlay drawn after the state switch shows incoming hits on top.
 * toString reports tile position and supplies for debugging, and getTexture gives one fixed
 * region.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_bomber extends Unit
{
	/* CONSTRUCTEUR */
	
	public USA_bomber(final Player owner, final float px, final float py)
	{
		// Every stat below is assigned after the superclass constructor, so it holds this unit's
		// value rather than any set there.
		super(owner, px, py);
		kind = Kind.PLANE;
		type = BOMBER;
		
		price = BOMBER_PRICE;
		moveScope = 5;
		// Movement left this turn starts at the full range of 5.
		moveAmount = moveScope;
		
		attackScopeMax = 1;
		attackScopeMin = 1;
		
		maxLife = 100;
		damageTab = BOMBER_DMG;
		// Life copies maxLife only after maxLife is set, so the bomber starts at 100.
		life = maxLife;
		
		ammo_max = 9;
		gasoline_max = 99;
		
		// Runs once the ammo and gasoline maxima of 9 and 99 are in place, so any use it makes of
		// them sees this unit's values.
		reload();
		
		fireSound = WorldSound.sound_bomber_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_transporter_move;
	}


	/* METHODES */
	public void render(final float deltaTime, final SpriteBatch batcher)
	{
		switch (state)
		{
			case IDLE : 
				
				switch (direction)
				{
					case EAST : batcher.draw(Texture.usa_bomber_E, posX, posY, width, height); break;
					case WEST : batcher.draw(Texture.usa_bomber_A, posX, posY, width, height); break;
					// A north or south facing while idle shows the east-facing sprite.
					default : batcher.draw(Texture.usa_bomber_E, posX, posY, width, height);break;
				}	
				
			// Life and defence icons and the zero-ammo and zero-fuel warnings are left out while
			// fired is set, so the hit animation alone shows.
			if(!fired)
			{
				batcher.draw(Texture.getBlueLife(life), posX+40, posY, 24, 24);
				batcher.draw(Texture.getBlueDef(defence), posX, posY, 24, 24);
				
				if(ammo == 0) batcher.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
				if(gasoline == 0) batcher.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
			}
				
				break;
				
			case MOVING : 
				
				switch (direction)
				{
					case NORTH :
						// The bomber's horizontal frame is rotated about the middle of its 64 by
						// 64 quad: east art turns +90 counter-clockwise to face north, west art
						// turns -90.
						if(previousDirection == Direction.EAST) batcher.draw(Texture.usa_bomber_moving_E.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						else batcher.draw(Texture.usa_bomber_moving_A.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						break;
					case SOUTH :
						// South is the mirror case: east art -90, west art +90.
						if(previousDirection == Direction.EAST) batcher.draw(Texture.usa_bomber_moving_E.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						else batcher.draw(Texture.usa_bomber_moving_A.getKeyFrame(deltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						break;
					case EAST :
						batcher.draw(Texture.usa_bomber_moving_E.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					case WEST : 
						batcher.draw(Texture.usa_bomber_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					// A direction outside the four handled cases leaves the bomber undrawn this
					// frame.
					default :
						break;
				}
				break;
			case FIRING :
				
				switch (direction)
				{
					case NORTH :
						// The still plane is drawn under its firing animation, both with the same
						// rotation; the animation is timed by fireDeltaTime rather than deltaTime.
						if(previousDirection == Direction.EAST) 
						{
							batcher.draw(Texture.usa_bomber_E, posX, posY, 32, 32, 64, 64,1,1,90);
							batcher.draw(Texture.usa_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						}
						else 
						{
							batcher.draw(Texture.usa_bomber_A, posX, posY, 32, 32, 64, 64,1,1,-90);
							batcher.draw(Texture.usa_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
						}
						break;
					case SOUTH :
						if(previousDirection == Direction.EAST) 
						{
							{
								batcher.draw(Texture.usa_bomber_E, posX, posY, 32, 32, 64, 64,1,1,-90);
								batcher.draw(Texture.usa_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,-90);
							}
						}
						else 
						{
							batcher.draw(Texture.usa_bomber_A, posX, posY, 32, 32, 64, 64,1,1,90);
							batcher.draw(Texture.usa_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64,1,1,90);
						}
						break;
					case EAST :
						batcher.draw(Texture.usa_bomber_E, posX, posY, width, height);
						batcher.draw(Texture.usa_bomber_firing_E.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					case WEST : 
						batcher.draw(Texture.usa_bomber_A, posX, posY, width, height);
						batcher.draw(Texture.usa_bomber_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					default :
						break;
				}
			break;
			case STOP : 
				
				switch (direction)
				{
					case EAST : batcher.draw(Texture.usa_bomber_J, posX, posY, width, height); break;
					case WEST : batcher.draw(Texture.usa_bomber_I, posX, posY, width, height); break;
					default : batcher.draw(Texture.usa_bomber_J, posX, posY, width, height);break;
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
		
		// The hit effect is painted over whatever the state branch drew; any firedType other than
		// bomb or bullet adds nothing.
		if(fired)
		{
			if(firedType == FIRED_BOMB) batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),posX,posY,width,height);
			else if(firedType == FIRED_BULLET) batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),posX,posY,width,height);
		}

	}


	/* ACCESSEURS */
	public int getName() { return R.string.text_bomber; }
	
	public String toString() 
	{
		String res = "== usa_bomber ==\n";
		
		// Row first, then column, each divided by 64: posX 64 and posY 448 print "POS : 7.0 -
		// 1.0".
		res += "POS : "+posY/64.0F+" - "+posX/64.0F+"\n";
		res += "LIFE : "+life+"\n";
		res += "AMMO : "+ammo+"\n";
		res += "GAS : "+gasoline+"\n";	
		
		return res;
	}


	/**
	 * Always the west-facing idle region, regardless of state or direction.
	 */
	public TextureAtlas.AtlasRegion getTexture()
	{
		return Texture.usa_bomber_A;
	}
}
