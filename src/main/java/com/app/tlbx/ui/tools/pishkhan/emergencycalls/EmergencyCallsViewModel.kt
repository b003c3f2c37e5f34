/*
 * Loads the emergency-call list from a flow use case and exposes a searchable view of it. allCalls
 * holds the last loaded list and filteredCalls is what emergencyCallList publishes. A successful
 * load replaces allCalls and resets the filter to show everything. filterCalls can run at any time
 * against whatever allCalls holds.
 */
package com.app.tlbx.ui.tools.pishkhan.emergencycalls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.GetEmergencyCallsUseCase
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import com.app.tlbx.mvvm.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EmergencyCallsViewModel @Inject constructor (
    private val getEmergencyCallsUseCase: GetEmergencyCallsUseCase
): BaseViewModel<Any>() {

    private val allCalls = MutableLiveData<List<EmergencyCallItemModel>>()
    private val filteredCalls = MutableLiveData<List<EmergencyCallItemModel>>()

    val emergencyCallList: LiveData<List<EmergencyCallItemModel>> get() = filteredCalls

    fun getEmergencyCalls() {
        viewModelScope.launch {
            getEmergencyCallsUseCase().collect(object : FlowCollector<Resource<EmergencyCallModel?>> {
                override suspend fun emit(value: Resource<EmergencyCallModel?>) {
                    when (value) {
                        is Resource.Success -> {
                            // A success with null data is stored as an empty list, not null.
                            allCalls.value = value.data?.emergencyCallList ?: arrayListOf()
                            // The filter is reset on each success, so a query typed before the
                            // data arrives is not applied to the new list.
                            filterCalls(null)
                        }

                        else -> println(value)
                    }
                }
            })
        }
    }

    fun filterCalls(query: String?) {
        if (query.isNullOrEmpty()) {
            // Before the first successful load, allCalls.value is null, so the published list is
            // null too.
            filteredCalls.value = allCalls.value
        } else {
            val filteredList = ArrayList<EmergencyCallItemModel>()
            allCalls.value?.forEach {
                // Matching is a case-sensitive substring test on the name, so "fire" does not
                // match "Fire".
                if (it.name.contains(query)) {
                    filteredList.add(it)
                }
            }
            filteredCalls.value = filteredList
        }
    }

}
