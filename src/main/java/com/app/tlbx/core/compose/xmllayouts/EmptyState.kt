package com.app.tlbx.core.compose.xmllayouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * The screens' empty state (used by the catalogue's genre screen): a line saying
 * there is nothing to show, in the middle of the given space.
 */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AppText(text = stringResource(R.string.vg_empty))
    }
}
