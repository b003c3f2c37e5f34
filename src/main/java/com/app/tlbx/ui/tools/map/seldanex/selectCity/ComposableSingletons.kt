/*
 * Defines two shared composable lambdas: a search icon tinted with the secondary text color, and
 * button content showing the see-routes label in inverse text color.
 */
package com.app.tlbx.ui.tools.map.seldanex.selectCity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

val iconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(R.string.lbl_search),
        tint = colorResource(R.color.textSecondary),
    )
}

/**
 * The RowScope receiver lets this lambda fill a content slot that runs inside a Row, such as a
 * button's content.
 */
val buttonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.btn_see_routes),
        color = colorResource(R.color.textInverse)
    )
}
