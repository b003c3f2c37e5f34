/*
 * Builds a winners deep link from the fragment's url, id and title arguments, then navigates to it
 * via the view's nav controller.
 */
package com.app.tlbx.ui.tools.game

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateToDeepLink

class OpenWinnersLink(
    private val fragment: ShaGameFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        val url = fragment.args.url
        val id = fragment.args.id
        val deepLink =
            "tlbx://shaWinnerGame?url=" +
                "$url" +
                "/" +
                "${id ?: ""}" +
                "/winners&fromGame=true&title=" +
                "${fragment.getString(R.string.winners)} ${fragment.getString(R.string.game)} ${fragment.args.title}"

        view.findNavController().navigateToDeepLink(Uri.parse(deepLink))
    }
}
