package com.app.tlbx.ui.tools.map.seldanex.selectCity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import kotlinx.coroutines.flow.collectLatest

/**
 * The main UI screen for the bottom sheet that allows a user to select an urban transportation city.
 *
 * This composable shows either a loading indicator or the city list, and
 * presents a confirmation button.
 *
 * @param viewModel The ViewModel managing the state and logic for city selection.
 * @param navigateToSeldaNex Callback to navigate to the urban transport screen when the selection is confirmed.
 * @param onClose Callback to close the bottom sheet.
 */
@Composable
fun SelectUrbanTransportationCityScreen(
    viewModel: SelectUrbanTransportationCityViewModel,
    navigateToSeldaNex: () -> Unit,
    onClose: () -> Unit
) {
    val cities by viewModel.cities.collectAsState()
    val selectedCity by viewModel.selectedCity.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()
    val isConfirmEnabled by viewModel.hasSelectedCity.collectAsState()
    val closeEvents = viewModel.closeEvents
    val errorEvents = viewModel.errorEvents
    val confirmEvents = viewModel.confirmEvents

    // Keyed on Unit, so this collector starts once when the screen enters composition and keeps
    // the onClose captured then. A later recomposition with a different onClose lambda will not be
    // picked up. collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        closeEvents.collectLatest {
            onClose()
        }
    }

    // Same single-start rule as the close collector: navigation uses the navigateToSeldaNex
    // captured on first composition.
    LaunchedEffect(Unit) {
        confirmEvents.collectLatest {
            navigateToSeldaNex()
        }
    }

    // Error events are collected so they are drained, but nothing is shown to the user.
    LaunchedEffect(Unit) {
        errorEvents.collectLatest {
            // Error events are consumed without any handling.
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth().background(
            color = colorResource(R.color.mainBackground), shape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            )
        )
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    text = stringResource(R.string.select_urban_transport_city)
                )
                // The ViewModel is notified, and closing happens when closeEvents delivers the
                // event to the collector above.
                IconButton(
                    onClick = {
                        viewModel.onCloseButtonClick()
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }
            // While loading, the list is replaced by the spinner. The confirm button below stays
            // visible either way, and its enabled state depends only on hasSelectedCity.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
                ) {
                    // Selection is matched by id rather than object equality. A reloaded city
                    // instance with the same id still shows as selected, and a null selectedCity
                    // marks no row.
                    items(cities) { city ->
                        CityListItem(
                            city = city,
                            isSelected = selectedCity?.id == city.id,
                            onClick = { viewModel.selectCity(city) }
                        )
                    }
                }
            }
            // The button is enabled only while the ViewModel reports a selected city. It does not
            // check whether that city is in the current list.
            val isButtonEnabled = isConfirmEnabled
            AppButton(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                enabled = isButtonEnabled,
                contentPadding = PaddingValues(vertical = 16.dp),
                onClick = { viewModel.onConfirmButtonClicked() }
            ) {
                AppText(text = stringResource(R.string.confirm))
            }
        }
    }
}

/**
 * A composable function that builds the visual UI for a single city list item.
 *
 * This includes the city's display name and a selection indicator (a checkmark icon) if
 * the city is the currently selected one.
 *
 * @param city The [SeldaNexCityLocalizedModel] object to display.
 * @param isSelected A boolean flag indicating whether this city is currently selected.
 * @param onClick The callback lambda to be invoked when the city item is tapped.
 */
@Composable
fun CityListItem(
    city: SeldaNexCityLocalizedModel,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The unselected fill is lightSecondary at 10% opacity, so it appears only as a faint tint
    // over the sheet background.
    val backgroundColor =
        if (isSelected) colorResource(R.color.lightPrimary)
        else colorResource(R.color.lightSecondary).copy(alpha = 0.1f)
    val borderColor = if (isSelected) {
        colorResource(R.color.primary)
    } else {
        colorResource(R.color.lightPrimary)
    }
    // Modifier order matters here. The 4dp vertical padding comes before clip and background, so
    // the gap between rows stays transparent and is not clickable. The inner 16dp padding comes
    // after clickable, so the tap area and ripple cover the whole card, including its padding.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = backgroundColor)
            .border(
                width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp)
            ).clickable { onClick() }.padding(16.dp)
    ) {
        // weight(1f) makes the name take all remaining width. This keeps the check icon at the
        // end, and a long name wraps instead of pushing the icon out of the row.
        AppText(
            modifier = Modifier.weight(1f),
            text = city.name,
            color = colorResource(if (isSelected) R.color.white else R.color.black)
        )
        // The spacer and icon exist only for the selected row. Unselected names can therefore use
        // the full width.
        if (isSelected) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_extra_large)))
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically).size(
                    dimensionResource(R.dimen.dimen_20)
                )
            )
        }
    }
}
