/*
 * Reads and writes AdRevenue as JSON through Moshi, with one child adapter per property type.
 * Reading walks the object once, keeps each known key, skips unknown ones and tracks in a bitmask
 * whether precisionType appeared. That mask picks the plain constructor or Kotlin's
 * default-argument constructor. Writing always emits all three keys in a fixed order.
 */
package ir.tapsell.mediation.adnetwork.adapter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AdRevenueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdRevenue>() {
    /**
     * The key order here fixes the indices matched in fromJson: 0 is amount, 1 is precisionType
     * and 2 is currencyCode.
     */
    private val options = JsonReader.Options.of(
        "amount",
        "precisionType",
        "currencyCode"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    private val precisionTypeAdapter: JsonAdapter<RevenuePrecisionType> = moshi.adapter(RevenuePrecisionType::class.java, emptySet(), "precisionType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * The default-argument constructor is looked up by reflection the first time it is needed and
     * then reused; volatile lets other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<AdRevenue>? = null

    override fun fromJson(reader: JsonReader): AdRevenue {
        reader.beginObject()
        var amount: Double? = null
        var precisionType: RevenuePrecisionType? = null
        var currencyCode: String? = null
        // All bits start set, meaning every defaultable parameter takes its default; bit 1 is
        // cleared once precisionType has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null throws
                    // rather than falling back to anything.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    precisionType = precisionTypeAdapter.fromJson(reader)
                    if (precisionType == null) {
                        throw Util.unexpectedNull("precisionType",
                            "precisionType", reader)
                    }
                    // Clears bit 1, so -1 becomes 0xfffffffd, which is what the check after the
                    // loop looks for.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        val result: AdRevenue
        // Every parameter was supplied, so the primary constructor is used directly; amount and
        // currencyCode have no default and must be present.
        if (mask0 == 0xfffffffd.toInt()) {
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            } else {
                if (currencyCode == null) {
                    throw Util.missingProperty("currencyCode",
                        "currencyCode", reader)
                } else {
                    result = AdRevenue(
                        amount,
                        precisionType!!,
                        currencyCode
                    )
                }
            }
        } else {
            // precisionType was missing, so bit 1 is still set and the constructor substitutes
            // PRECISE for the null passed; {"amount":1.5,"currencyCode":"USD"} gives
            // AdRevenue(1.5, PRECISE, "USD").
            val localConstructor = this.constructorRef
                ?: AdRevenue::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, RevenuePrecisionType::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (amount == null) {
                throw Util.missingProperty("amount", "amount",
                    reader)
            }
            if (currencyCode == null) {
                throw Util.missingProperty("currencyCode",
                    "currencyCode", reader)
            }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            result = localConstructor.newInstance(
                amount,
                precisionType,
                currencyCode,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AdRevenue?) {
        // Null is rejected here; wrapping the adapter with nullSafe() is how nullable values get
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)

        writer.name("precisionType")
        precisionTypeAdapter.toJson(writer, value.precisionType)

        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)

        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AdRevenue").append(')')
    }
}
