/*
 * Converts RalnonorCastMainModel to and from a JSON object with Moshi, mapping the eight wire
 * names in options onto the model's properties. Reading walks the object once, stores each
 * recognised value in a local and builds the model at the end. Writing emits the names in a fixed
 * order. Per-type adapters are fetched from the Moshi instance once, at construction, and shared
 * between fields of the same type.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RalnonorCastMainModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<RalnonorCastMainModel>() {
  /**
   * The order of these names fixes the indexes returned by selectName, so it must match the when
   * branches in fromJson: 0 is cast_id and 7 is series.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cast_id", "name", "custom_name",
      "bio", "custom_bio", "profile_picture", "movies", "series")

  /**
   * Boxed Int type, so a JSON null or an absent key gives a null cast_id rather than a default
   * number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cast_id")

  /**
   * One adapter serves both the name and bio maps. The last argument only labels error reports.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  /**
   * Shared by custom_name, custom_bio and profile_picture.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  /**
   * Shared by movies and series. Each element goes through whatever adapter Moshi supplies for
   * RalnonorDefaultItemModel.
   */
  private val nullableListOfRalnonorDefaultItemModelAdapter:
      JsonAdapter<List<RalnonorDefaultItemModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RalnonorDefaultItemModel::class.java), emptySet(), "movies")

  /**
   * A key missing from the input leaves its property null, and a key that appears twice keeps its
   * last value. The JSON bio map lands in bioObject, while the custom_bio string lands in the bio
   * property.
   */
  public override fun fromJson(reader: JsonReader): RalnonorCastMainModel {
    var castId: Int? = null
    var localizedNames: Map<String, String>? = null
    var customName: String? = null
    var localizedBio: Map<String, String>? = null
    var customBio: String? = null
    var profilePicture: String? = null
    var movies: List<RalnonorDefaultItemModel>? = null
    var series: List<RalnonorDefaultItemModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> castId = nullableIntAdapter.fromJson(reader)
        1 -> localizedNames = nullableMapOfStringStringAdapter.fromJson(reader)
        2 -> customName = nullableStringAdapter.fromJson(reader)
        3 -> localizedBio = nullableMapOfStringStringAdapter.fromJson(reader)
        4 -> customBio = nullableStringAdapter.fromJson(reader)
        5 -> profilePicture = nullableStringAdapter.fromJson(reader)
        6 -> movies = nullableListOfRalnonorDefaultItemModelAdapter.fromJson(reader)
        7 -> series = nullableListOfRalnonorDefaultItemModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnonorCastMainModel(
        cast_id = castId,
        name = localizedNames,
        fullName = customName,
        bioObject = localizedBio,
        bio = customBio,
        profilePicture = profilePicture,
        movies = movies,
        series = series
    )
  }

  /**
   * Writes all eight names in the same order as options. Null properties go to the nullable
   * adapters, so whether they appear as null depends on the writer's serializeNulls setting. A
   * null model itself is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: RalnonorCastMainModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cast_id")
    nullableIntAdapter.toJson(writer, value_.cast_id)
    writer.name("name")
    nullableMapOfStringStringAdapter.toJson(writer, value_.name)
    writer.name("custom_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("bio")
    nullableMapOfStringStringAdapter.toJson(writer, value_.bioObject)
    writer.name("custom_bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.name("movies")
    nullableListOfRalnonorDefaultItemModelAdapter.toJson(writer, value_.movies)
    writer.name("series")
    nullableListOfRalnonorDefaultItemModelAdapter.toJson(writer, value_.series)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(").append("RalnonorCastMainModel").append(')') }
}
