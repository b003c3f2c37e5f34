/*
 * Reads and writes MenuBuilderPageModel as a JSON object with the keys id, unique_name, group,
 * title, sub_pages and widgets. fromJson keeps one local per key, fills it as the name appears,
 * skips unknown names and then builds the model. Only id must be present and non-null; the other
 * keys may be absent or null and stay null. Nested sub pages and widgets are handed to the list
 * adapters Moshi resolves for their element types, so the page tree is read recursively.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
public class MenuBuilderPageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuBuilderPageModel>() {
  /**
   * The order of these names fixes the indexes that the when in fromJson matches, from 0 for id to
   * 5 for widgets. Changing one means changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "unique_name", "group", "title", "sub_pages", "widgets")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * One nullable String adapter serves unique_name, group and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uniqueName")

  private val nullableListOfMenuBuilderPageModelAdapter: JsonAdapter<List<MenuBuilderPageModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MenuBuilderPageModel::class.java), emptySet(), "subPages")

  private val nullableListOfMenuBuilderWidgetModelAdapter: JsonAdapter<List<MenuBuilderWidgetModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MenuBuilderWidgetModel::class.java), emptySet(), "widgets")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuBuilderPageModel").append(')') }

  override fun fromJson(reader: JsonReader): MenuBuilderPageModel {
    var id: Long? = null
    var uniqueName: String? = null
    var group: String? = null
    var title: String? = null
    var subPages: List<MenuBuilderPageModel>? = null
    var widgets: List<MenuBuilderWidgetModel>? = null
    reader.beginObject()
    // A repeated key keeps its last value, because each case simply assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here with unexpectedNull. An absent id fails at construction
        // with missingProperty, so the two errors read differently.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uniqueName = nullableStringAdapter.fromJson(reader)
        2 -> group = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> subPages = nullableListOfMenuBuilderPageModelAdapter.fromJson(reader)
        5 -> widgets = nullableListOfMenuBuilderWidgetModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuBuilderPageModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uniqueName = uniqueName,
        group = group,
        title = title,
        subPages = subPages,
        widgets = widgets
    )
  }

  /**
   * Every key is written, including the null ones, in the same order as the options list. A null
   * page throws here, so a caller that needs to write null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MenuBuilderPageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("unique_name")
    nullableStringAdapter.toJson(writer, value_.uniqueName)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sub_pages")
    nullableListOfMenuBuilderPageModelAdapter.toJson(writer, value_.subPages)
    writer.name("widgets")
    nullableListOfMenuBuilderWidgetModelAdapter.toJson(writer, value_.widgets)
    writer.endObject()
  }
}
