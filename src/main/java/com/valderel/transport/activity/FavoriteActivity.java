/*
 * Favorites screen: a two-column grid filled by DatumFavoriteAdapter, with the favorite tab
 * highlighted in the bottom bar. Selecting an item stores its id through ThisModIdPreferences so
 * that DatumActivity's getThisDatum can find it, then opens that screen. An interstitial may show
 * on every second selection, counted in the shared App.itemClickCount. Bottom-bar navigation
 * follows the same ad rules as the about screen, with adsStatus carrying the pending target to
 * onInterstitialClose.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderel.transport.App;
import com.valderel.transport.R;
import com.valderel.transport.adapter.DatumAdapter;
import com.valderel.transport.adapter.DatumFavoriteAdapter;
import com.valderel.transport.databinding.ActivityFavoriteBinding;
import com.valderel.transport.preferences.ThisModIdPreferences;

public class FavoriteActivity extends BaseActivity implements DatumAdapter.OnItemSelectedListener {

    private ActivityFavoriteBinding binding;

    private DatumFavoriteAdapter datumFavoriteAdapter;

    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 3);
        initTb(binding.tb, R.mipmap.ic_heart, getString(R.string.main_favorite));
        initRv();

        initAppmetrica();
        sendMetrica("FavoriteActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter reports taps back to this activity through onItemSelected.
        datumFavoriteAdapter = new DatumFavoriteAdapter(this, binding.rv, this);
        binding.rv.setAdapter(datumFavoriteAdapter);
    }

    @Override
    public void onItemSelected(int id) {
        // The id must be stored before DatumActivity starts, because it reads the selection in
        // onCreate.
        ThisModIdPreferences.setThisModId(this, id);
        startDatumAds();
    }

    private void startDatumAds() {
        // Incremented before the test, so the 1st selection skips the ad, the 2nd may show one,
        // the 3rd skips it, and so on.
        App.itemClickCount++;
        if (isInterstitialLoad() && App.itemClickCount % 2 == 0) {
            adsStatus = "startDatum";
            if (!showInterstitial()) startDatum();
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
            if (!showInterstitial()) startGuide();
        } else {
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        // Only about 30% of taps on the already open favorite tab try an ad; startFavorite reopens
        // this screen.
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
