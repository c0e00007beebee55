/*
 * Shows a campaign-selection screen: three campaign tabs, five mission buttons per campaign drawn
 * over a campaign map, a medal tally, and a mission info panel with cancel and launch buttons. The
 * constructor sets up a fixed camera and sprite batch, registers a CampaignInputHandler built with
 * this screen and the screen-to-world scale factors, and loads the first campaign. Each load
 * method rebuilds the tab and mission buttons and swaps mission_shown and campaign_shown together,
 * and render and touchButton both read that pair. current_mission switches the screen between map
 * mode and panel mode, which changes both what touchButton accepts and what render draws on top.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.Mission;

import java.util.ArrayList;

public class CampaignScreen implements Screen
{
    /**
     * Size of the exit button in world units, also used to place it 32 units in from the right
     * edge.
     */
    public static final int menu_button_square_width=72;
    public static final int menu_button_square_height=64;
    /* Params */
    public DWGame game;
    private OrthographicCamera camera;
    private SpriteBatch batcher;
    /* Menu buttons */
    private ImageButton exitButton;
    private ImageButton usaCampaignButton;
    private ImageButton urssCampaignButton;
    private ImageButton japCampaignButton;
    /* Campaign */
    private ImageButton mission1Button;
    private ImageButton mission2Button;
    private ImageButton mission3Button;
    private ImageButton mission4Button;
    private ImageButton mission5Button;
    /**
     * Holds one of the Mission campaign constants; render uses it to pick the background and
     * touchButton uses it to pick the startGame arguments.
     */
    private int campaign_shown;
    /* Missions */
    private ArrayList<Mission> mission_shown=new ArrayList<Mission>();
    private ImageButton cancelButton;
    private ImageButton launchButton;
    /**
     * Null while the campaign map is being browsed; once set, touchButton only answers the panel
     * buttons and render draws the info panel over the map.
     */
    private Mission current_mission=null;
    /* Constructor */
    public CampaignScreen(DWGame game)
    {
        // Raw screen size in pixels, read before the input handler is built so touches can be
        // turned into world units.
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        this.game=game;
        this.game.showMenuAd();
        this.game.hideMenuAd();
        /* Configure camera */
        camera = new OrthographicCamera(DWGame.game_width,DWGame.game_height); //Set the camera width and height to desired world unit resolution.
        // Y axis points up with the origin at the bottom-left, which is why the y values below
        // count from the bottom of the screen.
        camera.setToOrtho(false, DWGame.game_width, DWGame.game_height);
        /* Configure sprite batch */
        batcher = new SpriteBatch();
        // Set only once; the camera never moves after setup, so combined needs no update per
        // frame.
        batcher.setProjectionMatrix(camera.combined);
        /* Handle input */
        Gdx.input.setInputProcessor(new CampaignInputHandler(this, screenWidth / DWGame.game_width, screenHeight / DWGame.game_height));
        /* Load menu buttons */
        exitButton=new ImageButton(DWGame.game_width-104,32,menu_button_square_width,menu_button_square_height,MenuTexture.button_prev, MenuTexture.button_prev);
        /* Campaign menu buttons */
        loadUSACampaign();
    }
    /* Configuration methods */
    public void loadUSACampaign()
    {
        /* Loading campaign buttons */
        usaCampaignButton=new ImageButton(32,520,224,112,MenuTexture.usa_campaign_selected, MenuTexture.usa_campaign_selected);
        // Tabs sit at x = 32, 288 and 544: each is 224 wide with a 32-unit gap before it.
        urssCampaignButton=new ImageButton(32+224+32,520,224,112,MenuTexture.urss_campaign_unselected, MenuTexture.urss_campaign_unselected);
        japCampaignButton=new ImageButton(32+224+32+224+32,520,224,112,MenuTexture.jap_campaign_unselected, MenuTexture.jap_campaign_unselected);
        /* Loading background */
        campaign_shown=Mission.USA_CAMPAIGN;
        /* Loading mission buttons */
        mission_shown=game.getMissions(Mission.USA_CAMPAIGN);
        // A score above zero switches the button to the completed texture; the same score is the
        // medal count drawn by renderMedal.
        if(mission_shown.get(0).getScore()>0)
        {
            mission1Button=new ImageButton(106,193,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission1Button=new ImageButton(106,193,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(1).getScore()>0)
        {
            mission2Button=new ImageButton(273,262,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission2Button=new ImageButton(273,262,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(2).getScore()>0)
        {
            mission3Button=new ImageButton(271,66,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission3Button=new ImageButton(271,66,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(3).getScore()>0)
        {
            mission4Button=new ImageButton(453,166,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission4Button=new ImageButton(453,166,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(4).getScore()>0)
        {
            mission5Button=new ImageButton(822,305,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission5Button=new ImageButton(822,305,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        /* Loading mission info button */
        cancelButton=new ImageButton(DWGame.game_width/2f-96,64,64,64,MenuTexture.button_cancel,MenuTexture.button_cancel);
        // Cancel spans center-96 to center-32 and launch spans center+32 to center+96, so the two
        // 64-wide buttons sit 32 units either side of the center.
        launchButton=new ImageButton(DWGame.game_width/2f+32,64,64,64,MenuTexture.button_ok,MenuTexture.button_ok);
    }
    /**
     * Same layout as loadUSACampaign, but the mission x positions are measured from the right
     * edge, matching the background that render anchors at game_width - 1200.
     */
    public void loadURSSCampaign()
    {
        /* Loading campaign buttons */
        usaCampaignButton=new ImageButton(32,520,224,112,MenuTexture.usa_campaign_unselected, MenuTexture.usa_campaign_unselected);
        urssCampaignButton=new ImageButton(32+224+32,520,224,112,MenuTexture.urss_campaign_selected, MenuTexture.urss_campaign_selected);
        japCampaignButton=new ImageButton(32+224+32+224+32,520,224,112,MenuTexture.jap_campaign_unselected, MenuTexture.jap_campaign_unselected);
        /* Loading background */
        campaign_shown=Mission.URSS_CAMPAIGN;
        /* Loading mission buttons */
        mission_shown=game.getMissions(Mission.URSS_CAMPAIGN);
        if(mission_shown.get(0).getScore()>0)
        {
            mission1Button=new ImageButton(DWGame.game_width-170,190,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission1Button=new ImageButton(DWGame.game_width-170,190,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(1).getScore()>0)
        {
            mission2Button=new ImageButton(DWGame.game_width-400,262,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission2Button=new ImageButton(DWGame.game_width-400,262,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(2).getScore()>0)
        {
            mission3Button=new ImageButton(DWGame.game_width-600,420,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission3Button=new ImageButton(DWGame.game_width-600,420,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(3).getScore()>0)
        {
            // y = 0 puts this button flush with the bottom edge of the view.
            mission4Button=new ImageButton(DWGame.game_width-420,0,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission4Button=new ImageButton(DWGame.game_width-420,0,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(4).getScore()>0)
        {
            mission5Button=new ImageButton(DWGame.game_width-830,40,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission5Button=new ImageButton(DWGame.game_width-830,40,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        /* Loading mission info button */
        cancelButton=new ImageButton(DWGame.game_width/2f-96,64,64,64,MenuTexture.button_cancel,MenuTexture.button_cancel);
        launchButton=new ImageButton(DWGame.game_width/2f+32,64,64,64,MenuTexture.button_ok,MenuTexture.button_ok);
    }
    /**
     * Mirrors loadURSSCampaign with its own right-edge-relative mission positions and the third
     * tab selected.
     */
    public void loadJAPCampaign()
    {
        /* Loading campaign buttons */
        usaCampaignButton=new ImageButton(32,520,224,112,MenuTexture.usa_campaign_unselected, MenuTexture.usa_campaign_unselected);
        urssCampaignButton=new ImageButton(32+224+32,520,224,112,MenuTexture.urss_campaign_unselected, MenuTexture.urss_campaign_unselected);
        japCampaignButton=new ImageButton(32+224+32+224+32,520,224,112,MenuTexture.jap_campaign_selected, MenuTexture.jap_campaign_selected);
        /* Loading background */
        campaign_shown=Mission.JAP_CAMPAIGN;
        /* Loading mission buttons */
        mission_shown=game.getMissions(Mission.JAP_CAMPAIGN);
        if(mission_shown.get(0).getScore()>0)
        {
            mission1Button=new ImageButton(DWGame.game_width-192,312,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission1Button=new ImageButton(DWGame.game_width-192,312,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(1).getScore()>0)
        {
            mission2Button=new ImageButton(DWGame.game_width-393,384,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission2Button=new ImageButton(DWGame.game_width-393,384,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(2).getScore()>0)
        {
            mission3Button=new ImageButton(DWGame.game_width-611,0,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission3Button=new ImageButton(DWGame.game_width-611,0,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(3).getScore()>0)
        {
            mission4Button=new ImageButton(DWGame.game_width-790,352,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission4Button=new ImageButton(DWGame.game_width-790,352,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        if(mission_shown.get(4).getScore()>0)
        {
            mission5Button=new ImageButton(DWGame.game_width-948,374,92,92,MenuTexture.mission_completed, MenuTexture.mission_completed);
        }
        else
        {
            mission5Button=new ImageButton(DWGame.game_width-948,374,92,92,MenuTexture.mission, MenuTexture.mission);
        }
        /* Loading mission info button */
        cancelButton=new ImageButton(DWGame.game_width/2f-96,64,64,64,MenuTexture.button_cancel,MenuTexture.button_cancel);
        launchButton=new ImageButton(DWGame.game_width/2f+32,64,64,64,MenuTexture.button_ok,MenuTexture.button_ok);
    }
    /* Touch actions */
    public boolean touchButton(float x, float y)
    {
        // Tests are mutually exclusive and run in priority order; true is returned only when
        // leaving for the main menu, so any other touch reports false to the caller.
        if(current_mission==null)
        {
            // Switching tabs rebuilds every button and replaces mission_shown, while
            // current_mission stays null, so no panel carries over between campaigns.
            if(usaCampaignButton.isTouchDown(x,y))
            {
                loadUSACampaign();
            }
            else if(urssCampaignButton.isTouchDown(x,y))
            {
                loadURSSCampaign();
            }
            else if(japCampaignButton.isTouchDown(x,y))
            {
                loadJAPCampaign();
            }
            else if(mission1Button.isTouchDown(x,y))
            {
                // Missions 2 to 5 also require isLocked() to be false; render hides locked
                // buttons, but their touch areas still exist, so the lock test stops an undrawn
                // button from opening the panel.
                current_mission=mission_shown.get(0);
            }
            else if(mission2Button.isTouchDown(x,y) && !mission_shown.get(1).isLocked())
            {
                current_mission=mission_shown.get(1);
            }
            else if(mission3Button.isTouchDown(x,y) && !mission_shown.get(2).isLocked())
            {
                current_mission=mission_shown.get(2);
            }
            else if(mission4Button.isTouchDown(x,y) && !mission_shown.get(3).isLocked())
            {
                current_mission=mission_shown.get(3);
            }
            else if(mission5Button.isTouchDown(x,y) && !mission_shown.get(4).isLocked())
            {
                current_mission=mission_shown.get(4);
            }
            else if(exitButton.isTouchDown(x,y))
            {
                // Returns right away, skipping the final return false, once the screen has been
                // handed back to the main menu.
                game.mainMenu();
                return true;
            }
        }
        else
        {
            // In panel mode the tabs, mission buttons and exit button are ignored even though
            // render still draws them.
            if(cancelButton.isTouchDown(x,y))
            {
                current_mission=null;
            }
            else if(launchButton.isTouchDown(x,y))
            {
                /* Get info from map file */
                TiledMap tiledMap=new TmxMapLoader().load("maps/"+current_mission.getMapName()+".tmx");
                // Layer index 1 must exist and carry a "Player" property holding a numeric string;
                // if the property is missing or not numeric, parseInt throws
                // NumberFormatException.
                MapLayer building_layer=tiledMap.getLayers().get(1);
                int playerNumber=Integer.parseInt((String)building_layer.getProperties().get("Player"));
                // The map is loaded only to read the player count and is disposed at once;
                // startGame receives only the map name.
                tiledMap.dispose();
                // Only the USA branch looks at playerNumber; with a count other than 2 or 3 no
                // game starts and the panel stays open. The other campaigns always pass two-entry
                // arrays.
                if(campaign_shown==Mission.USA_CAMPAIGN)
                {
                    if(playerNumber==2)
                    {
                        game.startGame(current_mission.getMapName(), 2, new int[]{1, 2}, new int[]{1, 2}, new int[]{1, 2});
                    }
                    else if(playerNumber==3)
                    {
                        game.startGame(current_mission.getMapName(), 2, new int[]{1, 2, 3}, new int[]{1, 2, 1}, new int[]{1, 2, 1});
                    }
                }
                else if(campaign_shown==Mission.URSS_CAMPAIGN)
                {
                    game.startGame(current_mission.getMapName(), 2, new int[]{3, 2}, new int[]{1, 2}, new int[]{1, 2});
                }
                else if(campaign_shown==Mission.JAP_CAMPAIGN)
                {
                    game.startGame(current_mission.getMapName(), 2, new int[]{1, 4}, new int[]{1, 2}, new int[]{1, 2});
                }
            }
        }
        // Also reached after startGame, so a launch reports false like the other non-exit touches.
        return false;
    }

    public void backToMainMenu()
    {
        game.mainMenu();
    }
    /* Screen overriding methods */
    @Override
    public void show()
    {

    }
    @Override
    public void render(float delta)
    {
        // Fills any area the campaign background image leaves uncovered.
        Gdx.gl.glClearColor(0.47f, 0.58f, 0.24f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Draw order sets layering: the background first, then tabs and mission buttons, then the
        // info panel last so it covers the map.
        batcher.begin();
        if(campaign_shown==Mission.USA_CAMPAIGN)
        {
            batcher.draw(MenuTexture.campaign_usa_bg,0,0);
        }
        else if(campaign_shown==Mission.URSS_CAMPAIGN)
        {
            // Anchors the image by its left edge at game_width - 1200, so a 1200-unit-wide image
            // ends exactly at the right edge of the view.
            batcher.draw(MenuTexture.campaign_urss_bg,DWGame.game_width-1200,0);
        }
        else if(campaign_shown==Mission.JAP_CAMPAIGN)
        {
            batcher.draw(MenuTexture.campaign_jap_bg,DWGame.game_width-1200,0);
        }
        exitButton.render(batcher,0,0);
        usaCampaignButton.render(batcher,0,0);
        urssCampaignButton.render(batcher,0,0);
        japCampaignButton.render(batcher,0,0);
        /* Medals obtained */
        batcher.draw(MenuTexture.medal,DWGame.game_width-32-64,520+24);
        // The total is recomputed on every frame by getMedalAmount, so it reflects every campaign,
        // not only the one shown.
        MenuTexture.font_medium.draw(batcher, getMedalAmount()+" / 45", DWGame.game_width - 256, 576 + 16);
        /* Missions buttons */
        if(!mission_shown.get(0).isLocked())
        {
            // A locked mission draws neither its button nor its medals.
            mission1Button.render(batcher, 0, 0);
            renderMedal(mission1Button, mission_shown.get(0).getScore());
        }
        if(!mission_shown.get(1).isLocked())
        {
            mission2Button.render(batcher,0,0);
            renderMedal(mission2Button, mission_shown.get(1).getScore());
        }
        if(!mission_shown.get(2).isLocked())
        {
            mission3Button.render(batcher,0,0);
            renderMedal(mission3Button, mission_shown.get(2).getScore());
        }
        if(!mission_shown.get(3).isLocked())
        {
            mission4Button.render(batcher,0,0);
            renderMedal(mission4Button, mission_shown.get(3).getScore());
        }
        if(!mission_shown.get(4).isLocked())
        {
            mission5Button.render(batcher,0,0);
            renderMedal(mission5Button, mission_shown.get(4).getScore());
        }
        /* Mission info */
        if(current_mission!=null)
        {
            // The panel spans x from center-320 to center+320 and y from 48 to 368, which holds
            // the text rows at 320 and 256 and the buttons at y 64.
            batcher.draw(MenuTexture.bg_mission,DWGame.game_width/2f-320,48,640,320);
            MenuTexture.font_medium.draw(batcher,game.getText(current_mission.getName()),DWGame.game_width/2f-250,320);
            MenuTexture.font_small.draw(batcher,game.getText(current_mission.getDesc()),DWGame.game_width/2f-250,256);
            cancelButton.render(batcher,0,0);
            launchButton.render(batcher,0,0);
        }
        batcher.end();
    }
    /* Aux methods */
    private int getMedalAmount()
    {
        // Sums raw scores across all three campaigns on every call, and render calls it once per
        // frame.
        int amount=0;
        for(Mission m:game.getMissions(Mission.USA_CAMPAIGN))
        {
            amount+=m.getScore();
        }
        for(Mission m:game.getMissions(Mission.URSS_CAMPAIGN))
        {
            amount+=m.getScore();
        }
        for(Mission m:game.getMissions(Mission.JAP_CAMPAIGN))
        {
            amount+=m.getScore();
        }
        return amount;
    }
    /**
     * Draws one medal per score point, up to three, under the button: for a button at (x, y),
     * score 2 draws at (x-2, y-24) and (x+30, y-40), and score 3 adds (x+62, y-24), which forms a
     * shallow arc. A score of 0 draws nothing, and a score above 3 still draws three.
     */
    private void renderMedal(ImageButton mission_button, int score)
    {
        if(score>=1)
        {
            batcher.draw(MenuTexture.medal, mission_button.posX-2, mission_button.posY-16-8);
        }
        if(score>=2)
        {
            batcher.draw(MenuTexture.medal, mission_button.posX+32-2, mission_button.posY-40);
        }
        if(score>=3)
        {
            batcher.draw(MenuTexture.medal, mission_button.posX+64-2, mission_button.posY-32+8);
        }
    }

    @Override
    public void resize(int width, int height)
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void hide()
    {
        // A new screen is built each time the campaigns are opened again.
        dispose();
    }

    @Override
    public void dispose()
    {
        // Frees only the sprite batch; the static MenuTexture resources used for drawing are left
        // alone.
        batcher.dispose();
    }
}
