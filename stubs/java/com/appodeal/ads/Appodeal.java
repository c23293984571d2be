// Stand-in for the Appodeal ad SDK, which can't be had here: it "loads" ads at once
// when given a key and shows a placeholder banner and an instant interstitial.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Static entry point of the ad SDK stand-in. */
public final class Appodeal {

    /** Interstitial ad type. */
    public static final int INTERSTITIAL = 1;
    /** Banner ad type. */
    public static final int BANNER = 2;
    /** Banner shown in a {@link BannerView}; loaded together with {@link #BANNER}. */
    public static final int BANNER_VIEW = 4;

    private static final int BANNERS = BANNER | BANNER_VIEW;

    private static int loadedTypes;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    /** Sets the id of the {@link BannerView} that banners are shown in. */
    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /** Marks the given ad types as loaded if the key is non-empty, else loads nothing. */
    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        if (appKey == null || appKey.isEmpty()) {
            loadedTypes = 0;
        } else {
            loadedTypes = (adTypes & BANNERS) != 0 ? adTypes | BANNERS : adTypes;
        }
    }

    /** Tells whether the given ad type is loaded. */
    public static boolean isLoaded(int adType) {
        return (loadedTypes & adType) != 0;
    }

    /** Sets the callbacks told about interstitial events. */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** Shows an ad of the given type if loaded; returns whether it was shown. */
    public static boolean show(Activity activity, int adType) {
        if (!isLoaded(adType)) {
            return false;
        }
        if (adType == INTERSTITIAL) {
            new Handler(Looper.getMainLooper()).post(() -> {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks != null) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                }
            });
            return true;
        }
        View banner = activity.findViewById(bannerViewId);
        if (banner == null) {
            return false;
        }
        banner.setVisibility(View.VISIBLE);
        return true;
    }
}
