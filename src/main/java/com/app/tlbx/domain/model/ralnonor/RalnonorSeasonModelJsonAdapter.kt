/*
 * Converts RalnonorSeasonModel to and from a JSON object in the style of a Moshi generated
 * adapter. When the adapter is built, it asks Moshi once for a delegate adapter per field type,
 * and fromJson and toJson then reuse those delegates. fromJson matches each property name against
 * a fixed options table by index, skips names it does not know and leaves absent fields null. The
 * JSON "title" holds the per-language map and "custom_title" holds the plain string title.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorSeasonModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RalnonorSeasonModel>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RalnonorSeasonModel").append(')')
  }

  /**
   * The order here fixes the indices used in fromJson: 0 is id and 8 is episodes, so inserting a
   * name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "custom_title",
      "file_type", "season_cover", "publish_date", "state", "episodes_count", "episodes")

  /**
   * Boxed Long so null can be held. It is shared by id and publish_date.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val titleObjectAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "titleObject")

  /**
   * One String adapter serves title, fileType, seasonCover and state.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Boxed Integer type, so a JSON null maps to a null count.
   */
  private val episodesCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "episodesCount")

  private val episodesAdapter: JsonAdapter<List<RalnonorEpisodeModel>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RalnonorEpisodeModel::class.java), emptySet(), "episodes")

  /**
   * No field is required, so a missing key simply stays null. If a key appears twice, the later
   * value wins.
   */
  public override fun fromJson(reader: JsonReader): RalnonorSeasonModel {
    var id: Long? = null
    var titleObject: Map<String, String>? = null
    var title: String? = null
    var fileType: String? = null
    var seasonCover: String? = null
    var publishDate: Long? = null
    var state: String? = null
    var episodesCount: Int? = null
    var episodes: List<RalnonorEpisodeModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 when no name matches.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> titleObject = titleObjectAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> fileType = stringAdapter.fromJson(reader)
        4 -> seasonCover = stringAdapter.fromJson(reader)
        5 -> publishDate = idAdapter.fromJson(reader)
        6 -> state = stringAdapter.fromJson(reader)
        7 -> episodesCount = episodesCountAdapter.fromJson(reader)
        // Each element is parsed by the adapter Moshi resolves for RalnonorEpisodeModel.
        8 -> episodes = episodesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field comes straight from the reader, with no defaults filled in.
    return RalnonorSeasonModel(
        id = id,
        titleObject = titleObject,
        title = title,
        fileType = fileType,
        seasonCover = seasonCover,
        publishDate = publishDate,
        state = state,
        episodesCount = episodesCount,
        episodes = episodes,
    )
  }

  /**
   * The non-null check is needed because the adapter is not wrapped with nullSafe itself.
   */
  public override fun toJson(writer: JsonWriter, value_: RalnonorSeasonModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All nine names are written in a fixed order. Null values are handed to the delegate adapters
    // as they are.
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    // The map goes under "title" and the string title under "custom_title", matching what fromJson
    // expects.
    titleObjectAdapter.toJson(writer, value_.titleObject)
    writer.name("custom_title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("file_type")
    stringAdapter.toJson(writer, value_.fileType)
    writer.name("season_cover")
    stringAdapter.toJson(writer, value_.seasonCover)
    writer.name("publish_date")
    idAdapter.toJson(writer, value_.publishDate)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("episodes_count")
    episodesCountAdapter.toJson(writer, value_.episodesCount)
    writer.name("episodes")
    episodesAdapter.toJson(writer, value_.episodes)
    writer.endObject()
  }
}
