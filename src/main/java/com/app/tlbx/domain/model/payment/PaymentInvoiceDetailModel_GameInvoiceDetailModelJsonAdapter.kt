/*
 * Converts PaymentInvoiceDetailModel.GameInvoiceDetailModel to and from a nine-key JSON object.
 * Eight keys carry strings through one shared adapter, and cost carries an integer through a
 * second adapter. fromJson collects the values into locals in one pass and builds the model after
 * endObject, while toJson writes all nine keys in name-table order. No key is required and none
 * rejects a JSON null, so any subset of keys, including none, parses.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentInvoiceDetailModel_GameInvoiceDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInvoiceDetailModel.GameInvoiceDetailModel?>() {
    /**
     * Positions 0 to 8 must match the when branches in fromJson; cost at index 2 is the only entry
     * routed to the integer adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "league_id", "game_id", "cost", "currency", "description", "market",
        "title", "type", "payment_method"
    )
    private val leagueIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "leagueId")
    /**
     * Built for the boxed Integer type, so a JSON null for cost is read as null and passed on to
     * the model; a fractional number such as 12.5 is rejected by the integer read.
     */
    private val costAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cost")

    override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.GameInvoiceDetailModel? {
        reader.beginObject()
        var leagueId: String? = null
        var gameId: String? = null
        var cost: Int? = null
        var currency: String? = null
        var description: String? = null
        var market: String? = null
        var title: String? = null
        var type: String? = null
        var paymentMethod: String? = null
        // Repeated keys keep the last value, and unmatched keys are skipped along with their whole
        // value, nested objects included. Example: {"cost":500,"cost":700,"extra":{"a":1}} yields
        // cost 700 and every other property null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> leagueId = leagueIdAdapter.fromJson(reader)
                1 -> gameId = leagueIdAdapter.fromJson(reader)
                2 -> cost = costAdapter.fromJson(reader)
                3 -> currency = leagueIdAdapter.fromJson(reader)
                4 -> description = leagueIdAdapter.fromJson(reader)
                5 -> market = leagueIdAdapter.fromJson(reader)
                6 -> title = leagueIdAdapter.fromJson(reader)
                7 -> type = leagueIdAdapter.fromJson(reader)
                8 -> paymentMethod = leagueIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentInvoiceDetailModel.GameInvoiceDetailModel(
            leagueId = leagueId,
            gameId = gameId,
            cost = cost,
            currency = currency,
            description = description,
            market = market,
            title = title,
            type = type,
            paymentMethod = paymentMethod
        )
    }

    /**
     * Null input is refused; callers that need JSON null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentInvoiceDetailModel.GameInvoiceDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are named even when their values are null; the writer's serializeNulls
        // setting decides whether those null entries appear in the output.
        writer.beginObject()
        writer.name("league_id")
        leagueIdAdapter.toJson(writer, value_.leagueId)
        writer.name("game_id")
        leagueIdAdapter.toJson(writer, value_.gameId)
        writer.name("cost")
        costAdapter.toJson(writer, value_.cost)
        writer.name("currency")
        leagueIdAdapter.toJson(writer, value_.currency)
        writer.name("description")
        leagueIdAdapter.toJson(writer, value_.description)
        writer.name("market")
        leagueIdAdapter.toJson(writer, value_.market)
        writer.name("title")
        leagueIdAdapter.toJson(writer, value_.title)
        writer.name("type")
        leagueIdAdapter.toJson(writer, value_.type)
        writer.name("payment_method")
        leagueIdAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(70).append("GeneratedJsonAdapter(")
            .append("PaymentInvoiceDetailModel.GameInvoiceDetailModel")
            .append(')').toString()
    }
}
