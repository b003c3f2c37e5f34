/*
 * Converts StartMissionModel to and from JSON using the keys user and mission. fromJson reads both
 * as nullable values and clears a bit in mask0 for each key it sees. It uses the direct
 * constructor when both keys were present, and otherwise the defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes both keys and passes null values
 * through to the inner adapters.
 */
package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartMissionModelJsonAdapter(moshi: Moshi) : JsonAdapter<StartMissionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "mission")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "missionId")

  @Volatile
  private var constructorRef: Constructor<StartMissionModel>? = null

  override fun fromJson(reader: JsonReader): StartMissionModel {
    var userId: String? = null
    var missionId: Int? = null
    // Bit 0 stands for userId and bit 1 for missionId; a set bit means the key was absent and the
    // default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and still counts as present. It clears the bit, and
          // the result is null either way because the default is also null.
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          missionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared. Example: with only mission in the input, mask0 is
    // 0xfffffffe and the reflective path runs with userId defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StartMissionModel(
          userId = userId,
          missionId = missionId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StartMissionModel> = this.constructorRef ?:
          StartMissionModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      return localConstructor.newInstance(
          userId,
          missionId,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartMissionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("mission")
    nullableIntAdapter.toJson(writer, value_.missionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StartMissionModel").append(')') }
}
