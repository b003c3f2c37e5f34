/*
 * Chooses which card to show from two flags: a permission prompt, a GPS prompt, or Location for
 * the actual result. CurrentLocation routes to NoLocationPermission, NoGps or Location, and passes
 * the caller's modifier to whichever one it picks. The two prompt cards are built the same way and
 * differ only in their text and in the callback they run when tapped.
 */
package com.app.tlbx.ui.tools.map.compass.composes.currentlocation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.LocationResult
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText as Text

@Composable
fun CurrentLocation(
    locationStatus: LocationResult,
    requestLocationPermission: () -> Unit,
    hasLocationPermission: Boolean,
    isGpsEnabled: Boolean,
    address: String?,
    modifier: Modifier = Modifier,
    onEnableLocationClicked: () -> Unit,
) {
    // Permission is checked first, then GPS state, before showing the location.
    when {
        // Missing permission wins even when GPS is off: with hasLocationPermission=false and
        // isGpsEnabled=false, the permission card shows. locationStatus and address are ignored in
        // both prompt branches.
        !hasLocationPermission -> {
            NoLocationPermission(
                requestLocationPermission = requestLocationPermission,
                modifier = modifier,
            )
        }
        !isGpsEnabled -> {
            NoGps(
                modifier = modifier,
                onEnableLocationClicked = onEnableLocationClicked,
            )
        }
        else -> {
            Location(
                locationStatus = locationStatus,
                address = address,
                modifier = modifier,
            )
        }
    }
}

@Composable
fun NoGps(
    modifier: Modifier = Modifier,
    onEnableLocationClicked: () -> Unit,
) {
    // The caller's modifier goes first, so it sits outside the 16 dp padding. Because
    // wrapContentSize comes before clickable and the card's own background, the drawn, tappable
    // card is only as wide as its text and is centered in the full-width slot.
    Card(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .clickable { onEnableLocationClicked() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.background_white_dark_blue),
        elevation = 16.dp,
    ) {
        Text(
            text = stringResource(R.string.turn_on_gps),
            modifier = Modifier.padding(12.dp),
            color = colorResource(id = R.color.text_color_black_white)
        )
    }
}

@Composable
fun NoLocationPermission(
    requestLocationPermission: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same modifier chain as NoGps, so tapping the centered, text-sized card calls
    // requestLocationPermission.
    Card(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .clickable { requestLocationPermission() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.background_white_dark_blue),
        elevation = 16.dp,
    ) {
        Text(
            text = stringResource(R.string.show_my_location),
            modifier = Modifier.padding(12.dp),
            color = colorResource(id = R.color.text_color_black_white)
        )
    }
}
