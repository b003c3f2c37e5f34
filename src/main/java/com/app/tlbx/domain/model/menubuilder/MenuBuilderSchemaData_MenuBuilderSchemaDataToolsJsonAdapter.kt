/*
 * Serialises MenuBuilderSchemaData.MenuBuilderSchemaDataTools to and from a JSON object with seven
 * keys. Unlike the other properties, show_title must be present and non-null: reading null fails
 * at once, and a missing key fails when the object is built. fromJson collects values through the
 * options table. mask0 notes whether is_online was supplied and so selects a direct constructor
 * call or the cached reflective default-argument constructor. toJson writes the seven keys in
 * options order.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataToolsJsonAdapter(moshi: Moshi) :
  JsonAdapter<MenuBuilderSchemaData.MenuBuilderSchemaDataTools>() {
  /**
   * Index order matters: selectName's result drives the when branches, and is_online at index 1
   * ties to mask bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_title", "is_online", "shortcut_curve_percent",
      "background_color", "text_color", "icon_tint", "icon_background")

  /**
   * This adapter uses the primitive type, so it stands for a non-null Boolean; fromJson below
   * treats a null result as an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showTitle")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOnline")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortcutCurvePercent")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColorHex")

  @Volatile
  private var constructorRef: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataTools>? = null

  public override fun fromJson(reader: JsonReader):
      MenuBuilderSchemaData.MenuBuilderSchemaDataTools {
    var showTitle: Boolean? = null
    var isOnline: Boolean? = null
    var shortcutCurvePercent: Int? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var iconTint: String? = null
    var iconBackground: String? = null
    // Starts at -1 with all bits set; a set bit i asks the default-argument constructor to
    // substitute parameter i's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for show_title raises an error naming both the property and the key, instead
        // of storing null in a non-null field.
        0 -> showTitle = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showTitle", "show_title", reader)
        // isOnline is parameter index 1; ANDing with 0xFFFFFFFD clears bit 1, marking the value as
        // supplied even if it is null.
        1 -> {
          isOnline = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> shortcutCurvePercent = integerAdapter.fromJson(reader)
        3 -> backgroundColor = stringAdapter.fromJson(reader)
        4 -> textColor = stringAdapter.fromJson(reader)
        5 -> iconTint = stringAdapter.fromJson(reader)
        6 -> iconBackground = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means only bit 1 was cleared, so is_online was present and the plain constructor
    // runs. Example: {"show_title":true} leaves mask0 at -1, goes to the else branch, and isOnline
    // gets its declared default.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      MenuBuilderSchemaData.MenuBuilderSchemaDataTools(
        showTitle = showTitle ?: throw Util.missingProperty("showTitle", "show_title", reader),
        isOnline = isOnline,
        shortcutCurvePercent = shortcutCurvePercent,
        backgroundColor = backgroundColor,
        textColor = textColor,
        iconTint = iconTint,
        iconBackground = iconBackground
      )
    } else {
      // The primitive Boolean first parameter matches the non-null showTitle; next come the six
      // nullable properties, the Int mask and the marker type.
      val localConstructor: Constructor<MenuBuilderSchemaData.MenuBuilderSchemaDataTools> =
          constructorRef ?:
          MenuBuilderSchemaData.MenuBuilderSchemaDataTools::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The check for a missing show_title is repeated here because this branch also needs a
      // non-null value before the reflective call.
      localConstructor.newInstance(showTitle ?: throw Util.missingProperty("showTitle", "show_title",
          reader), isOnline, shortcutCurvePercent, backgroundColor, textColor, iconTint,
          iconBackground, mask0, null)
    }
  }

  /**
   * Emits all seven keys; a null value_ is refused rather than serialised.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MenuBuilderSchemaData.MenuBuilderSchemaDataTools?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_title")
    booleanAdapter.toJson(writer, value_.showTitle)
    writer.name("is_online")
    nullableBooleanAdapter.toJson(writer, value_.isOnline)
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
   * 70 is the exact length: 21 characters for "GeneratedJsonAdapter(", 48 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("MenuBuilderSchemaData.MenuBuilderSchemaDataTools")
      append(')') }
}
