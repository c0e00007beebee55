/*
 * Android activity that hosts the libGDX game and implements its three platform interfaces, so
 * DWGame calls back into it for ads, Play Games and string lookup. onCreate stacks a bottom banner
 * over the game view, starts loading both ads, builds the Google API client for Plus and Games,
 * and starts a five-second timer. The launch gate canLaunch opens when that timer ends or when the
 * interstitial closes or fails to load. Banner visibility changes are posted to the UI thread.
 * Play Games calls return early without a connected client, and sign-in failures go through
 * BaseGameUtils, guarded by mResolvingConnectionFailure.
 */
package com.belbevik.duty_wars.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusShare;
import com.belbevik.duty_wars.AdsController;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.GPGSController;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.TranslateInterface;

public class AndroidLauncher extends AndroidApplication implements TranslateInterface, AdsController, GPGSController,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


	/*
	 *	GOOGLE PLAY SERVICES
	 */
	private static final int REQUEST_ACHIEVEMENTS = 101;
	/**
	 * These request codes only tag startActivityForResult; onActivityResult acts on RC_SIGN_IN
	 * alone.
	 */
	private static final int REQUEST_LEADERBOARD = 102;
	// Request code used to invoke sign in user interactions.
	private static final int RC_SIGN_IN = 9001;
	/**
	 * Stays null if building it throws; the controller methods test for null before using it.
	 */
	public GoogleApiClient mGoogleApiClient;
	/**
	 * True while a sign-in resolution is underway, so the next failure callback clears it instead
	 * of opening another resolution.
	 */
	private boolean mResolvingConnectionFailure = false;
	private boolean mAutoStartSignInflow = false;
	/**
	 * Set by loginGPGS so that a connection failure after an explicit login starts the resolution
	 * flow.
	 */
	private boolean mSignInClicked = false;

	/*
	 *	FIELDS
	 */
	private DWGame game;
	/**
	 * Its listener shows it as soon as any load completes.
	 */
	private InterstitialAd launcherAd;
	protected View gameView;
	protected AdView menuAd;
	/*
	 *	LIFECYCLE MANAGEMENT
	 */
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The game receives this activity as all three of its platform interfaces.
		game = new DWGame(this, this, this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		//Layout creation
		RelativeLayout layout = new RelativeLayout(this);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);

		// Both ads must exist before the layout adds menuAd and before they are loaded.
		createMenuAd();
		createLauncherAd();

		View gameView = createGameView(config);

		//View layout creation
		layout.addView(gameView);
		// Added after the game view, so the banner draws on top of it.
		layout.addView(menuAd);

		//set layout view
		setContentView(layout);

		//ad loading
		loadMenuAd();
		// Because the listener shows the interstitial on load, it appears at launch as soon as it
		// is ready.
		loadLauncherAd();

		//google play service
		try {
			// Only built here; connecting starts in loginGPGS, which DWGame.gameLaunched calls.
			mGoogleApiClient = new GoogleApiClient.Builder(this)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
					.addApi(Games.API).addScope(Games.SCOPE_GAMES)
					.build();
		}
		catch (Exception e) {

			e.printStackTrace();
		}

		// Interval equals duration, so onTick does nothing and only onFinish matters. The gate
		// opens after five seconds even while the ad is still loading or on screen.
		CountDownTimer adsTimer = new CountDownTimer(5000, 5000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				game.canLaunch = true;
			}
		};
		adsTimer.start();
	}

	@Override
	protected void onDestroy() {
		// The Play Games connection goes with the activity that holds it.
		logoutGPGS();
		super.onDestroy();
	}

	private void createMenuAd() {
		menuAd = new AdView(this);
		// Standard banner size with its ad unit id read from string resources.
		menuAd.setAdSize(AdSize.BANNER);
		menuAd.setAdUnitId(getResources().getString(R.string.ads_menu));
		menuAd.setId(12345);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pinned to the bottom edge and centred horizontally.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		menuAd.setLayoutParams(params);
	}

	private void createLauncherAd() {
		launcherAd = new InterstitialAd(this);
		launcherAd.setAdUnitId(getResources().getString(R.string.ads_launcher));
		launcherAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				// Shows on every completed load, including loads requested by showLauncherAd.
				launcherAd.show();
			}

			public void onAdClosed() {
				// Closing the ad or failing to load it opens the launch gate, whichever happens
				// first relative to the timer.
				game.canLaunch = true;
			}

			public void onAdFailedToLoad(int errorCode) {
				game.canLaunch = true;
			}
		});
	}

	private void loadMenuAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		menuAd.loadAd(adRequest);
	}

	private void loadLauncherAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		launcherAd.loadAd(adRequest);
	}

	private View createGameView(AndroidApplicationConfiguration cfg) {
		// initializeForView returns the libGDX view that runs the game; the result is also stored
		// in the gameView field.
		gameView = initializeForView(game, cfg);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		gameView.setLayoutParams(params);

		return gameView;
	}

	@Override
	public void showMenuAd() {
		// View changes must happen on the Android UI thread, not on the game's render thread.
		runOnUiThread(new Runnable() {
			public void run() {
				menuAd.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void hideMenuAd() {
		runOnUiThread(new Runnable() {
			public void run() {
				// INVISIBLE keeps the banner's layout space, unlike GONE.
				menuAd.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public void showLauncherAd() {
		try {
			runOnUiThread(new Runnable(){
				public void run(){
					// If no ad is ready, a load is requested instead, and the listener shows the
					// ad once it arrives, so the caller sees it either now or after loading.
					if(launcherAd.isLoaded()) {
						launcherAd.show();
					}
					else {
						AdRequest adRequest = new AdRequest.Builder().build();
						launcherAd.loadAd(adRequest);
					}
				}
			});
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/*
	 * GPGS CONTROLLER
	 */
	public boolean getSignedInGPGS() {
		// False when the client could not be built.
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public void loginGPGS() {
		if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
			// Marks the attempt as user-initiated so that onConnectionFailed launches resolution
			// if connect fails.
			mSignInClicked = true;
			mGoogleApiClient.connect();
		}
	}

	public void logoutGPGS() {
		// Disconnects only when connected, so calling it twice is harmless.
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}

	public void submitScoreGPGS(String leaderboardId, int score) {
		// Scores are dropped, not queued, while signed out; both achievement methods below behave
		// the same way.
		if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
			return;
		}
		Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId, score);
	}

	public void unlockAchievementGPGS(String achievementId) {
		if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
			return;
		}

		Games.Achievements.unlock(mGoogleApiClient, achievementId);
	}

	public void incrementAchievementGPGS(String achievementId, int amount){
		if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
			return;
		}

		Games.Achievements.increment(mGoogleApiClient, achievementId, amount);
	}

	public void getLeaderboardGPGS() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), REQUEST_LEADERBOARD);
		}
	}

	public void getAchievementsGPGS() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), REQUEST_ACHIEVEMENTS);
		}
	}

	public void rateApp() {
		// The market scheme opens the store app; if nothing handles it, startActivity throws
		// ActivityNotFoundException and the web store page opens instead.
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}

	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Trace: loginGPGS sets mSignInClicked; the first failure clears it, sets the resolving
		// flag and tries resolution, and the next failure only clears the flag.
		if (mResolvingConnectionFailure) {
			// already resolving
			mResolvingConnectionFailure = false;
		}

		// if the sign-in button was clicked or if auto sign-in is enabled,
		// launch the sign-in flow
		else if (mSignInClicked || mAutoStartSignInflow) {
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			// Attempt to resolve the connection failure using BaseGameUtils.
			if (!BaseGameUtils.resolveConnectionFailure(this,
					mGoogleApiClient, connectionResult,
					RC_SIGN_IN, "Sign in failed !")) {
				// The resolution could not start, so the flag is cleared and a later login may try
				// again.
				mResolvingConnectionFailure = false;
			}
		}
	}

	/**
	 * A successful connection ends any resolution in progress.
	 */
	public void onConnected(Bundle bundle) {
		// The player is signed in.
		mResolvingConnectionFailure = false;

	}

	public void onConnectionSuspended(int cause) {
		// Reconnects straight away after a suspension.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
	}

	//callbacks
	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		//to get notifications from play service activities
		if (requestCode == RC_SIGN_IN) {
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			// Reconnects whatever responseCode says; with the resolving flag set, a failure here
			// only clears the flag and does not reopen the sign-in screen.
			mGoogleApiClient.connect();
		}
	}

	@Override
	public String getTextTranslate(int stringID) {
		// Android throws Resources.NotFoundException for an id that is not a string resource.
		return getResources().getString(stringID);
	}


	@Override
	public void facebook() {
		// Opens a fixed web page through ACTION_VIEW; unlike rateApp, it catches no
		// ActivityNotFoundException.
		startActivity(new Intent( Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio/")));
	}

	@Override
	public void gplus() {
		// Builds a Plus share intent carrying a store link built from this package name. Its
		// request code 0 is ignored by onActivityResult.
		Intent shareIntent = new PlusShare.Builder(this)
				.setType("text/plain")
				.setText("Discover the world of Duty Wars !")
				.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))
				.getIntent();
		startActivityForResult(shareIntent, 0);
	}
}
