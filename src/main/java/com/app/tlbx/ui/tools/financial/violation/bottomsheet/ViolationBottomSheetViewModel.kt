/*
 * Drives a bottom sheet's traffic-violation flow by turning repository flows into state flows that
 * the UI observes. When it is created, it loads the setting rules into settingDetail. Each public
 * call then launches a coroutine on the injected dispatcher, raises loading, collects one
 * repository flow, and clears loading when a success or error arrives. Results go to invoice, or
 * to scenario as Success, Identify, Verify or Error, each wrapped in Event. Resource.Loading
 * results are ignored, so loading is raised only by the calling method itself.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel
import com.app.tlbx.ui.tools.financial.violation.ViolationUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.repository.ViolationRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

/**
 * The context is used only to read the unknown_error string when an identify or verify call gets a
 * null id.
 */
class ViolationBottomSheetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    val violationRepository: ViolationRepository,
    private val context: Context
) : ViewModel() {

    /**
     * This stays null until the settings call succeeds, and also stays null if that success has no
     * data, because response.data?.rules then yields null.
     */
    private val _settingDetail = MutableStateFlow<ViolationSettingDetailModel?>(null)
    val settingDetail = _settingDetail.asStateFlow()

    /**
     * Only getViolationInvoice writes this, and a success whose data is null leaves the previous
     * value in place.
     */
    private val _invoice =
        MutableStateFlow<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>?>(
            null
        )
    val invoice = _invoice.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Every call reports its errors here, and as a StateFlow it keeps only the latest value, so a
     * newer event replaces one that has not yet been read.
     */
    private val _scenario = MutableStateFlow<Event<ViolationUiState>?>(null)
    val scenario = _scenario.asStateFlow()

    init {
        // This runs once per ViewModel instance, and a settings error does not touch loading,
        // because loading is never raised for this request.
        viewModelScope.launch(ioDispatcher) {
            violationRepository.getViolationSetting().collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        _settingDetail.value = response.data?.rules
                    }

                    is Resource.Loading -> Unit

                    is Resource.Error -> {
                        _scenario.value = Event(ViolationUiState.Error(response))
                    }
                }
            }
        }
    }

    /**
     * Loading goes back to false only when a Success or Error arrives, because Loading results are
     * skipped.
     */
    fun createViolationInquiry(body: ViolationInquiryRequestBody) {
        viewModelScope.launch(ioDispatcher) {
            _loading.value = true
            violationRepository.createInquiry(body).collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        _loading.value = false
                        // response.data is passed on as it is, even when it is null.
                        _scenario.value = Event(ViolationUiState.Success(response.data))
                    }

                    is Resource.Loading -> Unit

                    is Resource.Error -> {
                        _loading.value = false
                        _scenario.value = Event(ViolationUiState.Error(response))
                    }
                }
            }
        }
    }

    fun getViolationInvoice(body: ViolationInvoiceBodyModel) {
        viewModelScope.launch(ioDispatcher) {
            _loading.value = true
            violationRepository.getInvoice(body).collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        _loading.value = false
                        // If a success has null data, loading is cleared but neither invoice nor
                        // scenario changes.
                        response.data?.let { _invoice.value = Event(it) }
                    }

                    is Resource.Loading -> Unit

                    is Resource.Error -> {
                        _loading.value = false
                        _scenario.value = Event(ViolationUiState.Error(response))
                    }
                }
            }
        }
    }

    /**
     * A null id never reaches the repository; instead an unknown_error message is posted and
     * loading is left untouched. A non-null id is sent as its decimal string, so 42L becomes "42".
     */
    fun setViolationIdentifyUser(id: Long?, body: ViolationIdentifyBodyModel) {
        viewModelScope.launch(ioDispatcher) {
            if (id != null) {
                _loading.value = true
                violationRepository.setIdentifyUser(id.toString(), body).collectLatest { response ->
                    when (response) {
                        is Resource.Success -> {
                            _loading.value = false
                            _scenario.value = Event(ViolationUiState.Identify(true))
                        }

                        is Resource.Loading -> Unit

                        is Resource.Error -> {
                            _loading.value = false
                            _scenario.value = Event(ViolationUiState.Error(response))
                        }
                    }
                }
            } else {
                _scenario.value =
                    Event(
                        ViolationUiState.Error(
                            Resource.Error.Message(context.getString(R.string.unknown_error))
                        )
                    )
            }
        }
    }

    /**
     * This has the same shape as setViolationIdentifyUser, but it calls setVerifyUser and reports
     * Verify(true) on success.
     */
    fun setViolationVerifyUser(id: Long?, body: ViolationVerifyBodyModel) {
        viewModelScope.launch(ioDispatcher) {
            if (id != null) {
                _loading.value = true
                violationRepository.setVerifyUser(id.toString(), body).collectLatest { response ->
                    when (response) {
                        is Resource.Success -> {
                            _loading.value = false
                            _scenario.value = Event(ViolationUiState.Verify(true))
                        }

                        is Resource.Loading -> Unit

                        is Resource.Error -> {
                            _loading.value = false
                            _scenario.value = Event(ViolationUiState.Error(response))
                        }
                    }
                }
            } else {
                _scenario.value =
                    Event(
                        ViolationUiState.Error(
                            Resource.Error.Message(context.getString(R.string.unknown_error))
                        )
                    )
            }
        }
    }
}
