/*
 * Wraps one inquiry's edit click as a plain no-argument function so it can be passed directly as
 * an onClick. The caller supplies shared states for the selection and the title text, plus a
 * coroutine scope. invoke writes both states first and then starts the sheet call.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Selects the inquiry, fills the title field with its title and brings up the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class InquiryEditAction(
    private val model: ViolationInquiryModel,
    private val scope: CoroutineScope,
    private val selected: MutableState<ViolationInquiryModel?>,
    private val titleState: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        selected.value = model
        // A null title becomes an empty string, so the title field is cleared rather than keeping
        // the previous inquiry's text.
        titleState.value = model.title.orEmpty()
        // The sheet call runs in a coroutine on the supplied scope, so invoke itself returns at
        // once.
        scope.launch {
            sheetState.l()
        }
    }
}
