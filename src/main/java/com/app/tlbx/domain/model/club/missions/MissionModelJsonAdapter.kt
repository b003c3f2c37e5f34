/*
 * Converts MissionModel to and from a JSON object of 25 keys, of which only id and title are
 * required. fromJson walks the object once and matches each key to its position in options. It
 * stores each value in a local nullable through the adapter for that type, then builds the model
 * after endObject. toJson writes all 25 keys in options order. Four keys differ from the
 * properties they fill: end, description, stages and timeout feed mEnd, desc, missionStages and
 * mTimeout.
 */
package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for MissionModel (MissionResponseModel's adapter and the mission calls read missions through it).
 */
@Suppress("NAME_SHADOWING")
class MissionModelJsonAdapter(moshi: Moshi) : JsonAdapter<MissionModel>() {
  /**
   * Each key's position is its branch number in fromJson: id is 0, point is 11, stages is 21 and
   * result is 24. Inserting a key here means renumbering every later branch to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "event", "icon_url", "reward_type", "reward", "reward_title_url", "reward_url", "reward_description", "link_title", "link_url", "point", "cost", "end", "duration_days", "duration_hours", "count", "type", "description", "detail", "is_ordered", "stages", "situation", "timeout", "result")

  /**
   * Used only for the required id. point, cost, duration_days, duration_hours and count use
   * nullableIntAdapter instead, which is built on the boxed Integer type so it accepts JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * Used only for the required title. The optional text keys share nullableStringAdapter, which
   * comes from the same String lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "event")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "point")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOrdered")
  /**
   * Decodes the stages array element by element with the adapter Moshi resolves for
   * MissionStageModel. A JSON null gives a null list rather than an empty one.
   */
  private val nullableListOfMissionStageModelAdapter: JsonAdapter<List<MissionStageModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MissionStageModel::class.java), emptySet(), "missionStages")
  /**
   * Decodes situation with whatever adapter the Moshi instance resolves for MissionSituation.
   */
  private val nullableMissionSituationAdapter: JsonAdapter<MissionSituation?> = moshi.adapter(MissionSituation::class.java, emptySet(), "situation")

  /**
   * This is fixed text, unlike the sibling adapters, which build the same form with buildString.
   */
  override fun toString(): String = "GeneratedJsonAdapter(MissionModel)"

  override fun fromJson(reader: JsonReader): MissionModel {
    var id: Int? = null
    var title: String? = null
    var event: String? = null
    var iconUrl: String? = null
    var rewardType: String? = null
    var reward: String? = null
    var rewardTitleUrl: String? = null
    var rewardUrl: String? = null
    var rewardDescription: String? = null
    var linkTitle: String? = null
    var linkUrl: String? = null
    var point: Int? = null
    var cost: Int? = null
    var mEnd: String? = null
    var durationDays: Int? = null
    var durationHours: Int? = null
    var count: Int? = null
    var type: String? = null
    var desc: String? = null
    var detail: String? = null
    var isOrdered: Boolean? = null
    var missionStages: List<MissionStageModel>? = null
    var situation: MissionSituation? = null
    var mTimeout: String? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value, because each branch simply
      // reassigns the local.
      when (reader.selectName(options)) {
        // A JSON null under id or title throws here at once through unexpectedNull. An absent key
        // is caught later, after endObject, by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // For the 23 optional keys, an absent key and an explicit null both leave the local null,
        // so the model cannot tell them apart.
        2 -> event = nullableStringAdapter.fromJson(reader)
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        4 -> rewardType = nullableStringAdapter.fromJson(reader)
        5 -> reward = nullableStringAdapter.fromJson(reader)
        6 -> rewardTitleUrl = nullableStringAdapter.fromJson(reader)
        7 -> rewardUrl = nullableStringAdapter.fromJson(reader)
        8 -> rewardDescription = nullableStringAdapter.fromJson(reader)
        9 -> linkTitle = nullableStringAdapter.fromJson(reader)
        10 -> linkUrl = nullableStringAdapter.fromJson(reader)
        11 -> point = nullableIntAdapter.fromJson(reader)
        12 -> cost = nullableIntAdapter.fromJson(reader)
        // The JSON key end fills mEnd. From here on, description also fills desc, stages fills
        // missionStages and timeout fills mTimeout, and toJson maps them back the same way.
        13 -> mEnd = nullableStringAdapter.fromJson(reader)
        14 -> durationDays = nullableIntAdapter.fromJson(reader)
        15 -> durationHours = nullableIntAdapter.fromJson(reader)
        16 -> count = nullableIntAdapter.fromJson(reader)
        17 -> type = nullableStringAdapter.fromJson(reader)
        18 -> desc = nullableStringAdapter.fromJson(reader)
        19 -> detail = nullableStringAdapter.fromJson(reader)
        20 -> isOrdered = nullableBooleanAdapter.fromJson(reader)
        21 -> missionStages = nullableListOfMissionStageModelAdapter.fromJson(reader)
        22 -> situation = nullableMissionSituationAdapter.fromJson(reader)
        23 -> mTimeout = nullableStringAdapter.fromJson(reader)
        24 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and title are checked. For example, {"id":3,"title":"x"} yields a model whose other
    // 23 fields are all null.
    return MissionModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        event = event,
        iconUrl = iconUrl,
        rewardType = rewardType,
        reward = reward,
        rewardTitleUrl = rewardTitleUrl,
        rewardUrl = rewardUrl,
        rewardDescription = rewardDescription,
        linkTitle = linkTitle,
        linkUrl = linkUrl,
        point = point,
        cost = cost,
        mEnd = mEnd,
        durationDays = durationDays,
        durationHours = durationHours,
        count = count,
        type = type,
        desc = desc,
        detail = detail,
        isOrdered = isOrdered,
        missionStages = missionStages,
        situation = situation,
        mTimeout = mTimeout,
        result = result
    )
  }

  /**
   * A null model throws. Wrap the adapter in nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: MissionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("reward_type")
    nullableStringAdapter.toJson(writer, value_.rewardType)
    writer.name("reward")
    nullableStringAdapter.toJson(writer, value_.reward)
    writer.name("reward_title_url")
    nullableStringAdapter.toJson(writer, value_.rewardTitleUrl)
    writer.name("reward_url")
    nullableStringAdapter.toJson(writer, value_.rewardUrl)
    writer.name("reward_description")
    nullableStringAdapter.toJson(writer, value_.rewardDescription)
    writer.name("link_title")
    nullableStringAdapter.toJson(writer, value_.linkTitle)
    writer.name("link_url")
    nullableStringAdapter.toJson(writer, value_.linkUrl)
    writer.name("point")
    // Optional values that are null go to the writer as null. Whether their key then appears
    // depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.point)
    writer.name("cost")
    nullableIntAdapter.toJson(writer, value_.cost)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.mEnd)
    writer.name("duration_days")
    nullableIntAdapter.toJson(writer, value_.durationDays)
    writer.name("duration_hours")
    nullableIntAdapter.toJson(writer, value_.durationHours)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("is_ordered")
    nullableBooleanAdapter.toJson(writer, value_.isOrdered)
    writer.name("stages")
    nullableListOfMissionStageModelAdapter.toJson(writer, value_.missionStages)
    writer.name("situation")
    nullableMissionSituationAdapter.toJson(writer, value_.situation)
    writer.name("timeout")
    nullableStringAdapter.toJson(writer, value_.mTimeout)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    // The key order written here follows options, so output read back by fromJson restores every
    // field under the same key.
    writer.endObject()
  }
}
