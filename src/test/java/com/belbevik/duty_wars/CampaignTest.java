/*
 * Plays the campaign through taps on the Phone helper and through direct game calls. It checks
 * that each mission launches its own map and armies and that locked missions stay shut. It also
 * checks what a win or a loss leaves behind: medals, the unlocked map and next mission, the day
 * sent to a leaderboard, and unlocked achievements. Each test starts a fresh phone after clearing
 * the recorded achievements and scores. Maps are told apart by a string of their terrain tile ids,
 * and win forces a victory by deleting players.
 */
package com.belbevik.duty_wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.belbevik.duty_wars.screens.CampaignScreen;
import com.belbevik.duty_wars.screens.GameScreen;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.world.Map;
import com.belbevik.duty_wars.world.Mission;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.units.Unit;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import phone.Phone;

/**
 * Robolectric runs the Android side of the game inside the local JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    // Screen pixels (y down) of the campaign screen's buttons.
    private static final int[] USA_TAB = { 144, 64 }, URSS_TAB = { 400, 64 }, JAP_TAB = { 656, 64 };
    /**
     * Mission markers on each campaign's map: the first two missions of USA and URSS and the first
     * mission of JAP.
     */
    private static final int[] USA_1 = { 152, 401 }, USA_2 = { 319, 332 }, URSS_1 = { 836, 404 }, URSS_2 = { 606, 332 },
            JAP_1 = { 814, 282 };
    /**
     * CANCEL and LAUNCH belong to the mission panel that a marker opens; EXIT leaves the campaign
     * screen for the main menu.
     */
    private static final int[] CANCEL = { 416, 544 }, LAUNCH = { 576, 544 }, EXIT = { 892, 576 };

    private Phone phone;
    private DWGame game;

    @Before
    public void launch() {
        // These recorded sets are static and outlive a test, so without clearing them one test's
        // unlocks would break the exact set checks of the next.
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.submitted.clear();
        phone = Phone.start(null);
        // Gives the launch half a second, which LaunchTest shows is enough to reach the main menu.
        phone.run(500);
        game = phone.game();
    }

    private void tap(int[] xy) {
        phone.tap(xy[0], xy[1]);
    }

    private World world() {
        // Only meaningful once a game has been started; before that there is no game screen world
        // to read.
        return game.getGameScreen().world;
    }

    /** The map a world plays, told by its terrain. */
    private static String terrain(TiledMap map) {
        // Layer 0 is taken as the terrain; every cell is read, so a map with an empty cell there
        // would make getCell return null and fail here.
        TiledMapTileLayer layer = (TiledMapTileLayer) map.getLayers().get(0);
        // The size goes first so maps with the same ids in another shape still differ; a 2x1 layer
        // with tile ids 5 and 7 gives "2x1,5,7", rows outer and columns inner.
        StringBuilder s = new StringBuilder(layer.getWidth() + "x" + layer.getHeight());
        for (int row = 0; row < layer.getHeight(); row++)
            for (int col = 0; col < layer.getWidth(); col++) s.append(',').append(layer.getCell(col, row).getTile().getId());
        return s.toString();
    }

    private void assertPlays(String map, int army1, int army2) {
        assertTrue(phone.screen() instanceof GameScreen);
        World w = world();
        // Loading the named .tmx again and comparing terrain strings is how the test proves which
        // map the world actually plays.
        assertEquals(terrain(new TmxMapLoader().load("maps/" + map + ".tmx")), terrain(w.map));
        assertEquals(army1, w.player1.getArmy());
        assertEquals(army2, w.player2.getArmy());
        assertTrue(w.player1.isHuman());
        assertFalse(w.player2.isHuman());
    }

    private Mission mission(String map) {
        return game.getMissionByName(map);
    }

    private boolean mapLocked(int type, String name) {
        // An unknown name throws instead of returning false, so a misspelt map fails loudly rather
        // than passing as unlocked.
        for (Map m : game.getMaps(type)) if (m.getName().equals(name)) return m.isLocked();
        throw new AssertionError(name);
    }

    private static Set<String> set(String... ids) {
        return new HashSet<String>(Arrays.asList(ids));
    }

    @Test
    public void usaMissionOneIsLaunchedFromTheMenu() {
        // The menu's Campaign button.
        phone.tap(480, 448);
        assertTrue(phone.screen() instanceof CampaignScreen);
        tap(USA_TAB);
        tap(USA_1);
        tap(LAUNCH);
        assertPlays("Omaha Beach", Player.USA, Player.ALL);
        // Half a second beyond the 2 s hand-over, by which time the world runs with player 1 on
        // day 1.
        phone.run(2500);
        assertTrue(world().isRunning());
        assertEquals(world().player1, world().currentPlayer);
        assertEquals(1, world().day);
    }

    @Test
    public void theCampaignScreenKeepsLockedMissionsShutAndCancelsAndLeaves() {
        phone.tap(480, 448);
        // The back key and the EXIT button both lead back to the main menu.
        phone.back();
        assertTrue(phone.screen() instanceof MenuScreen);
        phone.tap(480, 448);
        tap(EXIT);
        assertTrue(phone.screen() instanceof MenuScreen);

        phone.tap(480, 448);
        tap(URSS_TAB);
        tap(URSS_2);                               // locked: no panel, so launch does nothing
        tap(LAUNCH);
        assertTrue(phone.screen() instanceof CampaignScreen);
        // CANCEL closes the panel, so the LAUNCH that follows finds nothing to start.
        tap(URSS_1);
        tap(CANCEL);
        tap(LAUNCH);
        assertTrue(phone.screen() instanceof CampaignScreen);
        tap(URSS_1);
        tap(LAUNCH);
        assertPlays("Stalingrad", Player.URSS, Player.ALL);

        // Goes straight back to the campaign screen, so its tabs can be tapped without the menu.
        world().exitToCampaignMenu();
        tap(JAP_TAB);
        tap(JAP_1);
        tap(LAUNCH);
        assertPlays("Pearl Harbor", Player.USA, Player.JAP);
    }

    /** USA mission 1 launched from the menu, with player 1 in control. */
    private World launchOmahaBeach() {
        phone.tap(480, 448);
        // No tab is tapped: a fresh campaign screen is already on the USA campaign.
        tap(USA_1);
        tap(LAUNCH);
        World w = world();
        phone.run(2500);                           // player 1 takes control after 2 s
        return w;
    }

    @Test
    public void aWonMissionGivesMedalsMapNextMissionScoreAndAchievement() {
        // The leaderboard and achievement checks below are made with the game connected from
        // launch.
        assertTrue(game.isConnected());
        World w = launchOmahaBeach();
        // The units are copied first so that removing them cannot disturb the walk over the
        // player's own list.
        for (Unit u : new ArrayList<Unit>(w.player2.getUnits())) w.removeUnit(u);
        assertTrue(w.isGameOver());

        // A win on day 1 earns 3 medals, and the leaderboard receives the day itself, 1.
        assertEquals(3, mission("Omaha Beach").getScore());
        assertFalse(mapLocked(2, "Omaha Beach"));
        assertFalse(mission("Helfaut").isLocked());
        // Only the next mission opens; Paris, further on, stays locked.
        assertTrue(mission("Paris").isLocked());
        assertEquals(Long.valueOf(1), Games.Leaderboards.submitted.get(DWGame.LEADERBOARD_OMAHA));
        assertEquals(set(DWGame.ACHIEVEMENT_MEDAL_1), Games.Achievements.unlocked);

        // Done goes back to the campaign screen and asks for the interstitial again.
        game.canLaunch = false;
        // The game-over Done button.
        phone.tap(544, 468);
        assertTrue(phone.screen() instanceof CampaignScreen);
        assertTrue(game.canLaunch);
        tap(USA_2);
        tap(LAUNCH);
        assertPlays("Helfaut", Player.USA, Player.ALL);
    }

    @Test
    public void aLostMissionGivesNothing() {
        World w = launchOmahaBeach();
        // Removing player 1's units instead makes the human side lose.
        for (Unit u : new ArrayList<Unit>(w.player1.getUnits())) w.removeUnit(u);
        assertTrue(w.isGameOver());

        assertEquals(0, mission("Omaha Beach").getScore());
        assertTrue(mapLocked(2, "Omaha Beach"));
        assertTrue(mission("Helfaut").isLocked());
        // A loss submits nothing and unlocks nothing.
        assertTrue(Games.Leaderboards.submitted.isEmpty());
        assertTrue(Games.Achievements.unlocked.isEmpty());
        phone.tap(544, 468);
        assertTrue(phone.screen() instanceof CampaignScreen);
    }

    /** Wins the mission on map in campaign mode on the given day; player 3 too when it has one. */
    private World win(String map, int players, int day) {
        // A third seat joins team 1 with player 1, so deleting player 1 alone does not end the
        // game.
        int[] armies = players == 2 ? new int[] { Player.USA, Player.ALL } : new int[] { Player.USA, Player.ALL, Player.URSS };
        int[] humans = players == 2 ? new int[] { 1, 1 } : new int[] { 1, 1, 1 };
        int[] teams = players == 2 ? new int[] { 1, 2 } : new int[] { 1, 2, 1 };
        game.startGame(map, 2, armies, humans, teams);
        World w = world();
        // The day is set before the win, since it decides both the medals and the value sent to
        // the leaderboard.
        w.day = day;
        if (players == 3) {
            w.deletePlayer(w.player1);           // player 3 is left for the player's side
            assertFalse(w.isGameOver());
        }
        // With only team 1 left, deleting player 2 ends the game as a win for the human side.
        w.deletePlayer(w.player2);
        assertTrue(w.isGameOver());
        return w;
    }

    @Test
    public void medalsGoByDayAndTheLastMissionsAndMedalTotalsUnlockAchievements() {
        // Wins on days 20, 40, 60 and 61 earn 3, 2, 1 and 0 medals, as asserted below.
        win("Berlin", 2, 20);
        win("Vienna", 2, 40);
        win("Okinawa", 2, 60);
        win("Paris", 3, 61);
        assertEquals(3, mission("Berlin").getScore());
        assertEquals(2, mission("Vienna").getScore());
        assertEquals(1, mission("Okinawa").getScore());
        assertEquals(0, mission("Paris").getScore());
        // Even a 0-medal win unlocks the next mission and the map.
        assertFalse(mission("Ardens").isLocked());
        assertFalse(mapLocked(2, "Paris"));
        // The day is submitted for every win, including the one that earned no medal.
        assertEquals(Long.valueOf(20), Games.Leaderboards.submitted.get(DWGame.LEADERBOARD_BERLIN));
        assertEquals(Long.valueOf(40), Games.Leaderboards.submitted.get(DWGame.LEADERBOARD_VIENNA));
        assertEquals(Long.valueOf(60), Games.Leaderboards.submitted.get(DWGame.LEADERBOARD_OKINAWA));
        assertEquals(Long.valueOf(61), Games.Leaderboards.submitted.get(DWGame.LEADERBOARD_PARIS));
        // 3+2+1+0 gives 6 medals, which passes the 1 and 5 thresholds but not 10; the three
        // campaign achievements come from the missions won here.
        assertEquals(set(DWGame.ACHIEVEMENT_MEDAL_1, DWGame.ACHIEVEMENT_MEDAL_5, DWGame.ACHIEVEMENT_USA_CAMPAIGN,
                DWGame.ACHIEVEMENT_URSS_CAMPAIGN, DWGame.ACHIEVEMENT_JAP_CAMPAIGN), Games.Achievements.unlocked);

        // Medal totals around each threshold, the won mission (Omaha Beach, day 1) giving 3.
        String[] ids = { DWGame.ACHIEVEMENT_MEDAL_1, DWGame.ACHIEVEMENT_MEDAL_5, DWGame.ACHIEVEMENT_MEDAL_10,
                DWGame.ACHIEVEMENT_MEDAL_15, DWGame.ACHIEVEMENT_MEDAL_30, DWGame.ACHIEVEMENT_MEDAL_45 };
        // The medal totals at which each achievement in ids, at the same index, unlocks.
        int[] thresholds = { 1, 5, 10, 15, 30, 45 };
        // This world stays on day 1, so each gameOver below counts 3 medals for Omaha Beach.
        game.startGame("Omaha Beach", 2, new int[] { Player.USA, Player.ALL }, new int[] { 1, 1 }, new int[] { 1, 2 });
        World w = world();
        // Each threshold is tried one below and exactly on it.
        for (int total : new int[] { 4, 5, 9, 10, 14, 15, 29, 30, 44, 45 }) {
            // The medals needed beyond Omaha Beach's 3.
            int others = total - 3;
            for (int campaign = 1; campaign <= 3; campaign++) {
                for (Mission m : game.getMissions(campaign)) {
                    if (m.getMapName().equals("Omaha Beach")) continue;
                    // Each mission gets up to 3 and the rest get 0, overwriting the previous
                    // round; total 10 leaves 7, giving 3, 3, 1, then 0 to every later mission. The
                    // 14 other missions hold at most 42, exactly what total 45 needs.
                    int score = Math.min(3, others);
                    others -= score;
                    game.scoreMission(m.getMapName(), score);
                }
            }
            // Cleared so that only what this gameOver reports is compared.
            Games.Achievements.unlocked.clear();
            // Calling gameOver again on the same world makes the game count the medal total anew.
            w.gameOver();
            Set<String> expected = new HashSet<String>();
            // Total 14, for example, expects MEDAL_1, MEDAL_5 and MEDAL_10 only.
            for (int i = 0; i < ids.length; i++) if (thresholds[i] <= total) expected.add(ids[i]);
            assertEquals("total " + total, expected, Games.Achievements.unlocked);
        }
    }
}
