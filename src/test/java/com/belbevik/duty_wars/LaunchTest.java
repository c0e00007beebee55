/*
 * Starts the app and checks that it reaches the main menu with five maps of each type and five
 * missions in each of the three campaigns.
 */
package com.belbevik.duty_wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.world.Map;
import com.belbevik.duty_wars.world.Mission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startsOnTheMenuWithTheMapsAndMissions() {
        Phone phone = Phone.start(null);
        phone.run(500);
        assertTrue(phone.screen() instanceof MenuScreen);

        DWGame game = phone.game();
        for (int type : Map.TYPE) assertEquals(5, game.getMaps(type).size());
        for (int campaign = 1; campaign <= 3; campaign++) {
            // Order 0 marks the only mission of a campaign that starts unlocked.
            for (Mission m : game.getMissions(campaign)) assertEquals(m.getOrder() != 0, m.isLocked());
            assertEquals(5, game.getMissions(campaign).size());
        }
    }
}
