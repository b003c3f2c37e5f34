/*
 * Builds a search screen where the user picks an origin and a destination station from text fields
 * that suggest station names, then asks for a route. AutoCompleteTextField filters a list of names
 * by prefix and shows the matches in a dropdown, and the screen feeds it the station names
 * collected from the view model. Each keystroke or picked item goes to selectFromStation or
 * selectToStation along with the current station list. The view model answers with per-field error
 * values holding string resource ids, which are shown under each field, and with a selection pair.
 * The button calls submitSelection, and the selection value, read through getContentIfNotHandled,
 * supplies the two strings passed to onNavigateToDetail.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.CaptionText
import com.app.tlbx.core.compose.TextField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Editable text field with a dropdown of suggestions, where the caller owns the text through value
 * and onValueChange. Whether the menu is open is the only state kept inside the field. Picking a
 * suggestion reports it through both callbacks, first onValueChange and then onItemSelected, so a
 * caller that does the same work in each runs it twice per pick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoCompleteTextField(
    modifier: Modifier = Modifier,
    options: ImmutableList<String>,
    value: String,
    onValueChange: (String) -> Unit,
    onItemSelected: (String) -> Unit,
    label: String
) {

    // The filter is re-run only when the typed value or the options change. Matching is a case-insensitive
    // prefix test, so an empty value keeps every option; for example "sa" matches both "Saadi" and
    // "SALEH".
    val filteredOptions = remember(value, options) { options.filter { it.startsWith(value, ignoreCase = true) } }
    // The menu starts closed, and typing does not open it. Only the box's onExpandedChange, fired
    // by interacting with the anchored field, sets it to true.
    var expanded by remember { mutableStateOf(false) }
    // Captured during composition so that a click handler can move focus to the next field after
    // an item is picked.
    val focusManager = LocalFocusManager.current

    // The box reports open and close requests through onExpandedChange, and the local flag stores
    // whatever it reports.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier
    ) {
        // menuAnchor with PrimaryEditable positions the menu under this field and lets tapping the
        // field toggle the menu. ImeAction.Next moves focus on from the keyboard.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(MenuAnchorType.PrimaryEditable)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused) {
                        // Closing the menu on focus loss keeps one field's suggestions from
                        // staying open while the user edits the other field.
                        expanded = false
                    }
                },
            label = label,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            singleLine = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) }
        )

        // If nothing matches the prefix, the menu can still be open but has no items.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(color = colorResource(id = R.color.white))
        ) {
            // One item is added per filtered match, in the order of the options. A click closes
            // the menu and then moves focus down, for example from the origin field to the
            // destination field.
            filteredOptions.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { BodyText(text = selectionOption) },
                    onClick = {
                        onValueChange(selectionOption)
                        onItemSelected(selectionOption)
                        expanded = false
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Route search screen that wires two autocomplete fields and a submit button to the view model. It
 * calls onNavigateToDetail with the pair taken from the view model's selection.
 */
@Composable
fun UrbanTransportationRoutingScreen(
    model: UrbanTransportationRoutingViewModel = hiltViewModel(),
    onNavigateToDetail: (String, String) -> Unit
) {
    // Collect the stations and the error states
    val context = LocalContext.current
    // Each collectAsState recomposes the screen when the view model emits. The station list feeds
    // both fields' suggestions and both selectFromStation and selectToStation.
    val stations by model.stations.collectAsState()
    // Holds a wrapper whose peeked content is a nullable string resource id. Only a non-null id
    // makes the error line below appear.
    val fromError by model.fromError.collectAsState()
    // The destination counterpart of fromError, read the same way under the second field.
    val toError by model.toError.collectAsState()
    // The pair it carries is read during composition itself, not in an effect. Whether a later
    // recomposition navigates again depends on getContentIfNotHandled.
    val selection by model.selection.collectAsState()

    // local variable
    var origin by remember { mutableStateOf("") }
    // Origin and destination text live only in this composition. The view model gets every change
    // through its select calls, which also receive the current station list.
    var destination by remember { mutableStateOf("") }

    // Navigate when ready
    selection?.getContentIfNotHandled()?.let { (a, b) ->
        onNavigateToDetail(a, b)
    }

    // Surface gives the whole screen a filled, full-size container behind the background column.
    Surface(modifier = Modifier.fillMaxSize()) {

        // main container
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.background))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //main card
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.clip_border_radius)),
                colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white)),
                elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen.card_elevation))
            ) {

                // The inner column stacks the two fields and their optional error lines inside the
                // card, centred horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top gap inside the card, matching the 16.dp gap between the two fields.
                    Spacer(modifier = Modifier.height(16.dp))

                    // origin field with station suggestions
                    AutoCompleteTextField(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
                        options = stations.map { it.name }.toImmutableList(),
                        value = origin,
                        onValueChange = { input ->
                            origin = input
                            model.selectFromStation(input, stations)
                        },
                        onItemSelected = { input ->
                            origin = input
                            model.selectFromStation(input, stations)
                        },
                        label = stringResource(id = R.string.from)
                    )

                    // ERROR HANDLING
                    if (fromError?.peekContent() != null) {
                        // The peeked id is resolved with the Context read at the top of the
                        // screen. The elvis falls back to an empty string if the content is null
                        // when re-read.
                        val msg = fromError.peekContent()?.let { context.getString(it) } ?: ""
                        // The caption is indented 24.dp to line up with the field's horizontal
                        // padding and is drawn in the error colour.
                        CaptionText(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 4.dp)
                                .fillMaxWidth(),
                            text = msg,
                            color = colorResource(id = R.color.error)
                        )
                    }

                    // Separates the origin block, including any error line, from the destination
                    // field.
                    Spacer(modifier = Modifier.height(16.dp))

                    // The destination field mirrors the origin field. Typing and picking an item
                    // both forward the text and the stations to selectToStation.
                    AutoCompleteTextField(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
                        options = stations.map { it.name }.toImmutableList(),
                        value = destination,
                        onValueChange = { input ->
                            destination = input
                            model.selectToStation(input, stations)
                        },
                        onItemSelected = { input ->
                            destination = input
                            model.selectToStation(input, stations)
                        },
                        label = stringResource(id = R.string.to)
                    )

                    // ERROR HANDLING
                    if (toError.peekContent() != null) {
                        // Resolves the destination error id to text in the same way as the origin
                        // error.
                        val msg = toError.peekContent()?.let { context.getString(it) } ?: ""
                        // Same styling as the origin error caption, so both messages line up under
                        // their fields.
                        CaptionText(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 4.dp)
                                .fillMaxWidth(),
                            text = msg,
                            color = colorResource(id = R.color.error)
                        )
                    }
                    // The larger bottom gap inside the card before the card ends and the button
                    // follows.
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }

            // search button
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                shape = RoundedCornerShape(8.dp),
                enabled = (origin.isNotBlank() && destination.isNotBlank()),
                contentPadding = PaddingValues(vertical = 16.dp),
                onClick = {
                   model.submitSelection()
                }
            ) {
                // The button's enabled flag checks only the local texts. For example, origin "   "
                // counts as blank and keeps the button disabled, while a shown error does not
                // disable it.
                Text(
                    text = stringResource(id = R.string.valid)
                )
            }
        }
    }

}
