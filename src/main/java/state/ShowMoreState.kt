package state

import androidx.compose.ui.unit.Dp

/** A "show more" tile (its caller is the catalogue's search): its width (0 dp: the full width) and tap. */
data class ShowMoreState(val width: Dp, val onClick: () -> Unit)
