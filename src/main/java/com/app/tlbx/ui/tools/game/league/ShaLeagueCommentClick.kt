/*
 * Logs a comment-click event for the game, then opens the comment screen through a deep link that
 * carries the game url, the game id and a title made of the comments label followed by the game
 * title.
 */
package com.app.tlbx.ui.tools.game.league

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R

private class ShaLeagueCommentClick(
    private val fragment: ShaLeagueFragment,
    private val view: ComposeView,
) : () -> Unit {

    override fun invoke() {
        // The event is logged before navigating; a null gameId is sent as the text "null".
        fragment.gameViewModel.onItemClick(
            modelId = fragment.args.gameId.toString(),
            actionType = "game_page_comment_click",
        )
        // The url and title are encoded into the query, so "&" or "?" in them cannot split the
        // parameters.
        view.findNavController().navigate(
            Uri.parse(
                "tlbx://shaComment?url=${Uri.encode(fragment.args.url)}&id=${fragment.args.gameId}&title=${
                    fragment.getString(
                        R.string.comments
                    )
                }${Uri.encode(" " + fragment.args.title)}"
            )
        )
    }
}
