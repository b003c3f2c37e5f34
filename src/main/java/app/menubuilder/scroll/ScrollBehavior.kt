/*
 * Chooses the nested scroll handler for a side image: Scrolling or Fading from the given behavior,
 * or none when behavior is null. Both handlers get the initial state and the onScroll callback.
 */
package app.menubuilder.scroll

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.SideImageBehavior
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Fading
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ScrollBehaviorState
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Scrolling

@Composable
fun scrollBehavior(
    behavior: SideImageBehavior?,
    initialState: ScrollBehaviorState,
    onScroll: (scrollState: ScrollBehaviorState) -> Unit
): NestedScrollConnection? =
    when (behavior) {
        SideImageBehavior.SCROLLING -> Scrolling(initialState, onScroll)

        SideImageBehavior.FADING -> {
            // Reads the display width in pixels and hands it to Fading.
            val myDeviceHeight = LocalContext.current.resources.displayMetrics.widthPixels
            // Converts margin_very_large to pixels with the current density, then truncates to
            // Int; this is Fading's trigger line.
            val triggerLine =
                (LocalDensity.current.run { dimensionResource(R.dimen.margin_very_large).toPx() }).toInt()

            Fading(initialState, myDeviceHeight, triggerLine, onScroll)
        }

        null -> {
            null
        }
    }
