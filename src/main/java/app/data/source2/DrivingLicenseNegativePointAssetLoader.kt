/*
 * Reads driving_license_negative_point.json from the assets and parses it with Moshi into one
 * DrivingLicenseNegativePointModel each time it is called, without caching the result.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.DrivingLicenseRemoteSource
import app.util.StreamReader
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointModel
import com.squareup.moshi.Moshi

class DrivingLicenseNegativePointAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : DrivingLicenseRemoteSource {
    override fun getNegativePoints(): DrivingLicenseNegativePointModel {
        val inputStream = assetManager.open("driving_license_negative_point.json")
        val jsonString = StreamReader.read(inputStream)
        // A top-level JSON null makes the !! throw a NullPointerException; a missing asset throws
        // IOException from open.
        return moshi.adapter(DrivingLicenseNegativePointModel::class.java)
            .fromJson(jsonString)!!
    }
}
