/*
 * Converts CreateBasketModel to and from JSON, with extra work because three of its parameters
 * have defaults. fromJson reads each known key and records in a bit mask which of the defaulted
 * parameters appeared. It then calls the plain constructor if all of them appeared; otherwise it
 * calls a defaults-aware constructor that it finds by reflection and caches in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CreateBasketModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBasketModel>() {

    /**
     * The position in this list is both the index that selectName returns and, for the defaulted
     * keys, the bit cleared in mask0: message is 2, uid is 3 and count is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session", "basket_id",
        "message", "uid", "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "session")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "uid")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<CreateBasketModel>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateBasketModel").append(')') }

    override fun fromJson(reader: JsonReader): CreateBasketModel {
        reader.beginObject()
        var session: String? = null
        var basketId: String? = null
        var message: String? = null
        var uid: Long? = null
        var count: Int? = null
        // Each bit cleared marks an optional parameter that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> session = stringAdapter.fromJson(reader)
                1 -> basketId = stringAdapter.fromJson(reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    // Clearing bit 2 (message is parameter index 2) tells the defaults constructor
                    // to keep this value rather than apply the default, even when the JSON value
                    // was null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    uid = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    count = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional parameters present: call the primary constructor, else the defaults one.
        return if (mask0 == 0xffffffe3.toInt()) {
            CreateBasketModel(session, basketId, message, uid, count)
        } else {
            val localConstructor = constructorRef
            // The constructor takes the five parameters, then the mask as a primitive int, then a
            // marker argument that is passed as null.
            localConstructor?.newInstance(session, basketId, message, uid, count, mask0,
                null) ?: CreateBasketModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }.newInstance(session, basketId, message, uid,
                        count, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateBasketModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("session")
        stringAdapter.toJson(writer, value_.session)
        writer.name("basket_id")
        stringAdapter.toJson(writer, value_.basketId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("count")
        integerAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
