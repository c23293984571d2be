// Stand-in for the Appodeal ad SDK, which can't be had here: interstitial event callbacks.
package com.appodeal.ads;

/** Receives interstitial ad events. */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
