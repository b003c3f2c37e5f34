package com.app.tlbx.ui.tools.game.payment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GameInvoiceNavigationCollector(
    private val fragment: GameInvoiceFragment
) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        navigateTo(value)
    }

    /**
     * Each emitted Uri becomes one navigate call on the fragment's nav controller.
     */
    suspend fun navigateTo(uri: Uri) {
        // the view model emits from its io dispatcher: navigation runs on the main thread
        withContext(Dispatchers.Main) { fragment.findNavController().navigate(uri) }
    }
}
