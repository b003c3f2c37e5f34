/*
 * Reads and writes ProfileUpdateBodyModel as a JSON object with five string keys. fromJson tracks
 * in a bit mask which keys were present. It builds the model directly when all five appeared, and
 * otherwise goes through the Kotlin defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes all five names in a fixed order.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProfileUpdateBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdateBodyModel>() {

    /**
     * Key positions here are the indices that the when branches in fromJson use, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birth_date", "first_name", "nickname", "last_name", "gender"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "birthDate"
    )

    @Volatile
    private var constructorRef: Constructor<ProfileUpdateBodyModel>? = null

    override fun fromJson(reader: JsonReader): ProfileUpdateBodyModel {
        var birthDate: String? = null
        var firstName: String? = null
        var nickname: String? = null
        var lastName: String? = null
        var gender: String? = null
        // Starts with every bit set; reading key n clears bit n even when its value is null, and a
        // repeated key just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { birthDate = stringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { firstName = stringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { nickname = stringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { lastName = stringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { gender = stringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, so this holds only when all five keys
        // were seen; for example, a body with only first_name leaves mask 0xFFFFFFFD and falls
        // through.
        if (mask == 0xFFFFFFE0.toInt()) {
            return ProfileUpdateBodyModel(birthDate, firstName, nickname, lastName, gender)
        }
        val localConstructor = constructorRef ?: ProfileUpdateBodyModel::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Mask bits still set tell the constructor which parameters take their default values; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(birthDate, firstName, nickname, lastName, gender, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProfileUpdateBodyModel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("birth_date"); stringAdapter.toJson(writer, value.birthDate)
        writer.name("first_name"); stringAdapter.toJson(writer, value.firstName)
        writer.name("nickname"); stringAdapter.toJson(writer, value.nickname)
        writer.name("last_name"); stringAdapter.toJson(writer, value.lastName)
        writer.name("gender"); stringAdapter.toJson(writer, value.gender)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileUpdateBodyModel)"
}
