/*
 * Converts ViolationSettingModel to and from a JSON object whose single known key holds a nested
 * detail object, and hands that nested value to the adapter Moshi supplies for
 * ViolationSettingDetailModel. fromJson keeps the nested value when the key matches and skips
 * every other name and value. It then builds the model with the plain constructor when the key was
 * seen, or with the cached default-filling synthetic constructor when it was not. toJson always
 * writes the one key followed by the nested value.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ViolationSettingModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViolationSettingModel>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("rules_regulations_payment_vehicle_fines_v1")


  private val nullableViolationSettingDetailModelAdapter: JsonAdapter<ViolationSettingDetailModel?>
      = moshi.adapter(ViolationSettingDetailModel::class.java, emptySet(), "rules")

  // Cached synthetic constructor that applies the Kotlin default values
  @Volatile
  private var constructorRef: Constructor<ViolationSettingModel>? = null


  override fun fromJson(reader: JsonReader): ViolationSettingModel {

    var result: ViolationSettingModel? = null


    var rules: ViolationSettingDetailModel? = null
    // A cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    reader.beginObject()

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          rules = nullableViolationSettingDetailModelAdapter.fromJson(reader)
          // With one property, assigning the cleared value directly gives the same result as
          // and-ing it into -1; a repeated key just overwrites rules.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask == 0xfffffffe.toInt()) {
      result = ViolationSettingModel(
        rules = rules
      )



    } else {
      val localConstructor: Constructor<ViolationSettingModel> = this.constructorRef
          ?: ViolationSettingModel::class.java.getDeclaredConstructor(
          ViolationSettingDetailModel::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // This is reached only when the key never appeared, so mask is still -1 and rules takes its
      // default null.
      return localConstructor.newInstance(rules, mask, null)


    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ViolationSettingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("rules_regulations_payment_vehicle_fines_v1")
    nullableViolationSettingDetailModelAdapter.toJson(writer, value_.rules)

    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter").append('(').append("ViolationSettingModel").append(')')

  }
}
