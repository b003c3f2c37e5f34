/*
 * Converts AiBotModel to and from JSON with Moshi's streaming reader and writer. The constructor
 * looks up one delegate adapter per property type, and both directions share them. fromJson
 * matches each key against a fixed options table and hands the value to the matching delegate.
 * toJson writes every key in a fixed order through the same delegates.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AiBotModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiBotModel>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson rely on it. For example, "cost_per_text" sits at index 9 and lands in costPerText.
     * Reordering or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "message_type", "instructions", "description", "avatar", "category", "cover",
            "cost_per_image", "cost_per_text", "free_messages_per_day",
            "free_messages_display", "enabled", "welcome_message", "assistants", "badge")

    /**
     * One String adapter serves all eleven string properties; the last argument only labels the
     * lookup and does not tie the adapter to id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Float so the value can be null; both cost fields share
     * this adapter.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "costPerImage")

    /**
     * Boxed Integer, so the daily free-message count can stay null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "freeMessagePerDay")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    /**
     * Built from the parameterized List<AiBotAssistantModel> type, so each element goes through
     * Moshi's adapter for AiBotAssistantModel.
     */
    private val assistantsAdapter: JsonAdapter<List<AiBotAssistantModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AiBotAssistantModel::class.java), emptySet(), "assistants")

    /**
     * Every local starts null and is overwritten only when its key appears. An absent key
     * therefore yields a null property, and a repeated key keeps the last value read. A new
     * AiBotModel is returned unless the reader or a delegate throws.
     */
    public override fun fromJson(reader: JsonReader): AiBotModel? {
        var id: String? = null
        var name: String? = null
        var messageType: String? = null
        var instructions: String? = null
        var description: String? = null
        var avatar: String? = null
        var category: String? = null
        var cover: String? = null
        var costPerImage: Float? = null
        var costPerText: Float? = null
        var freeMessagePerDay: Int? = null
        var freeMessageDisplay: String? = null
        var enabled: Boolean? = null
        var welcomeMessage: String? = null
        var assistants: List<AiBotAssistantModel>? = null
        var badge: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches an entry in options, selectName consumes it and returns its
            // index; otherwise it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                }

                2 -> {
                    messageType = stringAdapter.fromJson(reader)
                }

                3 -> {
                    instructions = stringAdapter.fromJson(reader)
                }

                4 -> {
                    description = stringAdapter.fromJson(reader)
                }

                5 -> {
                    avatar = stringAdapter.fromJson(reader)
                }

                6 -> {
                    category = stringAdapter.fromJson(reader)
                }

                7 -> {
                    cover = stringAdapter.fromJson(reader)
                }

                8 -> {
                    costPerImage = floatAdapter.fromJson(reader)
                }

                9 -> {
                    costPerText = floatAdapter.fromJson(reader)
                }

                10 -> {
                    freeMessagePerDay = integerAdapter.fromJson(reader)
                }

                11 -> {
                    freeMessageDisplay = stringAdapter.fromJson(reader)
                }

                12 -> {
                    enabled = booleanAdapter.fromJson(reader)
                }

                13 -> {
                    welcomeMessage = stringAdapter.fromJson(reader)
                }

                14 -> {
                    assistants = assistantsAdapter.fromJson(reader)
                }

                15 -> {
                    badge = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is dropped. Its name must be skipped first because selectName
                    // left it unread, then its whole value is skipped, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments fill all sixteen properties, so the default on badge in AiBotModel is
        // never used on this path.
        return AiBotModel(
                id = id,
                name = name,
                messageType = messageType,
                instructions = instructions,
                description = description,
                avatar = avatar,
                category = category,
                cover = cover,
                costPerImage = costPerImage,
                costPerText = costPerText,
                freeMessagePerDay = freeMessagePerDay,
                freeMessageDisplay = freeMessageDisplay,
                enabled = enabled,
                welcomeMessage = welcomeMessage,
                assistants = assistants,
                badge = badge,
                )
    }

    /**
     * Writes one AiBotModel as a JSON object. A null value has to be handled by wrapping this
     * adapter with nullSafe(); otherwise this method throws.
     */
    public override fun toJson(writer: JsonWriter, value_: AiBotModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when null, so the output always carries all sixteen keys
        // (whether nulls appear depends on the writer's serializeNulls setting).
        writer.beginObject()
        // These key strings must match the options list above, or a written object will not read
        // back into the same properties.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("message_type")
        stringAdapter.toJson(writer, value_.messageType)
        writer.name("instructions")
        stringAdapter.toJson(writer, value_.instructions)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("cost_per_image")
        floatAdapter.toJson(writer, value_.costPerImage)
        writer.name("cost_per_text")
        floatAdapter.toJson(writer, value_.costPerText)
        writer.name("free_messages_per_day")
        integerAdapter.toJson(writer, value_.freeMessagePerDay)
        writer.name("free_messages_display")
        stringAdapter.toJson(writer, value_.freeMessageDisplay)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("welcome_message")
        stringAdapter.toJson(writer, value_.welcomeMessage)
        writer.name("assistants")
        assistantsAdapter.toJson(writer, value_.assistants)
        writer.name("badge")
        stringAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }

    /**
     * The capacity of 32 fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 10 for
     * "AiBotModel" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AiBotModel").append(')')
    }
}
