/*
 * Converts ProfileInformationResponseModel to and from a JSON object. fromJson reads keys in any
 * order into local variables and builds the model once the object closes. Every property is
 * nullable, so an absent key simply leaves null, and no mask or reflective constructor is needed.
 * toJson emits the seven keys in declared order.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class ProfileInformationResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileInformationResponseModel>() {
    /**
     * The indices 0 to 6 returned by selectName choose the when branches in fromJson, so this
     * order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "birth_date",
        "first_name", "last_name", "email", "gender", "referral_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mobile")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "birthDate")

    override fun fromJson(reader: JsonReader): ProfileInformationResponseModel {
        var mobile: String? = null
        var birthDate: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var gender: String? = null
        var referralCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and both its name and its value are skipped, so extra
            // fields do not fail parsing. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mobile = stringAdapter.fromJson(reader)
                1 -> birthDate = longAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> email = stringAdapter.fromJson(reader)
                5 -> gender = stringAdapter.fromJson(reader)
                6 -> referralCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProfileInformationResponseModel(
            mobile = mobile,
            birthDate = birthDate,
            firstName = firstName,
            lastName = lastName,
            email = email,
            gender = gender,
            referralCode = referralCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileInformationResponseModel?): Unit =
        writer.run {
            // Throws for a null model; wrapping the adapter with nullSafe() handles null before
            // this point.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("mobile")
            stringAdapter.toJson(writer, value_.mobile)
            name("birth_date")
            longAdapter.toJson(writer, value_.birthDate)
            name("first_name")
            stringAdapter.toJson(writer, value_.firstName)
            name("last_name")
            stringAdapter.toJson(writer, value_.lastName)
            name("email")
            stringAdapter.toJson(writer, value_.email)
            name("gender")
            stringAdapter.toJson(writer, value_.gender)
            name("referral_code")
            stringAdapter.toJson(writer, value_.referralCode)
            endObject()
        }

    /**
     * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProfileInformationResponseModel").append(')')
    }
}
