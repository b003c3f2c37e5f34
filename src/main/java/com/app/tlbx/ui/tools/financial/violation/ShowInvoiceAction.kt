/*
 * Builds a navigation action from the violation screen to the general invoice screen for one
 * invoice, then dispatches it. invoke only delegates to showInvoice, which uses the fragment for
 * its string resources and its isViolation navigation argument. The invoice travels inside
 * GeneralInvoiceBottomSheetArgumentModel together with a one-entry label map. The same resource
 * string serves as the title and as both trailing fields of the model.
 */
package com.app.tlbx.ui.tools.financial.violation

import b3.d_2
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

// Lambda class for (PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) -> Unit
internal class ShowInvoiceAction(
    private val fragment: ViolationFragment
) : (PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) -> Unit {
    override fun invoke(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) =
        showInvoice(invoice)

    fun showInvoice(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) {
        val action = 
            ViolationFragmentDirections.actionViolationFragmentToGeneralInvoice(
                GeneralInvoiceType.VIOLATION,
                fragment.getString(2132020898),
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice,
                    mapOf(
                        fragment.getString(2132020891) 
                            to if (fragment.navArgs().isViolation) {
                                fragment.getString(2132020840)
                            } else {
                                fragment.getString(2132020872)
                            }
                    ),
                    fragment.getString(2132020898),
                    fragment.getString(2132020898)
                )
            )
        // The finished action is passed to V on the object that d_2.a returns for this fragment.
        d_2.a(fragment).V(action)
    }
}
