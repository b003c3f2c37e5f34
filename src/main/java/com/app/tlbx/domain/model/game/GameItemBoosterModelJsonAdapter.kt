/*
 * Converts the booster item to and from a JSON object with the keys "item_id" and "item_value",
 * using one nullable-string adapter for both. fromJson reads the keys in any order and records in
 * a bit mask whether "item_value" was present. If it was, the ordinary constructor runs. If not,
 * Kotlin's synthetic default-arguments constructor is looked up by reflection, cached in
 * constructorRef and called with the mask, so parameters whose bits are set take their declared
 * defaults. toJson always writes both keys.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATED_ANNOTATION")
class GameItemBoosterModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameItemBoosterModel>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for "item_id" and 1 for
   * "item_value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_value")

  /**
   * Both string fields go through this one adapter, so null JSON values and strings are handled
   * the same way for each key.
   */
  private val itemIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "itemId")

  /**
   * Volatile makes a cached constructor visible to other threads; two threads racing here at worst
   * both do the reflective lookup and store equal results.
   */
  @Volatile
  private var constructorRef: Constructor<GameItemBoosterModel>? = null

  override fun fromJson(reader: JsonReader): GameItemBoosterModel {
    var itemId: String? = null
    var itemValue: String? = null
    // Bit 1 is cleared once "item_value" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemId = itemIdAdapter.fromJson(reader)
        1 -> {
          itemValue = itemIdAdapter.fromJson(reader)
          // 0xFFFFFFFD is -1 with bit 1 (value 2) cleared, that is -3; a repeated "item_value" key
          // clears the same bit again and leaves the mask unchanged.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Keys not in options are skipped together with their whole value, nested objects
          // included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"item_value":"5"} leaves mask0 at -3 and takes the direct path; {"item_id":"a"}
    // leaves it at -1 and takes the reflective path.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      GameItemBoosterModel(
          itemId = itemId,
          itemValue = itemValue
      )
    } else {
      // The trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter type selects the synthetic defaults
      // constructor rather than the public one.
      val localConstructor = this.constructorRef ?:
          GameItemBoosterModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          itemId,
          itemValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameItemBoosterModel?) {
    // Null is rejected here; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    itemIdAdapter.toJson(writer, value_.itemId)
    writer.name("item_value")
    itemIdAdapter.toJson(writer, value_.itemValue)
    writer.endObject()
  }

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(GameItemBoosterModel)": 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GameItemBoosterModel").append(')')
    }
}
