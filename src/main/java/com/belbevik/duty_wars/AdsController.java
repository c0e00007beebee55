/*
 * Platform hooks that the game calls to show or hide its banner and interstitial ads.
 */
package com.belbevik.duty_wars;

public interface AdsController {
    public void showMenuAd();
    public void hideMenuAd();
    public void showLauncherAd();
}
