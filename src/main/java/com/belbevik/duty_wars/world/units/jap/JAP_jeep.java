/*
 * Defines the jeep vehicle unit. The constructor fills the inherited Unit stats: range, life, ammo
 * and fuel caps, damage table and sounds. render draws the unit each frame from the inherited
 * state, direction, previousDirection and fired fields. It picks a body sprite or animation for
 * the state and facing, adds status markers when idle or stopped, and paints the hit animation
 * last. toString prints a short debug summary in tile coordinates.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_jeep extends Unit {

	public JAP_jeep(final Player owner, final float posX, final float posY) {
		super(owner, posX, posY);
		this.kind = Kind.VEHICLE;
		this.type = JEEP;
		this.price = JEEP_PRICE;
		this.moveScope = 6;
		// A new jeep starts with all 6 movement points, just as life starts at maxLife (100).
		this.moveAmount = this.moveScope + 0;
		// Min and max range are both 1, so only targets at a distance of exactly 1 can be
		// attacked.
		this.attackScopeMax = 1;
		this.attackScopeMin = 1;
		this.maxLife = 100;
		this.damageTab = JEEP_DMG;
		this.life = this.maxLife + 0;
		this.ammo_max = 20;
		this.gasoline_max = 80;

		// Called only after every stat above, including ammo_max 20 and gasoline_max 80, has been
		// assigned.
		reload();

		this.fireSound = WorldSound.sound_jeep_fire;
		this.firedSound = WorldSound.sound_bullets;
		this.moveSound = WorldSound.sound_truck_move;
	}

	@Override
	public int getName() {
		return R.string.text_jeep;
	}

	@Override
	public AtlasRegion getTexture() {
		return Texture.jap_jeep_A;
	}

	@Override
	public void render(float deltaTime, final SpriteBatch spriteBatch) {
		switch (this.state) {
		case STOP:
			// Stopped, the jeep uses the J (east) or I (west) art; north and south fall to default
			// and show the east art.
			switch (this.direction) {
			case EAST:
				spriteBatch.draw(Texture.jap_jeep_J, this.posX, this.posY, this.width, this.height);
				break;
			case WEST:
				spriteBatch.draw(Texture.jap_jeep_I, this.posX, this.posY, this.width, this.height);
				break;
			default:
				spriteBatch.draw(Texture.jap_jeep_J, this.posX, this.posY, this.width, this.height);
				break;
			}
	
			// Badges are hidden while the hit animation plays. Life sits 40 units right of the
			// origin and defence at the origin, both 24 by 24. The ammo and fuel warnings show
			// only at exactly 0.
			if (!this.fired) {
				spriteBatch.draw(Texture.getYellowLife(this.life), this.posX + 40, this.posY, 24, 24);
				spriteBatch.draw(Texture.getYellowDef(this.defence), this.posX, this.posY, 24, 24);
				if (this.ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), this.posX, this.posY);
				if (this.gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
			}
			break;
		case IDLE:
			// Idle uses the E and A art instead; north and south again reuse the east sprite.
			switch (this.direction) {
			case EAST:
				spriteBatch.draw(Texture.jap_jeep_E, this.posX, this.posY, this.width, this.height);
				break;
			case WEST:
				spriteBatch.draw(Texture.jap_jeep_A, this.posX, this.posY, this.width, this.height);
				break;
			default:
				spriteBatch.draw(Texture.jap_jeep_E, this.posX, this.posY, this.width, this.height);
				break;
			}
	
			if (!this.fired) {
				spriteBatch.draw(Texture.getYellowLife(this.life), this.posX + 40, this.posY, 24, 24);
				spriteBatch.draw(Texture.getYellowDef(this.defence), this.posX, this.posY, 24, 24);
				if (this.ammo == 0) spriteBatch.draw(Texture.low_ammo.getKeyFrame(deltaTime), this.posX, this.posY);
				if (this.gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
			}
			break;
		case MOVING:
			switch (this.direction) {
			// Vertical moves have no art of their own, so a horizontal animation is rotated about
			// its centre (origin 32,32 in a 64 by 64 box). libGDX turns counterclockwise, so east
			// art at +90 and west art at -90 both point north. previousDirection keeps the side of
			// the last horizontal move.
			case NORTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(Texture.jap_jeep_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64,
							64, 1, 1, 90);
				} else spriteBatch
						.draw(Texture.jap_jeep_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
				break;
			case EAST:
				spriteBatch.draw(Texture.jap_jeep_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
				break;
			// South mirrors north with the signs swapped: east art at -90, west art at +90.
			case SOUTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(Texture.jap_jeep_moving_E.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64,
						64, 1, 1, -90);
				} else spriteBatch
						.draw(Texture.jap_jeep_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
				break;
			case WEST:
				spriteBatch.draw(Texture.jap_jeep_moving_A.getKeyFrame(deltaTime), this.posX, this.posY, this.width, this.height);
				break;
			}
			break;
		case FIRING:
			switch (this.direction) {
			// The static body is drawn first and the muzzle flash over it with the same transform,
			// so both rotate together. The B flash pairs with the E body and the A flash with the
			// A body.
			case NORTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(Texture.jap_jeep_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
					spriteBatch.draw(Texture.jap_jeep_firing_B.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
				} else {
					spriteBatch.draw(Texture.jap_jeep_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
					spriteBatch.draw(Texture.jap_jeep_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
				}
				break;
			case EAST:
				spriteBatch.draw(Texture.jap_jeep_E, this.posX, this.posY, this.width, this.height);
				// The firing frames are driven by fireDeltaTime in every direction.
				spriteBatch.draw(Texture.jap_jeep_firing_B.getKeyFrame(this.fireDeltaTime), this.posX, this.posY, this.width, this.height);
				break;
			case SOUTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(Texture.jap_jeep_E, this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
					spriteBatch.draw(Texture.jap_jeep_firing_B.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
				} else {
					spriteBatch.draw(Texture.jap_jeep_A, this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
					spriteBatch.draw(Texture.jap_jeep_firing_A.getKeyFrame(fireDeltaTime), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
				}
				break;
			case WEST:
				spriteBatch.draw(Texture.jap_jeep_A, this.posX, this.posY, this.width, this.height);
				spriteBatch.draw(Texture.jap_jeep_firing_A.getKeyFrame(this.fireDeltaTime), this.posX, this.posY, this.width, this.height);
				break;
			}
			break;
		}
	
		// Drawn after the state switch, so the hit effect overlays the body; any other firedType
		// draws nothing.
		if (this.fired) {
			if (this.firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(this.firedDeltaTime), this.posX, this.posY, this.width, this.height);
			else if (this.firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(this.firedDeltaTime), this.posX, this.posY, this.width, this.height);
		}
	}

	// ===> UTILS <===

	@Override
	public String toString() {
		String s = "== jap_jeep ==\n";
		// Row first, in tiles: posX 128 and posY 320 print "POS : 5.0 - 2.0".
		s += "POS : " + this.posY / 64.0F + " - " + this.posX / 64.0F + "\n";
		s += "LIFE : " + this.life + "\n";
		s += "AMMO : " + this.ammo + "\n";
		s += "GAS : " + this.gasoline + "\n";
		return s;
	}

}
