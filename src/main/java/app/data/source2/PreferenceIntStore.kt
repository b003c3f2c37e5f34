/*
 * Reads its Int from fontSize but stores it through setPlanLevel on AppPreferences.
 */
package app.data.source2

import app.data.source.IntPreferences
import app.prefs.AppPreferences

class PreferenceIntStore(private val preferenceHelper: AppPreferences) : IntPreferences {
    override val int: Int
        get() = preferenceHelper.fontSize

    override fun putInt(int: Int) {
        preferenceHelper.setPlanLevel(int)
    }
}
