/*
 * Maps GameTutorialDetailModel to and from a JSON object keyed "id", "tutorial_url" and "order".
 * It shares one Int adapter between id and order and uses a String adapter for the URL. All three
 * parameters have defaults, so fromJson clears a mask bit for each key it sees. Unless all three
 * keys arrived, it falls back to the cached reflective defaults constructor.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameTutorialDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameTutorialDetailModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tutorial_url", "order")

    /**
     * Uses the boxed Int class so that null values fit the Int? fields; the same adapter also
     * reads and writes "order".
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "tutorialUrl")

    @Volatile
    private var constructorRef: Constructor<GameTutorialDetailModel>? = null

    override fun fromJson(reader: JsonReader): GameTutorialDetailModel {
        reader.beginObject()
        // These nulls only matter for keys that were read; for a missing key the defaults
        // constructor replaces the value with the declared default.
        var id: Int? = null
        var tutorialUrl: String? = null
        var gameMaxScore: Int? = null
        // A cleared bit marks a parameter that was read from the JSON instead of using its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    tutorialUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // An explicit null, such as "order": null, still clears its bit, so the field
                    // ends up null rather than 0.
                    gameMaxScore = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 & ~1 & ~2 & ~4 = -8 only when all three keys were read; for example, {"id":3} leaves
        // -2, so the defaults constructor sets tutorialUrl to "" and gameMaxScore to 0.
        if (mask0 == -8) {
            return GameTutorialDetailModel(id, tutorialUrl, gameMaxScore)
        }
        // Some defaults are needed, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GameTutorialDetailModel> = this.constructorRef
            ?: GameTutorialDetailModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id, tutorialUrl, gameMaxScore, mask0, null)
    }

    /**
     * Writes all three keys in order, and a null model throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: GameTutorialDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("tutorial_url")
        stringAdapter.toJson(writer, value_.tutorialUrl)
        writer.name("order")
        integerAdapter.toJson(writer, value_.gameMaxScore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GameTutorialDetailModel"})"
}
