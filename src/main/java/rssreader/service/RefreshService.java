/*
 * Schedules a repeating wakeup alarm that broadcasts a "rssreader.REFRESH" intent marked as
 * scheduled, at an interval read from shared preferences. onCreate loads the preferences, builds
 * the intent, registers a listener and schedules the first alarm counting from the last scheduled
 * refresh. A later change to the interval key reschedules counting from now. onDestroy cancels the
 * alarm and removes the listener.
 */
package rssreader.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;

/**
 * Background Service for sending a scheduled refresh event.
 */
public class RefreshService extends Service {
    private AlarmManager alarmManager;
    private Intent refreshIntent;
    private PendingIntent pendingIntent;
    private SharedPreferences preferences = null;

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly; a listener
     * with no other reference could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener
            preferenceListener =
                    new SharedPreferences.OnSharedPreferenceChangeListener() {
                        @Override
                        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                            // Only the interval key triggers a reschedule; passing false makes the
                            // new alarm start 10 seconds from now rather than from the last
                            // refresh.
                            if ("refresh.interval".equals(key)) {
                                scheduleRefresh(false);
                            }
                        }
                    };

    @Override
    public IBinder onBind(final Intent intent) {
        onRebind(intent);
        // No binder is exposed, so a bound client gets no interface to call.
        return null;
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        // Returning true asks the system to call onRebind when clients bind again.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            preferences = PreferenceManager.getDefaultSharedPreferences(
                    createPackageContext("rssreader", 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Used when no package named "rssreader" is installed, so this service's own default
            // preferences are read instead.
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }

        refreshIntent = new Intent("rssreader.REFRESH")
                .putExtra("scheduled", true);
        alarmManager =
                (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Registered only after preferences, intent and alarm manager are set, because the
        // listener calls scheduleRefresh, which uses all three.
        preferences.registerOnSharedPreferenceChangeListener(
                preferenceListener);

        scheduleRefresh(true);
    }

    @Override
    public void onDestroy() {
        // Null only if onCreate ended before scheduleRefresh built the PendingIntent.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }

        preferences.unregisterOnSharedPreferenceChangeListener(
                preferenceListener);

        super.onDestroy();
    }

    @Override
    public void onRebind(final Intent intent) {
        super.onRebind(intent);
    }

    private void scheduleRefresh(boolean countFromLastRefresh) {
        // The PendingIntent is built once and reused, and any earlier alarm on it is cancelled
        // first, so at most one repeating alarm is active.
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, refreshIntent, 0);
        } else {
            alarmManager.cancel(pendingIntent);
        }

        int refreshInterval = 60000 * 60;

        try {
            // The interval is stored as a string in milliseconds and never drops below one minute:
            // "30000" becomes 60000, while a non-numeric value keeps the one-hour default.
            refreshInterval = Math.max(60000, Integer.parseInt(
                    preferences.getString("refresh.interval",
                            String.valueOf(60000 * 60))));
        } catch (Exception e) {
        }

        long firstRefresh = SystemClock.elapsedRealtime() + 10000;

        // continue from the last scheduled refresh, but never earlier than
        // 10 seconds from now
        if (countFromLastRefresh) {
            long lastRefresh = preferences
                    .getLong("lastscheduledrefresh", 0);

            if (lastRefresh > 0) {
                // With lastRefresh 1,000,000, interval 3,600,000 and now 500,000, the first alarm
                // is at 4,600,000; if now is 5,000,000 it is at 5,010,000.
                firstRefresh = Math.max(
                        SystemClock.elapsedRealtime() + 10000,
                        lastRefresh + refreshInterval);
            }
        }

        // ELAPSED_REALTIME_WAKEUP counts time since boot and wakes the device; the inexact variant
        // lets the system shift and batch delivery.
        alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                firstRefresh,
                refreshInterval,
                pendingIntent);
    }
}
