/*
 * Converts ViolationInquiryHistoryMainModel to and from a JSON object with the keys count, next,
 * previous and results. Moshi supplies three delegate adapters: one for a nullable Int, one String
 * adapter shared by next and previous, and one for a List of ViolationInquiryHistoryModel whose
 * elements go through that model's adapter. fromJson clears one mask0 bit for each key it meets
 * and uses the plain constructor only when all four keys appeared. Otherwise, a cached reflective
 * constructor applies the defaults. toJson writes the four keys in declaration order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ViolationInquiryHistoryMainModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViolationInquiryHistoryMainModel>() {
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ViolationInquiryHistoryMainModel").append(')')
   }

  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi picks a collection adapter for
   * ViolationInquiryHistoryModel instead of one for a raw List.
   */
  private val resultsAdapter: JsonAdapter<List<ViolationInquiryHistoryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ViolationInquiryHistoryModel::class.java), emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<ViolationInquiryHistoryMainModel>? = null

  public override fun fromJson(reader: JsonReader): ViolationInquiryHistoryMainModel {
    var result: ViolationInquiryHistoryMainModel? = null
    var mask0 = -1
    reader.beginObject()
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<ViolationInquiryHistoryModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = countAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          next = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          previous = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          results = resultsAdapter.fromJson(reader)
          mask0 = mask0 and (0x8).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For example, JSON with only count and results
    // clears bits 0 and 3 of -1, giving 0xfffffff6, so next and previous come from their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      result = ViolationInquiryHistoryMainModel(
        count = count,
        next = next,
        previous = previous,
        results = results
      )
    } else {
      // The parameter types must follow the primary constructor's order, followed by the Int mask
      // and the marker type, or the lookup throws NoSuchMethodException.
      val localConstructor: Constructor<ViolationInquiryHistoryMainModel> = this.constructorRef ?:
          ViolationInquiryHistoryMainModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(count, next, previous, results, mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: ViolationInquiryHistoryMainModel?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("next")
    stringAdapter.toJson(writer, value.next)
    writer.name("previous")
    stringAdapter.toJson(writer, value.previous)
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
