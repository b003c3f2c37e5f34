/*
 * Converts WeightUIModel to and from a JSON object with snake_case keys. Field adapters are taken
 * from the Moshi instance once, and fields of the same type share one adapter. fromJson gathers
 * values into nullable locals and records in a bit mask which defaulted parameters it saw. It then
 * builds the model with the plain constructor, or with a cached reflective constructor that lets
 * Kotlin supply the missing defaults.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeightUIModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightUIModel>() {
    /**
     * Key order fixes the index that selectName returns, so each when branch in fromJson must
     * match its key's position here. Inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "local_id", "server_id", "local_profile_id", "server_profile_id",
        "weight", "local_create_date", "local_update_date", "is_synced",
        "is_deleted"
    )

    private val localIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localId")

    /**
     * Also used for server_profile_id. Both are boxed nullable Ints, so a JSON null is kept rather
     * than rejected.
     */
    private val serverIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "serverId")

    private val localProfileIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localProfileId")

    private val weightAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "weight")

    private val isSyncedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isSynced")

    /**
     * Filled by the first fromJson call that lacks a defaulted key and reused after that. Two
     * threads racing here may each look up the constructor, and the later write replaces the
     * earlier one.
     */
    @Volatile
    private var constructorCache: Constructor<WeightUIModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WeightUIModel"})"

    override fun fromJson(reader: JsonReader): WeightUIModel {
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var weight: Float? = null
        var creationDate: String? = null
        var updateDate: String? = null
        // These false values never decide the result for an absent key: its mask bit stays set and
        // the constructor's own default is used.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                      // The value is skipped along with the name so the reader stays aligned on
                      // the next key.
                      reader.skipName()
                      reader.skipValue()
            }
            0 -> localId = localIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localId", "local_id", reader)
            1 -> {
                      // An explicit JSON null is accepted and still clears the bit, so null, not
                      // the parameter's default, reaches the constructor.
                      serverId = serverIdAdapter.fromJson(reader)
                      mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                      localProfileId = localProfileIdAdapter.fromJson(reader)
                      mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                      serverProfileId = serverIdAdapter.fromJson(reader)
                      mask = mask and 0xfffffff7.toInt()
            }
            // A required field throws here on an explicit null, while a missing key is only caught
            // after the loop.
            4 -> weight = weightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
            // The date strings reuse the String adapter created for localId.
            5 -> creationDate = localIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "local_create_date", reader)
            6 -> updateDate = localIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDate", "local_update_date", reader)
            7 -> {
                      isSynced = isSyncedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSynced", "is_synced", reader)
                      mask = mask and 0xffffff7f.toInt()
            }
            8 -> {
                      isDeleted = isSyncedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "is_deleted", reader)
                      mask = mask and 0xfffffeff.toInt()
            }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used.
        if (mask == 0xfffffe71.toInt()) {
            return WeightUIModel(
                localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId,
                localProfileId,
                serverProfileId,
                weight ?: throw Util.missingProperty("weight", "weight", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced!!,
                isDeleted!!
            )
        } else {
            // This is the synthetic constructor Kotlin generates for default arguments; its
            // trailing Int takes the mask and its last parameter is the marker type.
            val localConstructor = this.constructorCache ?: WeightUIModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Float::class.javaPrimitiveType, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Bits still set in mask tell the constructor which parameters to replace with
            // defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("localId", "local_id", reader),
                serverId,
                localProfileId,
                serverProfileId,
                weight ?: throw Util.missingProperty("weight", "weight", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced,
                isDeleted,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeightUIModel?) {
        // Callers that need to write a null model must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All nine keys are written in the same order as the options list. Nullable ids go
            // through their adapters as they are.
            writer.beginObject()
            writer.name("local_id")
            localIdAdapter.toJson(writer, value_.localId)
            writer.name("server_id")
            serverIdAdapter.toJson(writer, value_.serverId)
            writer.name("local_profile_id")
            localProfileIdAdapter.toJson(writer, value_.localProfileId)
            writer.name("server_profile_id")
            serverIdAdapter.toJson(writer, value_.serverProfileId)
            writer.name("weight")
            weightAdapter.toJson(writer, value_.weight)
            writer.name("local_create_date")
            localIdAdapter.toJson(writer, value_.creationDate)
            writer.name("local_update_date")
            localIdAdapter.toJson(writer, value_.updateDate)
            writer.name("is_synced")
            isSyncedAdapter.toJson(writer, value_.isSynced)
            writer.name("is_deleted")
            isSyncedAdapter.toJson(writer, value_.isDeleted)
            writer.endObject()
        }
    }
}
