/*
 * Draws a qibla compass screen from state flows exposed by CompassViewModel. Each flow is
 * collected as Compose state, so every new emission recomposes the screen: the qibla bearing and
 * the device rotation drive the compass dial, while permission, GPS, location and address state
 * drive the status panel beneath it. Requests for the location permission and for enabling
 * location are passed up through the two callbacks and are not handled here.
 */
package com.app.tlbx.ui.tools.map.compass.qibla

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.map.compass.CompassViewModel
import com.app.tlbx.ui.tools.map.compass.composes.compass.Compass
import com.app.tlbx.ui.tools.map.compass.composes.currentlocation.CurrentLocation
import app.navigation.LocationResult

@Composable
fun QiblaMainScreen(
    compassViewModel: CompassViewModel,
    onEnableLocationClicked: () -> Unit,
    requestPermissionOnClick: () -> Unit,
) {
    // Starts as null, so the compass gets no destination bearing until the first qibla direction
    // is emitted.
    val location by compassViewModel.qiblaDirection().collectAsState(null)
    val isGpsEnabled by compassViewModel.gpsEnabled().collectAsState()
    val isLocationPermissionGranted by compassViewModel.locationPermissionGranted().collectAsState()
    AppTheme {
        // Ask for the location permission once when the screen is first shown
        LaunchedEffect(Unit) {
            requestPermissionOnClick()
        }

        // Stacks its children, so the column is drawn on top of the full-screen background image.
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            // Crop scaling fills the whole screen without distortion and trims the edges when the
            // aspect ratios differ.
            AsyncImage(
                model = R.drawable.compass_background,
                contentDescription = "",
                modifier =
                    Modifier
                        .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(R.dimen.padding_large)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the compass all the height left after CurrentLocation is
                // measured, which keeps the status panel at the bottom.
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxSize(),
                ) {
                    Compass(
                        destinationBearing = location?.qiblaDegree(),
                        degrees = compassViewModel.compassRotation().collectAsState().value,
                    )
                }
                // Location state reads LocationResult.Idle until the view model emits. The
                // permission button reuses the same callback as the request made when the screen
                // is first shown.
                CurrentLocation(
                    locationStatus = compassViewModel.locationState().collectAsState(LocationResult.Idle).value,
                    requestLocationPermission = { requestPermissionOnClick() },
                    hasLocationPermission = isLocationPermissionGranted,
                    isGpsEnabled = isGpsEnabled,
                    address = compassViewModel.address().collectAsState().value,
                    onEnableLocationClicked = onEnableLocationClicked,
                )
            }
        }
    }
}
