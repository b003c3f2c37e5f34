package com.app.tlbx.ui.tools.store.address

import G0.f_2
import G0.m_2
import W.k_2
import X3.e_2
import Y0.c_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.f
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import coil3.compose.SubcomposeAsyncImage
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.LocationResultModel
import helper.ResourceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import l0.x0_2
import resource.Resource
import u1.i_2

internal class StoreAddressTimeFragment : Fragment() {

    private fun X.g_2.moveFocusTo(focusRequester: FocusRequester) {
        focusRequester.f()
    }

    private fun selectAddress(
        onAddressClick: (AddressResponseModel) -> Unit,
        address: AddressResponseModel
    ) {
        onAddressClick(address)
    }

    private fun G0.g_2.drawBasketPostMethodBorder(color: Long, style: m_2) {
        f_2.o(this, color, 0L, 0L, 0L, style, 0.0f, null, 0, 238, null)
    }

    private fun invokeBasketPostMethodClick(onClick: () -> Unit) {
        onClick()
    }

    private fun G0.g_2.drawShippingBorder(color: Long, style: m_2) {
        f_2.o(this, color, 0L, 0L, 0L, style, 0.0f, null, 0, 238, null)
    }

    private fun invokeChooseShippingClick(onClick: () -> Unit) {
        onClick()
    }

    @Composable
    private fun OrderItemImage(item: BasketItemModel) {
        SubcomposeAsyncImage(
            model = X3.g_2.b(e_2.a_2(LocalContext.current).c(item.imageUrl), 500).a(),
            contentDescription = "",
            modifier = Modifier.f()
                .background(c_2.a(2131100089), k_2.e(Y0.g_2.a(2131166166)))
                .border(i_2.f(2), c_2.a(2131100042), k_2.e(Y0.g_2.a(2131166166))),
            loading = { CircularProgressIndicator() }
        )
    }

    private fun selectProvinceCity(onItemSelected: (Int) -> Unit, index: Int) {
        onItemSelected(index)
    }

    private fun handleResourceError(fragment: StoreAddressTimeFragment, error: Resource.Error) {
        // requireContext throws if the fragment is not attached, so errors can only be handled
        // while it is attached.
        val context: Context = fragment.requireContext()
        // The child fragment manager is passed so anything ResourceHelper shows is tied to this
        // fragment.
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        ResourceHelper.handleError(error, context, childFragmentManager)
    }

    private fun refreshViewModel(fragment: StoreAddressTimeFragment) {
        getViewModelOf(fragment).refresh()
    }

    // Stores the index of every location whose id matches the selected address.
    private fun selectMatchingLocation(
        locationResultState: x0_2<List<LocationResultModel>>,
        selectedAddressState: Q_2<AddressResponseModel?>,
        selectedLocationIndexState: Q_2<Int>
    ) {
        val locationResults: List<LocationResultModel> by locationResultState
        val addressModel: AddressResponseModel? by selectedAddressState
        // Assigning through this delegate writes straight into selectedLocationIndexState, so the
        // caller sees the new index.
        var selectedLocationIndex: Int by selectedLocationIndexState
        // An empty location list or no selected address leaves the stored index unchanged rather
        // than resetting it.
        if (locationResults.size > 0 && addressModel != null) {
            // Each matching location overwrites the index, so when several ids match, the last
            // match is kept. The ids are compared as strings, since locationId is converted with
            // toString() before comparing with location_id.
            locationResults.mapIndexed { index, locationResultsModel ->
                if (locationResultsModel.locationId.toString() == addressModel?.location_id) {
                    selectedLocationIndex = index
                }
            }
        }
    }

    private fun launchShowSheetIfExpanded(
        coroutineScope: CoroutineScope,
        expandShippingSheetState: x0_2<Boolean>,
        hideShippingSheetState: ModalBottomSheetState
    ) {
        val expandShippingSheet: Boolean by expandShippingSheetState
        if (expandShippingSheet) {
            // The sheet call is a suspend function, so it must run in a coroutine. It is launched
            // only while the expand flag reads true at the moment of this call.
            coroutineScope.launch {
                hideShippingSheetState.i()
            }
        }
    }

    /**
     * Unlike launchShowSheetIfExpanded, this checks no flag and must be called from a coroutine.
     */
    private suspend fun showSheet(hideShippingSheetState: ModalBottomSheetState) {
        hideShippingSheetState.i()
    }
}
