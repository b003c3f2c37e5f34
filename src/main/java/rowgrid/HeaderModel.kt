package rowgrid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A row grid's header (its caller is the home AI widget): the title, drawn larger when
 * asked and in capitals when asked, no wider than [maxLine], in [titleColor]; a tap on it calls [onClick].
 */
data class HeaderModel(
    val title: String,
    val shouldIncFontSize: Boolean,
    val isAllCaps: Boolean,
    val maxLine: Dp,
    val titleColor: Color,
    val onClick: () -> Unit,
)
