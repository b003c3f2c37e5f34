/*
 * Collects driving license negative point items from the provider and keeps the full list apart
 * from the list shown. Every successful result overwrites allItems and calls filterItems(null),
 * which resets the shown list to everything. Later queries from the fragment narrow it again, and
 * drivingLicenseNegativePointList exposes only the filtered list.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.DrivingLicenseNegativePointProvider
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class DrivingLicenseNegativePointViewModel @Inject constructor(private val getDrivingLicenseNegativePointsUseCase: DrivingLicenseNegativePointProvider) :
    BaseViewModel<Any>() {

    private val allItems = MutableLiveData<List<DrivingLicenseNegativePointItemModel>>()
    private val filteredItems = MutableLiveData<List<DrivingLicenseNegativePointItemModel>>()

    fun getDrivingLicenseNegativePointItems() {
        viewModelScope.launch {
            getDrivingLicenseNegativePointsUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Null data in a success becomes an empty list. Any result that is not a
                        // success is printed and changes neither list.
                        allItems.value = result.data?.drivingLicenseNegativePointList ?: ArrayList()
                        filterItems(null)
                    }
                    else -> println(result)
                }
            }
        }
    }

    val drivingLicenseNegativePointList: LiveData<List<DrivingLicenseNegativePointItemModel>> get() = filteredItems

    fun filterItems(query: String?) {
        if (query.isNullOrEmpty()) {
            filteredItems.value = allItems.value
        } else {
            // Titles are matched by case-sensitive substring, so "Light" keeps "Red Light" but not
            // "red light". If nothing has loaded yet, a non-empty query gives an empty list.
            val filteredList = allItems.value?.filter { item ->
                item.title.contains(query)
            }
            filteredItems.value = filteredList ?: ArrayList()
        }
    }
}
