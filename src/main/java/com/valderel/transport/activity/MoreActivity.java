/*
 * Shows a three-column grid of entries from MoreAdapter and handles bottom navigation with
 * optional interstitial ads. Tapping an entry passes its package name to IntentUtils.startGp with
 * no ad. For navigation, each start*Ads method saves its target in adsStatus before calling
 * showInterstitial, and onInterstitialClose uses it to complete the move. If no ad is loaded, or
 * showInterstitial returns false, navigation happens at once.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderel.transport.R;
import com.valderel.transport.adapter.MoreAdapter;
import com.valderel.transport.databinding.ActivityMoreBinding;
import com.valderel.transport.utils.IntentUtils;

public class MoreActivity extends BaseActivity implements MoreAdapter.OnItemSelectedListener {

    private ActivityMoreBinding binding;
    private MoreAdapter moreAdapter;

    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 1);
        initTb(binding.tb, R.mipmap.ic_more, getString(R.string.main_more));
        initRv();
        initAppmetrica();
        sendMetrica("MoreActivity");

        initAds();
        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        moreAdapter = new MoreAdapter(this, binding.rv, this);
        binding.rv.setAdapter(moreAdapter);
    }

    @Override
    public void onItemSelected(String packageName) {
        IntentUtils.startGp(this, packageName);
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
        // Favorites trigger an ad on roughly 30% of taps, because Math.random() <= 0.3 holds for
        // about that share of its [0, 1) range.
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
        // While adsStatus is still empty, no branch matches and no screen starts.
        if (adsStatus.equals("startFavorite")) {
            startFavorite();
        } else if (adsStatus.equals("startGuide")) {
            startGuide();
        } else if (adsStatus.equals("startMain")) {
            startMain();
        }
    }
}
