/*
 * Draws each frame of the game world with libGDX. It clears the screen, draws the tiled map
 * through an orthographic camera, then in one SpriteBatch pass draws buildings, highlight squares,
 * units and whichever overlays the World's state flags select. The renderer keeps the layer arrays
 * and player list that World held when the renderer was built, so it draws the state World changes
 * in place. The camera methods clamp the camera centre so the view stays inside the world, and
 * they refresh the batch projection. Every HUD element is placed from the view's bottom-left
 * corner, which is the camera position minus half the game size.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.screens.ImageButton;
import com.belbevik.duty_wars.screens.MenuTexture;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;

import java.util.ArrayList;

public class WorldRenderer {
	
	TiledMap tiledMap;
	protected World world;
	/**
	 * Sized to the game resolution; its position is the centre of the visible area, so the HUD
	 * code subtracts half the width and height to get the screen's bottom-left corner in world
	 * coordinates.
	 */
	public OrthographicCamera camera;
	TiledMapRenderer tiledMapRenderer;
	
	protected int map_columns;
	protected int map_rows;
	
	protected Player player0;
	protected ArrayList<Player> players;
	/**
	 * The four layers are indexed [row][col] and share World's array objects, so a cell World
	 * changes in place shows on the next frame.
	 */
	public Unit unit_layer[][];
	public int square_layer[][];
	public Building building_layer[][];
	public Tile tile_layer[][];
	
	protected SpriteBatch batcher;//только в рендерере

	/**
	 * Builds the camera, the map renderer and the sprite batch, and copies World's references;
	 * World must already have its map, sizes, players and layers set.
	 */
	public WorldRenderer(World world) {
		this.world = world;
		
		camera = new OrthographicCamera(DWGame.game_width, DWGame.game_height);	
		// Passing false keeps y pointing up and centres the camera at half the game size, so the
		// view's bottom-left starts at world origin (0,0).
		camera.setToOrtho(false, DWGame.game_width, DWGame.game_height);
		
		tiledMapRenderer= new OrthogonalTiledMapRenderer(this.world.map);

		this.map_columns = this.world.map_columns;
		this.map_rows = this.world.map_rows;

		this.player0 = this.world.player0;
		this.players = this.world.players;
		
		this.unit_layer = this.world.unit_layer;		
		this.square_layer = this.world.square_layer;	
		this.building_layer = this.world.building_layer;
		this.tile_layer = this.world.tile_layer;
			
		batcher = new SpriteBatch();
		// Without this the batch would draw sprites with its default projection rather than the
		// camera's, so they would not line up with the map.
		batcher.setProjectionMatrix(camera.combined);	
		
	}
	
	/**
	 * Pans by a drag delta: the delta is subtracted, so the view moves opposite to the finger, and
	 * the result is clamped so the view never shows beyond the world edges.
	 */
	public void moveCamera(float x, float y) {
		
		// The borders are limits for the camera centre, half a screen in from each world edge; for
		// example, with a width of 1280 and a world 2000 wide, the centre x must stay within
		// 640..1360.
		float border_left = 0 + DWGame.game_width/2.0f;
		float border_right = World.world_width - DWGame.game_width/2.0f;
		float border_bottom = 0 + DWGame.game_height/2.0f;
		float border_top = World.world_height - DWGame.game_height/2.0f;
			
		// Here min is applied before max, so if the world is narrower than the screen (right
		// border below left), the left border wins and the camera sticks there.
		camera.position.x = Math.max (
			Math.min(camera.position.x-x, border_right), border_left);
		camera.position.y = Math.max (
			Math.min(camera.position.y-y, border_top), border_bottom);
				
		camera.update();
		// The map renderer reads the camera on each render, but the batch keeps its own matrix, so
		// it must be reset after every camera change or sprites would lag behind the map.
		batcher.setProjectionMatrix(camera.combined);			
	}
	
	/**
	 * Centres the camera directly on (x, y), with the same clamping as moveCamera, and records
	 * which half of the screen width x fell in; renderInfo then draws the HUD on the other side.
	 */
	public void pointCamera(float x, float y) {
		
		// x is compared with half the game width before clamping, so what counts as the left half
		// depends on the coordinates the caller passes.
		if (x < DWGame.game_width/2.0f)
			world.leftPartTouched = true;
		else
			world.leftPartTouched = false;
		
		float border_left = 0 + DWGame.game_width/2.0f;
		float border_right = World.world_width - DWGame.game_width/2.0f;
		float border_bottom = 0 + DWGame.game_height/2.0f;
		float border_top = World.world_height - DWGame.game_height/2.0f;
		
		
		camera.position.x = Math.max (
			Math.min(x, border_right), border_left);
		camera.position.y = Math.max (
			Math.min(y, border_top), border_bottom);
				
		camera.update();
		batcher.setProjectionMatrix(camera.combined);			
	}
	
	/**
	 * Draw order sets the layering: map, then buildings, then squares, then units, then overlays,
	 * so later items cover earlier ones. Every render* helper draws through the batch and must
	 * only run between its begin and end.
	 */
	public void render(float runtime) {
		// The clear colour is RGB (153, 217, 234) scaled to 0..1; it shows wherever the map leaves
		// pixels undrawn.
		Gdx.gl.glClearColor(153 / 255f, 217 / 255f, 234 / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();

		tiledMapRenderer.setView(camera);
		tiledMapRenderer.render();
		
		batcher.begin();
		
		renderBuildings(runtime);
		renderSquares(runtime);
		renderUnits(runtime);
		
		renderInfo(runtime);
		// Each state flag is checked on its own, so more than one overlay can appear in one frame,
		// with the game-over overlay drawn last and on top.
		if (world.isRunning()) 
			renderActions(runtime);
		if (world.isSwitch()) 
			renderSwitch(runtime);
		if (world.isPaused()) 
			renderMenu(runtime);
		if (world.isBuild()) 
			renderBuild(runtime);
		if (world.isGameOver()) 
			renderGameOver(runtime);
		
		batcher.end();		
	}
	
	/**
	 * Draws the HUD: a faction corner banner with money, a tile or building panel and a unit
	 * panel. They go on the left unless the last pointCamera call found x in the left half; then
	 * they go on the right.
	 */
	protected void renderInfo(float runtime) {		
		if (world.leftPartTouched == false) {
			if (world.currentPlayer.isUSA()) {	
				batcher.draw(Texture.usa_corner_left, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isAXE()) {	
				batcher.draw(Texture.all_corner_left,
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isURSS()) {	
				batcher.draw(Texture.urss_corner_left,
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isJAP()) {	
				batcher.draw(Texture.jap_corner_left,
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}

			Texture.font_medium.draw(batcher, "$", 
					camera.position.x-DWGame.game_width/2.0f + 340, 
					camera.position.y-DWGame.game_height/2.0f + 630);
			// The number is right-aligned by hand at roughly 20 px per character: 1500 has 4
			// characters and starts at +240, ending close to the "$" at +340.
			String money = "" + world.currentPlayer.getMoney();
			Texture.font_medium.draw(batcher, money, 
					camera.position.x-DWGame.game_width/2.0f + 320 - money.length()*20, 
					camera.position.y-DWGame.game_height/2.0f + 630);

			// The panel content comes from selectedTileRow and selectedTileCol rather than from
			// selectedTile itself; a building on that cell takes precedence over the bare terrain
			// tile.
			if (world.selectedTile != null) {
				//info_bg_small
				batcher.draw(Texture.info_bg_small, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 416);
				
				Building bui = building_layer[world.selectedTileRow][world.selectedTileCol];					
				if (bui != null) {
					Texture.font_small.draw(batcher, world.game.getText(bui.getName()), 
							camera.position.x-DWGame.game_width/2.0f + 32, 
							camera.position.y-DWGame.game_height/2.0f + 512);
					//флаг
					if (bui.getOwner().isUSA()) {	
						batcher.draw(Texture.usa_flag,
								camera.position.x-DWGame.game_width/2.0f + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isAXE()) {	
						batcher.draw(Texture.all_flag,
								camera.position.x-DWGame.game_width/2.0f + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isURSS()) {	
						batcher.draw(Texture.urss_flag,
								camera.position.x-DWGame.game_width/2.0f + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isJAP()) {	
						batcher.draw(Texture.jap_flag,
								camera.position.x-DWGame.game_width/2.0f + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
						
					// Four shield slots: a defence of d fills the first d of them, so defence 2
					// shows two full and two empty; a value of 4 or more fills all four, and 0 or
					// less leaves all empty.
					for (int i=0; i <4; i++) {
						if (bui.getDefence()>i)	
							batcher.draw(Texture.shield_big,
									camera.position.x-DWGame.game_width/2.0f + 32 + i*32, 
									camera.position.y-DWGame.game_height/2.0f + 448);					
						else
							batcher.draw(Texture.shield_big_empty,
									camera.position.x-DWGame.game_width/2.0f + 32 + i*32,
									camera.position.y-DWGame.game_height/2.0f + 448);
					}
				}
				else {					
					//не здание					
					Tile til = tile_layer[world.selectedTileRow][world.selectedTileCol];	
					Texture.font_small.draw(batcher, world.game.getText(til.getName()), 
							camera.position.x-DWGame.game_width/2.0f + 32, 
							camera.position.y-DWGame.game_height/2.0f + 512);
					
					for (int i=0; i <4; i++) {
						if (til.getDefence()>i)		
							batcher.draw(Texture.shield_big,
									camera.position.x-DWGame.game_width/2.0f + 32 + i*32, 
									camera.position.y-DWGame.game_height/2.0f +448);
						else
							batcher.draw(Texture.shield_big_empty,
								camera.position.x-DWGame.game_width/2.0f + 32 + i*32,
								camera.position.y-DWGame.game_height/2.0f + 448);						
					}	
				}					
			}			
			// The unit panel sits at +192; its three stat rows (fuel, ammo, attack range) step
			// down by 32 px from +288, with each text line drawn 30 px above its icon row.
			if (world.selectedUnit != null) {				
				//info_bg
				batcher.draw(Texture.info_bg, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f + 192);
				
				Texture.font_small.draw(batcher, world.game.getText(world.selectedUnit.getName()), 
						camera.position.x-DWGame.game_width/2.0f + 32, 
						camera.position.y-DWGame.game_height/2.0f + 352);
				
				batcher.draw(Texture.gasoline, 
							camera.position.x-DWGame.game_width/2.0f + 32,
							camera.position.y-DWGame.game_height/2.0f + 288);
				String gas = world.selectedUnit.getGasoline() 
						+ " / " + world.selectedUnit.getGasolineMax();			
				Texture.font_small.draw(batcher, gas, 
						camera.position.x-DWGame.game_width/2.0f + 96, 
						camera.position.y-DWGame.game_height/2.0f + 318);
				
				batcher.draw(Texture.ammo,
							camera.position.x-DWGame.game_width/2.0f + 32,
							camera.position.y-DWGame.game_height/2.0f + 256);
				String ammo = world.selectedUnit.getAmmo() 
						+ " / " + world.selectedUnit.getAmmoMax();			
				Texture.font_small.draw(batcher, ammo, 
						camera.position.x-DWGame.game_width/2.0f + 96, 
						camera.position.y-DWGame.game_height/2.0f + 286);
				
				batcher.draw(Texture.target, 
						camera.position.x-DWGame.game_width/2.0f + 32, 
						camera.position.y-DWGame.game_height/2.0f + 224);
				String scope = world.selectedUnit.getAttackScopeMin() 
						+ " - " + world.selectedUnit.getAttackScopeMax();			
				Texture.font_small.draw(batcher, scope, 
						camera.position.x-DWGame.game_width/2.0f + 96, 
						camera.position.y-DWGame.game_height/2.0f + 254);
				
				// A carried unit is shown as its texture scaled to 48×48 in the panel's top
				// corner.
				if (world.selectedUnit.getPassenger() != null)
					batcher.draw(world.selectedUnit.getPassenger().getTexture(),
							camera.position.x-DWGame.game_width/2.0f + 128, 
							camera.position.y-DWGame.game_height/2.0f + 330, 
							48, 48);	
			}		
		}
		
		else {			
			// Mirror of the left layout: the banner's left edge is 384 px in from the right screen
			// edge, and the panels are 192 px in.
			if (world.currentPlayer.isUSA()) {	
				batcher.draw(Texture.usa_corner_right, 
						camera.position.x+DWGame.game_width/2.0f-384, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isAXE()) {	
				batcher.draw(Texture.all_corner_right,
						camera.position.x+DWGame.game_width/2.0f-384, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isURSS()) {	
				batcher.draw(Texture.urss_corner_right,
						camera.position.x+DWGame.game_width/2.0f-384, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
			else if (world.currentPlayer.isJAP()) {	
				batcher.draw(Texture.jap_corner_right,
						camera.position.x+DWGame.game_width/2.0f-384, 
						camera.position.y-DWGame.game_height/2.0f + 576);
			}
	
			// On this side the money is left-aligned at right-edge minus 320, so the "$" is placed
			// 21 px before it instead of after it.
			Texture.font_medium.draw(batcher, "$", 
					camera.position.x+DWGame.game_width/2.0f - 340 - 21, 
					camera.position.y-DWGame.game_height/2.0f + 630);
			String money = "" + world.currentPlayer.getMoney();
			Texture.font_medium.draw(batcher, money, 
					camera.position.x+DWGame.game_width/2.0f - 320, 
					camera.position.y-DWGame.game_height/2.0f + 630);		
			if (world.selectedTile != null) {
				//info_bg_small
				batcher.draw(Texture.info_bg_small, 
						camera.position.x+DWGame.game_width/2.0f-192, 
						camera.position.y-DWGame.game_height/2.0f + 416);
				
				Building bui = building_layer[world.selectedTileRow][world.selectedTileCol];					
				if (bui != null) {
					Texture.font_small.draw(batcher, world.game.getText(bui.getName()), 
							camera.position.x+DWGame.game_width/2.0f-192 + 32, 
							camera.position.y-DWGame.game_height/2.0f + 512);					
					//флаг
					if (bui.getOwner().isUSA()) {	
						batcher.draw(Texture.usa_flag,
								camera.position.x+DWGame.game_width/2.0f-192 + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isAXE()) {	
						batcher.draw(Texture.all_flag,
								camera.position.x+DWGame.game_width/2.0f-192 + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isURSS()) {	
						batcher.draw(Texture.urss_flag,
								camera.position.x+DWGame.game_width/2.0f-192 + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
					else if (bui.getOwner().isJAP()) {	
						batcher.draw(Texture.jap_flag,
								camera.position.x+DWGame.game_width/2.0f-192 + 128, 
								camera.position.y-DWGame.game_height/2.0f + 490);
					}
						
					for (int i=0; i <4; i++) {
						if (bui.getDefence()>i)	
							batcher.draw(Texture.shield_big,
									camera.position.x+DWGame.game_width/2.0f-192 + 32 + i*32, 
									camera.position.y-DWGame.game_height/2.0f +448);					
						else
							batcher.draw(Texture.shield_big_empty,
									camera.position.x+DWGame.game_width/2.0f-192 + 32 + i*32, 
									camera.position.y-DWGame.game_height/2.0f +448);
					}
				}
				else {					
					//не здание					
					Tile til = tile_layer[world.selectedTileRow][world.selectedTileCol];	
					Texture.font_small.draw(batcher, world.game.getText(til.getName()), 
							camera.position.x+DWGame.game_width/2.0f-192 + 32, 
							camera.position.y-DWGame.game_height/2.0f + 512);
					
					for (int i=0; i <4; i++) {
						if (til.getDefence()>i)		
							batcher.draw(Texture.shield_big,
									camera.position.x+DWGame.game_width/2.0f-192 + 32 + i*32, 
									camera.position.y-DWGame.game_height/2.0f +448);
						else
							batcher.draw(Texture.shield_big_empty,
								camera.position.x+DWGame.game_width/2.0f-192  + 32 + i*32,
								camera.position.y-DWGame.game_height/2.0f + 448);						
					}	
				}
			}			
			if (world.selectedUnit != null) {				
				//info_bg
				batcher.draw(Texture.info_bg, 
						camera.position.x+DWGame.game_width/2.0f-192, 
						camera.position.y-DWGame.game_height/2.0f + 192);
				
				Texture.font_small.draw(batcher, world.game.getText(world.selectedUnit.getName()), 
						camera.position.x+DWGame.game_width/2.0f-192 + 32, 
						camera.position.y-DWGame.game_height/2.0f + 352);
				
				batcher.draw(Texture.gasoline, 
							camera.position.x+DWGame.game_width/2.0f-192 + 32,
							camera.position.y-DWGame.game_height/2.0f + 288);
				String gas = world.selectedUnit.getGasoline() 
						+ " / " + world.selectedUnit.getGasolineMax();			
				Texture.font_small.draw(batcher, gas, 
						camera.position.x+DWGame.game_width/2.0f-192 + 96, 
						camera.position.y-DWGame.game_height/2.0f + 318);
				
				batcher.draw(Texture.ammo,
							camera.position.x+DWGame.game_width/2.0f-192 + 32,
							camera.position.y-DWGame.game_height/2.0f + 256);
				String ammo = world.selectedUnit.getAmmo() 
						+ " / " + world.selectedUnit.getAmmoMax();			
				Texture.font_small.draw(batcher, ammo, 
						camera.position.x+DWGame.game_width/2.0f-192 + 96, 
						camera.position.y-DWGame.game_height/2.0f + 286);				
				
				batcher.draw(Texture.target, 
						camera.position.x+DWGame.game_width/2.0f-192 + 32, 
						camera.position.y-DWGame.game_height/2.0f + 224);
				String scope = world.selectedUnit.getAttackScopeMin() 
						+ " - " + world.selectedUnit.getAttackScopeMax();			
				Texture.font_small.draw(batcher, scope, 
						camera.position.x+DWGame.game_width/2.0f-192 + 96, 
						camera.position.y-DWGame.game_height/2.0f + 254);
				
				if (world.selectedUnit.getPassenger() != null)
					batcher.draw(world.selectedUnit.getPassenger().getTexture(),
							camera.position.x+DWGame.game_width/2.0f-192 + 128, 
							camera.position.y-DWGame.game_height/2.0f + 330, 
							48, 48);
			}
		}
	}
	
	/**
	 * player0's buildings are drawn before those of every player in the list, so theirs appear
	 * beneath.
	 */
	protected void renderBuildings(float runtime) {
		for (Building b: player0.getBuildings())
			b.render(runtime, batcher);
		for (Player p : players) {
			for (Building b : p.getBuildings())
				b.render(runtime, batcher);
		}
	}
	
	/**
	 * Each cell code from 1 to 5 picks a highlight texture; any other value, such as 0, draws
	 * nothing. Cells are 64 px and y points up, so row 2, column 3 is drawn at (192, 128), and row
	 * 0 is the bottom row.
	 */
	protected void renderSquares(float runtime) {
		int square;
		for (int row=0; row<map_rows; row++) {
			for (int col=0; col<map_columns; col++) {
				square = square_layer[row][col];
				switch (square) {
					case 1:
						//square_white
						batcher.draw(Texture.square_white, col*64, row*64);
						break;
					case 2:
						//square_red
						batcher.draw(Texture.square_red, col*64, row*64);
						break;
					case 3:
						//square_blue
						batcher.draw(Texture.square_blue, col*64, row*64);
						break;
					case 4:
						//square_white_red
						batcher.draw(Texture.square_white_red, col*64, row*64);
						break;
					case 5:
						//square_blue_red
						batcher.draw(Texture.square_blue_red, col*64, row*64);
						break;
				}
			}
		}		
	}
	
	/**
	 * Units go after buildings and squares so they stay visible over both; player0's units are
	 * drawn first, like its buildings.
	 */
	protected void renderUnits(float runtime) {
		for (Unit u: player0.getUnits())
			u.render(runtime, batcher);
		for (Player p : players) {
			for (Unit u : p.getUnits())
				u.render(runtime, batcher);
		}
	}
	
	/**
	 * Only drawn while the game is running. Each button gets the view's bottom-left corner and
	 * adds its own screen offset; a button World has not created (null) is skipped.
	 */
	protected void renderActions(float runtime) {	
		if (world.actionsButtonVisible) {
			if (world.captureButton != null)
				world.captureButton.render(batcher, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f);	
			if (world.reloadButton != null)
				world.reloadButton.render(batcher, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f);	
			if (world.dropButton != null)
				world.dropButton.render(batcher, 
						camera.position.x-DWGame.game_width/2.0f, 
						camera.position.y-DWGame.game_height/2.0f);	
		}
	}
	
	/**
	 * The turn banner for the current faction at +200 from the bottom, with the localized turn
	 * label and World's day counter drawn over it in the giant font.
	 */
	protected void renderSwitch(float runtime) {
		if (world.currentPlayer.isAXE()) 
			batcher.draw(Texture.all_turn, 
					camera.position.x-DWGame.game_width/2.0f,
					camera.position.y-DWGame.game_height/2.0f + 200);
		else if (world.currentPlayer.isUSA()) 
			batcher.draw(Texture.usa_turn, 
					camera.position.x-DWGame.game_width/2.0f,
					camera.position.y-DWGame.game_height/2.0f + 200);
		else if (world.currentPlayer.isURSS()) 
			batcher.draw(Texture.urss_turn, 
					camera.position.x-DWGame.game_width/2.0f,
					camera.position.y-DWGame.game_height/2.0f + 200);
		else if (world.currentPlayer.isJAP()) 
			batcher.draw(Texture.jap_turn, 
					camera.position.x-DWGame.game_width/2.0f,
					camera.position.y-DWGame.game_height/2.0f + 200);
		String s = world.game.getText(R.string.text_turn) + "  " + world.day;
		Texture.font_giant.draw(batcher, s, 
				camera. position.x - DWGame.game_width/2.0f + 460,
				camera.position.y - DWGame.game_height/2.0f + 360);
	}	
	
	/**
	 * The menu background is placed from the camera centre, not the screen corner. exitGame
	 * switches between the three normal buttons and the confirm and cancel pair.
	 */
	protected void renderMenu(float runtime) {
		batcher.draw(Texture.menu_bg, camera.position.x - 300, camera.position.y -100);
		if (!world.exitGame) {
			// These buttons have no null checks, so World must create them before the paused state
			// can be reached.
			world.resumeButton.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);	
			world.switchButton.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);	
			world.exitButton.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);
		}
		else {
			String exit = world.game.getText(R.string.text_exit);
			// The text is centred by hand at about 8 px per character: a 10-character label starts
			// 80 px left of centre.
			Texture.font_medium.draw(batcher, exit, 
					camera.position.x - exit.length()*8, 
					camera.position.y + 64);
			world.cancelExitButton.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);
			world.confirmExitButton.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);
		}
	}	
	
	/**
	 * Draws the build screen: a faction panel 400 px left of centre, cancel and done buttons, a
	 * cursor over the chosen entry in the build list, the build buttons, and a preview of
	 * world.buildUnit with its stats.
	 */
	protected void renderBuild(float runtime) {
		if (world.currentPlayer.isAXE()) 		
			batcher.draw(Texture.all_build, 
					camera.position.x-400,
					camera.position.y-DWGame.game_height/2.0f+0);    		
		else if (world.currentPlayer.isUSA())
			batcher.draw(Texture.usa_build, 
					camera.position.x-400,
					camera.position.y-DWGame.game_height/2.0f+0);
		else if (world.currentPlayer.isURSS())
			batcher.draw(Texture.urss_build, 
					camera.position.x-400,
					camera.position.y-DWGame.game_height/2.0f+0);
		else if (world.currentPlayer.isJAP())
			batcher.draw(Texture.jap_build, 
					camera.position.x-400,
					camera.position.y-DWGame.game_height/2.0f+0);		

		if (world.cancelButton != null)		
			world.cancelButton.render(batcher, 
				camera.position.x-DWGame.game_width/2.0f, 
				camera.position.y-DWGame.game_height/2.0f);	
		if (world.doneButton != null)
			world.doneButton.render(batcher, 
				camera.position.x-DWGame.game_width/2.0f, 
				camera.position.y-DWGame.game_height/2.0f);	
		
		// The cursor x steps 96 px for each position on both sides of the formula. pos -1 gives
		// centre-80 and -2 gives centre-176; pos 1 gives centre+16 and 2 gives centre+112. pos 0
		// gives (0-1)*96+16 = centre-80, the same place as -1.
		int pos = world.buildPos;
		if (pos<0)
		    batcher.draw(Texture.selected,
		    		camera.position.x - 16 + ((pos+1)*32) + pos*64,
					camera.position.y-DWGame.game_height/2.0f + 304);
		else
		    batcher.draw(Texture.selected,
		    		camera.position.x + 16 + ((pos-1)*32) + (pos-1)*64,
					camera.position.y-DWGame.game_height/2.0f + 304);
		for (ImageButton ib: world.buildButtons) {
			ib.render(batcher, 
					camera.position.x-DWGame.game_width/2.0f, 
					camera.position.y-DWGame.game_height/2.0f);
		}	
		// buildUnit is dereferenced here with no check, so World must set it before entering the
		// build state; its texture is scaled to 128×128 as a preview.
		batcher.draw(world.buildUnit.getTexture(),
				camera.position.x-400 + 64,
				camera.position.y-DWGame.game_height/2.0f + 136,
				128, 128);	
		
		String name = world.game.getText(world.buildUnit.getName());
		Texture.font_medium.draw(batcher, name,
				camera.position.x - 144,
				camera.position.y-DWGame.game_height/2.0f + 282);	
		String price = world.buildUnit.getPrice() + " $";
		Texture.font_small.draw(batcher, price,
				camera.position.x - 144,
				camera.position.y-DWGame.game_height/2.0f + 232);	
		
		// info_bg is stretched to a 144×144 box holding four stat rows, 32 px apart, for move,
		// fuel, ammo and range.
		batcher.draw(Texture.info_bg,
				camera.position.x+200,
				camera.position.y-DWGame.game_height/2.0f + 128,
				144, 144);	
		
		batcher.draw(Texture.move,
				camera.position.x+216,
				camera.position.y-DWGame.game_height/2.0f + 232);
		String move = world.buildUnit.getMoveAmount()+"";			
		Texture.font_small.draw(batcher, move, 
				camera.position.x+256,
				camera.position.y-DWGame.game_height/2.0f + 258);
		
		batcher.draw(Texture.gasoline,
				camera.position.x+216,
				camera.position.y-DWGame.game_height/2.0f + 200);
		String gas = world.buildUnit.getGasoline() + " / " + world.buildUnit.getGasolineMax();			
		Texture.font_small.draw(batcher, gas, 
				camera.position.x+256,
				camera.position.y-DWGame.game_height/2.0f + 226);
		
		batcher.draw(Texture.ammo,
				camera.position.x+216,
				camera.position.y-DWGame.game_height/2.0f + 168);
		String ammo = world.buildUnit.getAmmo() + " / " + world.buildUnit.getAmmoMax();				
		Texture.font_small.draw(batcher, ammo, 
				camera.position.x+256,
				camera.position.y-DWGame.game_height/2.0f + 194);
		
		batcher.draw(Texture.target,
				camera.position.x+216,
				camera.position.y-DWGame.game_height/2.0f + 136);
		String scope = world.buildUnit.getAttackScopeMin()
				+ " - " + world.buildUnit.getAttackScopeMax();			
		Texture.font_small.draw(batcher, scope, 
				camera.position.x+256,
				camera.position.y-DWGame.game_height/2.0f + 162);
	}

	/**
	 * The winning banner and flags come from the players still in world.players. One player gets a
	 * single flag near the centre; two get flags at -208 and +16, with the banner taken from the
	 * first. Any other count draws only the text and the two buttons.
	 */
	protected void renderGameOver(float runtime) {
		
		if (world.players.size() == 1) {
			Player winner = world.players.get(0);
			if (winner.isAXE()) {
				batcher.draw(Texture.all_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_all, camera.position.x-96,
															camera.position.y-16);
			}
			else if (winner.isUSA()) {
				batcher.draw(Texture.usa_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_usa, camera.position.x-96,
																camera.position.y-16);
			}
			else if (winner.isURSS()) {
				batcher.draw(Texture.urss_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_urss, camera.position.x-96,
																 camera.position.y-16);
			}
			else if (winner.isJAP()) {
				batcher.draw(Texture.jap_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_jap, camera.position.x-96,
																 camera.position.y-16);
			}
		}
		if (world.players.size() == 2) {
			Player winner1 = world.players.get(0);
			Player winner2 = world.players.get(1);
			if (winner1.isAXE()) {
				batcher.draw(Texture.all_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_all, camera.position.x-208,
																camera.position.y-16);
			}
			else if (winner1.isUSA()) {
				batcher.draw(Texture.usa_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_usa, camera.position.x-208,
																camera.position.y-16);
			}
			else if (winner1.isURSS()) {
				batcher.draw(Texture.urss_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_urss, camera.position.x-208,
																 camera.position.y-16);
			}
			else if (winner1.isJAP()) {
				batcher.draw(Texture.jap_build, 
						camera.position.x-400,
						camera.position.y-DWGame.game_height/2.0f+120); 
				batcher.draw(MenuTexture.flag_jap, camera.position.x-208,
																 camera.position.y-16);
			}
			if (winner2.isAXE()) {
				batcher.draw(MenuTexture.flag_all, camera.position.x+16,
															camera.position.y-16);
			}
			else if (winner2.isUSA()) {
				batcher.draw(MenuTexture.flag_usa, camera.position.x+16,
															camera.position.y-16);
			}
			else if (winner2.isURSS()) {
				batcher.draw(MenuTexture.flag_urss, camera.position.x+16,
															camera.position.y-16);
			}
			else if (winner2.isJAP()) {
				batcher.draw(MenuTexture.flag_jap, camera.position.x+16,
															camera.position.y-16);
			}
		}
		
		// Centred by hand at about 9 px per character, 40 px below the camera centre.
		String win = world.game.getText(R.string.text_win);
		Texture.font_medium.draw(batcher, win, 
									camera.position.x - win.length()*9, 
									camera.position.y - 40);
		
		// The restart and finish buttons are rendered without null checks, so World must create
		// them before game over.
		world.restartButton.render(batcher, 
				camera.position.x-DWGame.game_width/2.0f, 
				camera.position.y-DWGame.game_height/2.0f);	
		world.finishButton.render(batcher, 
				camera.position.x-DWGame.game_width/2.0f, 
				camera.position.y-DWGame.game_height/2.0f);
	}

}
