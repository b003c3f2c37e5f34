/*
 * Converts GameStartDetailModel to and from JSON with the keys action and scoreToStart. action has
 * no default, so reading it needs no tracking, while a cleared mask bit records that scoreToStart
 * was present. When that bit is cleared the direct constructor is used; otherwise a cached
 * reflective default-argument constructor receives the mask. Writing always emits both keys, with
 * null where a value is absent.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GameStartDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameStartDetailModel>() {
    @Volatile
    private var constructorRef: Constructor<GameStartDetailModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "scoreToStart"
    )

    /**
     * This is a nullable string adapter, so a JSON null is accepted for action.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "action"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "scoreToStart"
    )

    override fun fromJson(reader: JsonReader): GameStartDetailModel {
        var action: String? = null
        var scoreToStart: Int? = null
        // A cleared bit marks a parameter that was read, so its default value is not used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent action stays null and raises no exception, because the property
                // is nullable and has no default.
                0 -> action = stringAdapter.fromJson(reader)
                1 -> {
                    scoreToStart = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 is -1 with bit 2 cleared, meaning scoreToStart was read; if it was omitted, the mask
        // stays -1 and its default of null is applied through reflection.
        if (mask == -3) {
            return GameStartDetailModel(
                action = action,
                scoreToStart = scoreToStart
            )
        }
        val constructor = this.constructorRef
            ?: GameStartDetailModel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are action, scoreToStart, the mask, and null for the marker slot.
        return constructor.newInstance(action, scoreToStart, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GameStartDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("scoreToStart")
        nullableIntAdapter.toJson(writer, value.scoreToStart)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GameStartDetailModel")
        append(')')
    }
}
