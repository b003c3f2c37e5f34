/*
 * Converts ViolationInquiryEditBodyModel to and from a JSON object with the single key title,
 * which maps to the vehicle property. fromJson reads title through the String adapter, skips other
 * keys and tracks whether title was present in mask0. An object without title takes the reflective
 * path, so vehicle receives its declared default. toJson requires a non-null model and writes
 * title inside one object.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ViolationInquiryEditBodyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViolationInquiryEditBodyModel>() {
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ViolationInquiryEditBodyModel").append(')')
   }

  private val options: JsonReader.Options = JsonReader.Options.of("title")

  /**
   * The third argument is the Kotlin property name vehicle, while options holds the JSON key
   * title.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vehicle")

  @Volatile
  private var constructorRef: Constructor<ViolationInquiryEditBodyModel>? = null

  public override fun fromJson(reader: JsonReader): ViolationInquiryEditBodyModel {
    var result: ViolationInquiryEditBodyModel? = null
    var mask0 = -1
    reader.beginObject()
    var vehicle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vehicle = titleAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      result = ViolationInquiryEditBodyModel(
        vehicle = vehicle
      )
    } else {
      // This branch runs only when title is absent. The constructor found here is stored in
      // constructorRef, so later calls skip the reflective search.
      val localConstructor: Constructor<ViolationInquiryEditBodyModel> = this.constructorRef ?:
          ViolationInquiryEditBodyModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(vehicle, mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: ViolationInquiryEditBodyModel?): Unit {
    // A null model is rejected rather than written as JSON null. Callers that want null output
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.vehicle)
    writer.endObject()
  }
}
