/*
 * Shows the about screen: static about text plus a mail line, the bottom bar with the about tab
 * highlighted, the title bar, an analytics event and a banner. Navigation to the guide, favorite
 * and main screens may show an interstitial first. The chosen target is stored in adsStatus so
 * that onInterstitialClose can continue to it once the ad is closed.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    /**
     * Holds the pending navigation target while an interstitial is on screen; onInterstitialClose
     * reads it.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 0);
        initTb(binding.tb, R.mipmap.ic_about, getString(R.string.main_about));
        initText();

        initAppmetrica();
        sendMetrica("AboutUsActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initText() {
        String s = getString(R.string.activity_about_text) + "\n" + getString(R.string.activity_about_mail);
        binding.text.setText(s);
    }

    @Override
    protected void startGuideAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startGuide";
            if (!showInterstitial()) startGuide();
        } else {
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        // Only about 30% of favorite taps try an ad, since Math.random() is uniform in [0, 1): a
        // value of 0.25 shows one, while 0.6 goes straight on.
        if (isInterstitialLoad() && Math.random() <= 0.3) {
            adsStatus = "startFavorite";
            if (!showInterstitial()) startFavorite();
        } else {
            startFavorite();
        }
    }

    @Override
    protected void startMainAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startMain";
            if (!showInterstitial()) startMain();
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
