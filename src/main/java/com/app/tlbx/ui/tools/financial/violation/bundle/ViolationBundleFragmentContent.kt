/*
 * Builds the inquiry list screen. Paged inquiries from the bundle view model fill a lazy column,
 * and each row is wired to an open action and an edit action that share one selection state. A
 * modal sheet holds a text field bound to the title query. Events from the bottom-sheet view model
 * are observed as state and handed to handleInquiryState together with the sheet state, the paged
 * items and two boolean flags. Every mutable holder is remembered here and passed down by
 * reference, so the actions and the handler write the same holders the layout reads.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel

/**
 * Root composable for [ViolationBundleFragment]: the paged inquiry list inside a modal sheet
 * used for editing an inquiry's title.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ViolationBundleFragmentContent(
    fragment: ViolationBundleFragment,
    composeView: ComposeView,
    bundleViewModel: ViolationBundleViewModel,
    bottomSheetViewModel: ViolationBottomSheetViewModel,
) {
    // This scope is tied to the composition; coroutines that the edit action and the event handler
    // launch on it are cancelled when this composable leaves.
    val compositionScope = rememberCoroutineScope()
    // The sheet starts hidden, so the list shows first; the edit action and the event handler
    // share this same state object.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // The column below reads these paging items, and the same instance is passed to the event
    // handler.
    val inquiries = bundleViewModel.inquiries.collectAsLazyPagingItems()
    // Observing the event LiveData as state means each new event value recomposes this function
    // and restarts the effect below.
    val inquiryEvent = bottomSheetViewModel.inquiryEvent.observeAsState()
    // These remembered holders survive recomposition. selectedInquiry is written by both row
    // actions; query is written by the edit action and the text field.
    val selectedInquiry = remember { mutableStateOf<ViolationInquiryModel?>(null) }
    val query = remember { mutableStateOf("") }
    val dialogFlag = remember { mutableStateOf(false) }
    val isFirst = remember { mutableStateOf(false) }
    val isSecond = remember { mutableStateOf(false) }

    // The effect is keyed on the event value, so it reruns only when a different event object
    // arrives. handleInquiryState then returns early if getContentIfNotHandled yields null.
    LaunchedEffect(inquiryEvent.value) {
        handleInquiryState(
            inquiryEvent,
            fragment,
            compositionScope,
            isFirst,
            sheetState,
            inquiries,
            isSecond
        )
    }

    // The sheet's only content is the title field. Its value comes from query, which the edit
    // action preloads with the inquiry title before the sheet call.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are built by index. A null item, which paging returns for a position not yet
            // loaded, renders nothing at that index.
            items(count = inquiries.itemCount) { index ->
                val inquiry = inquiries[index] ?: return@items
                // A new OpenInquiryAction is created for each row on every composition; because it
                // is a function object, it can be passed straight as onClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = OpenInquiryAction(
                                inquiry,
                                composeView,
                                fragment,
                                selectedInquiry,
                                dialogFlag
                            )
                        )
                ) {
                    InquiryTitleContent(inquiry)
                    // The edit button sits inside the clickable row and handles its own tap, so
                    // pressing it runs the edit action instead of the row's open action.
                    IconButton(
                        onClick = InquiryEditAction(
                            inquiry,
                            compositionScope,
                            selectedInquiry,
                            query,
                            sheetState
                        )
                    ) {
                        // With a null content description, accessibility services announce no
                        // label for this icon.
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                }
            }
        }
    }
}
