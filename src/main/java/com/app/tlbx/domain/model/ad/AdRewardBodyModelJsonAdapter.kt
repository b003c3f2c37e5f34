/*
 * Converts AdRewardBodyModel to and from a JSON object with a single "ad_id" key. The number
 * itself is handed to Moshi's Long adapter. Reading fails when the key is absent or null, so a
 * parsed model always holds an id.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdRewardBodyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdRewardBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): AdRewardBodyModel {
    var _id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "ad_id" and -1 for any other name, so unknown keys are skipped
      // together with their values.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here instead of being left in _id.
        0 -> _id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ad_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "ad_id" appears more than once, the last value wins. If it never appears, reading fails.
    return AdRewardBodyModel(
        id = _id ?: throw Util.missingProperty("id", "ad_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdRewardBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdRewardBodyModel").append(')')
  }
}
