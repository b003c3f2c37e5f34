/*
 * Converts BloodPressureRequestModel to and from JSON for Moshi, following the same scheme as the
 * BloodPressure adapter but with seven keys. Only "profile" maps to a property with a default, so
 * fromJson tracks a single mask bit. When that key was seen, fromJson calls the primary
 * constructor. Otherwise it resolves the synthetic defaults constructor by reflection once, caches
 * it in cachedConstructor and passes it the mask. The server profile id is read and written under
 * "profile", not "server_profile_id".
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BloodPressureRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BloodPressureRequestModel>() {

    /**
     * The position of each name is the case number selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "server_id", "local_id", "systolic", "diastolic", "profile",
        "local_create_date", "local_update_date"
    )

    /**
     * One adapter per Java type: serverIdAdapter also handles "profile", systolicAdapter handles
     * "diastolic" and creationDateAdapter handles "local_update_date".
     */
    private val serverIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "serverId")
    private val localIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localId")
    private val systolicAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "systolic")
    private val creationDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "creationDate")

    @Volatile
    private var cachedConstructor: Constructor<BloodPressureRequestModel>? = null

    override fun fromJson(reader: JsonReader): BloodPressureRequestModel {
        // Bit 4 matches serverProfileId's constructor position and is the only bit ever cleared; a
        // set bit makes the synthetic constructor apply the declared null default.
        var mask = 0xFFFFFFFF.toInt()
        var serverId: Int? = null
        var localId: String? = null
        var systolic: Int? = null
        var diastolic: Int? = null
        var serverProfileId: Int? = null
        var creationDate: Long? = null
        var updateDate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // serverId has no default, so it is not tracked in the mask: an absent key and an
                // explicit null both leave it null.
                0 -> serverId = serverIdAdapter.fromJson(reader)
                // An explicit null for a required key fails here, while an absent one fails after
                // the loop via missingProperty.
                1 -> localId = localIdAdapter.fromJson(reader) ?: throw unexpectedNull("localId", "local_id", reader)
                2 -> systolic = systolicAdapter.fromJson(reader) ?: throw unexpectedNull("systolic", "systolic", reader)
                3 -> diastolic = systolicAdapter.fromJson(reader) ?: throw unexpectedNull("diastolic", "diastolic", reader)
                // Presence, including an explicit null, clears bit 4 so that the value read is
                // used instead of the default.
                4 -> { serverProfileId = serverIdAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw unexpectedNull("creationDate", "local_create_date", reader)
                6 -> updateDate = creationDateAdapter.fromJson(reader) ?: throw unexpectedNull("updateDate", "local_update_date", reader)
            }
        }
        reader.endObject()

        // The defaulted "profile" property was present: call the primary constructor directly
        return if (mask == 0xFFFFFFEF.toInt()) {
            BloodPressureRequestModel(
                serverId, localId ?: throw missingProperty("localId", "local_id", reader),
                systolic ?: throw missingProperty("systolic", "systolic", reader),
                diastolic ?: throw missingProperty("diastolic", "diastolic", reader),
                serverProfileId,
                creationDate ?: throw missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw missingProperty("updateDate", "local_update_date", reader)
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the presence mask
            val ctor = cachedConstructor ?: BloodPressureRequestModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // The nine slots hold the seven properties in constructor order, the mask at index 7
            // and the null marker at index 8. Index 4 may hold null because its parameter type is
            // boxed.
            val args = arrayOfNulls<Any>(9).apply {
                this[0] = serverId
                this[1] = localId ?: throw missingProperty("localId", "local_id", reader)
                this[2] = systolic ?: throw missingProperty("systolic", "systolic", reader)
                this[3] = diastolic ?: throw missingProperty("diastolic", "diastolic", reader)
                this[4] = serverProfileId
                this[5] = creationDate ?: throw missingProperty("creationDate", "local_create_date", reader)
                this[6] = updateDate ?: throw missingProperty("updateDate", "local_update_date", reader)
                this[7] = mask
                this[8] = null
            }
            ctor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BloodPressureRequestModel?) {
        // A null value is rejected; the adapter must be wrapped with nullSafe() to emit JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in declaration order under the same names fromJson reads, so the output
        // parses back through this adapter.
        writer.name("server_id"); serverIdAdapter.toJson(writer, value_.serverId)
        writer.name("local_id"); localIdAdapter.toJson(writer, value_.localId)
        writer.name("systolic"); systolicAdapter.toJson(writer, value_.systolic)
        writer.name("diastolic"); systolicAdapter.toJson(writer, value_.diastolic)
        writer.name("profile"); serverIdAdapter.toJson(writer, value_.serverProfileId)
        writer.name("local_create_date"); creationDateAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date"); creationDateAdapter.toJson(writer, value_.updateDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BloodPressureRequestModel)"
}
