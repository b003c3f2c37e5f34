/*
 * Converts ProductCategoryModel to and from a JSON object with eight keys, using Moshi. Reading
 * walks the object once. Each key is matched against a fixed options table, and its value goes to
 * a per-type adapter taken from the Moshi instance at construction. Only id is required. Writing
 * emits every key in the same fixed order. Callers that may pass a null model must wrap this
 * adapter with nullSafe().
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "RedundantVisibilityModifier", "DEPRECATION",
    "LocalVariableName", "ClassName", "REDUNDANT_PROJECTION")
public class ProductCategoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCategoryModel>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; for example, the key "slug" yields 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "parent",
      "module", "image", "icon", "slug", "order")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by both parent and module, and typed to hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "parent")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  public override fun fromJson(reader: JsonReader): ProductCategoryModel {
    var id: Long? = null
    var title: String? = null
    var parent: Long? = null
    var module: Long? = null
    var image: String? = null
    var icon: String? = null
    var slug: String? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id fails here with unexpectedNull, while an absent id fails after
        // the loop with missingProperty. A repeated key simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> parent = nullableLongAdapter.fromJson(reader)
        3 -> module = nullableLongAdapter.fromJson(reader)
        4 -> image = stringAdapter.fromJson(reader)
        5 -> icon = stringAdapter.fromJson(reader)
        6 -> slug = stringAdapter.fromJson(reader)
        7 -> order = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field except id stays null when its key is missing.
    return ProductCategoryModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        parent = parent,
        module = module,
        image = image,
        icon = icon,
        slug = slug,
        order = order
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCategoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("parent")
    nullableLongAdapter.toJson(writer, value_.parent)
    writer.name("module")
    nullableLongAdapter.toJson(writer, value_.module)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("order")
    integerAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  /**
   * 42 is the builder's starting capacity, exactly the 21 + 20 + 1 characters appended.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductCategoryModel").append(')') }
}
