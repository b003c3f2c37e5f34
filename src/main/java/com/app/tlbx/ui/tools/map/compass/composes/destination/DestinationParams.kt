/*
 * Two composables for a compass destination panel: one shows the chosen destination's coordinates
 * with an edit icon, and the other shows the distance to it. Neither holds any state. The caller
 * supplies the permission flag, the location flag, the distance and the click callbacks, and the
 * code only decides what to draw from them.
 */
package com.app.tlbx.ui.tools.map.compass.composes.destination

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.LinkText

/**
 * Latitude and longitude are passed to cord_format in that order. Only the trailing icon is
 * clickable, so tapping the label or the coordinates does nothing.
 */
@Composable
internal fun Destination(destination: Location, modifier: Modifier = Modifier, setDestinationOnClick: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = "${stringResource(R.string.general_destination)}:",
            color = colorResource(R.color.text_color_black_white)
        )
        Spacer(Modifier.width(8.dp))
        AppText(
            text = stringResource(R.string.cord_format, destination.latitude, destination.longitude),
            color = colorResource(R.color.text_color_blue)
        )
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.svg_ic_edit_profile),
            contentDescription = stringResource(R.string.select_destination),
            modifier = Modifier.clickable { setDestinationOnClick.invoke() },
            tint = colorResource(R.color.text_color_blue)
        )
    }
}

/**
 * The branches are checked in a fixed order: permission first, then whether location is enabled,
 * then whether a distance is known. A null distance therefore shows the spinner only once both
 * flags are true.
 */
@Composable
internal fun DestinationDistance(
    hasPermission: Boolean,
    isLocationEnabled: Boolean,
    distance: Float?,
    modifier: Modifier = Modifier,
    enableLocation: () -> Unit,
    requestLocationPermission: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = stringResource(R.string.distance_to_destination),
                color = colorResource(R.color.text_color_black_white)
            )
            Spacer(Modifier.width(16.dp))
            // Permission is checked before the location flag, so isLocationEnabled is ignored
            // while permission is missing. This branch and the next show the same string but call
            // different callbacks.
            if (!hasPermission) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(
                        onClick = { requestLocationPermission.invoke() },
                        content = {
                            AppText(
                                text = stringResource(R.string.turn_on_gps_to_see_distance),
                                color = colorResource(R.color.text_color_blue)
                            )
                        }
                    )
                }
            } else if (!isLocationEnabled) {
                // The click handler sits on the modifier, so the whole link text calls
                // enableLocation.
                LinkText(
                    text = stringResource(R.string.turn_on_gps_to_see_distance),
                    modifier = Modifier.clickable { enableLocation.invoke() },
                    color = colorResource(R.color.text_color_blue)
                )
            } else if (distance != null) {
                // Values below 10000 go to the metre format unchanged. At 10000 and above, the
                // value is divided by 1000 first, so 12500 is passed to the km format as 12.5.
                val formattedDistance = if (distance < 10000) {
                    stringResource(R.string.distance_format_m, distance)
                } else {
                    val km = distance/1000
                    stringResource(R.string.distance_format_km, km)
                }

                AppText(
                    text = formattedDistance,
                    color = colorResource(R.color.text_color_blue)
                )
            } else {
                // This indeterminate spinner stands in for the distance while permission is
                // granted and location is on, but no distance has arrived yet.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(24.dp),
                    color = colorResource(R.color.text_color_blue),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
