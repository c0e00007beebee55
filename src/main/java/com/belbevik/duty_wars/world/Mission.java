/*
 * Holds one campaign mission's fixed data: ints for its order, name, description, campaign, score,
 * lock and time limit, plus the map name, all set once and exposed through getters with no
 * setters.
 */
package com.belbevik.duty_wars.world;

public class Mission
{
	public final static int USA_CAMPAIGN = 1;
	public final static int URSS_CAMPAIGN = 2;
	public final static int JAP_CAMPAIGN = 3;

	private int order;
	private int name;
	private int desc;
	private int campaign;
	private int score;
	private int lock;
	private String map_name;
	private int time_limit;

	/**
	 * The id argument is stored as order, and time_limit comes before map_name in this parameter
	 * list.
	 */
	public Mission(int id, int name, int desc, int campaign, int score, int lock, int time_limit, String map_name)
	{
		this.order = id;
		this.name = name;
		this.desc = desc;
		this.campaign = campaign;
		this.score = score;
		this.lock = lock;
		this.map_name = map_name;
		this.time_limit = time_limit;
	}

	public int getOrder()
	{
		return order;
	}

	public int getName()
	{
		return name;
	}

	public int getDesc()
	{
		return desc;
	}

	public int getCampaign()
	{
		return campaign;
	}

	public int getScore()
	{
		return score;
	}

	public boolean isLocked()
	{
		// Only 1 counts as locked; getLock returns the raw value for callers that need it.
		return lock == 1;
	}

	public int getLock()
	{
		return lock;
	}

	public int getTimeLimit()
	{
		return time_limit;
	}

	public String getMapName()
	{
		return map_name;
	}

	@Override
	public String toString()
	{
		return name + " - " + campaign + " : " + lock;
	}

}
