/*
 * Reads and writes ShopProductExistModel as a JSON object through Moshi. fromJson collects the six
 * keys into nullable locals and uses a bit mask to record whether deadline, the only property with
 * a default, was present. If it was, the data class constructor is called directly. Otherwise the
 * synthetic defaults constructor is looked up by reflection once, cached in constructorRef and
 * called with the mask so deadline takes its default. toJson writes all six keys in declaration
 * order.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ShopProductExistModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopProductExistModel>() {
  /**
   * Indexes 0 to 5 follow declaration order, and index 5 matches the mask bit 0x20 (1 shl 5) used
   * for deadline.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id", "title",
      "icon_url", "product_type", "deadline")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val productTypeAdapter: JsonAdapter<ShopProductType> =
      moshi.adapter(ShopProductType::class.java, emptySet(), "productType")

  /**
   * Boxed Long type, so a JSON null is accepted for deadline, unlike longAdapter, which serves the
   * non-null id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "deadline")

  /**
   * Cached reflective constructor; Volatile makes the stored reference visible to other threads,
   * and a race can only repeat the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShopProductExistModel>? = null

  override fun fromJson(reader: JsonReader): ShopProductExistModel {
    var id: Long? = null
    var productId: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var productType: ShopProductType? = null
    var deadline: Long? = null
    // Starts with every bit set, meaning every defaulted parameter is still missing; clearing a
    // bit marks that parameter as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
            reader)
        4 -> productType = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "product_type", reader)
        5 -> {
          // An explicit null counts as present, so it clears the bit as well.
          deadline = nullableLongAdapter.fromJson(reader)
          // Mark the defaulted deadline as present
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with bit 5 cleared, so this holds only when the deadline key was read, even
    // if its value was null.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShopProductExistModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          productType = productType ?: throw Util.missingProperty("productType", "product_type", reader),
          deadline = deadline
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor =
        this.constructorRef ?: ShopProductExistModel::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        ShopProductType::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments mirror the properties, followed by the Int mask and a marker; a set mask bit tells
    // Kotlin to use that parameter's default, so with mask0 still -1 deadline becomes null. Absent
    // required keys still throw before the call.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        productId ?: throw Util.missingProperty("productId", "product_id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        productType ?: throw Util.missingProperty("productType", "product_type", reader),
        deadline,
        mask0,
        null
    )
  }

  /**
   * Rejects a null model; unless the writer serializes nulls, a null deadline drops its key from
   * the output.
   */
  override fun toJson(writer: JsonWriter, value_: ShopProductExistModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("product_type")
    productTypeAdapter.toJson(writer, value_.productType)
    writer.name("deadline")
    nullableLongAdapter.toJson(writer, value_.deadline)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters, plus 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShopProductExistModel").append(')') }
}
