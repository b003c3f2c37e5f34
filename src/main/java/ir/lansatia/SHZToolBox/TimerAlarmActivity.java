/*
 * Shows the alarm screen when a countdown ends. On creation it wakes the screen if it is off,
 * reads duration, volume and tone from preferences, and sets the alarm stream to a percentage of
 * its maximum after saving the previous level. It then loops the tone and schedules an automatic
 * finish after the chosen duration. The Dismiss button finishes early, and onDestroy stops the
 * sound, cancels the dismiss Timer, releases the wake lock and restores the volume.
 */
package ir.lansatia.SHZToolBox;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.Timer;
import java.util.TimerTask;

public class TimerAlarmActivity extends Activity {

	private MediaPlayer mediaPlayer;
	private Timer dismissTimer;
	private PowerManager.WakeLock wakeLock;
	private SharedPreferences prefs;
	private String alarmDuration;
	private String alarmVolume;
	private String alarmTone;
	private int previousVolume;

	/**
	 * Maps the duration preference labels to milliseconds; any other string gives 0, which makes
	 * the dismiss task run at once.
	 */
	public int parseDurationMillis(String value) {

		if (value.equals("5 second"))
			return 5000;
		else if (value.equals("10 second"))
			return 10000;
		else if (value.equals("30 second"))
			return 30000;
		else if (value.equals("1 minute"))
			return 60000;
		else if (value.equals("2 minute"))
			return 120000;
		else if (value.equals("5 minute"))
			return 300000;
		else if (value.equals("10 minute"))
			return 600000;
		else if (value.equals("30 minute"))
			return 1800000;
		else if (value.equals("1 hour"))
			return 3600000;
		else if (value.equals("2 hour"))
			return 7200000;
		else
			return 0;

	}

	/**
	 * Maps the volume labels "10" to "100" to percentages; any other string gives 0, which
	 * silences the alarm stream.
	 */
	public int parseVolumePercent(String value) {

		if (value.equals("10"))
			return 10;
		else if (value.equals("20"))
			return 20;
		else if (value.equals("30"))
			return 30;
		else if (value.equals("40"))
			return 40;
		else if (value.equals("50"))
			return 50;
		else if (value.equals("60"))
			return 60;
		else if (value.equals("70"))
			return 70;
		else if (value.equals("80"))
			return 80;
		else if (value.equals("90"))
			return 90;
		else if (value.equals("100"))
			return 100;
		else
			return 0;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.alarm_layout);

		PowerManager pMgr = (PowerManager) getSystemService(POWER_SERVICE);

		if (!pMgr.isScreenOn()) {

			int wakeFlags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.ON_AFTER_RELEASE;

			wakeLock = pMgr.newWakeLock(wakeFlags, "ToolBox:TIMERLOCK");

			wakeLock.acquire();

		}

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		alarmDuration = prefs.getString("AlarmDurationPref", "1 minute");

		alarmVolume = prefs.getString("AlarmVolumePref", "70");

		alarmTone = prefs.getString("AlarmTonePref", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());

		Uri tone = Uri.parse(alarmTone);

		AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		int maxVolume = aManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);

		// Truncates toward zero. Example max 7 at "70": 0.7 * 7 = 4.9, set to 4.
		int setVolume = (int) ((double) parseVolumePercent(alarmVolume) / 100.0 * (double) maxVolume);

		// Saved before the change so onDestroy can put the level back.
		previousVolume = aManager.getStreamVolume(AudioManager.STREAM_ALARM);

		aManager.setStreamVolume(AudioManager.STREAM_ALARM, setVolume, 0);

		dismissTimer = new Timer();

		// Runs on the Timer thread and only calls finish, ending the alarm after the configured
		// duration.
		TimerTask dismissTask = new TimerTask() {

			@Override
			public void run() {

				finish();
			}
		};

		dismissTimer.schedule(dismissTask, parseDurationMillis(alarmDuration));

		mediaPlayer = new MediaPlayer();

		mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);

		// If the tone cannot be loaded or played, the player is released and nulled so onDestroy
		// skips it, and a toast is shown; the timer and button still dismiss the screen.
		try {

			mediaPlayer.setDataSource(this, tone);
			mediaPlayer.prepare();

			mediaPlayer.setLooping(true);

			mediaPlayer.start();

		} catch (Exception e) {
			mediaPlayer.release();
			mediaPlayer = null;
			Toast.makeText(TimerAlarmActivity.this, getString(R.string.timer_alarm_string), Toast.LENGTH_LONG).show();
		}

		View dismiss = findViewById(R.id.btn_dismiss);
		dismiss.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		if (mediaPlayer != null) {

			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

		if (dismissTimer != null) {
			dismissTimer.cancel();
			dismissTimer = null;
		}

		if (wakeLock != null) {

			wakeLock.release();
			wakeLock = null;

		}

		AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		int maxVolume = aManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);

		// Restores the alarm stream to the level it had before on exit.
		aManager.setStreamVolume(AudioManager.STREAM_ALARM, previousVolume, 0);
	}

}
