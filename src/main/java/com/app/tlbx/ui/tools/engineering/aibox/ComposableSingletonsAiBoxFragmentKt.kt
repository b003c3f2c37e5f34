/*
 * Provides the fixed composable pieces for the AI box screen: an empty slot, a tinted logo icon, a
 * styled title, and two lazy-list items for the history header and the empty-history message. Each
 * piece is a lambda held as a val in an object, so it is created once and every access returns
 * that same instance.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.resolveTextSize

object ComposableSingletonsAiBoxFragmentKt {

    val emptyContent: @Composable () -> Unit = {}

    /**
     * The null content description leaves the icon without a label for accessibility services. It
     * is sized by the icon size dimension and tinted white regardless of theme.
     */
    val aiBoxIcon: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.ic_chat_gpt_logo)
        val tint = colorResource(R.color.white)
        Icon(
            painter,
            null,
            Modifier.size(dimensionResource(R.dimen.m_ai_box_icon_size)),
            tint
        )
    }

    /**
     * The h6 typography is copied with an overridden size and line height. Turning
     * includeFontPadding off removes Android's extra top and bottom font padding, so the 17sp line
     * height sets the text box height.
     */
    val aiBoxTitle: @Composable () -> Unit = {
        val title = stringResource(R.string.ch_ai_box_title)
        val color = colorResource(R.color.text_color_primary)
        val style = MaterialTheme.typography.h6
        val platformStyle = PlatformTextStyle(includeFontPadding = false)
        Text(
            text = title,
            color = color,
            style = style.copy(
                fontSize = resolveTextSize(15.sp),
                lineHeight = resolveTextSize(17.sp),
                platformStyle = platformStyle
            )
        )
    }

    /**
     * The LazyItemScope receiver means this, and the value below, can only be used as item content
     * inside a lazy list.
     */
    val historyTitle: @Composable LazyItemScope.() -> Unit = {
        TitleText(stringResource(R.string.ch_tool_ai_history))
    }

    /**
     * The single padding value is applied on all four sides, not just vertically, and the text
     * fills the row width.
     */
    val noHistory: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(R.string.ch_ai_box_no_history)
        BodyText(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.m_ai_box_history_item_vertical_padding)),
            text,
            FontWeight.Normal
        )
    }
}
