/*
 * Main menu: draws the title and buttons, and touchButton maps a touch point to game actions. It
 * works in two states set by saveFound. Normally the main buttons are tested. When versus or
 * campaign finds a save, the mode code goes into touch, the save into save and saveFound becomes
 * true. render then overlays a dialog whose delete, cancel and done buttons are the only ones
 * tested until it closes. The achievements and leaderboards buttons are hit-tested but kept out of
 * menuButtons; render draws their images itself, choosing the image by game.isConnected(). The
 * constructor also installs a MenuInputHandler with the screen-to-game scale and catches the back
 * key.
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
import com.belbevik.duty_wars.world.Save;

import java.util.ArrayList;

public class MenuScreen implements Screen{

    /**
     * Size of the three stacked main buttons.
     */
    public static final int menu_button_width=232;
    public static final int menu_button_height=64;
    /**
     * Size of the small square buttons; the dialog buttons use 64 for both sides.
     */
    public static final int menu_button_square_height=64;
    public static final int menu_button_square_width=72;

    /**
     * Buttons drawn each frame in insertion order. Hit testing does not loop over this list; it
     * checks the named fields one by one.
     */
    private ArrayList<ImageButton> menuButtons=new ArrayList<ImageButton>();
    /**
     * Never filled, so the loop that draws it while connected draws nothing.
     */
    private ArrayList<ImageButton> GPGSButtons=new ArrayList<ImageButton>();

    private ImageButton soundButton;
    
    /**
     * Mode codes stored in touch and passed to game.getSave and game.deleteSave.
     */
    public final static int VERSUS_TOUCH=1;
    public final static int CAMPAIGN_TOUCH=2;
    
    /**
     * Mode whose save the dialog refers to; 0 after tutorial or cancel.
     */
    public int touch=0;
    public boolean saveFound=false;
    /**
     * Result of the last game.getSave call, which is null when no save was found.
     */
    public Save save;

    public DWGame game;
    private OrthographicCamera camera;
    private SpriteBatch batcher;
    private ImageButton tutorialButton;
    private ImageButton versusButton;
    private ImageButton campaignButton;
    private ImageButton rateButton;
    private ImageButton googleGameButton;
    private ImageButton achievementsButton;
    private ImageButton leaderboardsButton;
    private ImageButton facebookButton;
    private ImageButton gplusButton;
    private ImageButton helpButton;
    
    private ImageButton deleteButton;
    private ImageButton cancelButton;
    private ImageButton doneButton;

    public MenuScreen(DWGame games){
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

        // Create menu InputProcessor
        InputProcessor inputHandler = new MenuInputHandler(this, screen_width / DWGame.game_width, screen_height / DWGame.game_height);
        Gdx.input.setInputProcessor(inputHandler);
        Gdx.input.setCatchBackKey(true);

        // Init menu input
        tutorialButton= new ImageButton(DWGame.game_width / 2.0f-menu_button_width/2, DWGame.game_height / 2.0f, menu_button_width, menu_button_height, MenuTexture.button_tutorial, MenuTexture.button_tutorial);
        menuButtons.add(tutorialButton);
        versusButton= new ImageButton(DWGame.game_width / 2.0f-menu_button_width/2, DWGame.game_height / 2.0f-80, menu_button_width, menu_button_height, MenuTexture.button_versus, MenuTexture.button_versus);
        menuButtons.add(versusButton);
        campaignButton= new ImageButton(DWGame.game_width / 2.0f-menu_button_width/2, DWGame.game_height / 2.0f-80*2, menu_button_width, menu_button_height, MenuTexture.button_campaign, MenuTexture.button_campaign);
        menuButtons.add(campaignButton);

        // Square buttons run along the bottom at y 32, 96 apart, which leaves 24-unit gaps between
        // 72-wide buttons: x = 32, 128, 224, 320.
        rateButton= new ImageButton(32, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_rate, MenuTexture.button_rate);
        menuButtons.add(rateButton);
        googleGameButton= new ImageButton(32+96, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_connect, MenuTexture.button_connect);
        menuButtons.add(googleGameButton);
        // Not added to menuButtons, so they are tested in touchButton but drawn directly in
        // render.
        achievementsButton= new ImageButton(32+96*2, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_achivements_pressed, MenuTexture.button_achivements_pressed);
        leaderboardsButton= new ImageButton(32+96*3, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_leaderboards_pressed, MenuTexture.button_leaderboards_pressed);

        // gplus ends 32 units from the right edge; facebook sits 24 units to its left.
        facebookButton= new ImageButton(DWGame.game_width-32-24-menu_button_square_width*2, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_facebook, MenuTexture.button_facebook);
        menuButtons.add(facebookButton);
        gplusButton= new ImageButton(DWGame.game_width-32-menu_button_square_width, 32, menu_button_square_width, menu_button_square_height, MenuTexture.button_google_plus, MenuTexture.button_google_plus);
        menuButtons.add(gplusButton);
        // Help sits near the top-left corner at y 544.
        helpButton= new ImageButton(32, 544, menu_button_square_width, menu_button_square_height, MenuTexture.button_help, MenuTexture.button_help);
        menuButtons.add(helpButton);

        // Dialog buttons are 64 square at x = c-128, c-32 and c+64, where c is the centre, so the
        // gaps are 32 and cancel is centred.
        deleteButton= new ImageButton(DWGame.game_width/2.0f-64*2, DWGame.game_height / 2.0f-64, menu_button_square_height, menu_button_square_height, MenuTexture.button_delete, MenuTexture.button_delete);
        cancelButton= new ImageButton(DWGame.game_width/2.0f-64/2, DWGame.game_height / 2.0f-64, menu_button_square_height, menu_button_square_height, MenuTexture.button_cancel, MenuTexture.button_cancel);
        doneButton= new ImageButton(DWGame.game_width/2.0f+64, DWGame.game_height / 2.0f-64, menu_button_square_height, menu_button_square_height, MenuTexture.button_ok, MenuTexture.button_ok);
    }
    /**
     * In the dialog state it returns false even when a dialog button is hit. In the normal state
     * it returns true for any main button and false on a miss.
     */
    public boolean touchButton(float x,float y){
        boolean exit_value = false;
        if (saveFound){
            if (deleteButton.isTouchDown(x,y)){
                // Closes the dialog; touch keeps the mode code.
                game.deleteSave(touch);
                saveFound=false;
            }else if (cancelButton.isTouchDown(x,y)){
                touch=0;
                saveFound=false;
            }else if (doneButton.isTouchDown(x,y)){
                // Leaves saveFound true and starts the game from the stored save.
                game.startGame(save);
            }
        }else{
            if (tutorialButton.isTouchDown(x,y)){
                touch=0;
                game.startTutorial();
                exit_value = true;
            }else if (versusButton.isTouchDown(x,y)){
                touch=VERSUS_TOUCH;
                // A null save means no save exists, so the mode starts directly without the
                // dialog.
                save=game.getSave(VERSUS_TOUCH);
                if (save!=null){
                    saveFound=true;
                    exit_value = true;
                }else{
                    game.versusMode();
                    exit_value = true;
                }
            }else if (campaignButton.isTouchDown(x,y)){
                touch=CAMPAIGN_TOUCH;
                save=game.getSave(CAMPAIGN_TOUCH);
                if (save!=null){
                    saveFound=true;
                    exit_value = true;
                }else{
                    game.campaignMode();
                    exit_value = true;
                }
            }else if (rateButton.isTouchDown(x,y)){
                game.rateApp();
                exit_value = true;
            }else if (googleGameButton.isTouchDown(x,y)){
                // The same button toggles between connecting and disconnecting.
                if (game.isConnected()){
                    game.disconnect();
                }else{
                game.connect();
                }
                exit_value = true;
            }else if (achievementsButton.isTouchDown(x,y)){
                game.showAchievements();
                exit_value = true;
            }else if (leaderboardsButton.isTouchDown(x,y)){
                game.showLeaderboards();
                exit_value = true;
            }else if (facebookButton.isTouchDown(x,y)){
                game.facebook();
                exit_value = true;
            }else if (gplusButton.isTouchDown(x,y)){
                game.gplus();
                exit_value = true;
            }else if (helpButton.isTouchDown(x,y)){
                game.helpMode();
                exit_value = true;
            }else{
                exit_value=false;
            }
        }
        return exit_value;
    }

    public void exitApp(){
        Gdx.app.exit();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // The background drawn next covers the whole screen.
        Gdx.gl.glClearColor(153 / 255f, 217 / 255f, 234 / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batcher.begin();

        // Draw menu background
        batcher.draw(MenuTexture.background, 0, 0,DWGame.game_width,DWGame.game_height);

        // Draw title
        batcher.draw(MenuTexture.title, DWGame.game_width/2.0f-MenuTexture.title.getRegionWidth()/2, 420);

        // Draw menu buttons
        if (game.isConnected()){
            // GPGSButtons is never filled, so this loop draws nothing.
            for(ImageButton i:GPGSButtons){
                i.render(batcher, 0, 0);
            }
        }
        for(ImageButton i:menuButtons){
            i.render(batcher, 0, 0);
        }
        // Drawn at the button positions but at the region's own size, not scaled to 72x64.
        if(game.isConnected()){
        batcher.draw(MenuTexture.button_achivements, 32+96*2, 32);
        batcher.draw(MenuTexture.button_leaderboards, 32+96*3, 32);
        } else{
            batcher.draw(MenuTexture.button_achivements_pressed, 32+96*2, 32);
            batcher.draw(MenuTexture.button_leaderboards_pressed, 32+96*3, 32);
        }
        // Drawn last so the dialog covers the menu beneath it.
        if (saveFound){
            // The panel is drawn at its natural size, left edge 300 units left of centre and
            // bottom edge 100 below mid-height.
            batcher.draw(MenuTexture.menu_bg, DWGame.game_width/2.0f-300, DWGame.game_height / 2.0f-100);
            
            String text=game.getText(R.string.text_continue);
            // Centres the text assuming 16 units per character; 10 characters give x = centre -
            // 80.
            MenuTexture.font_medium.draw(batcher,text, DWGame.game_width/2.0f-text.length()*16/2, DWGame.game_height/2.0f+64);
            deleteButton.render(batcher, 0, 0);
            cancelButton.render(batcher, 0, 0);
            doneButton.render(batcher, 0, 0);
        }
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
        batcher.dispose();
    }
}
