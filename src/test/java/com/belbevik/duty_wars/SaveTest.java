/*
 * Checks that ending a turn saves the game under its mode and that the menu's continue dialog
 * restores, keeps or deletes that save. The state helper writes the map size, day, current player,
 * each player's figures and every tile's defence, building and unit chain into one string. A
 * restored world is then compared to the played one by string equality. The last test shows that
 * game over deletes only its own mode's save and that the tutorial writes none.
 */
package com.belbevik.duty_wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belbevik.duty_wars.screens.GameScreen;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.screens.VersusScreen;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Save;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    /**
     * Valid only once a game screen exists.
     */
    private static World world(Phone phone) {
        return phone.game().getGameScreen().world;
    }

    /** The state a save must bring back: map, players, buildings, units, current player, day. */
    static String state(World w) {
        StringBuilder s = new StringBuilder();
        // Players are written by order, not identity, since a restored world has new Player
        // objects.
        s.append(w.map_columns).append('x').append(w.map_rows).append(" day ").append(w.day)
                .append(" current ").append(w.currentPlayer.getOrder()).append('\n');
        for (Player p : w.players) {
            s.append("player ").append(p.getOrder()).append(" army ").append(p.getArmy()).append(" type ")
                    .append(p.getType()).append(" team ").append(p.getTeam()).append(" money ").append(p.getMoney())
                    .append(" units ").append(p.getUnits().size()).append(" buildings ").append(p.getBuildings().size()).append('\n');
        }
        for (int row = 0; row < w.map_rows; row++) {
            for (int col = 0; col < w.map_columns; col++) {
                // The tile's defence is written for each tile, so a changed tile shows up in the
                // string.
                s.append(w.tile_layer[row][col].getDefence());
                Building b = w.building_layer[row][col];
                if (b != null) s.append(" B").append(b.getType()).append('/').append(b.getOwner().getOrder());
                Unit u = w.unit_layer[row][col];
                // The passenger chain is followed so units carried inside others are compared too.
                for (; u != null; u = u.getPassenger()) {
                    s.append(" U").append(u.getType()).append('/').append(u.getOwner().getOrder()).append(" life ")
                            .append(u.getLife()).append(" ammo ").append(u.getAmmo()).append(" gas ").append(u.getGasoline());
                }
                // Commas go between columns and a newline after the last one: three columns give
                // "a,b,c\n".
                s.append(col + 1 < w.map_columns ? "," : "\n");
            }
        }
        return s.toString();
    }

    @Test
    public void aVersusTurnEndedIsContinuedFromTheMenu() {
        Phone phone = Phone.start(null);
        phone.run(500);
        phone.tap(480, 368);                       // Versus
        assertTrue(phone.screen() instanceof VersusScreen);
        // The first map is Classic.
        phone.tap(892, 576);                       // first map -> players
        phone.tap(592, 172);                       // player 2 human
        phone.tap(892, 576);                       // start
        assertTrue(phone.screen() instanceof GameScreen);
        World played = world(phone);
        phone.run(2500);                           // player 1 takes control after 2 s

        phone.longPress(480, 320);                 // pause menu
        assertTrue(played.isPaused());
        phone.tap(480, 320);                       // switch: the turn ends
        // Switch ends player 1's turn, which writes the save. The state is taken once player 2,
        // also human here, has the turn and the world runs, waiting up to 15 s.
        assertTrue(phone.runUntil(() -> played.isRunning() && played.currentPlayer == played.player2, 15000));
        String expected = state(played);

        phone.longPress(480, 320);
        phone.tap(340, 320);                       // exit
        phone.tap(544, 352);                       // confirm
        assertTrue(phone.screen() instanceof MenuScreen);

        phone.tap(480, 368);                       // Versus opens the continue dialog
        assertTrue(phone.screen() instanceof MenuScreen);
        // The screen stays the menu; saveFound is what shows the dialog is open.
        assertTrue(((MenuScreen) phone.screen()).saveFound);
        phone.tap(576, 352);                       // done
        World restored = world(phone);
        // A new world is required, so the state comparison cannot pass by looking at the same
        // object twice.
        assertNotSame(played, restored);
        assertTrue(phone.runUntil(restored::isRunning, 15000));
        // Every tile, player and unit figure must match the world as it was saved.
        assertEquals(expected, state(restored));
    }

    /** A versus game and then a campaign game, each with a turn ended: one save of each mode. */
    private static World versusThenCampaignTurnEnded(Phone phone) {
        phone.run(500);
        for (String map : new String[] { "Classic", "Omaha Beach" }) {
            // Classic is saved under the versus slot and Omaha Beach under the campaign slot, each
            // by ending a turn; the campaign world is the one returned.
            phone.game().startGame(map, map.equals("Classic") ? Save.SAVE_VERSUS : Save.SAVE_CAMPAIGN,
                    new int[] { Player.USA, Player.ALL }, new int[] { Player.HUMAN, Player.HUMAN }, new int[] { 1, 2 });
            world(phone).finishTurn();
        }
        return world(phone);
    }

    @Test
    public void theContinueDialogCancelsOrDeletesAndCampaignContinuesItsOwnSave() {
        Phone phone = Phone.start(null);
        DWGame game = phone.game();
        World campaign = versusThenCampaignTurnEnded(phone);
        String expected = state(campaign);
        campaign.exitToMainMenu();
        MenuScreen menu = (MenuScreen) phone.screen();

        phone.tap(480, 368);                       // Versus: the dialog
        assertTrue(menu.saveFound);
        // Cancel only closes the dialog; the versus save is kept.
        phone.tap(480, 352);                       // cancel
        assertFalse(menu.saveFound);
        assertNotNull(game.getSave(Save.SAVE_VERSUS));
        phone.tap(480, 368);
        // Delete removes the versus save alone, as the campaign save check below shows.
        phone.tap(384, 352);                       // delete
        assertFalse(menu.saveFound);
        assertNull(game.getSave(Save.SAVE_VERSUS));
        assertEquals("Omaha Beach", game.getSave(Save.SAVE_CAMPAIGN).getMap());
        phone.tap(480, 368);                       // Versus now opens as new
        assertTrue(phone.screen() instanceof VersusScreen);

        // Back from the versus screen returns to the menu.
        phone.back();
        phone.tap(480, 448);                       // Campaign: its own save
        assertTrue(((MenuScreen) phone.screen()).saveFound);
        phone.tap(576, 352);                       // done
        World restored = world(phone);
        assertTrue(phone.runUntil(restored::isRunning, 15000));
        assertEquals(expected, state(restored));
    }

    @Test
    public void gameOverDeletesOnlyItsModesSaveAndTheTutorialIsNeverSaved() {
        Phone phone = Phone.start(null);
        DWGame game = phone.game();
        World campaign = versusThenCampaignTurnEnded(phone);
        assertNotNull(game.getSave(Save.SAVE_CAMPAIGN));
        // Deleting player 2 ends the campaign game.
        campaign.deletePlayer(campaign.player2);
        assertTrue(campaign.isGameOver());
        assertNull(game.getSave(Save.SAVE_CAMPAIGN));
        // The versus save of the other mode survives.
        assertEquals("Classic", game.getSave(Save.SAVE_VERSUS).getMap());

        game.startTutorial();
        World tutorial = game.getTutorialScreen().world;
        tutorial.finishTurn();
        // Ending a tutorial turn leaves no tutorial save.
        assertNull(game.getSave(Save.SAVE_TUTO));
    }
}
