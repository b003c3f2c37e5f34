/*
 * Lets the user state the screen's diagonal size and turns it into a pixels-per-inch factor for
 * the ruler tool. onCreate measures the diagonal in pixels and seeds two wheels, whole inches 0–19
 * and hundredths 00–99, from saved preferences or from the size the display reports. Each wheel
 * change rebuilds the label and calls updateCalibration, which divides the pixel diagonal by the
 * chosen size and passes the result to the verify view. The OK button stores both wheel values and
 * the factor under RulerActivity's keys in the default preferences, then closes.
 */
package ir.lansatia.SHZToolBox;

import activity.ToolActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.VerifyView;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import settingService.ToolInfo;

public class CalibrationActivity extends ToolActivity {

	/**
	 * Set by updateCalibration; because saveAndClose refuses a 0.00 entry, a stored factor always
	 * comes from a non-zero size.
	 */
	private float calibrationFactor = 0;
	/**
	 * Diagonal in pixels from the display width and height, e.g. 1080 x 1920 gives about 2203.
	 */
	private double diagonalPixels = 0;

	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;

	private VerifyView verifyView;

	private TextView screenSizeText;
	private int inchPart;
	private int fractionPart;

	/**
	 * Converts each axis to inches using its own density, then takes the hypotenuse: 1080 px at
	 * 400 xdpi is 2.7 in, 1920 px at 400 ydpi is 4.8 in, about 5.51 in overall.
	 */
	public double getDiagonalInches() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2)
				+ Math.pow(metrics.heightPixels / metrics.ydpi, 2));
	}

	public void saveAndClose() {
		// A 0.00 entry saves nothing and leaves the screen open.
		if (inchPart == 0 && fractionPart == 0) {
			return;
		}
		preferencesEditor.putInt(RulerActivity.ssInchKey, inchPart);
		preferencesEditor.putInt(RulerActivity.ssSmallInchKey, fractionPart);
		preferencesEditor.putFloat(RulerActivity.ppiPrefKey, calibrationFactor);
		preferencesEditor.commit();
		finish();
	}

	public void updateCalibration() {
		// The fraction wheel holds hundredths, so single digits need a leading zero
		float fractionalInch = Float.parseFloat(inchPart+"."+(fractionPart<10?"0":"")+fractionPart);
		// Pixels per inch along the diagonal, for example 2202 px over a 5.50 inch entry gives
		// about 400. A 0.00 entry is skipped and keeps the previous factor.
		if (fractionalInch <= 0) {
			return;
		}
		calibrationFactor = (float) (diagonalPixels / fractionalInch);
		if (verifyView != null) {
			verifyView.setCalibratedLength(calibrationFactor);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();

		Display display = getWindowManager().getDefaultDisplay(); 
		int width = display.getWidth();
		int height = display.getHeight();
		diagonalPixels = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));

		Double diagonalInches = getDiagonalInches();
		if (diagonalInches < 0) {
			diagonalInches = 3.5;
		}
		// Saved wheel values take priority; if none are stored, the measured size seeds the
		// wheels, e.g. 5.507 in gives 5 and (550.7 - 500) truncated to 50.
		inchPart = preferences.getInt(RulerActivity.ssInchKey, diagonalInches.intValue());
		fractionPart=preferences.getInt(RulerActivity.ssSmallInchKey,(int)((diagonalInches*100)-(diagonalInches.intValue()*100)));

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int densityDpi = metrics.densityDpi;

		setContentView(R.layout.calibration_layout);

		// The window covers 95% of each display dimension, so it appears as a panel.
		this.getWindow().setLayout((int)(width*0.95), (int)(height*0.95));
		TextView tv1 = (TextView)findViewById(R.id.tv_calibration);
		if(height>=720 && densityDpi <=160){
			tv1.setTextSize(35);
		}

		verifyView = (VerifyView) findViewById(R.id.verify_view);
		screenSizeText = (TextView) findViewById(R.id.text_screen_size);
		LinearLayout bottomBar = (LinearLayout) findViewById(R.id.ll_calibration_bottom_bar);
		View okBtn = findViewById(R.id.iv_calibration_ok_btn);
		findViewById(R.id.tv_key_in_instruction);
		// Paddings scale with screen height, e.g. 1920 / 60 = 32 px.
		int iconSize = height / 60;

		bottomBar.setPadding(0, 0, iconSize,iconSize);
		okBtn.setPadding(iconSize, iconSize, iconSize,iconSize);

		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveAndClose();
			}
		});

		// Computes the factor from the seeded values before any wheel moves, so the verify view
		// starts calibrated. The result is set here, so the caller gets RESULT_OK even if the user
		// leaves without pressing OK.
		updateCalibration();		
		setResult(RESULT_OK);

		final WheelView inchWheel = (WheelView) findViewById(R.id.inch);
		// Each item index equals its value, so getCurrentItem reads straight back into inchPart.
		NumericWheelAdapter  numericWheelAdapter=new NumericWheelAdapter(this, 0, 19, "%d");
		numericWheelAdapter.setItemResource(R.layout.wheel_text_item);
		numericWheelAdapter.setItemTextResource(R.id.text);
		inchWheel.setViewAdapter(numericWheelAdapter );
		inchWheel.setCyclic(true);
		inchWheel.setCurrentItem(inchPart);

		inchWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				inchPart= inchWheel.getCurrentItem();
	            screenSizeText.setText(inchPart+"."+(fractionPart<10?"0":"")+fractionPart+"\ninch");
				updateCalibration();
			}
		});

		final WheelView smallInchWheel = (WheelView) findViewById(R.id.small_inch);
		// "%02d" matches the zero padding used by the label and updateCalibration, so item 5 shows
		// 05, meaning 0.05 in.
		NumericWheelAdapter numericWheelAdapter2=new NumericWheelAdapter(this, 0, 99, "%02d");
		numericWheelAdapter2.setItemResource(R.layout.wheel_text_item);
		numericWheelAdapter2.setItemTextResource(R.id.text);
		smallInchWheel.setViewAdapter(numericWheelAdapter2 );
		smallInchWheel.setCyclic(true);
		smallInchWheel.setCurrentItem(fractionPart);

		smallInchWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				fractionPart=smallInchWheel.getCurrentItem();
				screenSizeText.setText(inchPart+"."+(fractionPart<10?"0":"")+fractionPart+"\ninch");
				updateCalibration();
			}
		});
		screenSizeText.setText(inchPart+"."+(fractionPart<10?"0":"")+fractionPart+"\ninch");

	}

	@Override
	public ToolInfo createToolInfo() {
		return null;
	}

}
