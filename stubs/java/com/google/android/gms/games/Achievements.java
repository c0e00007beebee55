/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the unlocked achievements and the increments, where a run can read them back.
 */
public class Achievements {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    public final Set<String> unlocked = new HashSet<String>();
    public final Map<String, Integer> increments = new HashMap<String, Integer>();

    public void unlock(GoogleApiClient client, String achievementId) {
        unlocked.add(achievementId);
    }

    public void increment(GoogleApiClient client, String achievementId, int numSteps) {
        Integer steps = increments.get(achievementId);
        // Steps add up without a cap; a real incremental achievement stops at its total steps.
        increments.put(achievementId, (steps == null ? 0 : steps) + numSteps);
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }
}
