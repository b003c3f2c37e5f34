/*
 * Converts a CampaignModel to and from JSON. fromJson matches each key against options by index,
 * which fixes the when branches to the key order listed there. It collects the values in nullable
 * locals and builds the model only after endObject. Adapters are shared by type: one Long adapter
 * for the three required numbers and one String adapter for the four texts. The list adapters come
 * from the Moshi instance, so element parsing depends on whatever adapters it holds for the
 * winner, chance and reward models.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignModel>() {
  /**
   * The position of each key here is the index that selectName returns; for example "price" is 9,
   * which is why branch 9 fills price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "finish_date", "start_date",
      "winners", "user_current_chances", "rewards", "title", "image", "description", "price",
      "status")

  /**
   * A non-null Long adapter, used for id, finish_date and start_date alike.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val winnersAdapter: JsonAdapter<List<CampaignWinnerModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignWinnerModel::class.java),
      emptySet(), "winners")

  private val userCurrentChancesAdapter: JsonAdapter<List<CampaignChanceModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignChanceModel::class.java),
      emptySet(), "userCurrentChances")

  private val rewardsAdapter: JsonAdapter<List<CampaignRewardModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignRewardModel::class.java),
      emptySet(), "rewards")

  /**
   * Shared by title, image, description and status; a JSON null yields a null String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType asks for boxed Integer so that price can be null rather than a primitive int.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): CampaignModel {
    // The locals start as null so that, after the loop, null means the key never appeared or
    // carried null.
    var id: Long? = null
    var finishDate: Long? = null
    var startDate: Long? = null
    var winners: List<CampaignWinnerModel>? = null
    var userCurrentChances: List<CampaignChanceModel>? = null
    var rewards: List<CampaignRewardModel>? = null
    var title: String? = null
    var image: String? = null
    var description: String? = null
    var price: Int? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The three required Long fields reject JSON null immediately, naming both the Kotlin
        // property and the JSON key in the error.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            .also { throw it }
        1 -> finishDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishDate"
            , "finish_date", reader).also { throw it }
        2 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader).also { throw it }
        // The list and text fields accept both an absent key and JSON null, and either one leaves
        // the property null.
        3 -> winners = winnersAdapter.fromJson(reader)
        4 -> userCurrentChances = userCurrentChancesAdapter.fromJson(reader)
        5 -> rewards = rewardsAdapter.fromJson(reader)
        6 -> title = stringAdapter.fromJson(reader)
        7 -> image = stringAdapter.fromJson(reader)
        8 -> description = stringAdapter.fromJson(reader)
        9 -> price = integerAdapter.fromJson(reader)
        10 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so an object missing both id and start_date
    // reports id.
    return CampaignModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        finishDate = finishDate ?: throw Util.missingProperty("finishDate", "finish_date",
            reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        winners = winners,
        userCurrentChances = userCurrentChances,
        rewards = rewards,
        title = title,
        image = image,
        description = description,
        price = price,
        status = status
    )
  }

  /**
   * Every key is written, including those with null values; whether null entries actually show up
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CampaignModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("finish_date")
    longAdapter.toJson(writer, value_.finishDate)
    writer.name("start_date")
    longAdapter.toJson(writer, value_.startDate)
    writer.name("winners")
    winnersAdapter.toJson(writer, value_.winners)
    writer.name("user_current_chances")
    userCurrentChancesAdapter.toJson(writer, value_.userCurrentChances)
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    integerAdapter.toJson(writer, value_.price)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 35 equals the length of "GeneratedJsonAdapter(CampaignModel)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CampaignModel").append(')')
    }
}
