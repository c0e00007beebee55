/*
 * Defines the vehicle-kind artillery unit: the constructor fills in the stats inherited from Unit,
 * and the game then draws it through render each frame. render reads fields inherited from Unit,
 * namely state, direction, previousDirection, fired, firedType and the timers deltaTime,
 * fireDeltaTime and firedDeltaTime. From these it picks a base sprite, an optional muzzle or hit
 * animation, and the status badges. getName, toString and getTexture give a label, a debug dump
 * and a fixed icon region.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_artillery extends Unit {

	/**
	 * Stats are assigned after super(...), so they replace whatever the Unit constructor left in
	 * place.
	 */
	public JAP_artillery(Player player, float x, float y) {
		super(player, x, y);
		kind = Kind.VEHICLE;
		type = ARTILLERY;
		price = ARTILLERY_PRICE;
		moveScope = 4;
		// moveAmount starts a turn equal to the full scope; adding 0 leaves the value unchanged.
		moveAmount = moveScope + 0;
		attackScopeMax = 4;
		// Attacks are limited to the band from attackScopeMin 2 to attackScopeMax 4.
		attackScopeMin = 2;
		maxLife = 100;
		damageTab = ARTILLERY_DMG;
		life = maxLife + 0;
		ammo_max = 9;
		gasoline_max = 50;
		// reload() runs only after ammo_max (9) and gasoline_max (50) are set, so any use it makes
		// of them sees this unit's limits.
		reload();
		fireSound = WorldSound.sound_artillery_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_truck_move;
	}

	@Override
	public void render(float deltaTime, SpriteBatch spriteBatch) {
		switch(state) {
			case IDLE :
				// EAST and the default case both use the _B sprite, so NORTH and SOUTH while idle
				// look the same as EAST; only WEST picks _A.
				switch (direction) {
					case EAST :
						spriteBatch.draw(Texture.jap_artillery_B, posX, posY, width, height);break;
					case WEST :
						spriteBatch.draw(Texture.jap_artillery_A, posX, posY, width, height);break;
					default:
						spriteBatch.draw(Texture.jap_artillery_B, posX, posY, width, height);break;
				}
				// Badges are skipped while a hit animation plays: life goes 40 px right of the
				// tile origin and defence at the origin, both 24x24. Blinking warnings appear when
				// ammo or gasoline is exactly 0.
				if (!fired) {
					spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24,24);
					spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24,24);
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
				break;
			// NORTH and SOUTH reuse a horizontal truck frame rotated about (32,32), the centre of
			// the 64x64 tile. previousDirection picks which frame, for example heading NORTH after
			// EAST rotates the east frame +90 (counter-clockwise) so it points up.
			case MOVING :
				switch (direction) {
					case NORTH:
						if (previousDirection == Direction.EAST)
							spriteBatch.draw(Texture.jap_truck_moving_E.getKeyFrame(deltaTime), posX, posY, 32,32, 64,64, 1,1, 90);
						else
							spriteBatch.draw(Texture.jap_truck_moving_A.getKeyFrame(deltaTime), posX, posY, 32,32, 64,64, 1,1, -90);
						break;
					case EAST:
						spriteBatch.draw(Texture.jap_truck_moving_E.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					case SOUTH:
						if (previousDirection == Direction.EAST)
							spriteBatch.draw(Texture.jap_truck_moving_E.getKeyFrame(deltaTime), posX, posY, 32,32, 64,64, 1,1, -90);
						else
							spriteBatch.draw(Texture.jap_truck_moving_A.getKeyFrame(deltaTime), posX, posY, 32,32, 64,64, 1,1, 90);
						break;
					case WEST:
						spriteBatch.draw(Texture.jap_truck_moving_A.getKeyFrame(deltaTime), posX, posY, width, height);
						break;
					// A direction outside the four compass cases draws nothing while moving.
					default:
						break;
				}
				break;
			// Each case draws the hull first and then the muzzle flash over it, shifted 20 px
			// toward the facing side. Both use the same rotation, and the flash is timed by
			// fireDeltaTime rather than deltaTime.
			case FIRING :
				switch (direction) {
					case NORTH:
						if (previousDirection == Direction.EAST) {
							spriteBatch.draw(Texture.jap_artillery_B, posX, posY, 32,32, 64,64, 1,1, 90);
							spriteBatch.draw(Texture.jap_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY + 20, 32,32, 64,64, 1,1, 90);
						} else {
							spriteBatch.draw(Texture.jap_artillery_A, posX, posY, 32,32, 64,64, 1,1, -90);
							spriteBatch.draw(Texture.jap_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY + 20, 32,32, 64,64, 1,1, -90);
						}
						break;
					case EAST:
						spriteBatch.draw(Texture.jap_artillery_B, posX, posY, width, height);
						spriteBatch.draw(Texture.jap_artillery_firing_E.getKeyFrame(fireDeltaTime), posX + 20, posY, width, height);
						break;
					case SOUTH:
						if (previousDirection == Direction.EAST) {
							spriteBatch.draw(Texture.jap_artillery_B, posX, posY, 32,32, 64,64,1,1, -90);
							spriteBatch.draw(Texture.jap_artillery_firing_E.getKeyFrame(fireDeltaTime), posX, posY - 20, 32,32, 64,64,1,1, -90);
						} else {
							spriteBatch.draw(Texture.jap_artillery_A, posX, posY, 32,32, 64,64,1,1, 90);
							spriteBatch.draw(Texture.jap_artillery_firing_A.getKeyFrame(fireDeltaTime), posX, posY - 20, 32,32, 64,64,1,1, 90);
						}
						break;
					case WEST:
						spriteBatch.draw(Texture.jap_artillery_A, posX, posY, width, height);
						spriteBatch.draw(Texture.jap_artillery_firing_A.getKeyFrame(fireDeltaTime), posX - 20, posY, width, height);
						break;
					default:
						break;
				}
				break;
			// STOP uses the _J/_I sprite pair with the same EAST-default rule as IDLE.
			case STOP :
				switch (direction) {
					case EAST :
						spriteBatch.draw(Texture.jap_artillery_J, posX, posY, width, height);break;
					case WEST :
						spriteBatch.draw(Texture.jap_artillery_I, posX, posY, width, height);break;
					default:
						spriteBatch.draw(Texture.jap_artillery_J, posX, posY, width, height);break;
				}
				if (!fired) {
					spriteBatch.draw(Texture.getYellowLife(life), posX + 40, posY, 24,24);
					spriteBatch.draw(Texture.getYellowDef(defence), posX, posY, 24,24);
					if (ammo == 0)
						spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX, posY);
					if (gasoline == 0)
						spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), posX, posY);
				}
				break;
		}
		// This is drawn after the state switch so the hit animation sits on top of the sprite. A
		// firedType other than bomb or bullet draws no overlay.
		if (fired) {
			if (firedType == FIRED_BOMB)
				spriteBatch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			else if (firedType == FIRED_BULLET)
				spriteBatch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
		}
	}

	/**
	 * Returns an Android string resource id, not text.
	 */
	public int getName() {
		return R.string.text_artillery;
	}

	public String toString() {
		String r = "== jap_artillery ==\n";
		// Row is printed before column, each being the pixel position divided by the 64 px tile;
		// posY 320 and posX 128 give 5 then 2.
		r += "POS : "+ (posY/64) + " - " + (posX/64) +"\n";
		r += "LIFE : " + life + "\n";
		r += "AMMO : " + ammo + "\n";
		r += "GAS : " + gasoline + "\n";
		return r;
	}

	/**
	 * Always the west-facing _A region, whatever the state or direction.
	 */
	public TextureAtlas.AtlasRegion getTexture() {
		return Texture.jap_artillery_A;
	}

}
