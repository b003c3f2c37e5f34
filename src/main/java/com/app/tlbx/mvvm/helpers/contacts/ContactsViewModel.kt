/*
 * Turns an intent returned by the contact picker into a basic or full contact model and publishes
 * the outcome as events. extractContact chooses the branch by contact type. Each branch launches a
 * coroutine on the injected dispatcher that collects a repository flow of Resource values.
 * Successes and errors are posted to separate LiveData, which ContactsHelper observes, and Loading
 * emissions are ignored.
 */
package com.app.tlbx.mvvm.helpers.contacts

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.contacts.ContactModelTypes
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker as AnalyticsRepository
import app.repository.DeepLinkRepository as ContactsRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import contacts.ContactFullModel as BarcodeContact
import contacts.ContactBasicModel as BasicContact

class ContactsViewModel(
  private val ioDispatcher: CoroutineDispatcher,
  private val contactsRepository: ContactsRepository,
  private val analyticsRepository: AnalyticsRepository
) : BaseViewModel2() {

  /**
   * The mutable holders stay private and are exposed below only as read-only LiveData, so only
   * this view model posts to them.
   */
  private val basicInfoLiveData = MutableLiveData<Event<BasicContact>>()
  private val fullInfoLiveData = MutableLiveData<Event<BarcodeContact>>()
  private val basicInfoErrorLiveData = MutableLiveData<Event<Resource.Error>>()
  private val fullInfoErrorLiveData = MutableLiveData<Event<Resource.Error>>()
  val basicInfo: LiveData<Event<BasicContact>>
    get() = basicInfoLiveData

  val fullInfo: LiveData<Event<BarcodeContact>>
    get() = fullInfoLiveData

  val basicError: LiveData<Event<Resource.Error>>
    get() = basicInfoErrorLiveData

  val fullError: LiveData<Event<Resource.Error>>
    get() = fullInfoErrorLiveData

  private fun extractContactBasicInfoFromIntent(intent: Intent?) {
    // Runs on ioDispatcher and is cancelled with viewModelScope when the view model is cleared.
    // Each call starts its own collection.
    viewModelScope.launch(ioDispatcher) {
      contactsRepository.resolveDeepLinkAction(intent).collect { response ->
        when (response) {
          Resource.Loading -> {
            // Emit Loading state if you want to show progress in your UI
          }

          is Resource.Success -> {
            // postValue is needed because this runs off the main thread. If several posts happen
            // before the main thread runs, only the latest is delivered.
            basicInfoLiveData.postValue(Event(response.data!!))
            // Only the basic branch records an analytics event on success; the full branch records
            // none.
            analyticsRepository.recordEvent(AnalyticsEvent.ContactBasicInfoExtracted)
          }

          is Resource.Error -> {
            basicInfoErrorLiveData.postValue(Event(response))
          }
        }
      }
    }
  }

  private fun extractContactFullInfoFromIntent(intent: Intent?) {
    viewModelScope.launch(ioDispatcher) {
      // Calls resolveDeepLink rather than resolveDeepLinkAction, and its successes carry the full
      // contact model type.
      contactsRepository.resolveDeepLink(intent).collect { response ->
        when (response) {
          Resource.Loading -> {
            // Emit Loading state if you want to show progress in your UI
          }

          is Resource.Success -> {
            fullInfoLiveData.postValue(Event(response.data!!))
          }

          is Resource.Error -> {
            fullInfoErrorLiveData.postValue(Event(response))
          }
        }
      }
    }

  }

  /**
   * Called from ContactsHelper's launcher callbacks with the picker's result intent, which may be
   * null.
   */
  fun extractContact(intent: Intent?, contactType: ContactModelTypes) {
    // Any other contact type falls to the empty else branch, so no LiveData fires and no callback
    // runs.
    when (contactType) {
      ContactModelTypes.BASIC -> extractContactBasicInfoFromIntent(intent)
      ContactModelTypes.FULL -> extractContactFullInfoFromIntent(intent)
      else -> {}
    }
  }

}
