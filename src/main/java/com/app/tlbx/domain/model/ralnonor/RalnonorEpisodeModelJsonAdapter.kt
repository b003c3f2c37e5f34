/*
 * Converts RalnonorEpisodeModel to and from JSON with Moshi. fromJson maps each key to its index
 * in options, passes the value to a per-type adapter made once in the constructor, and skips
 * unknown keys. A bit mask records which defaulted fields appeared, and it picks between the
 * primary constructor and a cached default-argument constructor found by reflection. toJson writes
 * all seven keys in options order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

public class RalnonorEpisodeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalnonorEpisodeModel>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "custom_title",
      "main_title", "poster", "position", "percent")

  /**
   * Boxed Long, reused for both id and position.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val titlesAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "titleObject")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percent")

  @Volatile
  private var constructorRef: Constructor<RalnonorEpisodeModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RalnonorEpisodeModel").append(')')
  }

  override fun fromJson(reader: JsonReader): RalnonorEpisodeModel {
    var episodeId: Long? = null
    var titles: Map<String, String>? = null
    var customTitle: String? = null
    var mainTitle: String? = null
    var poster: String? = null
    var position: Long? = null
    var percent: Float? = null
    // All bits start set; reading main_title, position or percent clears bit 3, 5 or 6, which are
    // their parameter positions, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeId = longAdapter.fromJson(reader)
        1 -> titles = titlesAdapter.fromJson(reader)
        2 -> customTitle = stringAdapter.fromJson(reader)
        3 -> {
          mainTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> poster = stringAdapter.fromJson(reader)
        5 -> {
          position = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          percent = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff97 is -1 with 8 + 32 + 64 = 104 cleared, so the primary constructor runs only when
    // all three keys were present; bits of parameters without defaults stay set on both sides.
    return if (mask0 == 0xffffff97.toInt()) {
      RalnonorEpisodeModel(
        episodeId,
        titles,
        customTitle,
        mainTitle,
        poster,
        position,
        percent
      )
    } else {
      // Example: main_title and position present but percent absent gives mask 0xffffffd7, and the
      // still-set bit 6 makes this constructor use percent's default; the final null fills the
      // marker parameter.
      val localConstructor = this.constructorRef
          ?: RalnonorEpisodeModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          MutableMap::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      localConstructor.newInstance(episodeId,
          titles,
          customTitle,
          mainTitle,
          poster,
          position,
          percent,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RalnonorEpisodeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    titlesAdapter.toJson(writer, value_.titleObject)
    writer.name("custom_title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("main_title")
    stringAdapter.toJson(writer, value_.mainTitle)
    writer.name("poster")
    stringAdapter.toJson(writer, value_.poster)
    writer.name("position")
    longAdapter.toJson(writer, value_.position)
    writer.name("percent")
    floatAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
