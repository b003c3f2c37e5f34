/*
 * Converts between JSON objects with snake_case keys and BloodPressure instances for Moshi.
 * fromJson walks the object once and stores each recognised key in a local variable. For every
 * property that has a default, it also clears a bit in an int mask. After the loop, the mask
 * decides between calling BloodPressure's constructor directly and invoking its synthetic defaults
 * constructor by reflection, which is cached in cachedConstructor. toJson writes all ten keys in a
 * fixed order, and one adapter per Java type is shared by the properties of that type.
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

class BloodPressureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BloodPressure>() {

    /**
     * The position of each name here is the case number selectName returns in fromJson, so keys
     * and cases must be kept in step when either changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "local_id", "server_id", "local_profile_id", "server_profile_id",
        "systolic", "diastolic", "local_create_date", "local_update_date", "is_synced", "is_deleted"
    )

    /**
     * Adapters are reused across properties of the same type: serverIdAdapter also handles
     * server_profile_id, systolicAdapter handles diastolic, creationDateAdapter handles
     * local_update_date and isSyncedAdapter handles is_deleted.
     */
    private val localIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localId")
    private val serverIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "serverId")
    private val localProfileIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localProfileId")
    private val systolicAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "systolic")
    private val creationDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "creationDate")
    private val isSyncedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSynced")

    @Volatile
    private var cachedConstructor: Constructor<BloodPressure>? = null

    override fun fromJson(reader: JsonReader): BloodPressure {
        // The mask starts with every bit set; bit n stands for constructor parameter n, and a set
        // bit tells the synthetic constructor to use that parameter's default. Only bits 1, 2, 3,
        // 8 and 9 are ever cleared, each as its key is read.
        var mask = 0xFFFFFFFF.toInt()
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var systolic: Int? = null
        var diastolic: Int? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        // These start at false rather than null so that args[8] and args[9] stay non-null when the
        // keys are absent; those slots are primitive boolean parameters, which reflection cannot
        // fill from null, and the set mask bit makes the constructor ignore the value.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // For required non-null properties, an explicit JSON null fails here with
                // unexpectedNull, while an absent key is only caught after the loop by
                // missingProperty.
                0 -> localId = localIdAdapter.fromJson(reader) ?: throw unexpectedNull("localId", "local_id", reader)
                // The bit is cleared on presence even when the value is an explicit null, so a
                // present null overrides the default.
                1 -> { serverId = serverIdAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { localProfileId = localProfileIdAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { serverProfileId = serverIdAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> systolic = systolicAdapter.fromJson(reader) ?: throw unexpectedNull("systolic", "systolic", reader)
                5 -> diastolic = systolicAdapter.fromJson(reader) ?: throw unexpectedNull("diastolic", "diastolic", reader)
                6 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw unexpectedNull("creationDate", "local_create_date", reader)
                7 -> updateDate = creationDateAdapter.fromJson(reader) ?: throw unexpectedNull("updateDate", "local_update_date", reader)
                8 -> { isSynced = isSyncedAdapter.fromJson(reader) ?: throw unexpectedNull("isSynced", "is_synced", reader); mask = mask and 0x100.inv() }
                9 -> { isDeleted = isSyncedAdapter.fromJson(reader) ?: throw unexpectedNull("isDeleted", "is_deleted", reader); mask = mask and 0x200.inv() }
            }
        }
        reader.endObject()

        // Every defaulted property was present: call the primary constructor directly
        return if (mask == 0xFFFFFCF1.toInt()) {
            BloodPressure(
                localId ?: throw missingProperty("localId", "local_id", reader),
                serverId,
                localProfileId,
                serverProfileId,
                systolic ?: throw missingProperty("systolic", "systolic", reader),
                diastolic ?: throw missingProperty("diastolic", "diastolic", reader),
                creationDate ?: throw missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw missingProperty("updateDate", "local_update_date", reader),
                isSynced!!,
                isDeleted!!
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the presence mask
            val ctor = cachedConstructor ?: BloodPressure::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            
            // The twelve slots hold the ten properties in constructor order, then the mask at
            // index 10 and the marker at index 11, which is always null.
            val args = arrayOfNulls<Any>(12).apply {
                this[0] = localId ?: throw missingProperty("localId", "local_id", reader)
                this[1] = serverId
                this[2] = localProfileId
                this[3] = serverProfileId
                this[4] = systolic ?: throw missingProperty("systolic", "systolic", reader)
                this[5] = diastolic ?: throw missingProperty("diastolic", "diastolic", reader)
                this[6] = creationDate ?: throw missingProperty("creationDate", "local_create_date", reader)
                this[7] = updateDate ?: throw missingProperty("updateDate", "local_update_date", reader)
                this[8] = isSynced
                this[9] = isDeleted
                this[10] = mask
                this[11] = null
            }
            ctor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BloodPressure?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe() lets
        // callers emit JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, including defaulted and nullable ones, under the same keys
        // fromJson reads, so the output parses back through this adapter.
        writer.name("local_id"); localIdAdapter.toJson(writer, value_.localId)
        writer.name("server_id"); serverIdAdapter.toJson(writer, value_.serverId)
        writer.name("local_profile_id"); localProfileIdAdapter.toJson(writer, value_.localProfileId)
        writer.name("server_profile_id"); serverIdAdapter.toJson(writer, value_.serverProfileId)
        writer.name("systolic"); systolicAdapter.toJson(writer, value_.systolic)
        writer.name("diastolic"); systolicAdapter.toJson(writer, value_.diastolic)
        writer.name("local_create_date"); creationDateAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date"); creationDateAdapter.toJson(writer, value_.updateDate)
        writer.name("is_synced"); isSyncedAdapter.toJson(writer, value_.isSynced)
        writer.name("is_deleted"); isSyncedAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BloodPressure)"
}
