/*
 * Converts AiSessionImageMessageModel to and from a JSON object with the keys session_id, bot_id
 * and task_id, all read and written through one nullable String adapter. fromJson accepts keys in
 * any order, skips unknown ones and leaves missing ones null. toJson always writes the three keys
 * in the same order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiSessionImageMessageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiSessionImageMessageModel>() {
    /**
     * Each name's index is the branch number in fromJson's when: 0 for sessionId, 1 for botId and
     * 2 for taskId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "bot_id",
        "task_id")

    /**
     * The single nullable String adapter is shared by all three properties, so a JSON null decodes
     * to null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    public override fun fromJson(reader: JsonReader): AiSessionImageMessageModel {
        var sessionId: String? = null
        var botId: String? = null
        var taskId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options gives -1, and both its name and value are skipped so
                    // the loop can continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader)
                1 -> botId = stringAdapter.fromJson(reader)
                2 -> taskId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Properties whose keys never appeared stay null, and a repeated key keeps its last value.
        return AiSessionImageMessageModel(
            sessionId = sessionId,
            botId = botId,
            taskId = taskId
        )
    }

    public override fun toJson(writer: JsonWriter, value: AiSessionImageMessageModel?) {
        // A null model is rejected; wrapping the adapter with nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("bot_id")
        stringAdapter.toJson(writer, value.botId)
        writer.name("task_id")
        stringAdapter.toJson(writer, value.taskId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AiSessionImageMessageModel").append(')')
        }
}
