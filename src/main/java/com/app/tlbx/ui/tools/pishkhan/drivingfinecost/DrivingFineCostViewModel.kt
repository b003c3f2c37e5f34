/*
 * Loads driving fine cost items from the provider's flow and keeps a filtered copy. Each
 * successful result replaces allItems and resets filteredItems to the whole list, so the search
 * text then narrows it through filterItems. drivingFineCostList exposes only the filtered copy.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.DrivingFineCostProvider
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostItemModel
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class DrivingFineCostViewModel @Inject constructor(private val getDrivingFineCostsUseCase: DrivingFineCostProvider) : BaseViewModel<Any>() {

    private val allItems = MutableLiveData<List<DrivingFineCostItemModel>>()
    private val filteredItems = MutableLiveData<List<DrivingFineCostItemModel>>()

    fun getDrivingFineCostItems() {
        viewModelScope.launch {
            getDrivingFineCostsUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // A success with null data gives an empty list. Results that are not
                        // successes are only printed and leave both lists as they were.
                        allItems.value = result.data?.drivingFineCostList ?: ArrayList()
                        filterItems(null)
                    }
                    else -> println(result)
                }
            }
        }
    }

    val drivingFineCostList: LiveData<List<DrivingFineCostItemModel>> get() = filteredItems

    fun filterItems(query: String?) {
        if (query.isNullOrEmpty()) {
            filteredItems.value = allItems.value
        } else {
            // The match is a case-sensitive substring test, so "Speed" keeps "Speeding" but not
            // "speeding". Before the first load this yields an empty list, whereas a null or empty
            // query copies the still-null allItems.
            val filteredList = allItems.value?.filter { item ->
                item.title.contains(query)
            }
            filteredItems.value = filteredList ?: ArrayList()
        }
    }
}
