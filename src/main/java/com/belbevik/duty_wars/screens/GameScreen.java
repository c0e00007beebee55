package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.Save;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.WorldRenderer;
import com.belbevik.duty_wars.world.WorldSound;

/**
 * Screen that runs one match; both constructors build the world and renderer first and then route
 * all input to it through a gesture detector.
 */
public class GameScreen implements Screen{
    public World world;
    public WorldRenderer renderer;
    private DWGame game;
    public Rectangle pauseButton;
    public Rectangle kickButtonLeft;
    public Rectangle kickButtonRight;
    private float runtime = 0.0f;

    public GameScreen(DWGame games, String map_name, int mode, int[] players_army, int[] players_type,int[] players_team){
        // Get screen proportions
        this.game = games;
        // The screen width in pixels; it is turned into a ratio only
        // when divided by the virtual game width below.
        float screen_width = Gdx.graphics.getWidth();
        float screen_height = Gdx.graphics.getHeight();

        // Started here so timer tasks scheduled by the world run while the match is on screen.
        Timer.instance().start();

        // Create and initialise game and map
        WorldSound.initSounds();
        world = new World(this.game,map_name,mode,players_army,players_type,players_team);
        renderer = new WorldRenderer(world);

        // Set inputs system
        GestureDetector.GestureListener inputHandler = new GameInputHandler(world, renderer, screen_width / DWGame.game_width, screen_height / DWGame.game_height);
        GestureDetector gd = new GestureDetector(inputHandler);
        Gdx.input.setInputProcessor(gd);

        // Catch back button to pause game
        Gdx.input.setCatchBackKey(true);
    }
    /**
     * Rebuilds a match from a save; unlike the other constructor it does not call
     * WorldSound.initSounds, so the sounds must already be loaded.
     */
    public GameScreen(DWGame games, Save save){
        // Get screen proportions
        this.game = games;
        float screen_width = Gdx.graphics.getWidth();
        float screen_height = Gdx.graphics.getHeight();

        Timer.instance().start();

        // Create and initialise game and map
        world = new World(this.game,save);
        renderer = new WorldRenderer(world);

        // Set inputs system
        GestureDetector.GestureListener inputHandler = new GameInputHandler(world, renderer, screen_width / DWGame.game_width, screen_height / DWGame.game_height);
        GestureDetector gd = new GestureDetector(inputHandler);
        Gdx.input.setInputProcessor(gd);

        // Catch back button to pause game
        Gdx.input.setCatchBackKey(true);
    }

    public void show() {

    }

    public void render(float delta) {
        // Time advances only while play or the AI's turn is active, so the animation runtime
        // freezes during a pause.
        if (world.isRunning()||world.isIAPlaying()){
            runtime += delta;
            world.update(delta);
        }

        // If android back button is touched pause game
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
            // Back only pauses on a human turn with nothing moving, so the AI's turn and
            // animations are never interrupted.
            if (world.currentPlayer.isHuman()&&!world.isMoving()){
                world.pause();
            }
        }
        // Drawn every frame, even when paused, using the frozen runtime.
        renderer.render(runtime);
    }

    public void resize(int width, int height) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    public void dispose() {
    }
    public void showMenuAd(){
        System.out.println("SHOW !");
        game.showMenuAd();
    }
    public void hideMenuAd(){
        System.out.println("HIDE !");
        game.hideMenuAd();
    }
}
