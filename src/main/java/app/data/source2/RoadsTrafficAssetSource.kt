/*
 * Reads the single roads-traffic JSON asset, parses it with Moshi and returns the part localized
 * for the requested language.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.LocalizedResourceSource
import app.util.StreamReader
import com.app.tlbx.domain.model.LocalizedResource
import com.app.tlbx.local.model.RoadsTrafficDataAssetModel
import com.squareup.moshi.Moshi

class RoadsTrafficAssetSource(
    private val assetManager: AssetManager,
    private val moshi: Moshi,
) : LocalizedResourceSource {

    override fun loadLocalized(language: String): LocalizedResource? {

        // The file is opened and parsed again on every call, and nothing is cached. A missing
        // asset makes open throw IOException.
        val jsonString: String = StreamReader.readString(assetManager.open("roads_traffic_data.json"))

        // The !! throws NullPointerException if the JSON parses to null, so a null result can come
        // only from localize.
        val roadsTrafficDataAssetModel: RoadsTrafficDataAssetModel =
            moshi.adapter(RoadsTrafficDataAssetModel::class.java).fromJson(jsonString)!!

        return roadsTrafficDataAssetModel.localize(language)
    }
}
