/*
 * Converts GameInfoModel to and from a JSON object for Moshi. fromJson walks the object's names
 * once and matches each one against options by index. It reads the value with one of three shared
 * nullable adapters and clears that property's bit in a mask. When all ten keys were seen, it
 * calls the constructor directly. Otherwise it calls the synthetic defaults constructor by
 * reflection, caches it in constructorRef, and passes the mask so that missing properties get
 * their defaults. toJson writes the same ten keys in the same order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused", "DEPRECATION")
public class GameInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameInfoModel>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 9 in fromJson
     * depend on this exact key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_desc",
            "game_id", "game_play_link", "game_name", "genre", "total_rating", "rating_count",
            "icon_picture_link", "background_picture_link", "game_background_link")

    /**
     * One adapter serves all eight String properties; the adapters are typed nullable, so a JSON
     * null becomes a null property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "desc")

    /**
     * javaObjectType asks for boxed Float and Integer, so total_rating and rating_count may hold
     * null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "rating")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<GameInfoModel>? = null

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(GameInfoModel)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("GameInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): GameInfoModel {
        // Starts with all bits set; bit n is cleared when the key at options index n is read, so a
        // bit still set marks a property left to its default. A key given as JSON null still
        // clears its bit.
        var mask0 = -1
        var desc: String? = null
        var gameId: String? = null
        var playLink: String? = null
        var gameName: String? = null
        var genre: String? = null
        var totalRating: Float? = null
        var ratingCount: Int? = null
        var iconPictureLink: String? = null
        var backgroundPictureLink: String? = null
        var gameBackgroundLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1; a repeated key overwrites the earlier value and clears a bit
            // that is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01u.inv().toInt()
                }
                1 -> {
                    gameId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02u.inv().toInt()
                }
                2 -> {
                    playLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04u.inv().toInt()
                }
                3 -> {
                    gameName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08u.inv().toInt()
                }
                4 -> {
                    genre = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10u.inv().toInt()
                }
                5 -> {
                    totalRating = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20u.inv().toInt()
                }
                6 -> {
                    ratingCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40u.inv().toInt()
                }
                7 -> {
                    iconPictureLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80u.inv().toInt()
                }
                8 -> {
                    backgroundPictureLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100u.inv().toInt()
                }
                9 -> {
                    gameBackgroundLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200u.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array under an unknown key,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, so this holds only if all ten keys
        // appeared. For example, a body without "genre" leaves bit 0x10 set, gives 0xfffffc10 and
        // takes the reflective path.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GameInfoModel(
                desc = desc,
                gameId = gameId,
                playLink = playLink,
                gameName = gameName,
                genre = genre,
                totalRating = totalRating,
                ratingCount = ratingCount,
                iconPictureLink = iconPictureLink,
                backgroundPictureLink = backgroundPictureLink,
                gameBackgroundLink = gameBackgroundLink
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GameInfoModel> = this.constructorRef ?:
                GameInfoModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Float::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's order: the ten values, then the mask
            // telling it which parameters to replace with their defaults, then null for the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                desc,
                gameId,
                playLink,
                gameName,
                genre,
                totalRating,
                ratingCount,
                iconPictureLink,
                backgroundPictureLink,
                gameBackgroundLink,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all ten names in declaration order; for a null property, whether the name is kept or
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GameInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("game_play_link")
        stringAdapter.toJson(writer, value_.playLink)
        writer.name("game_name")
        stringAdapter.toJson(writer, value_.gameName)
        writer.name("genre")
        stringAdapter.toJson(writer, value_.genre)
        writer.name("total_rating")
        floatAdapter.toJson(writer, value_.totalRating)
        writer.name("rating_count")
        integerAdapter.toJson(writer, value_.ratingCount)
        writer.name("icon_picture_link")
        stringAdapter.toJson(writer, value_.iconPictureLink)
        writer.name("background_picture_link")
        stringAdapter.toJson(writer, value_.backgroundPictureLink)
        writer.name("game_background_link")
        stringAdapter.toJson(writer, value_.gameBackgroundLink)
        writer.endObject()
    }
}
