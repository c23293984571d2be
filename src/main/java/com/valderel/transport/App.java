package com.valderel.transport;

import android.app.Application;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {

    /**
     * Counts the mods opened from the grids in this process; every second one may show an ad.
     */
    public static int itemClickCount = 0;

    private static App instance;
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The catalog server's client, on the base URL of the server_url setting.
     */
    public static Api getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(instance.getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
