/*
 * Reads and writes UserIdResponse as a JSON object with a single userId string, using a String
 * adapter from the Moshi instance. Reading fails if userId is missing or null and skips any other
 * name; writing always emits exactly that one name.
 */
package ir.tapsell.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * 36 is the exact length: 21 characters of prefix, 14 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserIdResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UserIdResponse {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once; if the name is repeated, the last non-null value wins.
          userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only known once endObject has run, so a missing userId is reported here through
    // missingProperty.
    return UserIdResponse(
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserIdResponse?) {
    // A null response is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
