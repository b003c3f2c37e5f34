package common.views

import com.app.tlbx.legacy_features.model.Model

/**
 * What a payment screen is handed for the gateway (put in a bundle, so Serializable); the request
 * models read from it.
 */
data class IPG(
    val id: String = "",
    val amount: Long = 0,
    val mobile: String = "",
    val operator: String = "",
    val title: String = "",
    val simCardType: String = "",
    val duration: String = "",
    val chargeType: Int = 0,
    val typedId: String = "",
    val paymentId: String = "",
    val billId: String = ""
) : Model()
