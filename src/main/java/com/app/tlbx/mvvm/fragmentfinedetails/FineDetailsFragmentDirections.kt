/*
 * Builds the one action from the fines screen to the invoice sheet, packing the invoice argument
 * and its title into a bundle.
 */
package com.app.tlbx.mvvm.fragmentfinedetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel

/** The fines' screen's action: a fine's invoice on the invoice screen. */
class FineDetailsFragmentDirections private constructor() {
    companion object {
        fun navigateToInvoiceBottomSheetDialog(argument: GeneralInvoiceBottomSheetArgumentModel<*>): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_fineDetailsFragment_to_fragmentGeneralInvoice
                // fromBill is always true, and the bundle is rebuilt on each read of arguments.
                override val arguments: Bundle get() = bundleOf("fromBill" to true, "title" to argument.title, "argument" to argument)
            }
    }
}
