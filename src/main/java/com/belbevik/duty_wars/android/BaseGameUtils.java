package com.belbevik.duty_wars.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Helpers for the Play Games sign in flow.
 */
public class BaseGameUtils {

	/**
	 * Starts the activity that can fix a failed sign in, with requestCode for its answer. Returns
	 * false when there is nothing to start: then the message is shown instead, or, when starting
	 * fails, the client connects again.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result,
			int requestCode, String fallbackErrorMessage) {
		// Only a result with a resolution has an activity to start; without one the user just sees
		// the message.
		if (result.hasResolution()) {
			try {
				// True means the answer comes back later to the activity's onActivityResult with
				// this requestCode.
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				// The intent was cancelled before it was sent: try to connect again.
				client.connect();
				return false;
			}
		}
		// The OK button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage)
				.setNeutralButton(android.R.string.ok, null).create().show();
		return false;
	}
}
