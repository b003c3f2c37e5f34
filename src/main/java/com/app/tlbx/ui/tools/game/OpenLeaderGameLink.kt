/*
 * Builds a leaderboard deep link from the fragment's arguments, the typed username and the loaded
 * rank and score, then navigates to it through the Compose view's nav controller.
 */
package com.app.tlbx.ui.tools.game

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateToDeepLink
import com.app.tlbx.domain.model.game.GameDetailModel

class OpenLeaderGameLink(
    private val fragment: ShaGameFragment,
    private val view: ComposeView,
    private val usernameText: MutableState<String>,
    private val detailState: State<GameDetailModel?>
) : () -> Unit {
    override fun invoke() {
        val url = fragment.args.url
        // Leaderboard endpoint derived from the game URL without its query
        val removeQuery = (url ?: "").split("?")[0]
            .replace("/v1/game", "/v1/leaderboard/")
        val id = fragment.args.id
        val userName = usernameText.value
        // Rank and score fall back to empty strings while no detail is loaded.
        val rank = detailState.value?.rank ?: ""
        val score = detailState.value?.score ?: ""
        val deepLink =
            "tlbx://shaLeaderGame?url=" +
                "$removeQuery" +
                id +
                "&username=" +
                Uri.encode(userName) +
                "&rank=" +
                rank +
                "&score=" +
                score +
                "&title=" +
                "${fragment.getString(R.string.score_table)} ${fragment.getString(R.string.game)} ${fragment.args.title}"
        view.findNavController().navigateToDeepLink(Uri.parse(deepLink))
    }
}
