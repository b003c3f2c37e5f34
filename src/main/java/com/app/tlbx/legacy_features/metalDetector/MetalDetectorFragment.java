/*
 * Shows the magnetic field strength from the device's magnetometer. Each reading's vector length
 * in μT becomes a rounded number, one of four bar images and a new point on the wave view.
 * Readings are taken only between onResume and onPause. With no magnetometer the listener is never
 * registered and the number label shows the no-sensor text instead.
 */
package com.app.tlbx.legacy_features.metalDetector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;

import java.util.Locale;

/**
 * The metal detector (destination metalDetectorFragment, which its Args name): the magnetometer's field strength in μT
 * as a number, a bar of four steps of 50 μT and the scrolling wave of MagnWaveView. A device without a magnetometer
 * shows magn_no_sensor.
 */
public class MetalDetectorFragment extends Fragment implements SensorEventListener {
    /**
     * Indexed by strength / 50, capped at the last entry: 30 μT picks magn_bar_50, 75 μT
     * magn_bar_100, 120 μT magn_bar_150, and anything from 150 μT up magn_bar_200.
     */
    private static final int[] BARS = {R.drawable.magn_bar_50, R.drawable.magn_bar_100, R.drawable.magn_bar_150,
            R.drawable.magn_bar_200};

    private SensorManager sensorManager;
    private Sensor magnetometer;
    private TextView number;
    private ImageView bar;
    private MagnWaveView wave;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_metal_detector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        number = view.findViewById(R.id.tv_magn_number);
        bar = view.findViewById(R.id.magn_barview);
        wave = view.findViewById(R.id.magn_waveview);
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magnetometer == null) {
            number.setText(R.string.magn_no_sensor);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops readings whenever the fragment is not in the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The field's magnitude over the three axes: readings (30, 40, 0) give 50 μT, shown as "50
        // μT" with the second bar image.
        float strength = (float) Math.sqrt(x * x + y * y + z * z);
        // Locale.US keeps the digits Western whatever the device language; %.0f rounds, so 48.6
        // shows as 49.
        number.setText(String.format(Locale.US, "%.0f μT", strength));
        bar.setImageResource(BARS[Math.min(BARS.length - 1, (int) (strength / 50))]);
        wave.setData(strength);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
