/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
