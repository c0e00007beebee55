/*
 * Loads every font, atlas region and frame animation the game draws, and exposes them as public
 * static fields that the rest of the code reads directly. init runs eight loaders in a fixed
 * sequence. Each loader builds its own TextureAtlas from an internal file, looks regions up by
 * name and stores them, so every field stays null until its loader has run. The four faction
 * loaders look up the same region names in different atlas files, so the file a loader opens is
 * all that decides which faction's art a field holds. The getXxxLife and getXxxDef helpers map a
 * numeric stat onto one of the preloaded indicator regions.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The class holds no instance state: every member is static, so the loaded assets are global and
 * shared by every caller. Any loader that runs a second time builds new atlases and reassigns its
 * fields, so code that cached a reference keeps the old object while code that reads the field
 * gets the new one.
 */
public class Texture {

	/**
	 * initFonts sets these three fonts. font_small and font_medium are two separate BitmapFont
	 * objects built from the same font.fnt, each with its own font data. The 0.6 scale applied to
	 * font_small therefore does not shrink font_medium, which keeps the file's native size.
	 * font_giant is loaded from its own file.
	 */
	public static BitmapFont font_small;
	public static BitmapFont font_medium;
	public static BitmapFont font_giant;

	/**
	 * initBuildings fills these city regions from buildings.txt, one per owner, including a
	 * neutral gaia variant. Each owner's variant is a separate region, so the drawing code shows a
	 * change of owner by reading a different field rather than by altering one region. The
	 * airport, factory and shipyard groups below follow the same five-owner layout.
	 */
	public static AtlasRegion gaia_city;
	public static AtlasRegion usa_city;
	public static AtlasRegion axe_city;
	public static AtlasRegion urss_city;
	public static AtlasRegion jap_city;

	/**
	 * Capitals exist only for the four factions. There is no gaia field in this group, unlike the
	 * city, airport, factory and shipyard groups, so code that picks a capital by owner has no
	 * neutral entry to read.
	 */
	public static AtlasRegion usa_capital;
	public static AtlasRegion axe_capital;
	public static AtlasRegion urss_capital;
	public static AtlasRegion jap_capital;

	public static AtlasRegion gaia_airport;
	public static AtlasRegion usa_airport;
	public static AtlasRegion axe_airport;
	public static AtlasRegion urss_airport;
	public static AtlasRegion jap_airport;

	public static AtlasRegion gaia_factory;
	public static AtlasRegion usa_factory;
	public static AtlasRegion axe_factory;
	public static AtlasRegion urss_factory;
	public static AtlasRegion jap_factory;

	public static AtlasRegion gaia_shipyard;
	public static AtlasRegion usa_shipyard;
	public static AtlasRegion axe_shipyard;
	public static AtlasRegion urss_shipyard;
	public static AtlasRegion jap_shipyard;
	
	/**
	 * Three single landmark regions from buildings.txt. They have no per-owner variants, so the
	 * same region is drawn whoever holds the tile.
	 */
	public static AtlasRegion eiffel;
	public static AtlasRegion launcher;
	public static AtlasRegion brandenburg;

	/**
	 * Flag regions taken from square.txt by initSquare. all_flag is filled from the region named
	 * axe, so it pairs with the axe_* unit fields even though its prefix differs. The same all_
	 * prefix appears on all_build and on the all_turn group, which are also the only variants in
	 * their groups without a usa, urss or jap name.
	 */
	public static AtlasRegion usa_flag;
	public static AtlasRegion all_flag;
	public static AtlasRegion urss_flag;
	public static AtlasRegion jap_flag;

	/**
	 * Single UI regions from square.txt: the info panel backgrounds, the selection marker, and the
	 * ammo and gasoline icons. The low-supply versions of those icons are animations declared
	 * further down, not regions.
	 */
	public static AtlasRegion info_bg;
	public static AtlasRegion info_bg_small;
	public static AtlasRegion selected;
	public static AtlasRegion ammo;
	public static AtlasRegion gasoline;
	/**
	 * Ten health indicator regions per colour, numbered 1 to 10, for the black, blue, red and
	 * yellow sets. Callers normally reach them through getBlackLife, getBlueLife, getRedLife and
	 * getYellowLife, which turn a raw life value into one of these steps. Adding a step means
	 * adding a field here, its lookup in initSquare and a case in the matching getter; leaving out
	 * any of the three leaves the step null or unreachable.
	 */
	public static AtlasRegion life_black1;
	public static AtlasRegion life_black2;
	public static AtlasRegion life_black3;
	public static AtlasRegion life_black4;
	public static AtlasRegion life_black5;
	public static AtlasRegion life_black6;
	public static AtlasRegion life_black7;
	public static AtlasRegion life_black8;
	public static AtlasRegion life_black9;
	public static AtlasRegion life_black10;
	public static AtlasRegion life_blue1;
	public static AtlasRegion life_blue2;
	public static AtlasRegion life_blue3;
	public static AtlasRegion life_blue4;
	public static AtlasRegion life_blue5;
	public static AtlasRegion life_blue6;
	public static AtlasRegion life_blue7;
	public static AtlasRegion life_blue8;
	public static AtlasRegion life_blue9;
	public static AtlasRegion life_blue10;
	public static AtlasRegion life_red1;
	public static AtlasRegion life_red2;
	public static AtlasRegion life_red3;
	public static AtlasRegion life_red4;
	public static AtlasRegion life_red5;
	public static AtlasRegion life_red6;
	public static AtlasRegion life_red7;
	public static AtlasRegion life_red8;
	public static AtlasRegion life_red9;
	public static AtlasRegion life_red10;
	public static AtlasRegion life_yellow1;
	public static AtlasRegion life_yellow2;
	public static AtlasRegion life_yellow3;
	public static AtlasRegion life_yellow4;
	public static AtlasRegion life_yellow5;
	public static AtlasRegion life_yellow6;
	public static AtlasRegion life_yellow7;
	public static AtlasRegion life_yellow8;
	public static AtlasRegion life_yellow9;
	public static AtlasRegion life_yellow10;
	/**
	 * Five defence indicator regions per colour, numbered 0 to 4. They are picked through
	 * getBlueDef, getBlackDef, getRedDef and getYellowDef, which map a defence value directly,
	 * without the division the life getters use.
	 */
	public static AtlasRegion def_blue0;
	public static AtlasRegion def_blue1;
	public static AtlasRegion def_blue2;
	public static AtlasRegion def_blue3;
	public static AtlasRegion def_blue4;
	public static AtlasRegion def_black0;
	public static AtlasRegion def_black1;
	public static AtlasRegion def_black2;
	public static AtlasRegion def_black3;
	public static AtlasRegion def_black4;
	public static AtlasRegion def_red0;
	public static AtlasRegion def_red1;
	public static AtlasRegion def_red2;
	public static AtlasRegion def_red3;
	public static AtlasRegion def_red4;
	public static AtlasRegion def_yellow0;
	public static AtlasRegion def_yellow1;
	public static AtlasRegion def_yellow2;
	public static AtlasRegion def_yellow3;
	public static AtlasRegion def_yellow4;
	/**
	 * Single-frame markers from square.txt with no per-faction variants.
	 */
	public static AtlasRegion target;
	public static AtlasRegion move;
	/**
	 * Blinking warnings built in initSquare with one-second frames, ten times slower than the
	 * 0.1-second frames used for unit animations. They must be sampled with a running state time
	 * like any Animation. A state time that never advances would hold them on their first frame.
	 */
	public static Animation<TextureRegion> low_ammo;
	public static Animation<TextureRegion> low_gasoline;

	/**
	 * Background and shield regions from square.txt. shield_big and shield_big_empty are two
	 * separate regions, so the caller chooses which to draw.
	 */
	public static AtlasRegion dialog_bg;
	public static AtlasRegion menu_bg;
	public static AtlasRegion shield_big;
	public static AtlasRegion shield_big_empty;

	/**
	 * Build regions: one all_ variant plus one each for usa, urss and jap, mirroring the flag and
	 * turn groups.
	 */
	public static AtlasRegion all_build;
	public static AtlasRegion usa_build;
	public static AtlasRegion urss_build;
	public static AtlasRegion jap_build;

	/**
	 * Five coloured square overlays from square.txt. The combined white_red and blue_red entries
	 * are regions of their own, not blends made at draw time.
	 */
	public static AtlasRegion square_white;
	public static AtlasRegion square_white_red;
	public static AtlasRegion square_red;
	public static AtlasRegion square_blue;
	public static AtlasRegion square_blue_red;

	/**
	 * Turn and corner regions. Unlike almost everything else initSquare loads, these come from the
	 * second atlas, squareB.txt, so renaming or moving them means editing that file.
	 */
	public static AtlasRegion all_turn;
	public static AtlasRegion all_corner_left;
	public static AtlasRegion all_corner_right;

	public static AtlasRegion usa_turn;
	public static AtlasRegion usa_corner_left;
	public static AtlasRegion usa_corner_right;

	public static AtlasRegion urss_turn;
	public static AtlasRegion urss_corner_left;
	public static AtlasRegion urss_corner_right;

	public static AtlasRegion jap_turn;
	public static AtlasRegion jap_corner_left;
	public static AtlasRegion jap_corner_right;

	/**
	 * Button regions from square.txt. They are plain images; nothing in this class attaches input
	 * handling to them.
	 */
	public static AtlasRegion switch_button;
	public static AtlasRegion resume_button;
	public static AtlasRegion exit_button;
	public static AtlasRegion capture_button;
	public static AtlasRegion drop_button;
	public static AtlasRegion reload_button;
	public static AtlasRegion cancel_button;
	public static AtlasRegion done_button;
	public static AtlasRegion restart_button;

	/**
	 * Shot effects from units_fired.txt. fired_bullets loops for as long as it is drawn, while
	 * fired_bombs plays once and then holds its last frame.
	 */
	public static Animation<TextureRegion> fired_bullets;
	public static Animation<TextureRegion> fired_bombs;
	
	//USA

	public static AtlasRegion usa_infantry_J;
	/**
	 * The USA unit section. Each unit type has static AtlasRegion poses with single-letter
	 * suffixes plus Animation fields for moving and firing. The suffixes stand as written; the
	 * pose each one shows is fixed only by the region name initUSA looks up for it. Region fields
	 * are drawn as they are. Animation fields must be sampled with a state time, and their play
	 * mode decides what happens once that time runs past the last frame.
	 */
	public static AtlasRegion usa_infantry_I;
	public static AtlasRegion usa_infantry_A;
	public static Animation<TextureRegion> usa_infantry_moving_A;
	public static Animation<TextureRegion> usa_infantry_firing_A;
	public static Animation<TextureRegion> usa_infantry_firing_B;
	public static AtlasRegion usa_infantry_H;
	public static Animation<TextureRegion> usa_infantry_moving_H;

	public static AtlasRegion usa_bazooka_J;
	public static AtlasRegion usa_bazooka_I;
	public static AtlasRegion usa_bazooka_A;
	public static Animation<TextureRegion> usa_bazooka_moving_A;
	public static Animation<TextureRegion> usa_bazooka_firing_A;
	public static Animation<TextureRegion> usa_bazooka_firing_B;
	public static AtlasRegion usa_bazooka_H;
	public static Animation<TextureRegion> usa_bazooka_moving_H;

	public static AtlasRegion usa_tank_J;
	public static AtlasRegion usa_tank_I;
	public static AtlasRegion usa_tank_A;
	public static AtlasRegion usa_tank_E;
	public static Animation<TextureRegion> usa_tank_moving_A;
	public static Animation<TextureRegion> usa_tank_moving_E;
	public static Animation<TextureRegion> usa_tank_firing_A;
	public static Animation<TextureRegion> usa_tank_firing_F;

	public static AtlasRegion usa_jeep_J;
	public static AtlasRegion usa_jeep_I;
	public static AtlasRegion usa_jeep_A;
	public static AtlasRegion usa_jeep_E;
	public static Animation<TextureRegion> usa_jeep_moving_A;
	public static Animation<TextureRegion> usa_jeep_moving_E;
	public static Animation<TextureRegion> usa_jeep_firing_A;
	public static Animation<TextureRegion> usa_jeep_firing_B;

	public static AtlasRegion usa_truck_J;
	public static AtlasRegion usa_truck_I;
	public static AtlasRegion usa_truck_A;
	public static AtlasRegion usa_truck_E;
	public static Animation<TextureRegion> usa_truck_moving_A;
	public static Animation<TextureRegion> usa_truck_moving_E;

	public static AtlasRegion usa_plane_J;
	public static AtlasRegion usa_plane_I;
	public static AtlasRegion usa_plane_A;
	public static AtlasRegion usa_plane_E;
	public static Animation<TextureRegion> usa_plane_moving_A;
	public static Animation<TextureRegion> usa_plane_moving_E;
	public static Animation<TextureRegion> usa_plane_firing_A;
	public static Animation<TextureRegion> usa_plane_firing_E;

	/**
	 * The mustang set exists only on the USA side: initAXE, initURSS and initJAP have no matching
	 * fields. initUSA fills it from region names beyond those shared by the four faction atlases.
	 */
	public static AtlasRegion usa_mustang_J;
	public static AtlasRegion usa_mustang_I;
	public static AtlasRegion usa_mustang_A;
	public static AtlasRegion usa_mustang_E;
	public static Animation<TextureRegion> usa_mustang_moving_A;
	public static Animation<TextureRegion> usa_mustang_moving_E;
	public static Animation<TextureRegion> usa_mustang_firing_A;
	public static Animation<TextureRegion> usa_mustang_firing_E;
	
	public static AtlasRegion usa_bomber_J;
	public static AtlasRegion usa_bomber_I;
	public static AtlasRegion usa_bomber_A;
	public static AtlasRegion usa_bomber_E;
	public static Animation<TextureRegion> usa_bomber_moving_A;
	public static Animation<TextureRegion> usa_bomber_moving_E;
	public static Animation<TextureRegion> usa_bomber_firing_A;
	public static Animation<TextureRegion> usa_bomber_firing_E;

	public static AtlasRegion usa_battleship_J;
	public static AtlasRegion usa_battleship_I;
	public static AtlasRegion usa_battleship_A;
	public static AtlasRegion usa_battleship_B;
	public static Animation<TextureRegion> usa_battleship_firing_A;
	public static Animation<TextureRegion> usa_battleship_firing_B;

	public static AtlasRegion usa_destroyer_J;
	public static AtlasRegion usa_destroyer_I;
	public static AtlasRegion usa_destroyer_A;
	public static AtlasRegion usa_destroyer_B;
	public static Animation<TextureRegion> usa_destroyer_firing_A;
	public static Animation<TextureRegion> usa_destroyer_firing_B;

	public static AtlasRegion usa_barge_empty_A;
	public static AtlasRegion usa_barge_empty_B;
	public static AtlasRegion usa_barge_empty_J;
	public static AtlasRegion usa_barge_empty_I;
	public static AtlasRegion usa_barge_men_A;
	public static AtlasRegion usa_barge_men_B;
	public static AtlasRegion usa_barge_jeep_A;
	public static AtlasRegion usa_barge_jeep_B;
	public static AtlasRegion usa_barge_tank_A;
	public static AtlasRegion usa_barge_tank_B;
	public static AtlasRegion usa_barge_truck_A;
	public static AtlasRegion usa_barge_truck_B;
	public static AtlasRegion usa_barge_halftrack_A;
	public static AtlasRegion usa_barge_halftrack_B;

	public static AtlasRegion usa_halftrack_J;
	public static AtlasRegion usa_halftrack_I;
	public static AtlasRegion usa_halftrack_A;
	public static AtlasRegion usa_halftrack_E;
	public static Animation<TextureRegion> usa_halftrack_moving_A;
	public static Animation<TextureRegion> usa_halftrack_moving_B;
	public static Animation<TextureRegion> usa_halftrack_firing_A;
	public static Animation<TextureRegion> usa_halftrack_firing_B;

	public static AtlasRegion usa_artillery_J;
	public static AtlasRegion usa_artillery_I;
	public static AtlasRegion usa_artillery_A;
	public static AtlasRegion usa_artillery_B;
	public static Animation<TextureRegion> usa_artillery_firing_A;
	public static Animation<TextureRegion> usa_artillery_firing_E;

	public static AtlasRegion usa_transporter_J;
	public static AtlasRegion usa_transporter_I;
	public static AtlasRegion usa_transporter_A;
	public static AtlasRegion usa_transporter_E;
	public static Animation<TextureRegion> usa_transporter_moving_A;
	public static Animation<TextureRegion> usa_transporter_moving_E;

	//AXE

	public static AtlasRegion axe_infantry_J;
	/**
	 * The AXE unit section mirrors the USA section field for field, except that it has no mustang
	 * set and adds a sidecar unit and a barge_sidecar pair. initAXE fills it from units_axe.txt
	 * using the same region names initUSA uses for the shared units.
	 */
	public static AtlasRegion axe_infantry_I;
	public static AtlasRegion axe_infantry_A;
	public static Animation<TextureRegion> axe_infantry_moving_A;
	public static Animation<TextureRegion> axe_infantry_firing_A;
	public static Animation<TextureRegion> axe_infantry_firing_B;
	public static AtlasRegion axe_infantry_H;
	public static Animation<TextureRegion> axe_infantry_moving_H;

	public static AtlasRegion axe_bazooka_J;
	public static AtlasRegion axe_bazooka_I;
	public static AtlasRegion axe_bazooka_A;
	public static Animation<TextureRegion> axe_bazooka_moving_A;
	public static Animation<TextureRegion> axe_bazooka_firing_A;
	public static Animation<TextureRegion> axe_bazooka_firing_B;
	public static AtlasRegion axe_bazooka_H;
	public static Animation<TextureRegion> axe_bazooka_moving_H;

	public static AtlasRegion axe_tank_J;
	public static AtlasRegion axe_tank_I;
	public static AtlasRegion axe_tank_A;
	public static AtlasRegion axe_tank_E;
	public static Animation<TextureRegion> axe_tank_moving_A;
	public static Animation<TextureRegion> axe_tank_moving_E;
	public static Animation<TextureRegion> axe_tank_firing_A;
	public static Animation<TextureRegion> axe_tank_firing_F;

	public static AtlasRegion axe_jeep_J;
	public static AtlasRegion axe_jeep_I;
	public static AtlasRegion axe_jeep_A;
	public static AtlasRegion axe_jeep_E;
	public static Animation<TextureRegion> axe_jeep_moving_A;
	public static Animation<TextureRegion> axe_jeep_moving_E;
	public static Animation<TextureRegion> axe_jeep_firing_A;
	public static Animation<TextureRegion> axe_jeep_firing_B;

	public static AtlasRegion axe_truck_J;
	public static AtlasRegion axe_truck_I;
	public static AtlasRegion axe_truck_A;
	public static AtlasRegion axe_truck_E;
	public static Animation<TextureRegion> axe_truck_moving_A;
	public static Animation<TextureRegion> axe_truck_moving_E;

	public static AtlasRegion axe_plane_J;
	public static AtlasRegion axe_plane_I;
	public static AtlasRegion axe_plane_A;
	public static AtlasRegion axe_plane_E;
	public static Animation<TextureRegion> axe_plane_moving_A;
	public static Animation<TextureRegion> axe_plane_moving_E;
	public static Animation<TextureRegion> axe_plane_firing_A;
	public static Animation<TextureRegion> axe_plane_firing_E;
	
	public static AtlasRegion axe_bomber_J;
	public static AtlasRegion axe_bomber_I;
	public static AtlasRegion axe_bomber_A;
	public static AtlasRegion axe_bomber_E;
	public static Animation<TextureRegion> axe_bomber_moving_A;
	public static Animation<TextureRegion> axe_bomber_moving_E;
	public static Animation<TextureRegion> axe_bomber_firing_A;
	public static Animation<TextureRegion> axe_bomber_firing_E;

	public static AtlasRegion axe_battleship_J;
	public static AtlasRegion axe_battleship_I;
	public static AtlasRegion axe_battleship_A;
	public static AtlasRegion axe_battleship_B;
	public static Animation<TextureRegion> axe_battleship_firing_A;
	public static Animation<TextureRegion> axe_battleship_firing_B;

	public static AtlasRegion axe_destroyer_J;
	public static AtlasRegion axe_destroyer_I;
	public static AtlasRegion axe_destroyer_A;
	public static AtlasRegion axe_destroyer_B;
	public static Animation<TextureRegion> axe_destroyer_firing_A;
	public static Animation<TextureRegion> axe_destroyer_firing_B;

	public static AtlasRegion axe_barge_empty_A;
	public static AtlasRegion axe_barge_empty_B;
	public static AtlasRegion axe_barge_empty_J;
	public static AtlasRegion axe_barge_empty_I;
	public static AtlasRegion axe_barge_sidecar_A;
	public static AtlasRegion axe_barge_sidecar_B;
	public static AtlasRegion axe_barge_men_A;
	public static AtlasRegion axe_barge_men_B;
	public static AtlasRegion axe_barge_jeep_A;
	public static AtlasRegion axe_barge_jeep_B;
	public static AtlasRegion axe_barge_tank_A;
	public static AtlasRegion axe_barge_tank_B;
	public static AtlasRegion axe_barge_truck_A;
	public static AtlasRegion axe_barge_truck_B;
	public static AtlasRegion axe_barge_halftrack_A;
	public static AtlasRegion axe_barge_halftrack_B;

	public static AtlasRegion axe_halftrack_J;
	public static AtlasRegion axe_halftrack_I;
	public static AtlasRegion axe_halftrack_A;
	public static AtlasRegion axe_halftrack_E;
	public static Animation<TextureRegion> axe_halftrack_moving_A;
	public static Animation<TextureRegion> axe_halftrack_moving_B;
	public static Animation<TextureRegion> axe_halftrack_firing_A;
	public static Animation<TextureRegion> axe_halftrack_firing_B;

	public static AtlasRegion axe_artillery_J;
	public static AtlasRegion axe_artillery_I;
	public static AtlasRegion axe_artillery_A;
	public static AtlasRegion axe_artillery_B;
	public static Animation<TextureRegion> axe_artillery_firing_A;
	public static Animation<TextureRegion> axe_artillery_firing_E;

	public static AtlasRegion axe_transporter_J;
	public static AtlasRegion axe_transporter_I;
	public static AtlasRegion axe_transporter_A;
	public static AtlasRegion axe_transporter_E;
	public static Animation<TextureRegion> axe_transporter_moving_A;
	public static Animation<TextureRegion> axe_transporter_moving_E;

	/**
	 * The sidecar exists only on the AXE side. Like the jeep and halftrack, it has four static
	 * poses, two looping moving animations and two looping two-frame firing animations.
	 */
	public static AtlasRegion axe_sidecar_J;
	public static AtlasRegion axe_sidecar_I;
	public static AtlasRegion axe_sidecar_A;
	public static AtlasRegion axe_sidecar_E;
	public static Animation<TextureRegion> axe_sidecar_moving_A;
	public static Animation<TextureRegion> axe_sidecar_moving_E;
	public static Animation<TextureRegion> axe_sidecar_firing_A;
	public static Animation<TextureRegion> axe_sidecar_firing_B;
	
	//URSS

	public static AtlasRegion urss_infantry_J;
	/**
	 * The URSS unit section mirrors the shared USA layout, without mustang, and adds the katioucha
	 * unit and a barge_katioucha pair. initURSS fills it from units_urss.txt.
	 */
	public static AtlasRegion urss_infantry_I;
	public static AtlasRegion urss_infantry_A;
	public static Animation<TextureRegion> urss_infantry_moving_A;
	public static Animation<TextureRegion> urss_infantry_firing_A;
	public static Animation<TextureRegion> urss_infantry_firing_B;
	public static AtlasRegion urss_infantry_H;
	public static Animation<TextureRegion> urss_infantry_moving_H;

	public static AtlasRegion urss_bazooka_J;
	public static AtlasRegion urss_bazooka_I;
	public static AtlasRegion urss_bazooka_A;
	public static Animation<TextureRegion> urss_bazooka_moving_A;
	public static Animation<TextureRegion> urss_bazooka_firing_A;
	public static Animation<TextureRegion> urss_bazooka_firing_B;
	public static AtlasRegion urss_bazooka_H;
	public static Animation<TextureRegion> urss_bazooka_moving_H;

	public static AtlasRegion urss_tank_J;
	public static AtlasRegion urss_tank_I;
	public static AtlasRegion urss_tank_A;
	public static AtlasRegion urss_tank_E;
	public static Animation<TextureRegion> urss_tank_moving_A;
	public static Animation<TextureRegion> urss_tank_moving_E;
	public static Animation<TextureRegion> urss_tank_firing_A;
	public static Animation<TextureRegion> urss_tank_firing_F;

	public static AtlasRegion urss_jeep_J;
	public static AtlasRegion urss_jeep_I;
	public static AtlasRegion urss_jeep_A;
	public static AtlasRegion urss_jeep_E;
	public static Animation<TextureRegion> urss_jeep_moving_A;
	public static Animation<TextureRegion> urss_jeep_moving_E;
	public static Animation<TextureRegion> urss_jeep_firing_A;
	public static Animation<TextureRegion> urss_jeep_firing_B;

	public static AtlasRegion urss_truck_J;
	public static AtlasRegion urss_truck_I;
	public static AtlasRegion urss_truck_A;
	public static AtlasRegion urss_truck_E;
	public static Animation<TextureRegion> urss_truck_moving_A;
	public static Animation<TextureRegion> urss_truck_moving_E;

	public static AtlasRegion urss_plane_J;
	public static AtlasRegion urss_plane_I;
	public static AtlasRegion urss_plane_A;
	public static AtlasRegion urss_plane_E;
	public static Animation<TextureRegion> urss_plane_moving_A;
	public static Animation<TextureRegion> urss_plane_moving_E;
	public static Animation<TextureRegion> urss_plane_firing_A;
	public static Animation<TextureRegion> urss_plane_firing_E;
	
	public static AtlasRegion urss_bomber_J;
	public static AtlasRegion urss_bomber_I;
	public static AtlasRegion urss_bomber_A;
	public static AtlasRegion urss_bomber_E;
	public static Animation<TextureRegion> urss_bomber_moving_A;
	public static Animation<TextureRegion> urss_bomber_moving_E;
	public static Animation<TextureRegion> urss_bomber_firing_A;
	public static Animation<TextureRegion> urss_bomber_firing_E;

	public static AtlasRegion urss_battleship_J;
	public static AtlasRegion urss_battleship_I;
	public static AtlasRegion urss_battleship_A;
	public static AtlasRegion urss_battleship_B;
	public static Animation<TextureRegion> urss_battleship_firing_A;
	public static Animation<TextureRegion> urss_battleship_firing_B;

	public static AtlasRegion urss_destroyer_J;
	public static AtlasRegion urss_destroyer_I;
	public static AtlasRegion urss_destroyer_A;
	public static AtlasRegion urss_destroyer_B;
	public static Animation<TextureRegion> urss_destroyer_firing_A;
	public static Animation<TextureRegion> urss_destroyer_firing_B;

	public static AtlasRegion urss_barge_empty_A;
	public static AtlasRegion urss_barge_empty_B;
	public static AtlasRegion urss_barge_empty_J;
	public static AtlasRegion urss_barge_empty_I;
	public static AtlasRegion urss_barge_men_A;
	public static AtlasRegion urss_barge_men_B;
	public static AtlasRegion urss_barge_jeep_A;
	public static AtlasRegion urss_barge_jeep_B;
	public static AtlasRegion urss_barge_tank_A;
	public static AtlasRegion urss_barge_tank_B;
	public static AtlasRegion urss_barge_truck_A;
	public static AtlasRegion urss_barge_truck_B;
	public static AtlasRegion urss_barge_halftrack_A;
	public static AtlasRegion urss_barge_halftrack_B;
	public static AtlasRegion urss_barge_katioucha_A;
	public static AtlasRegion urss_barge_katioucha_B;

	public static AtlasRegion urss_halftrack_J;
	public static AtlasRegion urss_halftrack_I;
	public static AtlasRegion urss_halftrack_A;
	public static AtlasRegion urss_halftrack_E;
	public static Animation<TextureRegion> urss_halftrack_moving_A;
	public static Animation<TextureRegion> urss_halftrack_moving_B;
	public static Animation<TextureRegion> urss_halftrack_firing_A;
	public static Animation<TextureRegion> urss_halftrack_firing_B;

	public static AtlasRegion urss_artillery_J;
	public static AtlasRegion urss_artillery_I;
	public static AtlasRegion urss_artillery_A;
	public static AtlasRegion urss_artillery_B;
	public static Animation<TextureRegion> urss_artillery_firing_A;
	public static Animation<TextureRegion> urss_artillery_firing_E;

	public static AtlasRegion urss_transporter_J;
	public static AtlasRegion urss_transporter_I;
	public static AtlasRegion urss_transporter_A;
	public static AtlasRegion urss_transporter_E;
	public static Animation<TextureRegion> urss_transporter_moving_A;
	public static Animation<TextureRegion> urss_transporter_moving_E;
	
	public static AtlasRegion urss_katioucha_J;
	public static AtlasRegion urss_katioucha_I;
	public static AtlasRegion urss_katioucha_A;
	public static AtlasRegion urss_katioucha_B;
	public static Animation<TextureRegion> urss_katioucha_moving_A;
	public static Animation<TextureRegion> urss_katioucha_moving_E;
	public static Animation<TextureRegion> urss_katioucha_firing_A;
	public static Animation<TextureRegion> urss_katioucha_firing_E;

	//JAP

	public static AtlasRegion jap_infantry_J;
	/**
	 * The JAP unit section mirrors the shared USA layout, without mustang, and adds the chiha unit
	 * and a barge_chiha pair. initJAP fills it from units_jap.txt.
	 */
	public static AtlasRegion jap_infantry_I;
	public static AtlasRegion jap_infantry_A;
	public static Animation<TextureRegion> jap_infantry_moving_A;
	public static Animation<TextureRegion> jap_infantry_firing_A;
	public static Animation<TextureRegion> jap_infantry_firing_B;
	public static AtlasRegion jap_infantry_H;
	public static Animation<TextureRegion> jap_infantry_moving_H;

	public static AtlasRegion jap_bazooka_J;
	public static AtlasRegion jap_bazooka_I;
	public static AtlasRegion jap_bazooka_A;
	public static Animation<TextureRegion> jap_bazooka_moving_A;
	public static Animation<TextureRegion> jap_bazooka_firing_A;
	public static Animation<TextureRegion> jap_bazooka_firing_B;
	public static AtlasRegion jap_bazooka_H;
	public static Animation<TextureRegion> jap_bazooka_moving_H;

	public static AtlasRegion jap_tank_J;
	public static AtlasRegion jap_tank_I;
	public static AtlasRegion jap_tank_A;
	public static AtlasRegion jap_tank_E;
	public static Animation<TextureRegion> jap_tank_moving_A;
	public static Animation<TextureRegion> jap_tank_moving_E;
	public static Animation<TextureRegion> jap_tank_firing_A;
	public static Animation<TextureRegion> jap_tank_firing_F;

	public static AtlasRegion jap_jeep_J;
	public static AtlasRegion jap_jeep_I;
	public static AtlasRegion jap_jeep_A;
	public static AtlasRegion jap_jeep_E;
	public static Animation<TextureRegion> jap_jeep_moving_A;
	public static Animation<TextureRegion> jap_jeep_moving_E;
	public static Animation<TextureRegion> jap_jeep_firing_A;
	public static Animation<TextureRegion> jap_jeep_firing_B;

	public static AtlasRegion jap_truck_J;
	public static AtlasRegion jap_truck_I;
	public static AtlasRegion jap_truck_A;
	public static AtlasRegion jap_truck_E;
	public static Animation<TextureRegion> jap_truck_moving_A;
	public static Animation<TextureRegion> jap_truck_moving_E;

	public static AtlasRegion jap_plane_J;
	public static AtlasRegion jap_plane_I;
	public static AtlasRegion jap_plane_A;
	public static AtlasRegion jap_plane_E;
	public static Animation<TextureRegion> jap_plane_moving_A;
	public static Animation<TextureRegion> jap_plane_moving_E;
	public static Animation<TextureRegion> jap_plane_firing_A;
	public static Animation<TextureRegion> jap_plane_firing_E;
	
	public static AtlasRegion jap_bomber_J;
	public static AtlasRegion jap_bomber_I;
	public static AtlasRegion jap_bomber_A;
	public static AtlasRegion jap_bomber_E;
	public static Animation<TextureRegion> jap_bomber_moving_A;
	public static Animation<TextureRegion> jap_bomber_moving_E;
	public static Animation<TextureRegion> jap_bomber_firing_A;
	public static Animation<TextureRegion> jap_bomber_firing_E;

	public static AtlasRegion jap_battleship_J;
	public static AtlasRegion jap_battleship_I;
	public static AtlasRegion jap_battleship_A;
	public static AtlasRegion jap_battleship_B;
	public static Animation<TextureRegion> jap_battleship_firing_A;
	public static Animation<TextureRegion> jap_battleship_firing_B;

	public static AtlasRegion jap_destroyer_J;
	public static AtlasRegion jap_destroyer_I;
	public static AtlasRegion jap_destroyer_A;
	public static AtlasRegion jap_destroyer_B;
	public static Animation<TextureRegion> jap_destroyer_firing_A;
	public static Animation<TextureRegion> jap_destroyer_firing_B;

	public static AtlasRegion jap_barge_empty_A;
	public static AtlasRegion jap_barge_empty_B;
	public static AtlasRegion jap_barge_empty_J;
	public static AtlasRegion jap_barge_empty_I;
	public static AtlasRegion jap_barge_men_A;
	public static AtlasRegion jap_barge_men_B;
	public static AtlasRegion jap_barge_jeep_A;
	public static AtlasRegion jap_barge_jeep_B;
	public static AtlasRegion jap_barge_tank_A;
	public static AtlasRegion jap_barge_tank_B;
	public static AtlasRegion jap_barge_truck_A;
	public static AtlasRegion jap_barge_truck_B;
	public static AtlasRegion jap_barge_halftrack_A;
	public static AtlasRegion jap_barge_halftrack_B;
	public static AtlasRegion jap_barge_chiha_A;
	public static AtlasRegion jap_barge_chiha_B;

	public static AtlasRegion jap_halftrack_J;
	public static AtlasRegion jap_halftrack_I;
	public static AtlasRegion jap_halftrack_A;
	public static AtlasRegion jap_halftrack_E;
	public static Animation<TextureRegion> jap_halftrack_moving_A;
	public static Animation<TextureRegion> jap_halftrack_moving_B;
	public static Animation<TextureRegion> jap_halftrack_firing_A;
	public static Animation<TextureRegion> jap_halftrack_firing_B;

	public static AtlasRegion jap_artillery_J;
	public static AtlasRegion jap_artillery_I;
	public static AtlasRegion jap_artillery_A;
	public static AtlasRegion jap_artillery_B;
	public static Animation<TextureRegion> jap_artillery_firing_A;
	public static Animation<TextureRegion> jap_artillery_firing_E;

	public static AtlasRegion jap_transporter_J;
	public static AtlasRegion jap_transporter_I;
	public static AtlasRegion jap_transporter_A;
	public static AtlasRegion jap_transporter_E;
	public static Animation<TextureRegion> jap_transporter_moving_A;
	public static Animation<TextureRegion> jap_transporter_moving_E;
	
	/**
	 * The chiha set uses the same suffixes as the tank sets: A and E statics, moving_A and
	 * moving_E, and firing_A and firing_F.
	 */
	public static AtlasRegion jap_chiha_J;
	public static AtlasRegion jap_chiha_I;
	public static AtlasRegion jap_chiha_A;
	public static AtlasRegion jap_chiha_E;
	public static Animation<TextureRegion> jap_chiha_moving_A;
	public static Animation<TextureRegion> jap_chiha_moving_E;
	public static Animation<TextureRegion> jap_chiha_firing_A;
	public static Animation<TextureRegion> jap_chiha_firing_F;

	/**
	 * Entry point that fills every field. It must run before any field is read, because all of
	 * them start null, and it must run where libGDX can create textures, since each TextureAtlas
	 * loads image files through Gdx. None of the eight loaders reads a field set by another, so
	 * their sequence here does not change the result. A second call loads all files again and
	 * reassigns every field.
	 */
	public static void init() {

		// Fonts load first, then initSquare, the private loader that can only be reached through
		// this method. If any loader throws, for example because an atlas file is missing, the
		// loaders after it never run and their fields stay null.
		initFonts();
		initSquare();
		initBuildings();
		initFired();
		initUSA();
		initAXE();
		initURSS();
		initJAP();
	}

	/**
	 * Builds the three BitmapFonts from internal font files. The false argument leaves the glyphs
	 * unflipped, which suits a y-up camera. Calling this alone replaces only the three font
	 * fields.
	 */
	public static void initFonts() {
		font_small = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		// setScale is applied to this font's own data object, so the 0.6 factor shrinks font_small
		// only. A caller that reads font_small's line height or text bounds gets values already
		// scaled by 0.6.
		font_small.getData().setScale(0.6f);
		font_medium = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		font_giant = new BitmapFont(Gdx.files.internal("font_giant.fnt"), false);
	}

	/**
	 * Loads buildings.txt into a new atlas and fills the city, capital, factory, shipyard, airport
	 * and landmark fields. Each field gets exactly one region by name and no animation is built.
	 * The sequence of assignments does not matter because no lookup depends on another.
	 */
	public static void initBuildings() {

		// The atlas is held only in this local variable. The fields below keep references to
		// regions of its textures, and those regions are what the drawing code uses afterwards.
		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("buildings.txt"));

		// findRegion returns null when the atlas has no region of that name. A misspelt name
		// therefore leaves its field null here without failing, and the problem only shows up when
		// that field is drawn. The same holds for every lookup in this class.
		gaia_city = atlas.findRegion("0012");
		usa_city = atlas.findRegion("0015");
		axe_city = atlas.findRegion("0011");
		urss_city = atlas.findRegion("0014");
		jap_city = atlas.findRegion("0013");

		usa_capital = atlas.findRegion("0010");
		axe_capital = atlas.findRegion("0007");
		urss_capital = atlas.findRegion("0009");
		jap_capital = atlas.findRegion("0008");

		gaia_factory = atlas.findRegion("0018");
		usa_factory = atlas.findRegion("0021");
		axe_factory = atlas.findRegion("0017");
		urss_factory = atlas.findRegion("0020");
		jap_factory = atlas.findRegion("0019");

		gaia_shipyard = atlas.findRegion("0024");
		usa_shipyard = atlas.findRegion("0027");
		axe_shipyard = atlas.findRegion("0023");
		urss_shipyard = atlas.findRegion("0026");
		jap_shipyard = atlas.findRegion("0025");

		gaia_airport = atlas.findRegion("0002");
		usa_airport = atlas.findRegion("0005");
		axe_airport = atlas.findRegion("0001");
		urss_airport = atlas.findRegion("0004");
		jap_airport = atlas.findRegion("0003");

		launcher = atlas.findRegion("0022");
		eiffel = atlas.findRegion("0016");
		brandenburg = atlas.findRegion("0006");
	}

	/**
	 * Loads units_fired.txt and builds the two shot-effect animations. Both use 0.1-second frames,
	 * but they differ in frame count and play mode.
	 */
	public static void initFired() {

		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("units_fired.txt"));

		// Four frames at 0.1 s give a 0.4 s cycle. LOOP wraps the frame index, so a state time of
		// 0.55 gives index 5, and 5 modulo 4 is 1, which selects bullet_B.
		fired_bullets = new Animation(0.1f, atlas.findRegion("bullet_A"), atlas.findRegion("bullet_B"), atlas.findRegion("bullet_C"), atlas.findRegion("bullet_D"));
		fired_bullets.setPlayMode(Animation.PlayMode.LOOP);
		// Eleven frames ending with the region named empty, 1.1 s in all. Under NORMAL the index
		// is capped at the last frame, so from about 1.0 s onward, and for as long as the caller
		// keeps drawing, the empty region is shown.
		fired_bombs = new Animation(0.1f, atlas.findRegion("bomb_A"), atlas.findRegion("bomb_B"), atlas.findRegion("bomb_C"), atlas.findRegion("bomb_D"), atlas.findRegion("bomb_E"),
				atlas.findRegion("bomb_F"), atlas.findRegion("bomb_G"), atlas.findRegion("bomb_H"), atlas.findRegion("bomb_I"), atlas.findRegion("bomb_J"), atlas.findRegion("empty"));
		fired_bombs.setPlayMode(Animation.PlayMode.NORMAL);
	}

	/**
	 * Loads units_usa.txt and fills every USA unit field. Each unit block assigns its static poses
	 * first and only then builds animations. Some moving animations reuse a static pose just
	 * assigned as their first frame, so within a block the statics must come before the
	 * animations. Every animation uses 0.1 s frames; moving animations loop, and firing animations
	 * either loop over two frames or play once and end on the region named 0000.
	 */
	public static void initUSA() {

		// The region names used below are shared with units_axe.txt, units_urss.txt and
		// units_jap.txt. The four faction loaders look up the same names, so a name that is
		// changed here has to change in all four loaders and all four atlas files.
		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("units_usa.txt"));

		usa_infantry_A = atlas.findRegion("0063");
		usa_infantry_H = atlas.findRegion("0070");
		usa_infantry_I = atlas.findRegion("0155");
		usa_infantry_J = atlas.findRegion("0156");
		// Infantry and bazooka moving animations have six frames and do not include the static A
		// pose. One cycle lasts 0.6 s; at a state time of 0.75 the index is 7, and 7 modulo 6 is
		// 1, which selects the second frame, 0065.
		usa_infantry_moving_A = new Animation(0.1f, atlas.findRegion("0064"), atlas.findRegion("0065"), atlas.findRegion("0066"), atlas.findRegion("0067"), atlas.findRegion("0068"),
				atlas.findRegion("0069"));
		usa_infantry_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_infantry_moving_H = new Animation(0.1f, atlas.findRegion("0071"), atlas.findRegion("0072"), atlas.findRegion("0073"), atlas.findRegion("0074"), atlas.findRegion("0075"),
				atlas.findRegion("0076"));
		usa_infantry_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		// Two-frame firing loop: the firing frame for 0.1 s, then the region named 0000 for 0.1 s,
		// repeating every 0.2 s for as long as the caller draws it. The infantry, jeep, halftrack,
		// destroyer and sidecar firing animations all follow this shape.
		usa_infantry_firing_A = new Animation(0.1f, atlas.findRegion("0077"), atlas.findRegion("0000"));
		usa_infantry_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_infantry_firing_B = new Animation(0.1f, atlas.findRegion("0078"), atlas.findRegion("0000"));
		usa_infantry_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		usa_bazooka_A = atlas.findRegion("0021");
		usa_bazooka_H = atlas.findRegion("0028");
		usa_bazooka_I = atlas.findRegion("0145");
		usa_bazooka_J = atlas.findRegion("0146");
		usa_bazooka_moving_A = new Animation(0.1f, atlas.findRegion("0022"), atlas.findRegion("0023"), atlas.findRegion("0024"), atlas.findRegion("0025"), atlas.findRegion("0026"),
				atlas.findRegion("0027"));
		usa_bazooka_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_bazooka_moving_H = new Animation(0.1f, atlas.findRegion("0029"), atlas.findRegion("0030"), atlas.findRegion("0031"), atlas.findRegion("0032"), atlas.findRegion("0033"),
				atlas.findRegion("0034"));
		usa_bazooka_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		// Bazooka firing plays once: four firing frames followed by 0000, five frames in 0.5 s.
		// Under NORMAL any state time of 0.4 s or more returns 0000, and libGDX reports the
		// animation finished once the time passes the length of its frames.
		usa_bazooka_firing_A = new Animation(0.1f, atlas.findRegion("0035"), atlas.findRegion("0036"), atlas.findRegion("0037"), atlas.findRegion("0038"), atlas.findRegion("0000"));
		usa_bazooka_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_bazooka_firing_B = new Animation(0.1f, atlas.findRegion("0039"), atlas.findRegion("0040"), atlas.findRegion("0041"), atlas.findRegion("0042"), atlas.findRegion("0000"));
		usa_bazooka_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		usa_tank_A = atlas.findRegion("0105");
		usa_tank_E = atlas.findRegion("0109");
		usa_tank_I = atlas.findRegion("0161");
		usa_tank_J = atlas.findRegion("0162");
		// Vehicle moving animations start with the static pose itself, here usa_tank_A, followed
		// by three more frames: four frames, 0.4 s per cycle. At state time 0 the moving animation
		// therefore shows the same image as the static field. The jeep, truck, plane, halftrack,
		// transporter, bomber, mustang, sidecar, katioucha and chiha moving animations are built
		// the same way.
		usa_tank_moving_A = new Animation(0.1f, usa_tank_A, atlas.findRegion("0106"), atlas.findRegion("0107"), atlas.findRegion("0108"));
		usa_tank_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_tank_moving_E = new Animation(0.1f, usa_tank_E, atlas.findRegion("0110"), atlas.findRegion("0111"), atlas.findRegion("0112"));
		usa_tank_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		// Tank firing plays once over five frames plus 0000, which makes six frames and 0.6 s, one
		// frame longer than the plane, bomber, artillery and bazooka firing sequences. firing_F
		// uses its own five frames, 0118 to 0122, and the same closing 0000.
		usa_tank_firing_A = new Animation(0.1f, atlas.findRegion("0113"), atlas.findRegion("0114"), atlas.findRegion("0115"), atlas.findRegion("0116"), atlas.findRegion("0117"),
				atlas.findRegion("0000"));
		usa_tank_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_tank_firing_F = new Animation(0.1f, atlas.findRegion("0118"), atlas.findRegion("0119"), atlas.findRegion("0120"), atlas.findRegion("0121"), atlas.findRegion("0122"),
				atlas.findRegion("0000"));
		usa_tank_firing_F.setPlayMode(Animation.PlayMode.NORMAL);

		usa_jeep_A = atlas.findRegion("0079");
		usa_jeep_E = atlas.findRegion("0083");
		usa_jeep_I = atlas.findRegion("0157");
		usa_jeep_J = atlas.findRegion("0158");
		usa_jeep_moving_A = new Animation(0.1f, usa_jeep_A, atlas.findRegion("0080"), atlas.findRegion("0081"), atlas.findRegion("0082"));
		usa_jeep_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_jeep_moving_E = new Animation(0.1f, usa_jeep_E, atlas.findRegion("0084"), atlas.findRegion("0085"), atlas.findRegion("0086"));
		usa_jeep_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		usa_jeep_firing_A = new Animation(0.1f, atlas.findRegion("0087"), atlas.findRegion("0000"));
		usa_jeep_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_jeep_firing_B = new Animation(0.1f, atlas.findRegion("0088"), atlas.findRegion("0000"));
		usa_jeep_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		usa_truck_A = atlas.findRegion("0123");
		usa_truck_E = atlas.findRegion("0127");
		usa_truck_I = atlas.findRegion("0163");
		usa_truck_J = atlas.findRegion("0164");
		// The truck gets moving animations only. The truck, and likewise the transporter, has no
		// firing fields, so callers must not expect a firing animation for these units.
		usa_truck_moving_A = new Animation(0.1f, usa_truck_A, atlas.findRegion("0124"), atlas.findRegion("0125"), atlas.findRegion("0126"));
		usa_truck_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_truck_moving_E = new Animation(0.1f, usa_truck_E, atlas.findRegion("0128"), atlas.findRegion("0129"), atlas.findRegion("0130"));
		usa_truck_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		usa_plane_A = atlas.findRegion("0089");
		usa_plane_E = atlas.findRegion("0093");
		usa_plane_I = atlas.findRegion("0159");
		usa_plane_J = atlas.findRegion("0160");
		usa_plane_moving_A = new Animation(0.1f, usa_plane_A, atlas.findRegion("0090"), atlas.findRegion("0091"), atlas.findRegion("0092"));
		usa_plane_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_plane_moving_E = new Animation(0.1f, usa_plane_E, atlas.findRegion("0094"), atlas.findRegion("0095"), atlas.findRegion("0096"));
		usa_plane_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		usa_plane_firing_A = new Animation(0.1f, atlas.findRegion("0097"), atlas.findRegion("0098"), atlas.findRegion("0099"), atlas.findRegion("0100"), atlas.findRegion("0000"));
		usa_plane_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_plane_firing_E = new Animation(0.1f, atlas.findRegion("0101"), atlas.findRegion("0102"), atlas.findRegion("0103"), atlas.findRegion("0104"), atlas.findRegion("0000"));
		usa_plane_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		// The battleship is the reverse of the truck: two static poses, A and B, plus firing
		// animations, but no moving animation. Each firing sequence has three frames plus 0000, so
		// it lasts 0.4 s and then holds 0000 under NORMAL.
		usa_battleship_A = atlas.findRegion("0013");
		usa_battleship_B = atlas.findRegion("0014");
		usa_battleship_I = atlas.findRegion("0149");
		usa_battleship_J = atlas.findRegion("0150");
		usa_battleship_firing_A = new Animation(0.1f, atlas.findRegion("0015"), atlas.findRegion("0016"), atlas.findRegion("0017"), atlas.findRegion("0000"));
		usa_battleship_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_battleship_firing_B = new Animation(0.1f, atlas.findRegion("0018"), atlas.findRegion("0019"), atlas.findRegion("0020"), atlas.findRegion("0000"));
		usa_battleship_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		// Barge regions are single frames only. Each cargo variant is looked up separately, so
		// showing a loaded barge means choosing the matching field rather than drawing the cargo
		// over an empty barge.
		usa_barge_empty_A = atlas.findRegion("0001");
		usa_barge_empty_B = atlas.findRegion("0002");
		usa_barge_empty_I = atlas.findRegion("0147");
		usa_barge_empty_J = atlas.findRegion("0148");
		usa_barge_men_A = atlas.findRegion("0005");
		usa_barge_men_B = atlas.findRegion("0006");
		usa_barge_jeep_A = atlas.findRegion("0007");
		usa_barge_jeep_B = atlas.findRegion("0008");
		usa_barge_tank_A = atlas.findRegion("0009");
		usa_barge_tank_B = atlas.findRegion("0010");
		usa_barge_truck_A = atlas.findRegion("0011");
		usa_barge_truck_B = atlas.findRegion("0012");
		usa_barge_halftrack_A = atlas.findRegion("0003");
		usa_barge_halftrack_B = atlas.findRegion("0004");

		usa_halftrack_A = atlas.findRegion("0043");
		usa_halftrack_E = atlas.findRegion("0047");
		usa_halftrack_I = atlas.findRegion("0151");
		usa_halftrack_J = atlas.findRegion("0152");
		// The halftrack names its second moving animation moving_B but builds it from
		// usa_halftrack_E as its first frame. The same naming appears in the AXE, URSS and JAP
		// loaders.
		usa_halftrack_moving_A = new Animation(0.1f, usa_halftrack_A, atlas.findRegion("0044"), atlas.findRegion("0045"), atlas.findRegion("0046"));
		usa_halftrack_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_halftrack_moving_B = new Animation(0.1f, usa_halftrack_E, atlas.findRegion("0048"), atlas.findRegion("0049"), atlas.findRegion("0050"));
		usa_halftrack_moving_B.setPlayMode(Animation.PlayMode.LOOP);
		usa_halftrack_firing_A = new Animation(0.1f, atlas.findRegion("0051"), atlas.findRegion("0000"));
		usa_halftrack_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_halftrack_firing_B = new Animation(0.1f, atlas.findRegion("0052"), atlas.findRegion("0000"));
		usa_halftrack_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		// The artillery has A and B statics but firing_A and firing_E animations. Both play once
		// over four frames plus 0000, which takes 0.5 s, and the artillery has no moving
		// animation.
		usa_artillery_A = atlas.findRegion("0053");
		usa_artillery_B = atlas.findRegion("0054");
		usa_artillery_I = atlas.findRegion("0153");
		usa_artillery_J = atlas.findRegion("0154");
		usa_artillery_firing_A = new Animation(0.1f, atlas.findRegion("0055"), atlas.findRegion("0056"), atlas.findRegion("0057"), atlas.findRegion("0058"), atlas.findRegion("0000"));
		usa_artillery_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_artillery_firing_E = new Animation(0.1f, atlas.findRegion("0059"), atlas.findRegion("0060"), atlas.findRegion("0061"), atlas.findRegion("0062"), atlas.findRegion("0000"));
		usa_artillery_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		usa_transporter_A = atlas.findRegion("0137");
		usa_transporter_E = atlas.findRegion("0141");
		usa_transporter_I = atlas.findRegion("0165");
		usa_transporter_J = atlas.findRegion("0166");
		usa_transporter_moving_A = new Animation(0.1f, usa_transporter_A, atlas.findRegion("0138"), atlas.findRegion("0139"), atlas.findRegion("0140"));
		usa_transporter_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_transporter_moving_E = new Animation(0.1f, usa_transporter_E, atlas.findRegion("0142"), atlas.findRegion("0143"), atlas.findRegion("0144"));
		usa_transporter_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		// The destroyer fires with a two-frame LOOP, unlike the battleship's NORMAL sequences. A
		// caller that waits for a destroyer firing animation to finish would wait forever, because
		// a looping animation never reports itself finished.
		usa_destroyer_A = atlas.findRegion("0167");
		usa_destroyer_B = atlas.findRegion("0168");
		usa_destroyer_I = atlas.findRegion("0169");
		usa_destroyer_J = atlas.findRegion("0170");
		usa_destroyer_firing_A = new Animation(0.1f, atlas.findRegion("0171"), atlas.findRegion("0000"));
		usa_destroyer_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_destroyer_firing_B = new Animation(0.1f, atlas.findRegion("0172"), atlas.findRegion("0000"));
		usa_destroyer_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		usa_bomber_A = atlas.findRegion("0173");
		usa_bomber_E = atlas.findRegion("0177");
		usa_bomber_I = atlas.findRegion("0181");
		usa_bomber_J = atlas.findRegion("0182");
		usa_bomber_moving_A = new Animation(0.1f, usa_bomber_A, atlas.findRegion("0174"), atlas.findRegion("0175"), atlas.findRegion("0176"));
		usa_bomber_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_bomber_moving_E = new Animation(0.1f, usa_bomber_E, atlas.findRegion("0178"), atlas.findRegion("0179"), atlas.findRegion("0180"));
		usa_bomber_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		usa_bomber_firing_A = new Animation(0.1f, atlas.findRegion("0183"), atlas.findRegion("0184"), atlas.findRegion("0185"), atlas.findRegion("0186"), atlas.findRegion("0000"));
		usa_bomber_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_bomber_firing_E = new Animation(0.1f, atlas.findRegion("0187"), atlas.findRegion("0188"), atlas.findRegion("0189"), atlas.findRegion("0190"), atlas.findRegion("0000"));
		usa_bomber_firing_E.setPlayMode(Animation.PlayMode.NORMAL);
		
		// Mustang regions come from names outside the range shared by the four faction atlases.
		// The layout otherwise matches the plane: A and E statics, looping four-frame moving
		// animations, and five-frame firing sequences that play once.
		usa_mustang_A = atlas.findRegion("0241");
		usa_mustang_E = atlas.findRegion("0245");
		usa_mustang_I = atlas.findRegion("0249");
		usa_mustang_J = atlas.findRegion("0250");
		usa_mustang_moving_A = new Animation(0.1f, usa_mustang_A, atlas.findRegion("0242"), atlas.findRegion("0243"), atlas.findRegion("0244"));
		usa_mustang_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		usa_mustang_moving_E = new Animation(0.1f, usa_mustang_E, atlas.findRegion("0246"), atlas.findRegion("0247"), atlas.findRegion("0248"));
		usa_mustang_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		usa_mustang_firing_A = new Animation(0.1f, atlas.findRegion("0251"), atlas.findRegion("0252"), atlas.findRegion("0253"), atlas.findRegion("0254"), atlas.findRegion("0000"));
		usa_mustang_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		usa_mustang_firing_E = new Animation(0.1f, atlas.findRegion("0255"), atlas.findRegion("0256"), atlas.findRegion("0257"), atlas.findRegion("0258"), atlas.findRegion("0000"));
		usa_mustang_firing_E.setPlayMode(Animation.PlayMode.NORMAL);
	}

	/**
	 * Loads units_axe.txt and fills the AXE fields. It uses the same region names and animation
	 * shapes as initUSA for every shared unit, then adds the barge sidecar pair and the sidecar
	 * unit. Keeping those names in step across the faction loaders is what lets callers switch
	 * faction by prefix alone.
	 */
	public static void initAXE() {

		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("units_axe.txt"));

		axe_infantry_A = atlas.findRegion("0063");
		axe_infantry_H = atlas.findRegion("0070");
		axe_infantry_I = atlas.findRegion("0155");
		axe_infantry_J = atlas.findRegion("0156");
		axe_infantry_moving_A = new Animation(0.1f, atlas.findRegion("0064"), atlas.findRegion("0065"), atlas.findRegion("0066"), atlas.findRegion("0067"), atlas.findRegion("0068"),
				atlas.findRegion("0069"));
		axe_infantry_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_infantry_moving_H = new Animation(0.1f, atlas.findRegion("0071"), atlas.findRegion("0072"), atlas.findRegion("0073"), atlas.findRegion("0074"), atlas.findRegion("0075"),
				atlas.findRegion("0076"));
		axe_infantry_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		axe_infantry_firing_A = new Animation(0.1f, atlas.findRegion("0077"), atlas.findRegion("0000"));
		axe_infantry_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_infantry_firing_B = new Animation(0.1f, atlas.findRegion("0078"), atlas.findRegion("0000"));
		axe_infantry_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		axe_bazooka_A = atlas.findRegion("0021");
		axe_bazooka_H = atlas.findRegion("0028");
		axe_bazooka_I = atlas.findRegion("0145");
		axe_bazooka_J = atlas.findRegion("0146");
		axe_bazooka_moving_A = new Animation(0.1f, atlas.findRegion("0022"), atlas.findRegion("0023"), atlas.findRegion("0024"), atlas.findRegion("0025"), atlas.findRegion("0026"),
				atlas.findRegion("0027"));
		axe_bazooka_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_bazooka_moving_H = new Animation(0.1f, atlas.findRegion("0029"), atlas.findRegion("0030"), atlas.findRegion("0031"), atlas.findRegion("0032"), atlas.findRegion("0033"),
				atlas.findRegion("0034"));
		axe_bazooka_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		axe_bazooka_firing_A = new Animation(0.1f, atlas.findRegion("0035"), atlas.findRegion("0036"), atlas.findRegion("0037"), atlas.findRegion("0038"), atlas.findRegion("0000"));
		axe_bazooka_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_bazooka_firing_B = new Animation(0.1f, atlas.findRegion("0039"), atlas.findRegion("0040"), atlas.findRegion("0041"), atlas.findRegion("0042"), atlas.findRegion("0000"));
		axe_bazooka_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		axe_tank_A = atlas.findRegion("0105");
		axe_tank_E = atlas.findRegion("0109");
		axe_tank_I = atlas.findRegion("0161");
		axe_tank_J = atlas.findRegion("0162");
		axe_tank_moving_A = new Animation(0.1f, axe_tank_A, atlas.findRegion("0106"), atlas.findRegion("0107"), atlas.findRegion("0108"));
		axe_tank_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_tank_moving_E = new Animation(0.1f, axe_tank_E, atlas.findRegion("0110"), atlas.findRegion("0111"), atlas.findRegion("0112"));
		axe_tank_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		axe_tank_firing_A = new Animation(0.1f, atlas.findRegion("0113"), atlas.findRegion("0114"), atlas.findRegion("0115"), atlas.findRegion("0116"), atlas.findRegion("0117"),
				atlas.findRegion("0000"));
		axe_tank_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_tank_firing_F = new Animation(0.1f, atlas.findRegion("0118"), atlas.findRegion("0119"), atlas.findRegion("0120"), atlas.findRegion("0121"), atlas.findRegion("0122"),
				atlas.findRegion("0000"));
		axe_tank_firing_F.setPlayMode(Animation.PlayMode.NORMAL);

		axe_jeep_A = atlas.findRegion("0079");
		axe_jeep_E = atlas.findRegion("0083");
		axe_jeep_I = atlas.findRegion("0157");
		axe_jeep_J = atlas.findRegion("0158");
		axe_jeep_moving_A = new Animation(0.1f, axe_jeep_A, atlas.findRegion("0080"), atlas.findRegion("0081"), atlas.findRegion("0082"));
		axe_jeep_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_jeep_moving_E = new Animation(0.1f, axe_jeep_E, atlas.findRegion("0084"), atlas.findRegion("0085"), atlas.findRegion("0086"));
		axe_jeep_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		axe_jeep_firing_A = new Animation(0.1f, atlas.findRegion("0087"), atlas.findRegion("0000"));
		axe_jeep_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_jeep_firing_B = new Animation(0.1f, atlas.findRegion("0088"), atlas.findRegion("0000"));
		axe_jeep_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		axe_truck_A = atlas.findRegion("0123");
		axe_truck_E = atlas.findRegion("0127");
		axe_truck_I = atlas.findRegion("0163");
		axe_truck_J = atlas.findRegion("0164");
		axe_truck_moving_A = new Animation(0.1f, axe_truck_A, atlas.findRegion("0124"), atlas.findRegion("0125"), atlas.findRegion("0126"));
		axe_truck_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_truck_moving_E = new Animation(0.1f, axe_truck_E, atlas.findRegion("0128"), atlas.findRegion("0129"), atlas.findRegion("0130"));
		axe_truck_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		axe_plane_A = atlas.findRegion("0089");
		axe_plane_E = atlas.findRegion("0093");
		axe_plane_I = atlas.findRegion("0159");
		axe_plane_J = atlas.findRegion("0160");
		axe_plane_moving_A = new Animation(0.1f, axe_plane_A, atlas.findRegion("0090"), atlas.findRegion("0091"), atlas.findRegion("0092"));
		axe_plane_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_plane_moving_E = new Animation(0.1f, axe_plane_E, atlas.findRegion("0094"), atlas.findRegion("0095"), atlas.findRegion("0096"));
		axe_plane_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		axe_plane_firing_A = new Animation(0.1f, atlas.findRegion("0097"), atlas.findRegion("0098"), atlas.findRegion("0099"), atlas.findRegion("0100"), atlas.findRegion("0000"));
		axe_plane_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_plane_firing_E = new Animation(0.1f, atlas.findRegion("0101"), atlas.findRegion("0102"), atlas.findRegion("0103"), atlas.findRegion("0104"), atlas.findRegion("0000"));
		axe_plane_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		axe_battleship_A = atlas.findRegion("0013");
		axe_battleship_B = atlas.findRegion("0014");
		axe_battleship_I = atlas.findRegion("0149");
		axe_battleship_J = atlas.findRegion("0150");
		axe_battleship_firing_A = new Animation(0.1f, atlas.findRegion("0015"), atlas.findRegion("0016"), atlas.findRegion("0017"), atlas.findRegion("0000"));
		axe_battleship_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_battleship_firing_B = new Animation(0.1f, atlas.findRegion("0018"), atlas.findRegion("0019"), atlas.findRegion("0020"), atlas.findRegion("0000"));
		axe_battleship_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		axe_barge_empty_A = atlas.findRegion("0001");
		axe_barge_empty_B = atlas.findRegion("0002");
		axe_barge_empty_I = atlas.findRegion("0147");
		axe_barge_empty_J = atlas.findRegion("0148");
		axe_barge_men_A = atlas.findRegion("0005");
		axe_barge_men_B = atlas.findRegion("0006");
		axe_barge_jeep_A = atlas.findRegion("0007");
		axe_barge_jeep_B = atlas.findRegion("0008");
		axe_barge_tank_A = atlas.findRegion("0009");
		axe_barge_tank_B = atlas.findRegion("0010");
		axe_barge_truck_A = atlas.findRegion("0011");
		axe_barge_truck_B = atlas.findRegion("0012");
		axe_barge_halftrack_A = atlas.findRegion("0003");
		axe_barge_halftrack_B = atlas.findRegion("0004");
		// AXE-only barge cargo, looked up from names past the shared range, like the sidecar unit
		// below.
		axe_barge_sidecar_A = atlas.findRegion("0259");
		axe_barge_sidecar_B = atlas.findRegion("0260");

		axe_halftrack_A = atlas.findRegion("0043");
		axe_halftrack_E = atlas.findRegion("0047");
		axe_halftrack_I = atlas.findRegion("0151");
		axe_halftrack_J = atlas.findRegion("0152");
		axe_halftrack_moving_A = new Animation(0.1f, axe_halftrack_A, atlas.findRegion("0044"), atlas.findRegion("0045"), atlas.findRegion("0046"));
		axe_halftrack_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_halftrack_moving_B = new Animation(0.1f, axe_halftrack_E, atlas.findRegion("0048"), atlas.findRegion("0049"), atlas.findRegion("0050"));
		axe_halftrack_moving_B.setPlayMode(Animation.PlayMode.LOOP);
		axe_halftrack_firing_A = new Animation(0.1f, atlas.findRegion("0051"), atlas.findRegion("0000"));
		axe_halftrack_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_halftrack_firing_B = new Animation(0.1f, atlas.findRegion("0052"), atlas.findRegion("0000"));
		axe_halftrack_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		axe_artillery_A = atlas.findRegion("0053");
		axe_artillery_B = atlas.findRegion("0054");
		axe_artillery_I = atlas.findRegion("0153");
		axe_artillery_J = atlas.findRegion("0154");
		axe_artillery_firing_A = new Animation(0.1f, atlas.findRegion("0055"), atlas.findRegion("0056"), atlas.findRegion("0057"), atlas.findRegion("0058"), atlas.findRegion("0000"));
		axe_artillery_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_artillery_firing_E = new Animation(0.1f, atlas.findRegion("0059"), atlas.findRegion("0060"), atlas.findRegion("0061"), atlas.findRegion("0062"), atlas.findRegion("0000"));
		axe_artillery_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		axe_transporter_A = atlas.findRegion("0137");
		axe_transporter_E = atlas.findRegion("0141");
		axe_transporter_I = atlas.findRegion("0165");
		axe_transporter_J = atlas.findRegion("0166");
		axe_transporter_moving_A = new Animation(0.1f, axe_transporter_A, atlas.findRegion("0138"), atlas.findRegion("0139"), atlas.findRegion("0140"));
		axe_transporter_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_transporter_moving_E = new Animation(0.1f, axe_transporter_E, atlas.findRegion("0142"), atlas.findRegion("0143"), atlas.findRegion("0144"));
		axe_transporter_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		axe_destroyer_A = atlas.findRegion("0167");
		axe_destroyer_B = atlas.findRegion("0168");
		axe_destroyer_I = atlas.findRegion("0169");
		axe_destroyer_J = atlas.findRegion("0170");
		axe_destroyer_firing_A = new Animation(0.1f, atlas.findRegion("0171"), atlas.findRegion("0000"));
		axe_destroyer_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_destroyer_firing_B = new Animation(0.1f, atlas.findRegion("0172"), atlas.findRegion("0000"));
		axe_destroyer_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		axe_bomber_A = atlas.findRegion("0173");
		axe_bomber_E = atlas.findRegion("0177");
		axe_bomber_I = atlas.findRegion("0181");
		axe_bomber_J = atlas.findRegion("0182");
		axe_bomber_moving_A = new Animation(0.1f, axe_bomber_A, atlas.findRegion("0174"), atlas.findRegion("0175"), atlas.findRegion("0176"));
		axe_bomber_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_bomber_moving_E = new Animation(0.1f, axe_bomber_E, atlas.findRegion("0178"), atlas.findRegion("0179"), atlas.findRegion("0180"));
		axe_bomber_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		axe_bomber_firing_A = new Animation(0.1f, atlas.findRegion("0183"), atlas.findRegion("0184"), atlas.findRegion("0185"), atlas.findRegion("0186"), atlas.findRegion("0000"));
		axe_bomber_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		axe_bomber_firing_E = new Animation(0.1f, atlas.findRegion("0187"), atlas.findRegion("0188"), atlas.findRegion("0189"), atlas.findRegion("0190"), atlas.findRegion("0000"));
		axe_bomber_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		// Sidecar animations follow the jeep pattern: four-frame LOOP moving animations that start
		// from the static pose, and two-frame LOOP firing animations ending on 0000.
		axe_sidecar_A = atlas.findRegion("0191");
		axe_sidecar_E = atlas.findRegion("0195");
		axe_sidecar_I = atlas.findRegion("0201");
		axe_sidecar_J = atlas.findRegion("0202");
		axe_sidecar_moving_A = new Animation(0.1f, axe_sidecar_A, atlas.findRegion("0192"), atlas.findRegion("0193"), atlas.findRegion("0194"));
		axe_sidecar_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_sidecar_moving_E = new Animation(0.1f, axe_sidecar_E, atlas.findRegion("0196"), atlas.findRegion("0197"), atlas.findRegion("0198"));
		axe_sidecar_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		axe_sidecar_firing_A = new Animation(0.1f, atlas.findRegion("0199"), atlas.findRegion("0000"));
		axe_sidecar_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		axe_sidecar_firing_B = new Animation(0.1f, atlas.findRegion("0200"), atlas.findRegion("0000"));
		axe_sidecar_firing_B.setPlayMode(Animation.PlayMode.LOOP);
	}

	/**
	 * Loads units_urss.txt and fills the URSS fields using the shared names for every common unit.
	 * It then adds the barge katioucha pair and the katioucha unit, whose regions come from names
	 * past the shared range.
	 */
	public static void initURSS() {

		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("units_urss.txt"));

		urss_infantry_A = atlas.findRegion("0063");
		urss_infantry_H = atlas.findRegion("0070");
		urss_infantry_I = atlas.findRegion("0155");
		urss_infantry_J = atlas.findRegion("0156");
		urss_infantry_moving_A = new Animation(0.1f, atlas.findRegion("0064"), atlas.findRegion("0065"), atlas.findRegion("0066"), atlas.findRegion("0067"), atlas.findRegion("0068"),
				atlas.findRegion("0069"));
		urss_infantry_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_infantry_moving_H = new Animation(0.1f, atlas.findRegion("0071"), atlas.findRegion("0072"), atlas.findRegion("0073"), atlas.findRegion("0074"), atlas.findRegion("0075"),
				atlas.findRegion("0076"));
		urss_infantry_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		urss_infantry_firing_A = new Animation(0.1f, atlas.findRegion("0077"), atlas.findRegion("0000"));
		urss_infantry_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_infantry_firing_B = new Animation(0.1f, atlas.findRegion("0078"), atlas.findRegion("0000"));
		urss_infantry_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		urss_bazooka_A = atlas.findRegion("0021");
		urss_bazooka_H = atlas.findRegion("0028");
		urss_bazooka_I = atlas.findRegion("0145");
		urss_bazooka_J = atlas.findRegion("0146");
		urss_bazooka_moving_A = new Animation(0.1f, atlas.findRegion("0022"), atlas.findRegion("0023"), atlas.findRegion("0024"), atlas.findRegion("0025"), atlas.findRegion("0026"),
				atlas.findRegion("0027"));
		urss_bazooka_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_bazooka_moving_H = new Animation(0.1f, atlas.findRegion("0029"), atlas.findRegion("0030"), atlas.findRegion("0031"), atlas.findRegion("0032"), atlas.findRegion("0033"),
				atlas.findRegion("0034"));
		urss_bazooka_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		urss_bazooka_firing_A = new Animation(0.1f, atlas.findRegion("0035"), atlas.findRegion("0036"), atlas.findRegion("0037"), atlas.findRegion("0038"), atlas.findRegion("0000"));
		urss_bazooka_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_bazooka_firing_B = new Animation(0.1f, atlas.findRegion("0039"), atlas.findRegion("0040"), atlas.findRegion("0041"), atlas.findRegion("0042"), atlas.findRegion("0000"));
		urss_bazooka_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		urss_tank_A = atlas.findRegion("0105");
		urss_tank_E = atlas.findRegion("0109");
		urss_tank_I = atlas.findRegion("0161");
		urss_tank_J = atlas.findRegion("0162");
		urss_tank_moving_A = new Animation(0.1f, urss_tank_A, atlas.findRegion("0106"), atlas.findRegion("0107"), atlas.findRegion("0108"));
		urss_tank_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_tank_moving_E = new Animation(0.1f, urss_tank_E, atlas.findRegion("0110"), atlas.findRegion("0111"), atlas.findRegion("0112"));
		urss_tank_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		urss_tank_firing_A = new Animation(0.1f, atlas.findRegion("0113"), atlas.findRegion("0114"), atlas.findRegion("0115"), atlas.findRegion("0116"), atlas.findRegion("0117"),
				atlas.findRegion("0000"));
		urss_tank_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_tank_firing_F = new Animation(0.1f, atlas.findRegion("0118"), atlas.findRegion("0119"), atlas.findRegion("0120"), atlas.findRegion("0121"), atlas.findRegion("0122"),
				atlas.findRegion("0000"));
		urss_tank_firing_F.setPlayMode(Animation.PlayMode.NORMAL);

		urss_jeep_A = atlas.findRegion("0079");
		urss_jeep_E = atlas.findRegion("0083");
		urss_jeep_I = atlas.findRegion("0157");
		urss_jeep_J = atlas.findRegion("0158");
		urss_jeep_moving_A = new Animation(0.1f, urss_jeep_A, atlas.findRegion("0080"), atlas.findRegion("0081"), atlas.findRegion("0082"));
		urss_jeep_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_jeep_moving_E = new Animation(0.1f, urss_jeep_E, atlas.findRegion("0084"), atlas.findRegion("0085"), atlas.findRegion("0086"));
		urss_jeep_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		urss_jeep_firing_A = new Animation(0.1f, atlas.findRegion("0087"), atlas.findRegion("0000"));
		urss_jeep_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_jeep_firing_B = new Animation(0.1f, atlas.findRegion("0088"), atlas.findRegion("0000"));
		urss_jeep_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		urss_truck_A = atlas.findRegion("0123");
		urss_truck_E = atlas.findRegion("0127");
		urss_truck_I = atlas.findRegion("0163");
		urss_truck_J = atlas.findRegion("0164");
		urss_truck_moving_A = new Animation(0.1f, urss_truck_A, atlas.findRegion("0124"), atlas.findRegion("0125"), atlas.findRegion("0126"));
		urss_truck_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_truck_moving_E = new Animation(0.1f, urss_truck_E, atlas.findRegion("0128"), atlas.findRegion("0129"), atlas.findRegion("0130"));
		urss_truck_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		urss_plane_A = atlas.findRegion("0089");
		urss_plane_E = atlas.findRegion("0093");
		urss_plane_I = atlas.findRegion("0159");
		urss_plane_J = atlas.findRegion("0160");
		urss_plane_moving_A = new Animation(0.1f, urss_plane_A, atlas.findRegion("0090"), atlas.findRegion("0091"), atlas.findRegion("0092"));
		urss_plane_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_plane_moving_E = new Animation(0.1f, urss_plane_E, atlas.findRegion("0094"), atlas.findRegion("0095"), atlas.findRegion("0096"));
		urss_plane_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		urss_plane_firing_A = new Animation(0.1f, atlas.findRegion("0097"), atlas.findRegion("0098"), atlas.findRegion("0099"), atlas.findRegion("0100"), atlas.findRegion("0000"));
		urss_plane_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_plane_firing_E = new Animation(0.1f, atlas.findRegion("0101"), atlas.findRegion("0102"), atlas.findRegion("0103"), atlas.findRegion("0104"), atlas.findRegion("0000"));
		urss_plane_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		urss_battleship_A = atlas.findRegion("0013");
		urss_battleship_B = atlas.findRegion("0014");
		urss_battleship_I = atlas.findRegion("0149");
		urss_battleship_J = atlas.findRegion("0150");
		urss_battleship_firing_A = new Animation(0.1f, atlas.findRegion("0015"), atlas.findRegion("0016"), atlas.findRegion("0017"), atlas.findRegion("0000"));
		urss_battleship_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_battleship_firing_B = new Animation(0.1f, atlas.findRegion("0018"), atlas.findRegion("0019"), atlas.findRegion("0020"), atlas.findRegion("0000"));
		urss_battleship_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		urss_barge_empty_A = atlas.findRegion("0001");
		urss_barge_empty_B = atlas.findRegion("0002");
		urss_barge_empty_I = atlas.findRegion("0147");
		urss_barge_empty_J = atlas.findRegion("0148");
		urss_barge_men_A = atlas.findRegion("0005");
		urss_barge_men_B = atlas.findRegion("0006");
		urss_barge_jeep_A = atlas.findRegion("0007");
		urss_barge_jeep_B = atlas.findRegion("0008");
		urss_barge_tank_A = atlas.findRegion("0009");
		urss_barge_tank_B = atlas.findRegion("0010");
		urss_barge_truck_A = atlas.findRegion("0011");
		urss_barge_truck_B = atlas.findRegion("0012");
		urss_barge_halftrack_A = atlas.findRegion("0003");
		urss_barge_halftrack_B = atlas.findRegion("0004");
		urss_barge_katioucha_A = atlas.findRegion("0261");
		urss_barge_katioucha_B = atlas.findRegion("0262");

		urss_halftrack_A = atlas.findRegion("0043");
		urss_halftrack_E = atlas.findRegion("0047");
		urss_halftrack_I = atlas.findRegion("0151");
		urss_halftrack_J = atlas.findRegion("0152");
		urss_halftrack_moving_A = new Animation(0.1f, urss_halftrack_A, atlas.findRegion("0044"), atlas.findRegion("0045"), atlas.findRegion("0046"));
		urss_halftrack_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_halftrack_moving_B = new Animation(0.1f, urss_halftrack_E, atlas.findRegion("0048"), atlas.findRegion("0049"), atlas.findRegion("0050"));
		urss_halftrack_moving_B.setPlayMode(Animation.PlayMode.LOOP);
		urss_halftrack_firing_A = new Animation(0.1f, atlas.findRegion("0051"), atlas.findRegion("0000"));
		urss_halftrack_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_halftrack_firing_B = new Animation(0.1f, atlas.findRegion("0052"), atlas.findRegion("0000"));
		urss_halftrack_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		urss_artillery_A = atlas.findRegion("0053");
		urss_artillery_B = atlas.findRegion("0054");
		urss_artillery_I = atlas.findRegion("0153");
		urss_artillery_J = atlas.findRegion("0154");
		urss_artillery_firing_A = new Animation(0.1f, atlas.findRegion("0055"), atlas.findRegion("0056"), atlas.findRegion("0057"), atlas.findRegion("0058"), atlas.findRegion("0000"));
		urss_artillery_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_artillery_firing_E = new Animation(0.1f, atlas.findRegion("0059"), atlas.findRegion("0060"), atlas.findRegion("0061"), atlas.findRegion("0062"), atlas.findRegion("0000"));
		urss_artillery_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		urss_transporter_A = atlas.findRegion("0137");
		urss_transporter_E = atlas.findRegion("0141");
		urss_transporter_I = atlas.findRegion("0165");
		urss_transporter_J = atlas.findRegion("0166");
		urss_transporter_moving_A = new Animation(0.1f, urss_transporter_A, atlas.findRegion("0138"), atlas.findRegion("0139"), atlas.findRegion("0140"));
		urss_transporter_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_transporter_moving_E = new Animation(0.1f, urss_transporter_E, atlas.findRegion("0142"), atlas.findRegion("0143"), atlas.findRegion("0144"));
		urss_transporter_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		urss_destroyer_A = atlas.findRegion("0167");
		urss_destroyer_B = atlas.findRegion("0168");
		urss_destroyer_I = atlas.findRegion("0169");
		urss_destroyer_J = atlas.findRegion("0170");
		urss_destroyer_firing_A = new Animation(0.1f, atlas.findRegion("0171"), atlas.findRegion("0000"));
		urss_destroyer_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_destroyer_firing_B = new Animation(0.1f, atlas.findRegion("0172"), atlas.findRegion("0000"));
		urss_destroyer_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		urss_bomber_A = atlas.findRegion("0173");
		urss_bomber_E = atlas.findRegion("0177");
		urss_bomber_I = atlas.findRegion("0181");
		urss_bomber_J = atlas.findRegion("0182");
		urss_bomber_moving_A = new Animation(0.1f, urss_bomber_A, atlas.findRegion("0174"), atlas.findRegion("0175"), atlas.findRegion("0176"));
		urss_bomber_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		urss_bomber_moving_E = new Animation(0.1f, urss_bomber_E, atlas.findRegion("0178"), atlas.findRegion("0179"), atlas.findRegion("0180"));
		urss_bomber_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		urss_bomber_firing_A = new Animation(0.1f, atlas.findRegion("0183"), atlas.findRegion("0184"), atlas.findRegion("0185"), atlas.findRegion("0186"), atlas.findRegion("0000"));
		urss_bomber_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_bomber_firing_E = new Animation(0.1f, atlas.findRegion("0187"), atlas.findRegion("0188"), atlas.findRegion("0189"), atlas.findRegion("0190"), atlas.findRegion("0000"));
		urss_bomber_firing_E.setPlayMode(Animation.PlayMode.NORMAL);
		
		urss_katioucha_A = atlas.findRegion("0203");
		urss_katioucha_B = atlas.findRegion("0207");
		urss_katioucha_I = atlas.findRegion("0211");
		urss_katioucha_J = atlas.findRegion("0212");
		urss_katioucha_moving_A = new Animation(0.1f, urss_katioucha_A, atlas.findRegion("0204"), atlas.findRegion("0205"), atlas.findRegion("0206"));
		urss_katioucha_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		// A moving_E animation built from a B static: four LOOP frames, 0.4 s per cycle. The
		// firing animations below play once over four frames plus 0000.
		urss_katioucha_moving_E = new Animation(0.1f, urss_katioucha_B, atlas.findRegion("0208"), atlas.findRegion("0209"), atlas.findRegion("0210"));
		urss_katioucha_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		urss_katioucha_firing_A = new Animation(0.1f, atlas.findRegion("0213"), atlas.findRegion("0214"), atlas.findRegion("0215"), atlas.findRegion("0216"), atlas.findRegion("0000"));
		urss_katioucha_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		urss_katioucha_firing_E = new Animation(0.1f, atlas.findRegion("0217"), atlas.findRegion("0218"), atlas.findRegion("0219"), atlas.findRegion("0220"), atlas.findRegion("0000"));
		urss_katioucha_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

	}

	/**
	 * Loads units_jap.txt and fills the JAP fields using the shared names for every common unit.
	 * It then adds the barge chiha pair and the chiha unit from names past the shared range.
	 */
	public static void initJAP() {

		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("units_jap.txt"));

		jap_infantry_A = atlas.findRegion("0063");
		jap_infantry_H = atlas.findRegion("0070");
		jap_infantry_I = atlas.findRegion("0155");
		jap_infantry_J = atlas.findRegion("0156");
		jap_infantry_moving_A = new Animation(0.1f, atlas.findRegion("0064"), atlas.findRegion("0065"), atlas.findRegion("0066"), atlas.findRegion("0067"), atlas.findRegion("0068"),
				atlas.findRegion("0069"));
		jap_infantry_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_infantry_moving_H = new Animation(0.1f, atlas.findRegion("0071"), atlas.findRegion("0072"), atlas.findRegion("0073"), atlas.findRegion("0074"), atlas.findRegion("0075"),
				atlas.findRegion("0076"));
		jap_infantry_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		jap_infantry_firing_A = new Animation(0.1f, atlas.findRegion("0077"), atlas.findRegion("0000"));
		jap_infantry_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_infantry_firing_B = new Animation(0.1f, atlas.findRegion("0078"), atlas.findRegion("0000"));
		jap_infantry_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		jap_bazooka_A = atlas.findRegion("0021");
		jap_bazooka_H = atlas.findRegion("0028");
		jap_bazooka_I = atlas.findRegion("0145");
		jap_bazooka_J = atlas.findRegion("0146");
		jap_bazooka_moving_A = new Animation(0.1f, atlas.findRegion("0022"), atlas.findRegion("0023"), atlas.findRegion("0024"), atlas.findRegion("0025"), atlas.findRegion("0026"),
				atlas.findRegion("0027"));
		jap_bazooka_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_bazooka_moving_H = new Animation(0.1f, atlas.findRegion("0029"), atlas.findRegion("0030"), atlas.findRegion("0031"), atlas.findRegion("0032"), atlas.findRegion("0033"),
				atlas.findRegion("0034"));
		jap_bazooka_moving_H.setPlayMode(Animation.PlayMode.LOOP);
		jap_bazooka_firing_A = new Animation(0.1f, atlas.findRegion("0035"), atlas.findRegion("0036"), atlas.findRegion("0037"), atlas.findRegion("0038"), atlas.findRegion("0000"));
		jap_bazooka_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_bazooka_firing_B = new Animation(0.1f, atlas.findRegion("0039"), atlas.findRegion("0040"), atlas.findRegion("0041"), atlas.findRegion("0042"), atlas.findRegion("0000"));
		jap_bazooka_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		jap_tank_A = atlas.findRegion("0105");
		jap_tank_E = atlas.findRegion("0109");
		jap_tank_I = atlas.findRegion("0161");
		jap_tank_J = atlas.findRegion("0162");
		jap_tank_moving_A = new Animation(0.1f, jap_tank_A, atlas.findRegion("0106"), atlas.findRegion("0107"), atlas.findRegion("0108"));
		jap_tank_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_tank_moving_E = new Animation(0.1f, jap_tank_E, atlas.findRegion("0110"), atlas.findRegion("0111"), atlas.findRegion("0112"));
		jap_tank_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		jap_tank_firing_A = new Animation(0.1f, atlas.findRegion("0113"), atlas.findRegion("0114"), atlas.findRegion("0115"), atlas.findRegion("0116"), atlas.findRegion("0117"),
				atlas.findRegion("0000"));
		jap_tank_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_tank_firing_F = new Animation(0.1f, atlas.findRegion("0118"), atlas.findRegion("0119"), atlas.findRegion("0120"), atlas.findRegion("0121"), atlas.findRegion("0122"),
				atlas.findRegion("0000"));
		jap_tank_firing_F.setPlayMode(Animation.PlayMode.NORMAL);

		jap_jeep_A = atlas.findRegion("0079");
		jap_jeep_E = atlas.findRegion("0083");
		jap_jeep_I = atlas.findRegion("0157");
		jap_jeep_J = atlas.findRegion("0158");
		jap_jeep_moving_A = new Animation(0.1f, jap_jeep_A, atlas.findRegion("0080"), atlas.findRegion("0081"), atlas.findRegion("0082"));
		jap_jeep_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_jeep_moving_E = new Animation(0.1f, jap_jeep_E, atlas.findRegion("0084"), atlas.findRegion("0085"), atlas.findRegion("0086"));
		jap_jeep_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		jap_jeep_firing_A = new Animation(0.1f, atlas.findRegion("0087"), atlas.findRegion("0000"));
		jap_jeep_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_jeep_firing_B = new Animation(0.1f, atlas.findRegion("0088"), atlas.findRegion("0000"));
		jap_jeep_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		jap_truck_A = atlas.findRegion("0123");
		jap_truck_E = atlas.findRegion("0127");
		jap_truck_I = atlas.findRegion("0163");
		jap_truck_J = atlas.findRegion("0164");
		jap_truck_moving_A = new Animation(0.1f, jap_truck_A, atlas.findRegion("0124"), atlas.findRegion("0125"), atlas.findRegion("0126"));
		jap_truck_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_truck_moving_E = new Animation(0.1f, jap_truck_E, atlas.findRegion("0128"), atlas.findRegion("0129"), atlas.findRegion("0130"));
		jap_truck_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		jap_plane_A = atlas.findRegion("0089");
		jap_plane_E = atlas.findRegion("0093");
		jap_plane_I = atlas.findRegion("0159");
		jap_plane_J = atlas.findRegion("0160");
		jap_plane_moving_A = new Animation(0.1f, jap_plane_A, atlas.findRegion("0090"), atlas.findRegion("0091"), atlas.findRegion("0092"));
		jap_plane_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_plane_moving_E = new Animation(0.1f, jap_plane_E, atlas.findRegion("0094"), atlas.findRegion("0095"), atlas.findRegion("0096"));
		jap_plane_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		jap_plane_firing_A = new Animation(0.1f, atlas.findRegion("0097"), atlas.findRegion("0098"), atlas.findRegion("0099"), atlas.findRegion("0100"), atlas.findRegion("0000"));
		jap_plane_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_plane_firing_E = new Animation(0.1f, atlas.findRegion("0101"), atlas.findRegion("0102"), atlas.findRegion("0103"), atlas.findRegion("0104"), atlas.findRegion("0000"));
		jap_plane_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		jap_battleship_A = atlas.findRegion("0013");
		jap_battleship_B = atlas.findRegion("0014");
		jap_battleship_I = atlas.findRegion("0149");
		jap_battleship_J = atlas.findRegion("0150");
		jap_battleship_firing_A = new Animation(0.1f, atlas.findRegion("0015"), atlas.findRegion("0016"), atlas.findRegion("0017"), atlas.findRegion("0000"));
		jap_battleship_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_battleship_firing_B = new Animation(0.1f, atlas.findRegion("0018"), atlas.findRegion("0019"), atlas.findRegion("0020"), atlas.findRegion("0000"));
		jap_battleship_firing_B.setPlayMode(Animation.PlayMode.NORMAL);

		jap_barge_empty_A = atlas.findRegion("0001");
		jap_barge_empty_B = atlas.findRegion("0002");
		jap_barge_empty_I = atlas.findRegion("0147");
		jap_barge_empty_J = atlas.findRegion("0148");
		jap_barge_men_A = atlas.findRegion("0005");
		jap_barge_men_B = atlas.findRegion("0006");
		jap_barge_jeep_A = atlas.findRegion("0007");
		jap_barge_jeep_B = atlas.findRegion("0008");
		jap_barge_tank_A = atlas.findRegion("0009");
		jap_barge_tank_B = atlas.findRegion("0010");
		jap_barge_truck_A = atlas.findRegion("0011");
		jap_barge_truck_B = atlas.findRegion("0012");
		jap_barge_halftrack_A = atlas.findRegion("0003");
		jap_barge_halftrack_B = atlas.findRegion("0004");
		// JAP-only barge cargo, one A and B pair like the other cargo variants.
		jap_barge_chiha_A = atlas.findRegion("0263");
		jap_barge_chiha_B = atlas.findRegion("0264");

		jap_halftrack_A = atlas.findRegion("0043");
		jap_halftrack_E = atlas.findRegion("0047");
		jap_halftrack_I = atlas.findRegion("0151");
		jap_halftrack_J = atlas.findRegion("0152");
		jap_halftrack_moving_A = new Animation(0.1f, jap_halftrack_A, atlas.findRegion("0044"), atlas.findRegion("0045"), atlas.findRegion("0046"));
		jap_halftrack_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_halftrack_moving_B = new Animation(0.1f, jap_halftrack_E, atlas.findRegion("0048"), atlas.findRegion("0049"), atlas.findRegion("0050"));
		jap_halftrack_moving_B.setPlayMode(Animation.PlayMode.LOOP);
		jap_halftrack_firing_A = new Animation(0.1f, atlas.findRegion("0051"), atlas.findRegion("0000"));
		jap_halftrack_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_halftrack_firing_B = new Animation(0.1f, atlas.findRegion("0052"), atlas.findRegion("0000"));
		jap_halftrack_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		jap_artillery_A = atlas.findRegion("0053");
		jap_artillery_B = atlas.findRegion("0054");
		jap_artillery_I = atlas.findRegion("0153");
		jap_artillery_J = atlas.findRegion("0154");
		jap_artillery_firing_A = new Animation(0.1f, atlas.findRegion("0055"), atlas.findRegion("0056"), atlas.findRegion("0057"), atlas.findRegion("0058"), atlas.findRegion("0000"));
		jap_artillery_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_artillery_firing_E = new Animation(0.1f, atlas.findRegion("0059"), atlas.findRegion("0060"), atlas.findRegion("0061"), atlas.findRegion("0062"), atlas.findRegion("0000"));
		jap_artillery_firing_E.setPlayMode(Animation.PlayMode.NORMAL);

		jap_transporter_A = atlas.findRegion("0137");
		jap_transporter_E = atlas.findRegion("0141");
		jap_transporter_I = atlas.findRegion("0165");
		jap_transporter_J = atlas.findRegion("0166");
		jap_transporter_moving_A = new Animation(0.1f, jap_transporter_A, atlas.findRegion("0138"), atlas.findRegion("0139"), atlas.findRegion("0140"));
		jap_transporter_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_transporter_moving_E = new Animation(0.1f, jap_transporter_E, atlas.findRegion("0142"), atlas.findRegion("0143"), atlas.findRegion("0144"));
		jap_transporter_moving_E.setPlayMode(Animation.PlayMode.LOOP);

		jap_destroyer_A = atlas.findRegion("0167");
		jap_destroyer_B = atlas.findRegion("0168");
		jap_destroyer_I = atlas.findRegion("0169");
		jap_destroyer_J = atlas.findRegion("0170");
		jap_destroyer_firing_A = new Animation(0.1f, atlas.findRegion("0171"), atlas.findRegion("0000"));
		jap_destroyer_firing_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_destroyer_firing_B = new Animation(0.1f, atlas.findRegion("0172"), atlas.findRegion("0000"));
		jap_destroyer_firing_B.setPlayMode(Animation.PlayMode.LOOP);

		jap_bomber_A = atlas.findRegion("0173");
		jap_bomber_E = atlas.findRegion("0177");
		jap_bomber_I = atlas.findRegion("0181");
		jap_bomber_J = atlas.findRegion("0182");
		jap_bomber_moving_A = new Animation(0.1f, jap_bomber_A, atlas.findRegion("0174"), atlas.findRegion("0175"), atlas.findRegion("0176"));
		jap_bomber_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_bomber_moving_E = new Animation(0.1f, jap_bomber_E, atlas.findRegion("0178"), atlas.findRegion("0179"), atlas.findRegion("0180"));
		jap_bomber_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		jap_bomber_firing_A = new Animation(0.1f, atlas.findRegion("0183"), atlas.findRegion("0184"), atlas.findRegion("0185"), atlas.findRegion("0186"), atlas.findRegion("0000"));
		jap_bomber_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_bomber_firing_E = new Animation(0.1f, atlas.findRegion("0187"), atlas.findRegion("0188"), atlas.findRegion("0189"), atlas.findRegion("0190"), atlas.findRegion("0000"));
		jap_bomber_firing_E.setPlayMode(Animation.PlayMode.NORMAL);
		
		// Chiha regions follow the tank layout: A and E statics, four-frame LOOP moving animations
		// that start from those statics, and firing animations with a longer sequence.
		jap_chiha_A = atlas.findRegion("0221");
		jap_chiha_E = atlas.findRegion("0225");
		jap_chiha_I = atlas.findRegion("0229");
		jap_chiha_J = atlas.findRegion("0230");
		jap_chiha_moving_A = new Animation(0.1f, jap_chiha_A, atlas.findRegion("0222"), atlas.findRegion("0223"), atlas.findRegion("0224"));
		jap_chiha_moving_A.setPlayMode(Animation.PlayMode.LOOP);
		jap_chiha_moving_E = new Animation(0.1f, jap_chiha_E, atlas.findRegion("0226"), atlas.findRegion("0227"), atlas.findRegion("0228"));
		jap_chiha_moving_E.setPlayMode(Animation.PlayMode.LOOP);
		// Chiha firing has five frames plus 0000, six frames lasting 0.6 s under NORMAL, the same
		// shape as the tank firing sequences. It holds 0000 from 0.5 s onward.
		jap_chiha_firing_A = new Animation(0.1f, atlas.findRegion("0231"), atlas.findRegion("0232"), atlas.findRegion("0233"), atlas.findRegion("0234"), atlas.findRegion("0235"), atlas.findRegion("0000"));
		jap_chiha_firing_A.setPlayMode(Animation.PlayMode.NORMAL);
		jap_chiha_firing_F = new Animation(0.1f, atlas.findRegion("0236"), atlas.findRegion("0237"), atlas.findRegion("0238"), atlas.findRegion("0239"), atlas.findRegion("0240"), atlas.findRegion("0000"));
		jap_chiha_firing_F.setPlayMode(Animation.PlayMode.NORMAL);

	}

	/**
	 * Private, so the only way in is init, while every other loader is public and can be rerun
	 * alone. It fills all the UI fields: info and dialog backgrounds, flags, supply icons and
	 * warnings, markers, squares, life and defence indicators, turn and corner pieces, and
	 * buttons.
	 */
	private static void initSquare() {

		// Two atlases are opened in one declaration: atlas (square.txt) serves every lookup in
		// this method except the turn and corner group, which reads atlasB (squareB.txt). Looking
		// a region up in the wrong one returns null.
		TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("square.txt")), atlasB = new TextureAtlas(Gdx.files.internal("squareB.txt"));

		info_bg = atlas.findRegion("info_bg");
		info_bg_small = atlas.findRegion("info_bg_small");
		shield_big = atlas.findRegion("shield_big");
		shield_big_empty = atlas.findRegion("shield_big_empty");

		usa_flag = atlas.findRegion("usa");
		// all_flag reads the region named axe; there is no axe_flag field.
		all_flag = atlas.findRegion("axe");
		urss_flag = atlas.findRegion("urss");
		jap_flag = atlas.findRegion("jap");

		ammo = atlas.findRegion("ammo");
		gasoline = atlas.findRegion("gasoline");

		// Two frames of 1 s each under LOOP give a 2 s blink. From 0 to 1 s the ammo_low region
		// shows, and from 1 to 2 s the empty region. At a state time of 3.4 the index is 3, and 3
		// modulo 2 is 1, so the empty region is drawn. low_gasoline blinks the same way.
		low_ammo = new Animation(1f, atlas.findRegion("ammo_low"), atlas.findRegion("empty"));
		low_ammo.setPlayMode(Animation.PlayMode.LOOP);
		low_gasoline = new Animation(1f, atlas.findRegion("gasoline_low"), atlas.findRegion("empty"));
		low_gasoline.setPlayMode(Animation.PlayMode.LOOP);

		target = atlas.findRegion("target");
		move = atlas.findRegion("move");

		square_white = atlas.findRegion("square_white");
		square_white_red = atlas.findRegion("square_white_red");
		square_red = atlas.findRegion("square_red");
		square_blue = atlas.findRegion("square_blue");
		square_blue_red = atlas.findRegion("square_blue_red");

		// Forty life lookups, ten per colour. The getters below only ever return these fields, so
		// a region missing from square.txt makes the matching getter return null for every life
		// value that maps to that step.
		life_black1 = atlas.findRegion("life_black1");
		life_black2 = atlas.findRegion("life_black2");
		life_black3 = atlas.findRegion("life_black3");
		life_black4 = atlas.findRegion("life_black4");
		life_black5 = atlas.findRegion("life_black5");
		life_black6 = atlas.findRegion("life_black6");
		life_black7 = atlas.findRegion("life_black7");
		life_black8 = atlas.findRegion("life_black8");
		life_black9 = atlas.findRegion("life_black9");
		life_black10 = atlas.findRegion("life_black10");
		life_blue1 = atlas.findRegion("life_blue1");
		life_blue2 = atlas.findRegion("life_blue2");
		life_blue3 = atlas.findRegion("life_blue3");
		life_blue4 = atlas.findRegion("life_blue4");
		life_blue5 = atlas.findRegion("life_blue5");
		life_blue6 = atlas.findRegion("life_blue6");
		life_blue7 = atlas.findRegion("life_blue7");
		life_blue8 = atlas.findRegion("life_blue8");
		life_blue9 = atlas.findRegion("life_blue9");
		life_blue10 = atlas.findRegion("life_blue10");
		life_red1 = atlas.findRegion("life_red1");
		life_red2 = atlas.findRegion("life_red2");
		life_red3 = atlas.findRegion("life_red3");
		life_red4 = atlas.findRegion("life_red4");
		life_red5 = atlas.findRegion("life_red5");
		life_red6 = atlas.findRegion("life_red6");
		life_red7 = atlas.findRegion("life_red7");
		life_red8 = atlas.findRegion("life_red8");
		life_red9 = atlas.findRegion("life_red9");
		life_red10 = atlas.findRegion("life_red10");
		life_yellow1 = atlas.findRegion("life_yellow1");
		life_yellow2 = atlas.findRegion("life_yellow2");
		life_yellow3 = atlas.findRegion("life_yellow3");
		life_yellow4 = atlas.findRegion("life_yellow4");
		life_yellow5 = atlas.findRegion("life_yellow5");
		life_yellow6 = atlas.findRegion("life_yellow6");
		life_yellow7 = atlas.findRegion("life_yellow7");
		life_yellow8 = atlas.findRegion("life_yellow8");
		life_yellow9 = atlas.findRegion("life_yellow9");
		life_yellow10 = atlas.findRegion("life_yellow10");

		def_blue0 = atlas.findRegion("def_blue0");
		def_blue1 = atlas.findRegion("def_blue1");
		def_blue2 = atlas.findRegion("def_blue2");
		def_blue3 = atlas.findRegion("def_blue3");
		def_blue4 = atlas.findRegion("def_blue4");
		def_black0 = atlas.findRegion("def_black0");
		def_black1 = atlas.findRegion("def_black1");
		def_black2 = atlas.findRegion("def_black2");
		def_black3 = atlas.findRegion("def_black3");
		def_black4 = atlas.findRegion("def_black4");
		def_red0 = atlas.findRegion("def_red0");
		def_red1 = atlas.findRegion("def_red1");
		def_red2 = atlas.findRegion("def_red2");
		def_red3 = atlas.findRegion("def_red3");
		def_red4 = atlas.findRegion("def_red4");
		def_yellow0 = atlas.findRegion("def_yellow0");
		def_yellow1 = atlas.findRegion("def_yellow1");
		def_yellow2 = atlas.findRegion("def_yellow2");
		def_yellow3 = atlas.findRegion("def_yellow3");
		def_yellow4 = atlas.findRegion("def_yellow4");

		// Turn and corner pieces read from atlasB. This is the only group in the method that uses
		// the second atlas.
		all_turn = atlasB.findRegion("all_turn");
		all_corner_left = atlasB.findRegion("all_corner_left");
		all_corner_right = atlasB.findRegion("all_corner_right");

		usa_turn = atlasB.findRegion("usa_turn");
		usa_corner_left = atlasB.findRegion("usa_corner_left");
		usa_corner_right = atlasB.findRegion("usa_corner_right");

		urss_turn = atlasB.findRegion("urss_turn");
		urss_corner_left = atlasB.findRegion("urss_corner_left");
		urss_corner_right = atlasB.findRegion("urss_corner_right");

		jap_turn = atlasB.findRegion("jap_turn");
		jap_corner_left = atlasB.findRegion("jap_corner_left");
		jap_corner_right = atlasB.findRegion("jap_corner_right");

		// Buttons and build regions share the first atlas; cancel, done and restart are looked up
		// after the build regions, which has no effect on the result because each lookup stands
		// alone.
		switch_button = atlas.findRegion("switch_button");
		resume_button = atlas.findRegion("resume_button");
		exit_button = atlas.findRegion("exit_button");
		capture_button = atlas.findRegion("capture_button");
		drop_button = atlas.findRegion("drop_button");
		reload_button = atlas.findRegion("reload_button");
		all_build = atlas.findRegion("all_build");
		usa_build = atlas.findRegion("usa_build");
		urss_build = atlas.findRegion("urss_build");
		jap_build = atlas.findRegion("jap_build");
		cancel_button = atlas.findRegion("cancel_button");
		done_button = atlas.findRegion("done_button");
		restart_button = atlas.findRegion("restart_button");

		selected = atlas.findRegion("selected");

		menu_bg = atlas.findRegion("menu_bg");
		dialog_bg = atlas.findRegion("dialog_bg");
	}

	/**
	 * Maps a life value to one of the ten blue life regions by integer division by 10, so each
	 * region covers ten points. Example: life 57 gives 57 / 10 = 5 and returns life_blue5. Values
	 * from 100 to 109 give 10 and return life_blue10.
	 */
	public static AtlasRegion getBlueLife(int life) {

		// Java integer division truncates toward zero. Any life from -9 to 19 therefore gives 0 or
		// 1, and both return life_blue1. Values of 110 or more, or -10 or less, fall to the
		// default below.
		switch (life / 10) {
		case 1:
			return life_blue1;
		case 2:
			return life_blue2;
		case 3:
			return life_blue3;
		case 4:
			return life_blue4;
		case 5:
			return life_blue5;
		case 6:
			return life_blue6;
		case 7:
			return life_blue7;
		case 8:
			return life_blue8;
		case 9:
			return life_blue9;
		case 10:
			return life_blue10;
		}
		// Every quotient outside 1 to 10 returns life_blue1, so a value of 0, a negative value and
		// an overflowing value such as 150 all draw the lowest step. Callers cannot tell those
		// cases from a life between 10 and 19.
		return life_blue1;
	}

	/**
	 * Same mapping as getBlueLife over the black set: life / 10 from 1 to 10 picks that step, so
	 * 34 returns life_black3, and anything else returns life_black1.
	 */
	public static AtlasRegion getBlackLife(int life) {

		switch (life / 10) {
		case 1:
			return life_black1;
		case 2:
			return life_black2;
		case 3:
			return life_black3;
		case 4:
			return life_black4;
		case 5:
			return life_black5;
		case 6:
			return life_black6;
		case 7:
			return life_black7;
		case 8:
			return life_black8;
		case 9:
			return life_black9;
		case 10:
			return life_black10;
		}
		return life_black1;
	}

	/**
	 * Same mapping over the red set. Example: 100 gives 10 and returns life_red10, while 9 gives 0
	 * and falls to life_red1.
	 */
	public static AtlasRegion getRedLife(int life) {

		switch (life / 10) {
		case 1:
			return life_red1;
		case 2:
			return life_red2;
		case 3:
			return life_red3;
		case 4:
			return life_red4;
		case 5:
			return life_red5;
		case 6:
			return life_red6;
		case 7:
			return life_red7;
		case 8:
			return life_red8;
		case 9:
			return life_red9;
		case 10:
			return life_red10;
		}
		return life_red1;
	}

	/**
	 * Same mapping over the yellow set. Example: 72 gives 7 and returns life_yellow7. Any quotient
	 * outside 1 to 10, including those from negative inputs below -9, returns life_yellow1.
	 */
	public static AtlasRegion getYellowLife(int life) {

		switch (life / 10) {
		case 1:
			return life_yellow1;
		case 2:
			return life_yellow2;
		case 3:
			return life_yellow3;
		case 4:
			return life_yellow4;
		case 5:
			return life_yellow5;
		case 6:
			return life_yellow6;
		case 7:
			return life_yellow7;
		case 8:
			return life_yellow8;
		case 9:
			return life_yellow9;
		case 10:
			return life_yellow10;
		}
		return life_yellow1;
	}

	/**
	 * Maps a defence value straight onto the five blue defence regions with no division. 0 to 4
	 * select def_blue0 to def_blue4; for example, 3 returns def_blue3.
	 */
	public static AtlasRegion getBlueDef(int def) {

		switch (def) {
		case 0:
			return def_blue0;
		case 1:
			return def_blue1;
		case 2:
			return def_blue2;
		case 3:
			return def_blue3;
		case 4:
			return def_blue4;
		}
		// Any value outside 0 to 4, such as 5 or -1, returns def_blue0. An out-of-range defence
		// therefore looks the same as zero defence.
		return def_blue0;
	}

	/**
	 * Same direct mapping over the black set. 0 to 4 pick def_black0 to def_black4, and any other
	 * value returns def_black0.
	 */
	public static AtlasRegion getBlackDef(int def) {

		switch (def) {
		case 0:
			return def_black0;
		case 1:
			return def_black1;
		case 2:
			return def_black2;
		case 3:
			return def_black3;
		case 4:
			return def_black4;
		}
		return def_black0;
	}

	/**
	 * Same direct mapping over the red set. For example, 2 returns def_red2 and 7 falls through to
	 * def_red0.
	 */
	public static AtlasRegion getRedDef(int def) {

		switch (def) {
		case 0:
			return def_red0;
		case 1:
			return def_red1;
		case 2:
			return def_red2;
		case 3:
			return def_red3;
		case 4:
			return def_red4;
		}
		return def_red0;
	}

	/**
	 * Same direct mapping over the yellow set. 4 returns def_yellow4, and any value above 4 or
	 * below 0 returns def_yellow0.
	 */
	public static AtlasRegion getYellowDef(int def) {

		switch (def) {
		case 0:
			return def_yellow0;
		case 1:
			return def_yellow1;
		case 2:
			return def_yellow2;
		case 3:
			return def_yellow3;
		case 4:
			return def_yellow4;
		}
		return def_yellow0;
	}
}
