/*
 * Builds broadcast PendingIntents for OnEventAlarmReceiver, one per age id, and uses them to set a
 * daily repeating alarm, set a one-shot alarm or cancel an alarm. The age id serves as both the
 * request code and an extra, so cancelAlarm matches only an alarm set for the same id.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Schedules and cancels event reminder alarms.
 */
public class EventAlarmScheduler {

    private final Context context;
    private final AlarmManager alarmManager;

    public EventAlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Using the age id as the request code keeps each age's PendingIntent distinct, and
     * FLAG_UPDATE_CURRENT replaces the extras of an existing one.
     */
    public PendingIntent buildAlarmIntent(int ageId, int flags) {
        Intent intent = new Intent(context, OnEventAlarmReceiver.class);
        intent.putExtra(Age.getIdColumn(), ageId);
        return PendingIntent.getBroadcast(context, ageId, intent, flags);
    }

    public void cancelAlarm(int ageId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Above SDK 30 a mutability flag must be given, so FLAG_MUTABLE is added on that branch.
        if (Build.VERSION.SDK_INT > 30)
            alarmManager.cancel(
                    buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        else
            alarmManager.cancel(buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void scheduleDaily(int ageId, Long triggerAtMillis) {
        if (Build.VERSION.SDK_INT > 30) {
            PendingIntent pendingAlarm =
                    buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // RTC_WAKEUP wakes the device at triggerAtMillis, an absolute wall-clock time, and the
            // alarm repeats every day after that.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, pendingAlarm);
        } else {
            PendingIntent pendingAlarm = buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, pendingAlarm);
        }
    }

    public void scheduleOneShot(int ageId, Long millisFromNow) {
        // millisFromNow is an offset, so 60000 schedules the alarm one minute from now; RTC does
        // not wake the device.
        long triggerAtMillis = System.currentTimeMillis() + millisFromNow;

        if (Build.VERSION.SDK_INT > 30) {
            PendingIntent pendingAlarm =
                    buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingAlarm);
        } else {
            PendingIntent pendingAlarm = buildAlarmIntent(ageId, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingAlarm);
        }
    }
}
