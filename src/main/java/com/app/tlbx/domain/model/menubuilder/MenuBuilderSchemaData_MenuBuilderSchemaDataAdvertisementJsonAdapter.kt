/*
 * Reads and writes MenuBuilderSchemaDataAdvertisement as a flat JSON object with eight keys.
 * fromJson keeps one local per key and fills it as the name comes in. It skips unknown names, such
 * as the "type" label the sealed-class factory leaves in the map, and then calls the constructor.
 * Only ad_size must be present and non-null. toJson writes all eight keys, nulls included, in the
 * order of the options list.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for MenuBuilderSchemaDataAdvertisement (written in its siblings' generated shape; the tree
 * lacks it): only ad_size is required.
 */
class MenuBuilderSchemaData_MenuBuilderSchemaDataAdvertisementJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenuBuilderSchemaDataAdvertisement>() {
  /**
   * selectName returns the position in this list, so the when in fromJson must keep 0 for
   * show_title through 7 for icon_background in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "ad_size",
      "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint",
      "icon_background")

  /**
   * One nullable Boolean adapter serves both show_title and is_online.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

  /**
   * AdSize is read by whatever adapter Moshi resolves for it; a null result becomes an error in
   * fromJson.
   */
  private val adSizeAdapter: JsonAdapter<AdSize> = moshi.adapter(AdSize::class.java, emptySet(), "size")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  /**
   * One nullable String adapter serves all four colour keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataAdvertisement {
    var showTitle: Boolean? = null
    var size: AdSize? = null
    // Starts as false so that an absent is_online matches the constructor default. An explicit
    // "is_online": null overwrites it, and the model gets null.
    var isOnline: Boolean? = false
    var shortcutCurvePercent: Int? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    reader.beginObject()
    // A repeated key keeps its last value, because each case simply assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTitle = nullableBooleanAdapter.fromJson(reader)
        // "ad_size": null fails here with unexpectedNull. A missing ad_size key fails at
        // construction with missingProperty instead.
        1 -> size = adSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "ad_size", reader)
        2 -> isOnline = nullableBooleanAdapter.fromJson(reader)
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
    return MenuBuilderSchemaDataAdvertisement(
        showTitle = showTitle,
        size = size ?: throw Util.missingProperty("size", "ad_size", reader),
        isOnline = isOnline,
        shortcutCurvePercent = shortcutCurvePercent,
        backgroundColor = backgroundColor,
        textColor = textColor,
        iconTint = iconTint,
        iconBackground = iconBackground
    )
  }

  /**
   * A null value throws here. The sealed-class factory writes null itself before it looks up this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataAdvertisement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    nullableBooleanAdapter.toJson(writer, value_.showTitle)
    writer.name("ad_size")
    adSizeAdapter.toJson(writer, value_.size)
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

  override fun toString(): String = "GeneratedJsonAdapter(MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement)"
}
