/*
 * Reads and writes AddressGeneralResponse as a JSON object with keys session, address_id and
 * message, using one nullable String adapter for all three. Absent or null keys are accepted. A
 * bit mask records whether message arrived. If it did, the primary constructor is called; if not,
 * the Kotlin default-argument constructor is called through reflection.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressGeneralResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressGeneralResponse>() {
    private val options = JsonReader.Options.of(
        "session",
        "address_id",
        "message",
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "session",
    )

    @Volatile
    private var constructorRef: Constructor<AddressGeneralResponse>? = null

    override fun fromJson(reader: JsonReader): AddressGeneralResponse {
        var session: String? = null
        var addressId: String? = null
        var message: String? = null
        // The value -1 sets every bit, asking for every defaulted parameter to take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    session = stringAdapter.fromJson(reader)
                }
                1 -> {
                    addressId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for message, the third parameter: -1 and 0xfffffffb
                    // gives -5. An explicit JSON null also clears it, so null is passed rather
                    // than the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only message is tracked, so equality here means message was read and all three values go
        // straight to the primary constructor.
        return if (mask0 == 0xfffffffb.toInt()) {
            AddressGeneralResponse(
                session = session,
                addressId = addressId,
                message = message,
            )
        } else {
            // The mask stays -1 here, so the default-argument constructor ignores the passed
            // message and applies its default.
            val localConstructor = constructorRef ?:
                AddressGeneralResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                session,
                addressId,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressGeneralResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("session")
        stringAdapter.toJson(writer, value.session)

        writer.name("address_id")
        stringAdapter.toJson(writer, value.addressId)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddressGeneralResponse").append(')')
    }
}
