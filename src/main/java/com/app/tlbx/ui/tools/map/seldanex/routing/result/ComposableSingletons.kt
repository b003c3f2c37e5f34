/*
 * Supplies the composable lambdas for the routing result screen: one wraps the screen in the app
 * theme, the other builds it with its Hilt view model.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.result

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.core.ui.theme.AppTheme

object ComposableSingletons {
    /**
     * Reads routingResultContent only when invoked, so its later declaration is initialized by
     * then.
     */
    val themedContent: @Composable () -> Unit = {
        AppTheme(routingResultContent)
    }
    val routingResultContent: @Composable () -> Unit = {
        UrbanTransportationRoutingResultScreen(
            hiltViewModel<UrbanTransportationRoutingResultViewModel>(),
            { first, second -> }
        )
    }

}
