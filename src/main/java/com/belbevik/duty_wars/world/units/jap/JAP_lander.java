/*
 * Defines the landing barge, a boat unit with no attack range and no ammo whose art changes with
 * its cargo. The constructor fills the inherited Unit stats. render selects a sprite from state
 * and facing, and four private helpers map the passenger's type code to a barge sprite. When the
 * barge is stopped and empty, a separate sprite is used. render has no firing branch and shows
 * only a fuel warning, though an incoming hit is still drawn. toString gives a tile-based debug
 * dump.
 */
package com.belbevik.duty_wars.world.units.jap;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class JAP_lander extends Unit {

	public JAP_lander(final Player owner, final float posX, final float posY) {
		super(owner, posX, posY);
		this.kind = Kind.BOAT;
		this.type = LANDER;
		this.price = LANDER_PRICE;
		this.moveScope = 5;
		this.moveAmount = this.moveScope + 0;
		// Both ranges are 0 and ammo_max is 0, so the barge has no firing reach, though fire
		// sounds are still assigned.
		this.attackScopeMax = 0;
		this.attackScopeMin = 0;
		this.maxLife = 100;
		this.damageTab = LANDER_DMG;
		this.life = this.maxLife + 0;
		this.ammo_max = 0;
		this.gasoline_max = 99;

		// Runs after ammo_max 0 and gasoline_max 99 are set.
		reload();

		this.fireSound = WorldSound.sound_jeep_fire;
		this.firedSound = WorldSound.sound_bullets;
		this.moveSound = WorldSound.sound_boat_move;
	}

	@Override
	public int getName() {
		return R.string.text_barge;
	}

	@Override
	public AtlasRegion getTexture() {
		// The icon is always the empty west-facing barge, whatever passenger is aboard.
		return Texture.jap_barge_empty_A;
	}

	@Override
	public void render(float deltaTime, final SpriteBatch spriteBatch) {
		// There is no FIRING case, so in that state only the hit overlay at the end can appear.
		switch (this.state) {
		case STOP:
			// Stop art comes from getStopTextureA for west, or from getStopTextureB for east and
			// as the default for north and south.
			switch (this.direction) {
			case EAST:
				spriteBatch.draw(getStopTextureB(), this.posX, this.posY, this.width, this.height);
				break;
			case WEST:
				spriteBatch.draw(getStopTextureA(), this.posX, this.posY, this.width, this.height);
				break;
			default:
				spriteBatch.draw(getStopTextureB(), this.posX, this.posY, this.width, this.height);
				break;
			}
	
			// Life badge 40 units right, defence at the origin, both 24 by 24. There is no ammo
			// marker, and the fuel warning appears only at exactly 0 gasoline.
			if (!this.fired) {
				spriteBatch.draw(Texture.getYellowLife(this.life), this.posX + 40, this.posY, 24, 24);
				spriteBatch.draw(Texture.getYellowDef(this.defence), this.posX, this.posY, 24, 24);
				if (this.gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
			}
			break;
		case IDLE:
			switch (this.direction) {
			case EAST:
				spriteBatch.draw(getTextureB(), this.posX, this.posY, this.width, this.height);
				break;
			case WEST:
				spriteBatch.draw(getTextureA(), this.posX, this.posY, this.width, this.height);
				break;
			default:
				spriteBatch.draw(getTextureB(), this.posX, this.posY, this.width, this.height);
				break;
			}
	
			if (!this.fired) {
				spriteBatch.draw(Texture.getYellowLife(this.life), this.posX + 40, this.posY, 24, 24);
				spriteBatch.draw(Texture.getYellowDef(this.defence), this.posX, this.posY, 24, 24);
				if (this.gasoline == 0) spriteBatch.draw(Texture.low_gasoline.getKeyFrame(deltaTime), this.posX, this.posY);
			}
			break;
		case MOVING:
			switch (this.direction) {
			// Moving reuses the static, cargo-aware sprites turned about the centre (origin 32,32,
			// 64 by 64). North uses east art at +90 or west art at -90, and south uses the reverse
			// signs. previousDirection picks between them so the hull keeps its last horizontal
			// side.
			case NORTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(getTextureB(), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
				} else spriteBatch
						.draw(getTextureA(), this.posX, this.posY, 32, 32, 64, 64, 1, 1, -90);
				break;
			case EAST:
				spriteBatch.draw(getTextureB(), this.posX, this.posY, this.width, this.height);
				break;
			case SOUTH:
				if (this.previousDirection == Direction.EAST) {
					spriteBatch.draw(getTextureB(), this.posX, this.posY, 32, 32, 64,
						64, 1, 1, -90);
				} else spriteBatch
						.draw(getTextureA(), this.posX, this.posY, 32, 32, 64, 64, 1, 1, 90);
				break;
			case WEST:
				spriteBatch.draw(getTextureA(), this.posX, this.posY, this.width, this.height);
				break;
			}
			break;
		}
	
		if (this.fired) {
			if (this.firedType == FIRED_BOMB) spriteBatch.draw(Texture.fired_bombs.getKeyFrame(this.firedDeltaTime), this.posX, this.posY, this.width, this.height);
			else if (this.firedType == FIRED_BULLET) spriteBatch.draw(Texture.fired_bullets.getKeyFrame(this.firedDeltaTime), this.posX, this.posY, this.width, this.height);
		}
	}

	// ===> TEXTURE GESTION <===

	// Barge texture chosen by the passenger's unit type code
	private AtlasRegion getTextureA() {
		// A null passenger gives the empty barge; otherwise the cargo's getType() code picks the
		// art. Any type not listed falls back to the empty barge.
		AtlasRegion texture;
	
		if (this.passenger == null) texture = Texture.jap_barge_empty_A;
		else switch (this.passenger.getType()) {
		// INFANTRY and BAZOOKA share the men art, and TRUCK and ARTILLERY share the truck art.
		case INFANTRY:
			texture = Texture.jap_barge_men_A;
		break;
		case BAZOOKA:
			texture = Texture.jap_barge_men_A;
		break;
		case JEEP:
			texture = Texture.jap_barge_jeep_A;
		break;
		case TRUCK:
			texture = Texture.jap_barge_truck_A;
		break;
		case TANK:
			texture = Texture.jap_barge_tank_A;
		break;
		case ARTILLERY:
			texture = Texture.jap_barge_truck_A;
		break;
		case HALFTRACK:
			texture = Texture.jap_barge_halftrack_A;
			break;
		case CHIHA:
			texture = Texture.jap_barge_chiha_A;
		break;
		default:
			texture = Texture.jap_barge_empty_A;
		break;
		}
	
		return texture;
	}

	/**
	 * East-facing counterpart of getTextureA, used for EAST and as the default facing, with the
	 * same mapping onto B sprites.
	 */
	private AtlasRegion getTextureB() {
		AtlasRegion texture;
		if (this.passenger == null) texture = Texture.jap_barge_empty_B;
		else switch (this.passenger.getType()) {
		case INFANTRY:
			texture = Texture.jap_barge_men_B;
		break;
		case BAZOOKA:
			texture = Texture.jap_barge_men_B;
		break;
		case JEEP:
			texture = Texture.jap_barge_jeep_B;
		break;
		case TRUCK:
			texture = Texture.jap_barge_truck_B;
		break;
		case TANK:
			texture = Texture.jap_barge_tank_B;
		break;
		case ARTILLERY:
			texture = Texture.jap_barge_truck_B;
		break;
		case HALFTRACK:
			texture = Texture.jap_barge_halftrack_B;
			break;
		case CHIHA:
			texture = Texture.jap_barge_chiha_B;
		break;
		default:
			texture = Texture.jap_barge_empty_B;
		break;
		}
	
		return texture;
	}

	private AtlasRegion getStopTextureA() {
		AtlasRegion texture;
	
		if (this.passenger == null) texture = Texture.jap_barge_empty_I;
		else switch (this.passenger.getType()) {
		case INFANTRY:
			texture = Texture.jap_barge_men_A;
		break;
		case BAZOOKA:
			texture = Texture.jap_barge_men_A;
		break;
		case JEEP:
			texture = Texture.jap_barge_jeep_A;
		break;
		case TRUCK:
			texture = Texture.jap_barge_truck_A;
		break;
		case TANK:
			texture = Texture.jap_barge_tank_A;
		break;
		case ARTILLERY:
			texture = Texture.jap_barge_truck_A;
		break;
		case HALFTRACK:
			texture = Texture.jap_barge_halftrack_A;
			break;
		case CHIHA:
			texture = Texture.jap_barge_chiha_A;
		break;
		default:
			texture = Texture.jap_barge_empty_A;
		break;
		}
	
		return texture;
	}

	private AtlasRegion getStopTextureB() {
		AtlasRegion texture;
	
		// An empty stopped barge uses the J sprite, but an unlisted passenger type falls back to
		// empty_B, the moving empty art, not J.
		if (this.passenger == null) texture = Texture.jap_barge_empty_J;
		else switch (this.passenger.getType()) {
		case INFANTRY:
			texture = Texture.jap_barge_men_B;
		break;
		case BAZOOKA:
			texture = Texture.jap_barge_men_B;
		break;
		case JEEP:
			texture = Texture.jap_barge_jeep_B;
		break;
		case TRUCK:
			texture = Texture.jap_barge_truck_B;
		break;
		case TANK:
			texture = Texture.jap_barge_tank_B;
		break;
		case ARTILLERY:
			texture = Texture.jap_barge_truck_B;
		break;
		case HALFTRACK:
			texture = Texture.jap_barge_halftrack_B;
			break;
		case CHIHA:
			texture = Texture.jap_barge_chiha_B;
		break;
		default:
			texture = Texture.jap_barge_empty_B;
		break;
		}
	
		return texture;
	}

	// ===> UTILS <===

	@Override
	public String toString() {
		String s = "== jap_lander ==\n";
		// Row then column in tiles: posX 64 and posY 0 print "POS : 0.0 - 1.0".
		s += "POS : " + this.posY / 64.0F + " - " + this.posX / 64.0F + "\n";
		s += "LIFE : " + this.life + "\n";
		s += "AMMO : " + this.ammo + "\n";
		s += "GAS : " + this.gasoline + "\n";
		return s;
	}

}
