/*
 * Converts GameInvoiceRequestModel to and from a JSON object for Moshi. fromJson reads each known
 * key by its options index. Only leagueId and gameId, the two properties with defaults, clear bits
 * in a mask. If both keys appear, it calls the constructor directly; otherwise a cached reflective
 * call to the synthetic defaults constructor fills them in. toJson writes all five keys in a fixed
 * order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused", "DEPRECATION")
public class GameInvoiceRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameInvoiceRequestModel>() {
    /**
     * selectName indexes into this list, so branches 0 to 4 in fromJson depend on this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost", "currency", "market",
            "league_id", "game_id")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cost")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<GameInvoiceRequestModel>? = null

    /**
     * Capacity 45 equals the length of "GeneratedJsonAdapter(GameInvoiceRequestModel)": 21 + 23 +
     * 1.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GameInvoiceRequestModel").append(')') }

    override fun fromJson(reader: JsonReader): GameInvoiceRequestModel {
        var mask0 = -1
        var cost: Int? = null
        var currency: String? = null
        var market: String? = null
        var leagueId: String? = null
        var gameId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // cost, currency and market have no defaults, so they clear no bit; if absent they
                // stay null and are passed to the constructor as null.
                0 -> cost = integerAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                2 -> market = stringAdapter.fromJson(reader)
                3 -> {
                    leagueId = stringAdapter.fromJson(reader)
                    // Bit 0x08 is leagueId, the fourth constructor parameter; 0x10 below is
                    // gameId, the fifth.
                    mask0 = mask0 and 0x08u.inv().toInt()
                }
                4 -> {
                    gameId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10u.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 0x08 and 0x10 cleared. For example, {"cost":5,"market":"x"}
        // leaves the mask at -1, so the reflective path runs: leagueId and gameId get their null
        // defaults, and currency is null.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GameInvoiceRequestModel(
                cost = cost,
                currency = currency,
                market = market,
                leagueId = leagueId,
                gameId = gameId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GameInvoiceRequestModel> = this.constructorRef ?:
                GameInvoiceRequestModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    // Cached so that getDeclaredConstructor normally runs once per adapter
                    // instance rather than on every partial body.
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                cost,
                currency,
                market,
                leagueId,
                gameId,
                mask0,
                null
            )
        }
    }

    /**
     * A null model throws; for null properties, whether the name is written follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GameInvoiceRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost")
        integerAdapter.toJson(writer, value_.cost)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("market")
        stringAdapter.toJson(writer, value_.market)
        writer.name("league_id")
        stringAdapter.toJson(writer, value_.leagueId)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.endObject()
    }
}
