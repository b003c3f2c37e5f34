/*
 * Shows live ambient light readings: each resume looks up the default light sensor and registers a
 * new listener that sends every reading to the chart and the pointer gauge, and each pause
 * unregisters it. The chart is set up once per view in onViewCreated, before readings reach it.
 */
package com.app.tlbx.ui.tools.engineering.luxmeter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.app.tlbx.databinding.FragmentLuxmeterBinding
import com.app.tlbx.mvvm.fragmentluxmeter.ChartHelper
import ir.lansatia.SHZToolBox_demo.R

class LuxMeterFragment : Hilt_LuxMeterFragment<FragmentLuxmeterBinding>(R.layout.fragment_luxmeter) {

    private var sensorManager: SensorManager? = null
    private var lightSensor: Sensor? = null
    private var listener: SensorEventListener? = null

    override fun onPause() {
        // A new listener object is built on every resume, so the current one must be removed here
        // or it would keep receiving readings.
        sensorManager?.unregisterListener(listener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val manager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        // Null on a device without a light sensor; then no readings arrive.
        lightSensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT)
        listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                ChartHelper(binding.chart).addEntry(event.values[0])
                binding.pointerLuxMeter.speedTo(event.values[0])
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        sensorManager?.registerListener(listener, lightSensor, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.executePendingBindings()
        ChartHelper(binding.chart).setupChart()
    }
}
