/*
 * Runs one match on a grid of 64-pixel cells, keeping each cell's terrain, building and unit in
 * three parallel arrays that are filled either from the three layers of a Tiled map or from a
 * save. Touches drive a selection cycle: selectUnit computes reachable paths and marks
 * square_layer, and a second touch moves, fires, embarks or drops through the same selected-unit
 * fields. Turns rotate through the players list in nextTurn, which pays building income, heals and
 * reloads units on friendly buildings, and after a short timer either resumes for a human or calls
 * play on the current player. The GameState value, read through the is-queries, decides whether
 * update advances unit animations. Losing the last unit or the capital removes a player, and that
 * can end the match, which then records campaign medals and achievements.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.screens.ImageButton;
import com.belbevik.duty_wars.world.buildings.Airport;
import com.belbevik.duty_wars.world.buildings.Brandenburg;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.buildings.Capital;
import com.belbevik.duty_wars.world.buildings.City;
import com.belbevik.duty_wars.world.buildings.Eiffel;
import com.belbevik.duty_wars.world.buildings.Factory;
import com.belbevik.duty_wars.world.buildings.Launcher;
import com.belbevik.duty_wars.world.buildings.Shipyard;
import com.belbevik.duty_wars.world.units.Unit;
import com.belbevik.duty_wars.world.units.Unit.Kind;
import com.belbevik.duty_wars.world.units.all.ALL_artillery;
import com.belbevik.duty_wars.world.units.all.ALL_battleship;
import com.belbevik.duty_wars.world.units.all.ALL_bazooka;
import com.belbevik.duty_wars.world.units.all.ALL_bomber;
import com.belbevik.duty_wars.world.units.all.ALL_destroyer;
import com.belbevik.duty_wars.world.units.all.ALL_halftrack;
import com.belbevik.duty_wars.world.units.all.ALL_infantry;
import com.belbevik.duty_wars.world.units.all.ALL_jeep;
import com.belbevik.duty_wars.world.units.all.ALL_lander;
import com.belbevik.duty_wars.world.units.all.ALL_plane;
import com.belbevik.duty_wars.world.units.all.ALL_sidecar;
import com.belbevik.duty_wars.world.units.all.ALL_tank;
import com.belbevik.duty_wars.world.units.all.ALL_transporter;
import com.belbevik.duty_wars.world.units.all.ALL_truck;
import com.belbevik.duty_wars.world.units.jap.JAP_artillery;
import com.belbevik.duty_wars.world.units.jap.JAP_battleship;
import com.belbevik.duty_wars.world.units.jap.JAP_bazooka;
import com.belbevik.duty_wars.world.units.jap.JAP_bomber;
import com.belbevik.duty_wars.world.units.jap.JAP_chiha;
import com.belbevik.duty_wars.world.units.jap.JAP_destroyer;
import com.belbevik.duty_wars.world.units.jap.JAP_halftrack;
import com.belbevik.duty_wars.world.units.jap.JAP_infantry;
import com.belbevik.duty_wars.world.units.jap.JAP_jeep;
import com.belbevik.duty_wars.world.units.jap.JAP_lander;
import com.belbevik.duty_wars.world.units.jap.JAP_plane;
import com.belbevik.duty_wars.world.units.jap.JAP_tank;
import com.belbevik.duty_wars.world.units.jap.JAP_transporter;
import com.belbevik.duty_wars.world.units.jap.JAP_truck;
import com.belbevik.duty_wars.world.units.urss.URSS_artillery;
import com.belbevik.duty_wars.world.units.urss.URSS_battleship;
import com.belbevik.duty_wars.world.units.urss.URSS_bazooka;
import com.belbevik.duty_wars.world.units.urss.URSS_bomber;
import com.belbevik.duty_wars.world.units.urss.URSS_destroyer;
import com.belbevik.duty_wars.world.units.urss.URSS_halftrack;
import com.belbevik.duty_wars.world.units.urss.URSS_infantry;
import com.belbevik.duty_wars.world.units.urss.URSS_jeep;
import com.belbevik.duty_wars.world.units.urss.URSS_katioucha;
import com.belbevik.duty_wars.world.units.urss.URSS_lander;
import com.belbevik.duty_wars.world.units.urss.URSS_plane;
import com.belbevik.duty_wars.world.units.urss.URSS_tank;
import com.belbevik.duty_wars.world.units.urss.URSS_transporter;
import com.belbevik.duty_wars.world.units.urss.URSS_truck;
import com.belbevik.duty_wars.world.units.usa.USA_artillery;
import com.belbevik.duty_wars.world.units.usa.USA_battleship;
import com.belbevik.duty_wars.world.units.usa.USA_bazooka;
import com.belbevik.duty_wars.world.units.usa.USA_bomber;
import com.belbevik.duty_wars.world.units.usa.USA_destroyer;
import com.belbevik.duty_wars.world.units.usa.USA_halftrack;
import com.belbevik.duty_wars.world.units.usa.USA_infantry;
import com.belbevik.duty_wars.world.units.usa.USA_jeep;
import com.belbevik.duty_wars.world.units.usa.USA_lander;
import com.belbevik.duty_wars.world.units.usa.USA_mustang;
import com.belbevik.duty_wars.world.units.usa.USA_plane;
import com.belbevik.duty_wars.world.units.usa.USA_tank;
import com.belbevik.duty_wars.world.units.usa.USA_transporter;
import com.belbevik.duty_wars.world.units.usa.USA_truck;

import java.util.ArrayList;

/**
 * All grids are indexed [row][col], and a unit or building at pixel position (posX, posY) sits at
 * row posY/64 and column posX/64, so every lookup in this class divides positions by 64.
 */
public class World {
	
    /**
     * Static defaults that each constructor overwrites with the map size in pixels, columns times
     * 64 and rows times 64, so they are shared by every instance and hold the size of the most
     * recently loaded map.
     */
    public static float world_width = 960f;
    public static float world_height = 640f;
	
    /**
     * Set by start, resume, pause, the build menus, finishTurn, gameOver, help and the timer in
     * nextTurn; update only advances units while it is RUNNING or IA_PLAYING.
     */
    private GameState state;
 
    /**
     * Terrain for every cell, built from the map's background layer and read for unit defence,
     * drop rules and move rules.
     */
    public Tile[][] tile_layer;
    /**
     * Null where a cell has no building; addBuilding and removeBuilding keep it in step with each
     * owner's building list.
     */
    public Building[][] building_layer;
    /**
     * At most one unit per cell. A unit carried by a truck, transporter or lander is not stored
     * here; its cell holds the carrier.
     */
    public Unit[][] unit_layer;
    
    public DWGame game;
    
	public TiledMap map;
    public int map_rows;
    public int map_columns;
    
    /**
     * Neutral owner: created as Player.GAIA for a new game or taken from index 0 of a save. It is
     * never added to players, so it never takes a turn, and it receives the non-capital buildings
     * of eliminated players.
     */
    public Player player0;
    public Player player1;
    public Player player2;
    public Player player3;
    public Player player4;
    /**
     * Active players in turn order; currentPlayer is always players.get(order - 1) right after
     * nextTurn.
     */
    public ArrayList<Player> players;
    public Player currentPlayer;

    /**
     * The -2 row and column mean no unit is selected; unselectUnit restores these values.
     */
    public Unit selectedUnit = null;
    public int selectedUnitRow = -2;
    public int selectedUnitCol = -2;
    
    /**
     * Last touched cell. The build menus place new units at selectedTileCol*64,
     * selectedTileRow*64.
     */
    public Tile selectedTile = null;
    public int selectedTileRow = -2;
    public int selectedTileCol = -2;
    
    /**
     * Highlight code per cell, reset to 0 by cleanSquare: 1 the selected unit's cell or a
     * reachable empty cell, 2 in attack range only, 3 a carrier to board or a drop cell, 4
     * reachable and in attack range, 5 boardable and in attack range.
     */
    public int[][] square_layer;
    /**
     * Candidate paths from getAllValidMoves, each a list of {row, col} pairs starting at the
     * selected unit's cell; moveUnit looks a destination up here.
     */
    ArrayList<ArrayList<int[]>> ways = new ArrayList<ArrayList<int[]>>();
    
    public int score;
	
    /**
     * Second step of the pause menu: once the exit button sets it, only the confirm and cancel
     * buttons respond.
     */
    public boolean exitGame = false;
    public ImageButton switchButton;
    public ImageButton resumeButton;
    public ImageButton exitButton;
    public ImageButton confirmExitButton;
    public ImageButton cancelExitButton;
    
	public ImageButton restartButton;
	public ImageButton finishButton;
    
    /**
     * When true, action buttons are drawn against the right edge of the screen, otherwise against
     * the left edge at x = 16.
     */
    public boolean leftPartTouched = false;
    public boolean actionsButtonVisible = false;
    public ImageButton captureButton;
    public ImageButton reloadButton;
    public ImageButton dropButton;
    /**
     * Set by startDrop; the next touch on an empty cell then drops the selected unit's passenger
     * instead of moving it.
     */
    public boolean dropMode = false;
    
    /**
     * Holds the Building constant (FACTORY, SHIPYARD or AIRPORT) of the open build menu;
     * touchBuildButton uses it to know which buttons exist.
     */
    public int buildMode = 0;
    /**
     * Slot of the chosen build button relative to the screen centre, negative to the left and
     * positive to the right with no 0, e.g. tank at -1 and artillery at 1 in the factory row.
     */
    public int buildPos = 0;
    public ArrayList<ImageButton> buildButtons = new ArrayList<ImageButton>();
    
    /**
     * Set when any airport is loaded, from the map or from a save.
     */
    public boolean airportWorld = false;
    /**
     * Capitals still on the map; a captured capital is removed from this list and from the grid.
     */
    public ArrayList<Capital> playersCapitals = new ArrayList<Capital>();
    
    public ImageButton cancelButton;
    public ImageButton doneButton;
    
    public ImageButton infantryButton;
    public ImageButton bazookaButton;
    public ImageButton jeepButton;
    public ImageButton tankButton;
    public ImageButton artilleryButton;
    public ImageButton truckButton;
    public ImageButton halftrackButton;
    public ImageButton specialButton;
    
    public ImageButton landerButton;
    public ImageButton battleshipButton;
    public ImageButton destroyerButton;
    
    public ImageButton transporterButton;
    public ImageButton aircraftButton;
    public ImageButton bomberButton;
    
    /**
     * Unit that the done button would buy, already positioned on the selected tile; it is only
     * added to the world if the player can pay its price.
     */
    public Unit buildUnit;
    /**
     * Index of the current player, 1-based into players; 0 before the first nextTurn.
     */
    public int order;
    /**
     * Turn counter, raised each time order wraps past the last player; gameOver turns it into a
     * campaign score.
     */
    public int day;
    
    /**
     * Save type constant: SAVE_TUTO disables saving and SAVE_CAMPAIGN enables scoring in gameOver;
     * also passed to deleteSave and reused on restart.
     */
    private int mode;
    private String map_name;
    
    /** Save constructor **/
    
    public World(DWGame game, Save save)
    {
		// Music
		WorldSound.music_background.play();
		  	
    	// Rebuilds a match from a save: terrain still comes from the map file, but buildings,
    	// units, players, turn and day come from the save.
    	this.game = game;
    	mode = save.getType();
    	map_name = save.getMap();
    	
    	// Maps are loaded from maps/<name>.tmx; only layer 0 (terrain) is read here because
    	// buildings and units come from the save.
    	map = new TmxMapLoader().load("maps/"+map_name+".tmx");
    	TiledMapTileLayer backgroundLayer = (TiledMapTileLayer)map.getLayers().get(0);
        map_columns = backgroundLayer.getWidth();
        map_rows = backgroundLayer.getHeight();
        
        // Cells are 64 pixels square, so a 15 by 10 map gives 960 by 640 pixels.
        world_width = map_columns*64;
        world_height = map_rows*64;
      
        System.out.println("PLAYERS : " + save.getPlayers().size());
    
        // The saved player list stores the neutral owner at index 0 and the playing seats from
        // index 1, so a save needs at least two entries.
        player0 = save.getPlayers().get(0);
        
        // Seats 1 to 4 are added in list order, which fixes turn order; each loaded player gets
        // initWorld with this world.
        players = new ArrayList<Player>();
        player1 = save.getPlayers().get(1);
    	player1.initWorld(this);
        players.add(player1);
        
        // Seats 2 to 4 are optional; the size checks keep the same order as in the save.
        if (save.getPlayers().size() > 2)
        {
        	player2 = save.getPlayers().get(2);
        	player2.initWorld(this);
            players.add(player2);
        }
        
        if (save.getPlayers().size() > 3)
        {
        	player3 = save.getPlayers().get(3);
    		player3.initWorld(this);
    		players.add(player3);
    	}
    	
    	if (save.getPlayers().size() > 4)
    	{
    		player4 = save.getPlayers().get(4);
    		player4.initWorld(this);
    		players.add(player4);
    	}
        
 
        // Arrays init
        square_layer = new int[map_rows][map_columns];
        // Order matters: terrain must exist before buildings, and both before units, because
        // addUnit reads building_layer and tile_layer to set each unit's defence.
        initTileLayer(backgroundLayer);
    	initBuildingLayer(save.getBuildings());
        initUnitLayer(save.getUnits());
        
        // The saved value is the order of the player who finished the turn, and start's nextTurn
        // increments it, so play resumes with the following seat.
        order = save.getCurrent_player();
        day = save.getDay();
        
        System.out.println("world initialized !");
        
        // start resets the state to RUNNING and runs nextTurn, which picks the current player and
        // pays income.
        start();
    }
    
    /** New game constructor **/
    
    public World(DWGame game, String map_name, int mode, int[] players_army, int[] players_type, int[] players_team)
    {
		// Music
		WorldSound.music_background.play();
    	  	
    	// Starts a fresh match; players_type, players_army and players_team are read in parallel,
    	// one entry per seat, and their length (2 to 4) sets the seat count.
    	this.game = game;
    	this.mode = mode;
    	this.map_name = map_name;
    	
    	// Layer 0 holds terrain, layer 1 buildings and layer 2 starting units; each tile carries
    	// Type and Player properties.
    	map = new TmxMapLoader().load("maps/"+map_name+".tmx");
        TiledMapTileLayer backgroundLayer = (TiledMapTileLayer)map.getLayers().get(0);
        TiledMapTileLayer buildingLayer = (TiledMapTileLayer)map.getLayers().get(1);
       	TiledMapTileLayer unitLayer = (TiledMapTileLayer)map.getLayers().get(2);
     
        map_columns = backgroundLayer.getWidth();
        map_rows = backgroundLayer.getHeight();
        
        world_width = map_columns*64;
        world_height = map_rows*64;
      
        // The neutral owner has order 0, so map tiles whose Player property is 0 belong to it.
        player0 = new Player(Player.GAIA, 0, 0);
        
        // A seat is a plain Player when its type is Player.HUMAN; otherwise it is an IA instance,
        // and only those get initWorld here.
        if (players_type[0] == Player.HUMAN) player1 = new Player(players_army[0], 1, players_team[0]);
        else {player1 = new IA(players_army[0], 1, players_team[0]); player1.initWorld(this);}
        
        if (players_type[1] == Player.HUMAN) player2 = new Player(players_army[1], 2, players_team[1]);
        else {player2 = new IA(players_army[1], 2, players_team[1]); player2.initWorld(this);}
        
        // Only playing seats go into players, in seat order 1, 2, 3, 4, which is the turn order.
        players = new ArrayList<Player>();
        players.add(player1);
        players.add(player2);

        // Seats 3 and 4 exist only when the arrays are longer than 2 and 3 entries.
        if (players_type.length > 2)
        {
        	if (players_type[2] == Player.HUMAN) player3 = new Player(players_army[2], 3, players_team[2]);
        	else {player3 = new IA(players_army[2], 3, players_team[2]); player3.initWorld(this);}
        	players.add(player3);
        }
        	
        if (players_type.length > 3)
        {
        	if (players_type[3] == Player.HUMAN) player4 = new Player(players_army[3], 4, players_team[3]);
        	else {player4 = new IA(players_army[3], 4, players_team[3]); player4.initWorld(this);}
        	players.add(player4);
        }
 
        // Arrays init
        square_layer = new int[map_rows][map_columns];
        // Same order as in the save constructor: terrain, then buildings, then units, because
        // addUnit reads the first two grids.
        initTileLayer(backgroundLayer);
    	initBuildingLayer(buildingLayer);
        initUnitLayer(unitLayer);
        
        // order 0 makes start's nextTurn select players.get(0) on day 1.
        order = 0;
        day = 1;
        
        System.out.println("world initialized !");
        System.out.println("PLAYERS : " + players.size());
        
        start();
    }
    
    /**
     * touchGameOverButton uses this to choose between restarting the tutorial and starting a new
     * game on the same map; here it returns false.
     */
    public boolean isTutorial() {return false;}
    
    /**
     * Builds buildings from the map's building layer; empty cells are skipped and each tile's Type
     * and Player properties, read as strings, are parsed and passed to newBuilding.
     */
    public void initBuildingLayer(TiledMapTileLayer layer)
    {
    	building_layer = new Building[map_rows][map_columns];
    	
    	for (int row=0; row<map_rows; row++)
    	{
    		for (int col=0; col<map_columns; col++)
    		{
    			TiledMapTileLayer.Cell c = layer.getCell(col, row);
    			if (c != null)
    			{
    				TiledMapTile t = c.getTile();
	    			// A tile without a numeric Type or Player property makes parseInt throw, so
	    			// every building tile needs both.
	    			int tileType = Integer.parseInt((String) t.getProperties().get("Type"));
	    			int tilePlayer = Integer.parseInt((String) t.getProperties().get("Player"));
	    			newBuilding(tileType, tilePlayer, col, row);
	    		}
    		}
    	}
    }
    
    /**
     * Rebuilds buildings from a save, restoring the airportWorld flag and the capital list that
     * newBuilding would set for map tiles.
     */
    public void initBuildingLayer(ArrayList<Building> buildings)
    {
    	building_layer = new Building[map_rows][map_columns];
    	
    	for (Building bui : buildings)
    	{
    		if (bui.isAirport()) airportWorld = true;
    		else if (bui.isCapital()) playersCapitals.add((Capital)bui);
    		// addBuilding also registers the building with its owner, so owners' lists are rebuilt
    		// from the grid data.
    		addBuilding(bui);
    	}
    }

    /**
     * Creates one building of the given type for the player whose getOrder equals the order
     * argument, at pixel position col*64, row*64; type 0 creates nothing.
     */
    public void newBuilding(int type, int order, int col, int row)
    {
		Building bui = null;
		Player pla = null;
		// The owner is matched by order value, not by list position, with player0 (order 0)
		// checked first.
		if (order == player0.getOrder()) pla = player0;
		else if (order == player1.getOrder()) pla = player1;
		else if (order == player2.getOrder()) pla = player2;
		else if (order == player3.getOrder()) pla = player3;
		else if (order == player4.getOrder()) pla = player4;
		switch (type)
    	{
    		case 0 : bui = null; break;
    		case Building.CITY : bui = new City(pla, col*64, row*64); break;
    		// Capitals are also tracked in playersCapitals so their capture can be handled
    		// separately.
    		case Building.CAPITAL : bui = new Capital(pla, col*64, row*64);
    				playersCapitals.add((Capital)bui); break;
    		case Building.FACTORY : bui = new Factory(pla, col*64, row*64); break;
    		case Building.SHIPYARD : bui = new Shipyard(pla, col*64, row*64); break;
    		// Loading any airport marks the whole world as having one.
    		case Building.AIRPORT : airportWorld = true; bui = new Airport(pla, col*64, row*64); break;
    		case Building.LAUNCHER : bui = new Launcher(pla, col*64, row*64); break;
    		case Building.EIFFEL : bui = new Eiffel(pla, col*64, row*64); break;
    		case Building.BRANDENBURG : bui = new Brandenburg(pla, col*64, row*64); break;
    	}
		// Only a created building reaches addBuilding, so type 0 and unknown types leave the cell
		// empty.
		if (bui != null) addBuilding(bui);	
    }
    
    /**
     * Builds starting units from the map's unit layer the same way initBuildingLayer reads
     * buildings, calling newUnit per non-empty cell.
     */
    public void initUnitLayer(TiledMapTileLayer layer)
    {
    	unit_layer = new Unit[map_rows][map_columns];
    	
    	for (int row=0; row<map_rows; row++)
    	{
    		for (int col=0; col<map_columns; col++)
    		{
    			TiledMapTileLayer.Cell c = layer.getCell(col, row);
    			if (c != null)
    			{
    				TiledMapTile t = c.getTile();
	    			int tileType = Integer.parseInt((String) t.getProperties().get("Type"));
	    			int tilePlayer = Integer.parseInt((String) t.getProperties().get("Player"));
	    			newUnit(tileType, tilePlayer, col, row);
	    		}
    		}
    	}
    }
    
    /**
     * Restores saved units by placing each one with addUnit, so a passenger listed after its
     * carrier on the same cell is put back inside that carrier.
     */
    public void initUnitLayer(ArrayList<Unit> units)
    {
    	unit_layer = new Unit[map_rows][map_columns];
    	for (Unit uni : units) addUnit(uni);
    }
    
    /**
     * Maps a unit type code and the owner's army to a concrete class: isAXE picks the ALL_
     * classes, and USA, URSS and JAP pick their own; all units start at col*64, row*64.
     */
    public void newUnit(int type, int order, int col, int row)
    {
		Unit uni = null;
		Player pla = null;
		if (order == player0.getOrder()) pla = player0;
		else if (order == player1.getOrder()) pla = player1;
		else if (order == player2.getOrder()) pla = player2;
		else if (order == player3.getOrder()) pla = player3;
		else if (order == player4.getOrder()) pla = player4;
		switch (type)
    	{
			/** SINGLE UNITS **/
    		case 0 : uni = null; break;
    		// Each single-unit case has the same four-way army choice; only the class differs.
    		case Unit.INFANTRY : if (pla.isAXE()) uni = new ALL_infantry(pla, col*64, row*64);
  				else if (pla.isUSA()) uni = new USA_infantry(pla, col*64, row*64);
  				else if (pla.isURSS()) uni = new URSS_infantry(pla, col*64, row*64);
  				else if (pla.isJAP()) uni = new JAP_infantry(pla, col*64, row*64);
  				break;
    		case Unit.BAZOOKA : if (pla.isAXE()) uni = new ALL_bazooka(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_bazooka(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_bazooka(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_bazooka(pla, col*64, row*64);
		  		break;
    		case Unit.JEEP :  if (pla.isAXE()) uni = new ALL_jeep(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_jeep(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_jeep(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_jeep(pla, col*64, row*64);
		  		break;
    		case Unit.TRUCK :  if (pla.isAXE()) uni = new ALL_truck(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_truck(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_truck(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_truck(pla, col*64, row*64);
		  		break;
    		case Unit.TANK : if (pla.isAXE()) uni = new ALL_tank(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_tank(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_tank(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_tank(pla, col*64, row*64);
		  		break;
    		case Unit.AIRCRAFT : if (pla.isAXE()) uni = new ALL_plane(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_plane(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_plane(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_plane(pla, col*64, row*64);
		  		break;
    		case Unit.BATTLESHIP : if (pla.isAXE()) uni = new ALL_battleship(pla, col*64, row*64);
		  		else if (pla.isUSA()) uni = new USA_battleship(pla, col*64, row*64);
		  		else if (pla.isURSS()) uni = new URSS_battleship(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_battleship(pla, col*64, row*64);
		  		break;
    		case Unit.LANDER : if (pla.isAXE()) uni = new ALL_lander(pla, col*64, row*64);
  				else if (pla.isUSA()) uni = new USA_lander(pla, col*64, row*64);
  				else if (pla.isURSS()) uni = new URSS_lander(pla, col*64, row*64);
  				else if (pla.isJAP()) uni = new JAP_lander(pla, col*64, row*64);
  	  			break;
    		case Unit.ARTILLERY : if (pla.isAXE()) uni = new ALL_artillery(pla, col*64, row*64);
	  			else if (pla.isUSA()) uni = new USA_artillery(pla, col*64, row*64);
	  			else if (pla.isURSS()) uni = new URSS_artillery(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_artillery(pla, col*64, row*64);
		  		break;
    		case Unit.HALFTRACK : if (pla.isAXE()) uni = new ALL_halftrack(pla, col*64, row*64);
	  			else if (pla.isUSA()) uni = new USA_halftrack(pla, col*64, row*64);
	  			else if (pla.isURSS()) uni = new URSS_halftrack(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_halftrack(pla, col*64, row*64);
	  			break;
    		case Unit.TRANSPORTER : if (pla.isAXE()) uni = new ALL_transporter(pla, col*64, row*64);
	  			else if (pla.isUSA()) uni = new USA_transporter(pla, col*64, row*64);
	  			else if (pla.isURSS()) uni = new URSS_transporter(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_transporter(pla, col*64, row*64);
	  			break;
    		case Unit.DESTROYER : if (pla.isAXE()) uni = new ALL_destroyer(pla, col*64, row*64);
	  			else if (pla.isUSA()) uni = new USA_destroyer(pla, col*64, row*64);
	  			else if (pla.isURSS()) uni = new URSS_destroyer(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_destroyer(pla, col*64, row*64);
	  			break;
    		case Unit.BOMBER : if (pla.isAXE()) uni = new ALL_bomber(pla, col*64, row*64);
	  			else if (pla.isUSA()) uni = new USA_bomber(pla, col*64, row*64);
	  			else if (pla.isURSS()) uni = new URSS_bomber(pla, col*64, row*64);
				else if (pla.isJAP()) uni = new JAP_bomber(pla, col*64, row*64);
	  			break;
	  			
	  		/** MULTIPLE UNITS **/
    		case Unit.LANDER_HALFTRACK :  if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_halftrack(pla, col*64, row*64));}
  				else if (pla.isUSA()){uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_halftrack(pla, col*64, row*64));} 
				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_halftrack(pla, col*64, row*64));} 
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_halftrack(pla, col*64, row*64));} 
	  			break;
    		case Unit.LANDER_INFANTRY : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_infantry(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_infantry(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_infantry(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_infantry(pla, col*64, row*64));}
	  			break;
    		case Unit.LANDER_BAZOOKA : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_bazooka(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_bazooka(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_bazooka(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_bazooka(pla, col*64, row*64));}
	  			break;
    		case Unit.LANDER_JEEP : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_jeep(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_jeep(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_jeep(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_jeep(pla, col*64, row*64));}
	  			break;
    		case Unit.LANDER_TRUCK : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_truck(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_truck(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_truck(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_truck(pla, col*64, row*64));}
	  			break;
    		case Unit.LANDER_TANK : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_tank(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_tank(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_tank(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_tank(pla, col*64, row*64));}
	  			break;
    		case Unit.LANDER_ARTILLERY : if (pla.isAXE()) {uni = new ALL_lander(pla, col*64, row*64); uni.addPassenger(new ALL_artillery(pla, col*64, row*64));}
  				else if (pla.isUSA()) {uni = new USA_lander(pla, col*64, row*64); uni.addPassenger(new USA_artillery(pla, col*64, row*64));}
  				else if (pla.isURSS()) {uni = new URSS_lander(pla, col*64, row*64); uni.addPassenger(new URSS_artillery(pla, col*64, row*64));}
  				else if (pla.isJAP()) {uni = new JAP_lander(pla, col*64, row*64); uni.addPassenger(new JAP_artillery(pla, col*64, row*64));}
	  			break;
    	}
		// addUnit places the unit, sets its defence from the cell and registers it with its owner.
		if (uni != null) addUnit(uni);	
    }
    
    /**
     * Every cell of the background layer must hold a tile with a numeric Type property; a cell
     * without a tile makes getCell return null and the loop throw.
     */
    public void initTileLayer(TiledMapTileLayer layer)
    {
    	tile_layer = new Tile[map_rows][map_columns];
    	
    	for (int row=0; row<map_rows; row++)
    	{
    		for (int col=0; col<map_columns; col++)
    		{
    			TiledMapTile t = layer.getCell(col, row).getTile();
    			int tileType = Integer.parseInt((String) t.getProperties().get("Type"));
                tile_layer[row][col] = new Tile(tileType);
    		}
    	}
    }  
    
    /**
     * Creates the pause menu: three 108 by 96 buttons centred on screen 32 pixels apart (exit
     * left, switch centre, resume right), plus the confirm and cancel buttons used once exitGame
     * is set.
     */
    public void showMenuButtons()
    {
    	// The switch button is centred by subtracting half its size; the others shift by its width
    	// plus a 32-pixel gap.
    	switchButton = new ImageButton(DWGame.game_width/2-(108f/2f), DWGame.game_height/2-(96f/2f), 108f, 96f, 
    			Texture.switch_button, Texture.switch_button);
    	resumeButton = new ImageButton(DWGame.game_width/2+(108f/2f)+32f, DWGame.game_height/2-(96f/2f), 108f, 96f, 
    			Texture.resume_button, Texture.resume_button);
    	exitButton = new ImageButton(DWGame.game_width/2-(108f/2f)-32f-(108f), DWGame.game_height/2-(96f/2f), 108f, 96f, 
    			Texture.exit_button, Texture.exit_button);
    	confirmExitButton = new ImageButton(DWGame.game_width/2+32f, DWGame.game_height/2-64f, 64f, 64f, 
    			Texture.done_button, Texture.done_button);
    	cancelExitButton = new ImageButton(DWGame.game_width/2-64f-32f, DWGame.game_height/2-64f, 64f, 64f, 
    			Texture.cancel_button, Texture.cancel_button);
    }
    
    /**
     * Picks which action buttons the selected unit gets; only units owned by the current player
     * get any, and actionsButtonVisible tells touchActionButton whether to test them.
     */
    public void showActionButtons()
    {
        // MAN units get the capture button only while standing on a building not owned by the
        // current player's team.
        if (selectedUnit.kind == Kind.MAN && selectedUnit.getOwner().equals(currentPlayer))
        {
        	Building bui = building_layer[selectedUnitRow][selectedUnitCol];
        	if (bui != null && bui.getOwner().getTeam() != currentPlayer.getTeam())
        	{
            	// The capture button goes to the screen side given by leftPartTouched, 16 pixels
            	// from the edge and 96 up.
            	if (leftPartTouched)
            	{
            		captureButton = new ImageButton(DWGame.game_width-16-64, 96, 64, 64, 
            				Texture.capture_button, Texture.capture_button);
            	}
            	else captureButton = new ImageButton(16, 96, 64, 64, Texture.capture_button, Texture.capture_button);
            	actionsButtonVisible = true;
        	}
        	else captureButton = null;
        	// A MAN unit never gets reload or drop buttons, so both are cleared.
        	reloadButton = null;
        	dropButton = null;
        }
        else if (selectedUnit.getType() == Unit.TRUCK && selectedUnit.getOwner().equals(currentPlayer))
        {
            if (leftPartTouched)
            {
            	reloadButton = new ImageButton(DWGame.game_width-16-64, 96, 64, 64, 
            			Texture.reload_button, Texture.reload_button);
            	// On the right side the drop button sits one slot further in: game_width - 48 -
            	// 128, leaving 16-pixel gaps around the 64-pixel reload button.
            	if (selectedUnit.getPassenger() != null)
            		dropButton = new ImageButton(DWGame.game_width-(16f*3f)-(64f*2f), 96f, 64f, 64f, 
            				Texture.drop_button, Texture.drop_button);
            	else dropButton = null;
            }
            else 
            {
        		// On the left side reload is at x = 16 and drop at 16*7 = 112, i.e. 16 + 64 + 32.
        		reloadButton = new ImageButton(16, 96, 64, 64, Texture.reload_button, Texture.reload_button);
            	if (selectedUnit.getPassenger() != null)
            		dropButton = new ImageButton(16f*7f, 96f, 64f, 64f, 
            				Texture.drop_button, Texture.drop_button);
            	else dropButton = null;
        	}
        	captureButton = null;
        	actionsButtonVisible = true;
        }
        else if ((selectedUnit.getType() == Unit.LANDER || selectedUnit.getType() == Unit.TRANSPORTER) && selectedUnit.getOwner().equals(currentPlayer))
        {
            if (leftPartTouched)
            {
            	if (selectedUnit.getPassenger() != null)
            		dropButton = new ImageButton(DWGame.game_width-(16f*3f)-(64f*2f), 96f, 64f, 64f, 
            				Texture.drop_button, Texture.drop_button);
            	else dropButton = null;
            }
            else {
            	if (selectedUnit.getPassenger() != null)
            		dropButton = new ImageButton(16f*7f, 96f, 64f, 64f, Texture.drop_button, Texture.drop_button);
            	else dropButton = null;
        	}
        	reloadButton = null;
        	captureButton = null;
        	actionsButtonVisible = true;
        }
        else
        {
        	// Any other unit, or any unit of another player, shows no action button.
        	captureButton = null;
        	reloadButton = null;
        	dropButton = null;
        	actionsButtonVisible = false;
        }
    }
    
    /**
     * Clears capture and reload and hides the action row; dropButton is left as it was.
     */
    public void hideActionButtons()
    {
    	captureButton = null;
    	reloadButton = null;
    	actionsButtonVisible = false;
    }
    
    /**
     * Opens the factory build menu for the current player's army: state becomes BUILD, buttons are
     * rebuilt from scratch and infantry is the preselected unit.
     */
    public void showFactoryMenu()
    {
    	state = GameState.BUILD;
    	buildMode = Building.FACTORY;
    	// Clearing first drops the previous menu's buttons so only this menu's buttons are in the
    	// list.
    	buildButtons.clear();
    	// Cancel and done sit at y = 32, cancel 96 pixels left of centre and done 32 right of it.
    	cancelButton = new ImageButton(DWGame.game_width/2-96, 32, 64, 64, Texture.cancel_button, Texture.cancel_button);
    	doneButton = new ImageButton(DWGame.game_width/2+32, 32, 64, 64, Texture.done_button, Texture.done_button);
    	
    	if (currentPlayer.isUSA())
    	{
    		buildUnit = new USA_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		// -4 is the infantry slot, matching the button drawn farthest left.
    		buildPos = -4;
      		
    		// Buttons are spaced 96 pixels apart (64 wide plus a 32 gap): infantry at centre -
    		// 368, bazooka - 272, jeep - 176, tank - 80, artillery + 16, truck + 112, halftrack +
    		// 208.
    		infantryButton = new ImageButton(DWGame.game_width/2-16-96-256, 304, 64, 64, Texture.usa_infantry_A, Texture.usa_infantry_A);
      		buildButtons.add(infantryButton);
      		bazookaButton = new ImageButton(DWGame.game_width/2-16-64-192, 304, 64, 64, Texture.usa_bazooka_A, Texture.usa_bazooka_A);
      		buildButtons.add(bazookaButton);
      		jeepButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.usa_jeep_A, Texture.usa_jeep_A);
      		buildButtons.add(jeepButton);
      		tankButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.usa_tank_A, Texture.usa_tank_A);
      		buildButtons.add(tankButton);
      		artilleryButton = new ImageButton(DWGame.game_width/2+16+0+0, 304, 64, 64, Texture.usa_artillery_A, Texture.usa_artillery_A);
      		buildButtons.add(artilleryButton);
      		truckButton = new ImageButton(DWGame.game_width/2+16+32+64, 304, 64, 64, Texture.usa_truck_A, Texture.usa_truck_A);
      		buildButtons.add(truckButton);
      		halftrackButton = new ImageButton(DWGame.game_width/2+16+64+128, 304, 64, 64, Texture.usa_halftrack_A, Texture.usa_halftrack_A);
      		buildButtons.add(halftrackButton);
    	}
    	else if (currentPlayer.isAXE())
    	{
    		buildUnit = new ALL_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);    
    		buildPos = -4;
    		
      		infantryButton = new ImageButton(DWGame.game_width/2-16-96-256, 304, 64, 64, Texture.axe_infantry_A, Texture.axe_infantry_A);
      		buildButtons.add(infantryButton);
      		bazookaButton = new ImageButton(DWGame.game_width/2-16-64-192, 304, 64, 64, Texture.axe_bazooka_A, Texture.axe_bazooka_A);
      		buildButtons.add(bazookaButton);
      		jeepButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.axe_jeep_A, Texture.axe_jeep_A);
      		buildButtons.add(jeepButton);
      		tankButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.axe_tank_A, Texture.axe_tank_A);
      		buildButtons.add(tankButton);
      		artilleryButton = new ImageButton(DWGame.game_width/2+16+0, 304, 64, 64, Texture.axe_artillery_A, Texture.axe_artillery_A);
      		buildButtons.add(artilleryButton);
      		truckButton = new ImageButton(DWGame.game_width/2+16+32+64, 304, 64, 64, Texture.axe_truck_A, Texture.axe_truck_A);
      		buildButtons.add(truckButton);
      		halftrackButton = new ImageButton(DWGame.game_width/2+16+64+128, 304, 64, 64, Texture.axe_halftrack_A, Texture.axe_halftrack_A);
      		buildButtons.add(halftrackButton);
      		// Armies other than USA add an eighth, army-specific button at centre + 304, the slot
      		// touchBuildButton records as buildPos 4.
      		specialButton = new ImageButton(DWGame.game_width/2+16+96+192, 304, 64, 64, Texture.axe_sidecar_A, Texture.axe_sidecar_A);
      		buildButtons.add(specialButton);
    	}
    	else if (currentPlayer.isURSS())
    	{
    		buildUnit = new URSS_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -4;
    		
      		infantryButton = new ImageButton(DWGame.game_width/2-16-96-256, 304, 64, 64, Texture.urss_infantry_A, Texture.urss_infantry_A);
      		buildButtons.add(infantryButton);
      		bazookaButton = new ImageButton(DWGame.game_width/2-16-64-192, 304, 64, 64, Texture.urss_bazooka_A, Texture.urss_bazooka_A);
      		buildButtons.add(bazookaButton);
      		jeepButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.urss_jeep_A, Texture.urss_jeep_A);
      		buildButtons.add(jeepButton);
      		tankButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.urss_tank_A, Texture.urss_tank_A);
      		buildButtons.add(tankButton);
      		artilleryButton = new ImageButton(DWGame.game_width/2+16+0, 304, 64, 64, Texture.urss_artillery_A, Texture.urss_artillery_A);
      		buildButtons.add(artilleryButton);
      		truckButton = new ImageButton(DWGame.game_width/2+16+32+64, 304, 64, 64, Texture.urss_truck_A, Texture.urss_truck_A);
      		buildButtons.add(truckButton);
      		halftrackButton = new ImageButton(DWGame.game_width/2+16+64+128, 304, 64, 64, Texture.urss_halftrack_A, Texture.urss_halftrack_A);
      		buildButtons.add(halftrackButton);
      		specialButton = new ImageButton(DWGame.game_width/2+16+96+192, 304, 64, 64, Texture.urss_katioucha_A, Texture.urss_katioucha_A);
      		buildButtons.add(specialButton);
    	}
    	else if (currentPlayer.isJAP())
    	{
    		buildUnit = new JAP_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -4;
    		
      		infantryButton = new ImageButton(DWGame.game_width/2-16-96-256, 304, 64, 64, Texture.jap_infantry_A, Texture.jap_infantry_A);
      		buildButtons.add(infantryButton);
      		bazookaButton = new ImageButton(DWGame.game_width/2-16-64-192, 304, 64, 64, Texture.jap_bazooka_A, Texture.jap_bazooka_A);
      		buildButtons.add(bazookaButton);
      		jeepButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.jap_jeep_A, Texture.jap_jeep_A);
      		buildButtons.add(jeepButton);
      		tankButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.jap_tank_A, Texture.jap_tank_A);
      		buildButtons.add(tankButton);
      		artilleryButton = new ImageButton(DWGame.game_width/2+16+0, 304, 64, 64, Texture.jap_artillery_A, Texture.jap_artillery_A);
      		buildButtons.add(artilleryButton);
      		truckButton = new ImageButton(DWGame.game_width/2+16+32+64, 304, 64, 64, Texture.jap_truck_A, Texture.jap_truck_A);
      		buildButtons.add(truckButton);
      		halftrackButton = new ImageButton(DWGame.game_width/2+16+64+128, 304, 64, 64, Texture.jap_halftrack_A, Texture.jap_halftrack_A);
      		buildButtons.add(halftrackButton);
      		specialButton = new ImageButton(DWGame.game_width/2+16+96+192, 304, 64, 64, Texture.jap_chiha_A, Texture.jap_chiha_A);
      		buildButtons.add(specialButton);
    	}
    }
    
    /**
     * Opens the shipyard menu with three boats; the lander is preselected and sits in slot -1.
     */
    public void showShipyardMenu()
    {
    	state = GameState.BUILD;
    	buildMode = Building.SHIPYARD;
    	buildButtons.clear();
    	cancelButton = new ImageButton(DWGame.game_width/2-96, 32, 64, 64, Texture.cancel_button, Texture.cancel_button);
    	doneButton = new ImageButton(DWGame.game_width/2+32, 32, 64, 64, Texture.done_button, Texture.done_button);
    	
    	if (currentPlayer.isUSA())
    	{
    		buildUnit = new USA_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -1;
    		
      		// Left to right: lander at centre - 80, destroyer at centre + 16, battleship at centre
      		// + 112, matching buildPos -1, 1 and 2.
      		landerButton = new ImageButton(DWGame.game_width/2-16-64, 304, 64, 64, Texture.usa_barge_empty_A, Texture.usa_barge_empty_A);
      		buildButtons.add(landerButton);
      		battleshipButton = new ImageButton(DWGame.game_width/2+48+64, 304, 64, 64, Texture.usa_battleship_A, Texture.usa_battleship_A);
      		buildButtons.add(battleshipButton);
      		destroyerButton = new ImageButton(DWGame.game_width/2+16, 304, 64, 64, Texture.usa_destroyer_A, Texture.usa_destroyer_A);
      		buildButtons.add(destroyerButton);
    	}
    	else if (currentPlayer.isAXE())
    	{
    		buildUnit = new ALL_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -1;
    		
      		landerButton = new ImageButton(DWGame.game_width/2-16-64, 304, 64, 64, Texture.axe_barge_empty_A, Texture.axe_barge_empty_A);
      		buildButtons.add(landerButton);
      		battleshipButton = new ImageButton(DWGame.game_width/2+48+64, 304, 64, 64, Texture.axe_battleship_A, Texture.axe_battleship_A);
      		buildButtons.add(battleshipButton);
      		destroyerButton = new ImageButton(DWGame.game_width/2+16, 304, 64, 64, Texture.axe_destroyer_A, Texture.axe_destroyer_A);
      		buildButtons.add(destroyerButton);
    	}
    	else if (currentPlayer.isURSS())
    	{
    		buildUnit = new URSS_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -1;
    		
      		landerButton = new ImageButton(DWGame.game_width/2-16-64, 304, 64, 64, Texture.urss_barge_empty_A, Texture.urss_barge_empty_A);
      		buildButtons.add(landerButton);
      		battleshipButton = new ImageButton(DWGame.game_width/2+48+64, 304, 64, 64, Texture.urss_battleship_A, Texture.urss_battleship_A);
      		buildButtons.add(battleshipButton);
      		destroyerButton = new ImageButton(DWGame.game_width/2+16, 304, 64, 64, Texture.urss_destroyer_A, Texture.urss_destroyer_A);
      		buildButtons.add(destroyerButton);
    	}
    	else if (currentPlayer.isJAP())
    	{
    		buildUnit = new JAP_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -1;
    		
      		landerButton = new ImageButton(DWGame.game_width/2-16-64, 304, 64, 64, Texture.jap_barge_empty_A, Texture.jap_barge_empty_A);
      		buildButtons.add(landerButton);
      		battleshipButton = new ImageButton(DWGame.game_width/2+48+64, 304, 64, 64, Texture.jap_battleship_A, Texture.jap_battleship_A);
      		buildButtons.add(battleshipButton);
      		destroyerButton = new ImageButton(DWGame.game_width/2+16, 304, 64, 64, Texture.jap_destroyer_A, Texture.jap_destroyer_A);
      		buildButtons.add(destroyerButton);
    	}
    }
    
    /**
     * Opens the airport menu; the transporter is preselected in slot -2.
     */
    public void showAirportMenu()
    {
    	state = GameState.BUILD;
    	buildMode = Building.AIRPORT;
    	buildButtons.clear();
    	cancelButton = new ImageButton(DWGame.game_width/2-96, 32, 64, 64, Texture.cancel_button, Texture.cancel_button);
    	doneButton = new ImageButton(DWGame.game_width/2+32, 32, 64, 64, Texture.done_button, Texture.done_button);
    	
    	if (currentPlayer.isUSA())
    	{
    		buildUnit = new USA_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -2;
    		
      		// Left to right: transporter centre - 176, aircraft centre - 80, bomber centre + 16,
      		// and for USA only a special plane at centre + 112, matching buildPos -2, -1, 1, 2.
      		transporterButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.usa_transporter_A, Texture.usa_transporter_A);
      		buildButtons.add(transporterButton);
      		aircraftButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.usa_plane_A, Texture.usa_plane_A);
      		buildButtons.add(aircraftButton);
      		bomberButton = new ImageButton(DWGame.game_width/2+16+0+0, 304, 64, 64, Texture.usa_bomber_A, Texture.usa_bomber_A);
      		buildButtons.add(bomberButton);
      		specialButton = new ImageButton(DWGame.game_width/2+16+32+64, 304, 64, 64, Texture.usa_mustang_A, Texture.usa_mustang_A);
      		buildButtons.add(specialButton);
    	}
    	else if (currentPlayer.isAXE())
    	{
    		buildUnit = new ALL_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -2;
    		
      		transporterButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.axe_transporter_A, Texture.axe_transporter_A);
      		buildButtons.add(transporterButton);
      		aircraftButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.axe_plane_A, Texture.axe_plane_A);
      		buildButtons.add(aircraftButton);
      		bomberButton = new ImageButton(DWGame.game_width/2+16+0+0, 304, 64, 64, Texture.axe_bomber_A, Texture.axe_bomber_A);
      		buildButtons.add(bomberButton);
    	}
    	else if (currentPlayer.isURSS())
    	{
    		buildUnit = new URSS_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -2;
    		
      		transporterButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.urss_transporter_A, Texture.urss_transporter_A);
      		buildButtons.add(transporterButton);
      		aircraftButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.urss_plane_A, Texture.urss_plane_A);
      		buildButtons.add(aircraftButton);
      		bomberButton = new ImageButton(DWGame.game_width/2+16+0+0, 304, 64, 64, Texture.urss_bomber_A, Texture.urss_bomber_A);
      		buildButtons.add(bomberButton);
    	}
    	else if (currentPlayer.isJAP())
    	{
    		buildUnit = new JAP_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
    		buildPos = -2;
    		
      		transporterButton = new ImageButton(DWGame.game_width/2-16-32-128, 304, 64, 64, Texture.jap_transporter_A, Texture.jap_transporter_A);
      		buildButtons.add(transporterButton);
      		aircraftButton = new ImageButton(DWGame.game_width/2-16-0-64, 304, 64, 64, Texture.jap_plane_A, Texture.jap_plane_A);
      		buildButtons.add(aircraftButton);
      		bomberButton = new ImageButton(DWGame.game_width/2+16+0+0, 304, 64, 64, Texture.jap_bomber_A, Texture.jap_bomber_A);
      		buildButtons.add(bomberButton);
    	}
    }

    /**
     * Advances to the next seat, pays income, restores units standing on friendly buildings and
     * then, two seconds later, hands control to the new current player.
     */
    public void nextTurn()
    {
    	System.out.println("NEXT TURN !");
    	// Wraps after the last seat and counts a new day: with 3 players, order 3 becomes 4, which
    	// is greater than 3, so order goes back to 1 and day rises by one.
    	order++;
    	if (order > players.size())
    	{
    		order = 1;
    		day++;
    	}
    	currentPlayer = players.get(order-1);
    	// Each building the new current player owns adds its getMoneyAmount to that player's
    	// money.
    	for (Building b : currentPlayer.getBuildings()) currentPlayer.addMoney(b.getMoneyAmount());
    	
    	for (Player p : players)
    	{
    		for (Unit u : p.getUnits())
    		{
    			// Every unit of every player is set idle, but only the current player's units are
    			// healed and reloaded.
    			u.idle();
    			if (currentPlayer.equals(p))
    			{
    	    		// Units store pixel positions, so dividing by 64 gives the grid cell whose
    	    		// building is checked.
    	    		int row = (int)(u.posY/64);
    	    		int col = (int)(u.posX/64);
    	    		Building bui = building_layer[row][col];	
    				// Planes recover only on an owned airport and boats only on an owned shipyard;
    				// every other kind recovers on any owned building, each time gaining 20 life
    				// and a reload.
    				if (u.kind == Kind.PLANE)
        			{
        				if (bui != null && bui.getOwner().equals(p) && bui.isAirport())
        				{
        					u.heal(20);
        					u.reload();
        				}
        			}
            		else if (u.kind == Kind.BOAT)
            		{
            			if (bui != null && bui.getOwner().equals(p) && bui.isShipyard())
            			{
            				u.heal(20);
            				u.reload();
            			}
            		}
            		else
            		{
	    				if (bui != null && bui.getOwner().equals(p))
	    				{
		    				u.heal(20);
		    				u.reload();
	    				}
            		}
            	}
    		}
    	}
    	
    	// The delay uses libGDX's Timer with a 2-second delay; the task then either resumes play
    	// for a human seat or sets IA_PLAYING and calls play on the current player.
    	Timer.schedule(new Timer.Task(){
    	    @Override
    	    public void run() {
    	    	if (currentPlayer.isHuman()) resume();
    	    	else {state = GameState.IA_PLAYING; currentPlayer.play();}
    	    	cancel();
    	    }
    	}, 2);
    }
    
    /**
     * Ends the current player's turn: all its units are stopped, the state becomes SWITCH, the
     * game is saved and nextTurn runs.
     */
    public void finishTurn()
    {
    	for (Unit u : currentPlayer.getUnits()) u.stop();
    	state = GameState.SWITCH;
    	// Saving happens before nextTurn, so the stored current player is the one who just
    	// finished; the save constructor relies on that when it calls start.
    	save();
    	nextTurn();
    }
    
    /**
     * Puts a building into the grid at its pixel position divided by 64 and adds it to its owner's
     * list.
     */
    public void addBuilding(Building building)
    {
    	building_layer[(int)(building.posY/64)][(int)(building.posX/64)] = building;
    	building.getOwner().addBuilding(building);
    }
  
    /**
     * Empties the building's cell and removes it from its owner's list; the owner is read before
     * any change.
     */
    public void removeBuilding(Building building)
    {
    	building_layer[(int)(building.posY/64)][(int)(building.posX/64)] = null;
    	Player p = building.getOwner();
    	p.removeBuilding(building);
    }
    
    /**
     * Places a unit on its cell. Its defence comes from the building there if any, otherwise from
     * the terrain.
     */
    public void addUnit(Unit unit)
    {
    	Building b = building_layer[(int)(unit.posY/64)][(int)(unit.posX/64)];
    	if (b == null) unit.setDefence(tile_layer[(int)(unit.posY/64)][(int)(unit.posX/64)].getDefence());
    	else unit.setDefence(b.getDefence());
    	
    	Unit container = unit_layer[(int)(unit.posY/64)][(int)(unit.posX/64)];
    	// Trucks, transporters and landers carry one passenger. A unit placed onto one of them
    	// goes inside it: the grid cell keeps the container and the passenger is not added to the
    	// owner's unit list.
    	if (container != null && (container.getType() == Unit.TRUCK || container.getType() == Unit.TRANSPORTER || container.getType() == Unit.LANDER))
    	{
    		container.addPassenger(unit);
    		unit_layer[(int)(unit.posY/64)][(int)(unit.posX/64)] = container;
		}
    	else
    	{
    		// Only units that stand on the grid themselves are added to the owner's unit list,
    		// which is what turns, updates and saving iterate.
    		unit.getOwner().addUnit(unit);
    		unit_layer[(int)(unit.posY/64)][(int)(unit.posX/64)] = unit;
    	}
    }
    
    /**
     * Removes a unit from the grid and from its owner; a player whose unit list becomes empty is
     * eliminated at once, even if it still owns buildings.
     */
    public void removeUnit(Unit unit)
    {
    	unit_layer[(int)(unit.posY/64)][(int)(unit.posX/64)] = null;
    	Player p = unit.getOwner();
    	p.removeUnit(unit);
    	if (p.getUnits().isEmpty())
    	{
    		deletePlayer(p);
    	}
    }
   
    /**
     * Only RUNNING and IA_PLAYING advance unit animations; paused, build, switch, help and
     * game-over states freeze them.
     */
    public void update(float delta)
    {
        switch (state)
        {
            case RUNNING:
                updateRunning(delta);
                break;
            case IA_PLAYING:
                updateRunning(delta);
                break;
            default:
            	break;
        }
    }
    
    /**
     * Updates each unit of each active player; carried units and the neutral owner's units are not
     * updated here.
     */
    public void updateRunning(float delta)
    {
        for (Player p : players) for (Unit u : p.getUnits()) u.update(delta);
    }
    
    /**
     * Resets state and score, then runs nextTurn, which picks the player after the current order
     * value.
     */
    public void start()
    {
    	System.out.println("START !");
        state = GameState.RUNNING;
        score = 0;
        nextTurn();
    }
    
    /**
     * Replays the map from its original layers with the same World object: selection is cleared,
     * player1 and player2 are reset with init, and the grids, order and day are rebuilt as in the
     * new-game constructor.
     */
    public void restart()
    {
    	unselectUnit();
    	
    	player1.init();
    	player2.init();
    	
        TiledMapTileLayer backgroundLayer = (TiledMapTileLayer)map.getLayers().get(0);
        TiledMapTileLayer buildingLayer = (TiledMapTileLayer)map.getLayers().get(1);
       	TiledMapTileLayer unitLayer = (TiledMapTileLayer)map.getLayers().get(2);
        
        square_layer = new int[map_rows][map_columns];
    	initTileLayer(backgroundLayer);
    	initBuildingLayer(buildingLayer);
        initUnitLayer(unitLayer);
        
        order = 0;
        day = 1;
        
        start();
    }
    
    public void pause()
    {
    	showMenuButtons();
        state = GameState.PAUSED;
    }
    
    public void resume()
    {
        state = GameState.RUNNING;
    }
   
    /**
     * Writes the match through the game object unless it is a tutorial.
     */
    public void save()
    {
    	if (mode == Save.SAVE_TUTO) return;
    	
    	ArrayList<Building> buildings = new ArrayList<Building>();
    	ArrayList<Unit> units = new ArrayList<Unit>();
    	
    	// The neutral owner's buildings are included because it takes over buildings from
    	// eliminated players but is not in players.
    	buildings.addAll(player0.getBuildings());
    	for (Player p : players)
    	{
    		buildings.addAll(p.getBuildings());
        	
        	// Carried units are not in any unit list, so each passenger is added right after its
        	// carrier; on load initUnitLayer then meets the carrier first and addUnit boards the
        	// passenger into it.
        	for (Unit u : p.getUnits())
        	{
        		units.add(u);
        		if (u.getPassenger() != null) units.add(u.getPassenger());
        	}
    	}
    	
    	// The current player's order is stored as the turn pointer, and the day keeps campaign
    	// scoring right after a reload.
    	Save save = new Save(mode, map_name, players, currentPlayer.getOrder(), buildings, units, day);
    	game.saveGame(save);
    }

    /**
     * Stops the background music before leaving the match, since the constructors start it.
     */
    public void exitToMainMenu()
    {
    	// Music
		WorldSound.music_background.stop();
    	game.exitMainMenu();
    }
    
    public void exitToCampaignMenu()
    {
    	// Music
		WorldSound.music_background.stop();
    	game.exitCampaignMenu();
    }
    
    /**
     * Eliminates a player: capitals leave the map, other buildings go to the neutral owner, units
     * leave the grid, the turn pointer and later seats' orders are adjusted, and the match may
     * end.
     */
    public void deletePlayer(Player loser)
    {
    	// Each branch removes the building from the loser's list, so always taking element 0
    	// empties the list without an index going stale.
    	while (loser.getBuildings().size() > 0)
    	{
    		Building b = loser.getBuildings().get(0);
    		if (b.isCapital())
    		{
    			removeBuilding(b);
    			playersCapitals.remove(b);
    		}
    		else
    		{
    			// A non-capital building stays on its cell and only changes owner to player0.
    			loser.removeBuilding(b);
        		b.changeOwner(player0);
        		player0.addBuilding(b);
    		}
    	}
		// Units are only removed from the grid here, not through removeUnit, which would call
		// deletePlayer again once the list empties.
		for (Unit unit : loser.getUnits())
    	{
			unit_layer[(int)(unit.posY/64)][(int)(unit.posX/64)] = null;
    	}
		loser.getUnits().clear();
    	// Keeps the current player in place: with three seats and order 3, losing seat 2 sets
    	// order to 2, players.get(1) is then the former third seat, and the next nextTurn sees 3 >
    	// 2 and wraps to 1.
    	if (loser.getOrder() <= order) order--;
    	players.remove(loser);
    	for (Player p : players)
		{
    		// Seats after the loser are told to update their order so order values keep matching
    		// their new positions.
    		if (p.getOrder() > loser.getOrder()) p.updateOrder();
		}
    	
    	// The match ends when one player is left or when every remaining player shares the team of
    	// the first.
    	if (players.size() == 1) gameOver();
    	else
    	{
    		boolean end = true;
    		int team = players.get(0).getTeam();
    		for (Player p : players) if (p.team != team) end = false;
    		if (end) gameOver();
    	}
    }
    
    /**
     * Shows the restart and done buttons, switches to GAMEOVER and deletes the save for this mode;
     * campaign games also record results.
     */
    public void gameOver()
    {
    	restartButton = new ImageButton(DWGame.game_width/2 - 96f, DWGame.game_height/2 - 200f + 20f, 64f, 64f, 
    			Texture.restart_button, Texture.restart_button);
    	finishButton = new ImageButton(DWGame.game_width/2 + 32f, DWGame.game_height/2 - 200f + 20f, 64f, 64f, 
    			Texture.done_button, Texture.done_button);
    	
        state = GameState.GAMEOVER;
        game.showMenuAd();
        game.deleteSave(mode);
        
        if (mode == Save.SAVE_CAMPAIGN)
        {
	        // A campaign match counts as won when seat 1 or seat 3 is still in players.
	        if (players.contains(player1) || players.contains(player3))
	        {
	        	int final_score = 0;
	        	// Fewer days give more medals: up to day 20 gives 3, up to 40 gives 2, up to 60
	        	// gives 1, later 0; day 35, for example, scores 2.
	        	if (day <= 20) final_score = 3;
	        	else if (day <= 40) final_score = 2;
	        	else if (day <= 60) final_score = 1;
	        	game.scoreMission(map_name, final_score);
	        	game.unlockMap(map_name);
	        	game.unlockMission(map_name);
	        	
	        	// Achievements run after scoreMission so the new score is already counted in the
	        	// medal total.
	        	unlockAchievements();
	        	game.submitScore(map_name, day);
	        }
        }
    }
    
    /**
     * Unlocks every medal achievement whose threshold the total reaches, e.g. 12 medals unlock the
     * 1, 5 and 10 thresholds, and a campaign achievement when the finished mission has order 4 in
     * its campaign.
     */
    private void unlockAchievements()
    {
    	int amount = getMedalAmount();
    	
    	if (amount >= 1) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_1);
    	if (amount >= 5) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_5);
    	if (amount >= 10) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_10);
    	if (amount >= 15) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_15);
    	if (amount >= 30) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_30);
    	if (amount >= 45) game.unlockAchievement(DWGame.ACHIEVEMENT_MEDAL_45);
    	
    	Mission m = game.getMissionByName(map_name);
    	if (m.getOrder() == 4)
    	{
    		switch (m.getCampaign())
    		{
    			case Mission.USA_CAMPAIGN: game.unlockAchievement(DWGame.ACHIEVEMENT_USA_CAMPAIGN); break;
    			case Mission.URSS_CAMPAIGN: game.unlockAchievement(DWGame.ACHIEVEMENT_URSS_CAMPAIGN); break;
    			case Mission.JAP_CAMPAIGN: game.unlockAchievement(DWGame.ACHIEVEMENT_JAP_CAMPAIGN); break;
    		}
    	}
    }
    
    /**
     * Sums the stored scores of all missions in the USA, URSS and JAP campaigns.
     */
    private int getMedalAmount()
    {
    	int amount = 0;
    	
    	for (Mission m : game.getMissions(Mission.USA_CAMPAIGN)) amount += m.getScore();
    	for (Mission m : game.getMissions(Mission.URSS_CAMPAIGN)) amount += m.getScore();
    	for (Mission m : game.getMissions(Mission.JAP_CAMPAIGN)) amount += m.getScore();
    	
    	return amount;
    }
    
    /**
     * Switches to the HELP state; the page argument is not read.
     */
    public void help(int page)
    {
        state = GameState.HELP;
    }
    
    public boolean isRunning()
    {
        return state == GameState.RUNNING;
    }
    
    public boolean isIAPlaying()
    {
        return state == GameState.IA_PLAYING;
    }
    
    public boolean isPaused()
    {
        return state == GameState.PAUSED;
    }
    
    public boolean isBuild()
    {
    	return state == GameState.BUILD;
    }
 
    public boolean isGameOver()
    {
        return state == GameState.GAMEOVER;
    }
    
    public boolean isSwitch()
    {
        return state == GameState.SWITCH;
    }

    /**
     * Handles a tap on a cell: with no selection it selects a unit or opens a build menu, and with
     * a selection it moves, drops, fires, boards or changes the selection.
     */
    public void touchTile(int row, int col)
    {
    	// Simple catch in order to avoid errors clicking on the edges of the map
    	try
    	{
	    	// Highlights from any earlier selection are cleared first; the branches below either
	    	// select again or unselect.
	    	cleanSquare();
	    	
	        Unit unit = unit_layer[row][col];
	        selectedTile = tile_layer[row][col];
	        selectedTileCol = col;
	        selectedTileRow = row;
	        
	        if (selectedUnit == null)
	        {
	            if (unit != null)
	            {
	            	selectUnit(unit, row, col);
	            }
	            else 
	            {
	            	Building building = building_layer[row][col];
	            	if (building != null)
	            	{
	                	// A tap on an empty cell with one of the current player's factories,
	                	// shipyards or airports opens that building's menu; other buildings do
	                	// nothing.
	                	if (building.isFactory() && building.getOwner().equals(currentPlayer)) showFactoryMenu();
	                	else if (building.isShipyard() && building.getOwner().equals(currentPlayer)) showShipyardMenu();
	                	else if (building.isAirport() && building.getOwner().equals(currentPlayer)) showAirportMenu();
	            	}
	            }
	        }
	        else
	        {
	        	if (unit == null)  // TARGET CELL IS EMPTY
	        	{
	            	// In drop mode the touch is spent either way: the passenger is dropped if the
	            	// cell is valid and the selection ends.
	            	if (dropMode)
	            	{
	            		if (selectedUnit.getPassenger() != null) dropUnit(row, col);
	            		unselectUnit();
	            	}
	            	else if (selectedUnit.getOwner().equals(currentPlayer) && selectedUnit.isIdle() && selectedUnit.getGasoline() > 0)
	            	{
	            		moveUnit(row, col);
	            		unselectUnit();
	            	}
	            	else unselectUnit();
	            }
	        	else if (unit.getOwner().getTeam() != currentPlayer.getTeam())  // TARGET CELL IS OCCUPIED BY ENEMY UNITS
	        	{
	        		Unit target = unit_layer[row][col];
	            	// getDamageTab is indexed by unit type minus one; a zero entry means the
	            	// selected unit cannot hurt that type, so the touch just selects the enemy.
	            	if (selectedUnit.getDamageTab()[target.getType()-1] > 0)
	        		{
		            	if (selectedUnit.getOwner().equals(currentPlayer) && selectedUnit.isIdle() && selectedUnit.getAmmo() > 0)
		            	{
			            	// Range is the Manhattan distance in cells, e.g. from (2,3) to (4,4)
			            	// it is 3, and it must lie between the unit's minimum and maximum
			            	// attack scope.
			            	int dist = Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col);
		            		if (selectedUnit.getAttackScopeMin() <= dist && dist <= selectedUnit.getAttackScopeMax())
		            		{
		            			// Direct units fire after moving; indirect units fire only while
		            			// their move amount still equals their full move scope. The
		            			// selection ends in range either way.
		            			if (selectedUnit.isDirectUnit() || (!selectedUnit.isDirectUnit() && selectedUnit.getMoveAmount() == selectedUnit.getMoveScope()))
		            			{
		            				fireUnit(dist, row, col);
		            			}
		            			unselectUnit();
		            		}
		            		else selectUnit(unit, row, col);
		            	}
		            	else selectUnit(unit, row, col);
	        		}
	            	else selectUnit(unit, row, col);
	            }
	        	else if (unit.getOwner().equals(currentPlayer))  // TARGET CELL IS OCCUPIED BY ONE OF THE CURRENT PLAYER'S UNIT
	        	{
	        		// With the current player's own unit as target, boarding is tried first and
	        		// otherwise the touched unit becomes the selection.
	        		if (selectedUnit.getOwner().equals(currentPlayer) && selectedUnit.isIdle() && selectedUnit.getGasoline() > 0)
	            	{
		        		// Embarking needs an orthogonally adjacent carrier. MAN units board trucks
		        		// and transporters, while MAN and VEHICLE units board landers.
		        		if (Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col) == 1)
		        		{
			            	if ((unit.getType() == Unit.TRUCK || unit.getType() == Unit.TRANSPORTER) && selectedUnit.kind == Kind.MAN)
		    	            {
			    	            embarkUnit(unit);
		    	            }
			            	else if (unit.getType() == Unit.LANDER && (selectedUnit.kind == Kind.MAN || selectedUnit.kind == Kind.VEHICLE))
			            	{
			            		embarkUnit(unit);
			            	}
			            	else selectUnit(unit, row, col);
		        		}
			            else selectUnit(unit, row, col);
	            	}
	            	else selectUnit(unit, row, col);
	            }
	        }
    	}
    	catch(ArrayIndexOutOfBoundsException e)
    	{
    	}
    }
    
    /**
     * A long press pauses and opens the menu only when no unit is moving or firing.
     */
    public void longTouchTile(int row, int col)
    {
    	cleanSquare();
    	if (!isMoving())
    	{
    		pause();
    		game.showMenuAd();
    	}
    }

    /**
     * Moves the selected unit along the first stored path ending at the target cell. Paths are
     * stored in order of length, so the first match has the fewest steps.
     */
    public void moveUnit(int row, int col)
    {
        ArrayList<int[]> way = new ArrayList<int[]>();
        
        for (ArrayList<int[]> move : ways)
        {
        	int[] dest = move.get(move.size()-1);
        	if (dest[0] == row && dest[1] == col)
        	{
        		way = move;
        		break;
        	}
        }
        
        if (way.size() != 0)
        {
        	// A one-entry path is the unit's own cell, so nothing moves.
        	if (way.size() == 1) System.out.println("NO MOVE !");
        	else
        	{
        		// The path handed to the unit starts with its first step, not its current cell.
        		way.remove(0); // We remove the starting tile of the way
		        selectedUnit.move(way);
		        
		        // The grid is updated at once, before the move animation ends, so later checks
		        // already see the unit at its destination.
		        unit_layer[selectedUnitRow][selectedUnitCol] = null;
		        unit_layer[row][col] = selectedUnit;
		        
		        // Defence is taken from the destination: the building's value if there is one,
		        // otherwise the terrain's.
		        Building b = building_layer[row][col];
		        if (b == null) selectedUnit.setDefence(tile_layer[row][col].getDefence());
		        else selectedUnit.setDefence(b.getDefence());
        	}
        }
    }
    
    /**
     * Boards the selected unit into an empty carrier: the unit leaves the grid and its owner's
     * list and takes the carrier's position, so a later drop or save starts from the carrier's
     * cell.
     */
    public void embarkUnit(Unit unit)
    {
    	if (unit.getPassenger() == null)
    	{
	    	removeUnit(selectedUnit);
	        selectedUnit.posX = unit.posX;
	        selectedUnit.posY = unit.posY;
	        unit.addPassenger(selectedUnit);
	        unselectUnit();
    	}
    }
    
    /**
     * Drops the passenger onto an orthogonally adjacent non-sea cell; MAN passengers may also land
     * on rivers and mountains, other kinds may not. The same test marks the cells in startDrop.
     */
    public void dropUnit(int row, int col)
    {
    	int dist = Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col);
    	Tile t = tile_layer[row][col];
    	if (dist == 1 && t.getType() != Tile.SEA && (selectedUnit.getPassenger().kind == Kind.MAN
    			|| (t.getType() != Tile.RIVER && t.getType() != Tile.MOUNTAIN)))
    	{
    		Unit passenger = selectedUnit.getPassenger();
    		passenger.posX = col*64;
    		passenger.posY = row*64;
    		// addUnit puts the passenger back on the grid and in its owner's list and sets its
    		// defence for the new cell; stop then ends its actions for the turn.
    		addUnit(passenger);
    		passenger.stop();
    		selectedUnit.removePassenger();
    	}
    	dropMode = false;
    	cleanSquare();
    }
    
    /**
     * Resolves an attack: the attacker fires, damage is computed from both units' current state,
     * the defender is hurt, and a melee defender may strike back.
     */
    public void fireUnit(int dist, int row, int col)
    {
        selectedUnit.fire(row, col);
        
        Unit target = unit_layer[row][col];
        target.getFired(selectedUnit);
        // Both damage values are computed before either unit is hurt, so the counterattack uses
        // the defender's life as computed inside calculateBattleResults.
        int[] damages = calculateBattleResults(selectedUnit, selectedUnit.getDefence(), target, target.getDefence());
        target.hurt(damages[1]);
        
		// A counterattack needs an adjacent attacker and a defender with attack scope exactly 1,
		// ammo left, life above 0 and a non-zero damage entry against the attacker's type.
		if (dist == 1 && target.getAttackScopeMin() == 1 && target.getAttackScopeMax() == 1
				&& target.getAmmo() > 0 && target.getLife() > 0 && target.getDamageTab()[selectedUnit.getType()-1] > 0)
		{
			target.defend((int)(selectedUnit.posY/64), (int)(selectedUnit.posX/64));
			selectedUnit.getFired(target);
	        selectedUnit.hurt(damages[0]);
		}
		// Dead units are removed through die, which waits a second so the death can play before
		// the unit leaves the grid.
		if (selectedUnit.getLife() <= 0) die(selectedUnit);
		if (target.getLife() <= 0) die(target);
		unselectUnit();
    }
    
    /**
     * Removes the unit after a one-second libGDX Timer delay; removeUnit can then eliminate its
     * owner.
     */
    public void die(final Unit unit)
    {
    	Timer.schedule(new Timer.Task(){
    	    @Override
    	    public void run() {
    	    	removeUnit(unit);
    	    }
    	}, 1);
    }
    
    /**
     * Damage to the defender scales the attacker's table value by attacker life / 100, then cuts
     * it by defence / 10. Example: table 50, attacker life 100, defence 2 gives 50 then 50 - 10 =
     * 40; a return table of 40 at defender life (100 - 40) / 100 gives 24, and attacker defence 1
     * gives 24 - 2.4 = 21. Returns {21, 40}.
     */
    protected int[] calculateBattleResults(Unit attacker, int attackerDef, Unit defender, int defenderDef)
    {
    	int defHurt = attacker.getDamageTab()[defender.getType()-1];
    	double defNumberRatio = attacker.getLife()/100d;
    	double defDefenceRatio = defenderDef/10d;
    	defHurt = (int)(defHurt*defNumberRatio);
    	defHurt = (int)(defHurt - defHurt*defDefenceRatio);
    	
    	int attHurt = defender.getDamageTab()[attacker.getType()-1];
    	// The return hit uses the defender's life after this attack's damage, so a defender
    	// brought to 0 deals nothing back.
    	double attNumberRatio = (defender.getLife()-defHurt)/100d;
    	double attDefenceRatio = attackerDef/10d;
    	attHurt = (int)(attHurt*attNumberRatio);
    	attHurt = (int)(attHurt - attHurt*attDefenceRatio);
    	
    	return new int[] {attHurt, defHurt};
    }
    
    /**
     * Builds paths breadth-first: each round extends every path of the current length by one step
     * in the four directions, for as many rounds as the unit's move amount.
     */
    public void getAllValidMoves()
    {
        ways.clear();
        ArrayList<int[]> noMove = new ArrayList<int[]>();
        noMove.add(new int[]{selectedUnitRow, selectedUnitCol});
        ways.add(noMove);
        
        int depth = selectedUnit.getMoveAmount();
        int length = 1;
        
        while (depth > 0)
        {
            // Extending a shallow copy lets checkMoveValidity append to ways without disturbing
            // the loop; new paths are one longer and only picked up next round.
            ArrayList<ArrayList<int[]>> al = (ArrayList<ArrayList<int[]>>)ways.clone();
            for (ArrayList<int[]> move : al)
            {
                if (move.size() == length)
                {
                    int[] tile = move.get(move.size()-1);
                    checkMoveValidity(move, tile[0]+1, tile[1]);
                    checkMoveValidity(move, tile[0]-1, tile[1]);
                    checkMoveValidity(move, tile[0], tile[1]+1);
                    checkMoveValidity(move, tile[0], tile[1]-1);
                }
            }
            length++;
            depth--;
        }
    }
    
    /**
     * Appends a one-step extension of the path to ways if the cell is on the map, holds no unit
     * and suits the unit's kind; paths may revisit earlier cells, so several paths can end on the
     * same cell.
     */
    protected void checkMoveValidity(ArrayList<int[]> move, int row, int col)
    {
        // The path is copied so the parent stays unchanged for its other three neighbours.
        ArrayList<int[]> nextMove = (ArrayList<int[]>)move.clone();
        
        // The path being extended may have at most as many steps as the unit has gasoline,
        // counting steps as its size minus one for the starting cell.
        if (selectedUnit.getGasoline() >= move.size()-1 && row >= 0 && row < map_rows && col >= 0 && col < map_columns && unit_layer[row][col] == null)
        {
	        int tileType = tile_layer[row][col].getType();
	        switch (selectedUnit.kind)
	        {
	            case MAN :
	                // Sea and cliff tiles are closed to MAN units.
	                if (tileType != Tile.SEA && tileType != Tile.CLIFFS)
	                {
	                    nextMove.add(new int[]{row, col});
	                    ways.add(nextMove);
	                }
	                break;
	            case VEHICLE :
	                // VEHICLE units are also barred from rivers and mountains, on top of sea and
	                // cliffs. The same river and mountain rule is repeated in dropUnit and startDrop.
	                if (tileType != Tile.SEA && tileType != Tile.RIVER && tileType != Tile.CLIFFS && tileType != Tile.MOUNTAIN)
	                {
	                    nextMove.add(new int[]{row, col});
	                    ways.add(nextMove);
	                }
	                break;
	            // Planes ignore terrain; only occupied cells and the map edges stop them.
	            case PLANE :
	                nextMove.add(new int[]{row, col});
	                ways.add(nextMove);
	                break;
	            case BOAT :
	                // Boats may enter only sea tiles, or any tile holding a shipyard.
	                if (tileType == Tile.SEA || (building_layer[row][col] != null && building_layer[row][col].isShipyard()))
	                {
	                    nextMove.add(new int[]{row, col});
	                    ways.add(nextMove);
	                }
	                break;
	        }
        }
    }

    /**
     * Selects a unit and computes its paths; the highlights and action buttons are shown only if
     * the unit is idle.
     */
    public void selectUnit(Unit unit, int row, int col)
    {
        dropMode = false;
        selectedUnit = unit;
        selectedUnitRow = row;
        selectedUnitCol = col;

        getAllValidMoves();

        // The unit's own cell is marked 1; highlightAttackSquare skips distance 0, so that mark
        // stays.
        square_layer[row][col] = 1;
        
        if (unit.isIdle())
        {
	        // The order matters: attack marking runs last so it can merge with the move (1 to 4)
	        // and boarding (3 to 5) marks already set.
	        highlightMoveSquare();
	        highlightEmbarkSquare();
	        highlightAttackSquare();
	        showActionButtons();
		}
    }

    /**
     * Clears the selection, drop mode, action buttons and highlights.
     */
    public void unselectUnit()
    {
        selectedUnit = null;
        selectedUnitRow = -2;
        selectedUnitCol = -2;
        dropMode = false;
        
        hideActionButtons();
        
        cleanSquare();
    }

    public void cleanSquare()
    {
        for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
                square_layer[row][col] = 0;
            }
        }
    }
  
    /**
     * Prints every cell of the unit grid to standard output.
     */
    public void printUnitLayer()
    {
    	for (int row=0; row<map_rows; row++)
    	{
    		for (int col=0; col<map_columns; col++)
    		{
    			System.out.println("R : " + row + " - C : " + col);
    			System.out.println(unit_layer[row][col]);
    		}
    	}
    }
    
    /**
     * Marks as 3 each orthogonal neighbour holding one of the current player's carriers the
     * selected unit could board, using the same kind rules as touchTile.
     */
    protected void highlightEmbarkSquare()
    {
        for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
                if (Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col) == 1)
                {
                	Unit unit = unit_layer[row][col];
                	if (unit != null && unit.getOwner().equals(currentPlayer) && (unit.getType() == Unit.TRUCK || unit.getType() == Unit.TRANSPORTER)
                    		&& selectedUnit.kind == Kind.MAN)
                	{
                    	square_layer[row][col] = 3;
                	}
                	else if (unit != null && unit.getOwner().equals(currentPlayer) && unit.getType() == Unit.LANDER
                    		&& (selectedUnit.kind == Kind.MAN || selectedUnit.kind == Kind.VEHICLE))
                	{
                    	square_layer[row][col] = 3;
                	}
                }
            }
        }
    }
    
    /**
     * Marks each cell inside the selected unit's attack range by Manhattan distance, whatever
     * stands there, merging with move and boarding marks.
     */
    protected void highlightAttackSquare()
    {
        for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
                int manDist = Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col);
                if (manDist != 0 && selectedUnit.getAttackScopeMin() <= manDist && manDist <= selectedUnit.getAttackScopeMax())
                {	
                	if (square_layer[row][col] == 1) square_layer[row][col] = 4;
                	else if (square_layer[row][col] == 3) square_layer[row][col] = 5;
                	else square_layer[row][col] = 2;
                }
            }
        }
    }

    /**
     * Marks the end cell of every stored path; since paths repeat cells, a cell can be visited
     * several times with the same result.
     */
    protected void highlightMoveSquare()
    {
        for (ArrayList<int[]> move : ways)
        {
            int[] destSquare = move.get(move.size()-1);
            highlightDestSquare(destSquare[0], destSquare[1]);
        }
    }
    
    /**
     * Only empty cells are marked reachable; an occupied end cell, such as the unit's own start
     * cell, keeps its current mark.
     */
    protected void highlightDestSquare(int row, int col)
    {
    	Unit dest = unit_layer[row][col];
    	if (dest == null)
    	{
    		square_layer[row][col] = 1;
    	}
    	else
    	{
    		dest.getOwner().equals(currentPlayer);
    	}
    }
    
    /**
     * Returns true when the touch hit a visible capture, reload or drop button, so the caller can
     * tell the touch was used.
     */
    public boolean touchActionButton(float x, float y)
    {
    	boolean touched = false;
    	if (actionsButtonVisible)
		{
	        if (captureButton != null && captureButton.isTouchDown(x,  y))
	        {
	        	// A capture applies to the building under the selected unit, which
	        	// showActionButtons already checked belongs to another team.
	        	Building target = building_layer[selectedUnitRow][selectedUnitCol];
	        	captureBuilding(target, currentPlayer);
	        	hideActionButtons();
	        	touched = true;
	        }
	    	else if (reloadButton != null && reloadButton.isTouchDown(x, y))
	    	{
	    		reloadUnits();
	        	hideActionButtons();
	        	touched = true;
		    }
	    	else if (dropButton != null && dropButton.isTouchDown(x, y))
	    	{
	    		if (selectedUnit.getPassenger() != null) startDrop();
	    		hideActionButtons();
	            touched = true;
	    	}
		}
    	return touched;
    }
    
    /**
     * Enters drop mode and marks the passenger's valid landing cells with 3, using the same
     * terrain test as dropUnit.
     */
    public void startDrop()
    {
    	dropMode = true;
    	
        cleanSquare();
        for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
            	int dist = Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col);
            	Tile t = tile_layer[row][col];
            	if (dist == 1 && t.getType() != Tile.SEA && (selectedUnit.getPassenger().kind == Kind.MAN
            			|| (t.getType() != Tile.RIVER && t.getType() != Tile.MOUNTAIN)))
            	{
                    square_layer[row][col] = 3;
            	}
            }
        }
    }
    
    /**
     * Ownership changes first. A captured capital is then removed from the map and from
     * playersCapitals, and its former owner is eliminated, which also sends that player's other
     * buildings to player0.
     */
    public void captureBuilding(Building building, Player attacker)
    {
    	Player loser = building.getOwner();
        loser.removeBuilding(building);
        building.changeOwner(attacker);
        attacker.addBuilding(building);
		selectedUnit.stop();
		cleanSquare();
		
    	// Capture has already moved the capital to the attacker, so removeBuilding takes it out of
    	// the attacker's list and the grid before the loser is eliminated.
    	if (building.isCapital())
    	{
    		removeBuilding(building);
    		playersCapitals.remove(building);
    		deletePlayer(loser);
    	}
    }
    
    /**
     * The selected unit stops and every orthogonally adjacent MAN or VEHICLE unit of the current
     * player is reloaded; planes and boats are not.
     */
    public void reloadUnits()
    {
    	selectedUnit.stop();
    	for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
                if (Math.abs(selectedUnitRow-row) + Math.abs(selectedUnitCol-col) == 1)
                {
	                Unit u = unit_layer[row][col];
	                if (u != null && u.getOwner().equals(currentPlayer) && (u.kind == Kind.VEHICLE || u.kind == Kind.MAN))
	                	u.reload();
                }
            }
        }
    	unselectUnit();
    }

    /**
     * Handles the pause menu: switch ends the turn, resume returns to play and exit asks for
     * confirmation before leaving.
     */
    public void touchMenuButton(float x, float y)
    {
    	if (!exitGame)
    	{
	    	if (switchButton.isTouchDown(x, y))
	        {
	    		game.hideMenuAd();
	    		System.out.println("FINISH TURN PLAYER");
	            finishTurn();
	        }
	        else if (resumeButton.isTouchDown(x, y))
	        {
	        	game.hideMenuAd();
	            resume();
	        }
	        else if (exitButton.isTouchDown(x, y))
	        {
	        	exitGame = true;
	        }
    	}
    	else
    	{
    		if (cancelExitButton.isTouchDown(x, y)) exitGame = false;
    		else if (confirmExitButton.isTouchDown(x, y)) exitToMainMenu();
    	}
    }
   
    public void touchGameOverButton(float x, float y)
    {
    	if (restartButton.isTouchDown(x, y))
        {
        	// A new game on the same map, with the seats as they were chosen.
        	Player[] seats = {player1, player2, player3, player4};
        	// Seat count follows which optional seats exist: player4 set means 4, else player3 set
        	// means 3, else 2.
        	int count = player4 != null ? 4 : player3 != null ? 3 : 2;
        	int[] armies = new int[count], types = new int[count], teams = new int[count];
        	// The arrays match the new-game constructor's parameters, so the restarted match has
        	// the same armies, player types and teams.
        	for (int i = 0; i < count; i++)
        	{
        		armies[i] = seats[i].getArmy();
        		types[i] = seats[i].getType();
        		teams[i] = seats[i].getTeam();
        	}
        	WorldSound.music_background.stop();
        	if (isTutorial()) game.startTutorial();
        	else game.startGame(map_name, mode, armies, types, teams);
        }
        else if (finishButton.isTouchDown(x, y))
        {
        	if (mode == Save.SAVE_CAMPAIGN) exitToCampaignMenu();
        	else exitToMainMenu();
        }
    }
    
    /**
     * Handles the build menu: cancel closes it, done buys buildUnit if affordable, and an army
     * button replaces buildUnit with a fresh unit of that type on the selected tile.
     */
    public void touchBuildButton(float x, float y)
    {
        if (cancelButton.isTouchDown(x, y))
        {
    		resume();
        }
        else if (doneButton.isTouchDown(x, y))
        {
        	// With too little money the done button does nothing and the menu stays open.
        	if (currentPlayer.getMoney() >= buildUnit.getPrice())
        	{
        		// addUnit places the unit on the selected tile and registers it; the price is
        		// taken after placement.
        		addUnit(buildUnit);
        		currentPlayer.removeMoney(buildUnit.getPrice());
        		resume();
        	}
        }
        // These checks run after the cancel and done checks; buildMode says which menu's buttons
        // were created.
        if (buildMode == Building.FACTORY)
        {
	        if (infantryButton.isTouchDown(x, y))
	        {
	        	buildPos = -4;
	    		if (currentPlayer.isAXE()) buildUnit = new ALL_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);    	
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_infantry(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (bazookaButton.isTouchDown(x, y))
	        {
	        	buildPos = -3;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_bazooka(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_bazooka(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_bazooka(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_bazooka(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (jeepButton.isTouchDown(x, y))
	        {
	        	buildPos = -2;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_jeep(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_jeep(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_jeep(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_jeep(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (tankButton.isTouchDown(x, y))
	        {
	        	buildPos = -1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_tank(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_tank(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_tank(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_tank(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (artilleryButton.isTouchDown(x, y))
	        {
	        	buildPos = 1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_artillery(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_artillery(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_artillery(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_artillery(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (truckButton.isTouchDown(x, y))
	        {
	        	buildPos = 2;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_truck(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_truck(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_truck(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_truck(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (halftrackButton.isTouchDown(x, y))
	        {
	        	buildPos = 3;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_halftrack(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_halftrack(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_halftrack(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_halftrack(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (specialButton != null && specialButton.isTouchDown(x, y))
	        {
	        	buildPos = 4;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_sidecar(currentPlayer, selectedTileCol*64, selectedTileRow*64);    	
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_katioucha(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_chiha(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
        }
        else if (buildMode == Building.SHIPYARD)
        {
	        if (landerButton.isTouchDown(x, y))
	        {
	        	buildPos = -1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_lander(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (destroyerButton.isTouchDown(x, y))
	        {
	        	buildPos = 1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_destroyer(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_destroyer(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_destroyer(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_destroyer(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (battleshipButton.isTouchDown(x, y))
	        {
	        	buildPos = 2;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_battleship(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_battleship(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_battleship(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_battleship(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
        }
        else if (buildMode == Building.AIRPORT)
        {
	        if (transporterButton.isTouchDown(x, y))
	        {
	        	buildPos = -2;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_transporter(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (aircraftButton.isTouchDown(x, y))
	        {
	        	buildPos = -1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_plane(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_plane(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_plane(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_plane(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (bomberButton.isTouchDown(x, y))
	        {
	        	buildPos = 1;
	        	if (currentPlayer.isAXE()) buildUnit = new ALL_bomber(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isUSA()) buildUnit = new USA_bomber(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isURSS()) buildUnit = new URSS_bomber(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	    		else if (currentPlayer.isJAP()) buildUnit = new JAP_bomber(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
	        else if (specialButton != null && specialButton.isTouchDown(x, y))
	        {
	        	buildPos = 2;
	    		if (currentPlayer.isUSA()) buildUnit = new USA_mustang(currentPlayer, selectedTileCol*64, selectedTileRow*64);
	        }
        }
    }
    
    /**
     * Scans the grid for any unit that is moving or firing; carried units are not on the grid and
     * are not checked.
     */
    public boolean isMoving()
    {
    	for (int row=0; row<map_rows; row++)
        {
            for (int col=0; col<map_columns; col++)
            {
            	Unit u = unit_layer[row][col];
        		if (u != null && (u.isMoving() || u.isFiring())) return true;
            }
        }
    	return false;
    }

    /**
     * Match phases: SWITCH between turns, RUNNING for human play, IA_PLAYING while a non-human
     * seat plays, BUILD with a build menu open, plus PAUSED, HELP and GAMEOVER.
     */
    public enum GameState
    {
    	SWITCH, RUNNING, GAMEOVER, PAUSED, HELP, BUILD, IA_PLAYING;
    }
}
