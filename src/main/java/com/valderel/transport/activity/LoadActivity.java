/*
 * Fetches the app's remote data at launch, stores it and moves on to GdprActivity. startLoad sends
 * one asynchronous request. A successful reply goes through loadSuccess, while an HTTP error or a
 * network failure opens a dialog whose only button calls startLoad again, so the screen keeps
 * retrying until a load succeeds.
 */
package com.valderel.transport.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.valderel.transport.App;
import com.valderel.transport.R;
import com.valderel.transport.databinding.ActivityLoadBinding;
import com.valderel.transport.model.Data;
import com.valderel.transport.preferences.DataPreferences;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        startLoad();
    }

    private void startLoad() {
        HashMap<String, String> headers = new HashMap<>();
        // Every request tells the server the app's package name in the X-BUNDLE header.
        headers.put("X-BUNDLE", getPackageName());

        App.getApi().getData(headers).enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                // Replies that are not 2xx are handled the same way as network failures.
                if (!response.isSuccessful()) {
                    loadError();
                    return;
                }
                loadSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                loadError();
            }
        });
    }

    private void loadError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_load_err_title)).setMessage(getString(R.string.dialog_load_err_subtitle)).setPositiveButton(getString(R.string.dialog_load_err_repeat), (dialogInterface, i) -> startLoad());

        AlertDialog dialog = builder.create();
        // The dialog can't be cancelled, so back presses and taps outside it do not dismiss it,
        // and retrying is the only way forward.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadSuccess(Data data) {
        // The data is saved before next runs, so later screens can read it through
        // DataPreferences, as GdprActivity does for its loading duration.
        DataPreferences.setServerData(this, data);
        initAppmetrica();
        next();
    }

    private void next() {
        startActivity(GdprActivity.class);
        finish();
    }
}
