/*
 * Gathers device facts for DeviceInfoDataSource from three injected system services and the static
 * Build fields. Each getter reads its value fresh on every call, so nothing is kept between calls.
 * The screen size chooses its API by the running SDK level.
 */
package app.data.source2

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import app.data.source.DeviceInfoDataSource

class DeviceInfoProvider(
    private val windowManager: WindowManager,
    private val telephonyManager: TelephonyManager,
    private val contentResolver: ContentResolver,
) : DeviceInfoDataSource {

    override fun getSdkVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    override fun getSimOperatorName(): String {
        return telephonyManager.simOperatorName
    }

    /**
     * The result can be null because Settings.Secure.getString returns null when the key has no
     * value.
     */
    override fun getAndroidId(): String? {
        return Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID,
        )
    }

    override fun getBrand(): String {
        return Build.BRAND
    }

    override fun getModel(): String {
        return Build.MODEL
    }

    override fun getOsName(): String {
        return "Android"
    }

    override fun getNetworkCountryIso(): String {
        return telephonyManager.networkCountryIso
    }

    override fun getScreenSize(): String {
        val width: Int
        val height: Int

        // From API 30 (R) onward, the size comes from the window's current bounds. Earlier levels
        // fall back to the deprecated display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            width = metrics.bounds.width()
            height = metrics.bounds.height()
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
            width = metrics.widthPixels
            height = metrics.heightPixels
        }

        // Width comes first: a 1080 by 2400 window gives "1080x2400".
        return "${width}x$height"
    }
}
