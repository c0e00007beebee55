/*
 * Splash screen. The constructor sets the camera to the virtual game size and loads the shared
 * menu textures. Each frame draws the background and the centred title, and once game.canLaunch is
 * true calls game.gameLaunched(). hide frees the sprite batch.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belbevik.duty_wars.DWGame;

public class LaunchScreen implements Screen {
    private BitmapFont font;
    public TextureAtlas.AtlasRegion background;
    public DWGame game;
    private OrthographicCamera camera;
    private SpriteBatch batcher;

    public LaunchScreen(DWGame game) {
System.out.println("LAUNCH SCREEN");
        this.game = game;

        camera = new OrthographicCamera();
        camera.setToOrtho(false, DWGame.game_width, DWGame.game_height);

        // SpriteBatcher
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(camera.combined);
        // Must run before the first render, which draws MenuTexture.background and
        // MenuTexture.title.
        MenuTexture.init();
    }

    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0x80 / 255f, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batcher.begin();
        // Draw background and title
        batcher.draw(MenuTexture.background, 0, 0, DWGame.game_width, DWGame.game_height);
        // Centres the title horizontally at y 420. getRegionWidth()/2 is integer division, so an
        // odd width is rounded down.
        batcher.draw(
                MenuTexture.title,
                DWGame.game_width / 2.0f
                        - MenuTexture.title.getRegionWidth() / 2, 420);
        batcher.end();

        // Leave the launch screen once the game can be launched
        if (game.canLaunch) {
                // Called on every frame for as long as canLaunch stays true while this screen
                // renders.
                game.gameLaunched();
        }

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
        dispose();
    }

    @Override
    public void dispose() {
        batcher.dispose();
    }
}
