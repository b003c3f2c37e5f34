package com.app.tlbx.ui.tools.store.address

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.core.extensions.navigateSafely

/**
 * Navigates by deep link from the view's nav controller, so the view must be attached inside a
 * navigation host.
 */
internal class NavigateToStorePayAction(
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        val navController = view.findNavController()
        navController.navigateSafely(Uri.parse("tlbx://storePay"))
    }
}
