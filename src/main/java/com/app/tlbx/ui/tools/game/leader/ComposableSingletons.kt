/*
 * Stores two composable lambdas with a LazyItemScope receiver, so they can only be run as item
 * content inside a lazy list.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.XmlLayout
import n1.g_2

// List items shared by the leader screen: an XML layout and an instruction text.
object ComposableSingletons {
    /**
     * Stretches the layout to full width and fixes its direction to right-to-left.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        XmlLayout(
            modifier = Modifier.fillMaxWidth(),
            isRtl = true
        )
    }

    /**
     * Margin and text are read from resources while composing, so they follow the current
     * configuration.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.normal_margin)),
            text = stringResource(id = R.string.sha_game_delete_instructions),
            textColor = g_2.b.a()
        )
    }
}
