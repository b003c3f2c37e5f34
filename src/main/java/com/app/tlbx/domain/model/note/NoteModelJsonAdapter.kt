/*
 * Converts NoteModel to and from JSON with Moshi, handing each value to a per-type adapter built
 * once from the Moshi instance given to the constructor. fromJson matches each key against a fixed
 * name table and keeps each value in a local variable. It also clears a bit in mask0 for every
 * defaulted constructor parameter it finds. After the object closes, it calls the primary
 * constructor when all defaulted keys were present; otherwise it calls a reflected synthetic
 * constructor, cached on the adapter, that fills the missing ones from NoteModel's defaults.
 * toJson writes all eighteen properties in constructor order.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<NoteModel>() {
    /**
     * The index of a name in this list is the value selectName returns, so the when-branches in
     * fromJson must follow the same order; "local_update" and "event_id" are the JSON names for
     * localUpdate and eventId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "content", "day", "month", "year", "color", "fontSize", "date", "local_update", 
            "syncDate", "calendarType", "serverId", "isSync", "event_id", "isDelete", "labels",
            "isSelected")

    /**
     * Shared by id, local_update and syncDate, each of which may be JSON null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * One String adapter serves title, content and event_id; fromJson rejects a null result for
     * each.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Used for the non-nullable day, month, year and calendarType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "day")

    /**
     * Serves color, fontSize and serverId, which accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "color")

    private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSync")

    private val labelsAdapter: JsonAdapter<List<NoteLabelModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NoteLabelModel::class.java), emptySet(), "labels")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSelected")

    @Volatile
    private var constructorCache: Constructor<NoteModel>? = null

    override fun fromJson(reader: JsonReader): NoteModel {
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        var day: Int? = null
        var month: Int? = null
        var year: Int? = null
        var color: Int? = null
        var fontSize: Int? = null
        var date: Long? = null
        var localUpdate: Long? = null
        var syncDate: Long? = null
        var calendarType: Int? = null
        var serverId: Int? = null
        // isSync and isDelete start as false rather than null; that placeholder reaches only the
        // defaults path, where their mask bits are still set and the constructor replaces it with
        // NoteModel's default.
        var isSync: Boolean? = false
        var uuid: String? = null
        var isDelete: Boolean? = false
        var labels: List<NoteLabelModel>? = null
        var isSelected: Boolean? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Bit n of mask0 stands for constructor parameter n: id is parameter 0, hence
                    // 0x1; later branches clear 0x200 for parameter 9 (localUpdate) up to 0x20000
                    // for parameter 17 (isSelected).
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // Required keys reject an explicit JSON null at once; a required key that is
                    // absent is caught only after endObject, by missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                3 -> {
                    day = intAdapter.fromJson(reader)
                    if (day == null) {
                        throw Util.unexpectedNull("day", "day", reader)
                    }
                }
                4 -> {
                    month = intAdapter.fromJson(reader)
                    if (month == null) {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                }
                5 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                }
                // color and fontSize accept null and have no mask bit, so an absent key leaves
                // them null on both construction paths.
                6 -> color = nullableIntAdapter.fromJson(reader)
                7 -> fontSize = nullableIntAdapter.fromJson(reader)
                8 -> {
                    date = dateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                9 -> {
                    localUpdate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    syncDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                11 -> {
                    calendarType = intAdapter.fromJson(reader)
                    if (calendarType == null) {
                        throw Util.unexpectedNull("calendarType", "calendarType",
                                reader)
                    }
                }
                12 -> {
                    serverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv())
                }
                13 -> {
                    isSync = booleanAdapter.fromJson(reader)
                    if (isSync == null) {
                        throw Util.unexpectedNull("isSync", "isSync", reader)
                    }
                    mask0 = mask0 and (0x2000.inv())
                }
                14 -> {
                    // The event_id value is held in uuid and passed to the constructor as eventId.
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "event_id", reader)
                    }
                    mask0 = mask0 and (0x4000.inv())
                }
                15 -> {
                    isDelete = booleanAdapter.fromJson(reader)
                    if (isDelete == null) {
                        throw Util.unexpectedNull("isDelete", "isDelete",
                                reader)
                    }
                    mask0 = mask0 and (0x8000.inv())
                }
                16 -> {
                    labels = labelsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv())
                }
                17 -> {
                    isSelected = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv())
                }
            }
        }
        reader.endObject()
        // -259586 is -1 with the nine defaulted bits cleared
        // (1+0x200+0x400+0x1000+0x2000+0x4000+0x8000+0x10000+0x20000 = 259585, and -1-259585 =
        // -259586), so every defaulted key was present; a single missing key such as labels leaves
        // 0x10000 set and sends the read to the reflective branch.
        if (mask0 == -259586) {
            // The !! and the String cast cannot fail here, because reaching this branch means
            // isSync, isDelete and event_id were each read and null-checked.
            return NoteModel(
                id = id,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content",
                        reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                month = month ?: throw Util.missingProperty("month", "month", reader),
                year = year ?: throw Util.missingProperty("year", "year", reader),
                color = color,
                fontSize = fontSize,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                localUpdate = localUpdate,
                syncDate = syncDate,
                calendarType = calendarType ?: throw Util.missingProperty("calendarType", "calendarType",
                        reader),
                serverId = serverId,
                isSync = isSync!!,
                eventId = uuid as String,
                isDelete = isDelete!!,
                labels = labels,
                isSelected = isSelected
            )
        } else {
            // The parameter types follow NoteModel's constructor order, then add the Int mask and
            // Moshi's DefaultConstructorMarker slot that identify the Kotlin synthetic defaults
            // constructor.
            val localConstructor: Constructor<NoteModel> = this.constructorCache ?: NoteModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Required properties are still checked before the call; for each set bit in mask0 the
            // constructor ignores the passed local and uses the default, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(id, title ?: throw Util.missingProperty("title", "title", reader), content ?: throw Util.missingProperty("content", "content", reader), day ?: throw Util.missingProperty("day", "day", reader), month ?: throw Util.missingProperty("month", "month", reader), year ?: throw Util.missingProperty("year", "year", reader), color, fontSize, date ?: throw Util.missingProperty("date", "date", reader), localUpdate, syncDate, calendarType ?: throw Util.missingProperty("calendarType", "calendarType", reader), serverId, isSync, uuid, isDelete, labels, isSelected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoteModel?) {
        if (value_ == null) {
            // A null note is refused here; callers that must write null use nullSafe() on this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.name("day")
        intAdapter.toJson(writer, value_.day)

        writer.name("month")
        intAdapter.toJson(writer, value_.month)

        writer.name("year")
        intAdapter.toJson(writer, value_.year)

        writer.name("color")
        nullableIntAdapter.toJson(writer, value_.color)

        writer.name("fontSize")
        nullableIntAdapter.toJson(writer, value_.fontSize)

        writer.name("date")
        dateAdapter.toJson(writer, value_.date)

        writer.name("local_update")
        longAdapter.toJson(writer, value_.localUpdate)

        writer.name("syncDate")
        longAdapter.toJson(writer, value_.syncDate)

        writer.name("calendarType")
        intAdapter.toJson(writer, value_.calendarType)

        writer.name("serverId")
        nullableIntAdapter.toJson(writer, value_.serverId)

        writer.name("isSync")
        booleanAdapter.toJson(writer, value_.isSync)

        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)

        writer.name("isDelete")
        booleanAdapter.toJson(writer, value_.isDelete)

        writer.name("labels")
        labelsAdapter.toJson(writer, value_.labels)

        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)

        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(NoteModel)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NoteModel")
                .append(')')
    }
}
