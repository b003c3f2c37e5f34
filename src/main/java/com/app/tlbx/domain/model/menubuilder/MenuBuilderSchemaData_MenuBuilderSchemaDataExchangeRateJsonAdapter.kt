/*
 * Converts between JSON objects and MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate values
 * with Moshi, using the same read-then-construct flow as the discounts adapter but without
 * span_count. fromJson matches keys against the name table, decodes each value through a delegate
 * adapter and records in mask0 whether is_online appeared. That mask picks either the direct
 * constructor or a reflective one cached in constructorRef. toJson writes all eight keys in table
 * order, and only show_more_enabled is required.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataExchangeRateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate>() {
  /**
   * The position of each name is the branch number that selectName returns in fromJson, so this
   * order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "show_more_enabled",
      "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint",
      "icon_background")

  /**
   * This boxed Boolean delegate accepts JSON null and is shared by show_title and is_online.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTitle")

  /**
   * This uses the primitive boolean type, so a null from show_more_enabled is turned into an
   * unexpectedNull error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showMoreEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  /**
   * One delegate serves all four string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColorHex")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate>? = null

  public override fun fromJson(reader: JsonReader): MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate {
    var showTitle: Boolean? = null
    var showMoreEnabled: Boolean? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColorHex: String? = null
    var textColorHex: String? = null
    var iconTintHex: String? = null
    var iconBackgroundHex: String? = null
    // Bits cleared here mark parameters with defaults that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = nullableBooleanAdapter.fromJson(reader)
        // A literal null fails here at once, while an absent key is reported only after the loop
        // via missingProperty.
        1 -> showMoreEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMoreEnabled",
            "show_more_enabled", reader)
        2 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // Only isOnline is tracked, at bit 2 because is_online is the third declared parameter,
          // and the bit is cleared even for an explicit null so that null is kept.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        4 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
        5 -> textColorHex = nullableStringAdapter.fromJson(reader)
        6 -> iconTintHex = nullableStringAdapter.fromJson(reader)
        7 -> iconBackgroundHex = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 2).inv() is -5, so when is_online was read mask0 is -5 and the direct constructor
    // runs; otherwise mask0 is still -1.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, call the constructor directly.
      return MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate(
          showTitle = showTitle,
          showMoreEnabled = showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled",
              "show_more_enabled", reader),
          isOnline = isOnline,
          shortcutCurvePercent = shortcutCurvePercent,
          backgroundColorHex = backgroundColorHex,
          textColorHex = textColorHex,
          iconTintHex = iconTintHex,
          iconBackgroundHex = iconBackgroundHex,
      )
    }
    // Otherwise go through the synthetic defaults constructor so missing values get their defaults.
    val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate> =
        this.constructorRef ?: MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // mask0 goes after the eight values, and a set bit 2 makes the constructor use isOnline's
    // default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        showTitle,
        showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader),
        isOnline,
        shortcutCurvePercent,
        backgroundColorHex,
        textColorHex,
        iconTintHex,
        iconBackgroundHex,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate?) {
    // A null root value is rejected, so nullable use needs nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written unconditionally, though JsonWriter omits pairs with null values unless
    // serializeNulls is on.
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, `value`.showTitle)
    writer.name("show_more_enabled")
    booleanAdapter.toJson(writer, `value`.showMoreEnabled)
    writer.name("is_online")
    nullableBooleanAdapter.toJson(writer, `value`.isOnline)
    writer.name("shortcut_curve_percent")
    nullableIntAdapter.toJson(writer, `value`.shortcutCurvePercent)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, `value`.backgroundColorHex)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, `value`.textColorHex)
    writer.name("icon_tint")
    nullableStringAdapter.toJson(writer, `value`.iconTintHex)
    writer.name("icon_background")
    nullableStringAdapter.toJson(writer, `value`.iconBackgroundHex)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(77) {
          append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate").append(')')
      }
}
