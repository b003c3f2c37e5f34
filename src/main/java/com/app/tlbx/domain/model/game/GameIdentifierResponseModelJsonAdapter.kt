/*
 * Reads and writes GameIdentifierResponseModel as a JSON object holding only "token". Unlike the
 * other model adapters here, nothing is required: a null, missing or repeated token never throws,
 * and an empty object yields a model whose token is null.
 */
package com.app.tlbx.domain.model.game

class GameIdentifierResponseModelJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<GameIdentifierResponseModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("token")
  
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")
  
  override fun toString(): kotlin.String = buildString(49) {
    append("GeneratedJsonAdapter(").append("GameIdentifierResponseModel").append(')')
  }
  
  override fun fromJson(reader: com.squareup.moshi.JsonReader): GameIdentifierResponseModel {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later "token" key overwrites an earlier one within the same object.
        0 -> token = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property check is made, because token is nullable in the model.
    return GameIdentifierResponseModel(
        token = token
    )
  }
  
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GameIdentifierResponseModel?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
