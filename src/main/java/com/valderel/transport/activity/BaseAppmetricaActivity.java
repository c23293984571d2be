/*
 * Activates Yandex Metrica analytics once per process and reports named events, both only when the
 * cached config has a non-empty key; SDK exceptions are swallowed.
 */
package com.valderel.transport.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.transport.model.Data;
import com.valderel.transport.preferences.DataPreferences;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class BaseAppmetricaActivity extends AppCompatActivity {

    private static boolean mIsInitAppmetrica;
    public void initAppmetrica() {
        if (mIsInitAppmetrica) return;

        String key = getAppmetricaKey();
        // An empty key returns before the flag is set, so a later call can try again once the
        // config has a key.
        if (!isAppmetrica(key)) return;

        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(key).build();
            YandexMetrica.activate(getApplicationContext(), config);
            // Автоматическое отслеживание переходов между Activity
            YandexMetrica.enableActivityAutoTracking(getApplication());
        } catch (Exception ignored) {
        }

        // Set even when activation threw, so a failed activation is not retried.
        mIsInitAppmetrica = true;
    }

    public void sendMetrica(String key) {
        // The key is reread from the cached Data on every event.
        if (!isAppmetrica(getAppmetricaKey())) return;

        try {
            YandexMetrica.reportEvent(key);
        } catch (Exception ignored) {
        }
    }

    private String getAppmetricaKey() {
        Data data = DataPreferences.getData(this);
        return data.getConfig().getAppmetrica().getKey();
    }

    private boolean isAppmetrica(String key) {
        return key != null && !key.equals("");
    }

}
