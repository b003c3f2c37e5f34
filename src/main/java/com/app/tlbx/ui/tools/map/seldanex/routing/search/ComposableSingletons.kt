/*
 * Exposes the routing button's label content as a stable singleton.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.search

import R.E_2
import androidx.compose.runtime.Composable

object ComposableSingletons {
    val `lambda-1`: @Composable E_2.() -> Unit = ButtonContentLambda
}
