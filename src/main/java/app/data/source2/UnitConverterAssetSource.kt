/*
 * Reads unit_converter.json from assets on every call and parses it with Moshi into one
 * UnitConverterModel.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.UnitConverterSource
import app.util.StreamReader
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterModel
import com.squareup.moshi.Moshi

class UnitConverterAssetSource(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : UnitConverterSource {
    override fun getData(): UnitConverterModel {
        val fileName = "unit_converter.json"
        val samplePageJsonString: String =
            StreamReader.readString(assetManager.open(fileName))
        // The cast throws if the JSON parses to null, so getData never returns null. A missing
        // asset makes open throw IOException first.
        return moshi.adapter(UnitConverterModel::class.java)
            .fromJson(samplePageJsonString) as UnitConverterModel
    }
}
