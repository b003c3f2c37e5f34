/*
 * Reads and writes HeartBeatRequestModel as a JSON object of six keys, with the profile id under
 * profile rather than server_profile_id. Adapters come from the Moshi instance, and the Int? and
 * Long adapters each serve two fields. fromJson gathers values into nullable locals and a bit
 * mask. Because serverProfileId is the only parameter with a default, the mask decides just
 * whether the plain constructor can be called or a reflected one must supply that default.
 * localId, beat and both dates are required, while serverId may be null or absent.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HeartBeatRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartBeatRequestModel>() {

    /**
     * Positions here are the numbers the when branches in fromJson match, so the two lists must
     * stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "server_id", // HeartBeatRequestModel.serverId
            "local_id", // HeartBeatRequestModel.localId
            "beat", // HeartBeatRequestModel.beat
            "profile", // HeartBeatRequestModel.serverProfileId
            "local_create_date", // HeartBeatRequestModel.creationDate
            "local_update_date", // HeartBeatRequestModel.updateDate
        )

    /**
     * Also used for serverProfileId; neither read checks for null.
     */
    private val serverIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "serverId"
        )

    private val localIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "localId"
        )

    private val beatAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "beat"
        )

    /**
     * Also used for updateDate.
     */
    private val creationDateAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "creationDate"
        )

    // Cached synthetic constructor that applies default values selected by the mask.
    @Volatile
    private var constructorRef: Constructor<HeartBeatRequestModel>? = null

    override fun fromJson(reader: JsonReader): HeartBeatRequestModel {
        reader.beginObject()
        var serverId: Int? = null
        var localId: String? = null
        var beat: Int? = null
        var serverProfileId: Int? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        // Only bit 3, the position of serverProfileId among the constructor parameters, is ever
        // cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No default exists for serverId, so it touches no mask bit; a missing key simply
                // leaves it null.
                0 -> serverId = serverIdAdapter.fromJson(reader)

                1 -> localId =
                    localIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localId", "local_id", reader)

                2 -> beat =
                    beatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beat", "beat", reader)

                3 -> {
                    serverProfileId = serverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> creationDate = creationDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "local_create_date", reader)

                5 -> updateDate = creationDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateDate", "local_update_date", reader)
            }
        }
        reader.endObject()
        // -9 is -1 with bit 3 (value 8) cleared, reached only when profile was present, even as
        // JSON null. Without it the mask stays -1, the else branch runs, and serverProfileId takes
        // its default of null.
        return if (mask0 == -9) {
            HeartBeatRequestModel(
                serverId = serverId,
                localId = localId ?: throw Util.missingProperty("localId", "local_id", reader),
                beat = beat ?: throw Util.missingProperty("beat", "beat", reader),
                serverProfileId = serverProfileId,
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader)
            )
        } else {
            // Six property types, then the int mask and the marker type; this reflected
            // constructor is found once and kept in constructorRef.
            val localConstructor = this.constructorRef ?: HeartBeatRequestModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Required fields are checked before the call; the null last argument fills the marker
            // slot.
            val instance0: HeartBeatRequestModel = localConstructor.newInstance(
                serverId,
                localId  ?: throw Util.missingProperty("localId", "local_id", reader),
                beat ?: throw Util.missingProperty("beat", "beat", reader),
                serverProfileId,
                creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                mask0,
                null
            )
            return instance0
        }
    }

    /**
     * Always writes all six keys in options order, including profile; a null model throws instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, model: HeartBeatRequestModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("server_id")
        serverIdAdapter.toJson(writer, model.serverId)
        writer.name("local_id")
        localIdAdapter.toJson(writer, model.localId)
        writer.name("beat")
        beatAdapter.toJson(writer, model.beat)
        writer.name("profile")
        serverIdAdapter.toJson(writer, model.serverProfileId)
        writer.name("local_create_date")
        creationDateAdapter.toJson(writer, model.creationDate)
        writer.name("local_update_date")
        creationDateAdapter.toJson(writer, model.updateDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HeartBeatRequestModel" + ")"
}
