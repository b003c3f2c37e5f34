/*
 * Reads and writes HealthProfileResponseModel as a JSON object with count, next, previous and
 * results keys. Unlike the request adapter, nothing here is required. Each local stays null unless
 * its key is present, and nothing throws for an absent key or a JSON null. The profile list is
 * delegated to whatever adapter Moshi supplies for List<HealthProfileModel>.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HealthProfileResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProfileResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a null count can be carried rather
     * than forced into a primitive.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * Types.newParameterizedType keeps the element type, so each entry of results is parsed as a
     * HealthProfileModel rather than as a raw map.
     */
    private val profilesListAdapter: JsonAdapter<List<HealthProfileModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HealthProfileModel::class.java),
        emptySet(), "profilesList")

    public override fun fromJson(reader: JsonReader): HealthProfileResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var profilesList: List<HealthProfileModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here just leaves the field null; a repeated key replaces the earlier
                // value.
                0 -> count = countAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> profilesList = profilesListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HealthProfileResponseModel(
            count = count,
            next = next,
            previous = previous,
            profilesList = profilesList,
        )
    }

    /**
     * Writes all four keys in a fixed order and passes null fields straight to the delegate
     * adapters.
     */
    public override fun toJson(writer: JsonWriter, value: HealthProfileResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        profilesListAdapter.toJson(writer, value.profilesList)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HealthProfileResponseModel")
        append(')')
    }
}
