/*
 * Converts one shortcut's JSON object to a MenuBuilderShortcutModel and back. fromJson reads each
 * key into its own nullable local, skips keys it does not know, and builds the model only after
 * the whole object has been read. toJson writes all 17 keys in a fixed order. Eight keys are
 * required: id, title, unique_name, icon_url, icon_color, url, is_online and tags. A required key
 * that is absent, or that holds JSON null, stops decoding with an exception. The other nine keys
 * may be absent or null.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
public class MenuBuilderShortcutModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuBuilderShortcutModel>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match on, from "id" at 0 to "tags" at 16. Inserting or reordering a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "button_text", "unique_name", "icon_url", "icon_color", "is_enabled", "tooltip", "tooltip_color", "help_url", "url", "login_required", "ad_enabled", "ad_bought", "cover_url", "is_online", "tags")

  /**
   * The third argument to each lookup is only a field name that Moshi uses in its lookup error
   * messages. One adapter is shared by every property of the same type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This asks for the same String type as stringAdapter. The nullable declaration only lets
   * callers keep a JSON null, while the required branches reject it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "buttonText")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnline")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 24 for the model name and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MenuBuilderShortcutModel").append(')') }

  override fun fromJson(reader: JsonReader): MenuBuilderShortcutModel {
    // A null in any local means its key has not been seen yet. For required keys, this is how the
    // constructor call after the loop detects a missing key.
    var id: Long? = null
    var title: String? = null
    var buttonText: String? = null
    var uniqueName: String? = null
    var iconUrl: String? = null
    var iconColor: String? = null
    var isEnabled: Boolean? = null
    var tooltip: String? = null
    var tooltipColor: String? = null
    var helpUrl: String? = null
    var url: String? = null
    var loginRequired: Boolean? = null
    var adEnabled: Boolean? = null
    var adBought: Boolean? = null
    var coverUrl: String? = null
    var isOnline: Boolean? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next name in options, or -1 for a name not in options.
      // A key that appears twice overwrites the earlier value.
      when (reader.selectName(options)) {
        // A required key that holds JSON null fails here with unexpectedNull. A required key that
        // is absent fails later, with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // An optional key that holds JSON null and an optional key that is absent both end up as
        // null in the model.
        2 -> buttonText = nullableStringAdapter.fromJson(reader)
        3 -> uniqueName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueName", "unique_name", reader)
        4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
        5 -> iconColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconColor", "icon_color", reader)
        6 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        7 -> tooltip = nullableStringAdapter.fromJson(reader)
        8 -> tooltipColor = nullableStringAdapter.fromJson(reader)
        9 -> helpUrl = nullableStringAdapter.fromJson(reader)
        10 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        11 -> loginRequired = nullableBooleanAdapter.fromJson(reader)
        12 -> adEnabled = nullableBooleanAdapter.fromJson(reader)
        13 -> adBought = nullableBooleanAdapter.fromJson(reader)
        14 -> coverUrl = nullableStringAdapter.fromJson(reader)
        15 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline", "is_online", reader)
        16 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first and then its value, so the reader lands on the next name.
          // Skipping only the name would misalign the rest of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has been fully consumed at this point. Each required local that is still null
    // throws missingProperty, naming both the Kotlin property and the JSON key. The optional
    // locals are passed through unchanged.
    return MenuBuilderShortcutModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        buttonText = buttonText,
        uniqueName = uniqueName ?: throw Util.missingProperty("uniqueName", "unique_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        iconColor = iconColor ?: throw Util.missingProperty("iconColor", "icon_color", reader),
        isEnabled = isEnabled,
        tooltip = tooltip,
        tooltipColor = tooltipColor,
        helpUrl = helpUrl,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        loginRequired = loginRequired,
        adEnabled = adEnabled,
        adBought = adBought,
        coverUrl = coverUrl,
        isOnline = isOnline ?: throw Util.missingProperty("isOnline", "is_online", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  /**
   * A null value cannot be written here. Callers that need null support wrap the adapter with
   * nullSafe(), which handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: MenuBuilderShortcutModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options. Moshi's JsonWriter writes a null optional
    // as JSON null only when serializeNulls is on; otherwise it drops the name.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("unique_name")
    stringAdapter.toJson(writer, value_.uniqueName)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("icon_color")
    stringAdapter.toJson(writer, value_.iconColor)
    writer.name("is_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("tooltip")
    nullableStringAdapter.toJson(writer, value_.tooltip)
    writer.name("tooltip_color")
    nullableStringAdapter.toJson(writer, value_.tooltipColor)
    writer.name("help_url")
    nullableStringAdapter.toJson(writer, value_.helpUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("login_required")
    nullableBooleanAdapter.toJson(writer, value_.loginRequired)
    writer.name("ad_enabled")
    nullableBooleanAdapter.toJson(writer, value_.adEnabled)
    writer.name("ad_bought")
    nullableBooleanAdapter.toJson(writer, value_.adBought)
    writer.name("cover_url")
    nullableStringAdapter.toJson(writer, value_.coverUrl)
    writer.name("is_online")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
