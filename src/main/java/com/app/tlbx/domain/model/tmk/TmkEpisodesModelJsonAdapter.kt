/*
 * Turns a JSON object into a TmkEpisodesModel and back. fromJson matches each key against a fixed
 * name table and reads its value with a per-type delegate adapter. It records in a bitmask which
 * of the thirteen properties were present. If all were present it calls the normal constructor;
 * otherwise it calls the Kotlin defaults constructor with that mask, found by reflection once and
 * then cached. toJson writes the thirteen keys in a fixed order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * @see TmkEpisodesModel
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "LongMethod",
    "MethodOverloading", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public class TmkEpisodesModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TmkEpisodesModel>() {
  /**
   * Key order matters here: selectName returns the index of the matched key, and both the when
   * branches 0 to 12 and the mask bits follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "main_title", "title_fa",
      "title_en", "description", "badge", "poster_path", "imdb_rank", "visit_count",
      "season_order", "episode_length", "position", "percent")

  /**
   * The boxed Int type gives a nullable adapter, shared by all five Int keys.
   */
  private val intAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mainTitle")

  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

  private val floatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "percent")

  @Volatile
  private var constructorRef: Constructor<TmkEpisodesModel>? = null

  override fun fromJson(reader: JsonReader): TmkEpisodesModel {
    var id: Int? = null
    var mainTitle: String? = null
    var title: String? = null
    var titleEn: String? = null
    var description: String? = null
    var badge: Int? = null
    var posterPath: String? = null
    var imdbRank: String? = null
    var visitCount: Int? = null
    var seasonOrder: Int? = null
    var episodeLength: Int? = null
    var position: Long? = null
    var percent: Float? = null
    // All bits start set, and each key that is read clears its own bit, from bit 0 for id up to
    // bit 12 for percent. A bit still set among the low 13 therefore marks a property left to its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader)
          // A key present with JSON null still clears its bit, so the explicit null is passed
          // instead of the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // main_title
          mainTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // title_fa
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // title_en
          titleEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // description
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // badge
          badge = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // poster_path
          posterPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // imdb_rank
          imdbRank = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // visit_count
          visitCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // season_order
          seasonOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // episode_length
          episodeLength = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // position
          position = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // percent
          percent = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName gives -1 for keys outside the table. Both the name and its whole value,
          // nested or not, are skipped, so extra keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low 13 bits clear, meaning every key appeared. Example: JSON with
    // only id and percent leaves mask0 at 0xffffeffe, with bits 1 to 11 still set, so control
    // takes the reflective path.
    if (mask0 == 0xffffe000.toInt()) {
      return TmkEpisodesModel(
        id = id,
        mainTitle = mainTitle,
        title = title,
        titleEn = titleEn,
        description = description,
        badge = badge,
        posterPath = posterPath,
        imdbRank = imdbRank,
        visitCount = visitCount,
        seasonOrder = seasonOrder,
        episodeLength = episodeLength,
        position = position,
        percent = percent,
      )
    } else {
      // The parameter list is the 13 property types, then an Int mask and a
      // DefaultConstructorMarker, which matches the synthetic constructor Kotlin generates for a
      // class with default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TmkEpisodesModel> = this.constructorRef ?:
          TmkEpisodesModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Long::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Each set mask bit tells the constructor to ignore the passed value and use the declared
      // default, here null; the marker argument is always null.
      return localConstructor.newInstance(
          id,
          mainTitle,
          title,
          titleEn,
          description,
          badge,
          posterPath,
          imdbRank,
          visitCount,
          seasonOrder,
          episodeLength,
          position,
          percent,
          mask0,
          null
      )
    }
  }

  /**
   * A null model is rejected instead of being written as JSON null. All 13 keys are then written
   * in table order, and null properties are handed to the writer, whose serializeNulls setting
   * decides whether such a key appears.
   */
  override fun toJson(writer: JsonWriter, value: TmkEpisodesModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("main_title")
    stringAdapter.toJson(writer, value.mainTitle)
    writer.name("title_fa")
    stringAdapter.toJson(writer, value.title)
    writer.name("title_en")
    stringAdapter.toJson(writer, value.titleEn)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("badge")
    intAdapter.toJson(writer, value.badge)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value.posterPath)
    writer.name("imdb_rank")
    stringAdapter.toJson(writer, value.imdbRank)
    writer.name("visit_count")
    intAdapter.toJson(writer, value.visitCount)
    writer.name("season_order")
    intAdapter.toJson(writer, value.seasonOrder)
    writer.name("episode_length")
    intAdapter.toJson(writer, value.episodeLength)
    writer.name("position")
    longAdapter.toJson(writer, value.position)
    writer.name("percent")
    floatAdapter.toJson(writer, value.percent)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of GeneratedJsonAdapter(TmkEpisodesModel).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TmkEpisodesModel").append(')')
  }
}
