package app.data.source2

import android.content.res.AssetManager
import app.data.source.AssetGlobalTimeDataSource
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The world clock's cities and their time zones from the app's asset global_time.json (the data source
 * GlobalTimeRepositoryImpl reads; its model names its JSON keys for Gson). The file is read on every call.
 */
class GlobalTimeAssetSource(
    private val assetManager: AssetManager,
    private val gson: Gson
) : AssetGlobalTimeDataSource {
    override fun readTimeZones(): List<GlobalTimeCityTimeZoneModel> =
        assetManager.open("global_time.json").reader().use { reader ->
            gson.fromJson(reader, object : TypeToken<List<GlobalTimeCityTimeZoneModel>>() {}.type)
        }
}
