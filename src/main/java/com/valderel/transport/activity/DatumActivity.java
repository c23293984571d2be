/*
 * Detail screen for the currently selected item, found through getThisDatum: it shows the item's
 * title, description and thumbnail and runs the download-then-install flow. The install button
 * first checks write-storage permission. It then starts DownloadService with the file URL and a
 * ResultReceiver that drives the progress bar; on success the same button is rewired to install,
 * and on failure a retry dialog appears. Request code 911 is shared by the permission prompt and
 * the app-settings screen, so both return paths rerun the permission check. The guide buttons and
 * install may show an interstitial first.
 */
package com.valderel.transport.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityDatumBinding;
import com.valderel.transport.model.Datum;
import com.valderel.transport.service.DownloadService;
import com.valderel.transport.utils.IntentUtils;
import com.google.android.material.snackbar.Snackbar;

public class DatumActivity extends BaseActivity {

    private ActivityDatumBinding binding;

    private Datum mDatum;

    /**
     * Pending action to run after an interstitial closes: startInstall, startGuideMaps or
     * startGuideMods.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDatumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mDatum = getThisDatum();

        initTbBack(binding.tb, mDatum.getTitle());
        initViews();

        initAppmetrica();
        sendMetrica("DatumActivity");
        // The second event carries the item id; for example, id 7 reports DatumActivity:Id=7.
        sendMetrica("DatumActivity:Id=" + mDatum.getId());

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initViews() {
        binding.btnGuideMaps.setOnClickListener(v -> startGuideMapsAds());
        binding.btnGuideMods.setOnClickListener(v -> startGuideModsAds());
        binding.btnInstall.setOnClickListener(v -> startPreLoad());

        binding.datum.description.setText(mDatum.getDescription());
        Glide.with(this).load(mDatum.getThumbnail().getUrl()).into(binding.datum.image);
    }

    /**
     * Without permission the download is not started here; it resumes from
     * onRequestPermissionsResult or onActivityResult.
     */
    private void startPreLoad() {
        if (!isWriteStorageAllowed()) {
            requestStoragePermission();
            return;
        }

        startLoad();
    }

    private void startLoad() {
        // Stays disabled for the whole download so a second tap cannot start another one; it is
        // re-enabled on success or error.
        binding.btnInstall.setEnabled(false);

        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.URL, mDatum.getFile().getUrl());
        // A Handler created here is bound to this thread's looper, so results are delivered on the
        // UI thread and may touch views.
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                // Progress updates carry an int under PROGRESS; STATUS_OK ends the flow, and any
                // other code is handled as a failure.
                if (code == DownloadService.STATUS_PROCESS) {
                    int p = data.getInt(DownloadService.PROGRESS);
                    binding.pb.setProgress(p);
                } else if (code == DownloadService.STATUS_OK) {
                    binding.btnInstall.setEnabled(true);
                    finishLoad();
                } else {
                    binding.btnInstall.setEnabled(true);
                    errorLoad();
                }
            }
        });
        startService(intent);
        binding.btnInstall.setText(getString(R.string.activity_datum_load));
    }

    @Override
    public void onInterstitialClose() {
        if (adsStatus.equals("startInstall")) {
            startInstall();
        } else if (adsStatus.equals("startGuideMaps")) {
            startGuideMaps();
        } else if (adsStatus.equals("startGuideMods")) {
            startGuideMods();
        }
    }

    private void startGuideMapsAds() {
        // Roughly half of taps try an ad: a random value of 0.7 shows one, while 0.3 opens the
        // guide directly.
        if (isInterstitialLoad() && Math.random() >= 0.5) {
            adsStatus = "startGuideMaps";
            if (!showInterstitial()) startGuideMaps();
        } else {
            startGuideMaps();
        }
    }

    private void startGuideMaps() {
        startActivity(GuideMapsActivity.class);
    }

    private void startGuideModsAds() {
        if (isInterstitialLoad() && Math.random() >= 0.5) {
            adsStatus = "startGuideMods";
            if (!showInterstitial()) startGuideMods();
        } else {
            startGuideMods();
        }
    }

    private void startGuideMods() {
        startActivity(GuideModsActivity.class);
    }

    private void finishLoad() {
        binding.pb.setProgress(0);
        // After a successful download the install button no longer downloads; it installs,
        // possibly after an interstitial.
        binding.btnInstall.setOnClickListener(v -> startInstallAds());
        binding.btnInstall.setText(getString(R.string.activity_datum_done));
    }

    private void startInstallAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startInstall";
            if (!showInterstitial()) startInstall();
        } else {
            startInstall();
        }
    }

    private void startInstall() {
        // When IntentUtils.isExistMcpe reports false, only a toast is shown. Otherwise the finish
        // screen is opened and the file URL is handed to IntentUtils.startMcpeMod.
        if (!IntentUtils.isExistMcpe(this)) {
            showNoMcpeDialog();
        } else {
            startActivity(DatumFinishActivity.class);
            IntentUtils.startMcpeMod(this, mDatum.getFile().getUrl());
        }
    }

    private void errorLoad() {
        binding.pb.setProgress(0);
        binding.btnInstall.setText(getString(R.string.activity_datum_download));
        showLoadErrorDialog();
    }

    private void showNoMcpeDialog() {
        sendMetrica("DatumActivity:NoMcpe");

        String message = getString(R.string.dialog_nomcpe_title);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showLoadErrorDialog() {
        sendMetrica("DatumActivity:LoadError");

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.dialog_install_err_title))
                .setMessage(getString(R.string.dialog_install_err_subtitle))
                .setNegativeButton(getString(R.string.dialog_install_err_close), null)
                .setPositiveButton(getString(R.string.dialog_install_err_repeat), (dialog1, which) -> {
                    // Retry calls startLoad directly, without checking permission again.
                    startLoad();
                });
        dialog.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 911 matches the request code passed in requestStoragePermission.
        if (requestCode == 911) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Runs the permission check again, which now passes and starts the download.
                startPreLoad();
            } else {
                String message = getString(R.string.permission_no);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The action opens this app's details settings page and shows a help toast; the return comes
     * back in onActivityResult.
     */
    public void showNoStoragePermissionSnackbar() {
        String title = getString(R.string.permission_no);
        Snackbar.make(findViewById(R.id.cl), title, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.permission_btn), view -> {
                    openApplicationSettings();
                    final String msg = getString(R.string.permission_help);
                    Toast.makeText(DatumActivity.this, msg, Toast.LENGTH_SHORT).show();
                })
                .show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(appSettingsIntent, 911);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the app settings screen: retry the download
        if (requestCode == 911) {
            // startPreLoad checks permission again, so if it is still missing the user is sent
            // back through requestStoragePermission.
            startPreLoad();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // shouldShowRequestPermissionRationale is true after an earlier denial, so in that case
        // the snackbar is used instead of the system dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 911);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
