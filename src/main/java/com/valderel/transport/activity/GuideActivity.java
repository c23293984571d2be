/*
 * Shows the guide screen with a bottom navigation bar, a toolbar, a banner and an interstitial,
 * and sends the user on to the main, favorites or guide screens, sometimes through an
 * interstitial. Each start*Ads method stores its target in adsStatus before showing the ad, and
 * onInterstitialClose reads that value back to finish the same navigation once the ad closes.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    /**
     * Stays empty until an interstitial is shown, and while it is empty, closing an ad starts no
     * screen.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 4);
        initTb(binding.tb, R.mipmap.ic_guide, getString(R.string.main_guide));
        initAppmetrica();
        sendMetrica("GuideActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    @Override
    protected void startGuideAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startGuide";
            // If showInterstitial returns false, no close callback will follow, so the navigation
            // happens here at once.
            if (!showInterstitial()) {
                startGuide();
            }
        } else {
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        // Favorites get an ad on only about three in ten taps, because Math.random() returns
        // values in [0, 1).
        if (isInterstitialLoad() && Math.random() <= 0.3) {
            adsStatus = "startFavorite";
            if (!showInterstitial()) {
                startFavorite();
            }
        } else {
            startFavorite();
        }
    }

    @Override
    protected void startMainAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startMain";
            if (!showInterstitial()) {
                startMain();
            }
        } else {
            startMain();
        }
    }

    @Override
    public void onInterstitialClose() {
        if (adsStatus.equals("startFavorite")) {
            startFavorite();
        } else if (adsStatus.equals("startGuide")) {
            startGuide();
        } else if (adsStatus.equals("startMain")) {
            startMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
