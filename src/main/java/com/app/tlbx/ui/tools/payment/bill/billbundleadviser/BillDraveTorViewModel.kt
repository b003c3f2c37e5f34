/*
 * Holds the state for a screen that lists bill bundle advisers and filters them by bill type. When
 * it is created, it records whether the user is logged in and starts loading only in that case.
 * Loading collects the repository flow on the IO dispatcher. A success keeps the full list,
 * republishes the filtered list and the bill-type choices with their selected index, and an error
 * becomes a one-shot event. Changing the bill type filters the stored list again without
 * reloading.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.tlbx.core.extensions.Event

import com.app.tlbx.domain.model.billvalidation.BillType
import app.provider.AuthenticationStatusProvider as IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2

import app.repository.DraveTorRepository

import app.resource.Resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel as DraveTor

class BillDraveTorViewModel(
	isUserLoggedInUseCase: IsUserLoggedInUseCase,
	savedStateHandle: SavedStateHandle,
	private val ioDispatcher: CoroutineDispatcher,
	private val draveTorRepository: DraveTorRepository,
): BaseViewModel2() {

	private var bundles: List<DraveTor> = emptyList()
	private val billTypes = listOf(null, BillType.WATER, BillType.ELECTRICITY, BillType.GAS, BillType.CELL_PHONE, BillType.HOUSE_PHONE)
	/**
	 * The saved "billType" argument must be present, because the non-null assertion throws
	 * otherwise. A type that is not in billTypes becomes null, and null shows every bundle.
	 */
	private var selectedBillType: BillType? = savedStateHandle.get<BillType>("billType")!!
		.let { if (billTypes.contains(it)) it else null }
	private val loading = MutableLiveData<Boolean>()
	private val userLoggedIn = MutableLiveData<Boolean>()
	private val filteredBundles = MutableLiveData<List<DraveTor>>()
	private val errorEvent = MutableLiveData<Event<Resource.Error>>()
	private val billTypeSelection = MutableLiveData<Pair<List<BillType?>, Int>>()

	val billTypeSelectionData: LiveData<Pair<List<BillType?>, Int>> get() = billTypeSelection
	val errorEvents: LiveData<Event<Resource.Error>> get() = errorEvent
	val filteredBundlesData: LiveData<List<DraveTor>> get() = filteredBundles
	val loadingState: LiveData<Boolean> get() = loading
	val userLoggedInState: LiveData<Boolean> get() = userLoggedIn

	init {
		userLoggedIn.value = isUserLoggedInUseCase()
		// When the user is logged out, nothing loads until refresh or retry is called.
		if (isUserLoggedInUseCase()) loadBundleAdvisers()
	}

	fun selectBillType(billType: BillType?) {
		viewModelScope.launch(ioDispatcher) {
			// Keeping the selection means a later reload applies the same filter.
			selectedBillType = billType
			filterBundles(billType)
		}
	}

	fun refresh() = loadBundleAdvisers()
	fun retry() = loadBundleAdvisers()

	private fun loadBundleAdvisers() {
		viewModelScope.launch(ioDispatcher) {
			draveTorRepository.getBillDraveTorItems().collect { resource -> when (resource) {
				Resource.Loading -> loading.postValue(true)
				is Resource.Success -> {
					loading.postValue(false)
					bundles = resource.data
					filterBundles(selectedBillType)
					// Falls back to the first entry (no bill type) when the selection is not listed
					val selectedIndex = billTypes.indexOfFirst { it?.code == selectedBillType?.code }
					billTypeSelection.postValue(Pair(billTypes, if (selectedIndex != -1) selectedIndex else 0))
				}
				is Resource.Error -> {
					loading.postValue(false)
					errorEvent.postValue(Event(resource))
				}
			} }
		}
	}

	private fun filterBundles(billType: BillType?) {
		// Each item's type is compared against the bill type's code, not against the enum itself.
		filteredBundles.postValue(if (billType == null) bundles else bundles.filter { it.type == billType.code })
	}

}
