/*
 * Reads and writes the swiper section of a menu schema as
 * MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper, with thirteen JSON keys mapped onto its
 * properties. fromJson walks the object once, matching keys through the options table and decoding
 * values with shared Boolean, String, SideImageBehavior and Int adapters. mask0 records whether
 * is_online was seen. That decides whether the named-argument constructor runs or a reflected
 * default-argument constructor, looked up once and cached in constructorRef, fills in the default.
 * toJson emits all thirteen keys in options order.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataSwiperJsonAdapter(moshi: Moshi) :
  JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper>() {
  /**
   * The position of each key here is the index selectName returns; for example, is_online sits at
   * 7, and the when branches and the mask bit both rely on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "size", "source_url", "query_source",
      "show_more_enabled", "side_image", "side_image_behavior", "is_online",
      "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTitle")

  /**
   * A single nullable String adapter decodes eight properties: size, source_url, query_source,
   * side_image and the four colour keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "size")

  private val sideImageBehaviorAdapter: JsonAdapter<SideImageBehavior> =
      moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "shortcutCurvePercent")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper>? = null

  public override fun fromJson(reader: JsonReader):
      MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper {
    var showTitle: Boolean? = null
    var size: String? = null
    var sourceUrl: String? = null
    var querySource: String? = null
    var showMoreEnabled: Boolean? = null
    var sideImage: String? = null
    var sideImageBehavior: SideImageBehavior? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    // All bits start set; bit i set tells the default-argument constructor to use the declared
    // default for parameter i.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = booleanAdapter.fromJson(reader)
        1 -> size = stringAdapter.fromJson(reader)
        2 -> sourceUrl = stringAdapter.fromJson(reader)
        3 -> querySource = stringAdapter.fromJson(reader)
        4 -> showMoreEnabled = booleanAdapter.fromJson(reader)
        5 -> sideImage = stringAdapter.fromJson(reader)
        6 -> sideImageBehavior = sideImageBehaviorAdapter.fromJson(reader)
        // isOnline is parameter index 7, so its key clears bit 7 (0x80); a JSON null still counts
        // as present and yields null rather than the default.
        7 -> {
          isOnline = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> shortcutCurvePercent = integerAdapter.fromJson(reader)
        9 -> backgroundColor = stringAdapter.fromJson(reader)
        10 -> textColor = stringAdapter.fromJson(reader)
        11 -> iconTint = stringAdapter.fromJson(reader)
        12 -> iconBackground = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF7F is -1 minus bit 7, so equality means is_online was read. Example: with is_online
    // absent, mask0 stays -1 (0xFFFFFFFF), the comparison fails, and the reflective path applies
    // the default.
    return if (mask0 == 0xFFFFFF7F.toInt()) {
      MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper(
        showTitle = showTitle,
        size = size,
        sourceUrl = sourceUrl,
        querySource = querySource,
        showMoreEnabled = showMoreEnabled,
        sideImage = sideImage,
        sideImageBehavior = sideImageBehavior,
        isOnline = isOnline,
        shortcutCurvePercent = shortcutCurvePercent,
        backgroundColor = backgroundColor,
        textColor = textColor,
        iconTint = iconTint,
        iconBackground = iconBackground
      )
    } else {
      // Thirteen property types in declaration order, then the Int mask and marker type; any
      // mismatch with the class signature makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper> =
          constructorRef ?:
          MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, SideImageBehavior::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 goes in the mask slot and null in the marker slot; the other arguments are the
      // values read, or null when a key was absent.
      localConstructor.newInstance(showTitle, size, sourceUrl, querySource, showMoreEnabled,
          sideImage, sideImageBehavior, isOnline, shortcutCurvePercent, backgroundColor, textColor,
          iconTint, iconBackground, mask0, null)
    }
  }

  /**
   * Rejects a null value_ up front instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    booleanAdapter.toJson(writer, value_.showTitle)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("source_url")
    stringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("query_source")
    stringAdapter.toJson(writer, value_.querySource)
    writer.name("show_more_enabled")
    booleanAdapter.toJson(writer, value_.showMoreEnabled)
    writer.name("side_image")
    stringAdapter.toJson(writer, value_.sideImage)
    writer.name("side_image_behavior")
    sideImageBehaviorAdapter.toJson(writer, value_.sideImageBehavior)
    writer.name("is_online")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("shortcut_curve_percent")
    integerAdapter.toJson(writer, value_.shortcutCurvePercent)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("icon_tint")
    stringAdapter.toJson(writer, value_.iconTint)
    writer.name("icon_background")
    stringAdapter.toJson(writer, value_.iconBackground)
    writer.endObject()
  }

  /**
   * 71 is the final length: "GeneratedJsonAdapter(" is 21 characters, the class name 49, plus the
   * closing ')'.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper")
      append(')') }
}
