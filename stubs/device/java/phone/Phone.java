/*
 * The phone stand-in (test classpath only): what a device does for the app. It starts
 * AndroidLauncher under Robolectric, gives the GL thread's renderer a 960x640 surface and draws
 * frames in real time, idling the main looper between frames, and passes on taps and the back
 * key as the touch screen and the keys would. The README's start command and the tests both use
 * it.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.android.AndroidLauncher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

public class Phone {
    public static final int WIDTH = 960;
    public static final int HEIGHT = 640;
    private static final long FRAME_MILLIS = 16;
    /** Longer than a libGDX GestureDetector long press (1.1 s). */
    private static final long LONG_PRESS_MILLIS = 1500;

    public final AndroidLauncher activity;
    private final AndroidGraphics graphics;
    /** The GL the driver hands the renderer; it only answers the version. */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
            (proxy, method, args) -> {
                if (method.getName().equals("glGetString")) return (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "";
                if (method.getReturnType() == int.class) return 0;
                if (method.getReturnType() == boolean.class) return false;
                return null;
            });
    /** Where the screen shown is printed each time it changes; null prints nothing. */
    public PrintStream log;
    private Screen shown;

    private Phone(AndroidLauncher activity) {
        this.activity = activity;
        this.graphics = (AndroidGraphics) Gdx.graphics;
    }

    /**
     * Starts the app; the surface is created and sized, so DWGame.create() has run on return.
     */
    public static Phone start(PrintStream log) {
        // Music plays through MediaPlayer, which Robolectric only prepares with media info. The
        // clips last an hour: each loop of a looping track queues more of Robolectric's messages.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        Phone phone = new Phone(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
        phone.log = log;
        phone.graphics.onSurfaceCreated(phone.gl, null);
        phone.graphics.onSurfaceChanged(phone.gl, WIDTH, HEIGHT);
        phone.report();
        return phone;
    }

    public DWGame game() {
        return (DWGame) Gdx.app.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    public void frame() {
        try {
            Thread.sleep(FRAME_MILLIS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        if (!activity.isFinishing()) graphics.onDrawFrame(gl);
        report();
    }

    private void report() {
        if (log != null && screen() != shown) {
            shown = screen();
            log.println("screen: " + shown.getClass().getSimpleName());
        }
    }

    /** Draws frames for the given real time. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do frame(); while (System.currentTimeMillis() < end);
    }

    /** Draws frames until the condition holds or the real time runs out; tells whether it holds. */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) frame();
        return condition.getAsBoolean();
    }

    /** A tap at screen pixels, y growing downward. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void longPress(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(LONG_PRESS_MILLIS);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** The back key, held for one frame. */
    public void back() {
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }
}
