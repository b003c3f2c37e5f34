/*
 * Runs a countdown timer screen that works from wall-clock start, end and pause times in
 * milliseconds. Start either computes a new endTime from the TimerView fields or shifts both times
 * by the paused interval. It then sets an RTC_WAKEUP alarm for endTime, starts an 85 ms UI refresh
 * Timer and starts TimerService; stop undoes all three. Running, paused and the three times are
 * written to default shared preferences in onDestroy and read back in onCreate, so a countdown
 * continues after the activity is recreated. updateButtons derives the button looks from running
 * and the displayed fields.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.TimerView;

import java.util.Timer;
import java.util.TimerTask;

import settingService.ToolInfo;

public class TimerActivity extends BaseActivity implements TimerView.Host {

	/**
	 * Uses the same action, target class and request code 0 as scheduleAlarm, so the PendingIntent
	 * matches the scheduled one and AlarmManager.cancel removes that pending alarm.
	 */
	public void cancelAlarm() {
		Intent i = new Intent("ir.lansatia.SHZToolBox.TIMERALARM");
		i.setClass(this, TimerAlarmReceiver.class);

		PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		am.cancel(pi);
	}

	/**
	 * Dialog id passed to showDialog by showAlarmDialog.
	 */
	public int dialogId = 5001;

	/**
	 * Keys in default shared preferences: the two counts are incremented on every onCreate, and
	 * the flag and time keys are written in onDestroy and read in onCreate.
	 */
	public String countPrefKey = "Count Pref";
	public String endMillisKey = "End Millis";
	public String startMillisKey = "Start Millis";
	public String stopMillisKey = "Stop Millis";
	public String timerPauseKey = "Timer Pause";
	public String timerRunningKey = "Timer Running";
	public String versionCountKey = "Version 2 Count Pref";
private PowerManager.WakeLock wakeLock;
	LinearLayout.LayoutParams layoutParams;
	public int bottomOffset = 0;

	/**
	 * Starts at 76 and is overwritten per screen density in sizeTimerView; TimerView reads it
	 * through getTopOffset.
	 */
	public int topOffset = 76;

	/**
	 * Set when the user stops mid-countdown; pauseTime then holds the moment of the stop.
	 */
	public boolean paused = false;

	/**
	 * Set by TimerView through setFresh; the next start builds a new endTime from the fields
	 * instead of resuming.
	 */
	public boolean fresh = false;

	public boolean running = false;
int sidePadding = 0;
	private String backgroundTheme = "";

	/**
	 * Computes a square size for TimerView from the screen minus density-dependent top and bottom
	 * offsets. Unknown densities keep the current bottomOffset. Example at high density on
	 * 480x800: sh = 800-38-75 = 687, size = 687/1.45 = 473 (under the width 480), sidePadding =
	 * 687*0.21/1.45 = 99.
	 */
	private void sizeTimerView() {

		DisplayMetrics metrics = new DisplayMetrics();

		Display display = getWindowManager().getDefaultDisplay();

		display.getMetrics(metrics);

		switch (metrics.densityDpi) {
		case DisplayMetrics.DENSITY_HIGH:
			topOffset = 38;
			bottomOffset = 75;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			topOffset = 25;
			bottomOffset = 50;
			break;
		case DisplayMetrics.DENSITY_LOW:
			topOffset = 19;
			bottomOffset = 38;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			topOffset = 76;
			bottomOffset = 100;
			break;
		default:
			topOffset = 76;
			break;
		}

		int sw = display.getWidth();
		int sh = display.getHeight() - topOffset;

		sh -= bottomOffset;

		sidePadding = (int) ((double) sh * 0.21 / 1.45);

		int size = (int) ((double) sh * 1.0 / 1.45);

		// Clamping to the width keeps the square inside narrow screens.
		size = Math.min(size, sw);

		layoutParams = new LinearLayout.LayoutParams(size, size);

		layoutParams.gravity = Gravity.CENTER;

	}

	/**
	 * Splits a millisecond count by successive modulo and division; hours are not wrapped. Example
	 * 3723456: ms 456, then 3723 s gives seconds 3, then 62 min gives minutes 2 and hours 1.
	 */
	public void updateTimeFields(long runningTime) {

		timerView.milliseconds = (int) ((runningTime) % 1000);
		runningTime /= 1000;
		timerView.seconds = (int) (runningTime % 60);
		runningTime /= 60;
		timerView.minutes = (int) (runningTime % 60);
		runningTime /= 60;
		timerView.hours = (int) (runningTime);

	}

	/**
	 * Maps running and the displayed time to state strings, then to backgrounds and labels:
	 * running gives a red Stop and dark reset, a stopped all-zero time gives both dark, anything
	 * else gives green Start and blue reset.
	 */
	public void updateButtons() {

		if (!running) {
			if (timerView.hours == 0 && timerView.minutes == 0 && timerView.seconds == 0 && timerView.milliseconds == 0) {

				resetState = "reset_inv";
				startState = "start_inv";
			} else {
				resetState = "reset";
				startState = "start";
			}
		} else {
			resetState = "reset_inv";
			startState = "stop";
		}

		settingState = "setting";

		if (resetState.equals("reset"))
			resetButton.setBackgroundResource(R.drawable.btn_blue);
		else if (resetState.equals("reset_inv"))
			resetButton.setBackgroundResource(R.drawable.btn_black);

		if (startState.equals("start")) {
			startButton.setBackgroundResource(R.drawable.btn_green);
			startButton.setText(R.string.start);
		} else if (startState.equals("stop")) {
			startButton.setBackgroundResource(R.drawable.btn_red);
			startButton.setText(R.string.stop);
		}

		// The dark start state only changes the background and keeps whatever label the last call
		// set.
		if (startState.equals("start_inv")) {
			startButton.setBackgroundResource(R.drawable.btn_black);
		}

		if (settingState.equals("setting")) {

		}

	}

	/**
	 * Clears the display and all three times but leaves running and paused to the caller.
	 */
	public void resetTimer() {

		timerView.hours = 0;
		timerView.minutes = 0;
		timerView.seconds = 0;
		timerView.milliseconds = 0;

		timerView.progress = 0;

		endTime = 0;
		startTime = 0;
		pauseTime = 0;

		timerView.invalidate();
	}

	/**
	 * Cancels any previous Timer first so only one refresh schedule exists. The first run is
	 * immediate and then every 85 ms; the TimerTask runs on the Timer thread, so all view work is
	 * posted to the UI thread.
	 */
	public void startTicking() {

		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		timer = new Timer();

		// Refresh the countdown on the UI thread until the end time is reached
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						// Once the remaining time is negative the countdown ends: stopTicking sets
						// pauseTime and resetTimer then zeros it, so the order leaves every time
						// at 0.
						if (endTime - System.currentTimeMillis() >= 0) {
							updateTimeFields(endTime - System.currentTimeMillis());
							updateProgress();
							timerView.invalidate();

						} else {
							running = false;
							stopTicking();
							resetTimer();
							updateButtons();
						}

					}
				});

			}
		}, 0, 85);
	}

	/**
	 * Alarm fires at the absolute endTime. FLAG_CANCEL_CURRENT replaces an earlier PendingIntent,
	 * so a resume after a pause reschedules at the shifted endTime.
	 */
	public void scheduleAlarm() {

		Intent i = new Intent("ir.lansatia.SHZToolBox.TIMERALARM");
		i.setClass(this, TimerAlarmReceiver.class);

		PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		am.set(AlarmManager.RTC_WAKEUP, endTime, pi);

	}

	public void setTimeColor(int timeColor) {

		hourText.setTextColor(timeColor);
		minText.setTextColor(timeColor);
		secText.setTextColor(timeColor);
	}

	/**
	 * Formats the fields with zero padding. Example 1 h, 2 min, 3 s, 45 ms gives "01:", "02'03"
	 * and "\"045"; without showMilliseconds the third field is empty.
	 */
	public void updateTimeText() {

		int hours = timerView.hours;
		int minutes = timerView.minutes;
		int seconds = timerView.seconds;
		int milliseconds = timerView.milliseconds;

		String prefix = "";
		if (hours < 10)
			prefix = "0";
		hourText.setText(prefix + hours + ":");

		prefix = "";
		if (minutes < 10)
			prefix = "0";

		prefix += "" + minutes + "'";

		if (seconds < 10)
			prefix += "0";

		prefix += "" + seconds;
		minText.setText(prefix);

		prefix = "";
		if (timerView.showMilliseconds) {
			prefix = "\"";
			if (milliseconds < 100)
				prefix += "0";
			if (milliseconds < 10)
				prefix += "0";
			prefix += "" + milliseconds;

		}
		secText.setText(prefix);
	}

	/**
	 * TimerView.Host methods let TimerView read the offset and running state and mark the fields
	 * as freshly set.
	 */
	@Override
	public int getTopOffset() {
		return topOffset;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public void setFresh() {
		fresh = true;
	}

	public void showAlarmDialog() {

		showDialog(dialogId);

	}

	public void startTimerService() {

		Intent i = new Intent(getBaseContext(), TimerService.class);
		startService(i);

	}

	public void stopTimerService() {
		Intent i = new Intent(getBaseContext(), TimerService.class);
		stopService(i);

	}

	/**
	 * Records pauseTime before cancelling; the start listener's resume branch shifts both times by
	 * now minus this value.
	 */
	public void stopTicking() {
		pauseTime = System.currentTimeMillis();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

	}



	/**
	 * Fraction of the countdown still remaining, from 1 at start toward 0 at the end. Example
	 * start 0, end 60000, now 15000: 45000/60000 = 0.75.
	 */
	public void updateProgress() {
		timerView.progress = (double) (endTime - System.currentTimeMillis()) / (double) (endTime - startTime * 1.0);
	}

	private int versionCount = 0;
	private SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Wall-clock values from System.currentTimeMillis; 0 means unset after resetTimer.
	 */
	private long endTime = 0;
	private long startTime = 0;
	private long pauseTime = 0;
	private TextView hourText;
	private TextView minText;
	private TextView secText;
	private Button resetButton;
	private Button startButton;
	private Timer timer;
	private TimerView timerView;
	private int runCount;

	/**
	 * State strings set in updateButtons and checked by the click listeners to decide what a click
	 * does.
	 */
	private String startState;

	private String resetState;

	private String settingState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer_layout);
		initLayout();


		long i = System.currentTimeMillis();


		// Must run before timerView.setLayoutParams below, which uses the layoutParams built here.
		sizeTimerView();

		final Typeface digital = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");
		final int niveau = getResources().getColor(R.color.niveau_textpaint_background);

		hourText = (TextView) findViewById(R.id.tv_hour);
		minText = (TextView) findViewById(R.id.tv_min);
		secText = (TextView) findViewById(R.id.tv_sec);

		hourText.setText("00:");
		hourText.setTextColor(niveau);
		hourText.setGravity(Gravity.RIGHT);
		hourText.setTypeface(digital);

		minText.setText("00'00");
		minText.setTextColor(niveau);
		minText.setShadowLayer(0, 6, 6, 0xff62ff03);
		minText.setTypeface(digital);

		secText.setTypeface(digital);
		secText.setText("\"000");

		timerView = (TimerView) findViewById(R.id.timer);
		timerView.setLayoutParams(layoutParams);

		timerView.initialize();

		resetButton = (Button) findViewById(R.id.iv_reset);
		resetButton.setClickable(true);
		View.OnClickListener resetListener = new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Clicks in the dark reset state only refresh the buttons.
				if (resetState.equals("reset")) {
					resetTimer();
					paused = false;
				}
				updateButtons();
			}
		};

		resetButton.setOnClickListener(resetListener);

		startButton = (Button) findViewById(R.id.iv_start);

		startButton.setClickable(true);

		View.OnClickListener startListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (startState.equals("start")) {

					// endTime ignores the milliseconds field. Example 0 h 1 min 30 s gives now +
					// 90000. On resume, a 5000 ms pause moves startTime and endTime both forward
					// by 5000, keeping the remaining time and the progress ratio unchanged.
					if (fresh) {
						fresh = false;
						startTime = System.currentTimeMillis();
						endTime = System.currentTimeMillis() + (timerView.hours * 3600000
								+ timerView.minutes * 60000 + timerView.seconds * 1000);
					} else {

						startTime += System.currentTimeMillis() - pauseTime;
						endTime += System.currentTimeMillis() - pauseTime;
					}

					running = true;
					paused = false;

					scheduleAlarm();
					startTicking();
					startTimerService();

				}

				else if (startState.equals("stop")) {
					running = false;
					paused = true;
					cancelAlarm();
					stopTicking();
					stopTimerService();
				}
				updateButtons();

			}
		};

		startButton.setOnClickListener(startListener);

		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		prefsEditor = prefs.edit();

		running = prefs.getBoolean(timerRunningKey, false);

		paused = prefs.getBoolean(timerPauseKey, false);

		runCount = prefs.getInt(countPrefKey, 0);

		versionCount = prefs.getInt(versionCountKey, 0);

		// Both counters are incremented and committed on every creation, including recreation
		// after rotation.
		prefsEditor.putInt(countPrefKey, ++runCount);
		prefsEditor.putInt(versionCountKey, ++versionCount);
		prefsEditor.commit();

		// A saved running countdown resumes ticking only if its endTime is still ahead; otherwise
		// running is cleared and the fields stay at zero.
		if (running) {

			startTime = prefs.getLong(startMillisKey, 0);

			endTime = prefs.getLong(endMillisKey, 0);

			if (System.currentTimeMillis() > endTime) {
				running = false;
			} else
				startTicking();
		}

		// A paused countdown shows the time that remained at the pause, endTime - pauseTime, with
		// the matching progress.
		if (paused) {

			startTime = prefs.getLong(startMillisKey, 0);

			endTime = prefs.getLong(endMillisKey, 0);

			pauseTime = prefs.getLong(stopMillisKey, 0);

			updateTimeFields(endTime - pauseTime);

			timerView.progress = (double) (endTime - pauseTime) / (double) (endTime - startTime * 1.0);

			timerView.invalidate();
		}

		updateButtons();
	}

	/**
	 * Stops the refresh Timer and saves the state for the next onCreate; it does not cancel the
	 * alarm or stop TimerService.
	 */
	@Override
	public void onDestroy() {

		super.onDestroy();

		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		prefsEditor.putBoolean(timerRunningKey, running);
		prefsEditor.putBoolean(timerPauseKey, paused);
		prefsEditor.putLong(startMillisKey, startTime);
		prefsEditor.putLong(endMillisKey, endTime);
		prefsEditor.putLong(stopMillisKey, pauseTime);
		prefsEditor.commit();
	}

	/**
	 * Releases the wake lock taken in onResume, so each resume/pause pair holds at most one lock.
	 */
	@Override
	public void onPause() {

		super.onPause();

		if (wakeLock != null) {

			wakeLock.release();
			wakeLock = null;

		}
	}

	@Override
	public void onResume() {

		super.onResume();

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Keeping the screen on defaults to true when the preference has never been set.
		boolean keepScreenAwake = prefs.getBoolean("KeepScreenAwakePref", true);

		final String theme = prefs.getString("BackgroundThemePref", "Colorful Light");

		if (keepScreenAwake) {

			final PowerManager pMgr = (PowerManager) getSystemService(POWER_SERVICE);

			int wakeFlags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.ON_AFTER_RELEASE;

			wakeLock = pMgr.newWakeLock(wakeFlags, "ToolBox:TIMERLOCK");

			wakeLock.acquire();
		}

		if (!backgroundTheme.equals(theme)) {
			backgroundTheme = theme;
		}

		// TimerView re-reads its own preferences and colours on each resume, so settings changes
		// show on return.
		if (timerView != null) {
			timerView.loadPreferences();
			timerView.applyColors();
		}


	}

	/**
	 * Returns fixed tool information for this screen.
	 */
	@Override
	public ToolInfo getToolInfo() {
		return new ToolInfo(2, 22, "TimerTools");
	}

}
