/*
 * Renders TmkHistoryViewModel's playedMedia LiveData in a Compose lazy list, observing it as state
 * so that each new value recomposes the list. Each row joins the title with a whole-number watched
 * percentage, and a tap navigates from the history destination to the detail destination.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchFragmentKt

/**
 * The TMK titles played on this device (tlbx://tmkHistory): each title with the part of it watched; a title opens its
 * detail, none shows the empty item.
 */
class TmkHistoryFragment : Hilt_TmkHistoryFragment() {

    private val viewModel: TmkHistoryViewModel by viewModels()

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val played by viewModel.playedMedia.observeAsState()
                LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
                    // observeAsState starts at null, so the empty item appears only after an empty
                    // list has actually arrived.
                    if (played?.isEmpty() == true) item(content = TmkSearchFragmentKt.noMoviesItem)
                    // A missing position counts as 0, and a missing or non-positive duration
                    // counts as 1, so the division never divides by zero. The integer division
                    // truncates: 1999 ms watched of 4000 ms gives 49%.
                    items(played.orEmpty()) { media ->
                        val percent = (media.position ?: 0L) * 100 / (media.duration?.takeIf { it > 0 } ?: 1L)
                        Text("${media.title.orEmpty()} · $percent%", Modifier.fillMaxWidth().clickable {
                            // The id travels as a string under "id". When findNavControllerSafely
                            // returns null, the tap does nothing.
                            findNavControllerSafely(R.id.tmkHistoryFragment)?.navigate(R.id.tmkDetailFragment, bundleOf("id" to media.id.toString()))
                        }.padding(vertical = 8.dp))
                    }
                }
            }
        }
    }
}
