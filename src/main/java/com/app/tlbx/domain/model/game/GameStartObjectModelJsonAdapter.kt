/*
 * Converts GameStartObjectModel to and from a JSON object keyed "header", "powerups" and
 * "booster", handing each value to a per-field adapter that Moshi supplies when the adapter is
 * built. While reading, a bit mask records which of the two defaulted keys were present. When both
 * were present, the public constructor is called. Otherwise the Kotlin defaults constructor is
 * found by reflection, cached, and given the mask so missing fields take their declared defaults.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameStartObjectModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameStartObjectModel>() {
    /**
     * The key order here fixes the indexes that selectName returns, so it must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "powerups",
        "booster")

    private val headerAdapter: JsonAdapter<GameStartDetailModel?> =
        moshi.adapter(GameStartDetailModel::class.java, emptySet(), "header")

    private val powerUpsAdapter: JsonAdapter<List<GameStartPowerUpModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GameStartPowerUpModel::class.java),
            emptySet(), "powerUps")

    private val boosterAdapter: JsonAdapter<GameItemBoosterModel?> =
        moshi.adapter(GameItemBoosterModel::class.java, emptySet(), "booster")

    @Volatile
    private var constructorRef: Constructor<GameStartObjectModel>? = null

    override fun fromJson(reader: JsonReader): GameStartObjectModel {
        reader.beginObject()
        var header: GameStartDetailModel? = null
        var powerUps: List<GameStartPowerUpModel>? = null
        var booster: GameItemBoosterModel? = null
        // A cleared bit marks a parameter that was read from the JSON instead of using its default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a repeated key overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                // The header has no default, so its bit is never cleared and an absent header
                // simply stays null.
                0 -> header = headerAdapter.fromJson(reader)
                1 -> {
                    powerUps = powerUpsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    booster = boosterAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -1 & ~2 & ~4 = -7 only when both powerups and booster were read; with only
        // powerups present it is -3, and the defaults path runs.
        if (mask0 == -7) {
            return GameStartObjectModel(header, powerUps, booster)
        }
        // Some defaults are needed, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GameStartObjectModel> = this.constructorRef
            ?: GameStartObjectModel::class.java.getDeclaredConstructor(GameStartDetailModel::class.java,
                List::class.java, GameItemBoosterModel::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the constructor-marker parameter, and each bit still set in
        // mask0 makes the constructor use the declared null default instead of the passed value.
        return localConstructor.newInstance(header, powerUps, booster, mask0, null)
    }

    /**
     * Writes all three keys in a fixed order, passing null field values to their adapters, and
     * rejects a null model with NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: GameStartObjectModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("powerups")
        powerUpsAdapter.toJson(writer, value_.powerUps)
        writer.name("booster")
        boosterAdapter.toJson(writer, value_.booster)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GameStartObjectModel"})"
}
