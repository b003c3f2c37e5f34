/*
 * Reads language.json from the assets on every call and parses its JSON array with Moshi into a
 * list of LanguageModel.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.LanguageSource
import app.util.StreamReader
import com.app.tlbx.domain.model.language.LanguageModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class LanguageAssetLoader(
    private val assetManager: AssetManager,
    private val moshi: Moshi
) : LanguageSource {
    override fun getLanguages(): List<LanguageModel> {
        val inputStream = assetManager.open("language.json")
        val jsonString = StreamReader.read(inputStream)
        // A generic List type cannot be passed as a plain class, so the element type is supplied
        // through Types.newParameterizedType.
        val adapterType: ParameterizedType =
            Types.newParameterizedType(List::class.java, LanguageModel::class.java)
        val jsonAdapter: JsonAdapter<List<LanguageModel>> = moshi.adapter(adapterType)
        // orEmpty maps a JSON null to an empty list.
        return jsonAdapter.fromJson(jsonString).orEmpty()
    }
}
