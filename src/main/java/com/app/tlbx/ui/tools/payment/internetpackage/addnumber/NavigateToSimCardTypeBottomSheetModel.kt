/*
 * Holds a mobile number, an operator string and a list of SIM card type filter items.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import com.app.tlbx.domain.model.payment.InternetPackageFilterItemModel

data class NavigateToSimCardTypeBottomSheetModel(
    val mobile: String,
    val operator: String,
    val simCardTypes: List<InternetPackageFilterItemModel>
) {
    /**
     * Gives the same format the data class would generate, listing all three fields.
     */
    override fun toString(): String {
        return "NavigateToSimCardTypeBottomSheetModel(" +
                "mobile=${mobile}, " +
                "operator=$operator, " +
                "simCardTypes=$simCardTypes" +
                ")"
    }
}
