package app.data.source2

import app.data.source.SeldaNexPreferences
import app.prefs.AppPreferences
import com.app.tlbx.domain.model.seldanex.SeldaNexType

/**
 * The city chosen for each transport type (metro, BRT), kept in the app's preferences. Its callers are the
 * component's prefSeldaNexDataSource and SeldaNexRepositoryImpl, which reads the chosen city's lines.
 */
class PrefUrbanTransportDataSource(private val preferenceHelper: AppPreferences) : SeldaNexPreferences {
    override fun getTransportCount(type: SeldaNexType): Int = preferenceHelper.getSeldaNexCityId(type.name)

    override fun setTransportCount(count: Int, type: SeldaNexType) = preferenceHelper.setSeldaNexCityId(count, type.name)
}
