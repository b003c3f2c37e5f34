/*
 * Holds an internet-package purchase request whose JSON keys come from @SerializedName; any field
 * not supplied keeps its default: an empty string, or -1 for amount.
 */
package jalronex.charge.internet

import com.google.gson.annotations.SerializedName
import common.views.IPG
import com.app.tlbx.legacy_features.model.Model

data class InternetChargeBuyRequestServerModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("amount")
    val amount: Long = -1,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("operator")
    val operator: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sim_card_type")
    val simCardType: String = "",
    @SerializedName("duration")
    val duration: String = "") : Model() {

    /**
     * Passes the seven IPG values by position, so their order must match the primary constructor's
     * parameter order.
     */
    constructor(ipg: IPG) : this(ipg.id, ipg.amount, ipg.mobile,
        ipg.operator, ipg.title, ipg.simCardType, ipg.duration)
}
