/*
 * Converts TmkMediaPlayedModel to and from JSON objects through Moshi, reading and writing the
 * thirteen keys listed in options with per-type delegate adapters obtained from the supplied Moshi
 * instance. fromJson walks the object once, storing each recognised value and clearing one bit of
 * mask0 for every optional key it sees, while id must be present and non-null. If every optional
 * key appeared, the model is built with its normal constructor; otherwise a reflective constructor
 * that takes the mask fills in the Kotlin defaults for the absent ones. toJson writes all thirteen
 * keys in one fixed order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TmkMediaPlayedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkMediaPlayedModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep the same order, and adding or reordering a key means changing both
     * places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "image",
        "position", "duration", "type", "syncDate", "sb", "sbe", "needSb", "baseUrl", "interval")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "title")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "position")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "needSb")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "interval")

    /**
     * Caches the reflective defaults constructor after its first lookup; Volatile makes a
     * reference stored by one thread visible to the others, and a concurrent first call may simply
     * look it up again.
     */
    @Volatile
    private var constructorRef: Constructor<TmkMediaPlayedModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TmkMediaPlayedModel"})"

    override fun fromJson(reader: JsonReader): TmkMediaPlayedModel {
        // Each optional property read clears its bit; set bits mark properties left at their defaults.
        var mask0 = -1
        // id is held as nullable so that its absence can be detected after the loop; it has no
        // mask bit, so bit 0 of mask0 stays set throughout.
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra fields in the input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails here with the key named, while an id key that never
                    // appears is caught after the loop by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default; only a key that is absent keeps the default value.
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    position = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    syncDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    sb = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    sbe = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    needSb = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    interval = intAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xffffe001.toInt()) {
            // The comparison constant has bits 1 through 12 clear and all other bits set, which
            // mask0 reaches only when all twelve optional keys were read; for example, omitting
            // just interval leaves 4096 set and sends control to the else branch.
            return TmkMediaPlayedModel(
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
                interval = interval,
            )
        } else {
            // Some properties are missing; use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<TmkMediaPlayedModel> = this.constructorRef ?:
            TmkMediaPlayedModel::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter list passed to getDeclaredConstructor above: the
            // thirteen values, then mask0 telling the constructor which parameters to replace with
            // their defaults, then null for the marker slot, so both lists must change together.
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
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TmkMediaPlayedModel?) {
        // A null model is rejected instead of being written as JSON null, so lists or fields that
        // may hold null models need this adapter wrapped first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order; for a null property the delegate writes a JSON
        // null, which Moshi's JsonWriter drops along with its name unless serializeNulls is
        // enabled, and fromJson then applies defaults for those dropped keys.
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
        intAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
