/*
 * Shows the main grid of items and sends item taps and bottom-navigation choices through optional
 * interstitial ads. A tapped item's id is saved to ThisModIdPreferences, and then DatumActivity
 * opens, after an ad on every second tap when one is loaded. Each start*Ads method stores its
 * target in adsStatus before showing the ad, and onInterstitialClose uses that value to finish the
 * navigation.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderel.transport.App;
import com.valderel.transport.R;
import com.valderel.transport.adapter.DatumAdapter;
import com.valderel.transport.databinding.ActivityMainBinding;
import com.valderel.transport.preferences.ThisModIdPreferences;

public class MainActivity extends BaseActivity implements DatumAdapter.OnItemSelectedListener {

    private ActivityMainBinding binding;
    private DatumAdapter datumAdapter;

    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 2);
        initTb(binding.tb, R.mipmap.ic_main, getString(R.string.main_main));
        initRv();
        initAppmetrica();
        sendMetrica("MainActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initRv() {
        // Items are laid out two per row.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        datumAdapter = new DatumAdapter(this, binding.rv, this);
        binding.rv.setAdapter(datumAdapter);
    }

    @Override
    public void onItemSelected(int modId) {
        // The id is stored before any ad or navigation, and startActivity passes no extras with
        // it.
        ThisModIdPreferences.setThisModId(this, modId);
        startDatumAds();
    }

    private void startDatumAds() {
        // App.itemClickCount is a static counter that lasts for the whole process. It is
        // incremented before the check, so taps 2, 4 and 6 show an ad when one is loaded, while
        // taps 1, 3 and 5 go straight on.
        App.itemClickCount++;
        if (isInterstitialLoad() && App.itemClickCount % 2 == 0) {
            adsStatus = "startDatum";
            if (!showInterstitial()) {
                startDatum();
            }
        } else {
            startDatum();
        }
    }

    private void startDatum() {
        startActivity(DatumActivity.class);
    }

    @Override
    protected void startGuideAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startGuide";
            if (!showInterstitial()) {
                startGuide();
            }
        } else {
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        // About three in ten favorites taps are eligible for an ad.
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
        // adsStatus is never reset in this class, so it keeps the last target until the next ad
        // starts.
        if (adsStatus.equals("startDatum")) {
            startDatum();
        } else if (adsStatus.equals("startFavorite")) {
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
