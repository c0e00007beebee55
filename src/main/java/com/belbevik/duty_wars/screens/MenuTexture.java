/*
 * Loads the menu, campaign, tutorial and building art and three bitmap fonts into public static
 * fields, so that screens can draw them by naming this class directly. init first builds the fonts
 * and the building regions, then opens the UI, campaign and tutorial atlases and fills each region
 * field by name lookup. Every field stays null until init has run, so it must be called before any
 * screen draws. The atlases are held only in local variables; each region keeps its own reference
 * to the texture it was cut from.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class MenuTexture {
    
    /**
     * font_small and font_medium come from the same file, and only small is scaled down to 0.6.
     * font_giant comes from its own file and is tinted and scaled to 0.6.
     */
    public static BitmapFont font_small, font_medium, font_giant;
    
    public static TextureAtlas.AtlasRegion button_tutorial, button_versus, button_campaign;
    public static TextureAtlas.AtlasRegion button_rate, button_connect, button_achivements, button_leaderboards;
    public static TextureAtlas.AtlasRegion button_tutorial_pressed, button_versus_pressed, button_campaign_pressed;
    public static TextureAtlas.AtlasRegion button_rate_pressed, button_connect_pressed, button_achivements_pressed, button_leaderboards_pressed;
    public static TextureAtlas.AtlasRegion button_facebook, button_google_plus, button_help, button_sound_on, button_sound_off;
    public static TextureAtlas.AtlasRegion background, title, map_empty, map_selected;
    public static TextureAtlas.AtlasRegion menu_bg, bg_map_list, bg_map_type, bg_map_buildings;
    public static TextureAtlas.AtlasRegion button_next, button_prev, lock, medal;
    public static TextureAtlas.AtlasRegion flag_random, flag_all, flag_usa, flag_urss, flag_jap;
    public static TextureAtlas.AtlasRegion button_right_pressed, button_left_pressed, button_right, button_left;
    public static TextureAtlas.AtlasRegion button_human, button_ia;
    public static TextureAtlas.AtlasRegion button_cancel, button_ok, button_delete;
    public static TextureAtlas.AtlasRegion campaign_usa_bg, campaign_urss_bg, campaign_jap_bg;
    public static TextureAtlas.AtlasRegion bg_mission, mission, mission_completed, campaign_locked;
    public static TextureAtlas.AtlasRegion usa_campaign_selected, usa_campaign_unselected, jap_campaign_selected, jap_campaign_unselected;        
    public static TextureAtlas.AtlasRegion urss_campaign_selected, urss_campaign_unselected;
    public static TextureAtlas.AtlasRegion tuto_build, tuto_move, tuto_screen, tuto_menu, tuto_capture, tuto_attack, tuto_end, tuto_embark;
    
    //Global buildings (world)
    public static TextureAtlas.AtlasRegion city, factory, shipyard, airport;
  
    /**
     * The fonts and the building regions are set before any UI atlas is opened. Each TextureAtlas
     * constructor reads its description file and loads its page textures right away.
     */
    public static void init(){
        initFonts();
        initBuildings();
        
	TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("ui.txt"));
        TextureAtlas campaign_atlas = new TextureAtlas(Gdx.files.internal("campaign.txt"));
        
        // findRegion returns null for a name that is not in the atlas, so a misspelled key leaves
        // its field null, and the fault shows only when that field is drawn.
        button_tutorial = atlas.findRegion("button_tutorial");
        button_versus = atlas.findRegion("button_versus");
        button_campaign = atlas.findRegion("button_campaign");
        button_rate = atlas.findRegion("button_rate");
        button_connect = atlas.findRegion("button_connect");
        // The field is spelled achivements, but the atlas key is button_achievements. Only the key
        // string has to match the entry in ui.txt.
        button_achivements = atlas.findRegion("button_achievements");
        button_leaderboards = atlas.findRegion("button_leaderboards");
        
        button_tutorial_pressed = atlas.findRegion("button_tutorial_pressed");
        button_versus_pressed = atlas.findRegion("button_versus_pressed");
        button_campaign_pressed = atlas.findRegion("button_campaign_pressed");
        button_rate_pressed = atlas.findRegion("button_rate_pressed");
        button_connect_pressed = atlas.findRegion("button_connect_pressed");
        button_achivements_pressed = atlas.findRegion("button_achievements_pressed");
        button_leaderboards_pressed = atlas.findRegion("button_leaderboards_pressed");

        button_facebook = atlas.findRegion("button_facebook");
        // Here and on the map_empty and the cancel, ok and delete lines, the field name differs
        // from the region key. Those keys follow their own word order, such as cancel_button
        // rather than button_cancel.
        button_google_plus = atlas.findRegion("button_google");
        button_help = atlas.findRegion("button_help");
        button_sound_off = atlas.findRegion("button_sound_off");
        button_sound_on = atlas.findRegion("button_sound_on");

        background = atlas.findRegion("background");
        title= atlas.findRegion("title"); 
        map_empty = atlas.findRegion("empty");
        map_selected = atlas.findRegion("map_selected");
        lock = atlas.findRegion("lock");
        menu_bg = atlas.findRegion("menu_bg");
        bg_map_list = atlas.findRegion("bg_map_list");
        bg_map_type = atlas.findRegion("bg_map_type");
        bg_map_buildings = atlas.findRegion("bg_map_buildings");
        button_next = atlas.findRegion("button_next");
        button_prev = atlas.findRegion("button_prev");
        flag_random = atlas.findRegion("flag_random");
        flag_all = atlas.findRegion("flag_all");
        flag_usa = atlas.findRegion("flag_usa");
        flag_urss = atlas.findRegion("flag_urss");
        flag_jap = atlas.findRegion("flag_jap");
        button_right = atlas.findRegion("button_right");
        button_left = atlas.findRegion("button_left");
        button_right_pressed = atlas.findRegion("button_right_pressed");
        button_left_pressed = atlas.findRegion("button_left_pressed");
        button_human = atlas.findRegion("button_human");
        button_ia = atlas.findRegion("button_ia");
        button_cancel = atlas.findRegion("cancel_button");
        button_ok = atlas.findRegion("done_button");
        button_delete = atlas.findRegion("delete_button");
        // Only the three campaign backgrounds are read from campaign.txt. medal, the mission
        // images and the selected and unselected campaign images below all come from the UI atlas.
        campaign_usa_bg = campaign_atlas.findRegion("campaign_usa_bg");
        campaign_urss_bg = campaign_atlas.findRegion("campaign_urss_bg");
        campaign_jap_bg = campaign_atlas.findRegion("campaign_jap_bg");
        medal = atlas.findRegion("medal");
        
        bg_mission = atlas.findRegion("bg_mission");
        mission = atlas.findRegion("mission"); 
        mission_completed = atlas.findRegion("mission_completed");
        campaign_locked = atlas.findRegion("campaign_locked");
        
        usa_campaign_selected = atlas.findRegion("usa_campaign_selected");
        usa_campaign_unselected = atlas.findRegion("usa_campaign_unselected");
        urss_campaign_selected = atlas.findRegion("urss_campaign_selected");
        urss_campaign_unselected = atlas.findRegion("urss_campaign_unselected");
        jap_campaign_unselected = atlas.findRegion("jap_campaign_unselected");
        jap_campaign_selected = atlas.findRegion("jap_campaign_selected"); 
            
        //Tutorial images
        TextureAtlas tuto_atlas = new TextureAtlas(Gdx.files.internal("tutorial.txt"));        
        // Tutorial keys are bare names without a prefix, and this atlas is opened only inside
        // init.
        tuto_build = tuto_atlas.findRegion("build");
        tuto_menu = tuto_atlas.findRegion("menu");
        tuto_screen = tuto_atlas.findRegion("screen");
        tuto_move = tuto_atlas.findRegion("move");
        tuto_embark = tuto_atlas.findRegion("embark");
        tuto_capture = tuto_atlas.findRegion("capture");
        tuto_build = tuto_atlas.findRegion("build");
        tuto_attack = tuto_atlas.findRegion("attack");   
        tuto_end = tuto_atlas.findRegion("end");
        tuto_menu = tuto_atlas.findRegion("menu");      
    }
    
    /**
     * Two separate BitmapFont objects are built from font.fnt because scale is kept in each font's
     * own data. Scaling font_small therefore leaves font_medium at its default size.
     */
    public static void initFonts(){
        font_small = new BitmapFont(Gdx.files.internal("font.fnt"), false);
        font_small.getData().setScale(0.6f);
        font_medium = new BitmapFont(Gdx.files.internal("font.fnt"), false);
        font_giant = new BitmapFont(Gdx.files.internal("font_giant.fnt"), false);
        // Color components run from 0 to 1, and an alpha of 1 makes the giant text fully opaque.
        Color font_giant_color = new Color(0.47f, 0.58f, 0.24f, 1);
        font_giant.setColor(font_giant_color);
        font_giant.getData().setScale(0.6f);
    }
    
    /**
     * The buildings atlas uses numbered region keys. Which number belongs to which building is set
     * only by these four lookups.
     */
    public static void initBuildings(){
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("buildings.txt"));
        city = atlas.findRegion("0012");
        factory = atlas.findRegion("0018");
        shipyard = atlas.findRegion("0024");
        airport = atlas.findRegion("0002");
    }
}
