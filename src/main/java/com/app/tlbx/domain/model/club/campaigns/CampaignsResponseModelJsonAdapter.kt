/*
 * Reads and writes CampaignsResponseModel, a JSON object that carries a count, two strings and a
 * results list of campaigns. Adapters for Int, String and List<CampaignModel> are fetched from
 * Moshi once in the constructor. fromJson gathers values in locals while walking the keys, then
 * builds the model after the object ends. toJson writes the four keys back in order.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CampaignsResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignsResponseModel>() {
    /**
     * Index 3 is the JSON key results, which fills the campaignItemList property, so the JSON name
     * and the Kotlin name differ here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "previous", "results")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.
            adapter(
                Int::class.javaObjectType,
                emptySet(),
                "count",
            )

    /**
     * Used for both next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.
            adapter(
                String::class.java,
                emptySet(),
                "next",
            )

    /**
     * List::class.java alone would lose the element type, so the parameterized List<CampaignModel>
     * type is built for the collection lookup.
     */
    private val campaignItemListAdapter: JsonAdapter<List<CampaignModel>?> =
        moshi.
            adapter(
                Types.newParameterizedType(
                    List::class.java,
                    CampaignModel::class.java,
                ),
                emptySet(),
                "campaignItemList",
            )

    override fun fromJson(reader: JsonReader): CampaignsResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var campaignItemList: List<CampaignModel>? = null
        // beginObject fails unless the next token opens an object, so a top-level array or null is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = integerAdapter.fromJson(reader)
                }

                1 -> {
                    next = stringAdapter.fromJson(reader)
                }

                2 -> {
                    previous = stringAdapter.fromJson(reader)
                }

                3 -> {
                    campaignItemList = campaignItemListAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject()
        return CampaignsResponseModel(
            count = count,
            next = next,
            previous = previous,
            campaignItemList = campaignItemList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CampaignsResponseModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        // The list is written under results rather than the property name, so fromJson reads this
        // output back into campaignItemList.
        writer.name("results")
        campaignItemListAdapter.toJson(writer, value.campaignItemList)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("CampaignsResponseModel").append(')')
        }
}
