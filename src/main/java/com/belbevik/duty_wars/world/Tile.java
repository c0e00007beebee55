/*
 * Wraps one terrain type code and maps it to a defense bonus and a display string id through fixed
 * branches on that code.
 */
package com.belbevik.duty_wars.world;

import com.belbevik.duty_wars.R;

public class Tile
{
	public final static int PLAIN = 1;
	public final static int ROAD = 2;
	public final static int WOOD = 3;
	public final static int SEA = 4;
	public final static int BEACH = 5; // SAND
	public final static int SHOAL = 6;
	public final static int CLIFFS = 7;
	public final static int RIVER = 8;
	public final static int MOUNTAIN = 9;

	private int type;

	public Tile(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return this.type;
	}

	@Override
	public String toString()
	{
		// Prints only the numeric code, for example "3" for WOOD.
		return type + "";
	}

	/**
	 * Get the defense modifier for each terrain type.
	 */
	public int getDefence()
	{
		// Starts at 0, so CLIFFS and any unknown code end at 0 like the listed flat and water
		// types; for example WOOD gives 2 and MOUNTAIN gives 4.
		int def = 0;

		if (type == ROAD || type == SEA || type == BEACH || type == SHOAL || type == RIVER)
		{
			def = 0;
		}
		else if (type == PLAIN)
		{
			def = 1;
		}
		else if (type == WOOD)
		{
			def = 2;
		}
		else if (type == MOUNTAIN)
		{
			def = 4;
		}
		return def;
	}

	public int getName()
	{
		int name = 0;
		// An unknown type returns 0 instead of a string id.
		switch (type)
		{
			case PLAIN:
				name = R.string.text_plain;
				break;
			case ROAD:
				name = R.string.text_road;
				break;
			case WOOD:
				name = R.string.text_wood;
				break;
			case SEA:
				name = R.string.text_sea;
				break;
			// BEACH is shown with the sand text.
			case BEACH:
				name = R.string.text_sand;
				break;
			case SHOAL:
				name = R.string.text_shoal;
				break;
			case CLIFFS:
				name = R.string.text_cliff;
				break;
			case RIVER:
				name = R.string.text_river;
				break;
			case MOUNTAIN:
				name = R.string.text_mountain;
				break;
			default:
				break;
		}
		return name;
	}

}
