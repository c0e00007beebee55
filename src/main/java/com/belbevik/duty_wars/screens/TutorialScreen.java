package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.TutoRenderer;
import com.belbevik.duty_wars.world.TutoWorld;
import com.belbevik.duty_wars.world.WorldSound;

/**
 * Screen that runs the tutorial match on its own world and renderer, with input routed through a
 * gesture detector like a normal game.
 */
public class TutorialScreen implements Screen{
    public TutoWorld world;
    public TutoRenderer renderer;
    private DWGame game;
    private float runtime = 0.0f;

    public TutorialScreen(DWGame games){
        // Get screen proportions
        this.game = games;
        float screen_width = Gdx.graphics.getWidth();
        float screen_height = Gdx.graphics.getHeight();

        // The first turn is handed to the player by a timer task, so the shared Timer must be
        // running.
        Timer.instance().start();

        // Create and initialise the tutorial world
        WorldSound.initSounds();
        // Sounds are initialised before the world is built.
        world = new TutoWorld(this.game);
        renderer = new TutoRenderer(world);

        // Set inputs system
        GestureDetector.GestureListener inputHandler = new TutorialInputHandler(world, renderer, screen_width / DWGame.game_width, screen_height / DWGame.game_height);
        // Screen pixels per game unit on each axis. For example, a screen twice the game width
        // gives an x factor of 2.
        GestureDetector gd = new GestureDetector(inputHandler);
        Gdx.input.setInputProcessor(gd);

        // Catch back button to pause game
        Gdx.input.setCatchBackKey(true);
    }

    public void show() {

    }

    public void render(float delta) {
        // Time and the world advance only while running or while the AI plays. The renderer still
        // draws every frame.
        if (world.isRunning()||world.isIAPlaying()){
            runtime += delta;
            world.update(delta);
        }

        // If android back button is touched pause game
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
            // Back pauses only on a human's turn with nothing moving.
            if (world.currentPlayer.isHuman()&&!world.isMoving()){
                world.pause();
            }
        }
        // Drawn with the last runtime even while paused, so the picture holds still.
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
}
