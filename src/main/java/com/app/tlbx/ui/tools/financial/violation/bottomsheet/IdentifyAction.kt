/*
 * Reads the current long, mobile and national-code states when invoked and passes them to
 * setViolationIdentifyUser, with the mobile and code wrapped in a ViolationIdentifyBodyModel.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel

internal class IdentifyAction(
    private val viewModel: ViolationBottomSheetViewModel,
    private val longState: MutableState<Long>,
    private val mobileState: MutableState<String>,
    private val nationalCodeState: MutableState<String>,
) : () -> Unit {
    /**
     * Values are read at call time, so edits made after construction are included.
     */
    override fun invoke() {
        viewModel.setViolationIdentifyUser(
            longState.value,
            identifyBody = ViolationIdentifyBodyModel(
                mobileNumber = mobileState.value,
                nationalCode = nationalCodeState.value,
            ),
        )
    }
}
