/*
 * Defines the American battleship: the constructor sets its stats, damage table and boat sounds on
 * the shared Unit fields, and render draws it each frame from state, direction and
 * previousDirection. Unlike wheeled units, its moving and firing frames reuse the static hull
 * sprites, turned for north and south. The muzzle animation is placed over the hull rather than
 * ahead of it. Status icons show only while no hit effect plays, and the hit animation is drawn
 * last on top. getName, getTexture and toString supply its label resource, image and debug text.
 */
package com.belbevik.duty_wars.world.units.usa;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class USA_battleship extends Unit{
	
	
	/**
	 * Stats are set after super() so they override the base values. It has a move budget of 5 and
	 * an attack band from 2 to 6, and the fuel cap of 99 is nearly double the artillery's.
	 */
	public USA_battleship(Player owner, float posX, float posY) {
		
		super(owner, posX, posY);
		
		this.kind = Kind.BOAT;
		this.type = BATTLESHIP;
		this.price = BATTLESHIP_PRICE;
		
		this.moveScope = 5;
		this.moveAmount = this.moveScope;
		this.attackScopeMax = 6;
		this.attackScopeMin = 2;
		
		this.maxLife = 100;
		this.damageTab = BATTLESHIP_DMG;
		this.life = this.maxLife;
		this.ammo_max = 9;
		this.gasoline_max = 99;
		// reload() is called after ammo_max and gasoline_max are set, so any use of those caps
		// inside it sees 9 and 99.
		this.reload();
		
		this.fireSound = WorldSound.sound_artillery_fire;
		this.firedSound = WorldSound.sound_explosion;
		this.moveSound = WorldSound.sound_boat_move;
	}
	
	public void render(float runtime, SpriteBatch batcher){
		
		switch (state) {
		case IDLE:
			switch (direction) {
			case EAST:	batcher.draw(Texture.usa_battleship_B, posX, posY, width, height); break;
			case WEST:	batcher.draw(Texture.usa_battleship_A, posX, posY, width, height); break;
			// When idle and facing north or south, the east-facing hull is drawn unrotated.
			default:	batcher.draw(Texture.usa_battleship_B, posX, posY, width, height); break;
			}
			// The life icon is drawn 40 px right of the corner and the defence icon at the corner,
			// each 24x24. The ammo and fuel warnings loop on runtime and appear only at exactly
			// zero.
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
			// The hull sprite matching previousDirection is turned about the centre (32,32) of a
			// 64x64 box. An east-facing hull turned +90 degrees counter-clockwise points north,
			// and a west-facing one turned -90 does the same.
			case NORTH:
				if(previousDirection == Direction.EAST)
					batcher.draw(Texture.usa_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
				else
					batcher.draw(Texture.usa_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
				break;
			case EAST:	batcher.draw(Texture.usa_battleship_B, posX, posY, width, height); break;
			case SOUTH:
				if(previousDirection == Direction.EAST)
					batcher.draw(Texture.usa_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
				else
					batcher.draw(Texture.usa_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
				break;
			case WEST:	batcher.draw(Texture.usa_battleship_A, posX, posY, width, height); break;
			default:	break;
			}
			break;
		case FIRING:
			switch (direction) {
			case NORTH:
				// The firing frame uses the same position, origin and angle as the hull, so the
				// flash stays aligned with it after rotation.
				if(previousDirection == Direction.EAST){
					batcher.draw(Texture.usa_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.usa_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
				}
				else{
					batcher.draw(Texture.usa_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.usa_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
				}
				break;
			case EAST:
				batcher.draw(Texture.usa_battleship_B, posX, posY, width, height);
				batcher.draw(Texture.usa_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			case SOUTH:
				// South swaps the angles: an east-facing hull turned -90, a west-facing one turned
				// +90.
				if(previousDirection == Direction.EAST){
					batcher.draw(Texture.usa_battleship_B, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.usa_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, -90);
				}
				else{
					batcher.draw(Texture.usa_battleship_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.usa_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32, 32, 64, 64, 1, 1, 90);
				}
				break;
			case WEST:
				batcher.draw(Texture.usa_battleship_A, posX, posY, width, height);
				batcher.draw(Texture.usa_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			default:	break;
			}
			break;
		case STOP:
			switch (direction) {
			case EAST:	batcher.draw(Texture.usa_battleship_J, posX, posY, width, height); break;
			case WEST:	batcher.draw(Texture.usa_battleship_I, posX, posY, width, height); break;
			default:	batcher.draw(Texture.usa_battleship_J, posX, posY, width, height); break;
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
		// Drawn after the state branches so it lies over the hull. Only FIRED_BOMB and
		// FIRED_BULLET draw anything, both timed by firedDeltaTime.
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
		// Returns a string resource id; the caller resolves it to the displayed name.
		return R.string.text_cruiser;
	}
	
	public String toString(){
		String s = "== usa_cruiser ==\n";
		// Shows row before column in tiles of 64 px. For example, posX 192 and posY 64 print "POS
		// : 1.0 - 3.0".
		s += "POS : " + (posY/64f) + " - " + (posX/64f)	+ "\n";
		s += "LIFE : " + life + "\n";
		s += "AMMO : " + ammo + "\n";
		s += "GAS : " + gasoline + "\n";
		return s;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Gives the west-facing hull, the region used when idle facing west.
		return Texture.usa_battleship_A;
	}
	
}
