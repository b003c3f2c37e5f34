/*
 * Converts HealthProfileRequestModel to and from a JSON object whose snake_case keys map to its
 * eleven properties. At construction it asks Moshi for one delegate adapter per value type:
 * strings, longs, the height and weight objects, and the boolean. fromJson and toJson share these
 * delegates. fromJson collects each recognized key into a nullable local and builds the model only
 * once the object is closed, so every property is required and must be non-null. toJson writes all
 * eleven keys in one fixed order and rejects a null model.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProfileRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProfileRequestModel>() {
    /**
     * selectName returns the position of a matched key in this list, so each name's index must
     * stay aligned with the numbered branches in fromJson; for example "birth_date" is at index 5
     * and lands in birthDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "local_profile_id",
        "avatar",
        "first_name",
        "last_name",
        "gender",
        "birth_date",
        "local_create_date",
        "local_update_date",
        "height",
        "weight",
        "is_self",
    )

    /**
     * One String adapter serves all five text keys, even though it is requested under the name
     * profileId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "profileId",
    )

    /**
     * Likewise shared by birth_date, local_create_date and local_update_date.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "birthDate",
    )

    private val heightAdapter: JsonAdapter<HealthProfileHeightObject> = moshi.adapter(
        HealthProfileHeightObject::class.java,
        emptySet(),
        "height",
    )

    private val weightAdapter: JsonAdapter<HealthProfileWeightObject> = moshi.adapter(
        HealthProfileWeightObject::class.java,
        emptySet(),
        "weight",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isMainProfile",
    )

    override fun fromJson(reader: JsonReader): HealthProfileRequestModel {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // All locals start null, and an explicit JSON null throws during the loop, so a null left
        // after the loop means the key never appeared.
        var profileId: String? = null
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var birthDate: Long? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        var height: HealthProfileHeightObject? = null
        var weight: HealthProfileWeightObject? = null
        var isMainProfile: Boolean? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name then value, so the reader moves on to the
                    // next key instead of failing.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // An explicit JSON null for any known key fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key; an absent key is reported only
                // after the loop.
                0 -> profileId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "profileId",
                    "local_profile_id",
                    _reader
                )
                1 -> avatar = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "avatar",
                    "avatar",
                    _reader
                )
                2 -> firstName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "first_name",
                    _reader
                )
                3 -> lastName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "last_name",
                    _reader
                )
                4 -> gender = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "gender",
                    "gender",
                    _reader
                )
                5 -> birthDate = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "birthDate",
                    "birth_date",
                    _reader
                )
                6 -> creationDate = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "creationDate",
                    "local_create_date",
                    _reader
                )
                7 -> updateDate = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "updateDate",
                    "local_update_date",
                    _reader
                )
                8 -> height = heightAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "height",
                    "height",
                    _reader
                )
                9 -> weight = weightAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "weight",
                    "weight",
                    _reader
                )
                10 -> isMainProfile = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "isMainProfile",
                    "is_self",
                    _reader
                )
            }
        }
        // endObject must run before the checks below, which only now can tell that a key never
        // arrived; the first absent key in constructor order, starting with profileId, is the one
        // reported by missingProperty.
        _reader.endObject()
        return HealthProfileRequestModel(
            profileId = profileId ?: throw Util.missingProperty(
                "profileId",
                "local_profile_id",
                _reader
            ),
            avatar = avatar ?: throw Util.missingProperty(
                "avatar",
                "avatar",
                _reader
            ),
            firstName = firstName ?: throw Util.missingProperty(
                "firstName",
                "first_name",
                _reader
            ),
            lastName = lastName ?: throw Util.missingProperty(
                "lastName",
                "last_name",
                _reader
            ),
            gender = gender ?: throw Util.missingProperty(
                "gender",
                "gender",
                _reader
            ),
            birthDate = birthDate ?: throw Util.missingProperty(
                "birthDate",
                "birth_date",
                _reader
            ),
            creationDate = creationDate ?: throw Util.missingProperty(
                "creationDate",
                "local_create_date",
                _reader
            ),
            updateDate = updateDate ?: throw Util.missingProperty(
                "updateDate",
                "local_update_date",
                _reader
            ),
            height = height ?: throw Util.missingProperty(
                "height",
                "height",
                _reader
            ),
            weight = weight ?: throw Util.missingProperty(
                "weight",
                "weight",
                _reader
            ),
            isMainProfile = isMainProfile ?: throw Util.missingProperty(
                "isMainProfile",
                "is_self",
                _reader
            )
        )
    }

    /**
     * A null model is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HealthProfileRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names as in options, so output from here can be read back
        // by fromJson with every field filled.
        writer.beginObject()
        writer.name("local_profile_id")
        stringAdapter.toJson(writer, value.profileId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("birth_date")
        longAdapter.toJson(writer, value.birthDate)
        writer.name("local_create_date")
        longAdapter.toJson(writer, value.creationDate)
        writer.name("local_update_date")
        longAdapter.toJson(writer, value.updateDate)
        writer.name("height")
        heightAdapter.toJson(writer, value.height)
        writer.name("weight")
        weightAdapter.toJson(writer, value.weight)
        writer.name("is_self")
        booleanAdapter.toJson(writer, value.isMainProfile)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type; the builder argument is only an initial
     * capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("HealthProfileRequestModel")
        append(')')
    }
}
