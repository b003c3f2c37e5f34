/*
 * Holds the form state of the notary conveyance cost screen as ObservableFields for data binding,
 * and runs the cost request. onSubmit cleans and checks the entered amount, then callApi reads
 * both count fields and collects the provider's Resource flow. Loading sets isLoading, Success
 * turns loading off and passes the data to the navigator, and Error turns loading off and
 * publishes the error wrapped in an Event. The picker and help clicks are only forwarded to the
 * navigator.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.NotaryOfficeCostProvider as NotaryOfficeConveyanceCostUseCase
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel as NotaryOfficeConveyanceCostResult
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NotaryOfficeConveyanceCostViewModel(
    private val notaryOfficeConveyanceCostUseCase: NotaryOfficeConveyanceCostUseCase
) :
    BaseViewModel<NotaryOfficeConveyanceCostNavigator>() {

    private val resultLiveData: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
    private val title: ObservableField<String> = ObservableField("")
    private val count: ObservableField<Int> = ObservableField(1)
    private val value: ObservableField<String> = ObservableField("")
    private val subtitle: ObservableField<String> = ObservableField("")
    private val secondCount: ObservableField<Int> = ObservableField(1)
    private val enabled: ObservableField<Boolean> = ObservableField(true)
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setEnabled(isEnabled: Boolean) {
        this.enabled.set(isEnabled)
    }

    fun setCount(countKind: Int) {
        this.count.set(countKind)
    }

    fun setTitle(title: String) {
        this.title.set(title)
    }

    fun setValue(value: String) {
        this.value.set(value)
    }

    fun setSecondCount(countTypeKind: Int) {
        this.secondCount.set(countTypeKind)
    }

    fun setSubtitle(title: String) {
        this.subtitle.set(title)
    }

    fun callApi(amount: Long) {
        viewModelScope.launch {
            // If either count is null the request is dropped without changing isLoading.
            val count = count.get() ?: return@launch
            val secondCount = secondCount.get() ?: return@launch
            notaryOfficeConveyanceCostUseCase(count, secondCount, amount)
                .collect(object : FlowCollector<Resource<NotaryOfficeConveyanceCostResult>> {
                    override suspend fun emit(value: Resource<NotaryOfficeConveyanceCostResult>) {
                        when (value) {
                            is Resource.Loading -> isLoading.value = true
                            is Resource.Success -> {
                                isLoading.value = false
                                // A Success with null data only ends loading and shows nothing.
                                value.data?.let {
                                    navigator.showResult(it)
                                }
                            }

                            is Resource.Error -> {
                                isLoading.value = false
                                // Errors go to LiveData instead of the navigator, so the UI
                                // observes them through getResultLiveData.
                                resultLiveData.value = Event(value)
                            }
                        }
                    }

                })
        }
    }

    fun getValue(): ObservableField<String> = value

    fun getTitle(): ObservableField<String> = title

    fun getSubtitle(): ObservableField<String> = subtitle

    fun getCount(): ObservableField<Int> = count

    fun getSecondCount(): ObservableField<Int> = secondCount

    fun getEnabled(): ObservableField<Boolean> = enabled

    fun getResultLiveData(): LiveData<Event<Resource.Error>> = resultLiveData

    /**
     * The mutable type is returned here, so callers can write isLoading too.
     */
    fun getIsLoading(): MutableLiveData<Boolean> = isLoading

    fun onSubmit() {
        // Separators are removed before parsing, so "1,250,000 " becomes "1250000".
        val value = this.value.get().toString().trim().replace(",", "")
        // An amount is required only when count is 1. With count 2, for example, an empty field is
        // sent as 0.
        if (count.get() == 1 && value.isEmpty()) {
            navigator.showErrorMessage()
            return
        }
        callApi(
            if (value.isEmpty()) 0L
            else value.toLong()
        )
    }

    fun onNextClick() {
        navigator.showDocTypePicker()
    }

    fun onHelpClick() {
        navigator.showFinancialDocTypePicker()
    }

}
