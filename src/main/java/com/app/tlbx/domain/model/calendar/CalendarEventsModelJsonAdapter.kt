/*
 * Converts CalendarEventsModel to and from JSON objects through Moshi, using adapters obtained
 * once from the Moshi instance. Reading walks the object key by key and keeps each known field in
 * a local. A bitmask records which of the four defaulted constructor parameters were seen: id,
 * isHeader, isEmptyEvent and isGoogleEvent. When all four were seen the normal constructor is
 * called; otherwise a Kotlin default-arguments constructor, found by reflection, gets the mask so
 * the absent ones take their declared defaults. Writing emits all sixteen keys in a fixed order.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CalendarEventsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalendarEventsModel>() {
  /**
   * Key order here fixes the indexes that selectName returns below, from "id" at 0 to
   * "isGoogleEvent" at 15. For a defaulted field, the mask bit cleared equals this index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "day", "month",
      "year", "colorId", "calendarType", "startTime", "endTime", "preRemind", "hasRemind",
      "remindSoundPath", "remindVolume", "isHeader", "isEmptyEvent", "isGoogleEvent")

  /**
   * One Int adapter serves every Int field; the trailing name is only used by Moshi in its error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasRemind")

  /**
   * The boxed Boolean type lets JSON null be accepted for the three optional flags, unlike
   * booleanAdapter, which hasRemind uses and which rejects null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHeader")

  /**
   * Finding the default-arguments constructor is reflective and costly, so it is done on first
   * need and kept. Volatile makes a stored constructor visible to other threads; two racing
   * threads can at most both perform the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<CalendarEventsModel>? = null

  override fun fromJson(reader: JsonReader): CalendarEventsModel {
    var result: CalendarEventsModel? = null
    // id starts at its default value; the other fields start as null
    var id: kotlin.Int? = 0
    var title: kotlin.String? = null
    var day: kotlin.Int? = null
    var month: kotlin.Int? = null
    var year: kotlin.Int? = null
    var colorId: kotlin.Int? = null
    var calendarType: kotlin.Int? = null
    var startTime: kotlin.Int? = null
    var endTime: kotlin.Int? = null
    var preRemind: kotlin.Int? = null
    var hasRemind: kotlin.Boolean? = null
    var remindSoundPath: kotlin.String? = null
    var remindVolume: kotlin.Int? = null
    var isHeader: kotlin.Boolean? = null
    var isEmptyEvent: kotlin.Boolean? = null
    var isGoogleEvent: kotlin.Boolean? = null

    // Bits are cleared for parameters with default values that were present in the JSON
    var mask1 = 0xffffffff.toInt()

    reader.beginObject()
    // Keys may arrive in any order, and a key repeated in the JSON overwrites the value read
    // earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 marks id as supplied, so the constructor will not use its default for
          // it; after this step 0xffffffff becomes 0xfffffffe.
          mask1 = mask1 and 0xfffffffe.toInt()
          continue
        }
        // Required fields never touch the mask. An explicit JSON null throws here, while a missing
        // key is caught only after the object ends, through missingProperty.
        1 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          continue
        }
        2 -> {
          // day
          day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
          continue
        }
        3 -> {
          // month
          month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
          continue
        }
        4 -> {
          // year
          year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
          continue
        }
        5 -> {
          // colorId
          colorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorId", "colorId",
              reader)
          continue
        }
        6 -> {
          // calendarType
          calendarType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendarType",
              "calendarType", reader)
          continue
        }
        7 -> {
          // startTime
          startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
          continue
        }
        8 -> {
          // endTime
          endTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
              reader)
          continue
        }
        9 -> {
          // preRemind
          preRemind = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preRemind",
              "preRemind", reader)
          continue
        }
        10 -> {
          // hasRemind
          hasRemind = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasRemind",
              "hasRemind", reader)
          continue
        }
        11 -> {
          // remindSoundPath
          remindSoundPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remindSoundPath", "remindSoundPath", reader)
          continue
        }
        12 -> {
          // remindVolume
          remindVolume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remindVolume",
              "remindVolume", reader)
          continue
        }
        13 -> {
          // isHeader
          isHeader = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 13 (0x2000). An explicit JSON null still counts as present, so null is
          // passed on instead of the parameter's default.
          mask1 = mask1 and 0xffffdfff.toInt()
          continue
        }
        14 -> {
          // isEmptyEvent
          isEmptyEvent = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
          continue
        }
        15 -> {
          // isGoogleEvent
          isGoogleEvent = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue drops an unknown key together with its whole
          // value, nested objects or arrays included.
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // 0xffff1ffe is the starting value with bits 0, 13, 14 and 15 cleared, meaning all four
    // defaulted fields were present and the plain constructor can be used. For example, JSON
    // lacking only isHeader leaves 0xffff3ffe, which fails this test.
    if (mask1 == 0xffff1ffe.toInt()) {
      // The cast of id holds because this branch is reached only when id was read from the JSON as
      // a non-null value.
      result = CalendarEventsModel(
        id = id as Int,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader),
        colorId = colorId ?: throw Util.missingProperty("colorId", "colorId", reader),
        calendarType = calendarType ?: throw Util.missingProperty("calendarType", "calendarType", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        preRemind = preRemind ?: throw Util.missingProperty("preRemind", "preRemind", reader),
        hasRemind = hasRemind ?: throw Util.missingProperty("hasRemind", "hasRemind", reader),
        remindSoundPath = remindSoundPath ?: throw Util.missingProperty("remindSoundPath",
            "remindSoundPath", reader),
        remindVolume = remindVolume ?: throw Util.missingProperty("remindVolume", "remindVolume",
            reader),
        isHeader = isHeader,
        isEmptyEvent = isEmptyEvent,
        isGoogleEvent = isGoogleEvent
      )
    } else {
      // The parameter list mirrors the constructor's sixteen parameters, followed by an int mask
      // and the marker type. This is the shape Kotlin gives its synthetic default-arguments
      // constructor; the nullable flags use boxed Boolean to match.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CalendarEventsModel> =
          this.cachedConstructor ?: CalendarEventsModel::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Passing mask1 makes each set bit of a defaulted parameter replace its argument with the
      // default, so the starting 0 in id is ignored when id was absent. The trailing null fills
      // the marker slot. Required values are still checked here and throw missingProperty if
      // absent.
      result = localConstructor.newInstance(
          id,
          title ?: throw Util.missingProperty("title", "title", reader),
          day ?: throw Util.missingProperty("day", "day", reader),
          month ?: throw Util.missingProperty("month", "month", reader),
          year ?: throw Util.missingProperty("year", "year", reader),
          colorId ?: throw Util.missingProperty("colorId", "colorId", reader),
          calendarType ?: throw Util.missingProperty("calendarType", "calendarType", reader),
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          preRemind ?: throw Util.missingProperty("preRemind", "preRemind", reader),
          hasRemind ?: throw Util.missingProperty("hasRemind", "hasRemind", reader),
          remindSoundPath ?: throw Util.missingProperty("remindSoundPath", "remindSoundPath",
              reader),
          remindVolume ?: throw Util.missingProperty("remindVolume", "remindVolume", reader),
          isHeader,
          isEmptyEvent,
          isGoogleEvent,
          mask1,
          null
      )
    }
    return result
  }

  /**
   * Following the Moshi convention, this adapter rejects a null model; callers that need null
   * output wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CalendarEventsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, in the same order as options. Whether null flags appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("day")
    intAdapter.toJson(writer, value_.day)

    writer.name("month")
    intAdapter.toJson(writer, value_.month)

    writer.name("year")
    intAdapter.toJson(writer, value_.year)

    writer.name("colorId")
    intAdapter.toJson(writer, value_.colorId)

    writer.name("calendarType")
    intAdapter.toJson(writer, value_.calendarType)

    writer.name("startTime")
    intAdapter.toJson(writer, value_.startTime)

    writer.name("endTime")
    intAdapter.toJson(writer, value_.endTime)

    writer.name("preRemind")
    intAdapter.toJson(writer, value_.preRemind)

    writer.name("hasRemind")
    booleanAdapter.toJson(writer, value_.hasRemind)

    writer.name("remindSoundPath")
    stringAdapter.toJson(writer, value_.remindSoundPath)

    writer.name("remindVolume")
    intAdapter.toJson(writer, value_.remindVolume)

    writer.name("isHeader")
    nullableBooleanAdapter.toJson(writer, value_.isHeader)

    writer.name("isEmptyEvent")
    nullableBooleanAdapter.toJson(writer, value_.isEmptyEvent)

    writer.name("isGoogleEvent")
    nullableBooleanAdapter.toJson(writer, value_.isGoogleEvent)

    writer.endObject()
  }

  /**
   * A capacity of 41 exactly fits "GeneratedJsonAdapter(CalendarEventsModel)": 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CalendarEventsModel").append(')')
  }
}
