package com.app.tlbx.ui.tools.multimedia.videogardi.tags

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.video.SubBoard

/** What ItemMediaTagBinding shows of a tag: its title, the board's title or else its id. */
class TagViewModel(subBoard: SubBoard) {
    val title = ObservableField(subBoard.title ?: subBoard.id?.toString())
}
