package com.valderel.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valderel.transport.activity.BaseAdsActivity;
import com.valderel.transport.activity.BaseAppmetricaActivity;
import com.valderel.transport.model.Data;
import com.valderel.transport.preferences.DataPreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import catalogserver.CatalogServer;

/**
 * Runs the app against the catalog server stand-in on the port of the server_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static CatalogServer server;

    protected App app;

    @Before
    public void setUpApp() throws Exception {
        startServer();
        app = (App) RuntimeEnvironment.getApplication();
        // the app keeps its ad and analytics state in statics, once per process
        setStatic(BaseAdsActivity.class, "mIsInitAds", false);
        setStatic(BaseAppmetricaActivity.class, "mIsInitAppmetrica", false);
        App.itemClickCount = 0;
    }

    protected static void startServer() throws IOException {
        if (server == null) {
            server = CatalogServer.start(8089, Paths.get("stubs/server"));
        }
    }

    protected static void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * Fetches the catalog through the app's Api and caches it, as the load screen does.
     */
    protected Data cacheCatalog() throws IOException {
        return cacheCatalog(json -> {
        });
    }

    /**
     * Caches the catalog after edit has changed its JSON.
     */
    protected Data cacheCatalog(Consumer<JsonObject> edit) throws IOException {
        Gson gson = new Gson();
        Data reply = App.getApi()
                .getData(Collections.singletonMap("X-BUNDLE", app.getPackageName()))
                .execute().body();
        JsonObject json = gson.toJsonTree(reply).getAsJsonObject();
        edit.accept(json);
        Data data = gson.fromJson(json, Data.class);
        DataPreferences.setServerData(app, data);
        return data;
    }

    /**
     * Caches the catalog with its ad and analytics keys emptied.
     */
    protected void cacheCatalogWithoutKeys() throws IOException {
        cacheCatalog(json -> {
            JsonObject config = json.getAsJsonObject("config");
            config.getAsJsonObject("appodeal").addProperty("key", "");
            config.getAsJsonObject("appmetrica").addProperty("key", "");
        });
    }

    protected <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work on other threads.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * The latest started activity; Robolectric hands them out newest first.
     */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The latest started service that matches, skipping the others; Robolectric hands them out
     * newest first.
     */
    protected Intent nextStartedService(Predicate<Intent> match) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !match.test(intent));
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void assertNextStarted(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
