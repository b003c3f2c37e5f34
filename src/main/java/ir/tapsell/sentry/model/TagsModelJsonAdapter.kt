/*
 * Converts between JSON objects and TagsModel through Moshi. fromJson matches each key against the
 * options table and reads the value through the shared String, Int or Boolean adapter. Each key it
 * reads clears that key's bit in mask0. When all nine keys were seen it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, so parameters whose bits stay set take the constructor's defaults. toJson writes all
 * nine properties under the same names and in the same order, and the reflective constructor is
 * looked up once and kept in cachedConstructor.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi-style generated JSON adapter for [TagsModel].
 */
internal class TagsModelJsonAdapter(moshi: Moshi) : JsonAdapter<TagsModel>() {

    /**
     * The index of a name in this list is the number selectName returns, so the order must match
     * the when branches in fromJson; "os.rooted" is a single literal key, not a nested path.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brand", "app", "engine", "targetSDKVersion", "minSDKVersion", "environment", "level", "os", "os.rooted")

    /**
     * One nullable String adapter serves all six string properties; the last argument is only the
     * field name Moshi reports.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * The boxed Integer type lets the adapter yield null; both SDK version properties share this
     * adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "targetSDKVersion")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rooted")

    /**
     * Any thread that finds this empty performs the lookup and stores the result; Volatile makes
     * the stored value visible to other threads, and a duplicate lookup only repeats equivalent
     * work.
     */
    @Volatile
    private var cachedConstructor: Constructor<TagsModel>? = null

    override fun fromJson(reader: JsonReader): TagsModel? {
        var brand: String? = null
        var packageName: String? = null
        var engineName: String? = null
        var targetSdkVersion: Int? = null
        var minSdkVersion: Int? = null
        var environment: String? = null
        var level: String? = null
        var os: String? = null
        var rooted: Boolean? = null
        // All bits start set, and each key read clears its own bit, so a bit still set at the end
        // means that parameter was absent from the JSON.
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
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; a repeated key overwrites the earlier value.
                    brand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    packageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    engineName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    targetSdkVersion = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    minSdkVersion = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    level = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    os = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    rooted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // All nine properties were present: use the primary constructor directly.
        if (mask0 == 0x000001ff.inv()) {
            return TagsModel(brand, packageName, engineName, targetSdkVersion, minSdkVersion,
                    environment, level, os, rooted)
        } else {
            // For example, if only "brand" and "os" appear, bits 0 and 7 are cleared and bits 1–6
            // and 8 stay set, so those seven parameters are filled from defaults.
            val localConstructor: Constructor<TagsModel>? = cachedConstructor
            // The signature is the nine parameters plus an int mask and the
            // DefaultConstructorMarker, which is the shape Kotlin emits for constructors with
            // default arguments.
            val constructor = localConstructor
                    ?: TagsModel::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // The trailing null fills the marker parameter; newInstance wraps any exception thrown
            // by the constructor in InvocationTargetException.
            return constructor.newInstance(brand, packageName, engineName, targetSdkVersion,
                    minSdkVersion, environment, level, os, rooted, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TagsModel?) {
        if (value == null) {
            // Null input is rejected here; wrapping this adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys mirror the options table, so output read back by fromJson clears every bit and
        // takes the direct constructor path.
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)

        writer.name("app")
        stringAdapter.toJson(writer, value.packageName)

        writer.name("engine")
        stringAdapter.toJson(writer, value.engineName)

        writer.name("targetSDKVersion")
        integerAdapter.toJson(writer, value.targetSDKVersion)

        writer.name("minSDKVersion")
        integerAdapter.toJson(writer, value.minSDKVersion)

        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)

        writer.name("level")
        stringAdapter.toJson(writer, value.level)

        writer.name("os")
        stringAdapter.toJson(writer, value.os)

        // The dotted key is written literally as one name, matching how fromJson reads it.
        writer.name("os.rooted")
        booleanAdapter.toJson(writer, value.rooted)

        writer.endObject()
    }

    override fun toString(): String {
        // Fixed label used whenever the adapter is printed.
        return "GeneratedJsonAdapter(TagsModel)"
    }
}
