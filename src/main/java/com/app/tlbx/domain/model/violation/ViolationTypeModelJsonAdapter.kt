/*
 * Maps ViolationTypeModel to and from a JSON object with the keys count, next, previous and
 * results. Values are decoded by Moshi adapters for a nullable Int, a String shared by next and
 * previous, and a List of ViolationInquiryTypeModel built as a parameterized type. fromJson
 * records which keys appeared by clearing one mask bit per property, in the order of the options
 * list. It uses the plain constructor only when all four keys appeared, and otherwise the cached
 * synthetic constructor that applies defaults for set bits. toJson writes all four keys in the
 * same order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ViolationTypeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViolationTypeModel>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("count", "next", "previous", "results")


  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")


  /**
   * The element type has to be given through Types.newParameterizedType, since List::class.java
   * alone carries no element type.
   */
  private val nullableListOfViolationInquiryTypeModelAdapter:
      JsonAdapter<List<ViolationInquiryTypeModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ViolationInquiryTypeModel::class.java), emptySet(), "results")

  // Cached synthetic constructor that applies the Kotlin default values
  @Volatile
  private var constructorRef: Constructor<ViolationTypeModel>? = null


  override fun fromJson(reader: JsonReader): ViolationTypeModel {

    var result: ViolationTypeModel? = null


    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<ViolationInquiryTypeModel>? = null
    // A cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    reader.beginObject()

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          results = nullableListOfViolationInquiryTypeModelAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Clearing bits 0 to 3 from -1 leaves 0xfffffff0; any missing key keeps its bit set and sends
    // the call to the synthetic constructor.
    if (mask == 0xfffffff0.toInt()) {
      result = ViolationTypeModel(
        count = count,
        next = next,
        previous = previous,
        results = results
      )



    } else {
      val localConstructor: Constructor<ViolationTypeModel> = this.constructorRef
          ?: ViolationTypeModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"count": 3, "results": []} clears bits 0 and 3, leaving 0xfffffff6, so next
      // and previous receive their default null.
      return localConstructor.newInstance(count, next, previous, results, mask, null)


    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ViolationTypeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)

    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)

    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)

    writer.name("results")
    nullableListOfViolationInquiryTypeModelAdapter.toJson(writer, value_.results)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter").append('(').append("ViolationTypeModel").append(')')

  }
}
