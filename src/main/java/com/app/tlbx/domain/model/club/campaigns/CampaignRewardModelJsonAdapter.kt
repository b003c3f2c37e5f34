/*
 * Reads and writes CampaignRewardModel as a JSON object with the keys title, image and count. The
 * constructor fetches one String adapter and one Int adapter from Moshi and reuses them on every
 * call. fromJson collects the values into locals as it walks the keys, then builds the model once
 * the object closes. toJson writes the three keys back in that fixed order.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignRewardModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignRewardModel>() {
    /**
     * selectName returns a key's index in this list, so this order must match the numbered
     * branches in fromJson: title is 0, image 1 and count 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "count")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.
            adapter(
                String::class.java,
                emptySet(),
                "title",
            )

    /**
     * The boxed Integer type is requested to match the nullable Int? field.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.
            adapter(
                Int::class.javaObjectType,
                emptySet(),
                "count",
            )

    override fun fromJson(reader: JsonReader): CampaignRewardModel {
        var title: String? = null
        var image: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so {"title":"a","title":"b"}
                    // yields title b.
                    title = stringAdapter.fromJson(reader)
                }

                1 -> {
                    image = stringAdapter.fromJson(reader)
                }

                2 -> {
                    count = integerAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignRewardModel(
            title = title,
            image = image,
            count = count,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CampaignRewardModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("CampaignRewardModel").append(')')
        }
}
