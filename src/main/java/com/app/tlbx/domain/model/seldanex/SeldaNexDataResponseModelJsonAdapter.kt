/*
 * Converts SeldaNexDataResponseModel to and from a JSON object whose key results holds an array of
 * cities, and parses each element with the city adapter that Moshi resolves. fromJson requires
 * results to be present and non-null, ignores other keys, and builds the model after endObject.
 * toJson writes results back as the only key.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SeldaNexDataResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexDataResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * Moshi builds the list adapter from the element type, so each array entry goes through the
   * SeldaNexCityModel adapter, and any error in one city fails the whole response.
   */
  private val resultsAdapter: JsonAdapter<List<SeldaNexCityModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeldaNexCityModel::class.java),
      emptySet(), "results")

  public override fun fromJson(reader: JsonReader): SeldaNexDataResponseModel {
    var results: List<SeldaNexCityModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results =
            resultsAdapter.fromJson(reader) ?: throw unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If results never appeared, missingProperty throws, so a model is never built without its
    // list.
    return SeldaNexDataResponseModel(
        results = results ?: throw missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: SeldaNexDataResponseModel?): Unit {
    // Null models are rejected unless this adapter is wrapped with nullSafe().
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, model.results)
    writer.endObject()
  }

  /**
   * The capacity is a sizing hint only. The resulting string is the same whatever value it has.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SeldaNexDataResponseModel").append(')')
  }
}
