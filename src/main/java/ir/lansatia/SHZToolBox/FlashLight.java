/*
 * Flashlight screen with two light sources. One is the screen itself, lit by a white background, a
 * full wake lock and full brightness with keep-screen-on. The other is the camera flash, driven
 * through a FlashController chosen by API level. setScreenState sets both toggles at once, and
 * their listeners do the actual switching; onResume turns both on and onPause turns both off. The
 * flash follows its toggle only after camera permission is granted, and setFlashOn skips a request
 * that matches the last state it sent.
 */
package ir.lansatia.SHZToolBox;

import activity.ToolActivity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import flash.CameraFlashController;
import flash.FlashController;
import flash.TorchFlashController;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

public class FlashLight extends ToolActivity {


    private FlashController flashController;
    private boolean hasFlash;
    private boolean cameraPermitted = false;
    /**
     * Last state sent to flashController; setFlashOn compares against it to skip repeated calls.
     */
    private boolean flashOn = false;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private View mainLayout = null;
    private View buttonLayout = null;
    private ImageView screenButton = null;
    ToggleButton lcdToggle;
    ToggleButton flashToggle;
    private Boolean screenOn = false;

    /**
     * A single release is enough because the lock is not reference counted. Brightness 0.1 also
     * clears keep-screen-on inside setScreenBrightness.
     */
    private void turnOffScreenLight() {
        mainLayout.setBackgroundColor(Color.TRANSPARENT);
        buttonLayout.setBackgroundColor(Color.TRANSPARENT);
        wakeLock.release();
        setScreenBrightness(0.1f);
    }

    private void turnOnScreenLight() {
        try {
            wakeLock.setReferenceCounted(false);
            mainLayout.setBackgroundColor(Color.WHITE);
            buttonLayout.setBackgroundColor(Color.WHITE);
            // Acquired with no timeout, so the lock is held until turnOffScreenLight releases it.
            wakeLock.acquire();
            setScreenBrightness(1);
        } catch (Exception ex) {
            ErrorDialogs.show(ex.getMessage(), this);
        }
    }

    private void onLcdToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            turnOnScreenLight();
        } else {

            turnOffScreenLight();
        }
    }

    private void onFlashToggled(CompoundButton buttonView, boolean isChecked) {
        // Before permission is granted, the toggle still changes its checked state, but the flash
        // is not touched and flashOn stays unchanged.
        if (cameraPermitted)
            setFlashOn(isChecked);
    }

    private void onScreenButtonClick(View v) {
        setScreenState(!screenOn);
    }

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 3, "FlashLight");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.screenflashlight);
        // turnOnScreenLight needs the layouts from bindViews and the wake lock from initFlash, so
        // these three calls must keep this order.
        this.initLayout();
        bindViews();
        initFlash();
        turnOnScreenLight();
        PermissionHelper.requestPermission(FlashLight.this, getResources().getText(R.string.alow_open_camera).toString(), new
                PermissionCallback() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        cameraPermitted = false;
                        super.onDenied(context, deniedPermissions);
                    }


                    @Override
                    public void onGranted() {
                        cameraPermitted = true;
                        // Turns the flash on directly when permission is granted, without changing
                        // the flash toggle's checked state.
                        setFlashOn(true);
                    }
                });
    }


    private void setScreenBrightness(float value) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = value;
            // Exact comparison: only full brightness keeps the screen on, and the 0.1 sent by
            // turnOffScreenLight clears the flag.
            if (value == 1) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            getWindow().setAttributes(lp);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    public void bindViews() {
        screenButton = (ImageView) findViewById(R.id.screen_btn);
        mainLayout = findViewById(R.id.FlashLightMainLayout);
        buttonLayout = findViewById(R.id.BtnLayout);
        lcdToggle = (ToggleButton) findViewById(R.id.lcdonoff);
        flashToggle = (ToggleButton) findViewById(R.id.flashonoff);
        lcdToggle.setOnCheckedChangeListener(
                (buttonView, isChecked) -> FlashLight.this.onLcdToggled(buttonView, isChecked));
        flashToggle.setOnCheckedChangeListener(
                (buttonView, isChecked) -> FlashLight.this.onFlashToggled(buttonView, isChecked));
        screenButton.setOnClickListener(view -> FlashLight.this.onScreenButtonClick(view));
    }

    public void initFlash() {
        // API 23 and above use the torch controller; older versions use the camera-based one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flashController = new TorchFlashController(this);
        else
            flashController = new CameraFlashController();
        try {
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager
                    .newWakeLock(PowerManager.FULL_WAKE_LOCK, "Toolbox:Falshlight");
            wakeLock.setReferenceCounted(false);
            // When hasFlash is false, setFlashOn ignores every request.
            hasFlash =
                    getApplicationContext().getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setFlashOn(boolean enabled) {

        if (!hasFlash)
            return;

        if (flashOn == enabled)
            return;

        if (enabled)
            flashController.turnOn();
        else
            flashController.turnOff();
        flashOn = enabled;


    }

    /**
     * CompoundButton.setChecked fires the checked-change listener only when the state changes. A
     * call with the current state updates the image and screenOn but switches no light.
     */
    private void setScreenState(boolean on) {
        if (on) {
            screenButton.setImageResource(R.drawable.screen_btn_off);
        } else {
            screenButton.setImageResource(R.drawable.screen_btn_on);
        }
        screenOn = on;
        lcdToggle.setChecked(screenOn);
        flashToggle.setChecked(screenOn);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Lights both sources each time the activity returns to the foreground; onPause turns them
        // off again, so nothing stays lit in the background.
        setScreenState(true);


    }

    @Override
    protected void onPause() {

        super.onPause();
        setScreenState(false);

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }


}
