/*
 * Renders the label of one pager tab. It takes labels[page] and compares page with the pager's
 * current page. On a match the text is bold and tinted light cyan; otherwise no colour is
 * specified.
 */
package com.app.tlbx.ui.tools.multimedia.video.general.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.google.accompanist.pager.PagerState

/**
 * Tab label; the label of the current page is highlighted.
 */
internal class SecondTabLabelRenderer(
    private val labels: List<String>,
    private val page: Int,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke() {
        renderTab()
    }

    /**
     * Renders the captured inline content.
     */
    @Composable
    private fun renderTab() {
        // Throws if page lies outside the labels list.
        val label = this.labels.get(this.page)
        val currentPage = this.pagerState.currentPage == this.page
        // Repeats the comparison from the previous line so that both bold and colour follow the
        // same current page.
        val unspecified = if (this.pagerState.currentPage == this.page) {
            colorResource(R.color.lightCyan)
        } else {
            Color.Unspecified
        }
        AppText(
            text = label,
            isBold = currentPage,
            color = unspecified
        )
    }

}
