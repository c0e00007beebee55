/*
 * Root libGDX game that owns the database access object and forwards ad, Play Games and text
 * requests to the three platform interfaces given to its constructor. create() reseeds the
 * database when the maps or Pacific missions are absent, unlocks the first mission of the URSS
 * campaign, and widens game_width to the screen's aspect ratio. It then starts the menu music and
 * shows the launch screen. Every screen switch hides the banner first, and the methods that start
 * play also stop the menu music and call Texture.init. The save, map and mission methods delegate
 * to DatabaseDAO, and submitScore maps a map name to a leaderboard id.
 */
package com.belbevik.duty_wars;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belbevik.duty_wars.database.DatabaseDAO;
import com.belbevik.duty_wars.screens.CampaignScreen;
import com.belbevik.duty_wars.screens.GameScreen;
import com.belbevik.duty_wars.screens.HelpScreen;
import com.belbevik.duty_wars.screens.LaunchScreen;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.screens.MenuSound;
import com.belbevik.duty_wars.screens.TutorialScreen;
import com.belbevik.duty_wars.screens.VersusScreen;
import com.belbevik.duty_wars.world.Map;
import com.belbevik.duty_wars.world.Mission;
import com.belbevik.duty_wars.world.Save;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.WorldSound;

import java.util.ArrayList;

public class DWGame extends Game implements ApplicationListener {

    /**
     * Logical height stays 640; create() overwrites game_width so the logical width follows the
     * device's aspect ratio at that height.
     */
    public static float game_width = 960;
    public static float game_height = 640;

    private AdsController adController;
    private GPGSController gpgsController;
    private DatabaseDAO db;
    private TranslateInterface translateInterface;
    private GameScreen gameScreen;
    private TutorialScreen tutoScreen;

    public int sound = 0;

    /**
     * Starts false; the Android launcher sets it true when its interstitial closes or fails to
     * load, or when its five-second timer ends.
     */
    public boolean canLaunch = false;

    //Clef des préférences
    public final static String BEST_SCORE = "best_score";
    public final static String FIRST_LAUNCH = "first_launch";
    public final static String SOUND = "sound";

    //achivement id
    public final static String ACHIEVEMENT_USA_CAMPAIGN = "CgkIpMPbu7MeEAIQAQ";
    /**
     * Opaque Play Games ids, passed unchanged to unlockAchievement or incrementAchievement.
     */
    public final static String ACHIEVEMENT_MEDAL_1 = "CgkIpMPbu7MeEAIQAg";
    public final static String ACHIEVEMENT_MEDAL_5 = "CgkIpMPbu7MeEAIQAw";
    public final static String ACHIEVEMENT_MEDAL_10 = "CgkIpMPbu7MeEAIQBA";
    public final static String ACHIEVEMENT_MEDAL_15 = "CgkIpMPbu7MeEAIQBQ";
    public final static String ACHIEVEMENT_MEDAL_30 = "CgkIpMPbu7MeEAIQCw";
    public final static String ACHIEVEMENT_MEDAL_45 = "CgkIpMPbu7MeEAIQFw";
    public final static String ACHIEVEMENT_URSS_CAMPAIGN = "CgkIpMPbu7MeEAIQEQ";
    public final static String ACHIEVEMENT_JAP_CAMPAIGN = "CgkIpMPbu7MeEAIQGA";

    //leaderboard id
    public final static String LEADERBOARD_OMAHA = "CgkIpMPbu7MeEAIQBg";
    /**
     * Leaderboard ids, chosen by submitScore from the map name.
     */
    public final static String LEADERBOARD_HELFAUT = "CgkIpMPbu7MeEAIQBw";
    public final static String LEADERBOARD_PARIS = "CgkIpMPbu7MeEAIQCA";
    public final static String LEADERBOARD_ARDENS = "CgkIpMPbu7MeEAIQCQ";
    public final static String LEADERBOARD_BERLIN = "CgkIpMPbu7MeEAIQCg";
    public final static String LEADERBOARD_STALINGRAD = "CgkIpMPbu7MeEAIQDA";
    public final static String LEADERBOARD_KOURSK = "CgkIpMPbu7MeEAIQDQ";
    public final static String LEADERBOARD_LENINGRAD = "CgkIpMPbu7MeEAIQDg";
    public final static String LEADERBOARD_CRIMEA = "CgkIpMPbu7MeEAIQDw";
    public final static String LEADERBOARD_VIENNA = "CgkIpMPbu7MeEAIQEA";
    public final static String LEADERBOARD_PEARL_HARBOR = "CgkIpMPbu7MeEAIQEg";
    public final static String LEADERBOARD_MIDWAY = "CgkIpMPbu7MeEAIQEw";
    public final static String LEADERBOARD_GUADALCANAL = "CgkIpMPbu7MeEAIQFA";
    public final static String LEADERBOARD_IWO_JIMA = "CgkIpMPbu7MeEAIQFQ";
    public final static String LEADERBOARD_OKINAWA = "CgkIpMPbu7MeEAIQFg";

    /*
     *   CONSTRUCEURS
     */

    public DWGame(AdsController adController, GPGSController gpgsController, TranslateInterface translateInterface) {
        // All three are dereferenced by create() and by the ad, Play Games and text methods, so
        // each must be non-null.
        this.adController = adController;
        this.gpgsController = gpgsController;
        this.translateInterface = translateInterface;
    }

    /*
     *   CHARGEMENT DU JEU
     */

    @Override
    public void create() {
        // The DAO is built here, so every save, map and mission method assumes create() has
        // already run.
        db = new DatabaseDAO();

        //Legacy
        if(db.getMapByType(Map.CLASSIC_4P) == null || db.getMapByType(Map.CLASSIC_4P).isEmpty() || db.getMissionByCampaign(Mission.JAP_CAMPAIGN).isEmpty()) {
            // Maps are seeded before the Pacific front missions.
            db.initV3Maps();
            db.initPacificFrontMissions();
        }

        //DB init
        db.unlockMission(Mission.URSS_CAMPAIGN, 0); //debloque la première mission

        // The banner starts hidden and appears only when showMenuAd is called.
        hideMenuAd();

        //screen adapt
        float screen_width = Gdx.graphics.getWidth();
        float screen_height = Gdx.graphics.getHeight();
        // Example: a 1920x1080 screen gives ratio 1080/640 = 1.6875, so game_width = 1920/1.6875 ≈
        // 1137.8, while the height stays 640.
        float screen_ratio = screen_height / game_height;
        game_width = screen_width / screen_ratio;

        //load sounds
        MenuSound.initSounds();
        // Both sound sets are loaded before music_menu is played on the next line.
        WorldSound.initSounds();
        MenuSound.music_menu.play();

        //launcher
        this.setScreen(new LaunchScreen(this));
    }

    /*
     *   Screen management
     */
    public void gameLaunched() {
        hideMenuAd();
        // Starts Play Games sign-in before the menu appears; the launcher's loginGPGS does nothing
        // if the client is already connected.
        connect();
        this.setScreen(new MenuScreen((this)));
    }

    public void versusMode() {
        hideMenuAd();
        this.setScreen(new VersusScreen(this));
    }

    public void campaignMode() {
        hideMenuAd();
        this.setScreen(new CampaignScreen(this));
    }

    public void helpMode() {
        hideMenuAd();
        this.setScreen(new HelpScreen(this));
    }

    public void startTutorial() {
        hideMenuAd();
        // Menu music stops here and restarts only through exitMainMenu or exitCampaignMenu.
        MenuSound.music_menu.stop();
        Texture.init();

        // Kept so getTutorialScreen can return it; it stays null until the first tutorial starts.
        tutoScreen = new TutorialScreen(this);
        this.setScreen(tutoScreen);
    }

    public void startGame(String map_name, int mode, int[] players_army, int[] players_type, int[] players_team) {

        hideMenuAd();
        MenuSound.music_menu.stop();

        //init des texture du monde
        Texture.init();

        // Replaced on every start; getGameScreen returns the latest screen, or null before any
        // game.
        gameScreen = new GameScreen(this, map_name, mode, players_army, players_type, players_team);
        this.setScreen(gameScreen);
    }

    public void startGame(Save save) {
        hideMenuAd();
        MenuSound.music_menu.stop();

        //init des texture du monde
        Texture.init();

        // Same flow as the new-game overload, but the screen is built from a stored Save.
        gameScreen = new GameScreen(this, save);
        this.setScreen(gameScreen);
    }

    public GameScreen getGameScreen() {
        return gameScreen;
    }

    public TutorialScreen getTutorialScreen() {
        return tutoScreen;
    }

    public void mainMenu() {
        hideMenuAd();
        this.setScreen(new MenuScreen((this)));
    }

    /*
     DB GESTION DES MAPS
    */

    public void saveGame(Save save) {
        // Keeps at most one save per type: the old one is removed first, so saving replaces it
        // instead of adding a duplicate.
        db.deleteSave(save.getType()); //delete the previous
        db.addSave(save);
    }

    public Save getSave(int save_type){
        return db.getSave(save_type);
    }

    /**
     * Returns whatever DatabaseDAO.deleteSave reports.
     */
    public boolean deleteSave(int save_type) {
        return db.deleteSave(save_type);
    }

    public ArrayList<Map> getMaps(int type) {
        return db.getMapByType(type);
    }
    public void unlockMap(String map_name) {
        db.unlockMap(map_name);
    }

    public ArrayList<Mission> getMissions(int campaign) {
        return db.getMissionByCampaign(campaign);
    }
    public Mission getMissionByName(String name) {return db.getMissionByMapName(name);}
    public void scoreMission(String map_name, int score) {
        db.scoreMission(map_name, score);
    }
    public void unlockMission(String map_name) {
        // The map name must match a mission, since m is dereferenced. Example: finishing the
        // mission with order 2 unlocks order 3 of the same campaign.
        Mission m = db.getMissionByMapName(map_name);
        db.unlockMission(m.getCampaign(), m.getOrder() + 1);
    }

    /*
     *   ADS CONTROLLER
     */

    public void showMenuAd() {
        adController.showMenuAd();
    }

    public void hideMenuAd() {
        adController.hideMenuAd();
    }

    public void showLauncherAd() {
        adController.showLauncherAd();
    }

    /*
     *   GPGS CONTROLLER
     */

    public boolean isConnected() {
        // False while the launcher's Play Games client is null or disconnected.
        return gpgsController.getSignedInGPGS();
    }

    public void connect() {
        gpgsController.loginGPGS();
    }

    public void disconnect() {
        gpgsController.logoutGPGS();
    }

    public void submitScore(String map, int score) {
        // The match is exact and case-sensitive: "Omaha Beach" goes to LEADERBOARD_OMAHA, while
        // "omaha beach" or any unlisted map submits nothing.
        if(map.equals("Omaha Beach")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_OMAHA, score);
        }
        else if(map.equals("Helfaut")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_HELFAUT, score);
        }
        else if(map.equals("Paris")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_PARIS, score);
        }
        else if(map.equals("Ardens")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_ARDENS, score);
        }
        else if(map.equals("Berlin")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_BERLIN, score);
        }
        else if(map.equals("Stalingrad")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_STALINGRAD, score);
        }
        else if(map.equals("Koursk")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_KOURSK, score);
        }
        else if(map.equals("Leningrad")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_LENINGRAD, score);
        }
        else if(map.equals("Crimea")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_CRIMEA, score);
        }
        else if(map.equals("Vienna")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_VIENNA, score);
        }
        else if(map.equals("Pearl Harbor")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_PEARL_HARBOR, score);
        }
        else if(map.equals("Midway")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_MIDWAY, score);
        }
        else if(map.equals("Guadalcanal")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_GUADALCANAL, score);
        }
        else if(map.equals("Iwo Jima")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_IWO_JIMA, score);
        }
        else if(map.equals("Okinawa")) {
            gpgsController.submitScoreGPGS(LEADERBOARD_OKINAWA, score);
        }
    }

    public void unlockAchievement(String achievementId) {
        // The Android launcher drops this call when it is not signed in.
        gpgsController.unlockAchievementGPGS(achievementId);
    }

    public void incrementAchievement(String achievementId, int amount) {
        gpgsController.incrementAchievementGPGS(achievementId, amount);
    }

    public void showLeaderboards() {
        gpgsController.getLeaderboardGPGS();
    }

    public void showAchievements() {
        gpgsController.getAchievementsGPGS();
    }

    public void rateApp() {
        gpgsController.rateApp();
    }

    public void facebook() {
        gpgsController.facebook();
    }

    public void gplus() {
        gpgsController.gplus();
    }

    /**
     * Recherche dans un fichier de langue la valeur correspondante
     * @param stringID l'id de la chaine à traduire
     * @return la chaine traduite
     */
    public String getText(int stringID) {
        // On Android the id is a resource id resolved through getResources().getString.
        return translateInterface.getTextTranslate(stringID);
    }

    //EXIT TO MENU
    public void exitMainMenu() {
        MenuSound.music_menu.play();
        this.mainMenu();
        // Runs after the switch to the menu, which has already hidden the banner. If the
        // interstitial is not loaded, a load is requested, and the listener shows the ad once it
        // arrives.
        adController.showLauncherAd();
    }

    public void exitCampaignMenu() {
        MenuSound.music_menu.play();
        // Same sequence as exitMainMenu, but it returns to the campaign screen.
        this.campaignMode();
        adController.showLauncherAd();
    }
}
