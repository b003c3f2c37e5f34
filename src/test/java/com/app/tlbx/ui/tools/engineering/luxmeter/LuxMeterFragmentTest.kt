package com.app.tlbx.ui.tools.engineering.luxmeter

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * The home page's "Lux meter" shortcut opens the meter, which listens to the device's light sensor: each reading
 * moves the gauge and adds a point to the chart; leaving the screen stops the listening.
 */
@RunWith(RobolectricTestRunner::class)
class LuxMeterFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheMeterWhichShowsTheLightSensorsReadings() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        sensors.addSensor(light)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Lux meter")
        StartApp.settle(1)
        assertEquals(R.id.luxMeterFragment, activity.navController.currentDestination!!.id)

        for (lux in listOf(120f, 320f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(floatArrayOf(lux))
                .setTimestamp(1L).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build())
            StartApp.settle(1)
        }
        assertEquals("320", activity.findViewById<TextView>(R.id.pointerLuxMeter).text.toString())
        assertEquals(2, activity.findViewById<LineChart>(R.id.chart).data!!.getDataSetByIndex(0)!!.entryCount)

        controller.pause()
        assertEquals(0, sensors.listeners.size)
    }
}
