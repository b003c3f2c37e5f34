/*
 * Maps ExtrasModel to and from a two-field JSON object whose names contain spaces, using nullable
 * Int and Boolean adapters from Moshi. fromJson tracks which names appeared in a bit mask and uses
 * the primary constructor only when both did. Otherwise it calls the cached default-arguments
 * constructor, so absent fields keep their null defaults.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ExtrasModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasModel>() {
  /**
   * Names must match exactly, spaces and capitals included; "events_count" or "uses proguard"
   * would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("events count", "uses Proguard")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "eventsCount")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesProguard")

  @Volatile
  private var constructorRef: Constructor<ExtrasModel>? = null

  override fun fromJson(reader: JsonReader): ExtrasModel {
    reader.beginObject()
    var mask0 = -1
    var eventsCount: Int? = null
    var usesProguard: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eventsCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          usesProguard = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. With only "events count": 5 in the input,
    // mask0 is 0xfffffffe, so the reflective branch builds the model with usesProguard left at its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ExtrasModel(
          eventsCount = eventsCount,
          usesProguard = usesProguard
      )
    } else {
      // Missing fields take their defaults through the synthetic defaults constructor
      val localConstructor = constructorRef ?: ExtrasModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // These arguments must line up with the getDeclaredConstructor types above: Int?, Boolean?,
      // the int mask and the marker.
      localConstructor.newInstance(
          eventsCount,
          usesProguard,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExtrasModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when a value is null; the writer's serializeNulls setting
    // decides whether such a pair is kept.
    writer.name("events count")
    integerAdapter.toJson(writer, value.eventsCount)
    writer.name("uses Proguard")
    booleanAdapter.toJson(writer, value.usesProguard)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ExtrasModel").append(')')
  }
}
