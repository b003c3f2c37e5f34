/*
 * Reads and writes AdNetworkFillResponse as JSON with Moshi, handling the nested responses through
 * a parameterized List adapter. Four constructor parameters have defaults, so fromJson records in
 * a bit mask which of them appeared. If all four appeared, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection, so the class's own
 * default values fill the gaps.
 */
package ir.tapsell.mediation.ad.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor


import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

class AdNetworkFillResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdNetworkFillResponse>() {
    /**
     * Index order must match the branches in fromJson: name 0, status 1, latency 2, errorMessage
     * 3, subNetworksResponse 4.
     */
    val optionsSelector: JsonReader.Options =
            JsonReader.Options.of("name", "status", "latency", "errorMessage", "subNetworksResponse")

    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val statusAdapter: JsonAdapter<AdNetworkFillStatus> =
            moshi.adapter(AdNetworkFillStatus::class.java, emptySet(), "status")

    val latencyAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(), "latency")

    val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    /**
     * The list elements are AdNetworkFillResponse again, so the JSON structure is recursive.
     */
    val subNetworksResponseAdapter: JsonAdapter<List<AdNetworkFillResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdNetworkFillResponse::class.java),
            emptySet(), "subNetworksResponse")

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(AdNetworkFillResponse)") }

    @Volatile
    var constructorRef: Constructor<AdNetworkFillResponse>? = null

    override fun fromJson(reader: JsonReader): AdNetworkFillResponse {
        var name: String? = null
        var status: AdNetworkFillStatus? = null
        var latency: Time? = null
        var errorMessage: String? = null
        var subNetworksResponse: List<AdNetworkFillResponse>? = null
        // Starts with all bits set. Bit n stands for constructor parameter n, and clearing a bit
        // records that the parameter was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(optionsSelector)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    status = statusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit null for latency still counts as present and clears its bit, so
                    // null is passed instead of the default.
                    latency = latencyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    errorMessage = errorMessageAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // subNetworksResponse may be absent, but an explicit null throws. Only absence
                    // falls back to the empty-list default.
                    subNetworksResponse = subNetworksResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subNetworksResponse", "subNetworksResponse", reader)
                    mask = mask and 16.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -31: every parameter that has a default value was present in the JSON
        return if (mask == -31) {
            // Clearing 2, 4, 8 and 16 from -1 removes 30, giving -31. In this branch status and
            // subNetworksResponse were both read and rejected if null, so the casts only drop
            // nullability.
            @Suppress("UNCHECKED_CAST")
            AdNetworkFillResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                status = status as AdNetworkFillStatus,
                latency = latency,
                errorMessage = errorMessage,
                subNetworksResponse = subNetworksResponse as List<AdNetworkFillResponse>
            )
        } else {
            // Example: with only name and status present, mask is -1 and not 2, which is -3. The
            // bits for latency, errorMessage and subNetworksResponse stay set, so the synthetic
            // constructor uses their defaults in place of the nulls passed for them.
            val localConstructor: Constructor<AdNetworkFillResponse> =
                constructorRef ?:
                    AdNetworkFillResponse::class.java
                        .getDeclaredConstructor(String::class.java, AdNetworkFillStatus::class.java,
                            Time::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The last two arguments fill the mask int and the DefaultConstructorMarker parameter,
            // which is passed as null.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                status,
                latency,
                errorMessage,
                subNetworksResponse,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property name, including those whose values equal their defaults. Nested
     * responses go through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AdNetworkFillResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("latency")
        latencyAdapter.toJson(writer, value_.latency)
        writer.name("errorMessage")
        errorMessageAdapter.toJson(writer, value_.errorMessage)
        writer.name("subNetworksResponse")
        subNetworksResponseAdapter.toJson(writer, value_.subNetworksResponse)
        writer.endObject()
    }
}
