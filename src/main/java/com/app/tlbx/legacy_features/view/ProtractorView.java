package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.protractor.ProtractorActivity;

import java.util.Locale;

/**
 * The protractor: a half circle of degrees over its centre, (width / 2, height * 3 / 4). In "Line Mode" two arms
 * leave the centre and the one nearer a touch follows the finger (0 to 180 degrees, counter-clockwise from the right);
 * the angle between them is shown. In "Sensor Mode" the accelerometer gives the device's tilt from upright, shown
 * with a plumb line. In camera mode the background is left clear for the camera's picture. The button at the bottom
 * right opens and closes the activity's mode picker. Its caller is ProtractorActivity.
 */
public class ProtractorView extends View implements SensorEventListener {
    public static final String LINE_MODE = "Line Mode";
    public static final String SENSOR_MODE = "Sensor Mode";

    private final ProtractorActivity activity;
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SensorManager sensorManager;
    private String mode = LINE_MODE;
    private boolean cameraMode;
    /** The two arms' directions in degrees; the one being dragged (0 or 1), -1 for none. */
    private final float[] arms = {0, 60};
    private int dragged = -1;
    private float tilt;

    public ProtractorView(Context context) {
        super(context);
        activity = (ProtractorActivity) context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        int color = ContextCompat.getColor(context, R.color.text_color_dark_blue_white);
        scalePaint.setColor(color);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(2);
        armPaint.setColor(ContextCompat.getColor(context, R.color.red_A200));
        armPaint.setStrokeWidth(4);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        buttonPaint.setColor(ContextCompat.getColor(context, R.color.blue));
        disableCameraMode();
    }

    public void setMode(String mode) {
        this.mode = mode;
        listen();
        invalidate();
    }

    /** Listens to the accelerometer while the view is shown in "Sensor Mode" (the activity re-attaches it). */
    private void listen() {
        sensorManager.unregisterListener(this);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (SENSOR_MODE.equals(mode) && isAttachedToWindow() && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void enableCameraMode() {
        cameraMode = true;
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void disableCameraMode() {
        cameraMode = false;
        setBackgroundColor(Color.WHITE);
    }

    /** The angle shown: between the arms, or the tilt from upright. */
    public float getAngle() {
        return SENSOR_MODE.equals(mode) ? tilt : Math.abs(arms[0] - arms[1]);
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() * 3 / 4f;
    }

    private float buttonSize() {
        return 56 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX(), cy = centerY(), radius = Math.min(cx, cy) * 0.9f;
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), 180, 180, true, scalePaint);
        for (int degree = 0; degree <= 180; degree += 5) {
            double a = Math.toRadians(degree);
            float inner = radius * (degree % 10 == 0 ? 0.9f : 0.95f);
            canvas.drawLine(cx + (float) Math.cos(a) * inner, cy - (float) Math.sin(a) * inner,
                    cx + (float) Math.cos(a) * radius, cy - (float) Math.sin(a) * radius, scalePaint);
            if (degree % 30 == 0) {
                canvas.drawText(String.valueOf(degree), cx + (float) Math.cos(a) * radius * 0.8f,
                        cy - (float) Math.sin(a) * radius * 0.8f, textPaint);
            }
        }
        if (SENSOR_MODE.equals(mode)) {
            double a = Math.toRadians(90 - tilt);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy - (float) Math.sin(a) * radius, armPaint);
        } else {
            for (float arm : arms) {
                double a = Math.toRadians(arm);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy - (float) Math.sin(a) * radius, armPaint);
            }
        }
        canvas.drawText(String.format(Locale.US, "%.1f°", getAngle()), cx, cy + textPaint.getTextSize() * 2, textPaint);
        float size = buttonSize();
        canvas.drawRect(getWidth() - size, getHeight() - size, getWidth(), getHeight(), buttonPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (x >= getWidth() - buttonSize() && y >= getHeight() - buttonSize()) {
                    if (activity.modeSelecting) {
                        activity.stopModeSelection();
                    } else {
                        activity.startModeSelection();
                    }
                    return true;
                }
                if (LINE_MODE.equals(mode)) {
                    float touched = direction(x, y);
                    dragged = Math.abs(touched - arms[0]) <= Math.abs(touched - arms[1]) ? 0 : 1;
                    arms[dragged] = touched;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    arms[dragged] = direction(x, y);
                }
                break;
            default:
                dragged = -1;
                break;
        }
        invalidate();
        return true;
    }

    /** The direction of a point from the centre, 0 to 180 degrees (points below the centre go to the nearer end). */
    private float direction(float x, float y) {
        float degrees = (float) Math.toDegrees(Math.atan2(centerY() - y, x - centerX()));
        if (degrees < 0) {
            degrees = degrees < -90 ? 180 : 0;
        }
        return degrees;
    }

    /** The tilt from upright: 0 held upright, positive leaning to the right. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        tilt = (float) Math.toDegrees(Math.atan2(event.values[0], event.values[1]));
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listen();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorManager.unregisterListener(this);
    }
}
