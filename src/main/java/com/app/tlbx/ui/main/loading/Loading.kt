/*
 * Shows a circular SpinKit spinner inside Compose through AndroidView, sized from the screen width
 * and tinted with an app colour.
 */
package com.app.tlbx.ui.main.loading

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.app.tlbx.R
import com.github.ybq.android.spinkit.SpinKitView

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // Width is in dp, so a 400 dp wide screen gives a 60 dp square spinner.
    val screenWidth= LocalConfiguration.current.screenWidthDp
    // requiredSize keeps the square size even when the parent offers less space. The factory
    // builds the view once, so its style and colour are set only then.
    AndroidView(
        modifier = modifier.requiredSize(screenWidth.dp * 0.15f),
        factory = {
            SpinKitView(it, null, 0, ir.lansatia.SHZToolBox_demo.R.style.SpinKitView_Large_Circle).also { pr ->
                pr.setColor(ContextCompat.getColor(it, R.color.main_blue_light))
            }
        },
    )
}
