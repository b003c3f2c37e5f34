/*
 * Converts between JSON objects and MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite values
 * with Moshi. Every one of its six keys is optional, so fromJson never raises a missing-property
 * error and only tracks whether is_online was present, using bit 0 of mask0. That bit decides
 * between the plain constructor and a reflective defaults constructor cached in constructorRef.
 * toJson writes the six keys back in table order.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataFavoriteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite>() {
  /**
   * selectName returns the index of a matched name, which fromJson uses as its branch number, so
   * the two must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_online",
      "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background")

  /**
   * This is the boxed Boolean delegate, so a JSON null for is_online is accepted as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOnline")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  /**
   * One delegate handles all four string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColorHex")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite>? = null

  public override fun fromJson(reader: JsonReader): MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite {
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
        0 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 marks is_online as present, even with a null value, so that an explicit
          // null is not replaced by the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        2 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
        3 -> textColorHex = nullableStringAdapter.fromJson(reader)
        4 -> iconTintHex = nullableStringAdapter.fromJson(reader)
        5 -> iconBackgroundHex = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 0).inv() is -2, so reading is_online turns mask0 from -1 into -2 and takes this
    // branch; otherwise -1 remains and the reflective path runs.
    if (mask0 == (1 shl 0).inv()) {
      // All parameters with defaults are set, call the constructor directly.
      return MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite(
          isOnline = isOnline,
          shortcutCurvePercent = shortcutCurvePercent,
          backgroundColorHex = backgroundColorHex,
          textColorHex = textColorHex,
          iconTintHex = iconTintHex,
          iconBackgroundHex = iconBackgroundHex,
      )
    }
    // Otherwise go through the synthetic defaults constructor so missing values get their defaults.
    val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite> =
        this.constructorRef ?: MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The six values are followed by mask0, where a set bit 0 applies isOnline's default, and then
    // null for the marker parameter.
    return localConstructor.newInstance(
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

  public override fun toJson(writer: JsonWriter, `value`: MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite?) {
    // A null root value is rejected, and callers must wrap the adapter with nullSafe() for
    // nullable use.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All keys are emitted each time, though Moshi's JsonWriter skips null-valued pairs unless
    // serializeNulls is enabled.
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
      buildString(73) {
          append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite").append(')')
      }
}
