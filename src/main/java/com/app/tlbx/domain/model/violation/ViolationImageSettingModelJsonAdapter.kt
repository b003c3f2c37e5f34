/*
 * Converts ViolationImageSettingModel to and from a JSON object whose only key is
 * rules_regulations_payment_fines_image_v1, and hands the nested value to Moshi's adapter for
 * ViolationSettingDetailModel. fromJson skips unrecognised keys and records in mask0 whether the
 * key appeared. When it did not, the Kotlin default-arguments constructor is found by reflection,
 * cached in constructorRef and called, so rules takes its declared default.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ViolationImageSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViolationImageSettingModel>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ViolationImageSettingModel").append(')')
   }

  private val options: JsonReader.Options =
      JsonReader.Options.of("rules_regulations_payment_fines_image_v1")

  private val rulesAdapter: JsonAdapter<ViolationSettingDetailModel?> =
      moshi.adapter(ViolationSettingDetailModel::class.java, emptySet(), "rules")

  @Volatile
  private var constructorRef: Constructor<ViolationImageSettingModel>? = null

  public override fun fromJson(reader: JsonReader): ViolationImageSettingModel {
    var result: ViolationImageSettingModel? = null
    var mask0 = -1
    reader.beginObject()
    var rules: ViolationSettingDetailModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rules = rulesAdapter.fromJson(reader)
          // With only one property, the mask is set outright: clearing bit 0 of -1 gives
          // 0xfffffffe. This happens even when the value read is null.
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
      result = ViolationImageSettingModel(
        rules = rules
      )
    } else {
      val localConstructor: Constructor<ViolationImageSettingModel> = this.constructorRef ?:
          ViolationImageSettingModel::class.java.getDeclaredConstructor(ViolationSettingDetailModel::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passes the mask unchanged, still -1 here, so the constructor applies the default for
      // rules. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(rules, mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: ViolationImageSettingModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules_regulations_payment_fines_image_v1")
    rulesAdapter.toJson(writer, value.rules)
    writer.endObject()
  }
}
