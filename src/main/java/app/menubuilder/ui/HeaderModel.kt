package app.menubuilder.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Describes a menu section header: its title, visibility flags for the title and for show-more, a
 * color, and a show-more click callback. itemHeight defaults to zero dp.
 */
data class HeaderModel(
    val title: String,
    val isTitleVisible: Boolean,
    val isShowMoreVisible: Boolean,
    val itemHeight: Dp = 0.dp,
    val color: Color,
    val onShowMoreClick: () -> Unit
)
