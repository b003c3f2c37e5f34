/*
 * Reads and writes GamePowerUpInvoiceRequestModel as a JSON object through Moshi. While parsing,
 * fromJson records in a bit mask which of the three defaulted parameters appeared in the input.
 * When all three appeared it calls the normal constructor; otherwise it calls the Kotlin defaults
 * constructor by reflection, so the omitted ones take their declared defaults. That reflective
 * constructor is looked up once and cached in constructorRef, and toJson always writes all seven
 * keys.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [com.squareup.moshi.JsonAdapter] for [GamePowerUpInvoiceRequestModel].
 */
class GamePowerUpInvoiceRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamePowerUpInvoiceRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "powerup_id",
      "currency", "market", "league_id", "game_id", "leaderboard_id")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "powerUpId")

  /**
   * Marked volatile so a constructor cached by one thread is visible to others; threads that race
   * here only repeat the same lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GamePowerUpInvoiceRequestModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GamePowerUpInvoiceRequestModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GamePowerUpInvoiceRequestModel {
    var amount: Int? = null
    var powerUpId: String? = null
    var currency: String? = null
    var market: String? = null
    var leagueId: String? = null
    var gameId: String? = null
    var leaderboardId: String? = null
    // A set bit i means parameter i was not seen. Starting at -1 marks every parameter as missing,
    // and only bits 4, 5 and 6 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader)
        1 -> powerUpId = stringAdapter.fromJson(reader)
        2 -> currency = stringAdapter.fromJson(reader)
        3 -> market = stringAdapter.fromJson(reader)
        4 -> {
          leagueId = stringAdapter.fromJson(reader)
          // Clears bit 4 (0x10), the position of leagueId among the constructor parameters, even
          // when the JSON value itself was null.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          gameId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          leaderboardId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF8F is -1 with bits 4 to 6 cleared. For example, input with league_id and game_id but
    // no leaderboard_id leaves bit 6 set, so mask0 is 0xFFFFFFCF and the reflective path runs.
    if (mask0 == 0xFFFFFF8F.toInt()) {
      // All parameters with defaults are present, use the constructor directly.
      return GamePowerUpInvoiceRequestModel(
          amount = amount,
          powerUpId = powerUpId,
          currency = currency,
          market = market,
          leagueId = leagueId,
          gameId = gameId,
          leaderboardId = leaderboardId
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    var tmp_constructorRef = this.constructorRef
    if (tmp_constructorRef == null) {
      // The signature is the seven declared parameter types, then the int mask, then a
      // DefaultConstructorMarker, which matches the arguments passed below.
      tmp_constructorRef = GamePowerUpInvoiceRequestModel::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
      this.constructorRef = tmp_constructorRef
    }
    // A set bit tells this constructor to use that parameter's default. Bits 0 to 3 stay set, but
    // those parameters have no defaults, so their parsed values are used as given.
    return tmp_constructorRef.newInstance(
          amount, 
          powerUpId, 
          currency, 
          market, 
          leagueId, 
          gameId, 
          leaderboardId, 
          mask0, 
          /* DefaultConstructorMarker */ null, 
        )
  }

  override fun toJson(writer: JsonWriter, value_: GamePowerUpInvoiceRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("powerup_id")
    stringAdapter.toJson(writer, value_.powerUpId)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("market")
    stringAdapter.toJson(writer, value_.market)
    writer.name("league_id")
    stringAdapter.toJson(writer, value_.leagueId)
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("leaderboard_id")
    stringAdapter.toJson(writer, value_.leaderboardId)
    writer.endObject()
  }
}
