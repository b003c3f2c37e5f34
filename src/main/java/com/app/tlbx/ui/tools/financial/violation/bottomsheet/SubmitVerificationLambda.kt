/*
 * Sends a verification request to the view model, reading the invoice id and the plate text from
 * their states at call time, so the latest entered values are used.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel

internal class SubmitVerificationLambda(
    private val viewModel: ViolationBottomSheetViewModel,
    private val invoiceIdState: MutableState<Long>,
    private val plateTextState: MutableState<String>
) : () -> Unit {

    override operator fun invoke() {
        viewModel.setViolationVerifyUser(
            invoiceId = invoiceIdState.value,
            ViolationVerifyBodyModel(plate = plateTextState.value)
        )
    }

}
