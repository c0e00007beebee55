/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last score submitted to each leaderboard, where a run can read it back.
 */
public class Leaderboards {
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    public final Map<String, Long> submitted = new HashMap<String, Long>();

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        // Keeps the last score, even a lower one; the service keeps the best.
        submitted.put(leaderboardId, score);
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent(ACTION_SHOW_LEADERBOARDS);
    }
}
