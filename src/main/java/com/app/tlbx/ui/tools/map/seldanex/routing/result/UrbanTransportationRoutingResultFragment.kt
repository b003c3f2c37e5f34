/*
 * Fragment whose compose view shows the themed routing result content.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.result

import androidx.compose.ui.platform.ComposeView
import fragment.BaseComposeFragment

class UrbanTransportationRoutingResultFragment() : BaseComposeFragment() {



    override fun ComposeView.setupContent() {
        setContent(ComposableSingletons.themedContent)
    }
}
