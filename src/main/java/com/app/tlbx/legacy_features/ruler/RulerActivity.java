/*
 * Shows a full-screen RulerView inside the main layout, with a mode overlay stacked above it that
 * starts hidden. With no stored ppi it stores a default, the pixel diagonal over 3.5 inches, and
 * starts CalibrationActivity for a result; the ruler reloads its preferences when that result is
 * OK and on every resume, which also covers calibration opened through startMenu. Each creation
 * increments two launch counters in the default preferences. Between onResume and onPause it can
 * hold a screen wake lock, controlled by the "KeepScreenAwakePref" preference, which defaults to
 * on.
 */
package com.app.tlbx.legacy_features.ruler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.view.RulerView;

import java.util.Locale;

public class RulerActivity extends BaseActivity {

	private RulerView rulerView;

	private LinearLayout ll_main;
	private View mainLayout;
	private View modeLayout;

	/**
	 * Self-reference used as the context for the RulerView.
	 */
	private RulerActivity activity;

	/**
	 * Held only between onResume and onPause; null while not held.
	 */
	private PowerManager.WakeLock wakeLock;
	
	/**
	 * True while the mode overlay is shown; onKeyDown checks it so back closes the overlay first.
	 */
	public boolean modeSelecting = false;
	/**
	 * Request code matched in onActivityResult to recognize the calibration result.
	 */
	public static int CALIBRATION_REQUEST_CODE = 5001;
	public static int QUIT_DIALOG = 5002;
	public static int MENU_DIALOG = 5003;
	/**
	 * Preference keys shared with CalibrationActivity; both read and write the default shared
	 * preferences.
	 */
	public static String SS_INCH_PREF = "SS inch";
    public static String SS_SMALL_INCH_PREF = "SS small inch";
    public static String PPI_PREF = "PPI Pref";
    public static String COUNT_PREF = "Count Pref";
    public static String VERSION_2_COUNT_PREF = "Version 2 Count Pref";
	private SharedPreferences pref;
	private SharedPreferences.Editor pref_editor;
	private int count = 0;
	private int ver2_count = 0;

	private Context setLocale(Context context, String lang) {
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);

		Configuration config = new Configuration(context.getResources().getConfiguration());
		config.setLocale(locale);
		config.setLayoutDirection(locale);
		return context.createConfigurationContext(config);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		SharedPreferences sharedPreferences = newBase.getSharedPreferences("GENERAL_TOOLBOX_PREF", MODE_PRIVATE);
		String user_language = sharedPreferences.getString("user_language", null);
		if (user_language != null) {
			super.attachBaseContext(setLocale(newBase, user_language));
		} else {
			super.attachBaseContext(newBase);
		}
	}

	/**
	 * Physical diagonal in inches, from pixel dimensions divided by their dpi, e.g. sqrt(2.7² +
	 * 4.8²) ≈ 5.507 for 1080 x 1920 at 400 dpi.
	 */
	public double calcSCreenSize() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		double x = Math.pow(
				displayMetrics.widthPixels/displayMetrics.xdpi,
				2);
		double y = Math.pow(
				displayMetrics.heightPixels/displayMetrics.ydpi,
				2);
		double screenInches = Math.sqrt(x+y); // Screen size
		return screenInches;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is RESULT_OK; CalibrationActivity sets it when it is created, so this reload runs
		// whenever calibration returns.
		if (resultCode == -1 && requestCode == CALIBRATION_REQUEST_CODE && this.rulerView != null) {
				this.rulerView.reloadPreferences();
		}
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mainLayout = inflater.inflate(R.layout.fragment_ruler, null);
		this.modeLayout = inflater.inflate(R.layout.fragment_ruler_mode, null);
		this.modeLayout.findViewById(R.id.modeOne).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onModeOneClick();
			}
		});
		this.modeLayout.findViewById(R.id.modeTwo).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onModeTwoClick();
			}
		});
		// The mode overlay starts hidden.
		this.modeLayout.setVisibility(View.GONE);
		this.ll_main = ((LinearLayout)this.mainLayout.findViewById(R.id.ll_main));
		setContentView(this.mainLayout);
		// The overlay is added over the main layout with MATCH_PARENT in both directions, so
		// it covers the ruler when shown.
		addContentView(this.modeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		this.pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.pref_editor = this.pref.edit();
		// Both counters are read here and stored incremented below, once per onCreate.
		this.count = this.pref.getInt(COUNT_PREF, 0);
		this.ver2_count = this.pref.getInt(VERSION_2_COUNT_PREF, 0);
		float ppi_pref = this.pref.getFloat(PPI_PREF, 0.0F);
		// There is no calibrated data
		if (ppi_pref <= 0.0F) {
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			double diagonalLength = Math.sqrt(Math.pow(width, 2.0D) + Math.pow(height, 2.0D));
			// Default assumes a 3.5-inch diagonal: a 2202.9 px diagonal gives ppi ≈ 629.4. It is
			// saved before calibration starts, so the ruler has a value even if the user never
			// confirms.
			float defaultPpi = (float)(diagonalLength / 3.5D);
			pref_editor.putFloat(PPI_PREF, defaultPpi);
			pref_editor.commit();
			// Launch Calibrate Activity.
			try {
				Intent intent = new Intent(getBaseContext(), CalibrationActivity.class);
				startActivityForResult(intent, CALIBRATION_REQUEST_CODE);
			} catch (Exception e) {
				// If calibration cannot start, the user sees a message and the default ppi stays
				// in place.
				Toast.makeText(this, R.string.ruler_error_calibre, Toast.LENGTH_SHORT).show();
			}
		}
		// Pre-increment stores the new total, so the first launch stores 1.
		this.pref_editor.putInt(COUNT_PREF, ++count);
		this.pref_editor.putInt(VERSION_2_COUNT_PREF, ++ver2_count);
		this.pref_editor.commit();
		this.rulerView = new RulerView(this.activity);
		this.rulerView.setClickable(true);
		this.ll_main.addView(this.rulerView);
	}
	
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Back while the overlay is open closes it and consumes the key; anything else goes to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.modeSelecting)) {
			stopModeSelection();
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}
	
	public void onModeOneClick() {
		// Mode is set directly on the view's field; invalidate makes it redraw with the new mode.
		this.rulerView.mode = 1;
		stopModeSelection();
		this.rulerView.invalidate();
	}
	
	public void onModeTwoClick() {
		this.rulerView.mode = 2;
		stopModeSelection();
		this.rulerView.invalidate();
	}

	public void onPause() {
		super.onPause();
		// Released and cleared so the next onResume creates a fresh lock.
		if (this.wakeLock != null) {
			this.wakeLock.release();
			this.wakeLock = null;
		}
	}
	
	public void onResume() {
		super.onResume();
		if (this.rulerView != null) {
			// Reloads on every resume, which picks up calibration started by startMenu without a
			// request code.
			this.rulerView.reloadPreferences();
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		if (pref.getBoolean("KeepScreenAwakePref", true)) {
	    	PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
			this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
					|PowerManager.ACQUIRE_CAUSES_WAKEUP
					|PowerManager.ON_AFTER_RELEASE, "Toolbox:TIMERLOCK");
			// The lock times out after 10 * 60 * 1000 = 600000 ms even without onPause.
			this.wakeLock.acquire(10*60*1000L);
	    }
	}
	
	

	public void startMenu() {
		try {
  	      // Plain start, not for a result, so onActivityResult is not called; the reload in
  	      // onResume applies the new values.
  	      Intent intent = new Intent(this, CalibrationActivity.class);
  	      startActivity(intent);
  	    } catch (Exception ex) {
  	      Log.d("SHZToolBox", ex.toString());
  	    }
	}
	
	public void startModeSelection() {
		// The flag lets the back key close the overlay.
		this.modeLayout.setVisibility(View.VISIBLE);
		this.modeSelecting = true;
	}
	
	public void stopModeSelection() {
		this.modeLayout.setVisibility(View.GONE);
		this.modeSelecting = false;
	}

}
