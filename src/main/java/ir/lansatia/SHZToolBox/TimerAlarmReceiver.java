/*
 * Receives the alarm broadcast set by TimerActivity. It stops TimerService first, then acts on
 * NotificationModePref. "Ringtone Alarm" (the default) starts TimerAlarmActivity in a new task,
 * since the context is not an activity. "Status Bar" wakes the screen and posts notification 999
 * that opens TimerStatusBarActivity; any other value only stops the service.
 */
package ir.lansatia.SHZToolBox;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import util.NotificationHelper;

import ir.lansatia.SHZToolBox_demo.R;

public class TimerAlarmReceiver extends BroadcastReceiver {

	private SharedPreferences prefs;
	private String notificationMode;
	private boolean vibrate;

	@Override
	public void onReceive(Context context, Intent intent) {

		context.stopService(new Intent(context, TimerService.class));

		prefs = PreferenceManager.getDefaultSharedPreferences(context);

		notificationMode = prefs.getString("NotificationModePref", "Ringtone Alarm");

		vibrate = prefs.getBoolean("VibrationPref", true);

		if (notificationMode.equals("Ringtone Alarm")) {
			Intent alarmIntent = new Intent(context, TimerAlarmActivity.class);
			alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarmIntent);
		}

		else if (notificationMode.equals("Status Bar")) {

			PowerManager pMgr = (PowerManager) context.getSystemService(context.POWER_SERVICE);

			int wakeFlags;

			wakeFlags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.ON_AFTER_RELEASE;

			PowerManager.WakeLock wakeLock = pMgr.newWakeLock(wakeFlags, "Toolbox:TIMERLOCK");

			// The timed acquire releases itself after 8000 ms, so no release call is needed.
			wakeLock.acquire(8000);

			Intent statusIntent = new Intent(context, TimerStatusBarActivity.class);

			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, statusIntent, 0);

			// Id 999 is the one TimerStatusBarActivity cancels when opened.
			NotificationHelper.showNotification(context, contentIntent, R.drawable.timeglass_icon, 999, context.getString(R.string.timer_notification_string),
					context.getString(R.string.click_to_dismiss_string), context.getString(R.string.timer_notification_string),
					System.currentTimeMillis());
		}

	}

}
