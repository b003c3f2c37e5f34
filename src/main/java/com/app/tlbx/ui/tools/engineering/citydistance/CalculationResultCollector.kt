/*
 * Turns each state of the date-range calculation flow into updates on the view model's LiveData.
 * Loading turns the loading flag on, success posts a navigation event and error posts a failure
 * event. It writes only through postValue, so it can run on the IO dispatcher that collects the
 * flow.
 */
package com.app.tlbx.ui.tools.engineering.citydistance

import app.resource.Resource
import app.citydistance.DateRange
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CalculationResultCollector(private val viewModel: CityDistanceViewModel) :
    FlowCollector<Resource<DateRange?>> {
    override suspend fun emit(value: Resource<DateRange?>) {
        handleResult(value)
    }
    
    private suspend fun handleResult(result: Resource<DateRange?>) {
        when (result) {
            is Resource.Loading -> {
                viewModel.isLoading.postValue(true)
            }
            is Resource.Success<DateRange?> -> {
                // The loading flag is cleared before either final event is posted, so observers of
                // either event see loading already set to false.
                viewModel.isLoading.postValue(false)
                viewModel._navigateToResultEvent.postValue(Event(result.data))
            }
            is Resource.Error -> {
                viewModel.isLoading.postValue(false)
                viewModel._getCityDistanceFailureEvent.postValue(Event(result))
            }
        }
    }
}
