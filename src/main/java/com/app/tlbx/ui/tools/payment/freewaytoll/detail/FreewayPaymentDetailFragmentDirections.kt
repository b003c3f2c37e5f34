package com.app.tlbx.ui.tools.payment.freewaytoll.detail

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType

/**
 * The payment-detail screen's navigation: the general invoice with its title and its invoice in "argument", as the
 * other payment screens open it.
 */
object FreewayPaymentDetailFragmentDirections {
    fun actionFreewayPaymentFragmentToFragmentGeneralInvoice(
        type: GeneralInvoiceType,
        title: String,
        argument: GeneralInvoiceBottomSheetArgumentModel<*>,
    ): NavDirections = object : NavDirections {
        override val actionId = R.id.action_freewayPaymentFragment_to_fragmentGeneralInvoice
        override val arguments = bundleOf("type" to type, "title" to title, "argument" to argument)
    }
}
