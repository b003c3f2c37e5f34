/*
 * Converts AiBotAssistantModel to and from a JSON object keyed by the model's @Json names.
 * fromJson walks the object once and sends each known key to a shared String, Float or Int
 * adapter. Unknown keys are skipped, and the ten collected values are passed straight to the
 * constructor. toJson writes the same ten keys in a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiBotAssistantModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotAssistantModel>() {
  /**
   * selectName returns the index of a name in this list, and fromJson's when branches depend on
   * these exact positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "nickname",
      "message_type", "avatar", "cost_per_image", "cost_per_text", "free_messages_per_day",
      "free_messages_display", "welcome_message")

  /**
   * One adapter is shared by all six String fields, and the trailing argument only names a
   * property for the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Float type lets both cost fields take a nullable value, and one adapter serves both.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "costPerImage")

  /**
   * The boxed Int type matches the nullable freeMessagePerDay property.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "freeMessagePerDay")

  /**
   * Every property is nullable, so a missing key simply leaves its variable null and no default
   * mask or reflective constructor is needed.
   */
  override fun fromJson(reader: JsonReader): AiBotAssistantModel {
    var id: String? = null
    var name: String? = null
    var nickname: String? = null
    var messageType: String? = null
    var avatar: String? = null
    var costPerImage: Float? = null
    var costPerText: Float? = null
    var freeMessagePerDay: Int? = null
    var freeMessageDisplay: String? = null
    var welcomeMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the name is not in options, and both the name and its whole value are
      // skipped so reading stays in step.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // When a key appears twice, the later value replaces the earlier one.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> nickname = stringAdapter.fromJson(reader)
        3 -> messageType = stringAdapter.fromJson(reader)
        4 -> avatar = stringAdapter.fromJson(reader)
        5 -> costPerImage = floatAdapter.fromJson(reader)
        6 -> costPerText = floatAdapter.fromJson(reader)
        7 -> freeMessagePerDay = integerAdapter.fromJson(reader)
        8 -> freeMessageDisplay = stringAdapter.fromJson(reader)
        9 -> welcomeMessage = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AiBotAssistantModel(
        id = id,
        name = name,
        nickname = nickname,
        messageType = messageType,
        avatar = avatar,
        costPerImage = costPerImage,
        costPerText = costPerText,
        freeMessagePerDay = freeMessagePerDay,
        freeMessageDisplay = freeMessageDisplay,
        welcomeMessage = welcomeMessage
    )
  }

  /**
   * Throws on a null model rather than writing a JSON null, because null handling is left to a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: AiBotAssistantModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("message_type")
    stringAdapter.toJson(writer, value.messageType)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("cost_per_image")
    // Both cost fields are written with the Float adapter, so the numbers keep Float precision.
    floatAdapter.toJson(writer, value.costPerImage)
    writer.name("cost_per_text")
    floatAdapter.toJson(writer, value.costPerText)
    writer.name("free_messages_per_day")
    integerAdapter.toJson(writer, value.freeMessagePerDay)
    writer.name("free_messages_display")
    stringAdapter.toJson(writer, value.freeMessageDisplay)
    writer.name("welcome_message")
    stringAdapter.toJson(writer, value.welcomeMessage)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of the result: 21 for the prefix, 19 for the model name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AiBotAssistantModel").append(')') }
}
