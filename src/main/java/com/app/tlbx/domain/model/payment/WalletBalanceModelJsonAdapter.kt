/*
 * Converts WalletBalanceModel to and from a JSON object with a string "currency" and a
 * whole-number "balance". Reading loops over the object's keys, stores each recognised value in a
 * nullable local and skips unknown keys. It then builds the model only if both locals are set.
 * Writing always emits both keys in the order currency, then balance.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletBalanceModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletBalanceModel>() {
    /**
     * The index order here defines the when branches in fromJson: 0 is currency and 1 is balance.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currency",
            "balance",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )

    /**
     * Long::class.java asks for the primitive long adapter, which matches the non-null balance
     * property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "balance",
        )

    override fun fromJson(reader: JsonReader): WalletBalanceModel {
        var currency: String? = null
        var balance: Long? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    currency =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currency",
                                "currency",
                                reader,
                            )

                1 ->
                    balance =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "balance",
                                "balance",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missing checks run after endObject. If neither key is present, currency is checked
        // first, so the error names currency.
        return WalletBalanceModel(
            currency =
                currency ?: throw Util.missingProperty(
                    "currency",
                    "currency",
                    reader,
                ),
            balance =
                balance ?: throw Util.missingProperty(
                    "balance",
                    "balance",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        WalletBalanceModel: WalletBalanceModel?,
    ) {
        // A null model is refused here; a caller that needs null support must use nullSafe() on
        // this adapter.
        if (WalletBalanceModel == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, WalletBalanceModel.currency)
        writer.name("balance")
        longAdapter.toJson(writer, WalletBalanceModel.balance)
        writer.endObject()
    }

    /**
     * The capacity 40 is the length of the built string: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("WalletBalanceModel").append(')') }
}
