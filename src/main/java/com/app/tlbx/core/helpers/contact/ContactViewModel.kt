/*
 * Exposes contact data read from an Intent as one-shot LiveData events. onContactIntentReceived
 * uses the requested ContactModelTypes value to pick one of two repository flows, then collects it
 * on the IO dispatcher inside viewModelScope. A collector object posts successes and errors back
 * into the mutable fields below. Each mutable field is internal so those collectors can post to
 * it, while observers only get the read-only LiveData.
 */
package com.app.tlbx.core.helpers.contact

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AnalyticsTracker
import app.repository.DeepLinkRepository
import contacts.ContactBasicModel as BasicContactInfo
import contacts.ContactFullModel as DeepLinkResult
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.contacts.ContactModelTypes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ContactViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val contactsRepository: DeepLinkRepository,
    internal val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    internal val _contactBasicInfoEvent = MutableLiveData<Event<BasicContactInfo>>()
    val contactBasicInfoEvent: LiveData<Event<BasicContactInfo>> get() = _contactBasicInfoEvent

    internal val _contactFullInfoEvent = MutableLiveData<Event<DeepLinkResult>>()
    val contactFullInfoEvent: LiveData<Event<DeepLinkResult>> get() = _contactFullInfoEvent

    /**
     * Failure events carry the whole Resource.Error, so observers can inspect it.
     */
    internal val _extractContactBasicInfoFailureEvent =
        MutableLiveData<Event<Resource.Error>>()
    val extractContactBasicInfoFailureEvent: LiveData<Event<Resource.Error>> get() = _extractContactBasicInfoFailureEvent

    internal val _extractContactFullInfoFailureEvent =
        MutableLiveData<Event<Resource.Error>>()
    val extractContactFullInfoFailureEvent: LiveData<Event<Resource.Error>> get() = _extractContactFullInfoFailureEvent

    private fun extractContactBasicInfoFromIntent(intent: Intent?) {
        // Collection is tied to viewModelScope, so it is cancelled when the view model is cleared;
        // each call starts a new, independent collection.
        viewModelScope.launch(ioDispatcher) {
            contactsRepository.resolveDeepLinkAction(intent).collect(
                ContactBasicInfoCollector(this@ContactViewModel)
            )
        }
    }

    private fun extractContactFullInfoFromIntent(intent: Intent?) {
        viewModelScope.launch(ioDispatcher) {
            contactsRepository.resolveDeepLink(intent).collect(
                ContactFullInfoCollector(this@ContactViewModel)
            )
        }
    }

    fun onContactIntentReceived(intent: Intent?, contactType: ContactModelTypes) {
        // Types other than BASIC and FULL start no work and post no event.
        when (contactType) {
            ContactModelTypes.BASIC -> extractContactBasicInfoFromIntent(intent)
            ContactModelTypes.FULL -> extractContactFullInfoFromIntent(intent)
            else -> {}
        }
    }
}
