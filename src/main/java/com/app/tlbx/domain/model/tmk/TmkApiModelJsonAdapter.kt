/*
 * Reads and writes TmkApiModel<T> as JSON, handing the data payload to whatever adapter Moshi
 * resolves for the single type argument passed in types. fromJson records in a bit mask which
 * defaulted fields appeared. It then calls the public constructor, or, when a field is missing,
 * the Kotlin default-argument constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes all three keys.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class TmkApiModelJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<TmkApiModel<T>>() {
    /**
     * Construction fails fast unless exactly one type argument is given, because dataAdapter reads
     * types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    @Volatile
    private var constructorRef: Constructor<TmkApiModel<T>>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data", "success", "message")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(
        types[0], emptySet(), "data",
    )
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "success",
    )
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message",
    )

    override fun fromJson(reader: JsonReader): TmkApiModel<T> {
        reader.beginObject()
        var data: T? = null
        var success: Boolean? = null
        var message: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                // success has no default in TmkApiModel, so it gets no mask bit and is passed on
                // as read, or as null if the key is absent.
                1 -> success = successAdapter.fromJson(reader)
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -6 means both "data" and "message" were read, so no defaults are needed
        return if (mask0 == -6) {
            TmkApiModel(data, success, message)
        } else {
            // Fall back to the synthetic defaults constructor for the missing values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TmkApiModel<T>> =
                this.constructorRef ?: (TmkApiModel::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ) as Constructor<TmkApiModel<T>>).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                success,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TmkApiModel<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TmkApiModel)"
    }
}
