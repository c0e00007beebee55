/*
 * Defines the halftrack, a vehicle unit. Its stats match the destroyer in this document except for
 * the gasoline cap and move sound. render draws it each frame from the inherited state, direction
 * and fired fields. Moving uses animations advanced by runtime. Firing layers a muzzle animation
 * advanced by fireDeltaTime over a still hull. Idle and stopped units carry status badges while no
 * hit is shown, and a hit overlay is drawn last.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_halftrack extends Unit {

	public URSS_halftrack(Player owner, float x, float y) {
		super(owner, x, y);
		this.kind = Kind.VEHICLE;
		this.type = HALFTRACK;
		this.price = HALFTRACK_PRICE;
		this.moveScope = 6;
		this.moveAmount = moveScope + 0;
		this.attackScopeMax = 1;
		this.attackScopeMin = 1;
		this.maxLife = 100;
		this.damageTab = HALFTRACK_DMG;
		this.life = maxLife + 0;
		this.ammo_max = 9;
		// The fuel cap is 60 here, against 99 for the destroyer.
		this.gasoline_max = 60;
		// Called only after ammo_max and gasoline_max are assigned, so any use of them inside sees
		// this unit's values.
		reload();

		this.fireSound = WorldSound.sound_halftrack_fire;
		this.firedSound = WorldSound.sound_bullets;
		this.moveSound = WorldSound.sound_truck_move;
	}

	@Override
	public void render(float runtime, SpriteBatch batcher) {
		switch (state) {
		case IDLE:
			// NORTH and SOUTH fall through to EAST, so vertical facings show sprite E when idle.
			// Only WEST shows A.
			switch (direction) {
			case NORTH:
				; // break not necessary
			case SOUTH:
				; // break not necessary
			case EAST:
				batcher.draw(Texture.urss_halftrack_E, posX, posY, width, height);
				break;
			case WEST:
				batcher.draw(Texture.urss_halftrack_A, posX, posY, width, height);
				break;
			}
			// Badges are drawn only while no hit overlay is playing: life at posX + 40, defence at
			// posX, each 24x24. The ammo and gasoline warnings animate with runtime and can
			// overlap at the unit's corner.
			if (fired == false) {
				batcher.draw(Texture.getRedLife(this.life), posX + 40, posY, 24, 24);
				batcher.draw(Texture.getRedDef(this.defence), posX, posY, 24, 24);
				if (ammo == 0)
					batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
				if (gasoline == 0)
					batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
			}
			break;

		case MOVING:
			switch (direction) {
			// Moving frames follow runtime, so they keep cycling for as long as the unit moves. A
			// vertical move turns the horizontal animation about the center (32, 32) of a 64x64
			// region. If the last facing was EAST, B is turned +90 to face north; otherwise A is
			// turned -90. The signs flip for south.
			case NORTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_halftrack_moving_B.getKeyFrame(runtime), posX, posY, 32,
							32, 64, 64, 1, 1, 90);
				} else {
					batcher.draw(Texture.urss_halftrack_moving_A.getKeyFrame(runtime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				}
				break;
			case EAST:
				batcher.draw(Texture.urss_halftrack_moving_B.getKeyFrame(runtime), posX, posY, width, height);
				break;
			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_halftrack_moving_B.getKeyFrame(runtime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				} else {
					batcher.draw(Texture.urss_halftrack_moving_A.getKeyFrame(runtime), posX, posY, 32,
							32, 64, 64, 1, 1, 90);
				}
				break;
			case WEST:
				batcher.draw(Texture.urss_halftrack_moving_A.getKeyFrame(runtime), posX, posY, width, height);
				break;
			}
			break;

		case FIRING:
			switch (direction) {
			case NORTH:
				// The still hull E or A and the muzzle frame get identical placement and rotation,
				// so the flash lines up. Its frame comes from fireDeltaTime.
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_halftrack_E, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.urss_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, 90);
				} else {
					batcher.draw(Texture.urss_halftrack_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.urss_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				}
				break;

			case EAST:
				batcher.draw(Texture.urss_halftrack_E, posX, posY, width, height);
				batcher.draw(Texture.urss_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;

			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_halftrack_E, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.urss_halftrack_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				} else {
					batcher.draw(Texture.urss_halftrack_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.urss_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, 90);
				}
				break;

			case WEST:
				batcher.draw(Texture.urss_halftrack_A, posX, posY, width, height);
				batcher.draw(Texture.urss_halftrack_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			}
			break;

		case STOP:

			switch (direction) {
			case NORTH:
				; // break not necessary
			case SOUTH:
				; // break not necessary
			case EAST:
				batcher.draw(Texture.urss_halftrack_J, posX, posY, width, height);
				break;
			case WEST:
				batcher.draw(Texture.urss_halftrack_I, posX, posY, width, height);
				break;
			}
			if (fired == false) {
				batcher.draw(Texture.getRedLife(this.life), posX + 40, posY, 24, 24);
				batcher.draw(Texture.getRedDef(this.defence), posX, posY, 24, 24);
				if (ammo == 0)
					batcher.draw(Texture.low_ammo.getKeyFrame(runtime), posX, posY);
				if (gasoline == 0)
					batcher.draw(Texture.low_gasoline.getKeyFrame(runtime), posX, posY);
			}
			break;
		}

		// Painted after the state switch, so the hit effect covers the hull. Any other firedType
		// draws no overlay.
		if (fired) {
			if (firedType == FIRED_BOMB) { // bombs
				batcher.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			} else if (firedType == FIRED_BULLET) { // bullets
				batcher.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime), posX, posY, width, height);
			}
		}
	}

	@Override
	public int getName() {
		return R.string.text_halftrack;
	}

	@Override
	public String toString() {
		String str = "== urss_halftrack ==\n";
		// The grid cell is pixel position over 64, row first. For example, posY 192 and posX 64
		// give row 3, column 1.
		str += "POS : " + posY / 64 + " - " + posX / 64 + "\n"; // Y * X because Y first (= line)
		str += "LIFE : " + life + "\n";
		str += "AMMO : " + ammo + "\n";
		str += "GAS : " + gasoline + "\n";
		return str;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		return Texture.urss_halftrack_A;
	}
}
