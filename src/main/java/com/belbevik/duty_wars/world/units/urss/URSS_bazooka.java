/*
 * Holds the bazooka infantry unit: its constructor fixes its stats and sounds, and render draws it
 * each frame from the state, direction and fired flags kept in Unit. Render picks a base sprite
 * per state, then adds a life and defence badge plus low-ammo and low-gas warnings on idle or
 * stopped units. It ends with an impact animation whenever the unit is marked as hit. Sprites only
 * exist facing east or west, so north and south reuse them turned ninety degrees.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_bazooka extends Unit {

	public URSS_bazooka(Player belong, float x, float y) {
		super(belong, x, y);

		this.kind = Kind.MAN;
		this.type = BAZOOKA;
		// Kind, type and price come before the stats so the unit is fully identified once the
		// constructor returns.
		this.price = BAZOOKA_PRICE;

		moveScope = 2;
		// The unit starts with its full move budget of 2.
		moveAmount = moveScope;

		attackScopeMax = 1;
		// Equal minimum and maximum make the attack range exactly one distance, 1.
		attackScopeMin = 1;

		maxLife = 100;
		damageTab = BAZOOKA_DMG;
		// Life is filled only after maxLife is set, so a new bazooka starts at 100.
		life = maxLife;

		ammo_max = 5;
		gasoline_max = 70;

		// reload() is called only after ammo_max and gasoline_max hold this unit's values (5 and
		// 70).
		reload();

		fireSound = WorldSound.sound_bazooka_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_men_move;

	}

	/* * * * * * * * * *
	 * RENDER METHODS  *
	 * * * * * * * * * */

	@Override
	public void render(float deltaTime, SpriteBatch batch) {

		switch (state) {

		case IDLE:

			// Only EAST and WEST have their own idle sprite; NORTH and SOUTH fall to the default
			// and show the east-facing one.
			switch (direction) {

			case EAST:
				batch.draw(Texture.urss_bazooka_H, posX, posY, width, height);
				break;
			case WEST:
				batch.draw(Texture.urss_bazooka_A, posX, posY, width, height);
				break;
			default:
				batch.draw(Texture.urss_bazooka_H, posX, posY, width, height);
				break;
			}

			// Badges are skipped while the impact animation plays so they don't cover it; life
			// sits 40 pixels right of the defence badge, both 24 by 24.
			if (!fired) {
				batch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
				batch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
				if (ammo == 0)
					batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX,
							posY);
				if (gasoline == 0)
					batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),
							posX, posY);
			}

			break;

		case MOVING:

			switch (direction) {

			case NORTH:
				// Facing north, the sprite's turn depends on the side it faced before: an
				// east-facing sprite turns +90 degrees and a west-facing one -90. The turn is
				// about (32, 32), the centre of the 64 by 64 frame.
				if (previousDirection == Direction.EAST)
					batch.draw(Texture.urss_bazooka_moving_H
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
				else
					batch.draw(Texture.urss_bazooka_moving_A
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
				break;
			case EAST:
				batch.draw(Texture.urss_bazooka_moving_H.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			case SOUTH:
				// South mirrors north: the east-facing sprite turns -90 and the west-facing one
				// +90.
				if (previousDirection == Direction.EAST)
					batch.draw(Texture.urss_bazooka_moving_H
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, -90f);

				else
					batch.draw(Texture.urss_bazooka_moving_A
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
				break;
			case WEST:
				batch.draw(Texture.urss_bazooka_moving_A.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			}

			break;

		case FIRING:

			switch (direction) {

			case NORTH:
				// Firing draws the still body first, then the muzzle animation on top with the
				// same turn. The animation is timed by fireDeltaTime, not deltaTime.
				if (previousDirection == Direction.EAST) {
					batch.draw(Texture.urss_bazooka_H, posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
					batch.draw(Texture.urss_bazooka_firing_B
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, 90f);
				} else {
					batch.draw(Texture.urss_bazooka_A, posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
					batch.draw(Texture.urss_bazooka_firing_A
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, -90f);
				}

				break;

			case EAST:
				batch.draw(Texture.urss_bazooka_H, posX, posY, width, height);
				batch.draw(Texture.urss_bazooka_firing_B
						.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;

			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batch.draw(Texture.urss_bazooka_H, posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
					batch.draw(Texture.urss_bazooka_firing_B
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, -90f);
				} else {
					batch.draw(Texture.urss_bazooka_A, posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
					batch.draw(Texture.urss_bazooka_firing_A
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, 90f);
				}
				break;

			case WEST:
				batch.draw(Texture.urss_bazooka_A, posX, posY, width, height);
				batch.draw(Texture.urss_bazooka_firing_A
						.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			}

			break;

		case STOP:
			switch (direction) {
			case EAST:
				batch.draw(Texture.urss_bazooka_J, posX, posY, width, height);
				break;
			case WEST:
				batch.draw(Texture.urss_bazooka_I, posX, posY, width, height);
				break;
			default:
				batch.draw(Texture.urss_bazooka_J, posX, posY, width, height);
				break;
			}
			if (!fired) {
				batch.draw(Texture.getRedLife(life), posX + 40, posY, 24, 24);
				batch.draw(Texture.getRedDef(defence), posX, posY, 24, 24);
				if (ammo == 0)
					batch.draw(Texture.low_ammo.getKeyFrame(deltaTime), posX,
							posY);
				if (gasoline == 0)
					batch.draw(Texture.low_gasoline.getKeyFrame(deltaTime),
							posX, posY);
			}
			break;
		}

		// Drawn last so the impact frame sits over whatever the state drew; firedType picks bombs
		// or bullets, and any other value draws nothing.
		if (fired) {
			if (firedType == FIRED_BOMB)
				batch.draw(Texture.fired_bombs.getKeyFrame(firedDeltaTime),
						posX, posY, width, height);
			else if (firedType == FIRED_BULLET)
				batch.draw(Texture.fired_bullets.getKeyFrame(firedDeltaTime),
						posX, posY, width, height);
		}
	}

	@Override
	public int getName() {
		return R.string.text_bazooka;
	}

	@Override
	public String toString() {
		String data = "== urss_bazooka ==\n";
		// Position is shown in tiles of 64 pixels, row first: posX 128 and posY 320 give "POS :
		// 5.0 - 2.0".
		data += "POS : " + posY / 64f + " - "
				+ posX / 64f + "\n";
		data += "LIFE : " + life + "\n";
		data += "AMMO : " + ammo + "\n";
		data += "GAS : " + gasoline + "\n";

		return data;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Always hands back the west-facing idle sprite, whatever the unit's current state.
		return Texture.urss_bazooka_A;
	}

}
