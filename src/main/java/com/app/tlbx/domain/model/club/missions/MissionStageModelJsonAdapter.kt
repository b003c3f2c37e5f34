/*
 * Converts MissionStageModel to and from JSON objects using the keys in options. fromJson fills a
 * local variable for each recognized key and records in mask0 which defaulted parameters were
 * seen. It then calls either the plain constructor or the Kotlin defaults constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all nine fields in a fixed
 * order. Both directions hand the values to the Int, Boolean and String adapters taken from the
 * Moshi instance passed in.
 */
package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class MissionStageModelJsonAdapter(moshi: Moshi) : JsonAdapter<MissionStageModel>() {
  /**
   * The index of each name here is what selectName returns, so the numbered branches in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "count", "um_count",
      "is_done", "description", "event", "icon_url", "order", "title")

  /**
   * This one adapter instance is reused for id, count, um_count and order.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isDone")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Looked up on the first fromJson call that needs defaults and reused after that; Volatile makes
   * a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MissionStageModel>? = null

  override fun fromJson(reader: JsonReader): MissionStageModel {
    // Required fields start as null so that a key never read can be detected and reported through
    // missingProperty after the object ends.
    var id: Int? = null
    var count: Int? = null
    // Fields with defaults start at their default values; whether the key was present is tracked
    // in mask0, not in these variables.
    var umCount: Int = 0
    var isDone: Boolean = false
    var description:
        String? = null
    var event: String? = null
    var iconUrl: String? = null
    var order: Int? = null
    var title: String? = null
    // Starts with every bit set; a set bit i means constructor parameter i was absent and should
    // take its default. Only bit 2 (umCount) and bit 3 (isDone) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-null field throws here rather than being treated as a missing key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> {
          umCount =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umCount", "um_count",
                  reader)
          // Clears bit 2 to mark umCount as supplied, even when the value equals the default 0.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isDone =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDone", "is_done",
                  reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        5 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        6 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        7 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      }
    }
    reader.endObject()
    // 0xfffffff3 is all ones with bits 2 and 3 cleared, meaning both um_count and is_done were
    // present. Example: if only um_count appeared, mask0 is 0xfffffffb, the test fails, and the
    // reflective path uses the default false for isDone.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MissionStageModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          umCount = umCount,
          isDone = isDone,
          description = description ?: throw Util.missingProperty("description",
              "description", reader),
          event = event ?: throw Util.missingProperty("event", "event", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MissionStageModel> = this.constructorRef ?:
          MissionStageModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The constructor takes the nine values, then mask0 to say which defaults apply, then a null
      // marker. Missing required fields still throw before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          count ?: throw Util.missingProperty("count", "count", reader),
          umCount,
          isDone,
          description ?: throw Util.missingProperty("description", "description", reader),
          event ?: throw Util.missingProperty("event", "event", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null model is rejected; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MissionStageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including umCount and isDone when they hold their defaults, so the
    // output always has the same keys.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("um_count")
    intAdapter.toJson(writer, value_.umCount)
    writer.name("is_done")
    booleanAdapter.toJson(writer, value_.isDone)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The 39 is only the initial StringBuilder capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MissionStageModel").append(')') }
}
