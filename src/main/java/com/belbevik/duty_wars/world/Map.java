/*
 * Describes one selectable map by its name, a numeric type and a lock flag, and gathers the known
 * map names and type codes as constants. Callers build a Map from those values and read them back;
 * nothing in the class checks that a name or type is one of the constants.
 */
package com.belbevik.duty_wars.world;

public class Map
{

	public final static String UNKNOW = "Unknown";
	public final static String WORLD = "World";
	public final static String CLASSIC = "Classic";
	public final static String INFINITE = "Infinite";
	public final static String LAKE = "Lake";
	public final static String ISLANDS = "Islands";
	public final static String MAZE = "Maze";
	public final static String ARDENS = "Ardens";
	public final static String CARIBBEAN = "Caribbean";
	public final static String EIGHT = "Eight";
	public final static String PLUS = "Plus";
	public final static String PYRAMID = "Pyramid";
	public final static String SPIRAL = "Spiral";
	public final static String STAR = "Star";
	public final static String RIVERS = "Rivers";

	public final static String CRIMEA = "Crimea";
	public final static String VIENNA = "Vienna";
	public final static String BERLIN = "Berlin";
	public final static String PARIS = "Paris";
	public final static String HELFAUT = "Helfaut";
	public final static String OMAHA = "Omaha Beach";

	public final static String STALINGRAD = "Stalingrad";
	public final static String KOURSK = "Koursk";
	public final static String LENINGRAD = "Leningrad";
	public final static String POSEIDON = "Poseidon";

	public final static String IWO_JIMA = "Iwo Jima";
	public final static String MIDWAY = "Midway";
	public final static String GUADALCANAL = "Guadalcanal";
	public final static String OKINAWA = "Okinawa";
	public final static String PEARL_HARBOR = "Pearl Harbor";

	/**
	 * Every type code in display order: the three classic player counts, then the three fronts.
	 * Classic codes are odd and front codes are even.
	 */
	public final static int[] TYPE =
		{ 1, 3, 5, 2, 4, 6 };
	public final static int CLASSIC_2P = 1;
	public final static int CLASSIC_3P = 3;
	public final static int CLASSIC_4P = 5;

	public final static int WEST_FRONT = 2;
	public final static int EAST_FRONT = 4;
	public final static int PACIFIC_FRONT = 6;

	private String name;
	private int type;
	/**
	 * Only 1 counts as locked; 0 or any other value reads as unlocked in isLocked.
	 */
	private int lock;

	public Map(String name, int type, int lock)
	{
		this.name = name;
		this.type = type;
		this.lock = lock;
	}

	public String getName()
	{
		return name;
	}

	public int getType()
	{
		return type;
	}

	public boolean isLocked()
	{
		return lock == 1;
	}

	@Override
	public String toString()
	{
		// Prints, for example, "Lake - 1 : 0" for name Lake, type 1 and lock 0.
		return name + " - " + type + " : " + lock;
	}

}
