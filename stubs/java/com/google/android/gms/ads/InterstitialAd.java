/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * With no ad network, every load fails and reports it to the listener; nothing is ever loaded.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports the failure inside this call; Play services reports a load result later, on the main
     * thread.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
