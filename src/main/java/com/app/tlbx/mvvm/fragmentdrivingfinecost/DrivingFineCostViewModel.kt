package com.app.tlbx.mvvm.fragmentdrivingfinecost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.GetDrivingFineCostsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import drivingfinecostentity.DrivingFineCost
import kotlinx.coroutines.launch
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class DrivingFineCostViewModel @Inject constructor(private val getDrivingFineCostsUseCase: GetDrivingFineCostsUseCase) : BaseViewModel<Any>() {

    private val allItems = MutableLiveData<List<DrivingFineCost>>()
    private val filteredItems = MutableLiveData<List<DrivingFineCost>>()

    fun getDrivingFineCostItems() {
        viewModelScope.launch {
            getDrivingFineCostsUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // A null payload becomes an empty list, so filtering never sees a missing
                        // source after a successful load.
                        allItems.value = result.data?.items ?: ArrayList()
                        // A fresh load resets the filter to show everything, dropping any query
                        // typed before the data arrived.
                        filterItems(null)
                    }
                    else -> println(result)
                }
            }
        }
    }

    fun getFilteredItems(): LiveData<List<DrivingFineCost>> = filteredItems

    fun filterItems(query: String?) {
        // Null or empty shows the full list; before any load this posts null, not an empty list.
        if (query.isNullOrEmpty()) {
            filteredItems.value = allItems.value
        } else {
            val filteredList = allItems.value?.filter { item ->
                item.title.contains(query)
            }
            // A query typed before the first load yields an empty list instead of null.
            filteredItems.value = filteredList ?: ArrayList()
        }
    }
}
