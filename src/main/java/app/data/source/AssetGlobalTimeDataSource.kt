package app.data.source

import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel

/**
 * Written new from its caller (GlobalTimeRepositoryImpl, imported as assetsource.AssetGlobalTimeDataSource,
 * declared in no file): the cities and their time zones that the app ships as an asset.
 */
interface AssetGlobalTimeDataSource {
    fun readTimeZones(): List<GlobalTimeCityTimeZoneModel>
}
