/*
 * Converts between JSON objects and SetGameScoreModel with Moshi, honouring the model's default
 * values. fromJson collects each known key through shared Long, String, Int and Boolean adapters.
 * It also clears a bit in mask for each key that has a Kotlin default. If every defaulted key was
 * present, it calls the primary constructor. Otherwise it reflectively calls Kotlin's defaults
 * constructor, which fills in the missing ones. toJson writes the six keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class SetGameScoreModelJsonAdapter(moshi: Moshi) : JsonAdapter<SetGameScoreModel>() {
    /**
     * The indexes here drive fromJson's when branches, from 0 for "id" to 5 for "is_mine".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user",
        "score",
        "last_score",
        "rank",
        "is_mine"
    )

    private val idAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val userAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "user")
    /**
     * This adapter is shared by score, last_score and rank.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMine")

    /**
     * Caches the reflective constructor lookup so it runs only until one call stores it. Volatile
     * lets other threads see the stored value.
     */
    @Volatile
    private var constructorCache: Constructor<SetGameScoreModel>? = null

    override fun fromJson(reader: JsonReader): SetGameScoreModel {
        // -1 has every bit set, so every parameter starts out marked as using its default. Bits 0
        // to 3 stand for id, user, score and lastScore.
        var mask = -1
        var id: Long? = null
        var user: String? = null
        var score: Int? = null
        var lastScore: Int? = null
        var rank: Int? = null
        var isMine: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                    // Clearing the bit means id was given. A JSON null still clears it, so "id":
                    // null produces null rather than 0L.
                    mask = mask and 1.inv()
                }

                1 -> {
                    user = userAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    score = integerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    lastScore = integerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // rank and isMine have no defaults, so they own no mask bit. If absent, they
                    // are passed as null.
                    rank = integerAdapter.fromJson(reader)
                }

                5 -> {
                    isMine = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the four defaulted keys clear bits. When all four were seen, -1 with its low four
        // bits cleared equals 0xfffffff0, and no default is needed.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SetGameScoreModel(
                id,
                user,
                score,
                lastScore,
                rank,
                isMine,
            )
        } else {
            // The signature is the six boxed fields plus the int mask and a
            // DefaultConstructorMarker. That matches the constructor Kotlin emits for default
            // arguments.
            val localConstructor: Constructor<SetGameScoreModel> = this.constructorCache
                ?: SetGameScoreModel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorCache = it
                }
            // Each set bit makes that parameter take its default. For example, with only score and
            // rank present, mask is -1 and not 4. Bits 0, 1 and 3 stay set, so id becomes 0L, user
            // null and lastScore 0. The marker argument is passed as null.
            return localConstructor.newInstance(
                id,
                user,
                score,
                lastScore,
                rank,
                isMine,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SetGameScoreModel?) {
        // A null model throws, so nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("score")
        integerAdapter.toJson(writer, value.score)
        writer.name("last_score")
        integerAdapter.toJson(writer, value.lastScore)
        writer.name("rank")
        integerAdapter.toJson(writer, value.rank)
        writer.name("is_mine")
        booleanAdapter.toJson(writer, value.isMine)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SetGameScoreModel"})"
    }
}
