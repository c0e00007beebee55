/*
 * Round-trips a versus save through the database. A real three-player game on Paris gets set
 * money, one damaged unit, a truck carrying an infantry and a day count. World.save() writes it,
 * and DatabaseDAO reads it back. The helpers turn players, buildings and units into strings of the
 * fields that matter, so whole lists compare in one assertion. The test then saves again to check
 * that rows are replaced, deletes the save, and rebuilds a game from the copy read earlier.
 */
package com.belbevik.duty_wars.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Save;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.units.Unit;
import com.belbevik.duty_wars.world.units.usa.USA_infantry;
import com.belbevik.duty_wars.world.units.usa.USA_truck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDAOTest {

    /**
     * Keeps list order, so the players must come back in seat order.
     */
    private static List<String> players(List<Player> players) {
        List<String> s = new ArrayList<String>();
        for (Player p : players) {
            s.add(p.getOrder() + " army " + p.getArmy() + " human " + p.isHuman() + " team " + p.getTeam() + " money " + p.getMoney());
        }
        return s;
    }

    /**
     * A TreeSet keyed by type, cell and owner order, so the comparison ignores the order in which
     * the DAO returns buildings.
     */
    private static TreeSet<String> buildings(List<Building> buildings) {
        TreeSet<String> s = new TreeSet<String>();
        for (Building b : buildings) s.add(b.getType() + "@" + (int) b.posX + "," + (int) b.posY + " owner " + b.getOwner().getOrder());
        return s;
    }

    /**
     * Keeps list order, so units must come back in the world's order, with each passenger right
     * after its carrier.
     */
    private static List<String> units(List<Unit> units) {
        List<String> s = new ArrayList<String>();
        for (Unit u : units) {
            s.add(u.getType() + "@" + (int) u.posX + "," + (int) u.posY + " owner " + u.getOwner().getOrder()
                    + " life " + u.getLife() + " ammo " + u.getAmmo() + " gas " + u.getGasoline());
        }
        return s;
    }

    @Test
    public void aSaveWithAnAIPassengerAndNeutralBuildingsComesBackAndIsDeleted() {
        Phone phone = Phone.start(null);
        DWGame game = phone.game();
        // Three players on Paris; the second is an AI. World.save() runs as at the end of a turn.
        game.startGame("Paris", Save.SAVE_VERSUS, new int[] { Player.USA, Player.ALL, Player.URSS },
                new int[] { Player.HUMAN, Player.IA_2, Player.HUMAN }, new int[] { 1, 2, 1 });
        // The versus seats are AI only for the second seat, and the teams 1, 2, 1 put the first
        // and third seats together.
        World w = game.getGameScreen().world;
        w.player1.setMoney(1234);
        w.player2.setMoney(567);
        w.player3.setMoney(89);
        // Values below full are used, so a save that reset units to their maxima would fail the
        // comparison.
        Unit hurt = w.player2.getUnits().get(0);
        hurt.setLife(42);
        hurt.setAmmo(3);
        hurt.setGas(17);
        // Scans row 0 from column 0 for the first cell with neither a unit nor a building. The
        // column is kept to find the truck again after the restore.
        int row = 0, col = 0;
        while (w.unit_layer[row][col] != null || w.building_layer[row][col] != null) col++;
        // Unit positions are in pixels, 64 per tile, so cell (row, col) is at x = col * 64, y =
        // row * 64.
        USA_truck truck = new USA_truck(w.player1, col * 64, row * 64);
        w.addUnit(truck);
        // Adding the infantry on the truck's own cell loads it as the truck's passenger, as
        // checked next.
        w.addUnit(new USA_infantry(w.player1, col * 64, row * 64));
        assertTrue(truck.getPassenger() instanceof USA_infantry);
        w.day = 7;

        // Neutral buildings belong to player0, which is not in w.players, so they are added first.
        List<Building> worldBuildings = new ArrayList<Building>(w.player0.getBuildings());
        List<Unit> worldUnits = new ArrayList<Unit>();
        for (Player p : w.players) {
            worldBuildings.addAll(p.getBuildings());
            for (Unit u : p.getUnits()) {
                worldUnits.add(u);
                // A passenger is listed right after its carrier, matching the order the units
                // helper expects.
                if (u.getPassenger() != null) worldUnits.add(u.getPassenger());
            }
        }
        // Guards that the neutral-building part of the save is really exercised.
        assertFalse(w.player0.getBuildings().isEmpty());
        w.save();

        DatabaseDAO dao = new DatabaseDAO();
        Save save = dao.getSave(Save.SAVE_VERSUS);
        assertEquals("Paris", save.getMap());
        assertEquals(1, save.getCurrent_player());
        assertEquals(7, save.getDay());
        // The saved list has four players, one more than the three seats, so subList(1, 4) skips
        // the first entry and compares only the seats.
        assertEquals(players(w.players), players(save.getPlayers().subList(1, 4)));
        assertEquals(buildings(worldBuildings), buildings(save.getBuildings()));
        assertEquals(units(worldUnits), units(save.getUnits()));

        // Saving again replaces it: the mode's rows in every table are deleted first.
        w.save();
        Save again = dao.getSave(Save.SAVE_VERSUS);
        // Four players, not eight, shows that the second save deleted the first save's rows.
        assertEquals(4, again.getPlayers().size());
        assertEquals(buildings(worldBuildings), buildings(again.getBuildings()));
        assertEquals(units(worldUnits), units(again.getUnits()));
        assertTrue(dao.deleteSave(Save.SAVE_VERSUS));
        assertNull(dao.getSave(Save.SAVE_VERSUS));

        // The game rebuilt from it puts the passenger back in its truck and the neutral
        // buildings with the neutral player.
        game.startGame(save);
        // The game is rebuilt from the Save read before the delete, so it no longer depends on the
        // database.
        World restored = game.getGameScreen().world;
        Unit carrier = restored.unit_layer[row][col];
        // The cell saved above must hold the truck again, with the infantry as its passenger.
        assertEquals(4, carrier.getType());
        assertEquals(1, carrier.getPassenger().getType());
        // Uses the old world's neutral building; its pixel position divided by 64 gives the cell
        // to look up in the restored world.
        Building neutral = w.player0.getBuildings().get(0);
        assertSame(restored.player0, restored.building_layer[(int) neutral.posY / 64][(int) neutral.posX / 64].getOwner());
        assertFalse(restored.player2.isHuman());
    }
}
