/*
 * Hosts a full-screen protractor whose drawing view sits under two inflated overlay layouts, one
 * of them a mode picker shown on demand. Picking a mode rebuilds the whole content stack. The
 * bottom of the stack is a camera surface once camera permission is granted, or the protractor
 * view alone otherwise. cameraMode remembers which was chosen, and onResume reapplies it. Default
 * preferences hold two launch counters and the last recorded preview size, and a timed wake lock
 * is taken on each resume and released on pause.
 */
package com.app.tlbx.legacy_features.protractor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.permissions.PermissionGrantedCallback;
import com.app.tlbx.legacy_features.permissions.PermissionRequester;
import com.app.tlbx.legacy_features.view.ProtractorSurfaceView;
import com.app.tlbx.legacy_features.view.ProtractorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProtractorActivity extends BaseActivity {
    /**
     * Default shared-preference keys for the preview size; onCreate reads them back with 0 as the
     * default and recordUsedPreviewSize writes them.
     */
    public static String PREVIEWSIZE_WIDTH = "Preview Size Width";
    public static String PREVIEWSIZE_HEIGHT = "Preview Size Height";

    /**
     * True while the mode picker overlay is visible; startModeSelection and stopModeSelection keep
     * it in step with that layout's visibility, and onKeyDown reads it.
     */
    public boolean modeSelecting = false;
    public int previewSizeHeight = 0;
    public int previewSizeWidth = 0;

    public static int QUIT_DIALOG = 5001;
    public static int MENU_DIALOG = 5002;

    /**
     * Whether the last chosen mode put the camera surface under the protractor; onResume uses it
     * to restore the view's camera state.
     */
    private boolean cameraMode = false;
    private SharedPreferences pref;
    private SharedPreferences.Editor pref_editor;
    private ProtractorView protractorView;
    private View mainLayout;
    private View modeLayout;
    public List previewSizeList;
    private ProtractorSurfaceView mSurfaceView;
    private PowerManager.WakeLock m_wakeLock;
    /**
     * Keys of two launch counters, each raised by one and committed in every onCreate.
     */
    public static String COUNT_PREF = "Count Pref";
    public static String VERSION_2_COUNT_PREF = "Version 2 Count Pref";
    private int count = 0;
    private int ver2_count = 0;

    /**
     * Rebuilds the content with the camera surface at the bottom. setContentView drops every view
     * added before it, so the protractor and both overlays must be added again afterwards, in this
     * order, which keeps the mode picker on top. The surface view is created on first use and
     * reused afterwards.
     */
    private void onModeCameraCore(String mode) {
        this.cameraMode = true;
        if (this.mSurfaceView == null) {
            this.mSurfaceView = new ProtractorSurfaceView(this);
        }
        setContentView(this.mSurfaceView);
        this.protractorView.setMode(mode);
        this.protractorView.enableCameraMode();
        // Every overlay fills the window.
        addContentView(this.protractorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addContentView(this.mainLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addContentView(this.modeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The picker closes once a mode is applied, and invalidate redraws the protractor in its
        // new mode.
        stopModeSelection();
        this.protractorView.invalidate();
    }

    /**
     * Same stack as the camera variant minus the surface: the protractor view becomes the content
     * root and the overlays are re-added above it.
     */
    private void onModeNoCameraCore(String mode) {
        this.cameraMode = false;
        this.protractorView.setMode(mode);
        this.protractorView.disableCameraMode();
        setContentView(this.protractorView);
        addContentView(this.mainLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addContentView(this.modeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        stopModeSelection();
        this.protractorView.invalidate();
    }

    /**
     * Returns a context whose resources use the given language. The process default locale is
     * changed as well, so locale-aware formatting elsewhere follows it, and layout direction
     * follows the locale, e.g. right-to-left for a right-to-left language.
     */
    private Context setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The chosen language is read from a separate private preference file, not the default
        // preferences used in onCreate; with no stored value the base context is attached
        // unchanged.
        SharedPreferences prefs = newBase.getSharedPreferences("GENERAL_TOOLBOX_PREF", MODE_PRIVATE);
        String languageCode = prefs.getString("user_language", null);
        if (languageCode != null) {
            Context context = setLocale(newBase, languageCode);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before the first setContentView below, or requestWindowFeature
        // has no effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final LayoutInflater from = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because addContentView attaches them; the same instances are
        // reattached every time a mode is chosen.
        this.mainLayout = from.inflate(R.layout.onprotractor_layout, null);
        this.modeLayout = from.inflate(R.layout.protector_mode_layout, null);
        this.protractorView = new ProtractorView(this);
        setContentView(this.protractorView);
        addContentView(this.mainLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addContentView(this.modeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The mode picker starts hidden until startModeSelection shows it.
        this.modeLayout.setVisibility(View.GONE);
        // Modes one and three draw without the camera; modes two and four ask for camera
        // permission and fall back to the same mode without the camera if it is denied.
        this.modeLayout.findViewById(R.id.modeOne).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onModeOneClick();
            }
        });
        this.modeLayout.findViewById(R.id.modeTwo).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onModeTwoClick();
            }
        });
        this.modeLayout.findViewById(R.id.modeThree).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onModeThreeClick();
            }
        });
        this.modeLayout.findViewById(R.id.modeFour).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onModeFourClick();
            }
        });

        this.pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.pref_editor = this.pref.edit();
        // Both sizes read as 0 when nothing has been recorded yet.
        this.previewSizeWidth = this.pref.getInt(PREVIEWSIZE_WIDTH, 0);
        this.previewSizeHeight = this.pref.getInt(PREVIEWSIZE_HEIGHT, 0);
        this.count = this.pref.getInt(COUNT_PREF, 0);
        this.ver2_count = this.pref.getInt(VERSION_2_COUNT_PREF, 0);
        // Each launch bumps both counters, e.g. a stored 4 becomes 5, and commit writes them
        // synchronously before onCreate returns.
        this.count++;
        this.pref_editor.putInt(COUNT_PREF, this.count);
        this.ver2_count++;
        this.pref_editor.putInt(VERSION_2_COUNT_PREF, this.ver2_count);
        this.pref_editor.commit();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back closes an open mode picker and consumes the key; otherwise the key goes to the
        // default handling.
        if (i == KeyEvent.KEYCODE_BACK && this.modeSelecting) {
            stopModeSelection();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Camera-backed sensor mode; a denied request still switches to sensor mode, only without the
     * camera surface.
     */
    public void onModeFourClick() {
        PermissionRequester.request(this, getResources().getText(R.string.alow_open_camera).toString(), new PermissionGrantedCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> neededPermissions) {
                onModeNoCameraCore("Sensor Mode");
            }

            @Override
            public void onGranted() {
                onModeCameraCore("Sensor Mode");
            }
        });
    }

    public void onModeOneClick() {
        onModeNoCameraCore("Line Mode");
    }

    public void onModeThreeClick() {
        onModeNoCameraCore("Sensor Mode");
    }

    /**
     * Camera-backed line mode, with the same fallback to plain line mode when permission is
     * denied.
     */
    public void onModeTwoClick() {
        PermissionRequester.request(this, getResources().getText(R.string.alow_open_camera).toString(), new PermissionGrantedCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> neededPermissions) {
                onModeNoCameraCore("Line Mode");
            }

            @Override
            public void onGranted() {
                onModeCameraCore("Line Mode");
            }
        });
    }

    public void onPause() {
        super.onPause();
        // The lock taken in onResume is released and cleared here, so each resume starts with a
        // fresh one.
        if (this.m_wakeLock != null) {
            this.m_wakeLock.release();
            this.m_wakeLock = null;
        }
    }

    public void onResume() {
        super.onResume();
        // The view's camera state is first reset, then re-enabled only when the last chosen mode
        // used the camera, so it matches cameraMode after returning to the activity.
        if (this.protractorView != null) {
            this.protractorView.disableCameraMode();
            if (this.cameraMode) {
                this.protractorView.enableCameraMode();
            }
        }

        // Keeping the screen awake is the default when the preference was never set. The lock
        // turns the screen on when acquired, and its 600000 ms timeout releases it after ten
        // minutes even without a pause.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KeepScreenAwakePref", true)) {
            this.m_wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(((PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK) | PowerManager.ON_AFTER_RELEASE), "Toolbox:TIMERLOCK");
            this.m_wakeLock.acquire(600000);
        }
    }

    /**
     * Stores the current preview width and height fields under the keys onCreate reads at launch,
     * so the next launch starts with them.
     */
    public void recordUsedPreviewSize() {
        this.pref_editor.putInt(PREVIEWSIZE_WIDTH, this.previewSizeWidth);
        this.pref_editor.putInt(PREVIEWSIZE_HEIGHT, this.previewSizeHeight);
        this.pref_editor.commit();
    }

    public void startMenu() {
        showDialog(MENU_DIALOG);
    }

    /**
     * Shows the picker over the protractor and arms onKeyDown so that back closes it.
     */
    public void startModeSelection() {
        this.modeLayout.setVisibility(View.VISIBLE);
        this.modeSelecting = true;
    }

    public void stopModeSelection() {
        this.modeLayout.setVisibility(View.GONE);
        this.modeSelecting = false;
    }
}
