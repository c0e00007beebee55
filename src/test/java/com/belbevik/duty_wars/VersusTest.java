package com.belbevik.duty_wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.belbevik.duty_wars.screens.GameScreen;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.screens.VersusScreen;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.units.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import phone.Phone;

/** Versus mode as a player drives it: menu, map choice, seats, then the game on screen. */
@RunWith(RobolectricTestRunner.class)
public class VersusTest {
    private Phone phone;

    private void tap(float x, float y) {
        // Each tap is followed by 100 ms so the screen settles before the next.
        phone.tap(x, y);
        phone.run(100);
    }

    private void back() {
        phone.back();
        phone.run(100);
    }

    /** A tile of the map while the camera still shows its lower left corner. */
    private void tapTile(int row, int col) {
        // 64-pixel tiles on a 640-pixel-high screen, y flipped: row 1, col 5 is (352, 544).
        tap(col * 64 + 32, 640 - (row * 64 + 32));
    }

    private VersusScreen openVersus() {
        phone = Phone.start(null);
        phone.run(500);
        tap(480, 368);
        return (VersusScreen) phone.screen();
    }

    private World world() {
        assertTrue(phone.screen() instanceof GameScreen);
        return ((GameScreen) phone.screen()).world;
    }

    private static void assertUnit(World world, int row, int col, Player owner, int type) {
        Unit unit = world.unit_layer[row][col];
        assertSame(owner, unit.getOwner());
        assertEquals(type, unit.getType());
    }

    @Test
    public void versusStartsTheFirstMapWithTwoSeatsAndItsUnits() {
        openVersus();
        tap(892, 576); // next: the seats of the selected map (Classic)
        tap(892, 576); // next: the game
        World world = world();

        assertEquals(20, world.map_columns);
        assertEquals(2, world.players.size());
        Player one = world.player1, two = world.player2;
        assertTrue(one.isHuman());
        assertFalse(two.isHuman());
        // Both seats were random: each got a real army, and not the same one.
        assertNotEquals(Player.GAIA, one.getArmy());
        // Random seats never keep GAIA and never share an army.
        assertNotEquals(Player.GAIA, two.getArmy());
        assertNotEquals(one.getArmy(), two.getArmy());
        // The units of the map's unit layer, each with its owner.
        assertUnit(world, 1, 5, one, Unit.TANK);
        assertUnit(world, 2, 1, one, Unit.INFANTRY);
        assertUnit(world, 2, 3, one, Unit.INFANTRY);
        assertUnit(world, 10, 14, two, Unit.TANK);
        assertUnit(world, 9, 16, two, Unit.INFANTRY);
        assertUnit(world, 9, 18, two, Unit.INFANTRY);
        assertEquals(3, one.getUnits().size());
        assertEquals(3, two.getUnits().size());
        assertSame(one, world.currentPlayer);
        assertTrue(world.isRunning());

        // A tap selects the tank and shows where it may go; a tap there moves it.
        Unit tank = world.unit_layer[1][5];
        // The first tap selects; the target two columns right is then marked on the square layer.
        tapTile(1, 5);
        assertSame(tank, world.selectedUnit);
        assertEquals(1, world.square_layer[1][7]);
        tapTile(1, 7);
        // The unit layer changes at once; the drawn position catches up during the animation.
        assertSame(tank, world.unit_layer[1][7]);
        assertNull(world.unit_layer[1][5]);
        // posX is in pixels: column 7 is 7 * 64 = 448.
        assertTrue(phone.runUntil(() -> tank.posX == 7 * 64 && tank.isIdle(), 8000));
    }

    @Test
    public void mapTypesCycleALockedMapDoesNotStartAndAChosenMapDoes() {
        VersusScreen versus = openVersus();
        // Counted before cycling the map types, to check no texture stays loaded.
        int textures = Texture.getNumManagedTextures();
        for (int i = 0; i < 3; i++) tap(300, 176); // map type next: 2 players, 3, 4, then the USA campaign
        assertEquals(textures, Texture.getNumManagedTextures()); // each map read for its counts is let go
        tap(892, 576); // next on Omaha Beach, locked
        // A second next confirms a locked map neither reaches the seats nor starts a game.
        tap(892, 576);
        assertSame(versus, phone.screen());
        assertTrue(versus.isMap());
        // No game screen was ever created.
        assertNull(phone.game().getGameScreen());

        tap(52, 176); // map type prev: back to the 4 players maps
        tap(176, 432); // third map of the list: Rivers
        tap(892, 576);
        assertTrue(versus.isPlayer());
        tap(892, 576);
        World world = world();
        assertEquals(24, world.map_columns);
        assertEquals(4, world.players.size());
        for (Player p : world.players) assertEquals(3, p.getUnits().size());
    }

    @Test
    public void seatsTakeTheChosenArmiesKeepAHumanAndStepBack() {
        VersusScreen versus = openVersus();
        // Back on the map step leaves to the menu; a fresh versus screen is taken after returning.
        back();
        assertTrue(phone.screen() instanceof MenuScreen);
        tap(480, 368);
        versus = (VersusScreen) phone.screen();

        tap(892, 576);
        assertTrue(versus.isPlayer());
        // Back on the seat step returns to the map step, not the menu.
        back();
        assertTrue(versus.isMap());
        tap(892, 576);
        tap(788, 576); // prev
        assertTrue(versus.isMap());

        tap(892, 576);
        tap(412, 464); // seat 1 army: random -> USA
        tap(636, 464); // seat 2 army: random -> USA -> Allies
        tap(636, 464);
        tap(368, 172); // seat 1 to AI: seat 2 turns human
        tap(892, 576);
        World world = world();
        assertEquals(Player.USA, world.player1.getArmy());
        assertEquals(Player.ALL, world.player2.getArmy());
        assertFalse(world.player1.isHuman());
        assertTrue(world.player2.isHuman());
    }

    @Test
    public void backKeyPausesAndThePauseMenuResumesSwitchesAndExits() {
        openVersus();
        tap(892, 576);
        tap(592, 172); // seat 2 human
        tap(892, 576);
        World world = world();
        phone.run(2500); // the first turn's hand-over, which resumes the game once

        // The back key pauses the game through the same menu as a long press.
        back();
        assertTrue(world.isPaused());
        tap(340, 320); // exit
        assertTrue(world.exitGame);
        // Cancel clears exitGame but leaves the game paused until resume.
        tap(416, 352); // cancel
        assertFalse(world.exitGame);
        tap(620, 320); // resume
        assertTrue(world.isRunning());

        phone.longPress(544, 288);
        assertTrue(world.isPaused());
        tap(480, 320); // switch: the turn goes to seat 2
        // The turn passes at once; running resumes after the hand-over.
        assertSame(world.player2, world.currentPlayer);
        assertTrue(phone.runUntil(world::isRunning, 8000));

        back();
        assertTrue(world.isPaused());
        tap(340, 320);
        tap(544, 352); // confirm
        // Time for the exit to bring the menu screen back.
        phone.run(300);
        assertTrue(phone.screen() instanceof MenuScreen);
    }
}
