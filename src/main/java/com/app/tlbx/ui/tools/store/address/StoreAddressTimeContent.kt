/*
 * Builds the address-and-time screen's Compose UI from the fragment's view model. StateFlows are
 * collected as state, while remembered local indices and sheet states hold the selections and
 * sheet positions. Flags from the view model drive the main and dialog sheets through effects.
 * Everything is handed to composeSheetContent under a right-to-left layout, with callbacks writing
 * the hour, day and day-sheet values back into local state. The fragment's composition-state
 * LiveData is filled from the view model and read once to call setSemesterInfo.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.app.tlbx.core.extensions.observeChanges
import com.app.tlbx.domain.model.store.AddressResponseModel
import kotlinx.coroutines.launch

/**
 * Implements the composable function type so the instance can be passed as content; fragment
 * supplies the view model, the view lifecycle owner and the composition-state LiveData.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class StoreAddressTimeContent(
    private val fragment: StoreAddressTimeFragment,
    private val composeView: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // collectAsState starts from each StateFlow's current value, and every new emission
        // recomposes this body.
        val basket by fragment.viewModel.basket.collectAsState()
        val basketTotal by fragment.viewModel.basketTotal.collectAsState()
        val bottomSheetVisible by fragment.viewModel.bottomSheetVisible.collectAsState()
        val dialogVisible by fragment.viewModel.dialogVisible.collectAsState()
        val locationList by fragment.viewModel.locationList.collectAsState()
        val selectedAddress by fragment.viewModel.selectedAddress.collectAsState()
        val addressList by fragment.viewModel.addressList.collectAsState()
        val shippingCost by fragment.viewModel.shippingCost.collectAsState()

        // remember keeps these values across recompositions only; they return to their defaults
        // when the composable leaves composition.
        var selectedDayIndex by remember { mutableStateOf(0) }
        var selectedHourIndex by remember { mutableStateOf(0) }
        var dayBottomSheetVisible by remember { mutableStateOf(false) }
        var selectedAddressForEdit by remember { mutableStateOf<AddressResponseModel?>(null) }

        val dayScope = rememberCoroutineScope()
        // All sheets start hidden; skipHalfExpanded makes show() go straight to fully expanded.
        val mainBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val addressBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val dayBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val dialogBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        // Runs once on entering composition; each composition-state change delivered by
        // observeChanges for the fragment's view lifecycle is posted to the LiveData, which sets
        // it later on the main thread.
        LaunchedEffect(Unit) {
            fragment.viewModel.compositionState.observeChanges(fragment.viewLifecycleOwner) {
                fragment.compositionStateLiveData.postValue(it)
            }
        }

        LaunchedEffect(Unit) {
            // Reads the LiveData once at start; if it holds null nothing is sent, and values
            // posted later do not trigger this effect again.
            fragment.compositionStateLiveData.value?.let { compositionState ->
                fragment.viewModel.setSemesterInfo(compositionState)
            }
        }

        // New location results reset the hour selection
        LaunchedEffect(locationList) {
            // Also runs on first composition; after that it restarts only when the new list
            // differs from the previous one by equals.
            selectedHourIndex = 0
        }

        LaunchedEffect(bottomSheetVisible) {
            // Show and hide run in dayScope, which lives as long as the composition, so an
            // animation in flight is not cancelled when this effect restarts on the next flag
            // change.
            if (bottomSheetVisible) dayScope.launch {
                mainBottomSheetState.show()
            }
            else dayScope.launch {
                mainBottomSheetState.hide()
            }
        }

        LaunchedEffect(dialogVisible) {
            // Same pattern for the dialog sheet, keyed on dialogVisible.
            if (dialogVisible) dayScope.launch {
                dialogBottomSheetState.show()
            }
            else dayScope.launch {
                dialogBottomSheetState.hide()
            }
        }

        var selectedProvinceIndex by remember { mutableIntStateOf(0) }
        var selectedRegionIndex by remember { mutableIntStateOf(0) }
        var selectedCityIndex by remember { mutableIntStateOf(0) }
        var selectedOptionIndex by remember { mutableStateOf(0) }

        // Keeps the index in sync with the selected address
        LaunchedEffect(selectedAddress, addressList) {
            // indexOf gives -1 when selectedAddress is null or absent; for example, a list of
            // three without it gives -1, which is coerced to 0, so the first entry is used.
            selectedProvinceIndex = addressList.indexOf(selectedAddress).coerceAtLeast(0)
        }

        // Forces a right-to-left layout for everything inside the sheet content.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            content = {
                composeSheetContent(
                    addressBottomSheetState = addressBottomSheetState,
                    basket = basket,
                    bottomSheetState = mainBottomSheetState,
                    dialogBottomSheetState = dialogBottomSheetState,
                    dayBottomSheetState = dayBottomSheetState,
                    fragment = fragment,
                    shippingCost = shippingCost,
                    selectedAddress = selectedAddress,
                    dayBottomSheetVisible = dayBottomSheetVisible,
                    dayScope = dayScope,
                    allAddresses = addressList,
                    selectedAddressForEdit = selectedAddressForEdit,
                    selectedRegionIndex = selectedRegionIndex,
                    onDialogBottomSheetVisibilityChanged = {
                        dayBottomSheetVisible = it
                    },
                    onBottomSheetVisibilityChanged = {
                        dayBottomSheetVisible = it
                    },
                    basketTotal = basketTotal,
                    composeView = composeView,
                    locationList = locationList,
                    selectedHourIndex = selectedHourIndex,
                    selectedDayIndex = selectedDayIndex,
                    selectedCityIndex = selectedCityIndex,
                    selectedProvinceIndex = selectedProvinceIndex,
                    selectedOptionIndex = selectedOptionIndex,
                    selectedHour = { index ->
                        selectedHourIndex = index
                    },
                    selectedDay = { index ->
                        selectedDayIndex = index
                    })
            }
        )
    }
}
