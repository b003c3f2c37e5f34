package com.app.tlbx.mvvm.fragmentdrivinglicensenegativepoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.GetDrivingLicenseNegativePointsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import drivinglicensenegativepointentity.DrivingLicenseNegativePoint
import kotlinx.coroutines.launch
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class DrivingLicenseNegativePointViewModel @Inject constructor(private val getDrivingLicenseNegativePointsUseCase: GetDrivingLicenseNegativePointsUseCase) :
    BaseViewModel<Any>() {

    private val allItems = MutableLiveData<List<DrivingLicenseNegativePoint>>()
    private val filteredItems = MutableLiveData<List<DrivingLicenseNegativePoint>>()

    fun getDrivingLicenseNegativePointItems() {
        viewModelScope.launch {
            getDrivingLicenseNegativePointsUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // A missing payload becomes an empty list, so later filtering has a
                        // non-null source after success.
                        allItems.value = result.data?.items ?: ArrayList()
                        // Each successful load clears any active filter and shows every item.
                        filterItems(null)
                    }
                    else -> println(result)
                }
            }
        }
    }

    fun getFilteredItems(): LiveData<List<DrivingLicenseNegativePoint>> = filteredItems

    fun filterItems(query: String?) {
        if (query.isNullOrEmpty()) {
            // An empty or null query shows all items; before the first load this sets null.
            filteredItems.value = allItems.value
        } else {
            val filteredList = allItems.value?.filter { item ->
                item.title.contains(query)
            }
            // Querying before data arrives produces an empty list instead of null.
            filteredItems.value = filteredList ?: ArrayList()
        }
    }
}
