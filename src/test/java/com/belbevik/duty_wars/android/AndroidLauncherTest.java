/*
 * Drives the Android launcher on a simulated device through Phone and Robolectric. Each test first
 * calls menu(), which starts the app, waits for the main menu and fills the phone and activity
 * fields. The test then taps fixed screen points, or calls a connection callback directly, and
 * reads back what the launcher did: the intents it started, the intent-sender requests, the alert
 * dialogs, the sign-in flag and the banner's visibility. ShadowActivity hands back started
 * activities one at a time, so the tests read them in the order the taps made them.
 */
package com.belbevik.duty_wars.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.utils.Timer;
import com.belbevik.duty_wars.screens.MenuScreen;
import com.belbevik.duty_wars.world.World;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Achievements;
import com.google.android.gms.games.Leaderboards;
import com.google.android.gms.plus.PlusShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import phone.Phone;

/** Play Games, sharing, ads and the back key, through AndroidLauncher and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.belbevik.duty_wars";

    /**
     * Both fields are null until menu() runs, and every test calls it before anything else.
     */
    private Phone phone;
    private ShadowActivity activity;

    /** The app on its main menu, signed in at launch. */
    private AndroidLauncher menu() {
        phone = Phone.start(null);
        activity = shadowOf(phone.activity);
        // A bounded wait, so the test fails instead of hanging if the menu screen never appears.
        assertTrue(phone.runUntil(() -> phone.screen() instanceof MenuScreen, 10000));
        return phone.activity;
    }

    /** A failed sign-in (code 4, sign in required), with or without an activity to resolve it. */
    private ConnectionResult failure(boolean resolvable) {
        // Android requires a mutability flag on new PendingIntents on recent API levels. The
        // action only gives the resolution something to launch, since the tests check only the
        // request code.
        PendingIntent resolution = PendingIntent.getActivity(phone.activity, 0, new Intent("sign.in"), PendingIntent.FLAG_IMMUTABLE);
        // A null resolution makes the result unresolvable, which sends the launcher down its
        // message path instead of starting an intent sender.
        return new ConnectionResult(4, resolvable ? resolution : null);
    }

    @Test
    public void connectButtonSignsOutThenIn() {
        AndroidLauncher app = menu();
        // Every check follows its tap with no waiting, so signing in and out must take effect at
        // once here.
        assertTrue(app.getSignedInGPGS());
        phone.tap(164, 576);
        assertFalse(app.getSignedInGPGS());
        assertFalse(phone.game().isConnected());
        phone.tap(164, 576);
        assertTrue(app.getSignedInGPGS());
    }

    @Test
    public void achievementsAndLeaderboardsOpenOnlyWhenSignedIn() {
        menu();
        phone.tap(260, 576);
        // getNextStartedActivityForResult removes the entry it returns, so the next read sees only
        // later starts.
        ShadowActivity.IntentForResult achievements = activity.getNextStartedActivityForResult();
        assertEquals(Achievements.ACTION_SHOW_ACHIEVEMENTS, achievements.intent.getAction());
        assertEquals(101, achievements.requestCode);
        phone.tap(356, 576);
        ShadowActivity.IntentForResult leaderboards = activity.getNextStartedActivityForResult();
        assertEquals(Leaderboards.ACTION_SHOW_LEADERBOARDS, leaderboards.intent.getAction());
        assertEquals(102, leaderboards.requestCode);

        phone.tap(164, 576); // sign out
        phone.tap(260, 576);
        phone.tap(356, 576);
        // One null check covers both taps, because the two earlier reads emptied the queue.
        assertNull(activity.getNextStartedActivityForResult());
    }

    @Test
    public void failedSignInWithResolutionStartsItAndTheAnswerConnects() {
        AndroidLauncher app = menu();
        phone.tap(164, 576); // sign out
        // The second tap puts the launcher in a player-started sign-in, and the failure is then
        // delivered by calling onConnectionFailed directly.
        phone.tap(164, 576); // the player asks to sign in
        app.onConnectionFailed(failure(true));
        // The resolution must be started with request code 9001, the same code the result below is
        // sent back with.
        assertEquals(9001, activity.getLastIntentSenderRequest().requestCode);

        // Disconnecting first means the true flag checked next can only come from the reconnect
        // that the activity result triggers.
        app.mGoogleApiClient.disconnect();
        activity.callOnActivityResult(9001, Activity.RESULT_OK, null);
        assertTrue(app.getSignedInGPGS());
    }

    @Test
    public void failedSignInWithoutResolutionShowsTheMessageAndClearsTheFlag() throws Exception {
        AndroidLauncher app = menu();
        phone.tap(164, 576);
        phone.tap(164, 576);
        app.onConnectionFailed(failure(false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sign in failed !", shadowOf(dialog).getMessage().toString());
        // With no resolution, no intent sender may be started, only the dialog.
        assertNull(activity.getLastIntentSenderRequest());
        // The stand-in's connect() succeeds at once and onConnected clears the flag too, so a later
        // try cannot tell; the flag itself must be down, or the next failure would be swallowed.
        Field resolving = AndroidLauncher.class.getDeclaredField("mResolvingConnectionFailure");
        // getDeclaredField throws NoSuchFieldException if the flag is renamed, which the throws
        // clause turns into a test failure.
        resolving.setAccessible(true);
        assertFalse(resolving.getBoolean(app));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        menu();
        // No activity check is on yet, so the market intent is recorded even though nothing
        // resolves it.
        phone.tap(68, 576);
        Intent store = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.belbevik.duty_wars"), store.getData());

        // No store app: only a browser answers.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        // Registers a browser as the only match for the web store intent. checkActivities(true)
        // then makes startActivity throw ActivityNotFoundException for any intent with no match,
        // so the market URI now fails and the launcher has to fall back.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        phone.tap(68, 576);
        assertEquals(Uri.parse(STORE), activity.getNextStartedActivity().getData());
    }

    @Test
    public void facebookOpensThePage() {
        menu();
        phone.tap(796, 576);
        Intent page = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the host is checked, so the page path can change without breaking the test.
        assertEquals("www.facebook.com", page.getData().getHost());
    }

    @Test
    public void googlePlusSharesTheGameTextAndStoreUrl() {
        menu();
        phone.tap(892, 576);
        Intent share = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the opening words are fixed, so the rest of the text can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Discover the world of "));
        assertEquals(STORE, share.getStringExtra(PlusShare.EXTRA_CONTENT_URL));
    }

    @Test
    public void bannerFollowsTheScreensAndLeavingAGameAsksForTheInterstitial() {
        // Taken before the menu appears, so the later wait is measured from the launch.
        long launched = SystemClock.uptimeMillis();
        AndroidLauncher app = menu();
        assertEquals(View.INVISIBLE, app.menuAd.getVisibility());
        phone.tap(480, 288); // tutorial
        // The first turn is handed to the player by a timer task 2 s after the start.
        assertTrue(phone.runUntil(Timer.instance()::isEmpty, 10000));
        phone.frame();
        World world = phone.game().getTutorialScreen().world;
        phone.longPress(700, 200);
        assertTrue(world.isPaused());
        // The banner is shown while the game is paused and hidden again when play resumes.
        assertEquals(View.VISIBLE, app.menuAd.getVisibility());
        phone.tap(620, 320); // resume
        assertEquals(View.INVISIBLE, app.menuAd.getVisibility());

        // Past the launch's 5 s fallback timer (main looper time), canLaunch only comes back from
        // the interstitial's listener.
        assertTrue(phone.runUntil(() -> SystemClock.uptimeMillis() - launched > 6000, 30000));
        phone.longPress(700, 200);
        // Forcing canLaunch down means only the interstitial request made on leaving the game can
        // raise it again.
        phone.game().canLaunch = false;
        phone.tap(340, 320); // exit
        phone.tap(544, 352); // confirm
        assertTrue(phone.screen() instanceof MenuScreen);
        assertTrue(phone.game().canLaunch);
        assertEquals(View.INVISIBLE, app.menuAd.getVisibility());
    }

    @Test
    public void backKeyOnTheMainMenuExits() {
        menu();
        phone.back();
        // isFinishing becomes true once the activity has called finish.
        assertTrue(phone.activity.isFinishing());
    }
}
