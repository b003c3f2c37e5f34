/*
 * Converts RalnonorDefaultItemModel to and from JSON, mapping "title" to titleObject and
 * "custom_title" to title. fromJson reads keys into nullable locals while mask0 records whether
 * api_url was seen, and apiUrl, the model's only default, decides which constructor builds the
 * result. When api_url is missing, a reflective constructor that applies Kotlin defaults is looked
 * up once and cached in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RalnonorDefaultItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorDefaultItemModel>() {
  /**
   * Each name's position here is the branch index that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "custom_title",
      "poster", "api_url", "duration", "views")

  /**
   * javaObjectType gives the boxed class, matching the nullable Long field.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "titleObject"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * One adapter serves both duration and views.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<RalnonorDefaultItemModel>? = null

  public override fun fromJson(reader: JsonReader): RalnonorDefaultItemModel {
    var id: Long? = null
    var titleObject: Map<String, String>? = null
    var title: String? = null
    var poster: String? = null
    var apiUrl: String? = null
    var duration: Int? = null
    var views: Int? = null
    // Each set bit tells the defaults constructor to use that parameter's default; starting at -1
    // marks every parameter as not supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> titleObject = mapAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> poster = stringAdapter.fromJson(reader)
        4 -> {
          apiUrl = stringAdapter.fromJson(reader)
          // apiUrl is parameter index 4, so its bit is 1 shl 4 = 0x10; -1 and -0x11 clears only
          // that bit, even when the JSON value is null.
          mask0 = mask0 and -0x11
        }
        5 -> duration = integerAdapter.fromJson(reader)
        6 -> views = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only apiUrl has a default, so once its bit is cleared every argument is known and the
    // primary constructor is called directly.
    if (mask0 == -0x11) {
      return RalnonorDefaultItemModel(
          id = id,
          titleObject = titleObject,
          title = title,
          poster = poster,
          apiUrl = apiUrl,
          duration = duration,
          views = views
      )
    } else {
      // The defaults constructor takes the seven fields plus the int mask and a marker; two
      // threads may both look it up, and either result ends up cached.
      val localConstructor: Constructor<RalnonorDefaultItemModel> = this.constructorRef ?:
          RalnonorDefaultItemModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Map::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter, and with bit 0x10 still set apiUrl takes its
      // declared default.
      return localConstructor.newInstance(
          id,
          titleObject,
          title,
          poster,
          apiUrl,
          duration,
          views,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorDefaultItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    mapAdapter.toJson(writer, value_.titleObject)
    writer.name("custom_title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("poster")
    stringAdapter.toJson(writer, value_.poster)
    writer.name("api_url")
    stringAdapter.toJson(writer, value_.apiUrl)
    writer.name("duration")
    integerAdapter.toJson(writer, value_.duration)
    writer.name("views")
    integerAdapter.toJson(writer, value_.views)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RalnonorDefaultItemModel").append(')')
    }
}
