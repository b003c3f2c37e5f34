/*
 * Reads emergency_call.json from the assets and parses it with Moshi into one EmergencyCallModel
 * on every call, with nothing cached.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.EmergencyCallRemoteSource
import app.util.StreamReader
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import com.squareup.moshi.Moshi

class EmergencyCallAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : EmergencyCallRemoteSource {
    override fun getEmergencyCalls(): EmergencyCallModel {
        val inputStream = assetManager.open("emergency_call.json")
        val jsonString = StreamReader.read(inputStream)
        // A JSON null makes the !! throw a NullPointerException rather than return null.
        return moshi.adapter(EmergencyCallModel::class.java)
            .fromJson(jsonString)!!
    }
}
