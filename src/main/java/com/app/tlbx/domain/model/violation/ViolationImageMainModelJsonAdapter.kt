/*
 * Converts ViolationImageMainModel to and from a JSON object with the keys id, plate_image and
 * vehicle_image. fromJson reads each known key into a local variable, clears that key's bit in
 * mask0 and skips any unknown key. The mask then decides whether the plain constructor runs or the
 * reflective default-arguments constructor fills in the fields that were absent. toJson writes all
 * three keys in a fixed order. The reflective constructor is cached in constructorRef after the
 * first lookup and reused on later calls.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ViolationImageMainModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViolationImageMainModel>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ViolationImageMainModel").append(')')
   }

  /**
   * The index order here matches the when branches in fromJson: 0 is id, 1 is plate_image and 2 is
   * vehicle_image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "plate_image",
      "vehicle_image")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val plateImageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "plateImage")

  @Volatile
  private var constructorRef: Constructor<ViolationImageMainModel>? = null

  public override fun fromJson(reader: JsonReader): ViolationImageMainModel {
    var result: ViolationImageMainModel? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when id, plate_image and
    // vehicle_image appear. For example, JSON with only id leaves the mask at 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    var id: Long? = null
    var plateImage: String? = null
    var vehicleImage: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          plateImage = plateImageAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          vehicleImage = plateImageAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys were seen, the mask is 0xfffffff8, so every argument is known and no
    // default is needed.
    if (mask0 == 0xfffffff8.toInt()) {
      result = ViolationImageMainModel(
        id = id,
        plateImage = plateImage,
        vehicleImage = vehicleImage
      )
    } else {
      val localConstructor: Constructor<ViolationImageMainModel> = this.constructorRef ?:
          ViolationImageMainModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also(
          {
        this.constructorRef = it
      })
      result = localConstructor.newInstance(id, plateImage, vehicleImage, mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: ViolationImageMainModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("plate_image")
    plateImageAdapter.toJson(writer, value.plateImage)
    writer.name("vehicle_image")
    plateImageAdapter.toJson(writer, value.vehicleImage)
    writer.endObject()
  }
}
