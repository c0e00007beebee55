/*
 * Plays the tutorial's first steps and pages through the help screens from the menu, checking what
 * each screen draws. The shared static fonts are swapped for a subclass that records every string
 * it draws. shows clears that record, draws one frame and looks for the text, so each check sees a
 * single frame. Expected texts are read from the app's string resources by name.
 */
package com.belbevik.duty_wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.screens.HelpScreen;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.screens.MenuTexture;
import com.belbevik.duty_wars.screens.TutorialScreen;
import com.belbevik.duty_wars.world.Texture;
import com.belbevik.duty_wars.world.TutoWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;

/** The tutorial and the help pages, from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialHelpTest {

    /** A font that keeps the texts drawn with it. */
    static class Shown extends BitmapFont {
        /**
         * Keeps growing across frames until shows clears it.
         */
        final List<String> texts = new ArrayList<>();

        Shown(BitmapFont font) {
            // Built from the wrapped font's data and regions, so it draws the same glyphs.
            super(font.getData(), font.getRegions(), font.usesIntegerPositions());
        }

        @Override
        public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
            texts.add(str.toString());
            return super.draw(batch, str, x, y);
        }
    }

    private Phone phone;

    private Phone menu() {
        phone = Phone.start(null);
        // Waits up to 10 s for the main menu.
        assertTrue(phone.runUntil(() -> phone.screen() instanceof MenuScreen, 10000));
        return phone;
    }

    private String text(String name) {
        // getIdentifier returns 0 for an unknown name, and getString then throws, so a misspelt
        // name fails the test.
        return phone.activity.getString(phone.activity.getResources().getIdentifier(name, "string", phone.activity.getPackageName()));
    }

    /** Draws a frame and tells whether it showed the text. */
    private boolean shows(Shown font, String text) {
        font.texts.clear();
        phone.frame();
        return font.texts.contains(text);
    }

    @Test
    public void tutorialFirstStepsBuildEndTurnAndMove() {
        menu().tap(480, 288);
        assertTrue(phone.screen() instanceof TutorialScreen);
        TutoWorld world = phone.game().getTutorialScreen().world;
        Shown dialog = new Shown(Texture.font_small);
        // The static font is replaced after the screen is built, so only the frames that follow
        // are recorded.
        Texture.font_small = dialog;
        assertTrue(shows(dialog, text("text_step_0")));
        // The first turn is handed to the player by a timer task 2 s after the start.
        assertTrue(phone.runUntil(Timer.instance()::isEmpty, 10000));
        // A frame after the hand-over, before the first tap.
        phone.frame();

        // Step 0: the factory at [4][3] builds an infantry.
        phone.tap(224, 352);
        assertTrue(world.isBuild());
        phone.tap(544, 576);
        assertEquals(1, world.unit_layer[4][3].getType());
        assertTrue(shows(dialog, text("text_step_1")));
        assertEquals(1, world.getStep());

        // Step 1: end the turn from the menu; the AI's turn plays and day 2 begins.
        phone.longPress(700, 200);
        assertTrue(world.isPaused());
        phone.tap(480, 320);
        // The AI's turn is given up to 20 s to finish and reach day 2.
        assertTrue(phone.runUntil(() -> world.day == 2 && world.isRunning(), 20000));
        assertTrue(world.currentPlayer.isHuman());
        assertTrue(shows(dialog, text("text_step_2")));
        assertNull(phone.game().getSave(0));

        // Step 2: the infantry moves two tiles right, to [4][5].
        phone.tap(224, 352);
        // The first tap selected the infantry and this one picks its destination.
        phone.tap(352, 352);
        assertTrue(shows(dialog, text("text_step_3")));
        assertEquals(3, world.getStep());

        // Exit from the pause menu.
        assertTrue(phone.runUntil(() -> !world.isMoving(), 5000));
        phone.longPress(700, 200);
        phone.tap(340, 320);
        phone.tap(544, 352);
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void helpPagesWrapAroundAndLeave() {
        menu().tap(68, 64);
        assertTrue(phone.screen() instanceof HelpScreen);
        Shown title = new Shown(MenuTexture.font_giant);
        Shown body = new Shown(MenuTexture.font_small);
        MenuTexture.font_giant = title;
        MenuTexture.font_small = body;

        assertTrue(shows(title, text("text_tutorial_title_0")));
        // From the first page, previous wraps to the last of the eight pages.
        phone.tap(480, 552); // previous, from the first page
        assertTrue(shows(title, text("text_tutorial_title_7")));
        phone.tap(564, 552); // next, from the last page
        assertTrue(shows(title, text("text_tutorial_title_0")));
        // The title check reads everything the title font drew since it was last cleared, not only
        // this frame.
        for (int page = 1; page < 8; page++) {
            phone.tap(564, 552);
            assertTrue(shows(body, text("text_tutorial_" + page)));
            assertTrue(title.texts.contains(text("text_tutorial_title_" + page)));
        }
        // From the last page, next wraps back to the first.
        phone.tap(564, 552);
        assertTrue(shows(title, text("text_tutorial_title_0")));

        phone.tap(396, 552); // exit
        assertTrue(phone.screen() instanceof MenuScreen);
        phone.tap(68, 64);
        assertTrue(phone.screen() instanceof HelpScreen);
        // The back key on the help screen returns to the menu.
        phone.back();
        assertTrue(phone.screen() instanceof MenuScreen);
        // The activity is still running, so this back press led to the menu and did not leave the
        // app.
        assertTrue(!phone.activity.isFinishing());
    }
}
