/*
 * Shows the mods guide page with a back toolbar and a banner ad, reports the visit to analytics,
 * and resumes the banner each time the screen returns.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityGuideModsBinding;

public class GuideModsActivity extends BaseActivity {

    private ActivityGuideModsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideModsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String string = getString(R.string.activity_datum_mods);
        // Builds a title with only its first letter upper case, e.g. "mODS" becomes "Mods". The
        // resource needs at least one character for index 0 to exist.
        String title = "" + string.toCharArray()[0];
        title = title.toUpperCase();
        title += string.substring(1).toLowerCase();
        initTbBack(binding.tb, title);
        initAppmetrica();
        sendMetrica("GuideModsActivity");

        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
