/*
 * Converts NativeContentModel to and from a JSON object with ten snake_case keys. fromJson matches
 * each key against the options table and hands its value to a shared String or Boolean adapter. A
 * bit mask records whether view_type was present. That mask decides whether to call the
 * constructor directly or to call the defaults constructor through reflection, which is looked up
 * once and cached in constructorRef. toJson writes the same ten keys in a fixed order.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NativeContentModelJsonAdapter(moshi: Moshi) : JsonAdapter<NativeContentModel>() {
  /**
   * The position of each name in this table is the index that selectName returns, and the when
   * branches in fromJson match those indexes, so reordering names means reordering branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "title", "description", "icon_url", "action_url", "banner_url", "button_text", "video_url",
      "button_clickable", "view_type")

  /**
   * The last argument only names a property for this lookup, and this one String adapter serves
   * every String field in the model.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The boxed Boolean type lets a button_clickable value land in the nullable buttonClickable
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "buttonClickable")

  @Volatile
  private var constructorRef: Constructor<NativeContentModel>? = null

  override fun fromJson(reader: JsonReader): NativeContentModel {
    var type: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var actionUrl: String? = null
    var bannerUrl: String? = null
    var buttonText: String? = null
    var videoUrl: String? = null
    var buttonClickable: Boolean? = null
    var viewType: String? = null
    // Starts with every bit set (-1), and a bit is cleared when the parameter it stands for was
    // read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and a missing key leaves its variable null.
        0 -> type = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> iconUrl = stringAdapter.fromJson(reader)
        4 -> actionUrl = stringAdapter.fromJson(reader)
        5 -> bannerUrl = stringAdapter.fromJson(reader)
        6 -> buttonText = stringAdapter.fromJson(reader)
        7 -> videoUrl = stringAdapter.fromJson(reader)
        8 -> buttonClickable = booleanAdapter.fromJson(reader)
        9 -> {
          viewType = stringAdapter.fromJson(reader)
          // Clear the default bit for "viewType" since it was provided.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: when view_type was read, mask0 is 0xfffffdff and the plain constructor runs. When
    // it was absent, mask0 stays -1 and the else branch lets viewType take its declared default.
    return if (mask0 == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NativeContentModel(
          type = type,
          title = title,
          description = description,
          iconUrl = iconUrl,
          actionUrl = actionUrl,
          bannerUrl = bannerUrl,
          buttonText = buttonText,
          videoUrl = videoUrl,
          buttonClickable = buttonClickable,
          viewType = viewType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<NativeContentModel> =
        this.constructorRef ?:
          NativeContentModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace with their defaults, and
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(type, title, description, iconUrl, actionUrl, bannerUrl,
          buttonText, videoUrl, buttonClickable, viewType, mask0, null)
    }
  }

  /**
   * Writes all ten keys even when a value is null, and whether null values appear in the output
   * depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: NativeContentModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("action_url")
    stringAdapter.toJson(writer, value.actionUrl)
    writer.name("banner_url")
    stringAdapter.toJson(writer, value.bannerUrl)
    writer.name("button_text")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("video_url")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("button_clickable")
    booleanAdapter.toJson(writer, value.buttonClickable)
    writer.name("view_type")
    stringAdapter.toJson(writer, value.viewType)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact result length: 21 characters for the prefix, 18 for the model
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NativeContentModel").append(')') }
}
