/*
 * Converts AdRepeatSettings to and from a JSON object whose only recognised key is
 * ad_repeat_delay. The Long value is read and written through an adapter taken from the given
 * Moshi instance. fromJson makes one pass over the object, keeps the last value seen for the key,
 * and skips every other key.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdRepeatSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AdRepeatSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_repeat_delay")

  private val delayAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "delay")

  override fun fromJson(reader: JsonReader): AdRepeatSettings {
    var delay: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for ad_repeat_delay is rejected at once and is not treated as
            // absent.
            delay = delayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay",
                "ad_repeat_delay", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so an object without ad_repeat_delay fails here with a
    // missing-property error.
    return AdRepeatSettings(
        delay = delay ?: throw Util.missingProperty("delay", "ad_repeat_delay", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdRepeatSettings?) {
    // This adapter never writes null itself; a caller that needs to write a nullable value must
    // use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_repeat_delay")
    delayAdapter.toJson(writer, value.delay)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for
   * "AdRepeatSettings" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdRepeatSettings").append(')')
    }
}
