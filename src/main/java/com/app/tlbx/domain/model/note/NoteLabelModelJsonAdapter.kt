package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

/**
 * JSON deserializer/serializer for [NoteLabelModel].
 *
 * Moshi asks this adapter to turn JSON objects into the class and back.
 */
class NoteLabelModelJsonAdapter(moshi: Moshi) : JsonAdapter<NoteLabelModel>() {

    /** Property names selected while walking the JSON structure. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "labelId",
        "labelTitle",
        "noteExist",
        "isSelected",
        "noteCount",
    )

    /**
     * Adapters used for one specific property.
     *
     * Each JSON value is decoded with the matching adapter.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "labelId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "labelTitle",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "noteExist",
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "noteCount",
    )

    /** Cached constructor used when some optional constructor arguments are missing. */
    @Volatile private var constructorRef: Constructor<NoteLabelModel>? = null

    /** Reads JSON values until the matching JSON object ends, then builds [NoteLabelModel]. */
    override fun fromJson(reader: JsonReader): NoteLabelModel {
        reader.beginObject()

        // Values are read into locals before building the final model; a missing or null
        // labelTitle throws.
        var _labelId: Long? = null
        var _labelTitle: String? = null
        var _noteExist: Boolean? = null
        var _isSelected: Boolean? = null
        var _noteCount: Int? = null
        // labelTitle would be bit 2, but it has no default, so that bit is never cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _labelId = longAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null stays null instead of
                    // falling back to the default 0.
                    mask = mask and 1.inv()
                }
                // An explicit null title throws here. A missing title throws missingProperty when
                // the model is built.
                1 -> _labelTitle = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("labelTitle", "labelTitle", reader)
                2 -> {
                    _noteExist = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    _isSelected = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    _noteCount = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property that has a default value was present in the JSON.
        if (mask == -30) {
            return NoteLabelModel(
                labelId = _labelId,
                labelTitle = _labelTitle ?: throw Util.missingProperty("labelTitle", "labelTitle",
                    reader),
                noteExist = _noteExist,
                isSelected = _isSelected,
                noteCount = _noteCount,
            )
        } else {
            // The synthetic defaults constructor takes the mask and a marker, and it uses the
            // default for every parameter whose bit is still set. Example: JSON with only
            // labelTitle keeps the mask at -1, giving labelId 0, noteExist false, isSelected false
            // and noteCount 0. Two threads may both look the constructor up, and each stores an
            // equivalent one.
            val localConstructor: Constructor<NoteLabelModel> = this.constructorRef ?:
                NoteLabelModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(_labelId, _labelTitle ?:
                throw Util.missingProperty("labelTitle", "labelTitle", reader), _noteExist,
                _isSelected, _noteCount, mask, null)
        }
    }

    /** Serializes all properties using the names declared by the annotations. */
    override fun toJson(writer: JsonWriter, value_: NoteLabelModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelId")
        longAdapter.toJson(writer, value_.labelId)
        writer.name("labelTitle")
        stringAdapter.toJson(writer, value_.labelTitle)
        writer.name("noteExist")
        booleanAdapter.toJson(writer, value_.noteExist)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("noteCount")
        integerAdapter.toJson(writer, value_.noteCount)
        writer.endObject()
    }

    /** Names the adapter and its model type. */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NoteLabelModel").append(')')
    }
}
