/*
 * Reads and writes ExtraParams as a JSON object with two optional maps: packageParams (string to
 * boolean) and developerParams (string to string). fromJson keeps a bit mask of which keys it
 * actually met. It then calls either the plain constructor or a defaults constructor found by
 * reflection, so that missing keys get ExtraParams' own default values. The reflective constructor
 * is looked up lazily and cached in a volatile field shared by all calls.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("unused")
class ExtraParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraParams>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("packageParams", "developerParams")

    private val packageParamsAdapter: JsonAdapter<Map<String, Boolean>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        ),
        emptySet(),
        "packageParams"
    )

    private val developerParamsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "developerParams"
    )

    override fun fromJson(reader: JsonReader): ExtraParams {
        var packageParams: Map<String, Boolean>? = null
        var developerParams: Map<String, String>? = null
        // Bit 0 stands for packageParams and bit 1 for developerParams, and a set bit means the
        // key was not seen. Starting at -1 marks every parameter as missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    packageParams = packageParamsAdapter.fromJson(reader)
                    // The bit is cleared as soon as the key appears, even when the value read is
                    // null, so an explicit null is passed on rather than replaced by a default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    developerParams = developerParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. For example, a body
        // with only packageParams leaves mask0 at -2, so the mask path runs and developerParams
        // takes its default.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -4) ExtraParams(
            packageParams = packageParams,
            developerParams = developerParams
        ) else localConstructor.newInstance(
            packageParams,
            developerParams,
            mask0,
            /* DefaultConstructorMarker= */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtraParams?): Unit =
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") else {
            writer.beginObject()
            writer.name("packageParams")
            packageParamsAdapter.toJson(writer, value_.packageParams)

            writer.name("developerParams")
            developerParamsAdapter.toJson(writer, value_.developerParams)
            writer.endObject(); Unit
        }

    override fun toString() = buildString(33) { append("GeneratedJsonAdapter(ExtraParams)") }

    @Volatile
    private var constructorRef: Constructor<ExtraParams>? = null
    /**
     * Reflection runs only while nothing is cached. The lookup names two map slots, the int mask
     * and the marker type, which match the four arguments passed in fromJson.
     */
    private val localConstructor: Constructor<ExtraParams>
        get() = constructorRef ?: ExtraParams::class.java.getDeclaredConstructor(
            MutableMap::class.java,
            MutableMap::class.java,
            Int::class.javaPrimitiveType,
            /* DefaultConstructorMarker= */ Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
}
