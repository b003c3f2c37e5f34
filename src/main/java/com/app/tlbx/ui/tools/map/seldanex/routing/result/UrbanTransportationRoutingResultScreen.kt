/*
 * Renders a public transport routing result as a scrolling list of station and route pairs, or a
 * loading or not-found view, based on flows collected from the view model. The screen reads four
 * flows, picks one view by a fixed priority and passes the navigation callback down to each list
 * item. The list pairs every entry with the one before it, so an item can compare station titles
 * and draw a colored header only when the title changes. Each item stacks an optional header, a
 * dashed connector, a route card and another dashed connector, so neighbouring items read as one
 * continuous line.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.result

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel

import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.Text
import com.app.tlbx.ui.tools.map.seldanex.routing.main.RoundIconWithPrefix

import model.RouteModel
import model.StationModel

@Composable
fun UrbanTransportationRoutingResultScreen(
    viewModel: UrbanTransportationRoutingResultViewModel = hiltViewModel(),
    onNavigateToDetail: (routeId: String, stationId: String) -> Unit,
) {
    // Each collectAsState subscription recomposes the screen whenever its flow emits, so the view
    // choice below is always based on the latest values.
    val routeStatus by viewModel.routeFlow.collectAsState()

    val stopsLoading by viewModel.stopsLoadingFlow.collectAsState()
    val pathLoading by viewModel.pathLoadingState.collectAsState()

    val error by viewModel.errorFlow.collectAsState()
    // The loading view is driven by stopsLoadingFlow, and the not-found view by pathLoadingState
    // being true.
    val isLoading = stopsLoading
    val isNoPath = pathLoading
    val selectedPath = routeStatus?.path

    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.screen_background))) {
        // The branches are checked in order, so loading wins over not-found, and both win over a
        // present path. If none of them match, the Box stays empty.
        when {
            isLoading -> LoadingView()
            isNoPath -> NoPathView()
            selectedPath != null -> PathResultView(selectedPath, onNavigateToDetail)
        }
    }
    // Consumes the pending error event without showing it
    error?.getContentIfNotHandled()
}

@Composable
fun PathResultView(
    path: List<Pair<StationModel, RouteModel>>,
    onNavigateToDetail: (routeId: String, stationId: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(top = 16.dp),
    ) {
        // getOrNull turns index 0 into a lookup at -1 and yields null, so the first item never has
        // a predecessor.
        itemsIndexed(path) { index, current ->
            val previous = path.getOrNull(index - 1)
            SeldaNexStationItem(
                previous = previous,
                station = current,
                onClick = onNavigateToDetail,
            )
        }
    }
}

@Composable
fun SeldaNexStationItem(
    previous: Pair<StationModel, RouteModel>?,
    station: Pair<StationModel, RouteModel>,
    onClick: (routeId: String, stationId: String) -> Unit,
) {
    // Destructures the pair, giving the station first and the route second.
    val (currentStation, currentRoute) = station

    // The header is shown only when the item differs from the previous one
    val isSameRoute = currentStation.title == previous?.first?.title

    // The color is parsed again whenever colorCode changes for this item. Any parse failure, such
    // as a malformed or empty code, falls back to black instead of crashing the list.
    val lineColor = remember(currentStation.colorCode) {
        try {
            Color(currentStation.colorCode.toColorInt())
        } catch (e: Exception) {
            Color.Black
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick(
                        currentStation.title,
                        currentRoute.title
                    )
                },
        ) {
            // Skipping the header for a repeated station makes consecutive entries under the same
            // title render as one group.
            if (!isSameRoute) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(18.dp)
                            .background(lineColor, RoundedCornerShape(50))
                    )
                    Spacer(Modifier.width(16.dp))
                    Text(
                        modifier = Modifier.padding(vertical = 8.dp),
                        text = stringResource(R.string.selected_route_title) + " " + currentStation.title,
                        color = lineColor
                    )
                }
            }
            // The connector above the card joins it to the previous item's bottom connector.
            DashedLineBox()
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(R.color.card_background),
                ),
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = dimensionResource(R.dimen.card_elevation),
                ),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Draws a 6 by 48 dp marker in the line color, which ties the card to its
                        // header dot.
                        RoundIconWithPrefix(
                            Modifier
                                .width(6.dp)
                                .height(48.dp),
                            lineColor,
                        )
                        Spacer(Modifier.width(16.dp))
                        BodyText(
                            text = currentRoute.title,
                        )
                    }

                }
            }
            // The trailing connector lets the next item's leading connector continue the dashed
            // line.
            DashedLineBox()
        }
    }
}

/**
 * Centers an error icon and a not-found message in the available space.
 */
@Composable
fun NoPathView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.size(128.dp),
        )
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.path_not_found))
    }
}

/**
 * Fills the whole area with the loading background, so nothing behind it shows while the spinner
 * runs.
 */
@Composable
fun LoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.loading_background)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            color = colorResource(R.color.progress_indicator),
            strokeWidth = 2.dp,
        )
    }
}

@Composable
fun DashedLineBox(color: Color = colorResource(R.color.dashed_line)) {
    Canvas(
        modifier = Modifier
            .width(16.dp)
            .height(16.dp),
    ) {
        // Draws a vertical line down the middle of the 16dp canvas, from top to bottom.
        drawLine(
            color = color,
            start = Offset(x = size.width / 2, y = 0f),
            end = Offset(x = size.width / 2, y = size.height),
            strokeWidth = 2.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 8.dp.toPx())),
        )
    }
}
