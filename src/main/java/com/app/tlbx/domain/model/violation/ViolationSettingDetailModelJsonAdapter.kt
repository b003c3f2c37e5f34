/*
 * Reads and writes ViolationSettingDetailModel as a JSON object with the keys "description" and
 * "amount", using Moshi's nullable String and Long adapters for the values. fromJson reads the
 * object once, stores each known value and clears that property's bit in a mask. It then picks a
 * constructor: the plain one when both keys appeared, or otherwise a reflected synthetic
 * constructor that fills absent properties with their defaults. The reflected constructor is
 * cached in constructorRef after the first lookup, and toJson emits both keys in a fixed order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ViolationSettingDetailModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViolationSettingDetailModel>() {

  /**
   * The index order here is what selectName returns, so 0 means description and 1 means amount in
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "amount")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")


  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  // Cached synthetic constructor that applies the Kotlin default values
  @Volatile
  private var constructorRef: Constructor<ViolationSettingDetailModel>? = null


  override fun fromJson(reader: JsonReader): ViolationSettingDetailModel {

    var result: ViolationSettingDetailModel? = null


    var description: String? = null
    var amount: Long? = null
    // A cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    reader.beginObject()

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          amount = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Names outside options are consumed together with their values, so extra fields in the
          // JSON are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Starting from -1, clearing bit 0 and bit 1 leaves 0xfffffffc, so only an object holding both
    // keys reaches the plain constructor; an explicit null still counts as present.
    if (mask == 0xfffffffc.toInt()) {
      result = ViolationSettingDetailModel(
        description = description,
        amount = amount
      )



    } else {
      val localConstructor: Constructor<ViolationSettingDetailModel> = this.constructorRef
          ?: ViolationSettingDetailModel::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the synthetic constructor which arguments to replace with defaults: for
      // {"amount": 5} the mask is 0xfffffffd, so description takes its default null. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(description, amount, mask, null)


    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ViolationSettingDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter").append('(').append("ViolationSettingDetailModel").append(')')

  }
}
