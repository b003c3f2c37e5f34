/*
 * Converts JSON profile data to CompleteProfileInformationResponseModel and back; every field is
 * nullable and has a default. fromJson records which keys appeared in a bitmask. If all seven
 * appeared, it calls the primary constructor. Otherwise it calls, through reflection, the
 * constructor that fills in defaults for the fields whose bits are still set. That constructor is
 * looked up on first need and kept in a volatile field shared by all calls.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CompleteProfileInformationResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompleteProfileInformationResponseModel>() {

    /**
     * Each name's position gives both its selectName index and its mask bit: index n clears bit 1
     * shl n.
     */
    private val options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "birth_date",
        "mobile",
        "email",
        "gender",
        "referral_code"
    )

    /**
     * These adapters are nullable, so an explicit JSON null is stored as null instead of being
     * rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(), "birthDate")

    /**
     * Volatile, so a constructor stored by one thread is seen by other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<CompleteProfileInformationResponseModel>? = null

    override fun fromJson(reader: JsonReader): CompleteProfileInformationResponseModel {
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: Long? = null
        var mobile: String? = null
        var email: String? = null
        var gender: String? = null
        var referralCode: String? = null
        // The mask starts with all bits set, and each key that appears clears its bit. Bits still
        // set mark the fields that take their defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so "first_name": null
                    // gives null, not the default "".
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    birthDate = longAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    mobile = stringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    referralCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was present, so no defaults are needed
        if (mask == 0xffffff80.toInt()) {
            return CompleteProfileInformationResponseModel(
                firstName = firstName,
                lastName = lastName,
                birthDate = birthDate,
                mobile = mobile,
                email = email,
                gender = gender,
                referralCode = referralCode,
            )
        }

        // Otherwise use the defaults constructor, looked up once and cached
        val localConstructor = constructorCache ?: run {
            // The parameter types must match the seven fields in order, followed by the Int mask
            // and the marker type. birthDate uses the boxed Long type because it is nullable.
            val newConstructor =
                CompleteProfileInformationResponseModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            // Cached, so later partial payloads skip the reflective lookup.
            constructorCache = newConstructor
            newConstructor
        }

        // Call the constructor and return with a new instance
        return localConstructor.newInstance(
            firstName,
            lastName,
            birthDate,
            mobile,
            email,
            gender,
            referralCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteProfileInformationResponseModel?) {
        // A null model is rejected, and writing null needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("birth_date")
        // Every key is written, including null values, and the writer's null setting decides
        // whether null keys are kept.
        longAdapter.toJson(writer, value.birthDate)

        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)

        writer.name("referral_code")
        stringAdapter.toJson(writer, value.referralCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompleteProfileInformationResponseModel)"
}
