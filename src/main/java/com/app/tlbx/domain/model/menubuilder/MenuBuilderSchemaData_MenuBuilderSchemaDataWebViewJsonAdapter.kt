/*
 * Converts the web-view menu-builder schema object to and from a JSON object with fourteen keys.
 * Most keys are snake_case, but url, heightRatio and hasMargin keep the spelling shown. Four Moshi
 * adapters, fetched once in the constructor, decode and encode every field; one of them handles
 * the SideImageBehavior type. fromJson collects the fields into locals and uses a bit mask to
 * record whether is_online and hasMargin were present. With both present it calls the constructor
 * directly; otherwise it uses a default-arguments constructor found by reflection and cached in a
 * volatile field. toJson writes all fourteen keys in the order of the options list.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataWebView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBuilderSchemaData_MenuBuilderSchemaDataWebViewJsonAdapter(moshi: Moshi) : JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataWebView>() {
  /**
   * selectName returns the position in this list, so branches 0 to 13 in fromJson depend on this
   * exact order; the last three keys are camelCase, not snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "size", "show_more_enabled", "side_image", "side_image_behavior", "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background", "url", "heightRatio", "hasMargin")

  /**
   * Shared by show_title, show_more_enabled, is_online and hasMargin; none is checked for null, so
   * a JSON null or an absent key leaves the local null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "size")

  /**
   * side_image_behavior is decoded and encoded by whichever adapter this Moshi instance supplies
   * for SideImageBehavior.
   */
  private val sideImageBehaviorAdapter: JsonAdapter<SideImageBehavior?> =
      moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "shortcutCurvePercent")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaDataWebView>? = null

  override fun fromJson(reader: JsonReader): MenuBuilderSchemaData.MenuBuilderSchemaDataWebView {
    var showTitle: Boolean? = null
    var size: String? = null
    var showMoreEnabled: Boolean? = null
    var sideImage: String? = null
    var sideImageBehavior: SideImageBehavior? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColorHex: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    var url: String? = null
    var heightRatio: String? = null
    var hasMargin: Boolean? = null
    // All bits start set; bit 5 stands for isOnline (sixth parameter) and bit 13 for hasMargin
    // (fourteenth), each cleared when its key appears.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = nullableBooleanAdapter.fromJson(reader)
        1 -> size = nullableStringAdapter.fromJson(reader)
        2 -> showMoreEnabled = nullableBooleanAdapter.fromJson(reader)
        3 -> sideImage = nullableStringAdapter.fromJson(reader)
        4 -> sideImageBehavior = sideImageBehaviorAdapter.fromJson(reader)
        5 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          // 32 is 1 shl 5, the bit of isOnline; clearing it alone turns -1 into -33.
          mask = mask and 32.inv()
        }
        6 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
        7 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
        8 -> textColor = nullableStringAdapter.fromJson(reader)
        9 -> iconTint = nullableStringAdapter.fromJson(reader)
        10 -> iconBackground = nullableStringAdapter.fromJson(reader)
        11 -> url = nullableStringAdapter.fromJson(reader)
        12 -> heightRatio = nullableStringAdapter.fromJson(reader)
        13 -> {
          hasMargin = nullableBooleanAdapter.fromJson(reader)
          // 8192 is 1 shl 13, the bit of hasMargin; clearing it alone turns -1 into -8193.
          mask = mask and 8192.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdfdf is -1 with 0x20 and 0x2000 cleared, so this path runs only when both is_online
    // and hasMargin were present; any other absent field stays null here.
    if (mask == 0xffffdfdf.toInt()) {
      return MenuBuilderSchemaData.MenuBuilderSchemaDataWebView(
        showTitle = showTitle,
        size = size,
        showMoreEnabled = showMoreEnabled,
        sideImage = sideImage,
        sideImageBehavior = sideImageBehavior,
        isOnline = isOnline,
        shortcutCurvePercent = shortcutCurvePercent,
        backgroundColorHex = backgroundColorHex,
        textColor = textColor,
        iconTint = iconTint,
        iconBackground = iconBackground,
        url = url,
        heightRatio = heightRatio,
        hasMargin = hasMargin,
      )
    } else {
      // Types must match the default-arguments constructor parameter by parameter: boxed types for
      // the nullable properties, Integer.TYPE for the int mask, then the marker; a mismatch makes
      // getDeclaredConstructor throw.
      val localConstructor: Constructor<MenuBuilderSchemaDataWebView> =
          this.constructorRef ?:
          MenuBuilderSchemaData.MenuBuilderSchemaDataWebView::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
          String::class.java, java.lang.Boolean::class.java, String::class.java,
          SideImageBehavior::class.java,
          java.lang.Boolean::class.java, Integer::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, java.lang.Boolean::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
      // For example, with only hasMargin present the mask is -8193; bit 5 stays set, so isOnline
      // takes its declared default, and null fills the marker slot.
      return localConstructor.newInstance(
      /* showTitle = */showTitle,
      /* size = */size,
      /* showMoreEnabled = */showMoreEnabled,
      /* sideImage = */sideImage,
      /* sideImageBehavior = */sideImageBehavior,
      /* isOnline = */isOnline,
      /* shortcutCurvePercent = */shortcutCurvePercent,
      /* backgroundColorHex = */backgroundColorHex,
      /* textColor = */textColor,
      /* iconTint = */iconTint,
      /* iconBackground = */iconBackground,
      /* url = */url,
      /* heightRatio = */heightRatio,
      /* hasMargin = */hasMargin,
      /* mask = */mask,
      /* DefaultConstructorMarker = */null
      )
    }
  }

  /**
   * A null value object is refused. Each property is handed to its adapter even when null, and the
   * writer's settings decide whether that null is written.
   */
  override fun toJson(writer: JsonWriter,
      value_: MenuBuilderSchemaData.MenuBuilderSchemaDataWebView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, value_.showTitle)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("show_more_enabled")
    nullableBooleanAdapter.toJson(writer, value_.showMoreEnabled)
    writer.name("side_image")
    nullableStringAdapter.toJson(writer, value_.sideImage)
    writer.name("side_image_behavior")
    sideImageBehaviorAdapter.toJson(writer, value_.sideImageBehavior)
    writer.name("is_online")
    nullableBooleanAdapter.toJson(writer, value_.isOnline)
    writer.name("shortcut_curve_percent")
    nullableIntAdapter.toJson(writer, value_.shortcutCurvePercent)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColorHex)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("icon_tint")
    nullableStringAdapter.toJson(writer, value_.iconTint)
    writer.name("icon_background")
    nullableStringAdapter.toJson(writer, value_.iconBackground)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("heightRatio")
    nullableStringAdapter.toJson(writer, value_.heightRatio)
    writer.name("hasMargin")
    nullableBooleanAdapter.toJson(writer, value_.hasMargin)
    writer.endObject()
  }

  /**
   * Builds the same kind of adapter label as in the vertical adapter, starting the builder with a
   * capacity of 72.
   */
  override fun toString(): String =
      buildString(72) {
    append("GeneratedJsonAdapter(")
    append("MenuBuilderSchemaData.MenuBuilderSchemaDataWebView")
    append(')')
  }}
