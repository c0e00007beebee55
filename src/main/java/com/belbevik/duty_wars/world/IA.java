/*
 * Runs a computer-controlled player's turn as a chain of libGDX timer tasks. actTask gives each
 * unit in turn to moveUnit: indirect units fire from where they stand or else move, and direct
 * units move and then act in actionDirectUnit. Paths come from getBestMove, which scores every
 * path in world.ways with evaluateMove and picks at random among the best. When every unit has
 * acted, finishMove starts createTask, which may buy one random affordable unit per building, and
 * finishCreate then ends the turn.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.world.buildings.Building;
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
import java.util.Random;

/**
 * The units and buildings lists used here are walked by index across timer ticks, so both are
 * processed in list order, one entry per tick.
 */
public class IA extends Player {

	/**
	 * Caps on how many trucks, landers and transporters this player may own; once a cap is
	 * reached, that type drops out of the purchase options, so with 2 trucks BUILD_TRUCK is no
	 * longer offered.
	 */
	private static final int MAX_TRUCK = 2;
	private static final int MAX_LANDER = 2;
	private static final int MAX_TRANSPORTER = 2;

	/**
	 * Purchase codes, each matched only in the switch of one builder method: factory codes run 0
	 * to 9, with truck and the airport-only mustang both 3, while shipyard and airport codes reuse
	 * 0 to 2. BUILD_NOTHING, -1, matches no case, so drawing it buys nothing.
	 */
	private static final int BUILD_NOTHING = -1;
	private static final int BUILD_INFANTRY = 0;
	private static final int BUILD_BAZOOKA = 1;
	private static final int BUILD_JEEP = 2;
	private static final int BUILD_MUSTANG = 3;
	private static final int BUILD_TRUCK = 3;
	private static final int BUILD_ARTILLERY = 4;
	private static final int BUILD_HALFTRACK = 5;
	private static final int BUILD_TANK = 6;
	private static final int BUILD_SIDECAR = 7;
	private static final int BUILD_KATIOUCHA = 8;
	private static final int BUILD_CHIHA = 9;
	private static final int BUILD_LANDER = 0;
	private static final int BUILD_DESTROYER = 1;
	private static final int BUILD_BATTLESHIP = 2;
	private static final int BUILD_TRANSPORTER = 0;
	private static final int BUILD_AIRCRAFT = 1;
	private static final int BUILD_BOMBER = 2;

	/**
	 * Set by initWorld and dereferenced in every phase, so initWorld must run before play.
	 */
	private World world;
	public boolean block = false;
	/**
	 * True while one unit's action is in flight; actTask ticks do nothing until a completion task
	 * resets it, so units act strictly one at a time.
	 */
	private boolean unit_moving = false;
	
	public IA(int army, int order, int team) {
		super(army, order, team);
	}

	@Override
	public void initWorld(World world) {
		this.world = world;
		
	}

	@Override
	public boolean isHuman() {
		return false;
	}

	/**
	 * Indexes into units and buildings; both are reset to 0 when play starts and only move
	 * forward, apart from the embark case in actionDirectUnit.
	 */
	public int act_counter, create_counter;
	Timer.Task actTask, createTask;
	@Override
	public void play() {

		//action units
		act_counter = 0;
		// Each tick handles at most the unit at act_counter. Idle units go to moveUnit, and
		// non-idle ones are skipped by advancing the index at once. When the index passes the end,
		// or the list is empty, the movement phase ends.
		actTask = new Timer.Task() {
			
			@Override
			public void run() {
				if (!unit_moving) {
					if (act_counter >= units.size() || units.size() == 0) {
						finishMove();
					}
					else {
						final Unit u = units.get(act_counter);
						if (u.isIdle()) {
							moveUnit(u);
						}
						else {
							act_counter++;
							unit_moving = false;
						}
					}
				}
			}
		};
		
		//create units
		create_counter = 0;
		// Visits one building per tick in list order. A building whose tile already holds a unit
		// is skipped, since a new unit would be placed on that same tile; the counter advances
		// either way, so each building is tried at most once per turn.
		createTask = new Timer.Task() {
			
			@Override
			public void run() {
				if (buildings.size() == 0 || buildings.size() == create_counter) {
					finishCreate();
				}
				else {
					Building b = buildings.get(create_counter);
					// Pixel to tile: coordinates are divided by 64, so posX 200 and posY 130 give
					// column 3, row 2.
					if (world.unit_layer[(int)(b.posY/64f)][(int)(b.posX/64f)] == null) {
						if (b.isFactory()) {
							buildFactoryUnit(b);
						}
						else if (b.isShipyard()) {
							buildShipYardUnit(b);
						}
						else if (b.isAirport()) {
							buildAirportUnit(b);
						}
					}
					create_counter++;
				}
			}
		};
		
		// Only the movement phase is scheduled here: first tick after 1 s, then every second. The
		// creation phase starts from finishMove, so units built this turn do not act until the
		// next one.
		Timer.schedule(actTask, 1f, 1f);
	}
	
	
	private void finishMove() {
		// Movement ticks are stopped before creation ticks start every 0.2 s, so the two phases
		// never interleave.
		actTask.cancel();
		Timer.schedule(createTask, 0f, 0.2f);
	}
	
	private void finishCreate() {
		// Cancels the creation ticks before ending the turn through the world.
		createTask.cancel();
		// A game won or lost during this turn stays over.
		if (!world.isGameOver()) world.finishTurn();
	}
	
	
	/************************************
	 * 	MOVE UNITS
	 ************************************/
	Timer.Task indirectUnitEndActionTask, directUnitEndActionTask;
	Timer.Task indirectUnitMoveTask, directUnitMoveTask;
	
	public void moveUnit(final Unit u) {
		// Marks the unit busy, selects it, centers the camera on it and then branches on attack
		// style. Selection must come first, because getBestMove reads world.ways and
		// world.selectedUnit right after. Every branch ends in a task that advances act_counter
		// and clears unit_moving, which lets actTask go on to the next unit.
		unit_moving = true;
		// Tile of the unit before it moves; the indirect branch measures attack distance from
		// here.
		final int u_row = (int)(u.posY/64f);
		final int u_col = (int)(u.posX/64f);
		world.selectUnit(u, u_row, u_col);
		world.cleanSquare();
		if (world.isTutorial()) {
			world.game.getTutorialScreen().renderer.pointCamera(u.posX, u.posY);
		}
		else {
			world.game.getGameScreen().renderer.pointCamera(u.posX, u.posY);
		}
		// Indirect units either fire from the tile they stand on or move, not both in one action.
		if (!u.isDirectUnit()) {
			//indirect unit
			indirectUnitEndActionTask = new Timer.Task() {
				
				@Override
				public void run() {
					u.stop();
					world.unselectUnit();
					act_counter++;
					unit_moving = false;
					this.cancel();
				}
			};
			// Every enemy is tested by Manhattan distance against the unit's min and max scope;
			// damage is read from getDamageTab at the target type minus one, so types count from
			// 1. Example: a unit at (5,5) and an enemy at (7,4) give dist 3, which fires when the
			// scope is 2 to 3.
			boolean attack = false;
			for (int row = 0 ; row < world.map_rows ; row++) {
				for (int col = 0 ; col < world.map_columns ; col++) {
					Unit target = world.unit_layer[row][col];
					if (target != null && target.getOwner().getTeam() != team) {
						int damage = u.getDamageTab()[target.getType() - 1];
						if (damage > 0) {
							if (u.isIdle() && u.getAmmo() > 0) {
								int dist = Math.abs(u_row - row) + Math.abs(u_col - col);
								if (u.getAttackScopeMin() <= dist && dist <= u.getAttackScopeMax()) {
									attack = true;
									world.fireUnit(dist, row, col);
									Timer.schedule(indirectUnitEndActionTask, 2f);
								}
							}
						}
					}
				}
			}
			// With no target, the unit moves along the best-scored path, whose last step holds the
			// destination row and column.
			if (!attack) {
				int best_move = getBestMove(world.ways, world.selectedUnit);
				ArrayList<int[]> move = world.ways.get(best_move);
				final int[] dest = move.get(move.size()-1);
				indirectUnitMoveTask = new Timer.Task() {
					
					@Override
					public void run() {
						if (!u.isMoving()) {
							u.stop();
							world.unselectUnit();
							act_counter++;
							unit_moving = false;
							this.cancel();
						}
					}
				};
				world.moveUnit(dest[0], dest[1]);
				// Polled every half second until the move ends, then the same cleanup as after an
				// attack runs and the task cancels itself.
				Timer.schedule(indirectUnitMoveTask, 0f, 0.5f);
			}
		}
		else {
			//direct unit
			int best_move = getBestMove(world.ways, world.selectedUnit);
			ArrayList<int[]> move = world.ways.get(best_move);
			int[] dest = move.get(move.size()-1);
			world.moveUnit(dest[0], dest[1]);
			directUnitMoveTask = new Timer.Task() {
				
				@Override
				public void run() {
					if (!u.isMoving()) {
						actionDirectUnit(u);
						this.cancel();
					}
				}
			};
			// Checks every 0.5 s, starting at once, whether the unit has stopped moving.
			Timer.schedule(directUnitMoveTask, 0f, 0.5f);
		}
	}
	
	
	
	/************************************
	 * ACTION DIRECT UNITS
	 ************************************/
	public void actionDirectUnit(Unit u) {
		// Position is read after the move and written into the world's selection, so the world
		// calls below act on the unit where it now stands. Actions are tried in order: capture
		// returns, a loaded carrier returns whether or not it drops, attack skips embarking, and
		// stopping is the fallback.
		final int u_row = (int)(u.posY/64f);
		final int u_col = (int)(u.posX/64f);
		world.selectedUnitRow = u_row;
		world.selectedUnitCol = u_col;
		// Shared end step; each branch schedules it once, 1 s later, or 2 s after firing.
		directUnitEndActionTask = new Timer.Task() {
			
			@Override
			public void run() {
				world.unselectUnit();
				act_counter++;
				unit_moving = false;
				this.cancel();
			}
		};
		//capture building ?
		Building b = world.building_layer[u_row][u_col];
		// Only MAN units capture, and they capture any building standing on their tile that is not
		// owned by this player's team.
		if (u.kind == Kind.MAN && b != null && b.getOwner().getTeam() != team) {
			world.captureBuilding(b, u.getOwner());
			Timer.schedule(directUnitEndActionTask, 1f);
			return;
		}
		
		//drop unit ?
		if ((u.getType() == Unit.TRUCK || u.getType() == Unit.TRANSPORTER || u.getType() == Unit.LANDER) &&
				u.getPassenger() != null) {
			boolean dropped = false;
			int drop_row = -1, drop_col = -1;
			for (int row = 0 ; row < world.map_rows ; row++) {
				for (int col = 0 ; col < world.map_columns ; col++) {
					int dist = Math.abs(u_row - row) + Math.abs(u_col - col);
					Unit target = world.unit_layer[row][col];
					Tile t = world.tile_layer[row][col];
					// The drop tile must be orthogonally adjacent and empty. River and mountain
					// tiles accept only MAN passengers, and sea accepts none. The first match in
					// row-major order wins.
					if (u.isIdle() && dist == 1 &&
							target == null && 
							t.getType() != Tile.SEA &&
							(u.getPassenger().kind == Kind.MAN || (t.getType() != Tile.RIVER && t.getType() != Tile.MOUNTAIN))) {
						dropped = true;
						drop_row = row;
						drop_col = col;
						break;
					}
				}
				if (dropped) break;
			}
			if (dropped) {
				world.dropUnit(drop_row, drop_col);
			}
			else {
				u.stop();
			}
			Timer.schedule(directUnitEndActionTask, 1f);
			return;
		}
		
		// Unlike the indirect branch, only one target is fired at: the first enemy in scope in
		// row-major order, found with the inner break and the outer !attack guard. Distance is
		// measured from the tile reached after moving.
		boolean attack = false;
		int attack_dist = -1, attack_row = -1, attack_col = -1;
		
		//attack
		for (int row = 0 ; row < world.map_rows ; row++) {
			if (!attack) {
				for (int col = 0 ; col < world.map_columns ; col++) {
					Unit target = world.unit_layer[row][col];
					if (target != null && target.getOwner().getTeam() != team) {
						int damage = u.getDamageTab()[target.getType() - 1];
						if (damage > 0) {
							if (u.isIdle() && u.getAmmo() > 0) {
								int dist = Math.abs(u_row - row) + Math.abs(u_col - col);
								if (u.getAttackScopeMin() <= dist && dist <= u.getAttackScopeMax()) {
									attack = true;
									attack_dist = dist;
									attack_row = row;
									attack_col = col;
									break;
								}
							}
						}
					}
				}
			}
		}
		if (attack) {
			world.fireUnit(attack_dist, attack_row, attack_col);
			Timer.schedule(directUnitEndActionTask, 2f);
		}
		
		
		//embark
		if (!attack) {	
			boolean embark = false;
			Unit embark_unit = null;
			for (int row = 0 ; row < world.map_rows ; row++) {
				if (!embark) {
					for (int col = 0 ; col < world.map_columns ; col++) {
						int dist = Math.abs(u_row - row) + Math.abs(u_col - col);
						Unit target = world.unit_layer[row][col];
						// Only adjacent carriers of this player with no passenger are candidates.
						// Trucks and transporters take MAN only, and landers also take VEHICLE.
						if (u.isIdle() && dist == 1 && target != null && target.getOwner().equals(this)) {
							if (target.getPassenger() == null) {
								if ((target.getType() == Unit.TRUCK || target.getType() == Unit.TRANSPORTER) && u.kind == Kind.MAN) {
									embark = true;
									embark_unit = target;
									break;
								}
								else if (target.getType() == Unit.LANDER && 
										(u.kind == Kind.MAN || u.kind == Kind.VEHICLE)) {
									embark = true;
									embark_unit = target;
									break;
								}								
							}
						}
					}
				}
			}
			if (embark) {
				world.embarkUnit(embark_unit);
				// Cancels the increment done by directUnitEndActionTask, so the next actTask tick
				// reads the same index of units again.
				act_counter--;
				Timer.schedule(directUnitEndActionTask, 1f);
			}
			
			//stop
			if (!embark) {
				// A truck that does nothing else triggers reloadUnits before it stops.
				if (u.getType() == Unit.TRUCK) {
					world.reloadUnits();
				}
				u.stop();
				Timer.schedule(directUnitEndActionTask, 1f);
			}
		}
	}
	
	
	
	/************************************
	 * CHOOSE BEST MOVE
	 ************************************/
	public int getBestMove(ArrayList<ArrayList<int[]>> ways, Unit unit) {
		// Keeps every path index that ties the highest score so far and returns one at random; a
		// new higher score clears the list. Example: scores 5, 8, 8, 3 leave {1, 2}, index 3 is
		// ignored, and 1 or 2 comes back with equal chance.
		ArrayList<Integer> moves = new ArrayList<>();
		int best_move = 0, best_score = -999;
		for (int m = 0 ; m < ways.size() ; m++) {
			ArrayList<int[]> move = ways.get(m);
			int move_score = evaluateMove(move, unit);
			if (move_score > best_score) {
				moves.clear();
				best_score = move_score;
				best_move = m;
				moves.add(best_move);
			}
			else if (move_score == best_score) {
				moves.add(m);
			}
		}	
		Random ran = new Random();
		return moves.get(ran.nextInt(moves.size()));
	}
	
	
	
	/************************************
	 * EVALUATE A MOVE
	 ************************************/
	public int evaluateMove(ArrayList<int[]> move, Unit um) {
		// Scores a path by its last step, plus its first step for the capital term; each int[]
		// holds row then column. The terms add up: progress toward enemy capitals, nearby enemy
		// buildings and capture bonuses for MAN units, damage against enemies in scope from the
		// destination, and the tile's defence.
		int score = 0;
		int[] orig = move.get(0);
		int[] dest = move.get(move.size()-1);
		
		//capture
		Building building = world.building_layer[dest[0]][dest[1]];
		// For each capital of another team, adds how many tiles closer the path ends; moving away
		// adds nothing rather than subtracting. Example: 10 tiles away before and 7 after adds 3.
		for (Building bui : world.playersCapitals) {
			if (bui.getOwner().getTeam() != getTeam()) {
				int cRow = (int)(bui.posY/64f);
				int cCol = (int)(bui.posX/64f);
				int oldDist = Math.abs(orig[0] - cRow) + Math.abs(orig[1] - cCol);
				int newDist = Math.abs(dest[0] - cRow) + Math.abs(dest[1] - cCol);
				if (newDist < oldDist) {
					score += oldDist - newDist;
				}
			}
		}
		// MAN units gain 6 minus distance for each building of another team within 6 tiles of the
		// destination: one at distance 2 adds 4, one at distance 6 adds 0.
		if (um.kind == Kind.MAN) {
			for (int row = 0 ; row < world.map_rows ; row++) {
				for (int col = 0 ; col < world.map_columns ; col++) {
					Building target = world.building_layer[row][col];
					if (target != null && target.getOwner().getTeam() != team) {
						int dist = Math.abs(dest[0] - row) + Math.abs(dest[1] - col);
						if (dist <= 6) {
							score += 6 - dist;
						}										
					}
				}
			}
			// Ending on a building not owned by this player's team adds a bonus: 1000 for a
			// capital, 200 for a non-city, 100 for a city. This far outweighs the distance terms.
			if (building != null && building.getOwner().getTeam() != team) {
				if (building.isCapital()) {
					score += 1000;
				}
				else if (building.isCity()) {
					score += 100;
				}
				else {
					score += 200;
				}
			}
		}
		
		//enemies in attack range from the destination
		for (int row = 0 ; row < world.map_rows ; row++) {
			for (int col = 0 ; col < world.map_columns ; col++) {
				Unit target = world.unit_layer[row][col];
				if (target != null && target.getOwner().getTeam() != team) {
					int damage = um.getDamageTab()[target.getType() - 1];
					if (damage > 0) {
						if (um.isIdle() && um.getAmmo() > 0) {
							int dist = Math.abs(dest[0] - row) + Math.abs(dest[1] - col);
							if (um.getAttackScopeMin() <= dist && dist <= um.getAttackScopeMax()) {
								score += damage;
							}
						}
					}
				}
			}
		}
		
		//tile quality
		Tile t = world.tile_layer[dest[0]][dest[1]];
		// Adds the destination tile's defence, so among otherwise equal paths the one with better
		// cover scores higher.
		score += t.getDefence();
		return score;
	}
	
	
	
	/************************************
	 * CREATE FACTORY UNITS
	 ************************************/
	public void buildFactoryUnit(Building b) {
		// Lists every factory unit affordable right now and draws one uniformly, so cheap units
		// stay as likely as costly ones when money is high. Halftracks need world.airportWorld,
		// trucks stay under MAX_TRUCK, and sidecar, katioucha and chiha depend on isAXE, isURSS
		// and isJAP.
		ArrayList<Integer> possibilities = new ArrayList<>();
		Random ran = new Random();
		int unitType = BUILD_NOTHING;
		
		if (money >= Unit.TANK_PRICE) possibilities.add(BUILD_TANK);
		if (money >= Unit.ARTILLERY_PRICE) possibilities.add(BUILD_ARTILLERY);
		if (money >= Unit.HALFTRACK_PRICE && world.airportWorld) possibilities.add(BUILD_HALFTRACK);
		if (money >= Unit.TRUCK_PRICE && getTruckAmount() < MAX_TRUCK) possibilities.add(BUILD_TRUCK);
		if (money >= Unit.JEEP_PRICE) possibilities.add(BUILD_JEEP);
		if (money >= Unit.BAZOOKA_PRICE) possibilities.add(BUILD_BAZOOKA);
		if (money >= Unit.INFANTRY_PRICE) possibilities.add(BUILD_INFANTRY);
		if (isAXE() && money >= Unit.SIDECAR_PRICE) possibilities.add(BUILD_SIDECAR);
		if (isURSS() && money >= Unit.KATIOUCHA_PRICE) possibilities.add(BUILD_KATIOUCHA);
		if (isJAP() && money >= Unit.CHIHA_PRICE) possibilities.add(BUILD_CHIHA);
		
		if (possibilities.size() > 0) {			
			// With more than 10 buildings, BUILD_NOTHING joins the draw: with 5 affordable types,
			// there is a 1 in 6 chance to buy nothing at this factory.
			if (buildings.size() > 10) possibilities.add(BUILD_NOTHING);
			unitType = possibilities.get(ran.nextInt(possibilities.size()));
		}
		
		// Money is removed before the unit is created at the building's pixel position; the side
		// checks pick the matching class.
		switch (unitType) {
		case BUILD_INFANTRY : 
			removeMoney(Unit.INFANTRY_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_infantry(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_infantry(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_infantry(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_infantry(this, b.posX, b.posY));
			}
			break;
		case BUILD_BAZOOKA : 
			removeMoney(Unit.BAZOOKA_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_bazooka(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_bazooka(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_bazooka(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_bazooka(this, b.posX, b.posY));
			}
			break;
		case BUILD_JEEP : 
			removeMoney(Unit.JEEP_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_jeep(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_jeep(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_jeep(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_jeep(this, b.posX, b.posY));
			}
			break;
		case BUILD_TRUCK : 
			removeMoney(Unit.TRUCK_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_truck(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_truck(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_truck(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_truck(this, b.posX, b.posY));
			}
			break;
		case BUILD_ARTILLERY : 
			removeMoney(Unit.ARTILLERY_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_artillery(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_artillery(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_artillery(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_artillery(this, b.posX, b.posY));
			}
			break;
		case BUILD_HALFTRACK : 
			removeMoney(Unit.HALFTRACK_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_halftrack(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_halftrack(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_halftrack(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_halftrack(this, b.posX, b.posY));
			}
			break;
		case BUILD_TANK : 
			removeMoney(Unit.TANK_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_tank(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_tank(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_tank(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_tank(this, b.posX, b.posY));
			}
			break;
		case BUILD_SIDECAR : 
			removeMoney(Unit.SIDECAR_PRICE);
			if (isAXE()) {
				world.addUnit(new ALL_sidecar(this, b.posX, b.posY));
			}
			break;
		case BUILD_KATIOUCHA : 
			removeMoney(Unit.KATIOUCHA_PRICE);
			if (isURSS()) {
				world.addUnit(new URSS_katioucha(this, b.posX, b.posY));
			}
			break;
		case BUILD_CHIHA : 
			removeMoney(Unit.CHIHA_PRICE);
			if (isJAP()) {
				world.addUnit(new JAP_chiha(this, b.posX, b.posY));
			}
			break;
		}
	}
	
	
	
	/************************************
	 * CREATE SHIPYARD UNITS
	 ************************************/
	public void buildShipYardUnit(Building b) {
		// Same draw as buildFactoryUnit over battleship, destroyer and capped lander, but
		// BUILD_NOTHING joins once the player owns more than one building. Example: with all three
		// affordable and 2 buildings, each choice, nothing included, has a 1 in 4 chance.
		Random ran = new Random();
		ArrayList<Integer> possibilities = new ArrayList<>();
		int unitType = BUILD_NOTHING;
		
		if (money >= Unit.BATTLESHIP_PRICE) possibilities.add(BUILD_BATTLESHIP);
		if (money >= Unit.DESTROYER_PRICE) possibilities.add(BUILD_DESTROYER);
		if (money >= Unit.LANDER_PRICE && getLanderAmount() < MAX_LANDER) possibilities.add(BUILD_LANDER);
		
		if (possibilities.size() > 0) {
			if (buildings.size() > 1) possibilities.add(BUILD_NOTHING);
			unitType = possibilities.get(ran.nextInt(possibilities.size()));
		}
				
		switch (unitType) {
		case BUILD_LANDER : 
			removeMoney(Unit.LANDER_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_lander(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_lander(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_lander(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_lander(this, b.posX, b.posY));
			}
			break;
		case BUILD_DESTROYER : 
			removeMoney(Unit.DESTROYER_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_destroyer(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_destroyer(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_destroyer(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_destroyer(this, b.posX, b.posY));
			}
			break;
		case BUILD_BATTLESHIP : 
			removeMoney(Unit.BATTLESHIP_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_battleship(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_battleship(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_battleship(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_battleship(this, b.posX, b.posY));
			}
			break;
		}
	}

	
	
	/************************************
	 * CREATE AIRPORT UNITS
	 ************************************/
	public void buildAirportUnit(Building b) {
		// Same draw over bomber, aircraft, capped transporter and, when isUSA holds, mustang;
		// BUILD_NOTHING joins once the player owns more than one building.
		Random ran = new Random();
		ArrayList<Integer> possibilities = new ArrayList<>();
		int unitType = BUILD_NOTHING;
		
		if (money >= Unit.BOMBER_PRICE) possibilities.add(BUILD_BOMBER);
		if (money >= Unit.AIRCRAFT_PRICE) possibilities.add(BUILD_AIRCRAFT);
		if (money >= Unit.TRANSPORTER_PRICE && getTransporterAmount() < MAX_TRANSPORTER) possibilities.add(BUILD_TRANSPORTER);
		if (isUSA() && money >= Unit.MUSTANG_PRICE) possibilities.add(BUILD_MUSTANG);
				
		if (possibilities.size() > 0) {
			if (buildings.size() > 1) possibilities.add(BUILD_NOTHING);
			unitType = possibilities.get(ran.nextInt(possibilities.size()));
		}
		
		switch (unitType) {
		case BUILD_TRANSPORTER : 
			removeMoney(Unit.TRANSPORTER_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_transporter(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_transporter(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_transporter(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_transporter(this, b.posX, b.posY));
			}
			break;
		case BUILD_AIRCRAFT : 
			removeMoney(Unit.AIRCRAFT_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_plane(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_plane(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_plane(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_plane(this, b.posX, b.posY));
			}
			break;
		case BUILD_BOMBER : 
			removeMoney(Unit.BOMBER_PRICE);
			if (isUSA()) {		
				world.addUnit(new USA_bomber(this, b.posX, b.posY));
			}
			else if (isAXE()) {
				world.addUnit(new ALL_bomber(this, b.posX, b.posY));
			}
			else if (isURSS()) {
				world.addUnit(new URSS_bomber(this, b.posX, b.posY));
			}
			else if (isJAP()) {
				world.addUnit(new JAP_bomber(this, b.posX, b.posY));
			}
			break;
		// Code 3 is matched only in this airport switch, so it cannot clash with BUILD_TRUCK in
		// the factory switch.
		case BUILD_MUSTANG : 
			removeMoney(Unit.MUSTANG_PRICE);
			if (isUSA()) {
				world.addUnit(new USA_mustang(this, b.posX, b.posY));
			}
			break;
		}
	}
	
	
	
	/**************************************************
	 * UNIT COUNTS
	 **************************************************/
	private int getTruckAmount() {
		// Counts this player's trucks; buildFactoryUnit offers a truck only while this count is
		// below MAX_TRUCK.
		int amount = 0;
		for (Unit u : units) {
			if (u.getType() == Unit.TRUCK) {
				amount++;
			}
		}
		return amount;
	}
	
	/**
	 * Counts this player's landers. This count is compared against MAX_LANDER.
	 */
	private int getLanderAmount() {
		int amount = 0;
		for (Unit u : units) {
			if (u.getType() == Unit.LANDER) {
				amount++;
			}
		}
		return amount;
	}
	
	/**
	 * Counts this player's transporters. This count is compared against MAX_TRANSPORTER.
	 */
	private int getTransporterAmount() {
		int amount = 0;
		for (Unit u : units) {
			if (u.getType() == Unit.TRANSPORTER) {
				amount++;
			}
		}
		return amount;
	}
	
	@Override
	public int getType() {
		// Player type code reported for this computer-controlled player.
		return IA_2;
	}

}
