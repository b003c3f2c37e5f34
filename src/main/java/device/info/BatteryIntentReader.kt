/*
 * Reads battery fields from a battery status Intent such as the ACTION_BATTERY_CHANGED broadcast.
 * A missing int extra reads as 0, and a missing technology reads as an empty string.
 */
package device.info

import android.content.Intent
import android.os.BatteryManager

class BatteryIntentReader {
    fun getHealth(intent: Intent): Int =
        intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)

    fun getLevel(intent: Intent): Int =
        intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

    fun getPlugged(intent: Intent): Int =
        intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)

    fun getScale(intent: Intent): Int =
        intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)

    /**
     * The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
     */
    fun getTemperature(intent: Intent): Float =
        intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f

    fun getTechnology(intent: Intent): String =
        intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY).orEmpty()

    fun getVoltage(intent: Intent): Int =
        intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
}
