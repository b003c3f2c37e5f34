/*
 * Shows the alarm screen for one stored event. onCreate wakes the screen if it is off, reads the
 * event id from the launching intent and starts a background load of that row. When the load ends,
 * ShowDate fills the views and takes the alarm settings from the row, or from default shared
 * preferences when the load returned null. It then raises the device alarm-stream volume, loops
 * the ringtone, may vibrate, and arms a timer that closes the screen after the configured
 * duration. Dismiss only finishes; snooze opens a menu whose choice schedules a one-shot alarm for
 * the same id and then finishes. onDestroy stops playback, timer, wake lock and vibration and
 * restores the saved alarm volume.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.tlbx.legacy_features.R;

import java.util.Timer;
import java.util.TimerTask;

import quickaction.QuickActionItem;
import quickaction.QuickActionMenu;

public class EventTimerAlarmActivity extends BaseActionBarActivity {

    /**
     * Filled by ShowDate once the event row has loaded; btn_Snooze also serves as the anchor for
     * the snooze menu.
     */
    TextView tvRemainDay,tvAge,tvCurrentBrithDay,alarm_textview;
    ImageView tvItemIcon;
    Button btn_Snooze;
    Uri RingFile;
    Vibrator vibrator;
    private MediaPlayer mp;
    /**
     * Calls finish() after alarmDuration milliseconds. onDestroy cancels it so it cannot fire
     * after the screen is gone.
     */
    private Timer playerTimer;
    /**
     * Stays null until ShowDate assigns it in either branch, just before it is read in the
     * playback block.
     */
    private Boolean alarmVibre;
    private String ringtoneString; /* Ringtone URI */
    /**
     * Both defaults are overwritten by ShowDate in either branch, so they only hold before the
     * load finishes. alarmDuration is used as milliseconds by Timer.schedule.
     */
    private int alarmVolume = 70; /* Default value for volume */
    private int alarmDuration = 60; /* Default value for duration */
    /**
     * -1 means ShowDate never changed the volume, and onDestroy then leaves the stream alone.
     */
    private int previousVolume = -1; /* Alarm stream volume before this screen changed it */
    /**
     * Stays null unless the screen was off in onCreate, so onDestroy releases only a lock that was
     * really taken.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Event row id read from the intent extras, or 0 if that key is absent. Load uses it, and
     * DoSnooze reuses it for the rescheduled alarm.
     */
    int ageId = 0;
    //////////////////// for ActionBar
    protected QuickActionMenu quickActionMenu;

    /**
     * setupQuieckActionBar builds the menu only on the first call, so repeated taps reuse the same
     * menu. It is shown under the snooze button with position 5 preselected.
     */
    public void OnSnooze()
    {
        setupQuieckActionBar();
        quickActionMenu.setSelectedPosition(5);
        quickActionMenu.show(btn_Snooze);
    }
    /**
     * The delay is in milliseconds and keyed by the same event id. finish() then leads to
     * onDestroy, which stops the sound.
     */
    public void DoSnooze(long milisencond)
    {
        EventAlarmScheduler scheduler = new EventAlarmScheduler(this);
        scheduler.scheduleOneShot(this.ageId, milisencond);
        finish();
    }
    public void OnDismiss()
    {
        finish();
    }

    public void Load(int id) {
        // Matches the id column against the id as a quoted literal; for example, id 7 gives "Where
        // <id column> = '7'".
        String eventRecords = "Where " + Age.getIdColumn() + " = '" + id + "'";
        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        new LoadEventTask(this, eventRecords).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads one Age row off the UI thread while a non-cancelable progress dialog is shown, then
     * hands the row, or null on any failure, to ShowDate on the main thread.
     */
    private class LoadEventTask extends AsyncTask<Void, Integer, Age> {
        Activity activity;
        ProgressDialog progressDialog;
        String query;

        public LoadEventTask(Activity activity, String query) {
            this.activity = activity;
            this.query = query;
        }

        @Override
        protected Age doInBackground(Void... params) {
            try {
                String qry = "SELECT * FROM Event " +
                        this.query + " ORDER by EventName";
                EventDbHelper OpenDbHelper = new EventDbHelper((Activity) activity);
                SQLiteDatabase sqlDB = OpenDbHelper.getReadableDatabase();
                Cursor cursor = sqlDB.rawQuery(qry, null);
                try {
                    //get first item
                    cursor.moveToFirst();
                    return new Age(cursor);
                } finally {
                    // The finally block closes the cursor and the helper whether or not building
                    // the Age throws.
                    cursor.close();
                    OpenDbHelper.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                android.util.Log.d("SHZToolBox", ex.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Age result) {
            super.onPostExecute(result);
            android.util.Log.d("SHZToolBox", "onPostExecute");
            // The dialog is cancelled before ShowDate runs, so it is gone before the views fill
            // and playback starts.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            ShowDate(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(this.activity);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // Posts publishProgress(1) to the main looper. onProgressUpdate only calls super, so
            // this has no visible effect.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    publishProgress(1);
                }
            });
            progressDialog.setTitle(getString(R.string.loading));
            progressDialog.setMessage(getString(R.string.loading_msg));
            progressDialog.show();

        }
    }
    /**
     * Fills the views, picks the alarm settings and starts volume, playback, vibration and the
     * auto-close timer. It runs once per load, from onPostExecute.
     */
    public void ShowDate(Age age)
    {

        if(age != null) {
            alarm_textview.setText(getText(R.string.EventOverTime)+" \n"+ age.eventName);
            tvCurrentBrithDay.setText(age.getEndDateInfo().getText());
            tvRemainDay.setText(age.getRemainingText());
            tvAge.setText(age.getAgeText());
            // inSampleSize 2 halves both sides, so a 2000x1500 photo decodes as 1000x750, a
            // quarter of the pixels. Any read or decode failure is only printed and leaves the
            // icon unchanged.
            if (age.picPath != null && !age.picPath.isEmpty()) {
                try {
                    byte[] imageFileBytes = AgeFileUtils.readFileBytes(age.picPath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    options.inTempStorage = new byte[4096];
                    Bitmap bmpImage = BitmapFactory.decodeByteArray(imageFileBytes, 0,
                            imageFileBytes.length, options);
                    tvItemIcon.setImageBitmap(bmpImage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The row's own alarm settings win; preferences are used only when the load produced no
        // row.
        if(age!=null) {
            this.alarmDuration =  age.alarmDuration;
            this.alarmVolume =  age.alarmVolume;
            this.ringtoneString =  age.alarmRingtone;
            this.alarmVibre =  age.alarmVibrate;
        }
        else
        {
            /* Fetching preferences */
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Preference values are stored as strings and parsed here, so a non-numeric value
            // throws NumberFormatException. The duration default "30000" means 30 seconds once the
            // timer reads it as milliseconds.
            this.alarmDuration = Integer.parseInt(sharedPrefs.getString("EventAlarmDurationPref", "30000"));
            this.alarmVolume = Integer.parseInt(sharedPrefs.getString("EventAlarmVolumePref", "70"));
            this.ringtoneString = sharedPrefs.getString("EventAlarmTonePref",
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
            this.alarmVibre = sharedPrefs.getBoolean("EventVibrationPref", true);
        }


        RingFile = Uri.parse(this.ringtoneString);
        /* Changing current audio volume */
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int musicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        double doubleVolume = (double)this.alarmVolume / 100;
        // The percentage is scaled to the stream's maximum and then truncated; for example, max 7
        // at 70% gives 7 * 0.7 = 4.9, which becomes 4.
        int intVolume = (int)(musicVolume * doubleVolume);

        // This changes the device-wide alarm stream volume, not only this player's. onDestroy sets
        // it back to the earlier level.
        previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        // The old level is read before the new one is set, so onDestroy can put back exactly what
        // the user had.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, intVolume, 0);

        /* Setting up player timer */
        playerTimer = new Timer();
        // The task runs on the Timer's own background thread and calls finish() from there.
        playerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventTimerAlarmActivity.this.finish();
            }
        }, this.alarmDuration);

        /* Preparing media player */
        mp = new MediaPlayer();
        // The stream type is set before setDataSource and prepare, so playback follows the alarm
        // volume set above.
        mp.setAudioStreamType(AudioManager.STREAM_ALARM);

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // Any failure while preparing or starting playback is swallowed and the player released.
        // Because vibration starts inside the same try, it is skipped too when playback fails.
        try {
            mp.setDataSource(this, RingFile);
            mp.prepare();
            mp.setLooping(true);
            mp.start(); /* Play notification */
            if (this.alarmVibre) {
                if (vibrator != null) {
                    // The values alternate off and on durations in milliseconds, starting with a 0
                    // ms wait. A repeat index of -1 plays the pattern once.
                    long[] pattern = {0, 100, 1000, 500, 300, 100, 500, 200, 100};
                    vibrator.vibrate(pattern,-1);
                }
            }
        } catch (Exception ex) {
            mp.release();
            // Nulling the player makes onDestroy skip stop and release on a player that was
            // already released.
            mp = null;
        }


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request to prevent activity title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mLinearLayoutView = View.inflate(this, R.layout.event_alarm_layout, null);
        setContentView(mLinearLayoutView);
        setTitle(R.string.EventOverTime);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (!powerManager.isScreenOn()) {
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.ON_AFTER_RELEASE, "Event:TIMERLOCK");
            // The 600000 ms timeout releases the lock on its own if onDestroy never runs.
            wakeLock.acquire(10*60*1000L /*10 minutes*/);
        }
        ageId = getIntent().getExtras().getInt(Age.getIdColumn(), 0);
        alarm_textview = findViewById(R.id.alarm_textview);
        tvCurrentBrithDay = findViewById(R.id.tvCurrentBrithDay);
        tvRemainDay= findViewById(R.id.tvRemainDay);
        tvAge= findViewById(R.id.tvAge);
        tvItemIcon= findViewById(R.id.tvItemIcon);
        btn_Snooze=findViewById(R.id.btn_Snooze);
        // Both buttons delegate to the public handlers, so the menu and finish logic stay in one
        // place.
        findViewById(R.id.btn_dismiss).setOnClickListener((view) -> EventTimerAlarmActivity.this.OnDismiss());
        findViewById(R.id.btn_Snooze).setOnClickListener((view) -> EventTimerAlarmActivity.this.OnSnooze());
        // Called last, so every view field is bound before ShowDate can run.
        Load(ageId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }

        if (playerTimer != null) {
            playerTimer.cancel();
            playerTimer = null;
        }

        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }

        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }

        /* Reverting audio volume back to its earlier level */
        if (previousVolume >= 0) {
            AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, previousVolume, 0);
        }

    }
    @Override
    protected void setupQuieckActionBar() {
        if (quickActionMenu == null) {
            quickActionMenu = new QuickActionMenu(this, 1);
            QuickActionItem snooze5Item =
                    new QuickActionItem(1, getString(R.string.Snooze5_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze5Item);

            QuickActionItem snooze10Item =
                    new QuickActionItem(2, getString(R.string.Snooze10_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze10Item);

            QuickActionItem snooze30Item =
                    new QuickActionItem(3, getString(R.string.Snooze30_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze30Item);

            QuickActionItem snooze60Item =
                    new QuickActionItem(4, getString(R.string.Snooze60_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze60Item);

            QuickActionItem snooze120Item =
                    new QuickActionItem(5, getString(R.string.Snooze120_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze120Item);

            QuickActionItem snooze24HItem =
                    new QuickActionItem(6, getString(R.string.Snooze24H_string),  AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.action_calibrate_icon));
            quickActionMenu.addItem(snooze24HItem);

            // Set listener for action item
            quickActionMenu.setOnItemClickListener(new QuickActionMenu.QuickActionListener() {
                @Override
                public void onItemClick(QuickActionMenu source, int pos, int actionId) {
                    // Action ids map to delays in milliseconds. For example, id 1 gives 5*60*1000
                    // = 300000 ms, and id 6 gives 24*60*60*1000 = 86400000 ms.
                    switch (actionId) {
                        case 1:
                            DoSnooze(5*60*1000L);
                            break;
                        case 2:
                            DoSnooze(10*60*1000L);
                            break;
                        case 3:
                            DoSnooze(30*60*1000L);
                            break;
                        case 4:
                            DoSnooze(60*60*1000L);
                            break;
                        case 5:
                            DoSnooze(2*60*60*1000L);
                            break;
                        case 6:
                            DoSnooze(24*60*60*1000L);
                            break;

                    }
                }
            });
        }
    }

}
