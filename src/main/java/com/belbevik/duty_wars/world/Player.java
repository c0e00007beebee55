/*
 * Tracks one participant's army code, turn order, team, money and owned units and buildings, and
 * tests the army through the isUSA style checks. Construction runs init, which starts money at
 * zero with empty lists. In this class isHuman is always true, getType returns HUMAN, and play and
 * initWorld do nothing.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.screens.MenuTexture;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;

import java.util.ArrayList;

public class Player
{
	/** Human player ID. */
	public final static int HUMAN = 1;
	public final static int IA_2 = 2;

	public final static int GAIA = 0;
	public final static int USA = 1;
	public final static int ALL = 2;
	public final static int URSS = 3;
	public final static int JAP = 4;

	/**
	 * Each army code equals its own index, so ARMIES[i] is i, and ARMIES_FLAG is read with the
	 * same index; GAIA at 0 gets the random flag.
	 */
	public final static int[] ARMIES =
		{ GAIA, USA, ALL, URSS, JAP };

	public static final TextureAtlas.AtlasRegion[] ARMIES_FLAG =
		{ MenuTexture.flag_random, MenuTexture.flag_usa, MenuTexture.flag_all, MenuTexture.flag_urss,
				MenuTexture.flag_jap };

	protected int money;

	protected ArrayList<Unit> units;
	protected ArrayList<Building> buildings;
	protected int order;
	protected int team;

	protected int army;

	public Player(int army, int order, int team)
	{
		this.order = order;
		this.team = team;
		this.army = army;
		init();
	}

	/**
	 * Calling this again after setup drops every listed unit and building and sets money back to
	 * zero.
	 */
	public void init()
	{
		money = 0;
		units = new ArrayList<Unit>();
		buildings = new ArrayList<Building>();
	}

	public boolean isUSA()
	{
		return army == USA;
	}

	/**
	 * Tests for the ALL army code.
	 */
	public boolean isAXE()
	{
		return army == ALL;
	}

	public boolean isURSS()
	{
		return army == URSS;
	}

	public boolean isJAP()
	{
		return army == JAP;
	}

	public boolean isGAIA()
	{
		return army == GAIA;
	}

	/**
	 * @return the units
	 */
	public ArrayList<Unit> getUnits()
	{
		return units;
	}

	public void addUnit(Unit unit)
	{
		units.add(unit);
	}

	public void removeUnit(Unit unit)
	{
		units.remove(unit);
	}

	public ArrayList<Building> getBuildings()
	{
		return buildings;
	}

	public void addBuilding(Building buidling)
	{
		buildings.add(buidling);
	}

	public void removeBuilding(Building building)
	{
		buildings.remove(building);
	}

	public void addMoney(int amount)
	{
		money = money + amount;
	}

	public void removeMoney(int amount)
	{
		// No lower bound: removing 50 from 30 leaves -20.
		money = money - amount;
	}

	public int getMoney()
	{
		return money;
	}

	public int getArmy()
	{
		return army;
	}

	public int getOrder()
	{
		return order;
	}

	public void play()
	{
		// only used for no human players
	}

	public void initWorld(World world)
	{
		// only used for no human players
	}

	public boolean isHuman()
	{
		return true;
	}

	public int getType()
	{
		return HUMAN;
	}

	public void setMoney(int savedMoney)
	{
		money = savedMoney;

	}

	public int getTeam()
	{
		return team;
	}

	public void updateOrder()
	{
		// Lowers order by one on each call, for example from 3 to 2, with no floor.
		order--;
	}

}
