/*
 * A two-player World fixed to the Tutorial map and the SAVE_TUTO type, with a USA human against an
 * ALL player of type IA_2 on teams 1 and 2, plus a step counter that only grows.
 */
package com.belbevik.duty_wars.world;

import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.R;

public class TutoWorld extends World
{

	public static final int[] STEP_TEXT =
		{ R.string.text_step_0, R.string.text_step_1, R.string.text_step_2, R.string.text_step_3, R.string.text_step_4,
				R.string.text_step_5, R.string.text_step_6, R.string.text_step_7, R.string.text_step_8,
				R.string.text_step_9, R.string.text_step_10 };
	private int step = 0;

	public TutoWorld(DWGame game)
	{
		super(game, "Tutorial", Save.SAVE_TUTO,
			new int[]
				{ Player.USA, Player.ALL },
				new int[]
					{ Player.HUMAN, Player.IA_2 }, new int[]
						{ 1, 2 });

	}

	@Override
	public boolean isTutorial()
	{
		return true;
	}

	public void nextStep()
	{
		step++;
	}

	public int getStep()
	{
		return step;
	}

}
