/*
 * Reads and writes GameStartPowerUpModel as a JSON object with "pid" and "pval", using one shared
 * String adapter for both fields. fromJson records in a bit mask whether pval was present. If it
 * was, the regular constructor runs. Otherwise the Kotlin defaults constructor is found by
 * reflection, cached after the first lookup, and applies the default.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameStartPowerUpModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameStartPowerUpModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pid", "pval")

    /**
     * Serves both pid and pval, since both fields are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pId")

    @Volatile
    private var constructorRef: Constructor<GameStartPowerUpModel>? = null

    override fun fromJson(reader: JsonReader): GameStartPowerUpModel {
        reader.beginObject()
        var pId: String? = null
        var pValue: String? = null
        // A cleared bit marks a parameter that was read from the JSON instead of using its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // pId has no default, so bit 0 stays set and a missing pid yields null.
                0 -> pId = stringAdapter.fromJson(reader)
                1 -> {
                    pValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 & ~2 = -3 means pval was read; an explicit JSON null for pval still counts as read
        // and is passed through as null.
        if (mask0 == -3) {
            return GameStartPowerUpModel(pId, pValue)
        }
        // Some defaults are needed, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GameStartPowerUpModel> = this.constructorRef
            ?: GameStartPowerUpModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With bit 1 still set, the constructor ignores the passed null pValue and uses its
        // declared default.
        return localConstructor.newInstance(pId, pValue, mask0, null)
    }

    /**
     * Writes both keys in order, and a null model throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: GameStartPowerUpModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pid")
        stringAdapter.toJson(writer, value_.pId)
        writer.name("pval")
        stringAdapter.toJson(writer, value_.pValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GameStartPowerUpModel"})"
}
