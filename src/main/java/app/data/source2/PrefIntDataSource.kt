/*
 * Stores the IntStore value through the font-scale setter and reads it back from the color-scheme
 * getter.
 */
package app.data.source2

import app.data.source.IntStore
import app.prefs.AppPreferences

class PrefIntDataSource(private val preferenceHelper: AppPreferences) : IntStore {
    override fun setStoredValue(count: Int) = preferenceHelper.setFontScale(count)
    override fun getStoredValue(): Int = preferenceHelper.getColorScheme()
}
