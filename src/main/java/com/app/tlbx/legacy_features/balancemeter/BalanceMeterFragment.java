/*
 * Turns accelerometer readings into the tilt values of a BalanceMeterView while the fragment is
 * visible, and wires three image buttons for lock, sound and calibration. onViewCreated fetches
 * the system services, creates the wake lock and tone generator, binds the buttons and loads the
 * saved tare offsets. onResume then acquires the wake lock and registers the sensor listener, and
 * onPause undoes both. onSensorChanged writes into the view's public tilt fields, remapped for the
 * screen rotation, unless the view's flipped flag is set. The calibration popup changes the view's
 * calibration, persists it through saveCalibrate and gives feedback through onActionUser.
 */
package com.app.tlbx.legacy_features.balancemeter;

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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.widget.BalanceMeterView;

/**
 * The fragment registers itself as the SensorEventListener, so unregisterListener(this) in
 * stopSimulation removes every sensor subscription this fragment made.
 */
public class BalanceMeterFragment extends Fragment implements SensorEventListener {
    /**
     * These are used as menu item order values, not ids; showCalibrationOptions tells its two
     * entries apart with getOrder.
     */
    public static final int MENU_CALIBRATE_TARE = 1;
    public static final int MENU_CALIBRATE_RAZ = 2;
    private static final int MENU_INFO = 3;
 
	/**
	 * This preference file holds the tare offsets under XTare and YTare; saveCalibrate writes them
	 * and onViewCreated reads them back.
	 */
	public static final String PREFS_NAME = "MyPrefsFileNiveau";

   	private Display mDisplay = null;
   	
	private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    
    public WindowManager mWindowManager;
    public PowerManager  mPowerManager;
    
   	public PowerManager.WakeLock mWakeLock = null;

    /**
     * This is passed to registerListener, where 2 equals SensorManager.SENSOR_DELAY_UI, so it
     * selects that rate rather than a 2 microsecond period.
     */
    private static final int samplingPeriodUs = 2; 
    
    ImageView imgLock;
    ImageView imgBeep;
    ImageView imgcali;
    LinearLayout mLinearLayout;
    private ToneGenerator mMediaPlayer;
    Vibrator vibreur;
    TextView textX;
    TextView textY;
    
    private BalanceMeterView mBalanceMeterView;
    
    
    
	/**
	 * Plays a 100 ms tone. It does nothing once stopSimulation has released and cleared the
	 * generator, and it swallows any exception the generator throws.
	 */
	public void StartTone() {
		
		if ( mMediaPlayer != null ) {
			try {
				mMediaPlayer.startTone(ToneGenerator.TONE_DTMF_3,100);
			}catch(Exception e){}
		}
	}
    
	
    
	public void stopTone() {
		
		if ( mMediaPlayer != null ) {
		try {
			mMediaPlayer.stopTone();
		}catch(Exception e){}
		}
	}
	
	
	
    public void startSimulation() {
		if ( mSensorManager != null && mAccelerometer != null ) {
	    mSensorManager.registerListener(this, mAccelerometer, samplingPeriodUs);
		}
    }
    
    /**
     * This is called from onPause. Besides stopping sensor updates, it releases the ToneGenerator
     * and nulls the field so the tone methods become no-ops.
     */
    public void stopSimulation() {
        mSensorManager.unregisterListener(this);
        
        // Stop MediaPlayer if not already stopped
        if ( mMediaPlayer != null ) {
            mMediaPlayer.stopTone();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// While locked, the displayed values are frozen
		if (!mBalanceMeterView.flipped && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
			if ( mDisplay != null ) {
				// Remaps device axes to screen axes so the tilt follows what the user sees. For
				// example, at ROTATION_90 a reading of x=1, y=9.8 gives tiltX=-9.8 and tiltY=1.
				switch(mDisplay.getOrientation()) {
				case Surface.ROTATION_0:	// portrait without rotation
					mBalanceMeterView.tiltX = event.values[0];
					mBalanceMeterView.tiltY = event.values[1];
					break;
				case Surface.ROTATION_90:	// landscape 90° left rotation
					mBalanceMeterView.tiltX = -event.values[1];
					mBalanceMeterView.tiltY = event.values[0];
					break;
				case Surface.ROTATION_180:	// portrait 180° reversed
					mBalanceMeterView.tiltX = -event.values[0];
					mBalanceMeterView.tiltY = -event.values[1];
					break;
				case Surface.ROTATION_270:	// landscape 270° right rotation reversed
					mBalanceMeterView.tiltX = event.values[1];
					mBalanceMeterView.tiltY = -event.values[0];
					break;
				}
			} else {
				// Without a display the rotation is unknown, so the view is shown level.
				mBalanceMeterView.tiltX = 0;
				mBalanceMeterView.tiltY = 0;
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if ( mWakeLock != null )
		mWakeLock.acquire(600000);
		// Both fields are set in onViewCreated, which runs before onResume, so the accelerometer
		// is already looked up when startSimulation registers it.
		if ( mBalanceMeterView != null && mSensorManager != null ) {
			startSimulation();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		if ( mBalanceMeterView != null && mSensorManager != null ) {
			stopSimulation();
		}
		// The lock may already have been released by its timeout
		if ( mWakeLock != null && mWakeLock.isHeld() )
		mWakeLock.release();
	}
	
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_balance_meter,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        mPowerManager  = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
        mWindowManager = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);

        if ( mWindowManager != null )
            mDisplay = mWindowManager.getDefaultDisplay();


        if ( mPowerManager != null ) {
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright while the meter is shown; the
            // class name serves as the lock's tag.
            mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getName());
        }

        vibreur = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if ( mSensorManager != null )
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        mBalanceMeterView = (BalanceMeterView) requireActivity().findViewById(R.id.niveauview);

        imgLock = (ImageView)view.findViewById(R.id.imgLock);
        imgBeep = (ImageView)view.findViewById(R.id.imgBeep);
        imgcali = (ImageView)view.findViewById(R.id.imgcali);

        // The tone generator uses the notification stream at volume 100, the top of
        // ToneGenerator's 0 to 100 range.
        mMediaPlayer = new ToneGenerator(AudioManager.STREAM_NOTIFICATION,100);
        imgcali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openCalibrationMenu(v);

                onActionUser();
            }
        });
        imgLock.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Toggling flipped freezes or resumes the updates in onSensorChanged. While
                // locked, the icon shows unlock, which is the action the next tap performs.
                mBalanceMeterView.flipped = !mBalanceMeterView.flipped;

                if ( mBalanceMeterView.flipped ) {
                    imgLock.setImageResource(R.drawable.ic_action_unlock);
                } else {
                    imgLock.setImageResource(R.drawable.ic_action_lock);
                }
                onActionUser();
            }

        });

        imgBeep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mBalanceMeterView.soundEnabled = !mBalanceMeterView.soundEnabled;

                if ( mBalanceMeterView.soundEnabled ) {
                    imgBeep.setImageResource(R.drawable.ic_action_av_volume_up);
                } else {
                    imgBeep.setImageResource(R.drawable.ic_action_av_volume_off);
                }

                onActionUser();
            }

        });
        // Restores the saved tare offsets, using 0 as the default on first run.
        SharedPreferences preferences = requireActivity().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        if ( preferences != null ) {
            mBalanceMeterView.calibratedX = preferences.getFloat("XTare",0);
            mBalanceMeterView.calibratedY = preferences.getFloat("YTare",0);
        } else {
            mBalanceMeterView.calibratedX = 0;
            mBalanceMeterView.calibratedY = 0;
        }
    }
    /**
     * Gives feedback for every user action: a key click when sound is on, otherwise a 100 ms
     * vibration. The alarm stream's volume, scaled to the range 0 to 1, is passed as the click volume.
     */
    public void onActionUser() {
        if ( mBalanceMeterView.soundEnabled ) {
            Context context = requireActivity();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                // The float cast on the numerator avoids integer division: an alarm volume of 5
                // out of 7 gives about 0.71 rather than 0.
                float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                        / audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
            }
        } else {
            if ( vibreur != null )
                vibreur.vibrate(100);
        }
    }
    public void saveCalibrate() {
        SharedPreferences settings = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        if ( settings != null ) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a later getFloat already sees the new offsets.
            SharedPreferences.Editor editor = settings.edit();
            if ( editor != null ) {
                editor.putFloat("XTare",mBalanceMeterView.calibratedX);
                editor.putFloat("YTare",mBalanceMeterView.calibratedY);

                // Commits your edits
                editor.apply();
            }
        }
    }

    private void showCalibrationOptions(View anchor) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), anchor);

        Menu menu = popupMenu.getMenu();
        // Both items share id 0, so the click listener below has to distinguish them by their
        // order.
        menu.add(0, 0, MENU_CALIBRATE_TARE, getString(R.string.bouton_tare));
        menu.add(0, 0, MENU_CALIBRATE_RAZ,  getString(R.string.bouton_raz));

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getOrder()) {
                case MENU_CALIBRATE_TARE: {
                    mBalanceMeterView.calibrate();
                    saveCalibrate();
                    onActionUser();
                }

                    break;


                case MENU_CALIBRATE_RAZ: {
                    mBalanceMeterView.resetCalibration();
                    saveCalibrate();
                    onActionUser();
                }
                    break;

            }
            // Returning true marks every click as handled, including any order the switch does not
            // match.
            return true;
        });

        popupMenu.show();
    }

    private void openCalibrationMenu(View anchor) {
        showCalibrationOptions(anchor);
    }
}
