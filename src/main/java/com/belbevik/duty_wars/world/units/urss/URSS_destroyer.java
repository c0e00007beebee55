/*
 * Defines the destroyer, a boat unit. Its constructor fixes the unit's stats, price and sounds.
 * Its render method then draws it each frame from the inherited state, direction and fired fields.
 * Drawing picks a hull sprite by state and facing, and turns it for vertical moves according to
 * the last horizontal facing. It adds muzzle frames while firing, and status badges when idle or
 * stopped and not hit. A hit overlay is drawn last, over everything else.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_destroyer extends Unit {

	public URSS_destroyer(Player owner, float x, float y) {
		super(owner, x, y);
		this.kind = Kind.BOAT;
		this.type = DESTROYER;
		this.price = DESTROYER_PRICE;
		this.moveScope = 6;
		// The "+ 0" leaves the value unchanged, so moveAmount starts equal to moveScope.
		this.moveAmount = moveScope + 0;
		// Both range bounds are 1, so the minimum and maximum attack range coincide.
		this.attackScopeMax = 1;
		this.attackScopeMin = 1;
		this.maxLife = 100;
		this.damageTab = DESTROYER_DMG;
		this.life = maxLife + 0;
		this.ammo_max = 9;
		this.gasoline_max = 99;
		reload();

		this.fireSound = WorldSound.sound_halftrack_fire;
		this.firedSound = WorldSound.sound_bullets;
		this.moveSound = WorldSound.sound_boat_move;
	}

	@Override
	public void render(float runtime, SpriteBatch batcher) {
		switch (state) {
		case IDLE:
			// NORTH and SOUTH fall through to EAST, so an idle unit facing up or down shows sprite
			// B. Only WEST uses sprite A.
			switch (direction) {
			case NORTH:
				; // break not necessary
			case SOUTH:
				; // break not necessary
			case EAST:
				batcher.draw(Texture.urss_destroyer_B, posX, posY, width, height);
				break;
			case WEST:
				batcher.draw(Texture.urss_destroyer_A, posX, posY, width, height);
				break;
			}
			// Badges are drawn only while no hit overlay is playing. Life sits at posX + 40 and
			// defence at posX, both 24x24. The empty-ammo and empty-gasoline warnings are animated
			// by runtime and share the corner at posX, posY, so both can overlap there.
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
			case NORTH:
				// A vertical move reuses a horizontal sprite rotated about (32, 32), the center of
				// a 64x64 region. libGDX turns counterclockwise, so B turned +90 and A turned -90
				// both point north; south swaps the signs.
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
				} else {
					batcher.draw(Texture.urss_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
				}
				break;
			case EAST:
				batcher.draw(Texture.urss_destroyer_B, posX, posY, width, height);
				break;
			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1,
							-90);
				} else {
					batcher.draw(Texture.urss_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
				}
				break;
			case WEST:
				batcher.draw(Texture.urss_destroyer_A, posX, posY, width, height);
				break;
			}
			break;

		case FIRING:
			// Hull and muzzle animation share position, origin and rotation, so the flash stays
			// aligned. The frame comes from fireDeltaTime, not runtime.
			switch (direction) {
			case NORTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.urss_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, 90);
				} else {
					batcher.draw(Texture.urss_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, -90);
					batcher.draw(Texture.urss_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				}
				break;

			case EAST:
				batcher.draw(Texture.urss_destroyer_B, posX, posY, width, height);
				batcher.draw(Texture.urss_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;

			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batcher.draw(Texture.urss_destroyer_B, posX, posY, 32, 32, 64, 64, 1, 1,
							-90);
					batcher.draw(Texture.urss_destroyer_firing_B.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, -90);
				} else {
					batcher.draw(Texture.urss_destroyer_A, posX, posY, 32, 32, 64, 64, 1, 1, 90);
					batcher.draw(Texture.urss_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, 32,
							32, 64, 64, 1, 1, 90);
				}
				break;

			case WEST:
				batcher.draw(Texture.urss_destroyer_A, posX, posY, width, height);
				batcher.draw(Texture.urss_destroyer_firing_A.getKeyFrame(fireDeltaTime), posX, posY, width, height);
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
				batcher.draw(Texture.urss_destroyer_J, posX, posY, width, height);
				break;
			case WEST:
				batcher.draw(Texture.urss_destroyer_I, posX, posY, width, height);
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

		// Drawn after the state switch so the hit effect lies over the hull. A firedType that is
		// neither bomb nor bullet draws nothing.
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
		return R.string.text_destroyer;
	}

	@Override
	public String toString() {
		String str = "== urss_destroyer ==\n";
		// Pixel position divided by 64 gives the grid cell. For example, posY 128 and posX 320
		// give row 2, column 5.
		str += "POS : " + posY / 64 + " - " + posX / 64 + "\n"; // Y * X because Y first (= line)
		str += "LIFE : " + life + "\n";
		str += "AMMO : " + ammo + "\n";
		str += "GAS : " + gasoline + "\n";
		return str;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		return Texture.urss_destroyer_A;
	}
}
