/*
 * Keeps composable lambdas as singletons inside nested objects, so preview and slot code can reuse
 * one instance instead of building a new lambda. DestinationKt holds five previews of
 * DestinationSelector that differ in location, distance and hasPermission, plus a row content
 * slot. That slot shows a location icon, an 8dp spacer and the select-destination text, all tinted
 * with the blue text color. DestinationParamsKt holds a row slot with the location-permission
 * text. Every lambda reads resources when it runs, so it must be called during composition, and
 * the RowScope ones only as row content.
 */
package com.app.tlbx.ui.tools.map.compass.composes.destination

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
import com.app.tlbx.core.compose.DestinationText
import com.app.tlbx.core.compose.PermissionText

import coordinates.formatAsLatLongCoordinates

/**
 * Only groups the nested objects and holds no state of its own.
 */
internal object ComposableSingletons {

    /**
     * The five previews share one coordinate pair and change only distance and hasPermission,
     * so their differences come from those two inputs.
     */
    internal object DestinationKt {

        // region Button
        val destinationDefaultPreview: @Composable () -> Unit = {
            DestinationSelector(
                setDestinationOnClick = {},
                location = null,
                distance = null,
                hasPermission = true,
                isLocationEnabled = true,
                enableLocation = {},
                requestLocationPermission = {}
            )
        }
        /**
         * Same coordinates as the distance preview, but its distance is 1244.131f instead of
         * 12424.124f, so the two show a four-digit and a five-digit distance next to each other;
         * every callback is an empty lambda, so taps do nothing here.
         */
        val destinationMarkerPreview: @Composable () -> Unit = {
            DestinationSelector(
                setDestinationOnClick = {},
                location = formatAsLatLongCoordinates(51.14121, 52.12412),
                distance = 1244.131f,
                hasPermission = true,
                isLocationEnabled = true,
                enableLocation = {},
                requestLocationPermission = {}
            )
        }
        /**
         * The disabled preview copies these arguments and changes only hasPermission, so edits
         * here should be mirrored there to keep the comparison meaningful.
         */
        val destinationDistancePreview: @Composable () -> Unit = {
            DestinationSelector(
                setDestinationOnClick = {},
                location = formatAsLatLongCoordinates(51.14121, 52.12412),
                distance = 12424.124f,
                hasPermission = true,
                isLocationEnabled = true,
                enableLocation = {},
                requestLocationPermission = {}
            )
        }
        /**
         * Only hasPermission differs from the distance preview; isLocationEnabled stays true.
         */
        val destinationDisabledPreview: @Composable () -> Unit = {
            DestinationSelector(
                setDestinationOnClick = {},
                location = formatAsLatLongCoordinates(51.14121, 52.12412),
                distance = 12424.124f,
                hasPermission = false,
                isLocationEnabled = true,
                enableLocation = {},
                requestLocationPermission = {}
            )
        }
        /**
         * Unlike the default preview, which passes null for both, this keeps a location and passes
         * only a null distance.
         */
        val destinationFallbackPreview: @Composable () -> Unit = {
            DestinationSelector(
                setDestinationOnClick = {},
                location = formatAsLatLongCoordinates(51.14121, 52.12412),
                distance = null,
                hasPermission = true,
                isLocationEnabled = true,
                enableLocation = {},
                requestLocationPermission = {}
            )
        }
        // endregion

        // region Text Button
        val textButtonIconContent: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.svg_ic_location),
                contentDescription = stringResource(R.string.select_destination),
                tint = colorResource(R.color.text_color_blue),
            )
            Spacer(modifier = Modifier.width(8.dp))
            DestinationText(
                text = stringResource(R.string.select_destination),
                color = colorResource(R.color.text_color_blue),
            )
        }
        // endregion

    }

    /**
     * The content is a RowScope receiver lambda, so it fits only a Row-based content slot.
     */
    internal object DestinationParamsKt {
        /**
         * Uses the same text_color_blue resource as textButtonIconContent, so changing that color
         * changes both slots.
         */
        val permissionTextContent: @Composable RowScope.() -> Unit = {
            PermissionText(
                text = stringResource(R.string.give_location_permission),
                color = colorResource(R.color.text_color_blue),
            )
        }
    }
}
