/*
 * Converts Height objects to and from JSON objects with snake_case keys, using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed option table and reads its value
 * with a per-type delegate adapter. It also records in a bit mask which keys with defaults
 * appeared; if all did it calls the Height constructor directly, otherwise it calls Kotlin's
 * synthetic defaults constructor, found by reflection and cached in a volatile field. toJson
 * writes all nine keys in a fixed order, and the delegates are built once per instance from the
 * Moshi passed in.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeightJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Height>() {
    /**
     * Key order fixes the index selectName returns, so each position must stay in step with its
     * branch in fromJson; the local profile id is read from the key profile_id.
     */
    private val options =
        JsonReader.Options.of(
            "local_id",
            "server_id",
            "profile_id",
            "server_profile_id",
            "height",
            "local_create_date",
            "local_update_date",
            "is_synced",
            "is_deleted",
        )

    /**
     * Delegates are shared by type: this String adapter also reads profile_id, the nullable Int
     * adapter also reads server_profile_id, the Long adapter reads both dates and the Boolean
     * adapter reads both flags.
     */
    private val localIdAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "localId",
        )

    private val serverIdAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "serverId",
        )

    private val heightAdapter =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "height",
        )

    private val creationDateAdapter =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "creationDate",
        )

    private val isSyncedAdapter =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isSynced",
        )

    @Volatile
    private var constructorRef: Constructor<Height>? = null

    override fun fromJson(reader: JsonReader): Height {
        reader.beginObject()
        // Starts with every bit set; reading a key that has a default clears its bit: 2 for
        // server_id, 4 for profile_id, 8 for server_profile_id, 128 for is_synced and 256 for
        // is_deleted.
        var mask0 = -1
        var localId: String? = null
        var serverId: Int? = null
        var localProfileId: String? = null
        var serverProfileId: Int? = null
        var height: Int? = null
        var creationDate: Long? = null
        var updateDate: Long? = null
        // On the reflective path an absent flag keeps its mask bit set, so the constructor's own
        // default replaces this false starting value.
        var isSynced: Boolean? = false
        var isDeleted: Boolean? = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = localIdAdapter.fromJson(reader)
                }
                1 -> {
                    serverId = serverIdAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so Height receives null rather
                    // than its default for this field.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localProfileId = localIdAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    serverProfileId = serverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // For required fields a JSON null throws at once, naming both the property and
                    // the key, while an absent key is only reported after the object ends.
                    height =
                        heightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "height",
                            "height",
                            reader,
                        )
                }
                5 -> {
                    creationDate =
                        creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "creationDate",
                            "local_create_date",
                            reader,
                        )
                }
                6 -> {
                    updateDate =
                        creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updateDate",
                            "local_update_date",
                            reader,
                        )
                }
                7 -> {
                    isSynced =
                        isSyncedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSynced",
                            "is_synced",
                            reader,
                        )
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isDeleted =
                        isSyncedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDeleted",
                            "is_deleted",
                            reader,
                        )
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask0 == 0xFFFFFE71.toInt()) {
            // Height and both dates throw missingProperty if their key never appeared; both flags
            // were assigned from the non-null Boolean adapter, so the casts see real values.
            return Height(
                localId = localId,
                serverId = serverId,
                profileId = localProfileId,
                serverProfileId = serverProfileId,
                height = height ?: throw Util.missingProperty("height", "height", reader),
                creationDate =
                    creationDate
                        ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate =
                    updateDate
                        ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced = isSynced as Boolean,
                isDeleted = isDeleted as Boolean,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The types must match the synthetic constructor exactly: the nine Height
                // properties, then an Int mask and the marker type, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructor =
                    Height::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // Example: if only is_deleted is absent the mask is 0xFFFFFF71, so bit 256 stays set
            // and the constructor ignores the passed false in favour of the parameter's declared
            // default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                localId,
                serverId,
                localProfileId,
                serverProfileId,
                height ?: throw Util.missingProperty("height", "height", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "local_create_date", reader),
                updateDate ?: throw Util.missingProperty("updateDate", "local_update_date", reader),
                isSynced,
                isDeleted,
                mask0,
                null,
            )
        }
    }

    /**
     * A name is issued for every field even when its value is null, and the delegates write the
     * values; a null Height is rejected rather than written.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Height?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_id")
        localIdAdapter.toJson(writer, value_.localId)
        writer.name("server_id")
        serverIdAdapter.toJson(writer, value_.serverId)
        writer.name("profile_id")
        localIdAdapter.toJson(writer, value_.profileId)
        writer.name("server_profile_id")
        serverIdAdapter.toJson(writer, value_.serverProfileId)
        writer.name("height")
        heightAdapter.toJson(writer, value_.height)
        writer.name("local_create_date")
        creationDateAdapter.toJson(writer, value_.creationDate)
        writer.name("local_update_date")
        creationDateAdapter.toJson(writer, value_.updateDate)
        writer.name("is_synced")
        isSyncedAdapter.toJson(writer, value_.isSynced)
        writer.name("is_deleted")
        isSyncedAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: 21 characters of GeneratedJsonAdapter(, 6 of Height and 1
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(28)
            .append("GeneratedJsonAdapter(")
            .append("Height")
            .append(')')
            .toString()
}
