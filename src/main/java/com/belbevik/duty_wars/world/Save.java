/*
 * Bundles a game snapshot: the save type, map name, whose turn it is, the players, buildings and
 * units, and the day counter. The constructor and setters keep the given list references rather
 * than copies, so later edits to those lists also change the save. toString reports only the type
 * and the map.
 */
package com.belbevik.duty_wars.world;

import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;

import java.util.ArrayList;

public class Save
{

	/**
	 * Values for type: tutorial 0, versus 1, campaign 2; nothing here checks that a stored type is
	 * one of them.
	 */
	public static final int SAVE_TUTO = 0;
	public static final int SAVE_VERSUS = 1;
	public static final int SAVE_CAMPAIGN = 2;

	private int type;

	private String map;
	private int current_player;
	private ArrayList<Player> players;
	private ArrayList<Building> buildings;
	private ArrayList<Unit> units;

	private int day;

	/**
	 * The players_army argument fills players, and turn fills day.
	 */
	public Save(int save_type, String map, ArrayList<Player> players_army, int current_player,
			ArrayList<Building> buildings, ArrayList<Unit> units, int turn)
	{
		this.type = save_type;
		this.map = map;
		this.current_player = current_player;
		this.players = players_army;
		this.buildings = buildings;
		this.units = units;
		this.day = turn;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Setters use names unlike their getters: setSave_type pairs with getType, setPlayers_army
	 * with getPlayers, and setTurn with getDay.
	 */
	public void setSave_type(int save_type)
	{
		this.type = save_type;
	}

	public String getMap()
	{
		return map;
	}

	public void setMap(String map)
	{
		this.map = map;
	}

	public int getCurrent_player()
	{
		return current_player;
	}

	public void setCurrent_player(int current_player)
	{
		this.current_player = current_player;
	}

	/**
	 * @return the players
	 */
	public ArrayList<Player> getPlayers()
	{
		return players;
	}

	/**
	 * @param players_army
	 *            the players to set
	 */
	public void setPlayers_army(ArrayList<Player> players_army)
	{
		this.players = players_army;
	}

	/**
	 * @return the buildings
	 */
	public ArrayList<Building> getBuildings()
	{
		return buildings;
	}

	/**
	 * @param buildings
	 *            the buildings to set
	 */
	public void setBuildings(ArrayList<Building> buildings)
	{
		this.buildings = buildings;
	}

	/**
	 * @return the units
	 */
	public ArrayList<Unit> getUnits()
	{
		return units;
	}

	/**
	 * @param units
	 *            the units to set
	 */
	public void setUnits(ArrayList<Unit> units)
	{
		this.units = units;
	}

	@Override
	public String toString()
	{
		String s = "";
		s += " Type = " + this.type + "\n";
		s += " Map = " + this.map + "\n";

		return s;
	}

	/**
	 * @return the day
	 */
	public int getDay()
	{
		return day;
	}

	/**
	 * @param turn
	 *            the day to set
	 */
	public void setTurn(int turn)
	{
		this.day = turn;
	}

}
