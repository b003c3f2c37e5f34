package com.app.tlbx.ui.tools.map.seldanex.routing.search

import R.E_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

// Label shown inside the routing screen's blue button.
internal val ButtonContentLambda: @Composable E_2.() -> Unit = {
    Text(
        text = stringResource(id = R.string.search_button),
        textColor = colorResource(id = R.color.white_one),
    )
}
