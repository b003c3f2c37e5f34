/*
 * Reports whether the device has various hardware features, using one of two tests per property.
 * Some ask PackageManager.hasSystemFeature for a declared feature, and others ask SensorManager
 * for a default sensor of a type, treating null as absent. Every property queries the system again
 * on each read, and nothing is cached. isRooted is a separate check over build tags and a fixed
 * list of su locations.
 */
package device.info

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import java.io.File

class SystemFeatureChecker(
    private val packageManager: PackageManager,
    private val sensorManager: SensorManager,
) {
    val hasAccelerometer: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)

    val hasBarometer: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)

    val hasBluetooth: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)

    val hasCompass: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)

    val hasGps: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

    /**
     * Presence here means SensorManager returns a default TYPE_GRAVITY sensor, and the same test
     * applies to every getDefaultSensor check in this class.
     */
    val hasGravitySensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null

    val hasGyroscope: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)

    val hasLightSensor: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT)

    val hasLinearAccelerationSensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null

    val hasLiveWallpaper: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)

    /**
     * This uses a TYPE_MAGNETIC_FIELD default sensor, while hasCompass asks for the compass
     * feature flag, so the two can answer differently.
     */
    val hasMagnetometer: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    val hasMicrophone: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

    val hasNfc: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    val hasOrientationSensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null

    val hasPressureSensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null

    val hasProximitySensor: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)

    /**
     * Returns true on the first hit: build tags containing test-keys, or any listed su binary or
     * Superuser.apk existing. Paths are checked in array order. An exception on one path is
     * printed and the loop moves on to the next, and no hit gives false.
     */
    fun isRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags.contains("test-keys")) return true

        val paths = arrayOf(
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/system/app/Superuser.apk",
        )
        for (path in paths) {
            try {
                val file = File(path)
                if (file.exists()) return true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        return false
    }

    val hasRotationVectorSensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null

    val hasTemperatureSensor: Boolean
        get() = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null

    val hasWifi: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
}
