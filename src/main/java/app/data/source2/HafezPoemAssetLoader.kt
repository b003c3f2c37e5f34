/*
 * Loads the poems from hafez/divane_hafez.json in the assets and parses the JSON array with Moshi
 * into a list of HafezPoemModel on every call.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.HafezPoemSource
import app.util.StreamReader
import com.app.tlbx.domain.model.hafez.HafezPoemModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class HafezPoemAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : HafezPoemSource {
    override fun getData(): List<HafezPoemModel> {
        val inputStream =
            assetManager.open("hafez/divane_hafez.json")
        val jsonString = StreamReader.read(inputStream)
        // The list's element type is erased at runtime, so Moshi needs this parameterized type to
        // build a list adapter.
        val adapterType: ParameterizedType =
            Types.newParameterizedType(List::class.java, HafezPoemModel::class.java)
        val jsonAdapter: JsonAdapter<List<HafezPoemModel>> = moshi.adapter(adapterType)
        // A JSON null yields an empty list rather than null.
        return jsonAdapter.fromJson(jsonString).orEmpty()
    }
}
