/*
 * Defines the boat-kind battleship unit with the same split as the other unit classes: the
 * constructor sets inherited stats, and render picks sprites from state, direction and
 * previousDirection. Unlike the artillery, moving uses static hull sprites rather than an
 * animation, and the firing flash is drawn exactly over the hull with no offset. getName and
 * toString identify the unit with the cruiser string resource and label.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_battleship extends Unit {

	/**
	 * Stats are assigned after super(...): the move range is 5, the attack band runs from 2 to 6,
	 * and gasoline_max is 99.
	 */
	public JAP_battleship(Player player, float x, float y) {
		super(player, x, y);
		kind = Kind.BOAT;
		type = BATTLESHIP;
		price = BATTLESHIP_PRICE;
		moveScope = 5;
		// moveAmount starts a turn equal to the full scope; adding 0 leaves the value unchanged.
		moveAmount = moveScope + 0;
		attackScopeMax = 6;
		attackScopeMin = 2;
		maxLife = 100;
		damageTab = BATTLESHIP_DMG;
		life = maxLife + 0;
		ammo_max = 9;
		gasoline_max = 99;
		// reload() is called only once ammo_max and gasoline_max hold this unit's limits.
		reload();
		fireSound = WorldSound.sound_artillery_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_boat_move;
	}

	@Override
	public void render(float deltaTime, SpriteBatch spriteBatch) {
		switch (state) {
			case IDLE:
				// Only WEST selects the _A sprite; EAST and every other direction fall to _B.
				switch (direction) {
					case EAST:
						spriteBatch.draw(Texture.jap_battleship_B, posX, posY, width, height);break;
					case WEST :
						spriteBatch.draw(Texture.jap_battleship_A, posX, posY, width, height);break;
					default:
						spriteBatch.draw(Texture.jap_battleship_B, posX, posY, width, height);break;
				}
				// Status badges are hidden while a hit animation plays, as in the other states.
				if (!fired) {
					spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
					spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
				break;
			case MOVING:
				// With no moving animation, the static hull is rotated about the tile centre
				// (32,32). previousDirection decides between the east (_B) and west (_A) hull,
				// with +90 or -90 chosen so the bow points the new way.
				switch (direction) {
					case NORTH: 
						if (previousDirection == Direction.EAST)
							spriteBatch.draw(Texture.jap_battleship_B, posX, posY, 32,32, 64,64,1,1, 90);
						else
							spriteBatch.draw(Texture.jap_battleship_A, posX, posY, 32,32, 64,64,1,1, -90);
						break;
					case EAST:
						spriteBatch.draw(Texture.jap_battleship_B, posX, posY, width, height);
						break;
					case SOUTH:
						if (previousDirection == Direction.EAST)
							spriteBatch.draw(Texture.jap_battleship_B, posX, posY, 32,32, 64,64,1,1, -90);
						else
							spriteBatch.draw(Texture.jap_battleship_A, posX, posY, 32,32, 64,64,1,1, 90);
						break;
					case WEST:
						spriteBatch.draw(Texture.jap_battleship_A, posX, posY, width, height);
						break;
					// A direction outside the four compass cases draws nothing while moving.
					default:
						break;
				}
				break;
			case FIRING:
				// The hull is drawn before the firing animation with an identical position and
				// rotation, so the flash stays aligned with the hull. The flash advances with
				// fireDeltaTime.
				switch (direction) {
					case NORTH: 
						if (previousDirection == Direction.EAST) {
							spriteBatch.draw(Texture.jap_battleship_B, posX, posY, 32,32, 64,64,1,1, 90);
							spriteBatch.draw(Texture.jap_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32,32, 64,64,1,1, 90);
						} else {
							spriteBatch.draw(Texture.jap_battleship_A, posX, posY, 32,32, 64,64,1,1, -90);
							spriteBatch.draw(Texture.jap_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,32, 64,64,1,1, -90);
						} break;
					case EAST:
						spriteBatch.draw(Texture.jap_battleship_B, posX, posY, width, height);
						spriteBatch.draw(Texture.jap_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					case SOUTH:
						if (previousDirection == Direction.EAST) {
							spriteBatch.draw(Texture.jap_battleship_B, posX, posY, 32,32, 64,64,1,1 , -90);
							spriteBatch.draw(Texture.jap_battleship_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32,32, 64,64,1,1 , -90);
						} else {
							spriteBatch.draw(Texture.jap_battleship_A, posX, posY, 32,32, 64,64,1,1, 90);
							spriteBatch.draw(Texture.jap_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,32, 64,64, 1,1, 90);
						}
						break;
					case WEST:
						spriteBatch.draw(Texture.jap_battleship_A, posX, posY, width, height);
						spriteBatch.draw(Texture.jap_battleship_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
						break;
					default:
						break;
				}
				break;
			// STOP shows the _J/_I sprites, defaulting to _J for NORTH and SOUTH.
			case STOP :
				switch (direction) {
					case EAST:
						spriteBatch.draw(Texture.jap_battleship_J, posX, posY, width, height);break;
					case WEST :
						spriteBatch.draw(Texture.jap_battleship_I, posX, posY, width, height);break;
					default:
						spriteBatch.draw(Texture.jap_battleship_J, posX, posY, width, height);break;
				}
				if (!fired) {
					spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24, 24);
					spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24, 24);
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
				break;
		}
		// The hit overlay is drawn last so it covers the hull; any other firedType adds nothing.
		if (fired) {
			if (firedType == FIRED_BOMB)
				spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			else if (firedType == FIRED_BULLET)
				spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
		}
	}

	/**
	 * The id returned is the cruiser string resource.
	 */
	public int getName() {
		return R.string.text_cruiser;
	}

	public String toString() {
		String r = "== jap_cruiser ==\n";
		// Tile row then column, from 64 px tiles.
		r += "POS : "+ (posY/64) + " - " + (posX/64) +"\n";
		r += "LIFE : " + life + "\n";
		r += "AMMO : " + ammo + "\n";
		r += "GAS : " + gasoline + "\n";
		return r;
	}

	/**
	 * Returns the _A region regardless of state or direction.
	 */
	public TextureAtlas.AtlasRegion getTexture() {
		return Texture.jap_battleship_A;
	}

}
