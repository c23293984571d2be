/*
 * Sets up the Appodeal ad SDK once per process and wraps the banner and interstitial calls. The
 * key comes from the cached Data config. When it is null or empty, thisAds becomes NULL and every
 * show or load check returns early or false, so screens fall through to their direct navigation.
 * showInterstitial registers callbacks that route the close event to onInterstitialClose, which
 * subclasses override to finish the navigation they deferred.
 */
package com.valderel.transport.activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.valderel.transport.R;
import com.valderel.transport.enums.AdsType;
import com.valderel.transport.model.Data;
import com.valderel.transport.preferences.AdsPreferences;
import com.valderel.transport.preferences.DataPreferences;

public class BaseAdsActivity extends BaseAppmetricaActivity {

    /**
     * Static, so the decision made on first init applies to every later screen.
     */
    private static AdsType thisAds;

    private static boolean mIsInitAds;
    /**
     * Guarded by a static flag, so only the first activity that calls it initializes the SDK.
     */
    public void initAds() {
        if (mIsInitAds) return;

        thisAds = AdsType.APPODEAL;
        AdsPreferences.setAdsType(this, AdsType.NULL);
        initAppodeal();

        mIsInitAds = true;
    }

    private void initAppodeal() {
        String key = getAppodealKey();
        if (!isAds(key)) {
            thisAds = AdsType.NULL;
            return;
        }

        DataPreferences.getData(this).getConfig().getAppodeal().getDisabledNetworks();

        Appodeal.setBannerViewId(R.id.appodealBannerView);

        Appodeal.initialize(this, key, Appodeal.BANNER | Appodeal.INTERSTITIAL, true);
    }

    public void initInterstitial() {
    }

    public boolean isInterstitialLoad() {
        if (thisAds == AdsType.NULL) return false;

        return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
    }

    public boolean showInterstitial() {
        if (thisAds == AdsType.NULL) return false;

        // Callbacks are set again on every show so that the close event reaches the activity
        // currently showing the ad.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialClosed() {
                BaseAdsActivity.this.onInterstitialClose();
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialExpired() {
            }
        });

        // False means the ad was not shown; callers then navigate directly.
        return Appodeal.show(this, Appodeal.INTERSTITIAL);
    }

    public void onInterstitialClose() {
    }

    public void showBanner() {
        if (thisAds == AdsType.NULL) return;

        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }


    public void resumeBanner() {
        if (thisAds == AdsType.NULL) return;

        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }


    private String getAppodealKey() {
        Data data = DataPreferences.getData(this);
        return data.getConfig().getAppodeal().getKey();
    }

    private boolean isAds(String key) {
        return key != null && !key.equals("");
    }

}
