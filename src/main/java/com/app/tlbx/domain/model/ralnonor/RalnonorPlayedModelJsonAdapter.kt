/*
 * Converts RalnonorPlayedModel to and from JSON objects with Moshi's streaming reader and writer.
 * The delegate adapters are built once from the Moshi instance, and the options table maps key
 * names to the branch numbers used while reading. Reading collects values into locals and tracks
 * which optional keys appeared in a bit mask. When all twelve optional keys appear, the ordinary
 * constructor is called; otherwise a reflectively found constructor that fills in defaults is used
 * and cached for later reads. Writing emits all thirteen keys in a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RalnonorPlayedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalnonorPlayedModel>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "image",
            "position", "duration", "type", "syncDate", "sb", "sbe", "needSb", "baseUrl",
            "interval")

    /**
     * id is the only non-null property, so it alone goes through this primitive adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "needSb")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "interval")

    /**
     * Holds the default-filling constructor, looked up on the first read that misses an optional
     * key. Concurrent first reads may each look it up, and the last assignment wins.
     */
    @Volatile
    private var constructorRef: Constructor<RalnonorPlayedModel>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RalnonorPlayedModel").append(')')
        }

    override fun fromJson(reader: JsonReader): RalnonorPlayedModel {
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var image: String? = null
        var position: Long? = null
        var duration: Long? = null
        var type: String? = null
        var syncDate: Long? = null
        var sb: String? = null
        var sbe: String? = null
        var needSb: Boolean? = null
        var baseUrl: String? = null
        var interval: Int? = null
        // Starts with every bit set; reading optional key i clears bit i, so a bit still set later
        // tells the default-filling constructor to use that parameter's declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required: a JSON null for it throws here, and an absent id throws after
                // the object ends.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // The bit is cleared even when the value is a JSON null, because the presence
                    // of the key, not its value, decides whether the default is used.
                    title = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    position = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    syncDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    sb = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    sbe = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    needSb = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    interval = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe001 has bits 1 through 12 clear, which happens only when all twelve optional keys
        // were read. For example, an object with just id and title leaves the mask at 0xfffffffd,
        // so control falls through to the reflective constructor.
        if (mask == 0xffffe001.toInt()) {
            return RalnonorPlayedModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                url = url,
                image = image,
                position = position,
                duration = duration,
                type = type,
                syncDate = syncDate,
                sb = sb,
                sbe = sbe,
                needSb = needSb,
                baseUrl = baseUrl,
                interval = interval
            )
        }
        // The signature is the thirteen properties followed by an int mask and the marker
        // parameter, matching the synthetic constructor Kotlin emits for a class with default
        // arguments.
        val localConstructor: Constructor<RalnonorPlayedModel> = this.constructorRef ?:
                RalnonorPlayedModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The missing-id check is repeated because this branch is reached separately from the
        // first. The mask is passed as read, so each parameter whose bit is still set receives its
        // declared default of null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            url,
            image,
            position,
            duration,
            type,
            syncDate,
            sb,
            sbe,
            needSb,
            baseUrl,
            interval,
            mask,
            null
        )
    }

    /**
     * A null model is refused instead of being written as JSON null; wrapping this adapter with
     * nullSafe allows it.
     */
    override fun toJson(writer: JsonWriter, value_: RalnonorPlayedModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included; whether a null value actually shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("position")
        nullableLongAdapter.toJson(writer, value_.position)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("syncDate")
        nullableLongAdapter.toJson(writer, value_.syncDate)
        writer.name("sb")
        stringAdapter.toJson(writer, value_.sb)
        writer.name("sbe")
        stringAdapter.toJson(writer, value_.sbe)
        writer.name("needSb")
        booleanAdapter.toJson(writer, value_.needSb)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("interval")
        integerAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
