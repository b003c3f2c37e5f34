/*
 * Shows a menu-builder advertisement widget as a centered card, sized from the screen width and
 * the widget's ad size, holding whatever ad the activity-scoped AdViewModel exposes for that
 * request. One request, built from the widget and page ids, drives three things: the LiveData the
 * card observes, the one-time load started on the fragment, and the seen and clicked callbacks.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import app.ad.model.AdDimensions
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest2
import app.ad.model.AdViewData
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.R
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.ad.AdContent
import com.app.tlbx.ui.main.ad.AdViewModel
import com.app.tlbx.ui.main.main.ad.loadAd
import kotlin.math.roundToInt

@Composable
fun AdWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    pageId: Long,
    onAdSeen: (AdViewData, AdRequest2) -> Unit,
    onAdClicked: (AdViewData, AdRequest2) -> Unit,
    fragment: Fragment,
    model: AdViewModel = viewModel(viewModelStoreOwner = fragment.requireActivity())
) {
    // The cast throws if the widget carries any other schema type, so only advertisement widgets
    // may be passed in.
    val advertisement = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement
    val resources = LocalContext.current.resources
    val density = LocalDensity.current
    val widthSafetyMargin = resources.getDimensionPixelSize(R.dimen.margin_very_large)
    // The margin is removed from both sides before converting to dp; for example, 1080 px with a
    // 48 px margin at density 3 gives (1080 - 96) / 3 = 328 dp.
    val adWidth = with(density) {
        (resources.displayMetrics.widthPixels - widthSafetyMargin * 2).toDp()
    }
    // Width-to-height ratio for each ad size
    val adRatio: Float = when (advertisement.size) {
        AdSize.SMALL -> 6.4f
        AdSize.MEDIUM -> 3.2f
        AdSize.LARGE -> 1.2f
    }
    // For example, 328 dp at the MEDIUM ratio of 3.2 gives a height of 102.5 dp.
    val adHeight = adWidth / adRatio

    // Both dimensions are rounded to whole dp, so a height of 102.5 becomes 103.
    val request = AdRequest2(
        adIdentifier = AdIdentifier.WidgetAdIdentifier(widget.id),
        advertisement.size,
        AdDimensions(width = adWidth.value.roundToInt(), height = adHeight.value.roundToInt()),
        widget.id,
        pageId
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The card takes the rounded request dimensions, so the shown box matches the size that
        // was requested.
        Card(
            modifier = Modifier.size(
                width = request.adDimensions.width.dp,
                height = request.adDimensions.height.dp
            ),
            shape = RoundedCornerShape(dimensionResource(com.app.tlbx.R.dimen.radius_normal)),
            backgroundColor = colorResource(com.app.tlbx.R.color.line_color),
            elevation = 0.dp
        ) {
            val adState = model.ad(request).observeAsState()
            // remember keeps the State from the first composition, so later recompositions read
            // that same state.
            val ad by remember { adState }
            AdContent(
                data = ad,
                onSeen = { adData -> onAdSeen(adData, request) },
                onClicked = { adData -> onAdClicked(adData, request) }
            )
        }
    }

    // Keyed on Unit, so the load starts once per entry into composition and does not repeat on
    // recomposition.
    LaunchedEffect(Unit) {
        fragment.loadAd(request)
    }
}
