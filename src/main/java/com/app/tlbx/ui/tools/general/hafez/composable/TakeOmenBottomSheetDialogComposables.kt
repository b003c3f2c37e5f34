/*
 * Provides the take-omen bottom sheet's slots, matching the interpretation sheet: a blue close
 * label and an empty placeholder.
 */
package com.app.tlbx.ui.tools.general.hafez.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

internal object TakeOmenBottomSheetDialogComposables {
    val closeButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.close),
            color = colorResource(R.color.text_color_blue)
        )
    }

    /**
     * An empty body, so the slot it fills draws nothing.
     */
    val placeholderContent: @Composable (() -> Unit) = {}
}
