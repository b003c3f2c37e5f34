/*
 * Holds the values for a Saman SDK call.
 */
package common.views

import model.Model
import settingService.ShopType

/**
 * amount has no default, so every construction must supply it.
 */
data class SamanSdkVariable(
    var invoiceId: String = "",
    var shopType: ShopType = ShopType.PAY,
    val operatorId: Int = -1,
    val packageId: Int = -1,
    val phone: String = "",
    val billId: String = "",
    val paymentId: String = "",
    val amount: Int
) : Model()
