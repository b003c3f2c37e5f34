/*
 * Converts between JSON objects and AiBotSessionModel. fromJson reads keys in any order, matches
 * each against options, reads the value with the string or long adapter and then builds the model.
 * toJson writes the same five snake_case keys in a fixed order. Both delegate adapters are taken
 * from Moshi once when the adapter is built.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiBotSessionModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotSessionModel>() {

    /**
     * Each index here must match its branch in fromJson, for example 3 is start_date and is read
     * as a Long.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "bot_id",
        "start_date",
        "date_text"
    )


    /**
     * One instance serves all four string fields: id, title, bot_id and date_text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )


    /**
     * The boxed Long type lets start_date be null in both directions.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startDate"
    )

    override fun fromJson(reader: JsonReader): AiBotSessionModel {
        // Any key that is absent stays null in the result; a repeated key keeps its last value.
        var id: String? = null
        var title: String? = null
        var botId: String? = null
        var startDate: Long? = null
        var dateText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> botId = stringAdapter.fromJson(reader)
                3 -> startDate = longAdapter.fromJson(reader)
                4 -> dateText = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AiBotSessionModel(
            id = id,
            title = title,
            botId = botId,
            startDate = startDate,
            dateText = dateText
        )
    }

    override fun toJson(writer: JsonWriter, value: AiBotSessionModel?) {
        // A null model is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("bot_id")
        stringAdapter.toJson(writer, value.botId)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("date_text")
        stringAdapter.toJson(writer, value.dateText)

        writer.endObject()
    }

    /**
     * Sizes the builder to the exact text length, 39 characters for this class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AiBotSessionModel)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("AiBotSessionModel").append(')')
            .toString()
    }
}
