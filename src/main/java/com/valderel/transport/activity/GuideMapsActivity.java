/*
 * Shows the maps guide page with a back toolbar, a banner ad and an analytics event, and resumes
 * the banner whenever the screen comes back to the front.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityGuideMapsBinding;

public class GuideMapsActivity extends BaseActivity {

    private ActivityGuideMapsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String string = getString(R.string.activity_datum_maps);
        // Capitalizes the resource text, e.g. "mAPS" becomes "Maps". The string must be non-empty,
        // or the lookup at index 0 throws.
        String title = "" + string.toCharArray()[0];
        title = title.toUpperCase();
        title += string.substring(1).toLowerCase();
        initTbBack(binding.tb, title);
        initAppmetrica();
        sendMetrica("GuideMapsActivity");

        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
