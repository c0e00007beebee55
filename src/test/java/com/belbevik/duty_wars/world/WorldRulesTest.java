/*
 * Checks versus-game rules against the real World on real maps. play() starts a game through Phone
 * in mode 1, with armies USA, ALL and JAP cut down to the seat count and an optional AI second
 * seat. put() places a unit ready to act. Taps go through touchTile(row, col) with the row first,
 * while unit constructors take pixel x and y, that is col * 64 and row * 64. Tests cover fire and
 * answers, move ranges, carriers, capture, building, end of turn, elimination, game over, restart
 * and AI turns. Moves, wrecks and turn hand-overs finish over time, so many steps wait with
 * runUntil or run.
 */
package com.belbevik.duty_wars.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belbevik.duty_wars.screens.ImageButton;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.world.units.Unit;
import com.belbevik.duty_wars.world.units.all.ALL_infantry;
import com.belbevik.duty_wars.world.units.all.ALL_plane;
import com.belbevik.duty_wars.world.units.all.ALL_tank;
import com.belbevik.duty_wars.world.units.jap.JAP_halftrack;
import com.belbevik.duty_wars.world.units.usa.USA_artillery;
import com.belbevik.duty_wars.world.units.usa.USA_bomber;
import com.belbevik.duty_wars.world.units.usa.USA_halftrack;
import com.belbevik.duty_wars.world.units.usa.USA_infantry;
import com.belbevik.duty_wars.world.units.usa.USA_plane;
import com.belbevik.duty_wars.world.units.usa.USA_tank;
import com.belbevik.duty_wars.world.units.usa.USA_truck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import phone.Phone;

/**
 * The rules of a versus game, through the real World on real maps. Player 1 is USA and player 2
 * the Allies (player 3 JAP); World row r is line height-1-r of the map's CSV.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldRulesTest {
    /**
     * Both fields are set by play(), which every test calls first.
     */
    private Phone phone;
    private World world;

    /** A new versus game with human seats, or an AI second seat. */
    private void play(String map, int seats, boolean secondIsAi) {
        // Teams 1, 2 and 3 put every seat on its own team.
        play(map, seats, secondIsAi, new int[]{1, 2, 3});
    }

    private void play(String map, int seats, boolean secondIsAi, int[] teams) {
        phone = Phone.start(null);
        // Lets the launched app run a short while before the game is started.
        phone.run(300);
        // Seat type 2 is given to the second seat when it is AI, and 1 otherwise. Copying to the
        // seat count drops the unused entries, for example [USA, ALL] for two seats.
        int[] armies = {Player.USA, Player.ALL, Player.JAP}, types = {1, secondIsAi ? 2 : 1, 1};
        phone.game().startGame(map, 1, Arrays.copyOf(armies, seats), Arrays.copyOf(types, seats), Arrays.copyOf(teams, seats));
        world = phone.game().getGameScreen().world;
    }

    /** Puts a unit on the map, ready to act this turn. */
    private <U extends Unit> U put(U unit) {
        world.addUnit(unit);
        unit.idle();
        return unit;
    }

    private void press(ImageButton button) {
        assertNotNull(button);
        // Touching one pixel inside the button's corner makes the tap land on the button rather
        // than on its edge.
        world.touchActionButton(button.posX + 1, button.posY + 1);
    }

    private void build(ImageButton button) {
        // Has no null check, so a missing build button fails with a NullPointerException instead
        // of an assertion.
        world.touchBuildButton(button.posX + 1, button.posY + 1);
    }

    @Test
    public void fireHurtsByTableLifeAndDefenceAndAdjacentDirectUnitsFireBack() {
        play("Classic", 2, false);
        Player usa = world.player1, all = world.player2;

        // Tank on plain (defence 1) against a tank in a wood (defence 2): 55 -20% = 44, then the
        // answer 55 * 56% = 30 -10% = 27.
        Unit tank = put(new USA_tank(usa, 7 * 64, 64));
        Unit target = put(new ALL_tank(all, 8 * 64, 64));
        // The first tap selects the tank and the second fires at the target.
        world.touchTile(1, 7);
        world.touchTile(1, 8);
        // 100 - 44 = 56 for the target and 100 - 27 = 73 for the tank. Both units fired once, so
        // each has one round less.
        assertEquals(56, target.getLife());
        assertEquals(73, tank.getLife());
        assertEquals(8, tank.getAmmo());
        assertEquals(8, target.getAmmo());
        // Firing uses up the tank's action for this turn.
        assertFalse(tank.isIdle());

        // Infantry on a city (defence 3): 75 -30% = 52; its answer 5 * 48% = 2 -10% = 1.
        Unit tank2 = put(new USA_tank(usa, 4 * 64, 4 * 64));
        Unit infantry = put(new ALL_infantry(all, 5 * 64, 4 * 64));
        world.touchTile(4, 4);
        world.touchTile(4, 5);
        // 100 - 52 = 48 for the infantry, and 100 - 1 = 99 for the tank from the infantry's
        // answer.
        assertEquals(48, infantry.getLife());
        assertEquals(99, tank2.getLife());

        // A tank cannot hurt a plane (0 in its table): the tap selects the plane instead.
        Unit tank3 = put(new USA_tank(usa, 12 * 64, 5 * 64));
        Unit plane = put(new ALL_plane(all, 12 * 64, 6 * 64));
        world.touchTile(5, 12);
        world.touchTile(6, 12);
        assertEquals(100, plane.getLife());
        assertSame(plane, world.selectedUnit);
        // The tank has not acted, so it is still idle.
        assertTrue(tank3.isIdle());
        // Clears the selection so the next setup starts with nothing chosen.
        world.unselectUnit();

        // Artillery (range 2 to 4) cannot fire at an adjacent unit, hits one 2 tiles away on a
        // road (defence 0) for its full 70, and gets no answer from that distance.
        Unit artillery = put(new USA_artillery(usa, 0, 7 * 64));
        Unit near = put(new ALL_infantry(all, 64, 7 * 64));
        Unit far = put(new ALL_tank(all, 2 * 64, 7 * 64));
        world.touchTile(7, 0);
        world.touchTile(7, 1);
        // The adjacent unit is untouched, because distance 1 is below the artillery's minimum
        // range of 2.
        assertEquals(100, near.getLife());
        world.touchTile(7, 0);
        world.touchTile(7, 2);
        // 100 - 70 = 30. The artillery keeps 100 because the target two tiles away cannot answer.
        assertEquals(30, far.getLife());
        assertEquals(100, artillery.getLife());

        // Artillery that has moved this turn does not fire.
        Unit moved = put(new USA_artillery(usa, 0, 5 * 64));
        world.touchTile(5, 0);
        world.touchTile(6, 0);
        // The move is animated, so the test waits until the unit is idle again before choosing it.
        assertTrue(phone.runUntil(moved::isIdle, 3000));
        world.touchTile(6, 0);
        world.touchTile(7, 2);
        // The far tank still has 30 and the ammo is still full, so no shot was fired.
        assertEquals(30, far.getLife());
        assertEquals(moved.getAmmoMax(), moved.getAmmo());
    }

    @Test
    public void aHalftrackFiringNorthOrSouthShowsItsFlashFromTheShot() {
        play("Classic", 2, false);
        ArrayList<TextureRegion> drawn = new ArrayList<>();
        // Records only the regions passed to the ten-argument draw overload. Regions drawn through
        // any other overload are not seen.
        SpriteBatch batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
                    float height, float scaleX, float scaleY, float rotation) {
                drawn.add(region);
            }
        };
        Unit jap = new JAP_halftrack(world.player2, 4 * 64, 4 * 64), usa = new USA_halftrack(world.player1, 4 * 64, 4 * 64);
        // From row 4, row 5 is the shot to the north and row 3 the shot to the south.
        for (int row : new int[]{5, 3}) { // north, then south: the east-facing art turned, then its flash
            jap.fire(row, 4);
            usa.fire(row, 4);
            drawn.clear();
            // Each render is expected to make exactly two recorded draws, the turned body and then
            // its flash. So indexes 1 and 3 hold the two flashes.
            jap.render(100.15f, batch); // the game has run 100 s; the shot has just begun
            usa.render(100.15f, batch);
            assertSame(Texture.jap_halftrack_firing_B.getKeyFrame(0), drawn.get(1));
            assertSame(Texture.usa_halftrack_firing_B.getKeyFrame(0), drawn.get(3));
        }
    }

    private boolean reach(int row, int col) {
        // Cells reachable by the selected unit are marked 1 in square_layer.
        return world.square_layer[row][col] == 1;
    }

    @Test
    public void moveRangesFollowTheTerrainForEachKindOfUnit() {
        play("Plus", 2, false);
        Player usa = world.player1;
        // Around (1,7): sea at (1,5), mountain at (1,9), plain beyond it at (1,10).
        Unit infantry = put(new USA_infantry(usa, 7 * 64, 64));
        world.touchTile(1, 7);
        assertTrue(reach(1, 9));
        assertFalse(reach(1, 5));
        world.unselectUnit();
        // Removing the unit frees the cell for the next kind of unit tried from the same start.
        world.removeUnit(infantry);

        Unit tank = put(new USA_tank(usa, 7 * 64, 64));
        world.touchTile(1, 7);
        assertFalse(reach(1, 9));
        assertFalse(reach(1, 5));
        assertTrue(reach(1, 10)); // 5 steps around the mountain
        world.unselectUnit();
        world.removeUnit(tank);

        Unit plane = put(new USA_plane(usa, 7 * 64, 64));
        world.touchTile(1, 7);
        assertTrue(reach(1, 9));
        assertTrue(reach(1, 5));
        world.unselectUnit();
        world.removeUnit(plane);

        // The map's lander at sea reaches more sea and its shipyard on land, never the sand.
        world.touchTile(10, 3);
        // The lander can reach the sea cell (10,1) and its shipyard at (9,2), but not the sand at
        // (9,3).
        assertTrue(reach(10, 1));
        assertTrue(reach(9, 2));
        assertFalse(reach(9, 3));
        world.unselectUnit();

        // Moving uses one gasoline a tile, and the unit takes the defence of where it stops.
        infantry = put(new USA_infantry(usa, 7 * 64, 64));
        // Moves the infantry from (1,7) onto the mountain at (1,9).
        world.touchTile(1, 7);
        world.touchTile(1, 9);
        assertSame(infantry, world.unit_layer[1][9]);
        assertNull(world.unit_layer[1][7]);
        assertEquals(97, infantry.getGasoline());
        // A defence of 4 is what the unit takes from the mountain cell where it stopped.
        assertEquals(4, infantry.getDefence());
    }

    @Test
    public void carriersTakeAndDropPassengersAndTrucksReloadNeighbours() {
        play("Plus", 2, false);
        Player usa = world.player1;
        // The Plus map starts with this lander at (10,3).
        Unit lander = world.unit_layer[10][3];
        Unit tank = put(new USA_tank(usa, 3 * 64, 9 * 64));
        world.touchTile(9, 3);
        // Touching the lander's cell with the tank selected boards the tank instead of attacking.
        world.touchTile(10, 3);
        assertSame(tank, lander.getPassenger());
        assertNull(world.unit_layer[9][3]);
        // A boarded unit leaves its owner's unit list and the unit layer, and is held only by its
        // carrier.
        assertFalse(usa.getUnits().contains(tank));

        // Drop mode ends when another unit is chosen instead of a cell, and moves work again.
        Unit walker = put(new USA_infantry(usa, 7 * 64, 64));
        // Selecting the lander and pressing drop enters drop mode, and then choosing the
        // infantry's cell leaves it.
        world.touchTile(10, 3);
        press(world.dropButton);
        world.touchTile(1, 7);
        world.touchTile(1, 8);
        assertSame(walker, world.unit_layer[1][8]);

        world.touchTile(10, 3);
        press(world.dropButton);
        assertTrue(world.dropMode);
        // In drop mode, touching a free neighbour cell unloads the passenger there.
        world.touchTile(9, 3);
        assertSame(tank, world.unit_layer[9][3]);
        assertNull(lander.getPassenger());
        assertTrue(usa.getUnits().contains(tank));
        // The dropped tank is back on the map and in USA's list, but it has already acted this
        // turn.
        assertFalse(tank.isIdle());

        tank.setAmmo(0);
        tank.setGas(1);
        // The truck at (8,3) is next to the tank at (9,3), so one reload press fills both ammo and
        // gasoline.
        Unit truck = put(new USA_truck(usa, 3 * 64, 8 * 64));
        world.touchTile(8, 3);
        press(world.reloadButton);
        assertEquals(tank.getAmmoMax(), tank.getAmmo());
        assertEquals(tank.getGasolineMax(), tank.getGasoline());

        Unit infantry = put(new USA_infantry(usa, 2 * 64, 8 * 64));
        world.touchTile(8, 2);
        // Moving the infantry onto the truck's cell boards it, just as with the lander.
        world.touchTile(8, 3);
        assertSame(infantry, truck.getPassenger());
    }

    @Test
    public void infantryCapturesBuildingsAndTakingACapitalEliminatesItsOwner() {
        play("Classic", 2, false);
        Player usa = world.player1, all = world.player2;
        Unit infantry = put(new USA_infantry(usa, 4 * 64, 4 * 64));
        world.touchTile(4, 4);
        world.touchTile(4, 5); // onto a neutral city
        assertTrue(phone.runUntil(infantry::isIdle, 3000));
        // Touching the infantry again on the city selects it once more after its move has
        // finished.
        world.touchTile(4, 5);
        // Choosing another infantry, on no building, takes the capture button away.
        put(new USA_infantry(usa, 4 * 64, 4 * 64));
        // A second infantry selected on (4,4), where there is no building, makes the capture
        // button go away.
        world.touchTile(4, 4);
        assertNull(world.captureButton);
        world.touchTile(4, 5);
        // Reselecting the infantry on the city brings the button back, and pressing it captures
        // the city.
        press(world.captureButton);
        assertSame(usa, world.building_layer[4][5].getOwner());
        // The captured city raises USA's building count to 4, and capturing uses up the unit's
        // action.
        assertEquals(4, usa.getBuildings().size());
        assertFalse(infantry.isIdle());

        Unit raider = put(new USA_infantry(usa, 17 * 64, 10 * 64));
        world.touchTile(10, 17);
        world.touchTile(10, 18); // onto the Allies' capital
        assertTrue(phone.runUntil(raider::isIdle, 3000));
        world.touchTile(10, 18);
        press(world.captureButton);
        // Capturing a capital removes the capital and hands the owner's other buildings to
        // player0.
        assertNull(world.building_layer[10][18]);
        assertSame(world.player0, world.building_layer[10][16].getOwner()); // their factory
        assertSame(world.player0, world.building_layer[8][19].getOwner()); // their city
        assertTrue(all.getBuildings().isEmpty());
        // The eliminated player's units go too, like the Allies' tank at (10,14), leaving one
        // player and ending the game.
        assertNull(world.unit_layer[10][14]);
        assertEquals(1, world.players.size());
        assertTrue(world.isGameOver());
    }

    @Test
    public void teammatesNeitherCaptureNorFireAtEachOther() {
        play("Pyramid", 3, true, new int[]{1, 1, 2}); // USA and the Allies' AI against JAP
        Player usa = world.player1;
        // The second seat was started as AI, so the cast to IA holds.
        IA all = (IA) world.player2;
        put(new USA_infantry(usa, 18 * 64, 0)); // on the Allies' city
        world.touchTile(0, 18);
        // No capture button appears on a teammate's city.
        assertNull(world.captureButton);
        world.unselectUnit();

        Unit infantry = put(new ALL_infantry(all, 2 * 64, 0)); // on USA's city
        world.selectUnit(infantry, 0, 2);
        // Calls the AI's action for one direct unit directly, after selecting that unit as the AI
        // would.
        all.actionDirectUnit(infantry);
        // The AI infantry leaves its teammate's city with USA.
        assertSame(usa, world.building_layer[0][2].getOwner());

        Unit tank = put(new ALL_tank(all, 4 * 64, 7 * 64));
        Unit mate = put(new USA_infantry(usa, 5 * 64, 7 * 64));
        world.selectUnit(tank, 7, 4);
        all.actionDirectUnit(tank);
        // The AI tank does not fire at the adjacent teammate, which keeps its full 100.
        assertEquals(100, mate.getLife());
    }

    @Test
    public void buildingAUnitCostsItsPriceAndNeedsTheMoney() {
        play("Pearl Harbor", 2, false);
        Player usa = world.player1;
        // USA starts this map with 6000.
        assertEquals(6000, usa.getMoney());

        world.touchTile(1, 7); // own factory
        assertTrue(world.isBuild());
        build(world.tankButton); // 7000
        build(world.doneButton);
        // A tank costs 7000, more than the 6000 held, so done buys nothing, the build menu stays
        // open and the money is unchanged.
        assertTrue(world.isBuild());
        assertEquals(6000, usa.getMoney());
        assertNull(world.unit_layer[1][7]);
        build(world.bazookaButton); // 3000
        build(world.doneButton);
        assertTrue(world.isRunning());
        // The bazooka's 3000 leaves 3000, and the new unit stands on the factory.
        assertEquals(3000, usa.getMoney());
        Unit bazooka = world.unit_layer[1][7];
        assertEquals(Unit.BAZOOKA, bazooka.getType());
        assertSame(usa, bazooka.getOwner());
        // A unit that has just been built cannot act until the next turn.
        assertFalse(bazooka.isIdle());

        world.touchTile(2, 8); // own shipyard: a lander (12000) is too dear
        build(world.doneButton);
        // With nothing affordable chosen, done keeps the menu open and cancel closes it.
        assertTrue(world.isBuild());
        build(world.cancelButton);
        assertTrue(world.isRunning());
        assertNull(world.unit_layer[2][8]);

        usa.setMoney(40000);
        world.touchTile(2, 8);
        build(world.destroyerButton);
        build(world.doneButton);
        assertEquals(Unit.DESTROYER, world.unit_layer[2][8].getType());
        world.touchTile(3, 11); // own airport
        build(world.bomberButton);
        build(world.doneButton);
        assertEquals(Unit.BOMBER, world.unit_layer[3][11].getType());
        // The destroyer and the bomber together cost exactly the 40000 set, as the 0 left shows.
        assertEquals(0, usa.getMoney());

        world.touchTile(10, 2); // the enemy's factory opens nothing
        // Touching an enemy factory opens no build menu, and play stays running.
        assertTrue(world.isRunning());
    }

    @Test
    public void endOfTurnPaysIncomeHealsAndReloadsOnOwnBuildingsAndHandsOn() {
        play("Classic", 2, false);
        Player usa = world.player1, all = world.player2;
        // USA starts this map with 4000.
        assertEquals(4000, usa.getMoney());
        Unit usaOnCity = put(new USA_infantry(usa, 0, 3 * 64));
        usaOnCity.setLife(40);
        Unit onOwnCity = put(new ALL_infantry(all, 19 * 64, 8 * 64));
        onOwnCity.setLife(40);
        onOwnCity.setAmmo(0);
        onOwnCity.setGas(0);
        Unit onNeutralCity = put(new ALL_infantry(all, 14 * 64, 7 * 64));
        onNeutralCity.setLife(40);
        Unit tank = world.unit_layer[1][5];
        // Stopping the tank marks it as acted, so the end of the test can check it is idle again
        // on USA's next turn.
        tank.stop();
        phone.run(2200); // past the first turn's hand-over

        world.finishTurn();
        // finishTurn passes the turn to the Allies and goes into the hand-over state.
        assertTrue(world.isSwitch());
        assertSame(all, world.currentPlayer);
        assertEquals(4000, all.getMoney()); // capital 2000, factory and city 1000 each
        // Only the Allies' unit on their own city is healed, from 40 to 60, and reloaded. Their
        // unit on a neutral city and USA's unit are unchanged.
        assertEquals(60, onOwnCity.getLife());
        assertEquals(onOwnCity.getAmmoMax(), onOwnCity.getAmmo());
        assertEquals(onOwnCity.getGasolineMax(), onOwnCity.getGasoline());
        assertEquals(40, onNeutralCity.getLife());
        assertEquals(40, usaOnCity.getLife());
        // Waits for the hand-over to finish before ending the next turn.
        assertTrue(phone.runUntil(world::isRunning, 5000));

        world.finishTurn();
        assertSame(usa, world.currentPlayer);
        // The day goes up when the turn returns to the first player.
        assertEquals(2, world.day);
        // 4000 + 4000 income = 8000. USA's unit on its city heals only now, on USA's own turn.
        assertEquals(8000, usa.getMoney());
        assertEquals(60, usaOnCity.getLife());
        assertTrue(tank.isIdle());
        assertTrue(phone.runUntil(world::isRunning, 5000));
    }

    @Test
    public void aPlayerWithoutUnitsIsRemovedAndTheLastOneLeftWins() {
        play("Pyramid", 3, false);
        Player usa = world.player1, all = world.player2, jap = world.player3;
        Unit last = world.unit_layer[2][15];
        for (Unit u : new ArrayList<>(all.getUnits())) if (u != last) world.removeUnit(u);
        last.setLife(30);
        put(new USA_bomber(usa, 14 * 64, 2 * 64));
        world.touchTile(2, 14);
        world.touchTile(2, 15);
        // The bomber's shot takes the 30-life unit to exactly 0, but the player stays in the list
        // until the wreck is removed.
        assertEquals(0, last.getLife());
        assertEquals(3, world.players.size()); // the wreck goes a second later
        assertTrue(phone.runUntil(() -> world.players.size() == 2, 4000));

        assertFalse(world.players.contains(all));
        assertNull(world.unit_layer[2][15]);
        // With their last unit gone, the Allies' capital is removed and their factory and city go
        // to player0.
        assertNull(world.building_layer[1][19]); // their capital is gone
        assertSame(world.player0, world.building_layer[1][17].getOwner());
        assertSame(world.player0, world.building_layer[0][18].getOwner());
        assertFalse(world.isGameOver());
        // With the Allies gone, JAP is second in order, so finishing USA's turn goes straight to
        // JAP.
        assertEquals(2, jap.getOrder());
        world.finishTurn();
        assertSame(jap, world.currentPlayer);

        for (Unit u : new ArrayList<>(jap.getUnits())) world.removeUnit(u);
        assertTrue(world.isGameOver());
        assertEquals(1, world.players.size());
        // Removing all of JAP's units ends the game with USA as the only player left.
        assertSame(usa, world.players.get(0));
        world.touchGameOverButton(world.finishButton.posX + 1, world.finishButton.posY + 1);
        // The finish button leads back to the menu after a short run.
        phone.run(300);
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void restartAfterTheGameOverPlaysTheMapAgainWithTheSameSeats() {
        play("Classic", 2, true);
        World over = world;
        for (Unit u : new ArrayList<>(over.player1.getUnits())) over.removeUnit(u);
        assertTrue(over.isGameOver());
        over.touchGameOverButton(over.restartButton.posX + 1, over.restartButton.posY + 1);

        // The restart builds a new World and sets it on the same game screen, so the field must be
        // read again.
        world = phone.game().getGameScreen().world;
        assertNotSame(over, world);
        assertEquals(2, world.players.size());
        assertEquals(1, world.day);
        assertTrue(world.player1.isHuman());
        assertFalse(world.player2.isHuman());
        assertEquals(Player.ALL, world.player2.getArmy());
        // Both players are back to three units each, so USA's removed units were restored along
        // with the map.
        assertEquals(3, world.player1.getUnits().size());
        assertEquals(3, world.player2.getUnits().size());
    }

    @Test
    public void anAiTurnPlaysByItselfAndHandsTheTurnBack() {
        play("Classic", 2, true);
        Player all = world.player2;
        Unit tank = world.unit_layer[10][14];
        // Only the tank at (10,14) is left to the AI, which keeps its turn short.
        for (Unit u : new ArrayList<>(all.getUnits())) if (u != tank) world.removeUnit(u);
        phone.run(2200); // past the first turn's hand-over

        world.finishTurn();
        assertSame(all, world.currentPlayer);
        assertTrue(phone.runUntil(world::isIAPlaying, 5000));
        // The AI plays by itself and hands the turn back within the limit.
        assertTrue(phone.runUntil(() -> world.currentPlayer == world.player1 && world.isRunning(), 20000));
        phone.run(1500); // handed on once: the human keeps the turn
        assertSame(world.player1, world.currentPlayer);
        assertTrue(world.isRunning());
        assertEquals(2, world.day);
        assertNotSame(tank, world.unit_layer[10][14]); // it moved towards the enemy capital
        // The AI moved its tank off (10,14), and spent money building one more unit.
        assertEquals(2, all.getUnits().size()); // and its factory built a unit
        assertTrue(all.getMoney() < 4000);
    }

    @Test
    public void aGameEndedDuringAnAiTurnStaysOver() {
        play("Classic", 2, true);
        phone.run(2200); // past the first turn's hand-over
        world.finishTurn();
        assertTrue(phone.runUntil(world::isIAPlaying, 5000));
        // Ends the game in the middle of the AI's turn by removing all of its units.
        for (Unit u : new ArrayList<>(world.player2.getUnits())) world.removeUnit(u);
        assertTrue(world.isGameOver());
        phone.run(4500); // the AI's emptied turn runs out, and a next turn would have begun
        // After enough time for the AI's turn to end, the game is still over and no new turn has
        // begun.
        assertTrue(world.isGameOver());
    }
}
