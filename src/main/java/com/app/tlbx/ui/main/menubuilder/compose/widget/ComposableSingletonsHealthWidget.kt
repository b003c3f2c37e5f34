/*
 * Holds one reusable plus-icon composable for the health widget, padded 8 dp on every side.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R

/**
 * A null contentDescription makes accessibility services treat the icon as decorative, and because
 * the field is a var, callers can replace the content.
 */
object `ComposableSingletons$HealthWidgetKt` {
    // Plus icon with the default tint
    var addIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_svg_ic_add_plus),
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}
