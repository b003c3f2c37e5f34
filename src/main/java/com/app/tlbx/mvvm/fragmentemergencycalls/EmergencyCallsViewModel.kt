package com.app.tlbx.mvvm.fragmentemergencycalls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import emergencycalls.EmergencyCall
import emergencycalls.EmergencyCallsResponse
import com.app.tlbx.domain.usecase.GetEmergencyCallsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.Resource

class EmergencyCallsViewModel @Inject constructor (
    private val getEmergencyCallsUseCase: GetEmergencyCallsUseCase
): BaseViewModel<Any>() {

    private val allCalls = MutableLiveData<List<EmergencyCall>>()
    private val filteredCalls = MutableLiveData<List<EmergencyCall>>()

    fun getFilteredCalls(): LiveData<List<EmergencyCall>> = filteredCalls

    fun getEmergencyCalls() {
        viewModelScope.launch {
            // Only a Success result updates the list; loading and error states are printed and
            // leave the current list untouched.
            getEmergencyCallsUseCase().collect(object : FlowCollector<Resource<EmergencyCallsResponse>> {
                override suspend fun emit(value: Resource<EmergencyCallsResponse>) {
                    when (value) {
                        is Resource.Success -> {
                            // A missing payload becomes an empty list, so the filtered list is
                            // never set to null after a successful load.
                            allCalls.value = value.data?.calls ?: arrayListOf()
                            filterCalls(null)
                        }

                        else -> println(value)
                    }
                }
            })
        }
    }

    fun filterCalls(query: String?) {
        // A null or empty query shows every call, which is also how a fresh load first fills the
        // visible list.
        if (query.isNullOrEmpty()) {
            filteredCalls.value = allCalls.value
        } else {
            val filteredList = ArrayList<EmergencyCall>()
            allCalls.value?.forEach {
                // The match is case-sensitive and checks only the name, so typing "police" does
                // not match "Police".
                if (it.name.contains(query)) {
                    filteredList.add(it)
                }
            }
            filteredCalls.value = filteredList
        }
    }

}
