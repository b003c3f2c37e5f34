/*
 * Renders the violation bundle screen: a paged list of saved inquiries from the fragment's view
 * model, with full-screen loading, error and empty states, a bottom button that opens the
 * inquiry-type sheet, and two modal bottom sheets. The remembered local states (sheet flags,
 * search text, plate flag, selected inquiry) are passed to the list builder, the sheet bodies, the
 * event handler and the navigation callback, so they all share the same values. While an inquiry
 * is selected, the violation bottom sheet component is also composed.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import coil3.compose.AsyncImage

import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetComponent

@Composable
fun ViolationBundleContent(
    fragment: ViolationBundleFragment,
    view: ComposeView,
) {
    val bundleItems = fragment.viewModel.inquiries.collectAsLazyPagingItems()
    // One scope survives recompositions and is cancelled when this composable leaves composition;
    // every helper below gets it, so work they launch ends with the screen.
    val parentScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Calling collectAsState with no initial value means uiEvent is a StateFlow, and its current
    // value keys the effect below.
    val eventState = fragment.viewModel.uiEvent.collectAsState()
    val inquiryTypesState = fragment.viewModel.inquiryTypes.collectAsState()
    // These holders use remember, not rememberSaveable, so they survive recomposition but reset on
    // a configuration change.
    val isCarSearchSheetVisible = remember { mutableStateOf(false) }
    val listSheetOpen = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val licensePlateFound = remember { mutableStateOf(false) }
    val selectedInquiry = remember { mutableStateOf<ViolationInquiryModel?>(null) }
    // With skipHalfExpanded set, the sheet moves straight between Hidden and Expanded and never
    // stops halfway.
    val listState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Separate state for the inquiry-type sheet, so it opens and closes independently of the list
    // sheet.
    val detailSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // The effect restarts only when the event value changes by equals, and a restart cancels the
    // previous run; emitting an equal event again does nothing.
    LaunchedEffect(eventState.value) {
        ViolationBundleEffect(
            eventState,
            fragment,
            parentScope,
            isCarSearchSheetVisible,
            listState,
            bundleItems,
            listSheetOpen,
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(2131165870)),
    ) {
        // Only the refresh state drives the whole-screen branches, so append or prepend loading
        // never replaces the list.
        val refreshState = bundleItems.loadState.refresh
        // The checks run in order: Loading wins, then Error, then content; a refresh that succeeds
        // with zero items falls through to the empty view.
        if (refreshState == LoadState.Loading) {
            LoadingView(Modifier.fillMaxSize(), true)
        } else if (refreshState is LoadState.Error) {
            AppText(
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165864)),
                stringResource(2132018814),
                TextAlign.Center,
            )
        } else {
            // The size counts the items loaded so far in the snapshot, so one loaded inquiry is
            // enough to show the list instead of the empty state.
            if (bundleItems.itemSnapshotList.size > 0) {
                // The height is fixed to the screen height, and the 60.dp bottom padding keeps the
                // last rows clear of the button overlaid at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(LocalConfiguration.current.screenHeightDp.dp),
                    contentPadding = PaddingValues(
                        top = dimensionResource(2131165870),
                        bottom = 60.dp,
                    ),
                ) {
                    bundleItemsContent(
                        bundleItems,
                        view,
                        fragment,
                        selectedInquiry,
                        licensePlateFound,
                        parentScope,
                        searchQuery,
                        listState,
                    )
                }
            } else {
                // Empty state: picture with a hint below it
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AsyncImage(
                        model = 2131231294,
                        contentDescription = "",
                        modifier = Modifier.size(150.dp),
                    )
                    Spacer(Modifier.height(dimensionResource(2131165870)))
                    AppText(
                        Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(2131165864)),
                        stringResource(2132020875),
                        TextAlign.Center,
                    )
                }
            }
        }
        // Declared after the list inside the same Box, so the button is drawn on top of the list,
        // pinned to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165870))
                .align(Alignment.BottomCenter),
        ) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132020839),
                onClick = {
                    openInquiryTypeSheet(parentScope, inquiryTypesState, detailSheetState)
                },
            )
        }
    }
    // The empty content means this layout only hosts the inquiry-type sheet, which shows only
    // while detailSheetState is not Hidden.
    ModalBottomSheetLayout(
        sheetContent = {
            ViolationBundleSheetBody(
                parentScope,
                detailSheetState,
                inquiryTypesState,
                view,
                fragment,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = detailSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166),
        ),
        sheetElevation = dimensionResource(2131165285),
        sheetBackgroundColor = colorResource(2131099731),
        scrimColor = colorResource(2131100973),
        content = {},
    )
    // Declared after the type sheet, so when both are open this list sheet is drawn above it.
    ModalBottomSheetLayout(
        sheetContent = {
            ViolationBundleSheetDrawer(
                keyboardController,
                parentScope,
                listState,
                selectedInquiry,
                searchQuery,
                listSheetOpen,
                fragment,
                isCarSearchSheetVisible,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = listState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166),
        ),
        sheetElevation = dimensionResource(2131165285),
        sheetBackgroundColor = colorResource(2131099731),
        scrimColor = colorResource(2131100973),
        content = {},
    )
    // Inquiry sheet for the selected bundle item
    if (selectedInquiry.value != null) {
        // This block is composed only while an inquiry is selected; clearing the selection removes
        // the component.
        val bottomSheetViewModel = fragment.bottomSheetViewModel
        val activity = fragment.requireActivity()
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // The safe-call chain can be null, and null.toString() gives "null", so a missing type or
        // id passes the text "null".
        val typeIdentifier = (selectedInquiry.value?.type?.id).toString()
        // remember without keys keeps one reset action for the lifetime of this block, always tied
        // to the same licensePlateFound state object.
        val dismissAction = remember { ViolationBundleFlagReset(licensePlateFound) }
        // Missing plate parts or national code become empty strings, and the car flag is true only
        // when the type's uniqueName is exactly "car".
        ViolationBottomSheetComponent(
            bottomSheetViewModel,
            activity,
            viewLifecycleOwner,
            typeIdentifier,
            licensePlateFound.value,
            selectedInquiry.value?.plateFirstPart ?: "",
            selectedInquiry.value?.plateSecondPart ?: "",
            selectedInquiry.value?.plateThirdPart ?: "",
            selectedInquiry.value?.plateFourthPart ?: "",
            selectedInquiry.value?.nationalCode ?: "",
            selectedInquiry.value?.type?.uniqueName == "car",
            dismissAction,
            ViolationBundleNavigation(fragment, selectedInquiry),
        )
    }
}
