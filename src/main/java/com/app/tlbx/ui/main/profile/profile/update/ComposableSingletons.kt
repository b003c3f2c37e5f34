/*
 * Holds composable lambdas as fields of singleton objects, so each is built once when its object
 * loads and then reused: an empty content slot and a left-arrow icon.
 */
package com.app.tlbx.ui.main.profile.profile.update

import androidx.compose.foundation.layout.p
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R

object `ComposableSingletons$UpdateProfileBottomSheetKt` {

    // Empty content slot used by the update-profile bottom sheet.
    var lambda1: @Composable () -> Unit = {}
}

object `ComposableSingletons$UpdateProfileScreenKt` {

    /**
     * The icon has a null contentDescription, so accessibility services treat it as decorative,
     * and it is tinted with the primary text color.
     */
    var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_32),
            contentDescription = null,
            modifier = Modifier.p(12.dp),
            tint = colorResource(R.color.text_primary)
        )
    }
}
