/*
 * Converts RalnonorCastModel to and from a JSON object with Moshi. fromJson reads keys in any
 * order into locals, skips unknown ones and builds the model once the object ends. toJson writes
 * the four names in a fixed order. The adapter fields are obtained from the Moshi instance once,
 * when this adapter is created.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RalnonorCastModel using the four keys in options, and delegates nested cast
 * objects to the Moshi adapter for RalnonorCastDetailModel.
 */
public class RalnonorCastModelJsonAdapter(moshi: Moshi) : JsonAdapter<RalnonorCastModel>() {
  /**
   * Index order matters: selectName returns 0 for cast_id through 3 for custom_role, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cast_id", "cast", "cast_role",
      "custom_role")

  /**
   * Shared by cast_id and custom_role, both plain nullable strings. The last argument only labels
   * error reports.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "castId")

  /**
   * Nested cast objects go through whatever adapter Moshi supplies for RalnonorCastDetailModel,
   * so their rules live there.
   */
  private val nullableRalnonorCastDetailModelAdapter: JsonAdapter<RalnonorCastDetailModel?> =
      moshi.adapter(RalnonorCastDetailModel::class.java, emptySet(), "cast")

  /**
   * Reads the cast_role object as a string-to-string map, which is stored in castRoleObject.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "castRoleObject")

  /**
   * A key absent from the input leaves its property null, and a repeated key keeps the value read
   * last.
   */
  public override fun fromJson(reader: JsonReader): RalnonorCastModel {
    var castId: String? = null
    var cast: RalnonorCastDetailModel? = null
    var castRoleObject: Map<String, String>? = null
    var castRole: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> castId = nullableStringAdapter.fromJson(reader)
        1 -> cast = nullableRalnonorCastDetailModelAdapter.fromJson(reader)
        2 -> castRoleObject = nullableMapOfStringStringAdapter.fromJson(reader)
        3 -> castRole = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnonorCastModel(
        castId = castId,
        cast = cast,
        castRoleObject = castRoleObject,
        castRole = castRole
    )
  }

  /**
   * Throws on a null model instead of writing JSON null. Nullable properties go to their adapters,
   * so whether a null value shows up depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RalnonorCastModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cast_id")
    nullableStringAdapter.toJson(writer, value_.castId)
    writer.name("cast")
    nullableRalnonorCastDetailModelAdapter.toJson(writer, value_.cast)
    writer.name("cast_role")
    nullableMapOfStringStringAdapter.toJson(writer, value_.castRoleObject)
    writer.name("custom_role")
    nullableStringAdapter.toJson(writer, value_.castRole)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(").append("RalnonorCastModel").append(')') }
}
