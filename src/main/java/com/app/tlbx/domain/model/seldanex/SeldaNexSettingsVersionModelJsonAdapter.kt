/*
 * Reads and writes SeldaNexSettingsVersionModel as a JSON object holding one required number under
 * the key version. fromJson skips other keys and fails if version is absent or null, and toJson
 * rejects a null model and otherwise writes only that key.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "PropertyName")
public class SeldaNexSettingsVersionModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexSettingsVersionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  /**
   * Values decode as Long, so a version above the Int range, such as 3000000000, still fits.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "version")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SeldaNexSettingsVersionModel").append(')') }

  public override fun fromJson(reader: JsonReader): SeldaNexSettingsVersionModel = with(reader) {
    beginObject()
    var version: Long? = null
    while (hasNext()) {
      when (selectName(options)) {
        0 -> version = longAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("version", "version", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // An absent version is detected only after the loop, once endObject has consumed the closing
    // brace.
    return SeldaNexSettingsVersionModel(
      version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: SeldaNexSettingsVersionModel?): Unit =
      with(writer) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("version")
    longAdapter.toJson(this, model.version)
    endObject()
  }
}
