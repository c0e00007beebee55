/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public class Games {
    public static final Api API = new Api("games");
    public static final Scope SCOPE_GAMES = new Scope("games");
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Achievements Achievements = new Achievements();
}
