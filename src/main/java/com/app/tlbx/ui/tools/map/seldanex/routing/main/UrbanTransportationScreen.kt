/*
 * Builds the urban transport hub screen in Compose. UrbanTransportationScreen collects the view
 * model's flows as state, passes the feature list and titles down to the stateless Screen, and
 * turns three one-shot event flows into navigation callbacks. Screen forces a right-to-left layout
 * and stacks a fixed-height Header above SeldaNexFeatureList, which draws one SeldaNexCard per
 * feature. Each card forwards clicks to the feature's own onClick lambda, so the view model
 * decides which event follows.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.main

import android.view.View
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import dimens.defaultPadding
import events.Event
import transport.UrbanTransportCity
import transport.UrbanTransportFeature

@Composable
fun UrbanTransportationScreen(
    viewModel: UrbanTransportationViewModel,
    onNavigateToMap: (city: UrbanTransportCity) -> Unit,
    navigateToSelectCity: () -> Unit,
    onNavigateToRouting: () -> Unit
) {
     // Read here but not used anywhere else in this function.
     val context = LocalContext.current
     val features = viewModel.featureItems.collectAsState()
      // Each navigation flow is keyed by its Event object: mapFeatureEvents leads to
      // onNavigateToMap, routingFeatureEvents to onNavigateToRouting, and cityBottomSheetEvents to
      // navigateToSelectCity.
      val routeResult = viewModel.mapFeatureEvents.collectAsState()
       val cityResult = viewModel.routingFeatureEvents.collectAsState()
       val mapResult = viewModel.cityBottomSheetEvents.collectAsState()

        val titleResId = viewModel.titleResId.collectAsState()
       val title = viewModel.cityName.collectAsState()

        // Read only when a map event fires, so the city passed on is whatever the flow holds at
        // that moment.
        val selectedItem = viewModel.city.collectAsState()

        // The effect restarts only when a different Event instance arrives. The callback runs only
        // if getContentIfNotHandled returns non-null, so a recomposition with the same event does
        // not navigate again.
        LaunchedEffect(getRouteResult(routeResult)) {
        getRouteResult(routeResult)?.getContentIfNotHandled()?.let {
            onNavigateToMap(selectedItemValue(selectedItem))
        }
    }

    LaunchedEffect(getCityResult(cityResult)) {
        getCityResult(cityResult)?.getContentIfNotHandled()?.let {
            onNavigateToRouting()
        }
    }

    LaunchedEffect(getMapResult(mapResult)) {
        getMapResult(mapResult)?.getContentIfNotHandled()?.let {
            navigateToSelectCity()
        }
    }

    // Reading .value through these helpers during composition subscribes the screen, so new values
    // from any flow trigger recomposition.
    Screen(
        features = getFeatures(features),
        titleResId = getSelectedIndex(titleResId),
        title = getTitle(title)
    )
}

@Composable
private fun Screen(
    features: List<UrbanTransportFeature>,
    @StringRes titleResId: Int,
    title: String?
) {
    // Layout is forced right-to-left whatever the device locale, so Start means the right edge for
    // everything below.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.bg_color))
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
                ) {

                // The header keeps a fixed 350dp height, and the feature list fills the remaining
                // space.
                Header(titleResId, title)

                SeldaNexFeatureList(
                    features = features
                )
            }
        }
    }
}

private fun getFeatures(state: State<List<UrbanTransportFeature>>) = state.value
/**
 * The three event getters are the same; each unwraps the State so it can be used both as the
 * effect key and in the effect body.
 */
private fun getRouteResult(state: State<Event<Unit?>?>): Event<Unit?>? = state.value
private fun getCityResult(state: State<Event<Unit?>?>): Event<Unit?>? = state.value
private fun getMapResult(state: State<Event<Unit?>?>): Event<Unit?>? = state.value
private fun getSelectedIndex(state: State<Int>) = state.value
private fun getTitle(state: State<String?>) = state.value

private fun selectedItemValue(state: State<UrbanTransportCity>) = state.value

@Composable
fun Header(titleResId: Int?, title: String?) {
    // Three 350dp layers stack in order: the drawable-backed View, the image drawn over it, and
    // the text row pinned to the bottom start.
    Box(contentAlignment = Alignment.TopStart) {
        // Use AndroidView to host the View with the custom shape
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.bg_color))
                .height(350.dp),
            factory = { context ->
                // Create a View that uses the shape drawable as its background
                View(context).apply {
                    // The factory runs only once per AndroidView instance, so the drawable is not
                    // reapplied on recomposition.
                    background = ContextCompat.getDrawable(context, R.drawable.shape)
                }
            }
        )

        // Image drawn over the background view
        Image(
            painter = painterResource(id = R.drawable.group_355),
            contentDescription = "null",
            modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
        )

        // Padding is applied inside the 350dp height, so the text sits defaultPadding() in from
        // the bottom-start corner.
        Box(
            modifier = Modifier
                .height(350.dp)
                .fillMaxWidth()
                .padding(defaultPadding()),
            contentAlignment = Alignment.BottomStart

        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts can appear side by side. Screen always passes a non-null titleResId,
                // so the resource text is always shown there, and the city name is added only when
                // it is non-null.
                title?.let {
                    AppText(
                        text = it
                    )
                }

                titleResId?.let {
                    AppText(
                        text = stringResource(it)
                    )
                }
            }
        }
    }
}

@Composable
fun SeldaNexFeatureList(
    features: List<UrbanTransportFeature>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.bg_color))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Spacer comes before each card, so the first card also gets 16dp above it. An empty
        // list shows only the padded background. Every item is composed at once because no lazy
        // list is used.
        features.forEach { feature ->
            Spacer(modifier = Modifier.height(16.dp))
            // stringResource throws if titleResId is not a valid string resource.
            SeldaNexCard(
                title = stringResource(feature.titleResId),
                onViewClick = feature.onClick
            )
        }
    }
}

@Composable fun SeldaNexCard(
    title: String,
    onViewClick: () -> Unit
) {
    // clickable comes before padding, so the touch area includes the 8dp margin around the visible
    // card.
    Card(modifier = Modifier
        .fillMaxWidth()
        .clickable { onViewClick()  }
        .padding(horizontal = 8.dp, vertical = 8.dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_posth_card)),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.dp1))) {
        Box(modifier = Modifier.fillMaxWidth()) {

            // The vertical padding plus the 64dp accent bar give each row at least 96dp of height.
            Row(Modifier
                .fillMaxWidth()
                .padding( top = 16.dp, bottom = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

                RoundedCornerBox(modifier = Modifier
                    .width(8.dp)
                    .height(64.dp))

                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) gives the title all width left over after the fixed-size items, so
                // long titles wrap instead of pushing out the label and arrow.
                AppText(text = title, modifier = Modifier.weight(1f).padding(8.dp))

                AppText(text = stringResource(R.string.vewai_malumat), modifier = Modifier.padding(8.dp))

                // With the forced RTL layout, this arrow sits at the left end of the row.
                Image(
                    painter = painterResource(id = R.drawable.keyboard_arrow_left),
                    contentDescription = null, modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp)
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
    }
}

@Composable
fun RoundedCornerBox(
    modifier: Modifier,
    color: Color = colorResource(R.color.selectedButtonEnabled)
) {
    // width(8.dp) passed in by the caller has already fixed the width constraint, so fillMaxWidth
    // fills only those 8dp.
    Box(
        modifier
            .fillMaxWidth() // Set max width
            .background(
                color = color, shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = dimensionResource(R.dimen.corner_posth_card),
                    bottomEnd = dimensionResource(R.dimen.corner_posth_card),
                    bottomStart = 0.dp
                )
            )
    )
}
