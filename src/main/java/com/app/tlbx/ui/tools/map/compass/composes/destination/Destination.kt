/*
 * Renders the compass screen's destination area from hoisted state and callbacks, keeping no state
 * of its own. DestinationSelector branches on whether a destination location exists. With none, it
 * shows NoDestination, a label plus an add button. With one, it stacks Destination and
 * DestinationDistance, forwarding the permission, location-enabled and distance values and their
 * callbacks unchanged.
 */
package com.app.tlbx.ui.tools.map.compass.composes.destination

import android.location.Location
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * The distance, permission and location-enabled arguments and their callbacks are read only when
 * location is non-null; otherwise only setDestinationOnClick is used.
 */
@Composable
fun DestinationSelector(
    setDestinationOnClick: () -> Unit,
    location: Location?,
    distance: Float?,
    hasPermission: Boolean,
    isLocationEnabled: Boolean,
    enableLocation: () -> Unit,
    requestLocationPermission: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal alignment follows the same null check as the body, so the empty-state row is
    // centred while a set destination lines up at the start.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
        horizontalAlignment = if (location == null) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // A null location is treated as "no destination chosen yet".
        if (location == null) {
            NoDestination(setDestinationOnClick = setDestinationOnClick)
        } else {
            Column(horizontalAlignment = Alignment.Start) {
                Destination(location, setDestinationOnClick = setDestinationOnClick)
                Spacer(modifier = Modifier.height(16.dp))
                // The distance is nullable and is passed along with the permission and enabled
                // flags.
                DestinationDistance(
                    hasPermission = hasPermission,
                    isLocationEnabled = isLocationEnabled,
                    distance = distance,
                    enableLocation = enableLocation,
                    requestLocationPermission = requestLocationPermission
                )
            }
        }
    }
}

@Composable
fun NoDestination(
    modifier: Modifier = Modifier,
    setDestinationOnClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        AppText(
            text = stringResource(id = R.string.destination),
            color = colorResource(id = R.color.text_color_black_white)
        )
        // Under SpaceAround this spacer counts as a third child, so free space is split around
        // three items rather than two.
        Spacer(modifier = Modifier.width(1.dp))
        // Tapping the add icon invokes setDestinationOnClick, the same callback handed to
        // Destination when a location exists.
        TextButton(
            onClick = { setDestinationOnClick() },
            content = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Add Destination Button",
                    tint = colorResource(id = R.color.purple_200)
                )
            }
        )
    }
}
