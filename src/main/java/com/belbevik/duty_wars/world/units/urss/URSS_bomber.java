/*
 * Holds the bomber plane unit: its constructor fixes its stats and sounds, and render draws it
 * each frame from the state, direction and fired flags in Unit. Render picks an east-facing or
 * west-facing sprite per state, turning it ninety degrees for north and south. On idle or stopped
 * units it adds life, defence, low-ammo and low-gas markers. It draws an impact animation last
 * when the unit has been hit.
 */
package com.belbevik.duty_wars.world.units.urss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;
import com.belbevik.duty_wars.world.units.Unit;

public class URSS_bomber extends Unit {

	public URSS_bomber(Player belong, float x, float y) {
		super(belong, x, y);

		this.kind = Kind.PLANE;
		this.type = BOMBER;
		// Marked as a plane, with the bomber type and price constants.
		this.price = BOMBER_PRICE;

		moveScope = 5;
		// The bomber starts each turn with its whole move budget of 5 tiles.
		moveAmount = moveScope;

		attackScopeMax = 1;
		// With both bounds at 1 the bomber can only attack at a range of exactly 1.
		attackScopeMin = 1;

		maxLife = 100;
		damageTab = BOMBER_DMG;
		// Set after maxLife so the plane is created at full health, 100.
		life = maxLife;

		ammo_max = 9;
		gasoline_max = 99;

		// reload() runs only once ammo_max is 9 and gasoline_max is 99, the bomber's own maxima.
		reload();

		fireSound = WorldSound.sound_bomber_fire;
		firedSound = WorldSound.sound_explosion;
		moveSound = WorldSound.sound_transporter_move;

	}

	/* * * * * * * * * *
	 * RENDER METHODS  *
	 * * * * * * * * * */

	@Override
	public void render(float deltaTime, SpriteBatch batch) {

		switch (state) {

		case IDLE:

			// NORTH and SOUTH have no idle sprite of their own and use the east-facing E frame.
			switch (direction) {

			case EAST:
				batch.draw(Texture.urss_bomber_E, posX, posY, width, height);
				break;
			case WEST:
				batch.draw(Texture.urss_bomber_A, posX, posY, width, height);
				break;
			default:
				batch.draw(Texture.urss_bomber_E, posX, posY, width, height);
				break;
			}

			// Markers are hidden during the impact animation; the life badge is 40 pixels right of
			// the defence badge, and the warnings appear only at exactly zero ammo or gas.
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
				// The turn sign depends on previousDirection: east-facing art turns +90 for north,
				// west-facing art -90. The rotation is about the 64 by 64 frame's centre, (32,
				// 32).
				if (previousDirection == Direction.EAST)
					batch.draw(Texture.urss_bomber_moving_E
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
				else
					batch.draw(Texture.urss_bomber_moving_A
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
				break;
			case EAST:
				batch.draw(Texture.urss_bomber_moving_E.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			case SOUTH:
				// South uses the opposite signs to north, so the nose points down either way.
				if (previousDirection == Direction.EAST)
					batch.draw(Texture.urss_bomber_moving_E
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, -90f);

				else
					batch.draw(Texture.urss_bomber_moving_A
							.getKeyFrame(deltaTime), posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
				break;
			case WEST:
				batch.draw(Texture.urss_bomber_moving_A.getKeyFrame(deltaTime),
						posX, posY, width, height);
				break;
			}

			break;

		case FIRING:

			switch (direction) {

			case NORTH:
				// The still body is drawn under the firing animation with the same rotation; the
				// flash advances with fireDeltaTime.
				if (previousDirection == Direction.EAST) {
					batch.draw(Texture.urss_bomber_E, posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
					batch.draw(Texture.urss_bomber_firing_E
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, 90f);
				} else {
					batch.draw(Texture.urss_bomber_A, posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
					batch.draw(Texture.urss_bomber_firing_A
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, -90f);
				}

				break;

			case EAST:
				batch.draw(Texture.urss_bomber_E, posX, posY, width, height);
				batch.draw(Texture.urss_bomber_firing_E
						.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;

			case SOUTH:
				if (previousDirection == Direction.EAST) {
					batch.draw(Texture.urss_bomber_E, posX, posY, 32, 32, 64,
							64, 1, 1, -90f);
					batch.draw(Texture.urss_bomber_firing_E
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, -90f);
				} else {
					batch.draw(Texture.urss_bomber_A, posX, posY, 32, 32, 64,
							64, 1, 1, 90f);
					batch.draw(Texture.urss_bomber_firing_A
							.getKeyFrame(fireDeltaTime), posX, posY, 32, 32,
							64, 64, 1, 1, 90f);
				}
				break;

			case WEST:
				batch.draw(Texture.urss_bomber_A, posX, posY, width, height);
				batch.draw(Texture.urss_bomber_firing_A
						.getKeyFrame(fireDeltaTime), posX, posY, width, height);
				break;
			}

			break;

		case STOP:

			switch (direction) {

			case EAST:
				batch.draw(Texture.urss_bomber_J, posX, posY, width, height);
				break;
			case WEST:
				batch.draw(Texture.urss_bomber_I, posX, posY, width, height);
				break;
			default:
				batch.draw(Texture.urss_bomber_J, posX, posY, width, height);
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

		// Drawn after every state so it overlays the sprite; a firedType other than bombs or
		// bullets draws nothing extra.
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
		return R.string.text_bomber;
	}

	@Override
	public String toString() {
		String data = "== urss_bomber ==\n";
		// Pixel position becomes tile units, row then column: posY 192 and posX 64 give "POS : 3.0
		// - 1.0".
		data += "POS : " + posY / 64f + " - "
				+ posX / 64f + "\n";
		data += "LIFE : " + life + "\n";
		data += "AMMO : " + ammo + "\n";
		data += "GAS : " + gasoline + "\n";

		return data;
	}

	@Override
	public TextureAtlas.AtlasRegion getTexture() {
		// Returns the west-facing frame as the unit's single display image, whatever state it is
		// in.
		return Texture.urss_bomber_A;
	}

}
