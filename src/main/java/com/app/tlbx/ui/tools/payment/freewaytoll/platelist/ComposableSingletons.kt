/*
 * Keeps composable lambdas as values on nested singleton objects, so each is built once when its
 * object is first used and can be handed to a screen as content.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

object ComposableSingletons {
    object FreewayListScreenKt {
        /**
         * Lazy-list item content that shows the add-plate message string full width and centered,
         * with a top padding from the large spacing dimension.
         */
        val lambda1: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(R.string.AddPlateMsg),
                modifier = Modifier.fillMaxWidth().padding(
                    top = dimensionResource(R.dimen.large_spacing)
                ),
                isCentered = true
            )
        }

        // Empty composable content
        val lambda2: @Composable () -> Unit = {}

        // Empty composable content
        val lambda3: @Composable () -> Unit = {}
    }
}
