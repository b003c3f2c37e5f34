/*
 * Reads and writes UserModel as a JSON object with keys id, AdvertisementId and AndroidId through
 * Moshi, using one nullable String adapter for all three. fromJson records in mask0 which keys
 * appeared. It calls the primary constructor when all three did, and otherwise the reflective
 * default-argument constructor kept in cachedConstructor, so absent keys fall back to UserModel's
 * null defaults.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi-style generated JSON adapter for [UserModel].
 */
internal class UserModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserModel>() {

    /**
     * The position of a name in this list is the value selectName returns, and it must match the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "AdvertisementId", "AndroidId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var cachedConstructor: Constructor<UserModel>? = null

    override fun fromJson(reader: JsonReader): UserModel? {
        var userId: String? = null
        var advertisementId: String? = null
        var androidId: String? = null
        // Bits 0–2 track id, AdvertisementId and AndroidId; each starts set and is cleared when
        // its key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    advertisementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    androidId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were present: use the primary constructor directly.
        if (mask0 == 0x00000007.inv()) {
            return UserModel(userId, advertisementId, androidId)
        } else {
            // For example, JSON with only "id" leaves mask0 at -2 (bit 0 cleared), so adId and
            // androidId take their null defaults.
            val localConstructor: Constructor<UserModel>? = cachedConstructor
            // The constructor is looked up once and then reused; the int and marker parameters
            // belong to the constructor Kotlin generates for default arguments.
            val constructor = localConstructor
                    ?: UserModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { cachedConstructor = it }
            return constructor.newInstance(userId, advertisementId, androidId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserModel?) {
        // Null input throws; nullSafe() is the wrapper that writes JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names mirror the options table, so anything written here reads back through the direct
        // constructor path.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("AdvertisementId")
        stringAdapter.toJson(writer, value.adId)

        writer.name("AndroidId")
        stringAdapter.toJson(writer, value.androidId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserModel)"
    }
}
