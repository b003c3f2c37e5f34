/*
 * Converts RalnonorSeriesModel to and from a JSON object with the keys "series" and "seasons".
 * Each value is delegated to an adapter that Moshi resolves when this adapter is constructed.
 * fromJson picks fields by their index in the options table and skips any other names. Fields that
 * are absent stay null, and toJson writes both keys every time.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorSeriesModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RalnonorSeriesModel>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RalnonorSeriesModel").append(')')
  }

  /**
   * Index 0 is series and index 1 is seasons, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("series", "seasons")

  /**
   * Moshi resolves the adapter registered for RalnonorModel, whatever that is.
   */
  private val seriesAdapter: JsonAdapter<RalnonorModel?> =
      moshi.adapter(RalnonorModel::class.java, emptySet(), "series")

  /**
   * The element type is RalnonorSeasonModel, so Moshi uses that class's adapter for each entry.
   */
  private val seasonsAdapter: JsonAdapter<List<RalnonorSeasonModel>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RalnonorSeasonModel::class.java), emptySet(), "seasons")

  /**
   * Neither key is required. If a key repeats, the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RalnonorSeriesModel {
    var series: RalnonorModel? = null
    var seasons: List<RalnonorSeasonModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> series = seriesAdapter.fromJson(reader)
        1 -> seasons = seasonsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next
          // property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values go into the model unchanged, so nulls from missing keys stay null.
    return RalnonorSeriesModel(
        series = series,
        seasons = seasons,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorSeriesModel?): Unit {
    // A null model is rejected here because the adapter is not nullSafe by itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written. A null field is passed to its delegate adapter as it is.
    writer.name("series")
    seriesAdapter.toJson(writer, value_.series)
    writer.name("seasons")
    seasonsAdapter.toJson(writer, value_.seasons)
    writer.endObject()
  }
}
