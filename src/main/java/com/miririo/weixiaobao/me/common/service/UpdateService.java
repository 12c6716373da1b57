/*
 * onStartCommand reads the extras, posts a progress notification, and starts one worker thread per
 * start request. download streams the file to disk and then posts either install or a failure
 * update to a main-thread handler. Each path ends in stopSelf(startId), so the service stops only
 * after the most recent start request has finished. All requests post under NOTIFICATION_ID and so
 * update one notification.
 */
package com.miririo.weixiaobao.me.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.miririo.weixiaobao.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：    下载更新包
 * Downloads the file of the extra "url" on a worker thread into the app's external files folder
 * (its cache folder when there is no external storage), showing the progress in a notification
 * titled by the extra "title". When done, it opens the installer for the APK (the notification
 * opens it too) and stops itself.
 */
public class UpdateService extends Service {

    /**
     * The channel is created on Android 8 and later. NotificationCompat ignores it on older
     * versions.
     */
    private static final String CHANNEL_ID = "update";
    /**
     * Each notify with this id replaces the previous notification instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 1;

    private NotificationManager notificationManager;
    /**
     * Bound to the main looper, so the posted install and failure steps run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "正在下载" + getString(R.string.app_name);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not create a duplicate, so running this on
        // every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        // Network access on the main thread throws NetworkOnMainThreadException, so the download
        // runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, builder, startId);
            }
        }).start();
        // The service is not restarted after the system kills it, so onStartCommand only sees real
        // start intents.
        return START_NOT_STICKY;
    }

    /**
     * Runs on the worker thread. The notification is updated every 5 %; the result is handled on
     * the main thread.
     */
    private void download(String url, final NotificationCompat.Builder builder, final int startId) {
        // getExternalFilesDir returns null when external storage is unavailable.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir, name == null ? "update.apk" : name);
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length, and the progress check below then never
            // fires.
            int total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // For a total of 1,000,000 bytes, done reaches 50,000 at 5 %, and shown becomes 5,
                // so the next update waits for 10 %. If one read jumps from 4 % to 12 %, shown
                // becomes 12 and the next update comes at 17 %. done is a long, so done * 100 does
                // not overflow for large files.
                if (total > 0 && done * 100 / total >= shown + 5) {
                    shown = (int) (done * 100 / total);
                    builder.setProgress(100, shown, false).setContentText(shown + "%");
                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                }
            }
            out.close();
            in.close();
            connection.disconnect();
            // Starting the installer and stopping the service are handed to the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    install(file, builder, startId);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A zero maximum removes the progress bar and leaves only the failure text.
                    builder.setProgress(0, 0, false).setContentText("下载失败");
                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                    stopSelf(startId);
                }
            });
        } finally {
            // Closes whatever was opened when an exception leaves the try block early. Errors from
            // close are ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Offers the downloaded APK to the system installer. From Android 7 on the file is shared
     * through the app's FileProvider.
     */
    private void install(File file, NotificationCompat.Builder builder, int startId) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required when starting an activity from a Service context. The read grant
        // lets the installer open the content URI.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The tap intent reopens the installer, and auto-cancel removes the notification when it
        // is tapped.
        builder.setProgress(0, 0, false)
                .setContentText("下载完成，点击安装")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, installIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        // Opens the installer right away. The notification stays as a second way in if the user
        // leaves it.
        startActivity(installIntent);
        stopSelf(startId);
    }
}
