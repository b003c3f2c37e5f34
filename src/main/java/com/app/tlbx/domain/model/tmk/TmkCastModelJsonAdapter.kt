/*
 * Reads and writes TmkCastModel as a JSON object with seven snake_case keys. Each value goes
 * through an Int, String or TmkCastRoleModel adapter taken from the Moshi instance. fromJson
 * records in a bit mask which keys it saw. If all seven appeared, it calls the plain constructor;
 * otherwise it calls the reflective default-argument constructor held in cachedConstructor. toJson
 * writes the same keys in the same order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkCastModelJsonAdapter(moshi: Moshi) : JsonAdapter<TmkCastModel>() {

    /**
     * selectName returns the position in this list, and each position owns one mask bit in
     * fromJson, so this order must match the when branches.
     */
    private val options = JsonReader.Options.of(
        "role", "cast_id", "fullname_fa", "fullname_en",
        "profile_picture", "is_iranian", "cast_role"
    )
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "role")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fullNameFa")
    private val castRoleAdapter = moshi.adapter<TmkCastRoleModel?>(TmkCastRoleModel::class.java, emptySet(), "castRole")

    /**
     * Looked up by reflection the first time an object lacks a key, then reused; volatile so other
     * threads see the stored reference.
     */
    @Volatile private var cachedConstructor: Constructor<TmkCastModel>? = null

    override fun fromJson(reader: JsonReader): TmkCastModel {
        var role: Int? = null; var castId: Int? = null; var fullNameFa: String? = null
        var fullNameEn: String? = null; var profilePicture: String? = null
        var isIranian: Int? = null; var castRole: TmkCastRoleModel? = null
        // Every bit starts set, and each matched key clears its own bit, from bit 0 for role to
        // bit 6 for cast_role. A key sent as explicit null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { role = integerAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { castId = integerAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { fullNameFa = stringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { fullNameEn = stringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { profilePicture = stringAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
                5 -> { isIranian = integerAdapter.fromJson(reader); mask = mask and 0xffffffdf.toInt() }
                6 -> { castRole = castRoleAdapter.fromJson(reader); mask = mask and 0xffffffbf.toInt() }
            }
        }
        reader.endObject()
        // When all seven keys appear, the low seven bits are clear, giving 0xffffff80. For
        // example, an object with only role and cast_id leaves 0xfffffffc and takes the else
        // branch.
        return if (mask == 0xffffff80.toInt()) {
            TmkCastModel(role, castId, fullNameFa, fullNameEn, profilePicture, isIranian, castRole)
        } else {
            // The parameters are the seven boxed fields, then the int mask, then the marker. Set
            // mask bits make that constructor use the declared defaults.
            val ctor = cachedConstructor ?: TmkCastModel::class.java
                .getDeclaredConstructor(java.lang.Integer::class.java, java.lang.Integer::class.java, String::class.java,
                    String::class.java, String::class.java, java.lang.Integer::class.java, TmkCastRoleModel::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { cachedConstructor = it }
            ctor.newInstance(role, castId, fullNameFa, fullNameEn, profilePicture, isIranian, castRole, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TmkCastModel?) {
        // Null is rejected instead of written; wrapping the adapter with nullSafe handles it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether such a pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("role"); integerAdapter.toJson(writer, value.role)
        writer.name("cast_id"); integerAdapter.toJson(writer, value.castId)
        writer.name("fullname_fa"); stringAdapter.toJson(writer, value.fullNameFa)
        writer.name("fullname_en"); stringAdapter.toJson(writer, value.fullNameEn)
        writer.name("profile_picture"); stringAdapter.toJson(writer, value.profilePicture)
        writer.name("is_iranian"); integerAdapter.toJson(writer, value.isIranian)
        writer.name("cast_role"); castRoleAdapter.toJson(writer, value.castRole)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TmkCastModel)"
}
