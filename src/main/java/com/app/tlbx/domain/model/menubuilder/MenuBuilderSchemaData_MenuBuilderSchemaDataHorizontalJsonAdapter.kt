/*
 * Converts MenuBuilderSchemaDataHorizontal to and from a JSON object with snake_case keys.
 * fromJson collects values into locals, fails on a missing or null unit_max_size and a null
 * show_more_enabled, and uses mask0 to track the two keys with Kotlin defaults, show_more_enabled
 * and is_online. Only when both were seen is the primary constructor called; otherwise the
 * reflective default-argument constructor, cached in constructorRef, fills in the defaults. toJson
 * writes all eleven keys in the order of the options list.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBuilderSchemaData_MenuBuilderSchemaDataHorizontalJsonAdapter(moshi: Moshi) : JsonAdapter<MenuBuilderSchemaDataHorizontal>() {
  /**
   * Branch indexes in fromJson follow this order, so names must not be reordered independently.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "unit_max_size",
      "show_more_enabled", "side_image", "side_image_behavior", "is_online",
      "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

  /**
   * unitMaxSize and showMoreEnabled use non-null adapters, so a JSON null for either key is
   * rejected instead of stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitMaxSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showMoreEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sideImage")

  private val nullableSideImageBehaviorAdapter: JsonAdapter<SideImageBehavior?> =
      moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaDataHorizontal>? = null

  override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataHorizontal {
    var showTitle: Boolean? = null
    var unitMaxSize: Int? = null
    // The false here is only a placeholder: if the key is absent, bit 2 stays set and the
    // constructor uses the real default, but a primitive boolean parameter cannot receive null
    // through newInstance.
    var showMoreEnabled: Boolean? = false
    var sideImage: String? = null
    var sideImageBehavior: SideImageBehavior? = null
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
          // A null read here throws unexpectedNull, whereas an absent key is reported after the
          // loop as missingProperty.
          unitMaxSize = intAdapter.fromJson(reader)
          if (unitMaxSize == null) {
            throw Util.unexpectedNull("unitMaxSize", "unit_max_size", reader)
          }
        }
        2 -> {
          showMoreEnabled = booleanAdapter.fromJson(reader)
          if (showMoreEnabled == null) {
            throw Util.unexpectedNull("showMoreEnabled", "show_more_enabled", reader)
          }
          // $mask: Clear bit 2 (show_more_enabled)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> sideImage = nullableStringAdapter.fromJson(reader)
        4 -> sideImageBehavior = nullableSideImageBehaviorAdapter.fromJson(reader)
        5 -> {
          // Clearing happens for an explicit JSON null too, so is_online: null yields null, not
          // the default.
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // $mask: Clear bit 5 (is_online)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        7 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        8 -> textColor = nullableStringAdapter.fromJson(reader)
        9 -> iconTint = nullableStringAdapter.fromJson(reader)
        10 -> iconBackground = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffdb is -1 with bits 2 and 5 cleared (0xfffffffb and 0xffffffdf). Example:
    // show_more_enabled present but is_online absent leaves 0xfffffffb, which fails this test and
    // goes to reflection.
    if (mask0 == 0xffffffdb.toInt()) {
      // All parameters with default values were read
      if (unitMaxSize == null) {
        // unit_max_size has no default, so its absence fails here rather than in the constructor.
        throw Util.missingProperty("unitMaxSize", "unit_max_size", reader)
      }
      return MenuBuilderSchemaDataHorizontal(
          showTitle = showTitle,
          unitMaxSize = unitMaxSize,
          showMoreEnabled = showMoreEnabled as Boolean,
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
    var localConstructor: Constructor<MenuBuilderSchemaDataHorizontal>? = constructorRef
    if (localConstructor == null) {
      // Int and Boolean are primitive for unitMaxSize and showMoreEnabled because those
      // constructor parameters are non-null.
      localConstructor =
          MenuBuilderSchemaDataHorizontal::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          SideImageBehavior::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // This check repeats on the reflection path, after the constructor lookup, so a missing
    // unit_max_size still fails even when some defaults are needed.
    if (unitMaxSize == null) {
      throw Util.missingProperty("unitMaxSize", "unit_max_size", reader)
    }
    // Set bits 2 and/or 5 in mask0 make the constructor replace the placeholder values with the
    // declared defaults for showMoreEnabled and isOnline.
    return localConstructor.newInstance(
      showTitle,
      unitMaxSize,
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

  override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataHorizontal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, value_.showTitle)
    writer.name("unit_max_size")
    // Both non-null adapters always write a value, so unit_max_size and show_more_enabled always
    // appear in the output.
    intAdapter.toJson(writer, value_.unitMaxSize)
    writer.name("show_more_enabled")
    booleanAdapter.toJson(writer, value_.showMoreEnabled)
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
   * Capacity 75 is 21 characters for "GeneratedJsonAdapter(", 53 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal")
      append(')')
    }
}
