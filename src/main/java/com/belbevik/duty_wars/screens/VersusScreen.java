/*
 * Runs the pre-game setup for a versus match in two states: MAP, where a map category and one of
 * its maps are picked, and PLAYER, where each side gets an army and a human or AI controller.
 * Touches reach touchMapButton or touchPlayerButton through the VersusInputHandler installed in
 * the constructor, which is given the window-to-game scale factors. render draws the current state
 * from the same fields those handlers change. loadMap must run after every change of mapSelected,
 * since it refreshes playerNumber and the building counts used by the map panel and choosePlayer.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.Map;
import com.belbevik.duty_wars.world.Player;

import java.util.ArrayList;
import java.util.Random;

/**
 * Each instance creates its own SpriteBatch and TextureAtlas and releases them in dispose, which
 * hide calls.
 */
public class VersusScreen implements Screen {
	
	/**
	 * The screen starts in MAP. choosePlayer switches to PLAYER, and back or the previous button
	 * returns to MAP.
	 */
	public static enum VersusScreenState {MAP, PLAYER};
		
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton map0Button;
	private ImageButton map1Button;
	private ImageButton map2Button;
	private ImageButton map3Button;
	private ImageButton map4Button;
	private ImageButton mapNextButton;
	private ImageButton mapPrevButton;
	/**
	 * Holds the two category arrows and the five map slots. Selection code clears isPressed across
	 * the whole list, so the arrows are reset along with the slots.
	 */
	private ArrayList<ImageButton> mapButtons = new ArrayList<ImageButton>();	
	private ImageButton player1NextButton;
	private ImageButton player1PrevButton;
	private ImageButton player2NextButton;
	private ImageButton player2PrevButton;
	private ImageButton player3NextButton;
	private ImageButton player3PrevButton;
	private ImageButton player4NextButton;
	private ImageButton player4PrevButton;
	/**
	 * Rebuilt from scratch by choosePlayer for the current playerNumber. render draws every entry
	 * while in PLAYER.
	 */
	private ArrayList<ImageButton> playerButtons = new ArrayList<ImageButton>();
	private ImageButton player1TypeButton;
	private ImageButton player2TypeButton;
	private ImageButton player3TypeButton;
	private ImageButton player4TypeButton;
	
	/**
	 * The maps of the current category, as returned by game.getMaps. The five map slots read
	 * indices 0 to 4 from it, so it needs at least five entries.
	 */
	private ArrayList<Map> mapShown = new ArrayList<Map>();
	/**
	 * typeSelected is a value taken from Map.TYPE, and typePosiSelected is its index there. The
	 * arrow handlers update both together.
	 */
	private int typeSelected = 1;
	private int typePosiSelected = 0;
	private Map mapSelected;
	/**
	 * The constructor's call to loadMap replaces this value, so the 2 only holds until the first
	 * map is read. The value picks the layout in choosePlayer, render and launchGame, which handle
	 * only 2, 3 and 4.
	 */
	private int playerNumber = 2;
	/**
	 * Building counts of the selected map, read by loadMap and shown in the map panel unless the
	 * map is locked.
	 */
	private int cityNumber;
	private int factoryNumber;
	private int shipyardNumber;
	private int airportNumber;
	/**
	 * Used only inside loadMap, which disposes the map again once its properties are read.
	 */
	private TiledMap tiledMap;
	
	/**
	 * Army per player, also used as an index into Player.ARMIES_FLAG when drawing. 0 is the reset
	 * value, and launchGame replaces it with a random nonzero army.
	 */
	private int player1Army = 0;
	private int player2Army = 0;
	private int player3Army = 0;
	private int player4Army = 0;
	// player type: 1 = human, 2 = IA
	private int player1Type = 1;
	private int player2Type = 2;
	private int player3Type = 2;
	private int player4Type = 2;
	
	/**
	 * Sizes in logical game units, the same space as the camera set up in the constructor.
	 */
	public static final int menu_button_square_width = 72;
	public static final int menu_button_square_height = 64;
	public static final int map_button_width = 256;
	public static final int map_button_height = 64;
	
	public DWGame game;
	private OrthographicCamera camera;
	private SpriteBatch batcher;
	private VersusScreenState state;
	private TextureAtlas atlas;
	
	public boolean isMap() {return state == VersusScreenState.MAP;}
	public boolean isPlayer() {return state == VersusScreenState.PLAYER;}
	
	public VersusScreen(DWGame game) {
		// Real window size in pixels, so the input handler can relate touches to the logical
		// layout.
		float guiViewportWidth = Gdx.graphics.getWidth();
		float guiViewportHeight = Gdx.graphics.getHeight();
		this.game = game;
		// The camera works in DWGame.game_width by game_height with y not flipped, so every
		// position below is in those units whatever the window size.
		camera = new OrthographicCamera(DWGame.game_width, DWGame.game_height);
	    camera.setToOrtho(false, DWGame.game_width, DWGame.game_height);
		batcher = new SpriteBatch();
		batcher.setProjectionMatrix(camera.combined);
		state = VersusScreenState.MAP;
		atlas = new TextureAtlas(Gdx.files.internal("mini_map.txt"));
		
		// Each factor is window size over logical size. A window twice as wide as game_width gives
		// an x factor of 2.
		Gdx.input.setInputProcessor(
				new VersusInputHandler(
						this, 
						guiViewportWidth / DWGame.game_width,
						guiViewportHeight / DWGame.game_height
				)
		);
		
		// The category arrows sit at y 432, the left one at x 16 and the right one at x 264,
		// around the category label drawn at x 100.
		mapNextButton = new ImageButton(264, 432, menu_button_square_width, menu_button_square_height, 
				MenuTexture.button_right, MenuTexture.button_right);
		mapButtons.add(mapNextButton);
		mapPrevButton = new ImageButton(16, 432, menu_button_square_width, menu_button_square_height, 
				MenuTexture.button_left, MenuTexture.button_left);
		mapButtons.add(mapPrevButton);
		// Map slots are stacked 64 apart from y 304 down to y 48, so slot k matches index k of
		// mapShown. render places the map names on the same rows.
		map0Button = new ImageButton(48, 304, map_button_width, map_button_height, MenuTexture.map_empty, MenuTexture.map_selected);
		mapButtons.add(map0Button);
		map1Button = new ImageButton(48, 240, map_button_width, map_button_height, MenuTexture.map_empty, MenuTexture.map_selected);
		mapButtons.add(map1Button);
		map2Button = new ImageButton(48, 176, map_button_width, map_button_height, MenuTexture.map_empty, MenuTexture.map_selected);
		mapButtons.add(map2Button);
		map3Button = new ImageButton(48, 112, map_button_width, map_button_height, MenuTexture.map_empty, MenuTexture.map_selected);
		mapButtons.add(map3Button);
		map4Button = new ImageButton(48, 48, map_button_width, map_button_height, MenuTexture.map_empty, MenuTexture.map_selected);
		mapButtons.add(map4Button);
		
		// Shared next and previous buttons, placed from the right edge. Both states use them, and
		// render draws them after either state.
		nextButton = new ImageButton(DWGame.game_width - 104.0F, 32, menu_button_square_width, menu_button_square_height, 
				MenuTexture.button_next, MenuTexture.button_next);
		prevButton = new ImageButton(DWGame.game_width - 208.0F, 32, menu_button_square_width, menu_button_square_height, 
				MenuTexture.button_prev, MenuTexture.button_prev);
		
		// Starts on the first category position and its first map, loads that map's counts and
		// marks slot 0 as pressed to match.
		mapShown = this.game.getMaps(typeSelected);
		mapSelected = mapShown.get(0);
		loadMap();
		map0Button.isPressed = true; 
	}
	
	public void loadMap() {
		// Loads maps/<name>.tmx for mapSelected and takes the counts from the custom properties of
		// layer index 1. Each property is cast to String and parsed, so a missing or non-numeric
		// property ends in an exception. The TiledMap is disposed straight away because only the
		// five numbers are kept.
		tiledMap = new TmxMapLoader().load("maps/" + mapSelected.getName() + ".tmx");
		MapLayer building_layer = tiledMap.getLayers().get(1);
		playerNumber = Integer.parseInt((String)building_layer.getProperties().get("Player"));
		cityNumber = Integer.parseInt((String)building_layer.getProperties().get("City"));
		factoryNumber = Integer.parseInt((String)building_layer.getProperties().get("Factory"));
		shipyardNumber = Integer.parseInt((String)building_layer.getProperties().get("Shipyard"));
		airportNumber = Integer.parseInt((String)building_layer.getProperties().get("Airport"));
		tiledMap.dispose();
	}
	
	/**
	 * Switches to PLAYER and resets every player to army 0, with player 1 human and the others AI,
	 * so each visit starts from the same defaults.
	 */
	private void choosePlayer() {
		// Cleared first because the buttons are recreated on each call. Without it, a second visit
		// would also hold and draw the buttons of the earlier layout.
		playerButtons.clear();
		player1Army = 0;
		player2Army = 0;
		player3Army = 0;
		player4Army = 0;
		player1Type = 1;
		player2Type = 2;
		player3Type = 2;
		player4Type = 2;
		state = VersusScreenState.PLAYER;
		
		// Two-player layout, where w is game_width. The flags are drawn at w/2 - 208 and w/2 + 16,
		// each 192 wide. Player 1's left arrow starts at w/2 - 192 and its right arrow at w/2 -
		// 104, both at y 144 below the flags, which start at y 224. The type buttons sit at y 436,
		// above the flag tops at 416.
		if(playerNumber == 2) {
			player1NextButton = new ImageButton(DWGame.game_width/2.0F - menu_button_square_width - 32, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player1NextButton);
			player1PrevButton = new ImageButton(DWGame.game_width/2.0F - 48*4, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player1PrevButton);
			player2NextButton = new ImageButton(DWGame.game_width/2.0F + 16 + menu_button_square_width + 32, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player2NextButton);
			player2PrevButton = new ImageButton(DWGame.game_width/2.0F + 32, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player2PrevButton);
			player1TypeButton = new ImageButton(DWGame.game_width/2.0F - 37*4, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_human, MenuTexture.button_human);
			playerButtons.add(player1TypeButton);
			player2TypeButton = new ImageButton(DWGame.game_width/2.0F + 19*4, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player2TypeButton);
		}
		else if(playerNumber == 3) {
			// Three-player layout, with flags at w/2 - 320, w/2 - 96 and w/2 + 128. Each 72-wide
			// type button starts 36 left of its flag's centre. For example, flag 2 is centred on
			// w/2, so its type button starts at w/2 - 36.
			player1NextButton = new ImageButton(DWGame.game_width/2.0F - 144 - 72, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player1NextButton);
			player1PrevButton = new ImageButton(DWGame.game_width/2.0F - 76*4, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player1PrevButton);
			player2NextButton = new ImageButton(DWGame.game_width/2.0F + 8, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player2NextButton);
			player2PrevButton = new ImageButton(DWGame.game_width/2.0F - 20*4, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player2PrevButton);
			player3NextButton = new ImageButton(DWGame.game_width/2.0F + 232, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player3NextButton);
			player3PrevButton = new ImageButton(DWGame.game_width/2.0F + 144, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player3PrevButton);
			
			player1TypeButton = new ImageButton(DWGame.game_width/2.0F - 260, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_human, MenuTexture.button_human);
			playerButtons.add(player1TypeButton);
			player2TypeButton = new ImageButton(DWGame.game_width/2.0F - 36, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player2TypeButton);
			player3TypeButton = new ImageButton(DWGame.game_width/2.0F + 188, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player3TypeButton);
		}
		else if(playerNumber == 4) {
			// Four-player layout. The offsets are written as sums of the 16 and 32 gaps and the
			// 192 flag width, so each control lines up with the flags at w/2 - 432, w/2 - 208, w/2
			// + 16 and w/2 + 240. For example, player 1's type button at w/2 - 372 is centred on
			// w/2 - 336, the centre of flag 1.
			player1NextButton = new ImageButton(DWGame.game_width/2.0F - 16 - 32 - 192 - 96 + 8, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player1NextButton);
			player1PrevButton = new ImageButton(DWGame.game_width/2.0F - 16 - 32 - 192 - 192 + 16, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player1PrevButton);
			player2NextButton = new ImageButton(DWGame.game_width/2.0F - 16 - 96 + 8, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player2NextButton);
			player2PrevButton = new ImageButton(DWGame.game_width/2.0F - 16 - 192 + 16, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player2PrevButton);
			player3NextButton = new ImageButton(DWGame.game_width/2.0F + 16 + 96 + 8, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player3NextButton);
			player3PrevButton = new ImageButton(DWGame.game_width/2.0F + 16 + 16, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player3PrevButton);
			player4NextButton = new ImageButton(DWGame.game_width/2.0F + 16 + 32 + 192 + 96 + 8, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_right, MenuTexture.button_right);
			playerButtons.add(player4NextButton);
			player4PrevButton = new ImageButton(DWGame.game_width/2.0F + 16 + 32 + 192 + 16, 144, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_left, MenuTexture.button_left);
			playerButtons.add(player4PrevButton);
			
			player1TypeButton = new ImageButton(DWGame.game_width/2.0F - 16 - 32 - 192 - 96 - 36, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_human, MenuTexture.button_human);
			playerButtons.add(player1TypeButton);
			player2TypeButton = new ImageButton(DWGame.game_width/2.0F - 16 - 96 - 36, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player2TypeButton);
			player3TypeButton = new ImageButton(DWGame.game_width/2.0F + 16 + 96 - 36, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player3TypeButton);
			player4TypeButton = new ImageButton(DWGame.game_width/2.0F + 16 + 32 + 192 + 96 - 36, 436, menu_button_square_width, menu_button_square_height, 
					MenuTexture.button_ia, MenuTexture.button_ia);
			playerButtons.add(player4TypeButton);
		}
	}
	
	/**
	 * Hit-tests the map screen's buttons in a fixed order, handles only the first one touched and
	 * returns true for any hit. Picking slot k selects mapShown.get(k), reloads its counts and
	 * clears isPressed on every other entry of mapButtons.
	 */
	public boolean touchMapButton(float x, float y) {
		
		if(map0Button.isTouchDown(x, y)) {
			mapSelected = mapShown.get(0);
			loadMap();
			for(ImageButton ib : mapButtons) {
				if(!ib.equals(map0Button))
					ib.isPressed = false;
			}
			return true;
		}
		else if(map1Button.isTouchDown(x, y)) {
			mapSelected = mapShown.get(1);
			loadMap();
			for(ImageButton ib : mapButtons) {
				if(!ib.equals(map1Button))
					ib.isPressed = false;
			}
			return true;
		}
		else if(map2Button.isTouchDown(x, y)) {
			mapSelected = mapShown.get(2);
			loadMap();
			for(ImageButton ib : mapButtons) {
				if(!ib.equals(map2Button))
					ib.isPressed = false;
			}
			return true;
		}
		else if(map3Button.isTouchDown(x, y)) {
			mapSelected = mapShown.get(3);
			loadMap();
			for(ImageButton ib : mapButtons) {
				if(!ib.equals(map3Button))
					ib.isPressed = false;
			}
			return true;
		}
		else if(map4Button.isTouchDown(x, y)) {
			mapSelected = mapShown.get(4);
			loadMap();
			for(ImageButton ib : mapButtons) {
				if(!ib.equals(map4Button))
					ib.isPressed = false;
			}
			return true;
		}
		else if(nextButton.isTouchDown(x, y)) {
			// Locked maps cannot be played: the touch is consumed but the screen stays in MAP.
			if(!mapSelected.isLocked())
				choosePlayer();
			return true;
		}
		else if(prevButton.isTouchDown(x, y)) {
			// In MAP, previous leaves for the main menu. In PLAYER, the same button only returns
			// to MAP.
			game.mainMenu();
			return true;
		}
		else if(mapNextButton.isTouchDown(x, y)) {
			// Steps to the next category and wraps: from the last index, +1 modulo the length
			// gives 0. The new list starts on its first map, and slot 0 is re-marked as pressed
			// after the whole list is cleared.
			typePosiSelected = (typePosiSelected + 1) % Map.TYPE.length;
			typeSelected = Map.TYPE[typePosiSelected];
			mapShown = this.game.getMaps(typeSelected);
			mapSelected = mapShown.get(0);
			for(ImageButton ib : mapButtons)
				ib.isPressed = false;
			map0Button.isPressed = true;
			loadMap();
			return true;
		}
		else if(mapPrevButton.isTouchDown(x, y)) {
			// Adding the length before the modulo keeps the index non-negative, because Java's %
			// keeps the sign of the left operand. From index 0 with n categories, (0 - 1 + n) % n
			// is n - 1, the last category.
			typePosiSelected = (typePosiSelected - 1 + Map.TYPE.length) % Map.TYPE.length;
			typeSelected = Map.TYPE[typePosiSelected];
			mapShown = this.game.getMaps(typeSelected);
			mapSelected = mapShown.get(0);
			for(ImageButton ib : mapButtons)
				ib.isPressed = false;
			map0Button.isPressed = true;
			loadMap();
			return true;
		}
		return false;
	}
	
	/**
	 * Hit-tests the player screen's buttons in order and acts on the first hit. Only next and
	 * previous return true; the other branches change state and then reach the final return false.
	 */
	public boolean touchPlayerButton(float x, float y) {
		if(nextButton.isTouchDown(x, y)) {
			launchGame();
			return true;
		}
		else if(prevButton.isTouchDown(x, y)) {
			state = VersusScreenState.MAP;
			return true;
		}
		else if(player1TypeButton.isTouchDown(x, y)) {
			// Switching player 1 to AI while player 2 is also AI makes player 2 human. Switching
			// player 1 back to human changes nothing else.
			if(player1Type == 1) {
				player1Type = 2;
				player1TypeButton.setImages(MenuTexture.button_ia, MenuTexture.button_ia);
				if(player2Type == 2) {
					player2Type = 1;
					player2TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
				}
			}
			else {
				player1Type = 1;
				player1TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
			}
		}
		else if(player2TypeButton.isTouchDown(x, y)) {
			// Mirror of the player 1 case: setting player 2 to AI makes player 1 human if player 1
			// was AI.
			if(player2Type == 1) {
				player2Type = 2;
				player2TypeButton.setImages(MenuTexture.button_ia, MenuTexture.button_ia);
				if(player1Type == 2) {
					player1Type = 1;
					player1TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
				}
			}
			else {
				player2Type = 1;
				player2TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
			}
		}
		else if(playerNumber >= 3 && player3TypeButton.isTouchDown(x, y)) {
			if(player3Type == 1) {
				player3Type = 2;
				player3TypeButton.setImages(MenuTexture.button_ia, MenuTexture.button_ia);
				// Setting player 3 to AI makes player 1 human when players 1 and 2 are both AI.
				// Player 4 is not consulted here.
				if(player1Type == 2 && player2Type == 2) {
					player1Type = 1;
					player1TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
				}
			}
			else {
				player3Type = 1;
				player3TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
			}
		}
		else if(playerNumber >= 4 && player4TypeButton.isTouchDown(x, y)) {
			System.out.println("TOUCH DOWN ");
			if(player4Type == 1) {
				player4Type = 2;
				player4TypeButton.setImages(MenuTexture.button_ia, MenuTexture.button_ia);
				// Setting player 4 to AI makes player 1 human when players 1, 2 and 3 are all AI.
				if(player1Type == 2 && player2Type == 2 && player3Type == 2) {
					player1Type = 1;
					player1TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
				}
			}
			else {
				player4Type = 1;
				player4TypeButton.setImages(MenuTexture.button_human, MenuTexture.button_human);
			}
		}
		else if(player1NextButton.isTouchDown(x, y)) {
			// The arrow buttons step the player's army through Player.ARMIES with wrap-around. The
			// previous form adds the length before the modulo for the same reason as the category
			// arrows.
			player1Army = Player.ARMIES[(player1Army + 1) % Player.ARMIES.length];
		}
		else if(player1PrevButton.isTouchDown(x, y)) {
			player1Army = Player.ARMIES[(player1Army - 1 + Player.ARMIES.length) % Player.ARMIES.length];
		}
		else if(player2NextButton.isTouchDown(x, y)) {
			player2Army = Player.ARMIES[(player2Army + 1) % Player.ARMIES.length];
		}
		else if(player2PrevButton.isTouchDown(x, y)) {
			player2Army = Player.ARMIES[(player2Army - 1 + Player.ARMIES.length) % Player.ARMIES.length];
		}
		else if(playerNumber >= 3 && player3NextButton.isTouchDown(x, y)) {
			player3Army = Player.ARMIES[(player3Army + 1) % Player.ARMIES.length];
		}
		else if(playerNumber >= 3 && player3PrevButton.isTouchDown(x, y)) {
			player3Army = Player.ARMIES[(player3Army - 1 + Player.ARMIES.length) % Player.ARMIES.length];
		}
		else if(playerNumber >= 4 && player4NextButton.isTouchDown(x, y)) {
			player4Army = Player.ARMIES[(player4Army + 1) % Player.ARMIES.length];
		}
		else if(playerNumber >= 4 && player4PrevButton.isTouchDown(x, y)) {
			player4Army = Player.ARMIES[(player4Army - 1 + Player.ARMIES.length) % Player.ARMIES.length];
		}
		return false;
	}
	
	/**
	 * An army of 0 means no choice was made. Such a player gets a random army that is nonzero and
	 * differs from every other player's current army, drawing again until one fits. Players are
	 * filled in order, so a later pick also avoids the earlier ones filled here. Each draw loop
	 * needs at least one index other than 0 and the other players' armies, or it keeps drawing. If
	 * explicit choices still clash, startGame is not called and the screen stays as it is.
	 */
	private void launchGame() {
		if(playerNumber == 2) {
			if(player1Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player2Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player1Army = army;
			}
			if(player2Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player2Army = army;
			}
			// Starts only when the armies differ. The arrays are in player order, and the last one
			// holds 1 to n.
			if(player1Army != player2Army)
				game.startGame(mapSelected.getName(), 1, new int[]{player1Army, player2Army}, new int[]{player1Type, player2Type}, new int[]{1, 2});
		}
		else if(playerNumber == 3) {
			if(player1Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player2Army || army == player3Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player1Army = army;
			}
			if(player2Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == player3Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player2Army = army;
			}
			if(player3Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == player2Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player3Army = army;
			}
			// Same rule for three players: every pair must differ before startGame is called.
			if(player1Army != player2Army && player1Army != player3Army && player2Army != player3Army)
				game.startGame(mapSelected.getName(), 1, new int[]{player1Army, player2Army, player3Army}, new int[]{player1Type, player2Type, player3Type}, new int[]{1, 2, 3});
		}
		else if(playerNumber == 4) {
			if(player1Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player2Army || army == player3Army || army == player4Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player1Army = army;
			}
			if(player2Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == player3Army || army == player4Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player2Army = army;
			}
			if(player3Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == player2Army || army == player4Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player3Army = army;
			}
			if(player4Army == 0) {
				Random ran = new Random();
				int army = ran.nextInt(Player.ARMIES.length);
				while(army == player1Army || army == player2Army || army == player3Army || army == 0)
					army = ran.nextInt(Player.ARMIES.length);
				player4Army = army;
			}
			// All six pairs of the four armies must differ.
			if(player1Army != player2Army && player1Army != player3Army && player1Army != player4Army && player2Army != player3Army && player2Army != player4Army && player3Army != player4Army)
				game.startGame(mapSelected.getName(), 1, new int[]{player1Army, player2Army, player3Army, player4Army}, new int[]{player1Type, player2Type, player3Type, player4Type}, new int[]{1, 2, 3, 4});
		}
	}
	
	/**
	 * From MAP, leaves for the main menu. From PLAYER, returns to MAP without resetting the player
	 * choices; choosePlayer resets them on the next visit.
	 */
	public void back() {
		if(isMap())
			game.mainMenu();
		else if(isPlayer())
			state = VersusScreenState.MAP;
	}

	@Override
	public void show() {
		
	}

	@Override
	public void render(float delta) {
		// Clears to a dark red, 0x80 of 255 on the red channel, before the full-screen background
		// covers it.
		Gdx.gl.glClearColor(0x80 / 255f, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
		batcher.begin();
		batcher.draw(MenuTexture.background, 0, 0, DWGame.game_width, DWGame.game_height);
		
		// MAP state draws the title, category label, map list, building counts and either the mini
		// map or a lock.
		if(isMap()) {
			MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_choose_map), 16, 616);
			batcher.draw(MenuTexture.bg_map_type, 16, 416);
			// Only the six listed categories get a label; any other typeSelected value draws none.
			switch(typeSelected) {
				case Map.CLASSIC_2P: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_classic_2p), 100, 472);
				break;
				case Map.WEST_FRONT: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_campaign_usa), 100, 472);
				break;
				case Map.CLASSIC_3P: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_classic_3p), 100, 472);
				break;
				case Map.EAST_FRONT: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_campaign_urss), 100, 472);
				break;
				case Map.CLASSIC_4P: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_classic_4p), 100, 472);
				break;
				case Map.PACIFIC_FRONT: MenuTexture.font_small.draw(batcher, game.getText(R.string.text_campaign_jap), 100, 472);
				break;
			}
			batcher.draw(MenuTexture.bg_map_list, 16, 16);
			
			for(ImageButton button : mapButtons)
				button.render(batcher, 0, 0);
			
			// Rows count down from 4, so the first map's name lands at y 4*64 + 90 = 346, inside
			// slot 0 (y 304 to 368). The fifth lands at y 90, inside slot 4 (48 to 112). Locked
			// maps hide their names.
			int count = 4;
			for(Map map : mapShown) {
				if(map.isLocked())
					MenuTexture.font_small.draw(batcher, "? ? ? ? ?", 56, count*64 + 90);
				else
					MenuTexture.font_small.draw(batcher, map.getName(), 56, count*64 + 90);
				count--;
			}
			
			batcher.draw(MenuTexture.bg_map_buildings, DWGame.game_width - 528.0F, DWGame.game_height - 144.0F);
			
			// The four icons are 128 apart, starting at game_width - 512. Each count is drawn 78
			// to the right of its icon, starting at game_width - 434.
			batcher.draw(MenuTexture.city, DWGame.game_width - 512.0F, DWGame.game_height - 112.0F);
			batcher.draw(MenuTexture.factory, DWGame.game_width - 384.0F, DWGame.game_height - 112.0F);
			batcher.draw(MenuTexture.shipyard, DWGame.game_width - 256.0F, DWGame.game_height - 112.0F);
			batcher.draw(MenuTexture.airport, DWGame.game_width - 128.0F, DWGame.game_height - 112.0F);
			
			if(mapSelected.isLocked()) {
				MenuTexture.font_medium.draw(batcher, "?", DWGame.game_width - 434.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "?", DWGame.game_width - 306.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "?", DWGame.game_width - 178.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "?", DWGame.game_width - 50.0F, DWGame.game_height - 68.0F);
			}
			else {
				MenuTexture.font_medium.draw(batcher, "" + cityNumber, DWGame.game_width - 434.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "" + factoryNumber, DWGame.game_width - 306.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "" + shipyardNumber, DWGame.game_width - 178.0F, DWGame.game_height - 68.0F);
				MenuTexture.font_medium.draw(batcher, "" + airportNumber, DWGame.game_width - 50.0F, DWGame.game_height - 68.0F);
			}
				
			
			// Both images are centred on x = 352 + (game_width - 368) / 2, the middle of the area
			// right of the list. The lock is drawn 64 left of that centre. The mini map is shifted
			// by half its region size, so a 200 by 160 region is drawn 100 left and 80 down from
			// (centre, 320).
			if(mapSelected.isLocked()) {
				batcher.draw(MenuTexture.lock, (352.0F + (DWGame.game_width - 352.0F - 16.0F)/2.0F) - 64, 256);
			}
			else {
				TextureAtlas.AtlasRegion mini_map = atlas.findRegion(mapSelected.getName());
				batcher.draw(mini_map, 352.0F + (DWGame.game_width - 352.0F - 16.0F)/2.0F - mini_map.getRegionWidth()/2, 320 - mini_map.getRegionHeight()/2);
			}
		}
		else if(isPlayer()) {
			MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_choose_army), 16, 616);
			
			// Flag positions mirror the layouts built in choosePlayer. Each flag is drawn 192 by
			// 192 at y 224 and indexed by the player's army, so army 0 shows entry 0 of
			// Player.ARMIES_FLAG.
			if(playerNumber == 2) {
				batcher.draw(Player.ARMIES_FLAG[player1Army], DWGame.game_width/2.0F-16-192, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player2Army], DWGame.game_width/2.0F+16, 224, 
						192, 192);
			}
			else if(playerNumber == 3) {
				batcher.draw(Player.ARMIES_FLAG[player1Army], DWGame.game_width/2.0F-320, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player2Army], DWGame.game_width/2.0F-192/2, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player3Army], DWGame.game_width/2.0F+32+96, 224, 
						192, 192);
			}
			else if(playerNumber == 4) {
				batcher.draw(Player.ARMIES_FLAG[player1Army], DWGame.game_width/2.0F-16-192-32-192, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player2Army], DWGame.game_width/2.0F-16-192, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player3Army], DWGame.game_width/2.0F+16, 224, 
						192, 192);
				batcher.draw(Player.ARMIES_FLAG[player4Army], DWGame.game_width/2.0F+16+192+32, 224, 
						192, 192);
			}
			for(ImageButton button : playerButtons)
				button.render(batcher, 0, 0);
		}
		
		// Drawn in both states, after the state's own content so they appear on top.
		nextButton.render(batcher, 0, 0);
		prevButton.render(batcher, 0, 0);
		
		batcher.end();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		// A new screen is built each time versus is opened again.
		dispose();
	}

	@Override
	public void dispose() {
		// Frees only what this screen created, its SpriteBatch and the mini map atlas. The
		// MenuTexture assets used for drawing are not released here.
		batcher.dispose();
		atlas.dispose();
	}

}
