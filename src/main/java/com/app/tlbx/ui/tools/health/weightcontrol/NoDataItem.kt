/*
 * Renders a full-width placeholder row inside a lazy list, reading "no data to show" in light
 * grey, start-aligned text through the shared AppText.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * As a LazyItemScope extension it can only be called from inside a lazy list item block.
 */
@Composable
fun LazyItemScope.NoDataItem() {
    // 16 dp of vertical padding keeps the message clear of neighbouring rows.
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        text = stringResource(R.string.no_data_to_show),
        textAlign = TextAlign.Start,
        textColor = colorResource(R.color.text_color_light_grey)
    )
}
