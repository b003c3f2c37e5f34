/*
 * Composable content for a menu item row that shows its fixed label centered across the full row
 * width.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.app.tlbx.core.compose.LabelText

internal class DrawMenuItemText(
    private val text: String
) {
    @Composable
    operator fun invoke(
        slot: RowScope
    ) {
        // Full width combined with centered text alignment keeps the label centered in the row,
        // and Visible overflow lets long text draw past its bounds instead of being clipped or
        // ellipsized.
        LabelText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
    }
}
