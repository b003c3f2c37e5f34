/*
 * Reads and writes SubBoardModel as JSON for Moshi, with "id" as its one key. The id goes through
 * Moshi's adapter for the boxed Integer, so it may be null, and unknown names are skipped with
 * their values.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubBoardModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubBoardModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null where the
   * primitive int adapter would not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(SubBoardModel)"

  override fun fromJson(reader: JsonReader): SubBoardModel {
      var id: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = nullableIntAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return SubBoardModel(id = id)
  }

  /**
   * A null model is refused rather than written; wrapping this adapter in nullSafe() writes it as
   * JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: SubBoardModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.endObject()
  }
}
