/*
 * Converts MenuBuilderSchemaDataGame to and from a JSON object with snake_case keys, using
 * per-type Moshi adapters built once from the Moshi passed in. fromJson reads keys in any order
 * into locals, with a later duplicate overwriting an earlier one, and records in mask0 whether
 * is_online was seen. When it was seen, the primary constructor is called; otherwise Kotlin's
 * default-argument constructor is found by reflection and cached in constructorRef. toJson writes
 * all fourteen keys in a fixed order, and since no key is checked for presence, an empty object
 * decodes with every property null except isOnline's default.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataGame
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBuilderSchemaData_MenuBuilderSchemaDataGameJsonAdapter(moshi: Moshi) : JsonAdapter<MenuBuilderSchemaDataGame>() {
  /**
   * selectName returns a key's position in this list, so each branch index in fromJson must match
   * its place here; reordering names sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_size", "show_title", "size",
      "source_url", "query_source", "show_more_enabled", "side_image", "side_image_behavior",
      "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint",
      "icon_background")

  private val nullableAdSizeAdapter: JsonAdapter<AdSize?> = moshi.adapter(AdSize::class.java,
      emptySet(), "adSize")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

  /**
   * One adapter instance serves every property of its type; this one reads and writes eight string
   * keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "size")

  private val nullableSideImageBehaviorAdapter: JsonAdapter<SideImageBehavior?> =
      moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaDataGame>? = null

  override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataGame {
    var adSize: AdSize? = null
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
    // A set bit n asks the constructor to use parameter n's Kotlin default; starting at -1 (all
    // bits set) assumes the default until the key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adSize = nullableAdSizeAdapter.fromJson(reader)
        1 -> showTitle = nullableBooleanAdapter.fromJson(reader)
        2 -> size = nullableStringAdapter.fromJson(reader)
        3 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        4 -> querySource = nullableStringAdapter.fromJson(reader)
        5 -> showMoreEnabled = nullableBooleanAdapter.fromJson(reader)
        6 -> sideImage = nullableStringAdapter.fromJson(reader)
        7 -> sideImageBehavior = nullableSideImageBehaviorAdapter.fromJson(reader)
        // The bit is cleared even for an explicit JSON null, so "is_online": null gives isOnline
        // == null rather than the default.
        8 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // $mask: Clear bit 8 (is_online)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        10 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        11 -> textColor = nullableStringAdapter.fromJson(reader)
        12 -> iconTint = nullableStringAdapter.fromJson(reader)
        13 -> iconBackground = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with is_online present, -1 and 0xfffffeff equals 0xfffffeff and this path runs;
    // without it mask0 stays -1 and decoding falls through to reflection.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with default values were read
      return MenuBuilderSchemaDataGame(
          adSize = adSize,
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
    }
    // Reflection instantiation
    var localConstructor: Constructor<MenuBuilderSchemaDataGame>? = constructorRef
    if (localConstructor == null) {
      // The parameter list is the primary constructor's, followed by an Int mask and the marker
      // type, which is the shape of Kotlin's default-argument constructor.
      localConstructor = MenuBuilderSchemaDataGame::class.java.getDeclaredConstructor(AdSize::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java,
          SideImageBehavior::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Bit 8 is still set, so the null passed for isOnline is replaced by its declared default;
    // exceptions from the constructor arrive wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      adSize,
      showTitle,
      size,
      sourceUrl,
      querySource,
      showMoreEnabled,
      sideImage,
      sideImageBehavior,
      isOnline,
      shortcutCurvePercent,
      backgroundColor,
      textColor,
      iconTint,
      iconBackground,
      mask0,
      /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataGame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // For null properties the adapters write a JSON null, and whether the key stays in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ad_size")
    nullableAdSizeAdapter.toJson(writer, value_.adSize)
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, value_.showTitle)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("query_source")
    nullableStringAdapter.toJson(writer, value_.querySource)
    writer.name("show_more_enabled")
    nullableBooleanAdapter.toJson(writer, value_.showMoreEnabled)
    writer.name("side_image")
    nullableStringAdapter.toJson(writer, value_.sideImage)
    writer.name("side_image_behavior")
    nullableSideImageBehaviorAdapter.toJson(writer, value_.sideImageBehavior)
    writer.name("is_online")
    nullableBooleanAdapter.toJson(writer, value_.isOnline)
    writer.name("shortcut_curve_percent")
    nullableIntAdapter.toJson(writer, value_.shortcutCurvePercent)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("icon_tint")
    nullableStringAdapter.toJson(writer, value_.iconTint)
    writer.name("icon_background")
    nullableStringAdapter.toJson(writer, value_.iconBackground)
    writer.endObject()
  }

  /**
   * Capacity 69 is the exact length: 21 characters for "GeneratedJsonAdapter(", 47 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataGame")
      append(')')
    }
}
