/*
 * Lets the user enter the screen's diagonal size in inches on two wheels, whole inches from 0 to
 * 19 and hundredths from 0 to 99, and turns it into pixels per inch by dividing the display's
 * pixel diagonal by that size. Each wheel change rewrites the size label and recomputes ppi
 * through updateSizeToPpi, which also pushes the value to VerifyView so the user can check it on
 * screen. Start values come from the default shared preferences, falling back to a size measured
 * from the display metrics. OK writes inch, hundredths and ppi under the keys declared in
 * RulerActivity and finishes.
 */
package com.app.tlbx.legacy_features.ruler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;
import com.app.tlbx.legacy_features.view.VerifyView;

import java.util.Locale;

import wheeladapters.Buffer;
import app.wheel.events.OnWheelChangedListener;

public class CalibrationActivity
  extends BaseActivity
{
  private VerifyView verifyView;
  private SharedPreferences pref;
  private SharedPreferences.Editor pref_info_editor;
  /**
   * Display diagonal in pixels, set once in onCreate; the numerator of every ppi computation.
   */
  private double diagonalLength = 0.0D;
  private float ppi = 0.0F;
  /**
   * Hundredths part of the entered size, 0 to 99; combined with inch as inch + small_inch / 100.
   */
  private int small_inch;
  private int inch;
  
  private TextView text_ss;
  
  /**
   * Builds a context whose configuration uses the given language for locale and layout direction;
   * it also changes the process-wide default Locale.
   */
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
	  // The language comes from the named "GENERAL_TOOLBOX_PREF" file, not from the default
	  // preferences used for calibration; without a stored language the context is left as is.
	  SharedPreferences sharedPreferences = newBase.getSharedPreferences("GENERAL_TOOLBOX_PREF", MODE_PRIVATE);
	  String user_language = sharedPreferences.getString("user_language", null);
	  if (user_language != null) {
		  super.attachBaseContext(setLocale(newBase, user_language));
	  } else {
		  super.attachBaseContext(newBase);
	  }
  }

  /**
   * Physical diagonal in inches: each pixel dimension divided by its dpi gives inches, then
   * Pythagoras; for 1080 x 1920 at 400 dpi, sqrt(2.7² + 4.8²) ≈ 5.507.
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
  
  public void onCreate(Bundle savedInstanceState) { 
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    pref = PreferenceManager.getDefaultSharedPreferences(this);
    pref_info_editor = this.pref.edit();
    Display display = getWindowManager().getDefaultDisplay();
    int width = display.getWidth();
    int height = display.getHeight();
    // Pixel diagonal, e.g. 1080 x 1920 gives sqrt(4852800) ≈ 2202.9.
    this.diagonalLength = Math.sqrt(Math.pow(width, 2.0D) + Math.pow(height, 2.0D));
    Double ss = new Double(calcSCreenSize());
    if (ss < 0) {
      ss = 3.5;
    }
    // A previously saved calibration wins over the measured size.
    this.inch = this.pref.getInt(RulerActivity.SS_INCH_PREF, ss.intValue());
    // Fractional part in hundredths, truncated: 5.507 gives (int)(550.7 - 500) = 50.
    int small_inch_init = (int)(ss * 100D - ss.intValue() * 100);
    this.small_inch = this.pref.getInt(RulerActivity.SS_SMALL_INCH_PREF, small_inch_init);
    DisplayMetrics metrics = new DisplayMetrics(); 
    display.getMetrics(metrics);
    int dpi = metrics.densityDpi;
    setContentView(R.layout.fragment_calibration);
    // The window takes 95% of the display in each direction.
    getWindow().setLayout(
		  (int)(width * 0.95),
		  (int)(height * 0.95));
    TextView textView = (TextView) findViewById(R.id.tv_calibration);
    // Larger title text on tall screens of low density.
    if (height >= 720 && dpi <= 160) {
    	textView.setTextSize(35);
    }
    this.verifyView = ((VerifyView) findViewById(R.id.verify_view));
    this.text_ss = ((TextView) findViewById(R.id.text_screen_size));
    LinearLayout ll_bottom = (LinearLayout) findViewById(R.id.ll_calibration_bottom_bar);
    View iv_ok = (View) findViewById(R.id.iv_calibration_ok_btn);
    findViewById(R.id.tv_key_in_instruction);
    // Bottom bar and OK button padding scale with screen height, e.g. 1920 / 60 = 32 px.
    int padding_for_bottom = height / 60;
    ll_bottom.setPadding(0, 0, padding_for_bottom, padding_for_bottom);
    iv_ok.setPadding(padding_for_bottom, padding_for_bottom, padding_for_bottom, padding_for_bottom);
    iv_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onOKClick();
      }
    });
    // Computes ppi from the start values so VerifyView is correct before any wheel moves.
    updateSizeToPpi();
    // -1 is RESULT_OK, so the caller gets OK however this screen closes.
    setResult(-1);
    final WheelView inchWheel = (WheelView) findViewById(R.id.inch);
    Buffer adapter = new Buffer(this, 0, 19, "%d");
    adapter.setItemResource(R.layout.item_wheel_text);
    adapter.setItemTextResource(R.id.text);
    inchWheel.setViewAdapter(adapter);
    inchWheel.setCyclic(true);
    // The item index equals the inch value because the range starts at 0.
    inchWheel.setCurrentItem(this.inch);
    inchWheel.addChangingListener(new OnWheelChangedListener()
    {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue)
      {
    	CalibrationActivity.this.inch = inchWheel.getCurrentItem();
        // Hundredths below 10 get a leading zero, so 5 and 7 read "5.07".
        text_ss.setText("" + CalibrationActivity.this.inch + "." + (CalibrationActivity.this.small_inch < 10 ? "0" : "") + CalibrationActivity.this.small_inch + "\ninch");
        updateSizeToPpi();
      }
    });
    final WheelView smallInchWheel = (WheelView) findViewById(R.id.small_inch);
    adapter = new Buffer(this, 0, 99, "%02d");
    adapter.setItemResource(R.layout.item_wheel_text);
    adapter.setItemTextResource(R.id.text);
    smallInchWheel.setViewAdapter(adapter);
    smallInchWheel.setCyclic(true);
    smallInchWheel.setCurrentItem(this.small_inch);
    smallInchWheel.addChangingListener(new OnWheelChangedListener()
    {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue)
      {
    	CalibrationActivity.this.small_inch = smallInchWheel.getCurrentItem();
        text_ss.setText("" + CalibrationActivity.this.inch + "." + (CalibrationActivity.this.small_inch < 10 ? "0" : "") + CalibrationActivity.this.small_inch + "\ninch");
        updateSizeToPpi();
      }
    });
    this.text_ss.setText("" + CalibrationActivity.this.inch + "." + (CalibrationActivity.this.small_inch < 10 ? "0" : "") + CalibrationActivity.this.small_inch + "\ninch");
  }
  
  public void onOKClick()
  {
    // A size of 0.00 divides by zero and yields infinity; nothing is saved and the screen stays
    // open.
    if (Float.isInfinite(this.ppi)) {
      return;
    }
    this.pref_info_editor.putInt(RulerActivity.SS_INCH_PREF, this.inch);
    this.pref_info_editor.putInt(RulerActivity.SS_SMALL_INCH_PREF, this.small_inch);
    this.pref_info_editor.putFloat(RulerActivity.PPI_PREF, this.ppi);
    // commit writes synchronously, so the ruler reads the new values when it resumes.
    this.pref_info_editor.commit();
    finish();
  }
  
  public void updateSizeToPpi()
  {
    // Parses the same text the label shows: inch 5 and small_inch 7 give 5.07, so a 2202.9 px
    // diagonal gives ppi ≈ 434.5.
    float s = Float.parseFloat(this.inch + "." + (this.small_inch < 10 ? "0" : "") + this.small_inch);
    this.ppi = ((float)(this.diagonalLength / s));
    // Guards calls made before the view is looked up in onCreate.
    if (this.verifyView != null) {
      this.verifyView.setPpi(this.ppi);
    }
  }
}
