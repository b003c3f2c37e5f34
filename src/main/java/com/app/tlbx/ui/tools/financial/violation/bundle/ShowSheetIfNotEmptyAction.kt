/*
 * Acts as a no-argument callback that launches a coroutine calling the sheet state's l, but only
 * when the observed list of inquiry types has at least one entry.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.violation.ViolationInquiryTypeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetIfNotEmptyAction(
    private val scope: CoroutineScope,
    private val typeList: State<List<ViolationInquiryTypeModel>?>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        showSheetIfNotEmpty()
    }

    private fun showSheetIfNotEmpty() {
        val list = typeList.value
        // A null list and an empty list are both skipped, so nothing is launched until the state
        // holds at least one type.
        if (!list.isNullOrEmpty()) {
            scope.launch {
                sheetState.l()
            }
        }
    }
}
