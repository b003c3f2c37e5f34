/*
 * Converts Weight objects to and from a nine-key snake_case JSON object using one Moshi adapter
 * per field type. fromJson matches keys by index against options and clears a mask bit for each
 * defaulted parameter it sees. A required field that is null or missing raises a Moshi error. If
 * all five defaulted keys were present, it calls the constructor directly. Otherwise it passes the
 * mask to the synthetic defaults constructor cached in constructorRef.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Weight>() {
    /**
     * selectName returns the position in this list, so these indices, the when branches and the
     * mask bits (1 shl index) must all keep the order of the Weight constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("local_id",
        "server_id", "local_profile_id", "server_profile_id", "weight", "local_create_date",
        "local_update_date", "is_synced", "is_deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "localId")

    /**
     * One adapter instance per type is reused across fields: this one for serverId and
     * serverProfileId, longAdapter for both dates, booleanAdapter for both flags.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "serverId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "localProfileId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "weight")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "creationDate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSynced")

    @Volatile
    private var constructorRef: Constructor<Weight>? = null

    /**
     * 28 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 6 for "Weight" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Weight").append(')')
    }

    override fun fromJson(reader: JsonReader): Weight {
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var weight: Float? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        // Start as false so there is a value to pass positionally when the key is absent; the
        // still-set mask bit then makes the constructor use its default instead.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false
        // -1 sets all 32 bits, meaning "use the default"; only the branches for serverId (bit 1),
        // localProfileId (2), serverProfileId (3), isSynced (7) and isDeleted (8) clear one.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once, while an absent key is reported only after
                    // endObject; a repeated key overwrites the earlier value.
                    localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localId",
                        "local_id", reader)
                }
                1 -> {
                    // The bit is cleared even for an explicit JSON null, so null replaces the
                    // default rather than leaving it in place.
                    serverId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    localProfileId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    serverProfileId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    weight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                        "weight", reader)
                }
                5 -> {
                    creationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creationDate", "local_create_date", reader)
                }
                6 -> {
                    updateDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDate",
                        "local_update_date", reader)
                }
                7 -> {
                    isSynced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSynced",
                        "is_synced", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
                        "is_deleted", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE71 is -1 with bits 1, 2, 3, 7 and 8 cleared (0x18E), so every defaulted key was
        // present. A body holding only local_id, weight and both dates leaves mask at -1 and goes
        // reflective.
        if (mask == 0xFFFFFE71.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Weight(localId = localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId = serverId as Int?,
                localProfileId = localProfileId,
                serverProfileId = serverProfileId,
                weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate",
                    "local_create_date", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate",
                    "local_update_date", reader),
                isSynced = isSynced!!,
                isDeleted = isDeleted!!)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef
        // The lookup takes the nine parameter types (Float and Long here are primitive float and
        // long), then the int mask and the defaults marker.
        val constructorRef = localConstructorRef ?: Weight::class.java.getDeclaredConstructor(
            String::class.java, java.lang.Integer::class.java, String::class.java,
            java.lang.Integer::class.java, Float::class.java, Long::class.java, Long::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // To indicate to the reflective invocation that we want to use Kotlin
        // defaulting, we pass `null` to this final synthetic parameter
        return constructorRef.newInstance(localId ?: throw Util.missingProperty("localId", "local_id",
            reader), serverId, localProfileId, serverProfileId,
            weight ?: throw Util.missingProperty("weight", "weight", reader),
            creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
            updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
            isSynced, isDeleted, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Weight?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in options order; whether null ids appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("local_id")
        stringAdapter.toJson(writer, value_.localId)
        writer.name("server_id")
        nullableIntAdapter.toJson(writer, value_.serverId)
        writer.name("local_profile_id")
        nullableStringAdapter.toJson(writer, value_.localProfileId)
        writer.name("server_profile_id")
        nullableIntAdapter.toJson(writer, value_.serverProfileId)
        writer.name("weight")
        floatAdapter.toJson(writer, value_.weight)
        writer.name("local_create_date")
        longAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date")
        longAdapter.toJson(writer, value_.updateDate)
        writer.name("is_synced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.name("is_deleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }
}
