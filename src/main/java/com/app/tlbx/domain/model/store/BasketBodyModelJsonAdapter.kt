/*
 * Converts BasketBodyModel to and from a JSON object with Moshi. fromJson records in a bitmask
 * which defaulted parameters, variant_id and count, appeared. If both did, it builds the model
 * with the normal constructor. Otherwise it uses Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef, so absent ones get their declared defaults. toJson
 * writes all four keys regardless.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [BasketBodyModel] with Moshi.
 */
public class BasketBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<BasketBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session", "product_id",
      "variant_id", "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "session")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<BasketBodyModel>? = null

  public override fun fromJson(reader: JsonReader): BasketBodyModel {
    // Bits are cleared for each defaulted parameter that was present in the JSON
    var mask0 = -1
    var session: String? = null
    var productId: String? = null
    var variantId: String? = null
    var count: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> session = stringAdapter.fromJson(reader)
        1 -> productId = stringAdapter.fromJson(reader)
        2 -> {
          variantId = stringAdapter.fromJson(reader)
          // Bit 2 matches variantId's position among the constructor parameters and bit 3 matches
          // count's. session and productId have no defaults, so their bits 0 and 1 are never
          // cleared.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          count = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared. For example, JSON with count but no variant_id
    // leaves mask0 at 0xfffffff7, with bit 2 still set, so the reflective path fills variantId
    // with its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BasketBodyModel(
          session = session,
          productId = productId,
          variantId = variantId,
          count = count
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BasketBodyModel> = this.constructorRef
          ?: BasketBodyModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments are the four values, the mask telling which parameters take their defaults, and
      // null for the marker parameter that only sets this constructor's signature apart.
      return localConstructor.newInstance(
          session,
          productId,
          variantId,
          count,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BasketBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("variant_id")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("count")
    longAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BasketBodyModel").append(')') }
}
