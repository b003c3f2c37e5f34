/*
 * Reads driving_fine_cost.json from the app's assets and parses it with Moshi into one
 * DrivingFineCostModel on each call, with no caching.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.DrivingFineRemoteSource
import app.util.StreamReader
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostModel
import com.squareup.moshi.Moshi

class DrivingFineCostAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : DrivingFineRemoteSource {
    override fun getDrivingFineCost(): DrivingFineCostModel {
        val inputStream = assetManager.open("driving_fine_cost.json")
        val jsonString = StreamReader.read(inputStream)
        // The !! turns a JSON null into a NullPointerException; malformed JSON makes Moshi throw
        // instead.
        return moshi.adapter(DrivingFineCostModel::class.java)
            .fromJson(jsonString)!!
    }
}
