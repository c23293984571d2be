/*
 * Each start runs one download on its own thread. It writes to a .part file beside the target and
 * renames it only when the byte count checks out. Every message to the receiver, progress and
 * final status alike, is posted to the main looper in order, so all STATUS_PROCESS messages arrive
 * before the final status, whose post also calls stopSelf with that start's id.
 */
package com.valderel.transport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads the file at the URL extra into the app's storage, reporting to the RECEIVER extra:
 * STATUS_PROCESS with the percentage in PROGRESS as it goes, then STATUS_OK when the file is whole
 * or STATUS_ERROR on any failure. The results are sent from the main thread.
 */
public class DownloadService extends Service {

    public static final String URL = "url";
    public static final String RECEIVER = "receiver";
    public static final String PROGRESS = "progress";

    public static final int STATUS_PROCESS = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_ERROR = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Where the file of that URL is saved.
     */
    public static File getFile(Context context, String url) {
        // The name is the URL's last path segment, so a URL ending in /files/truck.zip saves as
        // truck.zip in the app-specific external files directory.
        return new File(context.getExternalFilesDir(null), Uri.parse(url).getLastPathSegment());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra(URL);
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        new Thread(() -> {
            int status = download(url, receiver) ? STATUS_OK : STATUS_ERROR;
            mainHandler.post(() -> {
                receiver.send(status, Bundle.EMPTY);
                // stopSelf(startId) stops the service only if no later start has arrived, so a
                // newer download keeps running.
                stopSelf(startId);
            });
        }).start();
        // The service is not restarted if the process is killed mid-download.
        return START_NOT_STICKY;
    }

    private boolean download(String url, ResultReceiver receiver) {
        File file = getFile(this, url);
        File part = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            try {
                // Any status outside 200 to 299 fails; for example, 404 / 100 is 4.
                if (connection.getResponseCode() / 100 != 2) return false;

                long length = connection.getContentLengthLong();
                long done = 0;
                int sent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Integer percent: 500,000 of 2,000,000 bytes gives 25. With an unknown
                        // length (-1) it stays 0. A message goes out only when the percent
                        // changes, so at most 101 are sent for a known length.
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        if (progress != sent) {
                            sent = progress;
                            Bundle data = new Bundle();
                            data.putInt(PROGRESS, progress);
                            mainHandler.post(() -> receiver.send(STATUS_PROCESS, data));
                        }
                    }
                }
                // With a known length, every byte must have arrived; with an unknown length, any
                // finished stream counts. A failed rename also reports failure.
                return (length < 0 || done == length) && part.renameTo(file);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
