/*
 * Runs the rename and delete operations for one item shown in a bottom sheet and reports their
 * outcome back to the hosting dialog. The host fills the observable fields from its navigation
 * arguments, sets itself as navigator, then calls saveDraveTor or deleteDraveTor from its buttons.
 * Each call collects a use case flow, toggling the shared loading flag. Success closes the dialog
 * through the navigator, while an error is posted as a one-time event that the host observes and
 * shows.
 */
package com.app.tlbx.ui.tools.payment.bundleadviseraction

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import app.provider.DeleteDraveTorUseCase
import app.provider.UpdateDraveTorUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.launch
import app.resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DraveTorActionBottomSheetViewModel @Inject constructor(
    private val updateDraveTorUseCase: UpdateDraveTorUseCase,
    private val deleteDraveTorUseCase: DeleteDraveTorUseCase
) : BaseViewModel<DraveTorActionBottomSheetNavigator>() {
    /**
     * Set by the host from its navigation arguments; neither operation reads them.
     */
    val subscriptionNumber = ObservableField<String>()
    val previousTitle = ObservableField<String>()
    /**
     * Shared by both operations: true on any Loading emission, false on Success or Error.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Wrapped in Event so each failure is shown once even if the observer re-subscribes.
     */
    private val saveResult = MutableLiveData<Event<Resource.Error>>()
    private val deleteResult = MutableLiveData<Event<Resource.Error>>()

    /**
     * Closes dialog, reporting that no operation succeeded.
     */
    fun dismissDialog() {
        navigator.finishWithoutResult()
    }

    /**
     * Updates the title of the bundle adviser item.
     * Closes dialog on success.
     */
    fun saveDraveTor(masterDataType: Long, title: String, isUserDraveTor: Boolean) {
        viewModelScope.launch {
            updateDraveTorUseCase(
                masterDataType,
                DraveTorUpdateModel(
                    title = title
                ),
                isUserDraveTor
            ).collect { resource ->
                when(resource) {
                    is Resource.Loading ->  isLoading.value = true
                    is Resource.Success -> {
                        isLoading.value = false
                        // The navigator must already be assigned here; the host does so in
                        // onCreate.
                        navigator.finishWithResult(true)
                    }
                    is Resource.Error -> {
                        isLoading.value = false
                        // The dialog stays open on failure so the user can retry.
                        saveResult.value = Event(resource)
                    }
                }
            }
        }
    }

    /**
     * Deletes the bundle adviser item and closes dialog on success.
     */
    fun deleteDraveTor(masterDataType: Long, isUserDraveTor: Boolean) {
        viewModelScope.launch {
            // masterDataType receives the item id and isUserDraveTor the host's isBill flag, both
            // passed through unchanged.
            deleteDraveTorUseCase(
                masterDataType,
                isUserDraveTor
            ).collect { resource ->
                when(resource) {
                    is Resource.Loading ->  isLoading.value = true
                    is Resource.Success -> {
                        isLoading.value = false
                        navigator.finishWithResult(true)
                    }
                    is Resource.Error -> {
                        isLoading.value = false
                        deleteResult.value = Event(resource)
                    }
                }
            }
        }
    }

    /**
     * Read-only views so only this class can post errors.
     */
    fun getSaveResult(): LiveData<Event<Resource.Error>> = saveResult
    fun getDeleteResult(): LiveData<Event<Resource.Error>> = deleteResult
}
