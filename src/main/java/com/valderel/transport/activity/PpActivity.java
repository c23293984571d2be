/*
 * Shows the privacy-policy text with a confirm button, which records the choice through
 * GdprPreferences and opens LoadActivity. When isGdprShow returns false, the screen forwards to
 * LoadActivity right away.
 */
package com.valderel.transport.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityPpBinding;
import com.valderel.transport.preferences.GdprPreferences;

public class PpActivity extends BaseActivity {

    private ActivityPpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!GdprPreferences.isGdprShow(this)) {
            // finish() does not end onCreate, so the layout below is still inflated and bound
            // after forwarding.
            startLoadActivity();
        }
        binding = ActivityPpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnYes.setOnClickListener(view -> next());

        String text = getString(R.string.activity_pp_text);
        // Html.fromHtml turns the resource markup into styled text, and LinkMovementMethod makes
        // its links tappable.
        binding.text.setText(Html.fromHtml(text));
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void next() {
        GdprPreferences.setIsGdprShow(this);
        startLoadActivity();
    }

    private void startLoadActivity() {
        startActivity(LoadActivity.class);
        finish();
    }
}
