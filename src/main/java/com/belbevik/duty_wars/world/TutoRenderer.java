/*
 * Draws the tutorial each frame and, from renderDialog, polls the check that matches the
 * tutorial's current step, advancing it once the board meets that step's goal. Later checks use
 * the infantry, truck and enemy units remembered by earlier steps. Step 10 has no check, so the
 * tutorial stays on its last text.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;
import com.belbevik.duty_wars.world.units.all.ALL_bazooka;
import com.belbevik.duty_wars.world.units.all.ALL_infantry;

public class TutoRenderer extends WorldRenderer
{
	private TutoWorld tutoworld;

	private int step1Day;
	private Unit infantry;
	private Unit truck;

	private int step7Day = 0;
	private Unit enemy;

	public TutoRenderer(TutoWorld tutorial)
	{
		super(tutorial);
		this.tutoworld = tutorial;
	}

	@Override
	public void render(float runtime)
	{
		Gdx.gl.glClearColor(153 / 255f, 217 / 255f, 234 / 255f, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		tiledMapRenderer.setView(camera);
		tiledMapRenderer.render();

		// draw tile(s)
		// draw building(s)
		// draw unit(s)

		batcher.begin();
		// Layers are drawn back to front, then the dialog and info, then the state overlays, so
		// each later call paints over the earlier ones.
		renderBuildings(runtime);
		renderSquares(runtime);
		renderUnits(runtime);

		renderDialog();
		renderInfo(runtime);
		if (world.isRunning())
		{
			renderActions(runtime);
		}

		if (world.isSwitch())
		{
			renderSwitch(runtime);
		}

		if (world.isPaused())
		{
			renderMenu(runtime);
		}

		if (world.isBuild())
		{
			renderBuild(runtime);
		}

		if (world.isGameOver())
		{
			renderGameOver(runtime);
		}

		batcher.end();
	}

	private void renderDialog()
	{
		switch (tutoworld.getStep())
		{
			case 0:
				checkStep0();
				break;
			case 1:
				checkStep1();
				break;
			case 2:
				checkStep2();
				break;
			case 3:
				checkStep3();
				break;
			case 4:
				checkStep4();
				break;
			case 5:
				checkStep5();
				break;
			case 6:
				checkStep6();
				break;
			case 7:
				checkStep7();
				break;
			case 8:
				checkStep8();
				break;
			case 9:
				checkStep9();
				break;
			default:
				break;
		}

		// The box is 1000 wide and centred on the camera x, from x-500 to x+500; it is 172 high
		// and rests on the bottom of the view. Text starts 20 in from its left edge and 20 below
		// its top.
		batcher.draw(Texture.dialog_bg, camera.position.x - 500, camera.position.y - DWGame.game_height / 2.0f, 1000, 172);
		String text = world.game.getText(TutoWorld.STEP_TEXT[tutoworld.getStep()]);
		Texture.font_small.draw(batcher, text, camera.position.x - 480, camera.position.y - DWGame.game_height / 2.0f
				+ 152);
	}

	private void checkStep0()
	{

		// This step advances when an infantry unit stands on this cell. That unit is remembered as
		// the infantry that later steps track.
		Unit u = tutoworld.unit_layer[4][3];
		if (u != null && u.getType() == Unit.INFANTRY)
		{
			tutoworld.nextStep();
			step1Day = tutoworld.day;
			infantry = u;
		}

	}

	private void checkStep1()
	{
		// Advances only on the day exactly one after step 0 finished.
		if (tutoworld.day == step1Day + 1)
		{
			tutoworld.nextStep();
		}

	}

	private void checkStep2()
	{
		Unit u = tutoworld.unit_layer[4][5];
		if (infantry.equals(u))
		{
			tutoworld.nextStep();
		}

	}

	private void checkStep3()
	{
		Building b = tutoworld.building_layer[6][5];
		if (b.getOwner().isUSA())
		{
			tutoworld.nextStep();
		}

	}

	private void checkStep4()
	{
		Unit u = tutoworld.unit_layer[4][3];
		if (u != null && u.getType() == Unit.TRUCK)
		{
			tutoworld.nextStep();
			truck = u;
		}

	}

	private void checkStep5()
	{
		// Passes once the tracked infantry is the truck's passenger, that is, once it has boarded.
		if (infantry.equals(truck.getPassenger()))
		{
			tutoworld.nextStep();
		}

	}

	private void checkStep6()
	{
		Unit u = tutoworld.unit_layer[6][12];
		if (truck.getPassenger() == null && infantry.equals(u))
		{
			tutoworld.nextStep();
		}

	}

	private void checkStep7()
	{
		Building b = tutoworld.building_layer[6][12];
		if (b.getOwner().isUSA())
		{
			// 0 means the capture day is not yet recorded; the first frame after the capture
			// stores it, and later frames wait for the next day.
			if (step7Day == 0)
			{
				step7Day = tutoworld.day;
			}
			else
			{
				checkStep7b();
			}

		}
	}

	private void checkStep7b()
	{
		if (tutoworld.day == step7Day + 1)
		{
			tutoworld.nextStep();
			// Spawns the target infantry and a bazooka for player2 at the given positions as the
			// next step begins.
			enemy = new ALL_infantry(tutoworld.player2, 832, 384);
			tutoworld.addUnit(enemy);
			tutoworld.addUnit(new ALL_bazooka(tutoworld.player2, 1024, 576));
		}
	}

	private void checkStep8()
	{
		// Advances as soon as the spawned infantry has any life below 100.
		if (enemy.getLife() < 100)
		{
			tutoworld.nextStep();
		}
	}

	private void checkStep9()
	{
		// Advances once player2 is down to a single unit.
		if (world.player2.getUnits().size() == 1)
		{
			tutoworld.nextStep();
		}
	}

}
