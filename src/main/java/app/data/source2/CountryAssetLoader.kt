/*
 * Loads the bundled country list from the asset country/countries.json, parses it with Moshi as a
 * list of CountryAssetModel and converts each entry to a CountryModel.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.CountryRemoteSource
import app.util.StreamReader
import com.app.tlbx.domain.model.country.CountryAssetModel
import com.app.tlbx.domain.model.country.CountryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class CountryAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : CountryRemoteSource {
    override fun getCountries(): List<CountryModel> {
        // AssetManager.open throws an IOException if the asset is missing.
        val inputStream = assetManager.open("country/countries.json")
        val jsonString = StreamReader.read(inputStream)
        val adapterType: ParameterizedType =
            Types.newParameterizedType(List::class.java, CountryAssetModel::class.java)
        val jsonAdapter: JsonAdapter<List<CountryAssetModel>> = moshi.adapter(adapterType)
        // A JSON null parses to null, which orEmpty turns into an empty list before mapping.
        return jsonAdapter.fromJson(jsonString).orEmpty().map { it.toCountryModel() }
    }
}
