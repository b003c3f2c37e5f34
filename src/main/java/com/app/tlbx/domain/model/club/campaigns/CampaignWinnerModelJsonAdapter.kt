/*
 * Reads and writes CampaignWinnerModel as a JSON object with five keys, one of which holds a
 * nested reward object. The constructor looks up a String adapter, an Int adapter and a reward
 * adapter from Moshi once. fromJson fills locals as keys appear and builds the model after the
 * closing brace, so absent keys stay null and input key order does not matter. toJson writes all
 * five keys in a fixed order.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignWinnerModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignWinnerModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "mobile", "order", "participation_id", "reward")

    /**
     * One String adapter serves both image and mobile, even though it is requested under the name
     * image.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.
            adapter(
                String::class.java,
                emptySet(),
                "image",
            )

    /**
     * Shared by order and participation_id.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.
            adapter(
                Int::class.javaObjectType,
                emptySet(),
                "order",
            )

    private val rewardAdapter: JsonAdapter<CampaignRewardModel?> =
        moshi.
            adapter(
                CampaignRewardModel::class.java,
                emptySet(),
                "reward",
            )

    override fun fromJson(reader: JsonReader): CampaignWinnerModel {
        var image: String? = null
        var mobile: String? = null
        var order: Int? = null
        var participationId: Int? = null
        var reward: CampaignRewardModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = stringAdapter.fromJson(reader)
                }

                1 -> {
                    mobile = stringAdapter.fromJson(reader)
                }

                2 -> {
                    order = integerAdapter.fromJson(reader)
                }

                3 -> {
                    participationId = integerAdapter.fromJson(reader)
                }

                4 -> {
                    // The reward adapter consumes the whole nested object, including its closing
                    // brace, so the loop resumes at the next winner key.
                    reward = rewardAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped together with its value; skipValue also passes
                    // over nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignWinnerModel(
            image = image,
            mobile = mobile,
            order = order,
            participationId = participationId,
            reward = reward,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CampaignWinnerModel?,
    ) {
        if (value == null) {
            // Only a null root value is rejected here; null fields inside a non-null winner still
            // go to their field adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("order")
        integerAdapter.toJson(writer, value.order)
        writer.name("participation_id")
        integerAdapter.toJson(writer, value.participationId)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("CampaignWinnerModel").append(')')
        }
}
