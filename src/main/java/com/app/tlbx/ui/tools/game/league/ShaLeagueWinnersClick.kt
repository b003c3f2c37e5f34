package com.app.tlbx.ui.tools.game.league

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateToUri

/**
 * Opens the league winners screen through a deep link built from the route arguments.
 */
private class ShaLeagueWinnersClick(
    private val fragment: ShaLeagueFragment,
    private val view: ComposeView,
) : () -> Unit {

    override fun invoke() {
        // The game endpoint path is turned into the league one. A null url becomes the text
        // "null", and the url and title are URL-encoded.
        val leagueUrl = Uri.parse(fragment.args.url?.replace("v1/game", "v1/league").toString())
            .buildUpon()
            .appendEncodedPath(fragment.args.id.orEmpty() + "/winners")
            .build()
            .toString()
        val title = "${fragment.getString(R.string.winners)} ${fragment.getString(R.string.league)} ${fragment.args.title}"
        view.findNavController().navigateToUri(
            Uri.parse(
                "tlbx://shaWinnerGame?url=" + Uri.encode(leagueUrl) + "&fromGame=false&title=" + Uri.encode(title),
            )
        )
    }
}
