/*
 * Converts MenuBuilderSchemaDataMission to and from a JSON object with eight snake_case keys.
 * show_more_enabled is required and must be non-null, while is_online has a Kotlin default tracked
 * through bit 2 of mask0. If is_online was read, the primary constructor is called directly;
 * otherwise the reflective default-argument constructor cached in constructorRef supplies the
 * default. toJson writes every key in the same order as the options list.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataMission
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBuilderSchemaData_MenuBuilderSchemaDataMissionJsonAdapter(moshi: Moshi) : JsonAdapter<MenuBuilderSchemaDataMission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "show_more_enabled",
      "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint",
      "icon_background")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showMoreEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColorHex")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaDataMission>? = null

  override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataMission {
    var showTitle: Boolean? = null
    // Unlike the horizontal schema, showMoreEnabled starts as null because it has no default and
    // must come from the JSON.
    var showMoreEnabled: Boolean? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          // A JSON null here throws unexpectedNull; an absent key is caught after the loop as
          // missingProperty.
          showMoreEnabled = booleanAdapter.fromJson(reader)
          if (showMoreEnabled == null) {
            throw Util.unexpectedNull("showMoreEnabled", "show_more_enabled", reader)
          }
        }
        2 -> {
          // Bit 2 is is_online's position among the constructor parameters; it is cleared even for
          // an explicit JSON null.
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // $mask: Clear bit 2 (is_online)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        4 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        5 -> textColor = nullableStringAdapter.fromJson(reader)
        6 -> iconTint = nullableStringAdapter.fromJson(reader)
        7 -> iconBackground = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with is_online present, -1 and 0xfffffffb equals 0xfffffffb and this path runs;
    // without it mask0 stays -1 and decoding falls through to reflection.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with default values were read
      if (showMoreEnabled == null) {
        throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader)
      }
      return MenuBuilderSchemaDataMission(
          showTitle = showTitle,
          showMoreEnabled = showMoreEnabled,
          isOnline = isOnline,
          shortcutCurvePercent = shortcutCurvePercent,
          backgroundColor = backgroundColor,
          textColor = textColor,
          iconTint = iconTint,
          iconBackground = iconBackground
      )
    }
    // Reflection instantiation
    var localConstructor: Constructor<MenuBuilderSchemaDataMission>? = constructorRef
    if (localConstructor == null) {
      localConstructor =
          MenuBuilderSchemaDataMission::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The required-key check repeats on this path, so a body lacking both show_more_enabled and
    // is_online still fails.
    if (showMoreEnabled == null) {
      throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader)
    }
    // With bit 2 still set, the constructor ignores the null passed for isOnline and uses its
    // declared default.
    return localConstructor.newInstance(
      showTitle,
      showMoreEnabled,
      isOnline,
      shortcutCurvePercent,
      backgroundColor,
      textColor,
      iconTint,
      iconBackground,
      mask0,
      /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataMission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, value_.showTitle)
    writer.name("show_more_enabled")
    // The non-null adapter always writes a value, so show_more_enabled always appears in the
    // output.
    booleanAdapter.toJson(writer, value_.showMoreEnabled)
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
   * Capacity 72 is 21 characters for "GeneratedJsonAdapter(", 50 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataMission")
      append(')')
    }
}
