/*
 * Converts WeightRequestModel to and from a six-key JSON object with the same index matching, null
 * checks and mask scheme as the Weight adapter. Only serverProfileId, read from "profile", has a
 * default, so only its branch clears a bit. When that key was present, the constructor is called
 * directly. Otherwise the call goes through the cached synthetic constructor.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeightRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightRequestModel>() {
    /**
     * Index order matches the constructor: server_id 0, local_id 1, weight 2, profile 3,
     * local_create_date 4, local_update_date 5, so bit 3 of mask belongs to profile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("server_id", "local_id",
        "weight", "profile", "local_create_date", "local_update_date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "serverId")

    /**
     * Typed as non-null String and used only for localId; the null check after fromJson makes a
     * JSON null for local_id throw.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "localId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "weight")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "creationDate")

    /**
     * Lazy volatile cache, filled on the first read whose object lacks a "profile" key.
     */
    @Volatile
    private var constructorRef: Constructor<WeightRequestModel>? = null

    /**
     * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "WeightRequestModel" + 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WeightRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): WeightRequestModel {
        // serverId has no default, so it stays null both when server_id is absent and when it is
        // JSON null, and no mask bit tracks it.
        var serverId: Int? = null
        var localId: String? = null
        var weight: Float? = null
        var profile: Int? = null
        var localCreateDate: Long? = null
        var localUpdateDate: Long? = null
        // -1 means "use the default" for every parameter; only bit 3 matters here, since
        // serverProfileId is the sole parameter with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serverId = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    localId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "localId", "local_id", reader)
                }

                2 -> {
                    weight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                        "weight", reader)
                }

                3 -> {
                    profile = nullableIntAdapter.fromJson(reader)
                    // Cleared even for "profile": null, so the explicit null is passed instead of
                    // the default, which is also null.
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    localCreateDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creationDate", "local_create_date", reader)
                }

                5 -> {
                    localUpdateDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updateDate", "local_update_date", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF7 is -1 with only bit 3 cleared, i.e. "profile" was present. A body with
        // local_id, weight and both dates but no profile leaves mask at -1 and takes the
        // reflective path.
        if (mask == 0xFFFFFFF7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST") return WeightRequestModel(serverId = serverId,
                localId = localId ?: throw Util.missingProperty("localId", "local_id", reader),
                weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
                serverProfileId = profile,
                creationDate = localCreateDate ?: throw Util.missingProperty("creationDate",
                    "local_create_date", reader),
                updateDate = localUpdateDate ?: throw Util.missingProperty("updateDate",
                    "local_update_date", reader))
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
        // Parameter list: Integer, String, float, Integer, long, long for the six properties, then
        // the int mask and the defaults marker.
        val constructorRef = localConstructorRef ?: WeightRequestModel::class.java.getDeclaredConstructor(
            Integer::class.java, String::class.java, Float::class.javaPrimitiveType,
            Integer::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // To indicate to the reflective invocation that we want to use Kotlin
        // defaulting, we pass `null` to this final synthetic parameter
        return constructorRef.newInstance(serverId,
            localId ?: throw Util.missingProperty("localId", "local_id", reader),
            weight ?: throw Util.missingProperty("weight", "weight", reader), profile,
            localCreateDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
            localUpdateDate ?: throw Util.missingProperty("updateDate",
                "local_update_date", reader), mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: WeightRequestModel?) {
        // Throws for a null value instead of writing JSON null; wrap with nullSafe() to allow
        // nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the six keys in a fixed order with serverProfileId under "profile"; a null
        // serverId or profile is written or dropped per the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("server_id")
        nullableIntAdapter.toJson(writer, value_.serverId)
        writer.name("local_id")
        nullableStringAdapter.toJson(writer, value_.localId)
        writer.name("weight")
        floatAdapter.toJson(writer, value_.weight)
        writer.name("profile")
        nullableIntAdapter.toJson(writer, value_.serverProfileId)
        writer.name("local_create_date")
        longAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date")
        longAdapter.toJson(writer, value_.updateDate)
        writer.endObject()
    }
}
