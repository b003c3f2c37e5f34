/*
 * Gson-mapped description of one mobile charge option returned by the server; every field is
 * nullable and marked @Expose, so Gson reads and writes it even when set to honour only exposed
 * fields.
 */
package jalronex.charge.phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * Kotlin-side defaults use -1 for missing numbers and an empty string for text; chargeType is a
 * String here, unlike the Int the buy request sends, and amountWithTax is an Int while amount is a
 * Long.
 */
data class MobileChargeServerModel(@Expose
                                   @SerializedName("operator")
                                   val operator: String? = "",
                                   @Expose
                                   @SerializedName("amount")
                                   val amount: Long? = -1,
                                   @Expose
                                   @SerializedName("charge_type")
                                   val chargeType: String? = "",
                                   @Expose
                                   @SerializedName("sim_card_type")
                                   val simCardType: String? = "",
                                   @Expose
                                   @SerializedName("amount_with_tax")
                                   val amountWithTax: Int? = -1) : Model()
