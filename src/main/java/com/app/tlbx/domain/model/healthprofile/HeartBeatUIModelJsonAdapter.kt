/*
 * Reads and writes HeartBeatUIModel as JSON under snake_case keys. fromJson collects each key into
 * a nullable local, rejects explicit nulls for non-null properties, and records in mask0 which
 * defaulted parameters were actually read. If all five defaulted parameters came from the JSON, it
 * calls the constructor directly. Otherwise it passes mask0 to Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys get their declared
 * defaults. A missing localId, beat or either date throws only after the whole object has been
 * read.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeartBeatUIModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartBeatUIModel>() {
    /**
     * selectName returns the position of the key in this list, 0 for local_id through 8 for
     * is_deleted, and the branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("local_id", "server_id", "local_profile_id",
            "server_profile_id", "beat", "local_create_date", "local_update_date", "is_synced",
            "is_deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "localId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "serverId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localProfileId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "beat")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSynced")

    @Volatile
    private var constructorRef: Constructor<HeartBeatUIModel>? = null

    override fun fromJson(reader: JsonReader): HeartBeatUIModel {
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var beat: Int? = null
        var creationDate: String? = null
        var updateDate: String? = null
        // The flags start as false to match the declared defaults; on the reflective path the
        // constructor ignores these values while their mask bits stay set.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false
        reader.beginObject()
        // Every bit starts set, and each defaulted parameter clears its own bit when read: bit 1
        // for serverId, 2 for localProfileId, 3 for serverProfileId, 7 for isSynced and 8 for
        // isDeleted, matching the parameter positions. Required fields clear no bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = stringAdapter.fromJson(reader)
                    if (localId == null) {
                        throw Util.unexpectedNull("localId", "local_id", reader)
                    }
                }
                1 -> {
                    serverId = nullableIntAdapter.fromJson(reader)
                    // serverId accepts a JSON null and still clears its bit, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localProfileId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    serverProfileId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    beat = intAdapter.fromJson(reader)
                    if (beat == null) {
                        throw Util.unexpectedNull("beat", "beat", reader)
                    }
                }
                5 -> {
                    creationDate = stringAdapter.fromJson(reader)
                    if (creationDate == null) {
                        throw Util.unexpectedNull("creationDate", "local_create_date", reader)
                    }
                }
                6 -> {
                    updateDate = stringAdapter.fromJson(reader)
                    if (updateDate == null) {
                        throw Util.unexpectedNull("updateDate", "local_update_date", reader)
                    }
                }
                7 -> {
                    isSynced = booleanAdapter.fromJson(reader)
                    if (isSynced == null) {
                        throw Util.unexpectedNull("isSynced", "is_synced", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared bit 7
                    // guarantees that isSynced holds a real value and the later !! cannot fail.
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isDeleted = booleanAdapter.fromJson(reader)
                    if (isDeleted == null) {
                        throw Util.unexpectedNull("isDeleted", "is_deleted", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // stop parsing; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4, 8, 128 and 256 cleared equals 0xFFFFFE71, so this branch runs only
        // when all five defaulted keys were present. For example, JSON with only local_id, beat
        // and both dates leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xFFFFFE71.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (localId == null) {
                throw Util.missingProperty("localId", "local_id", reader)
            }
            if (beat == null) {
                throw Util.missingProperty("beat", "beat", reader)
            }
            return HeartBeatUIModel(
                localId = localId,
                serverId = serverId,
                localProfileId = localProfileId,
                serverProfileId = serverProfileId,
                beat = beat,
                creationDate = creationDate ?: throw Util.missingProperty("creationDate",
                    "local_create_date", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate",
                    "local_update_date", reader), isSynced = isSynced!!,
                isDeleted = isDeleted!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    HeartBeatUIModel::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // The arguments are the nine values, then mask0, where each set bit makes the
            // constructor use that parameter's default, then a null marker; absent required fields
            // still throw missingProperty.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId,
                localProfileId,
                serverProfileId,
                beat ?: throw Util.missingProperty("beat", "beat", reader),
                creationDate ?: throw Util.missingProperty("creationDate","local_create_date",reader),
                updateDate ?: throw Util.missingProperty("updateDate","local_update_date",reader),
                isSynced,
                isDeleted,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HeartBeatUIModel?) {
        // A null model is rejected here; wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in a fixed order; whether a null serverId or profile field
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("local_id")
        stringAdapter.toJson(writer, value_.localId)
        writer.name("server_id")
        nullableIntAdapter.toJson(writer, value_.serverId)
        writer.name("local_profile_id")
        nullableStringAdapter.toJson(writer, value_.localProfileId)
        writer.name("server_profile_id")
        nullableIntAdapter.toJson(writer, value_.serverProfileId)
        writer.name("beat")
        intAdapter.toJson(writer, value_.beat)
        writer.name("local_create_date")
        stringAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date")
        stringAdapter.toJson(writer, value_.updateDate)
        writer.name("is_synced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.name("is_deleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HeartBeatUIModel").append(')')
    }
}
