package app.data.source

import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel

/**
 * The cities and their time zones that the app ships as an asset (its caller is GlobalTimeRepositoryImpl).
 */
interface AssetGlobalTimeDataSource {
    fun readTimeZones(): List<GlobalTimeCityTimeZoneModel>
}
