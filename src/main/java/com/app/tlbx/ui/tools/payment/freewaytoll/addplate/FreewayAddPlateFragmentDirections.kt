/*
 * Wraps the add-plate-to-payment action in a NavDirections object: its action id and an argument
 * bundle, built when the function is called.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.addplate

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.tlbx.R
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData

/** The add-plate screen's navigation: the plate's tolls as "page_data". */
object FreewayAddPlateFragmentDirections {
    fun actionFreewayAddPlateFragmentToFreewayPaymentFragment(pageData: FreewayTollData): NavDirections = object : NavDirections {
        override val actionId = R.id.action_freewayAddPlateFragment_to_freewayPaymentFragment
        // bundleOf throws unless pageData's type fits a Bundle.
        override val arguments = bundleOf("page_data" to pageData)
    }
}
