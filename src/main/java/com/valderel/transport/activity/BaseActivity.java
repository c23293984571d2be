/*
 * Shared screen behaviour on top of the ads and analytics bases: opening screens by class, wiring
 * the title bar and the five-button bottom bar, sharing the app, an exit prompt and looking up the
 * selected item. Bottom-bar taps for main, favorite and guide go through overridable *Ads hooks.
 * Subclasses use these hooks to insert an interstitial before calling the matching start method,
 * while about and more open at once. Screens that call initBnv ask for confirmation on back; the
 * others close normally.
 */
package com.valderel.transport.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.valderel.transport.R;
import com.valderel.transport.databinding.PartBottomnavigationBinding;
import com.valderel.transport.databinding.PartTitlebarBinding;
import com.valderel.transport.model.Data;
import com.valderel.transport.model.Datum;
import com.valderel.transport.preferences.DataPreferences;
import com.valderel.transport.preferences.ThisModIdPreferences;

import java.util.List;

public class BaseActivity extends BaseAdsActivity {

    /**
     * Set by initBnv, so only screens with the bottom bar show the exit prompt on back.
     */
    private boolean isExitDialog = false;

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void initTbBack(PartTitlebarBinding binding, String title) {
        // Calls AppCompatActivity's back handling directly, so the back icon never triggers the
        // exit prompt.
        binding.tbIcon.setOnClickListener(view -> super.onBackPressed());
        initTb(binding, R.mipmap.ic_back, title);
    }

    protected void initTb(PartTitlebarBinding binding, int icon, String title) {
        binding.tbIcon.setImageResource(icon);
        binding.tbTitle.setText(title);

        binding.tbBntShare.setOnClickListener(v -> share());
    }

    protected void initBnv(PartBottomnavigationBinding binding, int i) {
        isExitDialog = true;

        // Highlights the active tab; an index outside 0 to 4 leaves every icon unhighlighted.
        switch (i) {
            case 0:
                binding.ivAbout.setImageResource(R.mipmap.ic_menu_about_a);
                break;
            case 1:
                binding.ivMore.setImageResource(R.mipmap.ic_menu_more_a);
                break;
            case 2:
                binding.ivMain.setImageResource(R.mipmap.ic_menu_main_a);
                break;
            case 3:
                binding.ivFavorite.setImageResource(R.mipmap.ic_menu_favorite_a);
                break;
            case 4:
                binding.ivGuide.setImageResource(R.mipmap.ic_menu_guide_a);
                break;
        }

        // About and more replace the current screen immediately, with no interstitial.
        binding.ivAbout.setOnClickListener(view -> {
            startActivity(AboutUsActivity.class);
            finish();
        });
        binding.ivMore.setOnClickListener(view -> {
            startActivity(MoreActivity.class);
            finish();
        });
        binding.ivMain.setOnClickListener(view -> startMainAds());
        binding.ivFavorite.setOnClickListener(view -> startFavoriteAds());
        binding.ivGuide.setOnClickListener(view -> startGuideAds());
    }

    /**
     * Empty here, so the main, favorite and guide buttons do nothing unless a subclass overrides
     * these hooks.
     */
    protected void startMainAds() {
    }

    protected void startMain() {
        startActivity(MainActivity.class);
        finish();
    }

    protected void startFavoriteAds() {
    }

    protected void startFavorite() {
        startActivity(FavoriteActivity.class);
        finish();
    }

    protected void startGuideAds() {
    }

    protected void startGuide() {
        startActivity(GuideActivity.class);
        finish();
    }

    public void share() {
        sendMetrica("BaseActivity:Share");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is share_text followed directly by the package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }

    private void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The negative button confirms and closes through the superclass back handling, skipping
        // this class's override; the positive button only dismisses.
        dialog.setTitle(getString(R.string.dialog_load_exit_title))
                .setNegativeButton(getString(R.string.dialog_load_exit_yes), (dialogInterface, which) -> super.onBackPressed())
                .setPositiveButton(getString(R.string.dialog_load_exit_no), null);
        dialog.create().show();
    }

    /**
     * Finds the Datum whose id equals the stored selected id by a linear scan of the cached Data,
     * and returns null when none matches.
     */
    protected Datum getThisDatum() {
        Data data = DataPreferences.getData(this);
        int id = ThisModIdPreferences.getThisModId(this);

        Datum thisDatum = null;
        List<Datum> dataList = data.getData();
        for (Datum d : dataList) {
            if (d.getId() == id) {
                thisDatum = d;
                break;
            }
        }

        return thisDatum;
    }


    @Override
    public void onBackPressed() {
        if (isExitDialog) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

}
