/*
 * Checks that the view model offers a one-time message only once for each key, with an in-memory
 * map standing behind the repository interface. Robolectric provides the main looper that LiveData
 * delivers on, so the test idles that looper before it asserts. The repository calls run on
 * Dispatchers.Unconfined, so they run in the caller's thread without a separate dispatcher.
 */
package com.app.tlbx.ui.main.onetimemessage

import android.os.Looper
import app.repository.OneTimeMessageRepository
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-time message sheet is opened only for a key not shown before, and the key is then marked shown. */
@RunWith(RobolectricTestRunner::class)
class OneTimeMessageViewModelTest {

    @Test
    fun messageIsOfferedOncePerKey() {
        // Keyed by the repository's string ids. A missing entry reads as not shown, because the
        // lookup compares with true.
        val shown = mutableMapOf<String, Boolean>()
        val repository = object : OneTimeMessageRepository {
            override suspend fun isMessageShown(id: String) = shown[id] == true
            override suspend fun setMessageShown(id: String, value: Boolean) { shown[id] = value }
        }
        // Unconfined runs the repository calls in the calling thread, so each check has read and
        // written the map before it returns.
        val viewModel = OneTimeMessageViewModel(repository, Dispatchers.Unconfined)
        val opened = mutableListOf<OneTimeMessageKey>()
        // Each call observes a fresh LiveData. getContentIfNotHandled lets each event add its key
        // to the list at most once, even when it is read more than once.
        fun check(key: OneTimeMessageKey) = viewModel.checkIfMessageShouldBeDisplayed(key)
            .observeForever { event -> event.getContentIfNotHandled()?.let { opened += key } }

        check(OneTimeMessageKey.HEART_BEAT)
        // Delivers the first HEART_BEAT result, so the map marks it shown before the second check
        // for the same key reads it.
        shadowOf(Looper.getMainLooper()).idle()
        check(OneTimeMessageKey.HEART_BEAT)
        check(OneTimeMessageKey.DRUG_STORE)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(OneTimeMessageKey.HEART_BEAT, OneTimeMessageKey.DRUG_STORE), opened)
        // The view model passes each key to the repository as its lower-case string id, and both
        // keys end up marked true.
        assertEquals(mapOf("heart_beat" to true, "drug_store" to true), shown)
    }
}
