package ir.tapsell.mediation.adnetwork.adapter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.MoshiAdapters
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for AdRevenue; amount and currencyCode are required, precisionType may be
 * absent and then takes the constructor default.
 */
class AdRevenueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdRevenue>() {
    private val options = JsonReader.Options.of(
        "amount",
        "precisionType",
        "currencyCode"
    )

    private val doubleAdapter: JsonAdapter<Double> = MoshiAdapters.createAdapter(
        moshi,
        Double::class.javaPrimitiveType,
        "amount",
        "moshi.adapter(Double::cl\u2026ptySet(),\n      \"amount\")"
    )

    private val precisionTypeAdapter: JsonAdapter<RevenuePrecisionType> = MoshiAdapters.createAdapter(moshi,
        RevenuePrecisionType::class.java, "precisionType",
        "moshi.adapter(RevenuePre\u2026tySet(), \"precisionType\")")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createAdapter(moshi,
        String::class.java, "currencyCode",
        "moshi.adapter(String::cl\u2026(),\n      \"currencyCode\")")

    @Volatile
    private var constructorRef: Constructor<AdRevenue>? = null

    override fun fromJson(reader: JsonReader): AdRevenue {
        reader.l()
        var amount: Double? = null
        var precisionType: RevenuePrecisionType? = null
        var currencyCode: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON; all bits set
        // means none was read.
        var mask0 = -1
        while (reader.o()) {
            when (reader.j0(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value so extra fields never fail
                    // parsing.
                    reader.p0()
                    reader.z()
                }
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, as the property is non-nullable.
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
                    // Clears bit 1 (precisionType, the second parameter), so it is passed as given
                    // instead of taking the default.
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
        reader.q()
        val result: AdRevenue
        // Only bit 1 cleared means precisionType was read, so the plain constructor can be called
        // with every value.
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
            // The synthetic defaults constructor (values, mask, marker) is looked up once and
            // cached; a race only repeats the lookup.
            val localConstructor = this.constructorRef
                ?: AdRevenue::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, RevenuePrecisionType::class.java,
                    String::class.java, Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
            // Missing required keys fail after the whole object has been consumed.
            if (amount == null) {
                throw Util.missingProperty("amount", "amount",
                    reader)
            }
            if (currencyCode == null) {
                throw Util.missingProperty("currencyCode",
                    "currencyCode", reader)
            }
            // Passing the mask makes the constructor substitute PRECISE for an absent
            // precisionType.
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
        // A null AdRevenue is never written; nullable values need a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.M("amount")
        doubleAdapter.toJson(writer, value.amount)

        writer.M("precisionType")
        precisionTypeAdapter.toJson(writer, value.precisionType)

        writer.M("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)

        writer.r()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AdRevenue").append(')')
    }
}
