/*
 * Converts HealthProfileModel to and from a JSON object whose snake_case keys map one to one onto
 * its sixteen properties. fromJson reads each key into a local variable through the options table
 * and rejects an explicit null for a non-nullable property. It also records in mask0 which of the
 * seven defaulted properties were seen. When all seven were read it calls the primary constructor
 * directly; otherwise it looks up the defaults constructor by reflection once, caches it, and
 * passes mask0 so absent properties take their defaults. toJson writes all sixteen keys in a fixed
 * order.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HealthProfileModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProfileModel>() {

    /**
     * The position of each key here is the index selectName returns, so it must stay in step with
     * the branch numbers in fromJson; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "local_profile_id", "server_profile_id", "avatar", "first_name",
        "last_name", "gender", "birth_date", "local_create_date",
        "local_update_date", "is_self", "is_synced", "is_deleted",
        "height", "weight", "blood_pressure", "heart_beat"
    )

    /**
     * Shared by all five String properties, just as longAdapter serves the three Long dates and
     * booleanAdapter the three flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "localProfileId")

    /**
     * Uses the boxed Int type so server_profile_id can carry JSON null, which fromJson accepts
     * without a null check.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "serverProfileId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "birthDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isMainProfile")

    private val heightAdapter: JsonAdapter<Height> = moshi.adapter(
        Height::class.java, emptySet(), "height")

    private val weightAdapter: JsonAdapter<Weight> = moshi.adapter(
        Weight::class.java, emptySet(), "weight")

    private val bloodPressureAdapter: JsonAdapter<BloodPressure> = moshi.adapter(
        BloodPressure::class.java, emptySet(), "bloodPressure")

    private val heartBeatAdapter: JsonAdapter<HeartBeat> = moshi.adapter(
        HeartBeat::class.java, emptySet(), "heartBeat")

    /**
     * Holds the constructor found by reflection so the lookup is not repeated on later calls;
     * concurrent first calls may each look it up and store it, and they all find the same
     * constructor.
     */
    @Volatile private var cachedConstructor: Constructor<HealthProfileModel>? = null

    override fun fromJson(reader: JsonReader): HealthProfileModel {
        // Bit i of mask0 stands for constructor parameter i, and a set bit tells the defaults
        // constructor to use that parameter's default; all bits start set and a branch clears its
        // bit once a defaulted key is read.
        var mask0 = -1
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var birthDate: Long? = null
        var creationDate: Long? = 0L
        var updateDate: Long? = 0L
        var isMainProfile: Boolean? = null
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false
        var height: Height? = null
        var weight: Weight? = null
        var bloodPressure: BloodPressure? = null
        var heartBeat: HeartBeat? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, and its mask bit simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    localProfileId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property fails here at once with
                    // unexpectedNull, while an absent key is only reported after the loop by
                    // missingProperty.
                    if (localProfileId == null) throw unexpectedNull("localProfileId", "local_profile_id", reader)
                }
                1 -> {
                    serverProfileId = integerAdapter.fromJson(reader)
                    // Clears bit 1, the second constructor parameter; a JSON null still counts as
                    // present, so the property stays null instead of taking its default.
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) throw unexpectedNull("avatar", "avatar", reader)
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) throw unexpectedNull("firstName", "first_name", reader)
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) throw unexpectedNull("lastName", "last_name", reader)
                }
                5 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) throw unexpectedNull("gender", "gender", reader)
                }
                6 -> {
                    birthDate = longAdapter.fromJson(reader)
                    if (birthDate == null) throw unexpectedNull("birthDate", "birth_date", reader)
                }
                7 -> {
                    creationDate = longAdapter.fromJson(reader)
                    if (creationDate == null) throw unexpectedNull("creationDate", "local_create_date", reader)
                    // The bit is cleared only after the null check, so a rejected value never
                    // marks the property as present.
                    mask0 = mask0 and -0x81
                }
                8 -> {
                    updateDate = longAdapter.fromJson(reader)
                    if (updateDate == null) throw unexpectedNull("updateDate", "local_update_date", reader)
                    mask0 = mask0 and -0x101
                }
                9 -> {
                    isMainProfile = booleanAdapter.fromJson(reader)
                    if (isMainProfile == null) throw unexpectedNull("isMainProfile", "is_self", reader)
                }
                10 -> {
                    isSynced = booleanAdapter.fromJson(reader)
                    if (isSynced == null) throw unexpectedNull("isSynced", "is_synced", reader)
                    mask0 = mask0 and -0x401
                }
                11 -> {
                    isDeleted = booleanAdapter.fromJson(reader)
                    if (isDeleted == null) throw unexpectedNull("isDeleted", "is_deleted", reader)
                    mask0 = mask0 and -0x801
                }
                12 -> {
                    height = heightAdapter.fromJson(reader)
                    if (height == null) throw unexpectedNull("height", "height", reader)
                }
                13 -> {
                    weight = weightAdapter.fromJson(reader)
                    if (weight == null) throw unexpectedNull("weight", "weight", reader)
                }
                14 -> {
                    bloodPressure = bloodPressureAdapter.fromJson(reader)
                    // Like serverProfileId, bloodPressure and heartBeat accept JSON null without a
                    // check and still clear their bits, 14 and 15.
                    mask0 = mask0 and -0x4001
                }
                15 -> {
                    heartBeat = heartBeatAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8001
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every property with a default value was present: use the primary constructor
        if (mask0 == -0xCD83) {
            // -0xCD83 equals ~0xCD82, the mask with bits 1, 7, 8, 10, 11, 14 and 15 cleared, so
            // this path runs only when all seven defaulted keys were read, and the four !! cannot
            // fail because those branches rejected null. Example: omit only heart_beat and bit 15
            // stays set, giving ~0x4D82, so the reflective path below runs instead.
            return HealthProfileModel(
                localProfileId ?: throw missingProperty("localProfileId", "local_profile_id", reader),
                serverProfileId,
                avatar ?: throw missingProperty("avatar", "avatar", reader),
                firstName ?: throw missingProperty("firstName", "first_name", reader),
                lastName ?: throw missingProperty("lastName", "last_name", reader),
                gender ?: throw missingProperty("gender", "gender", reader),
                birthDate ?: throw missingProperty("birthDate", "birth_date", reader),
                creationDate!!,
                updateDate!!,
                isMainProfile ?: throw missingProperty("isMainProfile", "is_self", reader),
                isSynced!!,
                isDeleted!!,
                height ?: throw missingProperty("height", "height", reader),
                weight ?: throw missingProperty("weight", "weight", reader),
                bloodPressure, heartBeat
            )
        }

        // Some defaults are needed: use the synthetic defaults constructor with the mask
        val ctor = cachedConstructor ?: HealthProfileModel::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Height::class.java, Weight::class.java,
            BloodPressure::class.java, HeartBeat::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { cachedConstructor = it }

        // Arguments follow the parameter types of the lookup: sixteen properties, then mask0, then
        // null in the DefaultConstructorMarker slot. Required properties are still checked here,
        // so a missing required key throws missingProperty on this path too.
        return ctor.newInstance(
            localProfileId ?: throw missingProperty("localProfileId", "local_profile_id", reader),
            serverProfileId, avatar ?: throw missingProperty("avatar", "avatar", reader),
            firstName ?: throw missingProperty("firstName", "first_name", reader),
            lastName ?: throw missingProperty("lastName", "last_name", reader),
            gender ?: throw missingProperty("gender", "gender", reader),
            birthDate ?: throw missingProperty("birthDate", "birth_date", reader),
            creationDate, updateDate,
            isMainProfile ?: throw missingProperty("isMainProfile", "is_self", reader),
            isSynced, isDeleted,
            height ?: throw missingProperty("height", "height", reader),
            weight ?: throw missingProperty("weight", "weight", reader),
            bloodPressure, heartBeat, mask0, null
        )
    }

    /**
     * Writes keys in the same order as the options table and hands nullable properties to their
     * adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value: HealthProfileModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_profile_id"); stringAdapter.toJson(writer, value.localProfileId)
        writer.name("server_profile_id"); integerAdapter.toJson(writer, value.serverProfileId)
        writer.name("avatar"); stringAdapter.toJson(writer, value.avatar)
        writer.name("first_name"); stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name"); stringAdapter.toJson(writer, value.lastName)
        writer.name("gender"); stringAdapter.toJson(writer, value.gender)
        writer.name("birth_date"); longAdapter.toJson(writer, value.birthDate)
        writer.name("local_create_date"); longAdapter.toJson(writer, value.creationDate)
        writer.name("local_update_date"); longAdapter.toJson(writer, value.updateDate)
        writer.name("is_self"); booleanAdapter.toJson(writer, value.isMainProfile)
        writer.name("is_synced"); booleanAdapter.toJson(writer, value.isSynced)
        writer.name("is_deleted"); booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("height"); heightAdapter.toJson(writer, value.height)
        writer.name("weight"); weightAdapter.toJson(writer, value.weight)
        writer.name("blood_pressure"); bloodPressureAdapter.toJson(writer, value.bloodPressure)
        writer.name("heart_beat"); heartBeatAdapter.toJson(writer, value.heartBeat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HealthProfileModel)"
}
