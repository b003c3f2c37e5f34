/*
 * Converts the shop section of a menu schema between JSON objects and
 * MenuBuilderSchemaData.MenuBuilderSchemaDataShop, mapping snake_case keys onto its ten
 * properties. fromJson matches each key against the options table and hands the value to one of
 * four shared value adapters. While reading it records in mask0 whether is_online appeared. That
 * mask chooses between a direct constructor call and a reflected default-argument constructor
 * cached in constructorRef. toJson writes the same ten keys in the same order.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataShopJsonAdapter(moshi: Moshi) :
  JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataShop>() {
  /**
   * selectName returns the position of the matched key, so the when branches in fromJson depend on
   * this order; for example, index 4 is is_online.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "show_more_enabled", "side_image",
      "side_image_behavior", "is_online", "shortcut_curve_percent", "background_color", "text_color",
      "icon_tint", "icon_background")

  /**
   * This is a boxed Boolean adapter, so the three Boolean properties can come back as null, and
   * one instance serves all three of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sideImage")

  private val sideImageBehaviorAdapter: JsonAdapter<SideImageBehavior> =
      moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "shortcutCurvePercent")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataShop>? = null

  public override fun fromJson(reader: JsonReader):
      MenuBuilderSchemaData.MenuBuilderSchemaDataShop {
    var showTitle: Boolean? = null
    var showMoreEnabled: Boolean? = null
    var sideImage: String? = null
    var sideImageBehavior: SideImageBehavior? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    // Every bit starts set (-1). In Kotlin's default-argument constructor a set bit i makes
    // parameter i take its declared default instead of the passed value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = booleanAdapter.fromJson(reader)
        1 -> showMoreEnabled = booleanAdapter.fromJson(reader)
        2 -> sideImage = stringAdapter.fromJson(reader)
        3 -> sideImageBehavior = sideImageBehaviorAdapter.fromJson(reader)
        // isOnline is parameter index 4, so seeing its key clears bit 4 (0x10) even when the JSON
        // value is null; the read value then replaces the default.
        4 -> {
          isOnline = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> shortcutCurvePercent = integerAdapter.fromJson(reader)
        6 -> backgroundColor = stringAdapter.fromJson(reader)
        7 -> textColor = stringAdapter.fromJson(reader)
        8 -> iconTint = stringAdapter.fromJson(reader)
        9 -> iconBackground = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFEF is -1 with only bit 4 cleared, meaning is_online was present and no default is
    // needed. Example: a payload without is_online leaves mask0 at -1, takes the else branch, and
    // isOnline receives the class default.
    return if (mask0 == 0xFFFFFFEF.toInt()) {
      MenuBuilderSchemaData.MenuBuilderSchemaDataShop(
        showTitle = showTitle,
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
      // The parameter types must match the class declaration exactly: the ten properties in order,
      // then the Int mask and the marker type taken by the default-argument constructor.
      val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataShop> =
          constructorRef ?:
          MenuBuilderSchemaData.MenuBuilderSchemaDataShop::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, SideImageBehavior::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(showTitle, showMoreEnabled, sideImage, sideImageBehavior, isOnline,
          shortcutCurvePercent, backgroundColor, textColor, iconTint, iconBackground, mask0, null)
    }
  }

  /**
   * A null value_ is never written as JSON null; it fails before any output.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MenuBuilderSchemaData.MenuBuilderSchemaDataShop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    booleanAdapter.toJson(writer, value_.showTitle)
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
   * The capacity of 69 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 47
   * for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataShop")
      append(')') }
}
