/*
 * Reads and writes HeartBeat as a JSON object with nine snake_case keys, using adapters taken from
 * the Moshi instance, where the Int?, Long and Boolean adapters each serve two fields. fromJson
 * gathers values into nullable locals and records in a bit mask which defaultable parameters
 * appeared. It then calls the primary constructor when all of them did, or else a reflected
 * constructor that fills HeartBeat's defaults for the ones that did not. localId, beat and both
 * dates are required and fail on JSON null or when absent, unknown keys are skipped, and toJson
 * writes every field back.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HeartBeatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartBeat>() {

    /**
     * Positions here are what selectName returns and what the when branches in fromJson match on,
     * so reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "local_id", // HeartBeat.localId
            "server_id", // HeartBeat.serverId
            "local_profile_id", // HeartBeat.localProfileId
            "server_profile_id", // HeartBeat.serverProfileId
            "beat", // HeartBeat.beat
            "local_create_date", // HeartBeat.creationDate
            "local_update_date", // HeartBeat.updateDate
            "is_synced", // HeartBeat.isSynced
            "is_deleted" // HeartBeat.isDeleted
        )

    private val localIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "localId"
        )

    /**
     * Shared with serverProfileId, as both are nullable Int; neither read in fromJson is followed
     * by a null check.
     */
    private val serverIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "serverId"
        )

    private val localProfileIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "localProfileId"
        )

    private val beatAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "beat"
        )

    /**
     * Used for updateDate as well; both timestamps are required Longs.
     */
    private val creationDateAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "creationDate"
        )

    /**
     * Used for isDeleted as well.
     */
    private val isSyncedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isSynced"
        )

    // Cached synthetic constructor that applies default values selected by the mask.
    @Volatile
    private var constructorRef: Constructor<HeartBeat>? = null

    override fun fromJson(reader: JsonReader): HeartBeat {
        reader.beginObject()
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var beat: Int? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        // Starting at false rather than null keeps the later !! from throwing when the key is
        // absent; in that case the mask bit stays set and the constructor's default replaces this
        // false.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false
        // All bits start set; each defaultable field that is read clears the bit at its
        // constructor position (serverId 1, localProfileId 2, serverProfileId 3, isSynced 7,
        // isDeleted 8).
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required: a JSON null throws here, and absence throws after the loop.
                0 -> localId =
                    localIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localId", "local_id", reader)

                // Nullable and defaultable, so a null value is stored and the bit is still
                // cleared, meaning an explicit null overrides the default.
                1 -> {
                    serverId = serverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    localProfileId = localProfileIdAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    serverProfileId = serverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> beat =
                    beatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beat", "beat", reader)

                5 -> creationDate = creationDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "local_create_date", reader)

                6 -> updateDate = creationDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateDate", "local_update_date", reader)

                7 -> {
                    isSynced = isSyncedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSynced", "is_synced", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    isDeleted = isSyncedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDeleted", "is_deleted", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -399 is -1 with bits 1, 2, 3, 7 and 8 cleared (2+4+8+128+256 = 398), so it holds only
        // when all five defaultable keys were present and the plain constructor can be used. If,
        // say, is_deleted is missing, the mask is -1 minus 142, i.e. -143, and the else branch
        // runs so isDeleted takes its default.
        return if (mask0 == -399) {
            HeartBeat(
                localId = localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId = serverId,
                localProfileId = localProfileId,
                serverProfileId = serverProfileId,
                beat = beat ?: throw Util.missingProperty("beat", "beat", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced = isSynced!!,
                isDeleted = isDeleted!!
            )
        } else {
            // The constructor taking the trailing int mask and marker parameter is looked up by
            // reflection on first use and cached in constructorRef for later calls.
            val localConstructor = this.constructorRef ?: HeartBeat::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Required values are still checked before the call; the mask tells the constructor
            // which arguments to replace with defaults, and the final null fills the marker slot.
            val instance0: HeartBeat = localConstructor.newInstance(
                localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId,
                localProfileId,
                serverProfileId,
                beat ?: throw Util.missingProperty("beat", "beat", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced!!,
                isDeleted!!,
                mask0,
                null
            )
            return instance0
        }
    }

    /**
     * Writes all nine keys in the same order as options on every call; a null HeartBeat itself is
     * rejected, so callers needing null support must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, beat: HeartBeat?) {
        if (beat == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_id")
        localIdAdapter.toJson(writer, beat.localId)
        writer.name("server_id")
        serverIdAdapter.toJson(writer, beat.serverId)
        writer.name("local_profile_id")
        localProfileIdAdapter.toJson(writer, beat.localProfileId)
        writer.name("server_profile_id")
        serverIdAdapter.toJson(writer, beat.serverProfileId)
        writer.name("beat")
        beatAdapter.toJson(writer, beat.beat)
        writer.name("local_create_date")
        creationDateAdapter.toJson(writer, beat.creationDate)
        writer.name("local_update_date")
        creationDateAdapter.toJson(writer, beat.updateDate)
        writer.name("is_synced")
        isSyncedAdapter.toJson(writer, beat.isSynced)
        writer.name("is_deleted")
        isSyncedAdapter.toJson(writer, beat.isDeleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HeartBeat" + ")"
}
