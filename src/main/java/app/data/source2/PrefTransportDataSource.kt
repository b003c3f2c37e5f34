/*
 * Keeps one integer per SeldaNexType in AppPreferences, keyed by the enum constant's name, so
 * METRO uses the "METRO" entry. Renaming a constant detaches it from the values saved under its
 * old name.
 */
package app.data.source2

import app.data.source.SeldaNexPreferences
import app.prefs.AppPreferences
import com.app.tlbx.domain.model.seldanex.SeldaNexType

class PrefTransportDataSource(
    private val preferenceHelper: AppPreferences,
) : SeldaNexPreferences {

    override fun getTransportCount(type: SeldaNexType): Int {
        return preferenceHelper.getSeldaNexCityId(type.name)
    }

    override fun setTransportCount(count: Int, type: SeldaNexType) {
        preferenceHelper.setSeldaNexCityId(count, type.name)
    }

}
