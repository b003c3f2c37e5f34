/*
 * Holds reusable Compose content lambdas for a comment screen: sort-menu labels, list items for
 * the no-comments state, no-op slots, and hint texts for the comment and reply inputs. Because
 * they are properties of a single object, each lambda is created once and shared by every caller.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.R
import com.app.tlbx.core.compose.HintText
import com.app.tlbx.core.compose.MenuItemText
import com.app.tlbx.core.compose.MessageText

/**
 * Callers get the same lambda instance on every access, so passing one of these into a composable
 * parameter never supplies a new function object.
 */
internal object ShaCommentFragmentKt {

    // Sort menu entry: newest comments first
    val newestMenuItemContent: @Composable RowScope.() -> Unit = {
        MenuItemText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.general_newest),
            TextAlign.Center
        )
    }

    // Sort menu entry: most useful comments first
    val mostUsefulMenuItemContent: @Composable RowScope.() -> Unit = {
        MenuItemText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.most_useful),
            TextAlign.Center
        )
    }

    /**
     * Renders nothing; use it for a required composable slot that should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Shown when the game has no comments yet
    val noCommentItem: @Composable LazyItemScope.() -> Unit = {
        MessageText(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.margin_very_large)),
            stringResource(R.string.game_comment_not_exist),
            TextAlign.Center,
            color = colorResource(R.color.text_color_light_grey)
        )
    }

    /**
     * LazyItemScope counterpart of emptyContent, for list item slots that should show nothing.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {}

    /**
     * Hint shown inside the comment input field while it is empty.
     */
    val commentPlaceholder: @Composable () -> Unit = {
        HintText(
            text = stringResource(R.string.your_comment),
            color = colorResource(R.color.text_color_grey_white)
        )
    }

    /**
     * Uses the same string and color as commentPlaceholder but is a separate lambda, so changing
     * one leaves the other unchanged.
     */
    val replyPlaceholder: @Composable () -> Unit = {
        HintText(
            text = stringResource(R.string.your_comment),
            color = colorResource(R.color.text_color_grey_white)
        )
    }
}
