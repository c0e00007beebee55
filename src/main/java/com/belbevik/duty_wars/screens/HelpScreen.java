/*
 * Shows an eight-page tutorial, one page at a time. The tuto counter chooses which page render
 * draws, and touchButton moves it forward or back with wrap-around, or leaves for the main menu.
 * The constructor sets the camera to the virtual game size, so all drawing coordinates are game
 * units. It hands this screen to a HelpInputHandler together with the ratio of physical screen
 * size to game size. Each frame clears the screen, draws the background, an inset panel, the
 * current page and then the three navigation buttons. hide frees the sprite batch.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.R;

public class HelpScreen implements Screen{
    /**
     * Size of each of the three navigation buttons, 72 wide by 64 high.
     */
    public static final int menu_button_square_height=64;
    public static final int menu_button_square_width=72;
    public DWGame game;
    private OrthographicCamera camera;
    private SpriteBatch batcher;
    /**
     * Index of the page shown. touchButton's modular arithmetic keeps it in 0..max_tuto-1, which
     * matches the switch cases 0 to 7 in render.
     */
    private int tuto=0;
    /**
     * Number of tutorial pages. It must equal the number of cases in render's switch; an index
     * with no case draws only the background, panel and buttons.
     */
    private final int max_tuto=8;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageButton exitButton;

    public HelpScreen(DWGame games){
        // Get screen proportions
        float screen_width = Gdx.graphics.getWidth();
        float screen_height = Gdx.graphics.getHeight();
        this.game = games;

        // Show then hide menu ad
        this.game.showMenuAd();
        this.game.hideMenuAd();

        // Init camera
        camera = new OrthographicCamera(DWGame.game_width, DWGame.game_height);
        camera.setToOrtho(false, DWGame.game_width, DWGame.game_height);

        // init batcher
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(camera.combined);

        // Create help InputProcessor
        InputProcessor inputHandler = new HelpInputHandler(this, screen_width / DWGame.game_width, screen_height / DWGame.game_height);
        Gdx.input.setInputProcessor(inputHandler);

        // Init navigation buttons
        nextButton= new ImageButton(DWGame.game_width / 2.0f+48, 56, menu_button_square_width, menu_button_square_height, MenuTexture.button_right, MenuTexture.button_right);
        prevButton= new ImageButton(DWGame.game_width / 2.0f-36, 56, menu_button_square_width, menu_button_square_height, MenuTexture.button_left, MenuTexture.button_left);
        exitButton= new ImageButton(DWGame.game_width / 2.0f-120, 56, menu_button_square_width, menu_button_square_height, MenuTexture.button_prev, MenuTexture.button_prev);
    }
    /**
     * Tests the point against next, prev and exit in that order, so the first hit wins. Returns
     * true if any of them was hit and false otherwise.
     */
    public boolean touchButton(float x,float y){
        boolean exit_value = true;
        if (nextButton.isTouchDown(x,y)){
            // Wraps forward, for example from page 7: (7+1)%8 = 0, the first page.
            tuto=(tuto+1)%max_tuto;
        }
        else if (prevButton.isTouchDown(x,y)){
            // Adding max_tuto before % keeps the result non-negative, because Java's % takes the
            // sign of the dividend. From page 0: (0-1+8)%8 = 7 rather than -1.
            tuto=(tuto-1+max_tuto)%max_tuto;
        }
        else if (exitButton.isTouchDown(x,y)){
            game.mainMenu();
        }else{
            exit_value=false;
        }
        return exit_value;
    }
    /**
     * Same effect as the exit button, but with no hit test.
     */
    public void backToMainMenu(){
        game.mainMenu();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // The full-screen background drawn next covers the clear colour.
        Gdx.gl.glClearColor(0x80 / 255f, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batcher.begin();

        // Draw menu background
        batcher.draw(MenuTexture.background, 0, 0,DWGame.game_width,DWGame.game_height);
        // The panel is inset 32 units on every side, hence width and height reduced by 64.
        batcher.draw(MenuTexture.menu_bg, 0+32, 0+32, DWGame.game_width-64,DWGame.game_height-64);
        // Each page draws its title at (64, top-64), its body text 64 further right and 96 lower,
        // and its picture with the bottom edge at y 128. Pages 4, 6 and 7 centre the picture by
        // its region width. The other pages put its left edge 300 units left of centre, which
        // centres a picture only if it is 600 wide.
        switch(tuto){
        case 0:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_0), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_0), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_screen, DWGame.game_width/2.0f-300, 128);
            break;
        case 1:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_1), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_1), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_move, DWGame.game_width/2.0f-300, 128);
            break;
        case 2:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_2), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_2), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_embark, DWGame.game_width/2.0f-300, 128);
            break;
        case 3:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_3), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_3), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_capture, DWGame.game_width/2.0f-300, 128);
            break;
        case 4:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_4), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_4), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_build, DWGame.game_width/2.0f-MenuTexture.tuto_build.getRegionWidth()/2, 128);
            break;
        case 5:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_5), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_5), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_attack, DWGame.game_width/2.0f-300, 128);
            break;
        case 6:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_6), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_6), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_end, DWGame.game_width/2.0f-MenuTexture.tuto_end.getRegionWidth()/2, 128);
            break;
        case 7:
            MenuTexture.font_giant.draw(batcher, game.getText(R.string.text_tutorial_title_7), 64, DWGame.game_height-64);
            MenuTexture.font_small.draw(batcher, game.getText(R.string.text_tutorial_7), 64+64, DWGame.game_height-64-96);
            batcher.draw(MenuTexture.tuto_menu, DWGame.game_width/2.0f-MenuTexture.tuto_menu.getRegionWidth()/2, 128);
            break;
        }
        // Drawn after the page so they sit on top; origin 0,0 makes posX/posY absolute positions.
        nextButton.render(batcher, 0, 0);
        prevButton.render(batcher, 0,0);
        exitButton.render(batcher, 0,0);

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
        // A new screen is built each time this one is wanted again.
        dispose();
    }

    @Override
    public void dispose() {
        // Only the batch is freed; the textures and fonts read from MenuTexture are static and
        // stay loaded.
        batcher.dispose();
    }
}
