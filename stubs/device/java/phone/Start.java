/*
 * The README's start command (test classpath only): starts the app on the phone stand-in and
 * plays the steps given in the system property "taps", printing the screen shown after each.
 * Steps, separated by spaces: "x,y" a tap at screen pixels (960x640, y growing downward),
 * "long:x,y" a long press, "back" the back key, "wait:ms" frames for that many milliseconds.
 */
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Phone phone = Phone.start(System.out);
        phone.run(2000);
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            if (step.equals("back")) phone.back();
            else if (step.startsWith("wait:")) phone.run(Long.parseLong(step.substring(5)));
            else {
                boolean longPress = step.startsWith("long:");
                String[] xy = step.substring(longPress ? 5 : 0).split(",");
                if (longPress) phone.longPress(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                else phone.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            }
            phone.run(500);
            System.out.println(step + " -> " + (phone.activity.isFinishing() ? "app finished" : phone.screen().getClass().getSimpleName()));
        }
    }
}
