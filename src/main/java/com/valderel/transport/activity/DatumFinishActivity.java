/*
 * Screen shown after an install starts. It shows the selected item again and offers buttons to go
 * back to the main screen, open more apps and rate the app, each reported as an analytics event.
 * The more-apps button is hidden when the config has no link. Going to main may show an
 * interstitial first; because that is the only deferred action, onInterstitialClose always goes to
 * main.
 */
package com.valderel.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valderel.transport.databinding.ActivityDatumFinishBinding;
import com.valderel.transport.model.Data;
import com.valderel.transport.model.Datum;
import com.valderel.transport.preferences.DataPreferences;
import com.valderel.transport.utils.IntentUtils;

public class DatumFinishActivity extends BaseActivity {

    private ActivityDatumFinishBinding binding;

    private Datum mDatum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDatumFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mDatum = getThisDatum();

        initTbBack(binding.tb, mDatum.getTitle());
        initViews();

        initAppmetrica();
        sendMetrica("DatumFinishActivity");
        // The id event has no text after the colon besides the id; for example, id 7 gives
        // DatumFinishActivity:7.
        sendMetrica("DatumFinishActivity:"+mDatum.getId());

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initViews() {
        binding.btnMain.setOnClickListener(v -> mainAds());
        binding.btnMoreApps.setOnClickListener(v -> more());
        binding.btnRateUs.setOnClickListener(v -> rate());

        binding.datum.description.setText(mDatum.getDescription());
        Glide.with(this).load(mDatum.getThumbnail().getUrl()).into(binding.datum.image);

        Data data = DataPreferences.getData(this);
        String moreAppsLink = data.getConfig().getMoreAppsLink();
        // A null or empty moreAppsLink hides the button with GONE, so it takes no space in the
        // layout.
        if (moreAppsLink == null || moreAppsLink.equals("")) {
            binding.btnMoreApps.setVisibility(View.GONE);
        }
    }

    private void more() {
        sendMetrica("DatumFinishActivity:More");
        IntentUtils.startMore(this);
    }

    private void mainAds() {
        if (isInterstitialLoad()) {
            if (!showInterstitial()) main();
        } else {
            main();
        }
    }

    @Override
    public void onInterstitialClose() {
        main();
    }

    private void main() {
        sendMetrica("DatumFinishActivity:Main");
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP brings back an existing main screen and removes the activities
        // stacked above it, such as the detail screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void rate() {
        sendMetrica("DatumFinishActivity:Rate");
        IntentUtils.startGpThis(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
