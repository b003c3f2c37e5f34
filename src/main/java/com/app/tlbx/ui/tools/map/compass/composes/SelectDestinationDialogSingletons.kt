package com.app.tlbx.ui.tools.map.compass.composes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.ActionText
import com.app.tlbx.core.compose.ButtonText
import util.CommaNumberFormatter

// Composable lambdas shared by the select destination dialog and its previews.
object SelectDestinationDialogSingletons {

    // Dialog preview with a preselected destination.
    val previewDialogContent : @Composable () -> Unit = {
        SelectDestinationDialog({ }, { }, CommaNumberFormatter.convertSingleLocationToString(14.151, 12.124)
        )
    }

    /**
     * Same dialog as the preview above, but with null for the destination, and both callbacks are
     * no-ops, so it only renders. The name says it is the remove-destination state.
     */
    val removeDestinationContent : @Composable () -> Unit = {
        SelectDestinationDialog({ }, { }, null)
    }
    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row, such as a button's
     * content slot. The icon's content description reuses the visible label string, so screen
     * readers announce the same text. Icon and label share the red color, with a 4dp gap between
     * them.
     */
    val secondRowContent : @Composable RowScope.() -> Unit = {
        Icon(painterResource(ir.lansatia.SHZToolBox_demo.R.drawable.action_cancel),
            contentDescription = stringResource(R.string.remove_destination),
            tint = colorResource(R.color.text_color_red))
        Spacer(Modifier.width(4.dp))
        ActionText(
            text = stringResource(R.string.remove_destination),
            color = colorResource(R.color.text_color_red)
        )
    }

    /**
     * Row-scoped label for the cancel button, colored with text_color_black_white rather than red.
     */
    val cancelButtonContent : @Composable RowScope.() -> Unit = {
        ButtonText(
            text = stringResource(R.string.general_cancel),
            color = colorResource(R.color.text_color_black_white)
        )
    }

}
