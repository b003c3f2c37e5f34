/*
 * A stopwatch screen that measures wall-clock time from a reference point, endMillis, and shows
 * the distance between endMillis and now on a TimerView and three text fields, split into hours,
 * minutes, seconds and milliseconds. The start button either starts or resumes the count, or stops
 * it. Starting or resuming sets or shifts startMillis and endMillis, launches an 85 ms ticker and
 * starts TimerService. Stopping records stopMillis, cancels the ticker and the alarm, and stops
 * the service. The click handlers act on state strings that updateButtons derives from running,
 * direction and the view's fields, so updateButtons runs after each of those changes. The running
 * and paused flags and the three timestamps are saved to the default shared preferences in
 * onDestroy and read back in onCreate.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseToolActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class StopwatchActivity extends BaseToolActivity implements TimerView.Host {

    /**
     * Each key carries the class name as a prefix, which keeps it apart from other keys stored in
     * the same app-wide default preferences.
     */
    public String countPrefKey = getClass().getName() + " Count Pref";
    public String endMillisPrefKey = getClass().getName() + " End Millis";
    public String startMillisPrefKey = getClass().getName() + " Start Millis";
    public String stopMillisPrefKey = getClass().getName() + " Stop Millis";
    public String timerPausePrefKey = getClass().getName() + " Timer Pause";
    public String timerRunningPrefKey = getClass().getName() + " Timer Running";
    public String version2CountPrefKey = getClass().getName() + " Version 2 Count Pref";
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    /**
     * Set by applyScreenLayout from the screen density; the default branch there leaves it at 0.
     */
    public int bottomInset = 0;
    private String backgroundTheme = "";
    /**
     * endMillis is the reference time in wall-clock milliseconds: the ticker shows the absolute
     * difference between it and now. startMillis marks the other end of the span used for
     * progress, and stopMillis is when the last stop happened.
     */
    private long endMillis = 0L;
    private long startMillis = 0L;
    private long stopMillis = 0L;
    private int launchCount;
    public int sizeUnit = 76;
    public boolean paused = false;
    /**
     * When true, the next start derives startMillis and endMillis from the current time and the
     * view's fields. When false, it shifts the saved times by the length of the pause.
     */
    public boolean firstStart = false;
    public boolean running = false;
    private String resetState;
    private String startState;
    private String settingState;
    private int version2Count = 0;
    private PowerManager.WakeLock wakeLock;
    LinearLayout.LayoutParams timerLayoutParams;
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private TimerView timerView;
    /**
     * At most one Timer lives here at a time; startTicker and pauseTimer cancel any existing one
     * and set the field to null.
     */
    private Timer ticker;
    public int direction = 1;    // the direction the timer is running, 1 => -> or -1 => <-
    private Button resetButton;
    private Button startButton;

    /**
     * Picks a size unit and bottom inset per screen density, then fits a square timer face into
     * the height left over.
     */
    private void applyScreenLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                this.sizeUnit = 38;
                this.bottomInset = 75;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                this.sizeUnit = 76;
                this.bottomInset = 100;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                this.sizeUnit = 25;
                this.bottomInset = 50;
                break;
            case DisplayMetrics.DENSITY_LOW:
                this.sizeUnit = 19;
                this.bottomInset = 38;
                break;
            default:
                this.sizeUnit = 76;
                break;
        }
        int w = display.getWidth();
        int h = ((display.getHeight() - this.sizeUnit) - this.bottomInset) * 1;
        double height = h;
        Double.isNaN(height);
        // The square's side is the free height divided by 1.45, capped at the display width. For
        // example, at DENSITY_XHIGH with a 1280-pixel height and 720-pixel width, 1280-76-100 is
        // 1104, 1104/1.45 truncates to 761, and min(761, 720) gives 720.
        int rectWidth = Math.min((int) (height * 1.0d / 1.45d), w);
        this.timerLayoutParams = new LinearLayout.LayoutParams(rectWidth, rectWidth);
        // Gravity.CENTER is CENTER_HORIZONTAL | CENTER_VERTICAL.
        this.timerLayoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public ToolInfo getToolsConfig() {
        return new ToolInfo(2, 23, "StopwatchTools");
    }

    @Override
    public int getTopOffset() {
        // The view uses this as its top offset, so it follows the same density table as the
        // layout.
        return sizeUnit;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setFresh() {
        firstStart = true;
    }

    @Override
    public void setTimeColor(int timeColor) {
        hourText.setTextColor(timeColor);
        minuteText.setTextColor(timeColor);
        secondText.setTextColor(timeColor);
    }

    /** Shows the face's time as text, as the timer does: 01:, 02'03 and "045. */
    @Override
    public void updateTimeText() {
        hourText.setText(String.format(java.util.Locale.US, "%02d:", timerView.hours));
        minuteText.setText(String.format(java.util.Locale.US, "%02d'%02d", timerView.minutes, timerView.seconds));
        secondText.setText(timerView.showMilliseconds
                ? String.format(java.util.Locale.US, "\"%03d", timerView.milliseconds) : "");
    }

    /** The stopwatch has no alarm dialog: a tap on the face's corner does nothing. */
    @Override
    public void showAlarmDialog() {
    }

    protected void resetDirection() {
        this.direction = -1;
    }

    /**
     * Builds an Intent with the same action and request code 0 as scheduleTimerAlarm, so the
     * PendingIntent matches the one set there and cancel removes that alarm.
     */
    public void cancelTimerAlarm() {
        Intent intent = new Intent("ir.lansatia.SHZToolBox.TIMERALARM");
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(pi);
    }

    /**
     * Splits a millisecond count into the view's fields by repeated division. For example, 3723456
     * gives milliseconds=456, seconds=3, minutes=2 and hours=1. The log line prints endMillis, not
     * the argument.
     */
    public void showElapsed(long time) {
        Log.d("SHZToolBox", "millisToTime: " + this.endMillis);
        this.timerView.milliseconds = (int) (time % 1000);
        long totalSeconds = time / 1000;
        this.timerView.seconds = (int) (totalSeconds % 60);
        long totalMinutes = totalSeconds / 60;
        this.timerView.minutes = (int) (totalMinutes % 60);
        this.timerView.hours = (int) (totalMinutes / 60);
    }

    /**
     * Derives the reset and start state strings, then paints the buttons from them. For start_inv
     * only the background changes, so the button keeps its previous text. The click handlers
     * compare against these same strings, so they must be refreshed after running, direction or
     * the view fields change.
     */
    public void updateButtons() {
        if (!this.running) {
            if (this.direction == 1) {
                TimerView timerView = this.timerView;
                // Only a stopped count-down timer with all four view fields at zero gets the
                // inverted states, so the start and reset clicks do nothing there.
                if (timerView.hours == 0 && timerView.minutes == 0 && timerView.seconds == 0 && timerView.milliseconds == 0) {
                    this.resetState = "reset_inv";
                    this.startState = "start_inv";
                } else {
                    this.resetState = "reset";
                    this.startState = "start";
                }
            } else {
                this.resetState = "reset";
                this.startState = "start";
            }
        } else {
            // While running, reset is shown inactive and the reset handler ignores it, so the
            // count can only be stopped first.
            this.resetState = "reset_inv";
            this.startState = "stop";
        }

        this.settingState = "setting";

        if (this.resetState.equals("reset")) {
            this.resetButton.setBackgroundResource(R.drawable.btn_blue);
        } else if (this.resetState.equals("reset_inv")) {
            this.resetButton.setBackgroundResource(R.drawable.btn_black);
        }
        if (this.startState.equals("start")) {
            this.startButton.setBackgroundResource(R.drawable.btn_green);
            this.startButton.setText(R.string.start);
        } else if (this.startState.equals("stop")) {
            this.startButton.setBackgroundResource(R.drawable.btn_red);
            this.startButton.setText(R.string.stop);
        }

        if (this.startState.equals("start_inv")) {
            this.startButton.setBackgroundResource(R.drawable.btn_black);
        }
        this.settingState.equals("setting");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timer_layout);
        System.currentTimeMillis();
        // Must run before the timer view is set up, because it builds the timerLayoutParams
        // applied there.
        applyScreenLayout();
        // From here on direction is -1 unless something else sets it. With -1, the branches below
        // that test direction == 1 are skipped and the count runs upward.
        resetDirection();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");

        int num = getResources().getColor(R.color.niveau_textpaint_background);

        hourText = (TextView) findViewById(R.id.tv_hour);
        minuteText = (TextView) findViewById(R.id.tv_min);
        secondText = (TextView) findViewById(R.id.tv_sec);
        hourText.setText("00:");
        hourText.setTextColor(num);
        hourText.setGravity(Gravity.RIGHT);
        hourText.setTypeface(tf);
        minuteText.setText("00'00");
        minuteText.setTextColor(num);
        minuteText.setShadowLayer(0, 6, 6, 0xFF62FF03);
        minuteText.setTypeface(tf);
        secondText.setTypeface(tf);
        secondText.setText("\"000");

        this.timerView = (TimerView) findViewById(R.id.timer);
        this.timerView.setLayoutParams(this.timerLayoutParams);
        this.timerView.initialize();
        this.resetButton = (Button) findViewById(R.id.iv_reset);
        this.resetButton.setClickable(true);
        View.OnClickListener resetHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StopwatchActivity.this.resetState.equals("reset")) {
                    StopwatchActivity.this.resetTimer();
                    StopwatchActivity.this.paused = false;
                }
                StopwatchActivity.this.updateButtons();
            }
        };
        this.resetButton.setOnClickListener(resetHandler);
        this.startButton = (Button) findViewById(R.id.iv_start);
        this.startButton.setClickable(true);
        View.OnClickListener startHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StopwatchActivity.this.startState.equals("start")) {

                    if (StopwatchActivity.this.firstStart) {
                        StopwatchActivity.this.firstStart = false;
                        StopwatchActivity.this.startMillis = System.currentTimeMillis();
                        // The end time is now plus the value set on the view, scaled by direction,
                        // so with direction -1 it lies in the past by that amount. For example,
                        // hours=1, minutes=2, seconds=3 gives 3723000 ms.
                        StopwatchActivity.this.endMillis = System.currentTimeMillis() + ((long) (StopwatchActivity.this.direction * ((StopwatchActivity.this.timerView.hours * 3600000) + (StopwatchActivity.this.timerView.minutes * 60000) + (StopwatchActivity.this.timerView.seconds * 1000))));
                    } else {
                        // Both times move forward by the length of the pause, so the distance
                        // between endMillis and now continues from where it stopped. For example,
                        // stopped at 10000 and resumed at 15000, both shift by 5000.
                        StopwatchActivity.this.startMillis += System.currentTimeMillis() - StopwatchActivity.this.stopMillis;
                        StopwatchActivity.this.endMillis += System.currentTimeMillis() - StopwatchActivity.this.stopMillis;
                    }
                    StopwatchActivity.this.running = true;
                    StopwatchActivity.this.paused = false;
                    // Only a count-down has an end to ring at; counting up, endMillis lies in the past.
                    if (StopwatchActivity.this.direction == 1)
                        StopwatchActivity.this.scheduleTimerAlarm();
                    StopwatchActivity.this.startTicker();
                    // The service runs only while counting; the stop branch below stops it.
                    StopwatchActivity.this.startTimerService();
                } else if (StopwatchActivity.this.startState.equals("stop")) {
                    StopwatchActivity.this.running = false;
                    StopwatchActivity.this.paused = true;
                    StopwatchActivity.this.cancelTimerAlarm();
                    // pauseTimer records stopMillis. The resume branch above and the restore code
                    // in onCreate rely on that value.
                    StopwatchActivity.this.pauseTimer();
                    StopwatchActivity.this.stopTimerService();
                }
                StopwatchActivity.this.updateButtons();
            }

        };
        this.startButton.setOnClickListener(startHandler);


        this.prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.editor = this.prefs.edit();
        this.running = this.prefs.getBoolean(this.timerRunningPrefKey, false);
        this.paused = this.prefs.getBoolean(this.timerPausePrefKey, false);
        this.launchCount = this.prefs.getInt(this.countPrefKey, 0);
        this.version2Count = this.prefs.getInt(this.version2CountPrefKey, 0);
        // The pre-increment stores a count that includes this launch. The counter and the version
        // 2 counter grow together.
        this.editor.putInt(this.countPrefKey, ++this.launchCount);
        this.editor.putInt(this.version2CountPrefKey, ++this.version2Count);
        // commit writes synchronously, so the counts are on disk before the rest of setup runs.
        this.editor.commit();
        if (this.running) {

            // The saved times let the ticker continue against the same endMillis, so time that
            // passed while the activity was gone is counted.
            this.startMillis = this.prefs.getLong(this.startMillisPrefKey, 0);
            this.endMillis = this.prefs.getLong(this.endMillisPrefKey, 0);
            // A count-down whose end time passed while the activity was gone is treated as finished,
            // so no ticker is started and the fields keep their defaults.
            if (this.direction == 1 && System.currentTimeMillis() > this.endMillis) {
                this.running = false;
            } else {
                startTicker();
            }
        }
        // A paused timer shows the time that was left, or counting up had passed, when it was
        // stopped (endMillis to stopMillis), not a value based on the current time.
        if (this.paused) {
            this.startMillis = this.prefs.getLong(this.startMillisPrefKey, 0);
            this.endMillis = this.prefs.getLong(this.endMillisPrefKey, 0);
            this.stopMillis = this.prefs.getLong(this.stopMillisPrefKey, 0);
            // With direction -1, endMillis lies before stopMillis, and the absolute difference is
            // the time shown when stopped. For example, endMillis 1000 and stopMillis 61000 give
            // 60000, displayed as 00: 01'00.
            showElapsed(Math.abs(this.endMillis - this.stopMillis));
            TimerView timerView = this.timerView;
            long end = this.endMillis;
            double timeLeft = (double) (end - this.stopMillis);
            double endTime = (double) end;
            double startTime = (double) this.startMillis;
            Double.isNaN(startTime);
            Double.isNaN(endTime);
            Double.isNaN(timeLeft);
            // Same ratio as updateTimerProgress, but measured at stopMillis instead of the current
            // time.
            timerView.progress = timeLeft / (endTime - (startTime * 1.0d));
            this.timerView.invalidate();
        }
        // Runs after running and paused are restored, so the buttons match the restored state.
        updateButtons();
    }

    /**
     * Cancelling the ticker stops further posts to this activity. The flags and the three
     * timestamps are then saved for onCreate to read back; firstStart is not saved.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.ticker != null) {
            this.ticker.cancel();
            this.ticker = null;
        }
        this.editor.putBoolean(this.timerRunningPrefKey, this.running);
        this.editor.putBoolean(this.timerPausePrefKey, this.paused);
        this.editor.putLong(this.startMillisPrefKey, this.startMillis);
        this.editor.putLong(this.endMillisPrefKey, this.endMillis);
        this.editor.putLong(this.stopMillisPrefKey, this.stopMillis);
        this.editor.commit();
    }

    public void onPause() {
        super.onPause();
        // Releases the lock taken in onResume. Setting the field to null keeps a later pause from
        // releasing it twice.
        if (this.wakeLock != null) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
    }

    public void onResume() {
        super.onResume();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The keep-awake preference defaults to true when absent, so a wake lock is taken unless
        // the user turned it off.
        if (prefs.getBoolean("KeepScreenAwakePref", true)) {
            this.wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.ON_AFTER_RELEASE, "ToolBox:TIMERLOCK");
            this.wakeLock.acquire();
        }
        String newTheme = prefs.getString("BackgroundThemePref", "Colorful Light");
        if (!this.backgroundTheme.equals(newTheme)) {
            this.backgroundTheme = newTheme;
        }
        if (this.timerView != null) {
            // Reloads the view's preferences and colours on every resume, so settings changed
            // while the screen was away show up.
            this.timerView.loadPreferences();
            this.timerView.applyColors();
        }
    }



    /**
     * Clears the view fields, progress and all three timestamps, but not running, paused,
     * firstStart or the ticker. Callers handle those: the reset handler clears paused, and the
     * ticker's expiry path stops first.
     */
    public void resetTimer() {
        this.timerView.hours = 0;
        this.timerView.minutes = 0;
        this.timerView.seconds = 0;
        this.timerView.milliseconds = 0;
        this.timerView.progress = 0;
        this.endMillis = 0;
        this.startMillis = 0;
        this.stopMillis = 0;
        this.timerView.invalidate();
    }


    public void startTicker() {
        if (this.ticker != null) {
            this.ticker.cancel();
            this.ticker = null;
        }
        this.ticker = new Timer();
        // A TimerTask runs on the Timer's own background thread, so each tick posts its work to
        // the UI thread through runOnUiThread, where views may be touched. It starts at once and
        // repeats every 85 ms.
        this.ticker.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                StopwatchActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // When counting up, or while a count-down end is still ahead, the tick
                        // redraws. Only a count-down whose end has passed falls through to the
                        // stop-and-reset path.
                        if (StopwatchActivity.this.direction == -1 || StopwatchActivity.this.endMillis - System.currentTimeMillis() >= 0) {
                            StopwatchActivity.this.showElapsed(Math.abs(StopwatchActivity.this.endMillis - System.currentTimeMillis()));
                            StopwatchActivity.this.updateTimerProgress();
                            StopwatchActivity.this.timerView.invalidate();
                            return;
                        }
                        StopwatchActivity.this.running = false;
                        StopwatchActivity.this.pauseTimer();
                        StopwatchActivity.this.resetTimer();
                        StopwatchActivity.this.updateButtons();
                    }
                });
            }
        }, 0, 85);
    }

    public void scheduleTimerAlarm() {
        Intent intent = new Intent("ir.lansatia.SHZToolBox.TIMERALARM");
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(0, this.endMillis, pi);
    }

    public void startTimerService() {
        // Called from the start handler each time counting begins or resumes.
        startService(new Intent(getBaseContext(), TimerService.class));
    }

    public void stopTimerService() {
        stopService(new Intent(getBaseContext(), TimerService.class));
    }


    /**
     * Records when the count stopped. The resume branch shifts both times by now minus this value.
     */
    public void pauseTimer() {
        this.stopMillis = System.currentTimeMillis();
        if (this.ticker != null) {
            this.ticker.cancel();
            this.ticker = null;
        }
    }

    /**
     * Progress is the time left divided by the whole span. For example, counting down with
     * startMillis 0, endMillis 10000 and now 4000, 6000/10000 gives 0.6. Counting up, with
     * endMillis D before startMillis, the ratio is (D + elapsed)/D.
     */
    public void updateTimerProgress() {
        double timeLeft = (double) (this.endMillis - System.currentTimeMillis());
        double endTime = (double) this.endMillis;
        double startTime = (double) this.startMillis;
        Double.isNaN(startTime);
        Double.isNaN(endTime);
        Double.isNaN(timeLeft);
        this.timerView.progress = timeLeft / (endTime - (startTime * 1.0d));
    }



}
