/*
 * Runs a bubble level. Accelerometer readings, remapped to the current screen rotation, are
 * written into the tilt values of BalanceMeterView unless its flipped flag locks them. Calibration
 * offsets live on the view; they are loaded from the MyPrefsFileNiveau preferences in onCreate and
 * saved after each calibrate or reset. onResume acquires a screen wake lock and registers the
 * sensor, while onPause unregisters it, releases the tone generator and releases the wake lock.
 * The buttons toggle lock and sound and give sound or vibration feedback depending on
 * soundEnabled.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import menu.ActionItem;

import menu.ActionMenu;

import ir.lansatia.SHZToolBox_demo.R;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.widget.BalanceMeterView;

/**
 * Bubble Level View Activity
 */
// Niveau Activity
public class Niveau extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private BalanceMeterView levelView;
    /**
     * Created in onCreate. On the first pause, unregisterSensor releases it and sets it to null,
     * and nothing recreates it, so playBeep and stopBeep then do nothing.
     */
    private ToneGenerator toneGenerator;
    /**
     * Used to read the screen rotation; when it is null, onSensorChanged sets the tilt to zero.
     */
    private Display display = null;
    public PowerManager powerManager;
    // Keeps the screen on while the level is shown
    public PowerManager.WakeLock wakeLock = null;
    public WindowManager windowManager;

    // Calibrate button
    ImageView calibrateButton;
    ImageView beepButton;
    ImageView lockButton;
    Vibrator vibrator;

    @Override
    protected void initActionMenu() {
        super.initActionMenu();

        if (actionMenu == null) {
            actionMenu = new ActionMenu(this, 1);
        }
        actionMenu.setStyle(3);
        actionMenu.addItem(new ActionItem(1, getString(R.string.bouton_tare),
                getResources().getDrawable(R.drawable.action_calibrate_icon)));
        actionMenu.addItem(new ActionItem(2, getString(R.string.bouton_raz),
                getResources().getDrawable(R.drawable.action_refresh)));

        actionMenu.setOnItemClickListener(new ActionMenu.OnItemClickListener() {
            @Override
            public void onItemClick(ActionMenu source, int pos, int actionId) {

                // The action ids match the two ActionItems added above. Both actions persist the
                // new offsets and then give feedback.
                switch (actionId) {
                    case 1:
                        // Calibrate
                        levelView.calibrate();
                        saveCalibration();
                        playFeedback();
                        break;
                    case 2:
                        // Reset
                        levelView.resetCalibration();
                        saveCalibration();
                        playFeedback();
                        break;
                }
            }
        });
    }

    /**
     * The null check covers the generator having been released in unregisterSensor.
     */
    public void playBeep() {
        if (toneGenerator != null)
            try {
                toneGenerator.startTone(3, 100);
            } catch (Exception e) {
            }
    }

    public void playFeedback() {
        // With sound enabled, it plays a system sound effect whose volume is the alarm stream's
        // current-to-maximum ratio, e.g. 5 of 7 gives about 0.71; otherwise it vibrates for 100
        // ms.
        if (levelView.soundEnabled) {
            // Sound
            AudioManager audio;

            audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audio != null)
                audio.playSoundEffect(0, (float) audio
                        .getStreamVolume(AudioManager.STREAM_ALARM)
                        / audio.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        } else {
            // Vibration

            if (vibrator != null)
                vibrator.vibrate(100);
        }
    }

    /**
     * Stores the view's calibrated offsets under XTare and YTare, the keys that onCreate reads
     * back; commit writes them synchronously.
     */
    public void saveCalibration() {
        SharedPreferences settings = getSharedPreferences(
                "MyPrefsFileNiveau", 0);

        if (settings != null) {
            SharedPreferences.Editor mPrefsEditor = settings.edit();

            if (mPrefsEditor != null) {
                mPrefsEditor.putFloat("XTare", levelView.calibratedX);
                mPrefsEditor.putFloat("YTare", levelView.calibratedY);
                mPrefsEditor.commit();
            }
        }

    }

    // On n'utilise pas cette méthode
    @Override
    public void onAccuracyChanged(@NonNull Sensor s, int x) {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Permet de garder l'ecran allume
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }

        // A screen-bright wake lock tagged with the class name; onResume acquires it and onPause
        // releases it.
        if (powerManager != null)
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    getClass().getName());

        // Get an instance of the vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // accelerometer stays null if the device has none, and registerSensor then registers
        // nothing.
        if (sensorManager != null) {
            accelerometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        levelView = (BalanceMeterView) findViewById(R.id.niveauview);

        // Lock, beep and calibrate buttons
        lockButton = (ImageView) findViewById(R.id.imgLock);
        beepButton = (ImageView) findViewById(R.id.imgBeep);
        calibrateButton = (ImageView) findViewById(R.id.imgcali);

        // Create the tone generator
        toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);

        // Opens the calibrate and reset action menu, anchored to the button.
        calibrateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(@NonNull View v) {
                showActionMenu(v);
                playFeedback();
            }
        });

        lockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(@NonNull View v) {

                // While flipped is true, onSensorChanged stops updating the tilt, which freezes
                // the bubble.
                levelView.flipped = !levelView.flipped;

                if (levelView.flipped)
                    lockButton.setImageResource(R.drawable.ic_action_unlock);
                else
                    lockButton.setImageResource(R.drawable.ic_action_lock);
                playFeedback();
            }
        });

        beepButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(@NonNull View v) {
                levelView.soundEnabled = !levelView.soundEnabled;

                if (levelView.soundEnabled)
                    beepButton
                            .setImageResource(R.drawable.ic_action_av_volume_up);
                else
                    beepButton
                            .setImageResource(R.drawable.ic_action_av_volume_off);
                playFeedback();
            }
        });

        // Offsets default to 0 when none have been saved.
        SharedPreferences settings = getSharedPreferences(
                "MyPrefsFileNiveau", 0);

        if (settings != null) {
            levelView.calibratedX = settings.getFloat("XTare", 0);
            levelView.calibratedY = settings.getFloat("YTare", 0);
        } else {
            levelView.calibratedX = 0;
            levelView.calibratedY = 0;
        }

        setupLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregister listener
        if (levelView != null && sensorManager != null)
            unregisterSensor();

        // Releases the wake lock that onResume acquired.
        if (wakeLock != null)
            wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Keep the screen on while visible
        if (wakeLock != null)
            wakeLock.acquire();

        // Register if we are visible
        if (levelView != null && sensorManager != null)
            registerSensor();
    }

    @Override
    public void onSensorChanged(@NonNull SensorEvent event) {
        // Si l'ecran n'est pas locké les axes se rafraichissent sinon non
        // Vérification du type du capteur
        if (!levelView.flipped
                && (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)) {
            // Remaps device axes to screen axes. For values [1, 2], rotation 0 gives (1, 2), 90
            // gives (-2, 1), 180 gives (-1, -2) and 270 gives (2, -1).
            if (display != null) {
                int rotation = display.getOrientation();
                switch (rotation) {
                    case Surface.ROTATION_0:
                        levelView.tiltX = event.values[0];
                        levelView.tiltY = event.values[1];
                        break;
                    case Surface.ROTATION_90:
                        levelView.tiltX = -event.values[1];
                        levelView.tiltY = event.values[0];
                        break;
                    case Surface.ROTATION_180:
                        // Inverser
                        levelView.tiltX = -event.values[0];
                        levelView.tiltY = -event.values[1];
                        break;
                    case Surface.ROTATION_270:
                        // Inversé et paysage
                        levelView.tiltX = event.values[1];
                        levelView.tiltY = -event.values[0];
                        break;
                }
            } else {
                // Without a display, the bubble is held at the center.
                levelView.tiltX = 0;
                levelView.tiltY = 0;
            }

        }
    }

    /**
     * Registers at the UI sensor rate; it does nothing when the sensor manager or accelerometer is
     * missing.
     */
    public void registerSensor() {
        if (sensorManager != null && accelerometer != null)
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
    }

    public void unregisterSensor() {
        // Removes this listener from all sensors and also stops and releases the tone generator.
        sensorManager.unregisterListener(this);

        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Stops a tone only while the generator has not been released.
     */
    public void stopBeep() {
        if (toneGenerator != null)
            try {
                toneGenerator.stopTone();
            } catch (Exception e) {

            }
    }

    @NonNull
    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 9, "NiveauTools");
    }
}
