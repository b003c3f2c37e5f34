/*
 * Reads and writes ProfileInformationModel as a JSON object with Moshi, mapping seven snake_case
 * keys to its properties. fromJson walks the object once, storing each recognised value and
 * clearing one bit of a mask for each key it sees. It then picks a constructor by whether every
 * key appeared. The constructor used for partial input is looked up by reflection once and cached
 * in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class ProfileInformationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileInformationModel>() {
    /**
     * selectName returns the position of a name in this list, so the branch numbers in fromJson
     * must follow this exact order; names not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "birth_date", "mobile", "email", "gender", "referral_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * javaObjectType requests the boxed Long adapter, which matches the nullable birthDate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "birthDate")

    @Volatile
    private var constructorRef: Constructor<ProfileInformationModel>? = null

    override fun fromJson(reader: JsonReader): ProfileInformationModel {
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: Long? = null
        var mobile: String? = null
        var email: String? = null
        var gender: String? = null
        var referralCode: String? = null
        // Bit i stands for option i. Every bit starts set, and a bit is cleared once its key is
        // read even if the value read is null, so an explicit JSON null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    birthDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mobile = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    referralCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // When all seven keys were seen, only the high bits remain: -1 with bits 0 to 6 cleared
        // equals 0xffffff80, so the plain constructor receives every value.
        return if (mask0 == 0xffffff80.toInt()) {
            ProfileInformationModel(
                firstName = firstName,
                lastName = lastName,
                birthDate = birthDate,
                mobile = mobile,
                email = email,
                gender = gender,
                referralCode = referralCode
            )
        } else {
            // This constructor takes the seven values plus the mask and a marker; each set bit
            // makes Kotlin use that parameter's default. With only first_name and mobile present,
            // mask0 is 0xfffffff6, so the other five parameters take their defaults.
            val localConstructor: Constructor<ProfileInformationModel> = this.constructorRef ?:
                ProfileInformationModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(firstName, lastName, birthDate, mobile, email, gender, referralCode,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileInformationModel?): Unit = writer.run {
        // A null model is refused; an adapter wrapped with nullSafe() writes JSON null before
        // reaching this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        name("birth_date")
        longAdapter.toJson(writer, value_.birthDate)
        name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        name("email")
        stringAdapter.toJson(writer, value_.email)
        name("gender")
        stringAdapter.toJson(writer, value_.gender)
        name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfileInformationModel").append(')')
    }
}
