/*
 * Drives both contact view models with a null intent and checks, through their LiveData, that only
 * the failure event of the requested kind is set. Each test builds its view model on
 * Dispatchers.Unconfined with a real ContactsRepositoryImpl over Robolectric's content resolver.
 * It then calls the pick method and idles the main looper, so values posted to the main thread
 * land before the asserts. The tracker is a java.lang.reflect.Proxy over AnalyticsTracker, so no
 * tracker class is needed.
 */
package com.app.tlbx.core.helpers.contact

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.mapping.ThrowableHandler
import app.repository.AnalyticsTracker
import analytics.AnalyticsEvent
import com.app.tlbx.data.repository.ContactsRepositoryImpl
import com.app.tlbx.domain.model.contacts.ContactModelTypes
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The contact helpers' view models (core and the older mvvm one): a pick that cannot be read (no intent) ends as
 * one failure event of the asked kind, nothing succeeds and nothing is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class ContactViewModelTest {

    @Test
    fun anUnreadablePickIsOneFailureOfItsKind() {
        val app: Context = ApplicationProvider.getApplicationContext()
        val recorded = mutableListOf<AnalyticsEvent>()
        // The handler adds the first argument of every recordEvent call to recorded and answers
        // every call with null. The last assertion needs that list to stay empty.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "recordEvent") recorded += args[0] as AnalyticsEvent; null
        } as AnalyticsTracker
        val vm = ContactViewModel(Dispatchers.Unconfined, ContactsRepositoryImpl(app.contentResolver, ThrowableHandler(com.squareup.moshi.Moshi.Builder().build())), tracker)

        // A null intent cannot be read, so the BASIC request must end in the basic failure event.
        vm.onContactIntentReceived(null, ContactModelTypes.BASIC)
        shadowOf(Looper.getMainLooper()).idle()
        // getContentIfNotHandled hands out the content on its first read, so a non-null value here
        // shows the failure was posted and not yet consumed.
        assertNotNull(vm.extractContactBasicInfoFailureEvent.value?.getContentIfNotHandled())
        assertNull(vm.extractContactFullInfoFailureEvent.value)
        assertNull(vm.contactBasicInfoEvent.value)

        // The same view model is reused and the BASIC failure stays set, so only the FULL channels
        // are checked after this call.
        vm.onContactIntentReceived(null, ContactModelTypes.FULL)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(vm.extractContactFullInfoFailureEvent.value?.getContentIfNotHandled())
        assertNull(vm.contactFullInfoEvent.value)
        assertTrue(recorded.isEmpty())
    }

    @Test
    fun theMvvmHelperReportsItTheSameWay() {
        val app: Context = ApplicationProvider.getApplicationContext()
        // This tracker keeps nothing; the mvvm test checks only the error and info LiveData.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val vm = com.app.tlbx.mvvm.helpers.contacts.ContactsViewModel(Dispatchers.Unconfined,
            ContactsRepositoryImpl(app.contentResolver, ThrowableHandler(com.squareup.moshi.Moshi.Builder().build())), tracker)
        vm.extractContact(null, ContactModelTypes.FULL)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(vm.fullError.value?.getContentIfNotHandled())
        assertNull(vm.basicError.value)
        assertNull(vm.fullInfo.value)
    }
}
