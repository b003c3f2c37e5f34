/*
 * Converts RalnonorExtraInfoModel to and from JSON with Moshi. fromJson reads each known key, by
 * its index in options, into a local and skips unknown keys. It calls the constructor directly
 * because no parameter has a default, so absent keys stay null. toJson writes all four keys in
 * options order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RalnonorExtraInfoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalnonorExtraInfoModel>() {
  /**
   * Indexes in this list must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age_limit", "custom_age_limit",
      "imdb_rating", "countries")

  private val ralnonorAgeLimitModelAdapter: JsonAdapter<RalnonorAgeLimitModel?> =
      moshi.adapter(RalnonorAgeLimitModel::class.java, emptySet(), "ageLimitObject")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "imdb")

  /**
   * The parameterized List type makes each element parse as RalnonorCountriesModel.
   */
  private val listOfRalnonorCountriesModelAdapter: JsonAdapter<List<RalnonorCountriesModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RalnonorCountriesModel::class.java),
      emptySet(), "countries")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RalnonorExtraInfoModel").append(')')
  }

  override fun fromJson(reader: JsonReader): RalnonorExtraInfoModel {
    var ageLimitObject: RalnonorAgeLimitModel? = null
    var ageLimit: RalnonorAgeLimitModel? = null
    var imdb: Float? = null
    var countries: List<RalnonorCountriesModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ageLimitObject = ralnonorAgeLimitModelAdapter.fromJson(reader)
        // custom_age_limit is read through the same adapter as age_limit, so both must follow the
        // RalnonorAgeLimitModel JSON shape.
        1 -> ageLimit = ralnonorAgeLimitModelAdapter.fromJson(reader)
        2 -> imdb = floatAdapter.fromJson(reader)
        3 -> countries = listOfRalnonorCountriesModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicated key overwrites the earlier value, since each branch simply reassigns its local.
    return RalnonorExtraInfoModel(
        ageLimitObject = ageLimitObject,
        ageLimit = ageLimit,
        imdb = imdb,
        countries = countries
    )
  }

  /**
   * Writes custom_age_limit from ageLimit, so an instance built by withLanguage serializes its
   * derived age limit under that key.
   */
  override fun toJson(writer: JsonWriter, value_: RalnonorExtraInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age_limit")
    ralnonorAgeLimitModelAdapter.toJson(writer, value_.ageLimitObject)
    writer.name("custom_age_limit")
    ralnonorAgeLimitModelAdapter.toJson(writer, value_.ageLimit)
    writer.name("imdb_rating")
    floatAdapter.toJson(writer, value_.imdb)
    writer.name("countries")
    listOfRalnonorCountriesModelAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }
}
