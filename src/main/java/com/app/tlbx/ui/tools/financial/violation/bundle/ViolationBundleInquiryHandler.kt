/*
 * Maps one InquiryUiEvent to UI effects for the bundle screen. A failure carrying an error goes to
 * handleError with the hosting activity and its fragment manager. Updated and Removed events with
 * succeed == true clear isFirst or isSecond respectively, then launch one coroutine that calls i()
 * on the sheet state and then on the paged items. Any other event, or an unsuccessful result, does
 * nothing.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import errors.handleError
import events.InquiryUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.Event

/**
 * Consumes the latest inquiry event: errors are shown, a successful result resets its flag
 * and then updates the sheet and reloads the list.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun handleInquiryState(
    source: State<Event<InquiryUiEvent>?>,
    fragment: ViolationBundleFragment,
    scope: CoroutineScope,
    isFirst: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    items: LazyPagingItems<ViolationInquiryModel>,
    isSecond: MutableState<Boolean>
) {
    // Returns with no effect when there is no event or its content was already handled, so
    // rerunning the effect for the same event does nothing.
    val data = source.value?.getContentIfNotHandled() ?: return
    when (data) {
        is InquiryUiEvent.Failure -> {
            // A failure whose error is null is ignored.
            data.error?.let {
                val context = fragment.requireActivity()
                handleError(
                    it,
                    context,
                    fragment.requireActivity().supportFragmentManager
                )
            }
        }

        is InquiryUiEvent.Updated -> {
            // Comparing to true treats a null succeed the same as false.
            if (data.succeed == true) {
                isFirst.value = false
                // Both calls run in sequence in one coroutine, so items.i() starts only after
                // sheetState.i() returns.
                scope.launch {
                    sheetState.i()
                    items.i()
                }
            }
        }

        is InquiryUiEvent.Removed -> {
            // Same flow as an update, except that isSecond is cleared instead of isFirst.
            if (data.succeed == true) {
                isSecond.value = false
                scope.launch {
                    sheetState.i()
                    items.i()
                }
            }
        }

        else -> Unit
    }
}
