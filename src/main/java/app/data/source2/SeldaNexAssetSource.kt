/*
 * Loads the city list for a transit type from its bundled JSON asset, one file per SeldaNexType.
 * The list is returned as a mutable set.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.SeldaNexSource
import app.util.StreamReader
import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeldaNexAssetSource(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : SeldaNexSource {

    override fun getData(type: SeldaNexType): MutableSet<SeldaNexCityModel> {
        return when (type) {
            SeldaNexType.BRT -> {
                // Load from assets/brt/brt_data.json
                loadCities("brt/brt_data.json")
            }

            SeldaNexType.METRO -> {
                // Load from assets/metro/metro_data.json
                loadCities("metro/metro_data.json")
            }
        }
    }

    /**
     * Reads the file and parses it as a JSON array through a parameterized List adapter. A null
     * parse result becomes an empty list.
     */
    private fun loadCities(path: String): MutableSet<SeldaNexCityModel> {

        val brtJson = StreamReader.readString(assetManager.open(path))

        // The adapter type is List, not Set, so the JSON must be an array. Duplicates are merged
        // only afterwards by toMutableSet, which keeps first-seen order and drops any entry equal
        // to an earlier one by SeldaNexCityModel's equals.
        val setType =
            Types.newParameterizedType(List::class.java, SeldaNexCityModel::class.java)
        val adapter = moshi.adapter<List<SeldaNexCityModel>>(setType)

        val cities = adapter.fromJson(brtJson) ?: emptyList()
        return cities.toMutableSet()
    }
}
