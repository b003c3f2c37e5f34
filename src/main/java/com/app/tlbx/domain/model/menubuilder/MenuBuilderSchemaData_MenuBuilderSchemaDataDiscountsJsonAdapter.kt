/*
 * Converts between JSON objects and MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts values
 * with Moshi. fromJson reads the object once, matches each key against a fixed name table and
 * hands the value to a delegate adapter for its type. It then builds the result with the plain
 * constructor, or with a reflective constructor cached in constructorRef when is_online was
 * absent. toJson writes the same nine keys back in table order. show_more_enabled and span_count
 * must be present and non-null, and every other key is optional.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataDiscountsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts>() {
  /**
   * selectName returns a key's position in this table, so the order here must match the numbered
   * branches in fromJson; reordering names without renumbering would put values into the wrong
   * variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "show_more_enabled",
      "span_count", "is_online", "shortcut_curve_percent", "background_color", "text_color",
      "icon_tint", "icon_background")

  /**
   * The boxed Boolean type lets a JSON null through as null, and this one delegate serves both
   * show_title and is_online.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTitle")

  /**
   * This uses the primitive boolean type, so a JSON null comes back as null and fromJson turns
   * that into an unexpectedNull error instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showMoreEnabled")

  /**
   * This is the primitive int delegate for span_count, and a JSON null here is rejected in
   * fromJson the same way as for show_more_enabled.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "spanCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  /**
   * One delegate is shared by all four string fields (background_color, text_color, icon_tint,
   * icon_background).
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColorHex")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts>? = null

  /**
   * A repeated key overwrites the earlier value, since each branch simply reassigns its variable.
   */
  public override fun fromJson(reader: JsonReader): MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts {
    var showTitle: Boolean? = null
    var showMoreEnabled: Boolean? = null
    var spanCount: Int? = null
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
        // A literal null for this key fails at once with the reader's path, while a missing key is
        // caught only after the loop by missingProperty.
        1 -> showMoreEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMoreEnabled",
            "show_more_enabled", reader)
        2 -> spanCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spanCount",
            "span_count", reader)
        3 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // isOnline is the only parameter tracked in mask0, and clearing bit 3 records that the
          // key was present, even with a null value, so an explicit null is kept rather than
          // replaced by the default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        5 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
        6 -> textColorHex = nullableStringAdapter.fromJson(reader)
        7 -> iconTintHex = nullableStringAdapter.fromJson(reader)
        8 -> iconBackgroundHex = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 3).inv() is -9, so if is_online appeared mask0 went from -1 to -9 and this branch
    // runs; if it was absent mask0 stays -1 and control falls through to the reflective path.
    if (mask0 == (1 shl 3).inv()) {
      // All parameters with defaults are set, call the constructor directly.
      return MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts(
          showTitle = showTitle,
          showMoreEnabled = showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled",
              "show_more_enabled", reader),
          spanCount = spanCount ?: throw Util.missingProperty("spanCount", "span_count", reader),
          isOnline = isOnline,
          shortcutCurvePercent = shortcutCurvePercent,
          backgroundColorHex = backgroundColorHex,
          textColorHex = textColorHex,
          iconTintHex = iconTintHex,
          iconBackgroundHex = iconBackgroundHex,
      )
    }
    // Otherwise go through the synthetic defaults constructor so missing values get their defaults.
    val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts> =
        this.constructorRef ?: MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.java, Int::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the declared parameter order, then mask0 (a set bit 3 selects
    // isOnline's default) and null for the marker parameter; the required fields are still checked
    // before the call.
    return localConstructor.newInstance(
        showTitle,
        showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader),
        spanCount ?: throw Util.missingProperty("spanCount", "span_count", reader),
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

  public override fun toJson(writer: JsonWriter, `value`: MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts?) {
    if (`value` == null) {
      // A null root value is refused here, so callers that need null support must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on each call, but for null values Moshi's JsonWriter drops the
    // name-value pair unless serializeNulls is enabled.
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, `value`.showTitle)
    writer.name("show_more_enabled")
    booleanAdapter.toJson(writer, `value`.showMoreEnabled)
    writer.name("span_count")
    intAdapter.toJson(writer, `value`.spanCount)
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
      buildString(74) {
          append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts").append(')')
      }
}
