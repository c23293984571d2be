package com.valderel.transport.activity;

import android.os.Bundle;

import com.valderel.transport.databinding.ActivityLoadBinding;
import com.valderel.transport.preferences.DataPreferences;

public class GdprActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    private String points = "";
    private int thisSleepTime = 0;

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        consentOk();
    }

    private void consentOk() {
        initAds();
        initInterstitial();
        startSleep(DataPreferences.getData(this).getConfig().getLoadingDuration());
    }

    /**
     * If an interstitial shows, navigation waits for onInterstitialClose. Otherwise the app moves
     * to MainActivity at once.
     */
    private void nextAds() {
        if (isInterstitialLoad()) {
            if (!showInterstitial()) {
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Counts up in 200 ms ticks on a background thread, e.g. a duration of 1000 waits five ticks.
     * A duration of zero or less skips the loop and goes straight to nextAds. Leaving the screen
     * interrupts the thread, which then stops without going on.
     */
    private void startSleep(int sleepDuration) {
        thisSleepTime = 0;
        thread = new Thread(() -> {
            while (thisSleepTime < sleepDuration) {
                try {
                    Thread.sleep(200);
                    thisSleepTime = thisSleepTime + 200;
                } catch (InterruptedException e) {
                    return;
                }
                // Dots cycle through "", ".", "..", "..." and reset when a fourth would be added.
                points = points + ".";
                if (points.length() > 3) {
                    points = "";
                }
                // Views may only be touched on the UI thread.
                runOnUiThread(() -> binding.tvPoints.setText(points));
            }
            runOnUiThread(this::nextAds);
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
    }

    @Override
    public void onInterstitialClose() {
        next();
    }

    private void next() {
        startActivity(MainActivity.class);
        finish();
    }
}
