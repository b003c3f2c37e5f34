/*
 * Reports whether locale, screen layout, UI mode or display density changed since the previous
 * check, keeping the last seen values as shared state; reset restores the starting state so the
 * next check reports a change.
 */
package filemanager

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources

object ConfigurationTracker {
    private var lastConfiguration: Configuration =
        Configuration()
    private var lastDensityDpi = -1

    @JvmStatic
    fun hasConfigChanged(resources: Resources): Boolean {
        // updateFrom copies the new values in and returns a bitmask of the changed fields, so each
        // call compares against the one before it.
        val statChanges: Int = lastConfiguration.updateFrom(resources.configuration)
        val changedLocaleLayoutOrNightMode: Int = statChanges and (ActivityInfo.CONFIG_LOCALE or ActivityInfo.CONFIG_SCREEN_LAYOUT or ActivityInfo.CONFIG_UI_MODE)
        val densityChanged = lastDensityDpi != resources.displayMetrics.densityDpi
        lastDensityDpi = resources.displayMetrics.densityDpi
        return densityChanged || changedLocaleLayoutOrNightMode != 0
    }

    @JvmStatic
    fun reset() {
        lastConfiguration =
            Configuration()
        lastDensityDpi = -1
    }
}
