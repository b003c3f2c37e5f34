/*
 * Shows the user's saved plates a page at a time, and on the same surface either a vehicle-type
 * picker or an edit sheet for one plate. Three remembered values decide what is shown:
 * choosingType takes precedence, then a non-null selected plate, and otherwise the paged list.
 * Taps move between these states or navigate away by link. Edit and delete requests go to the view
 * model. Their results come back as one-shot InquiryUiState events, which close the sheet and
 * reload the list.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.bindingadapters.Buffer
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

/** A saved plate as the list and the sheets show it: a car's four parts, a motorcycle's two. */
internal fun ViolationInquiryModel.plate(): String =
    if (type?.uniqueName == "car") "$plateLeft $plateAlphabet $plateMid - $plateRight" else "$plateLeft - $plateRight"

/**
 * The saved plates, written as source from ViolationBundleContent, ViolationItemsBuilder, OpenInquiryAction,
 * OpenViolationDetailsAction, the bundle's sheets and handleInquiryState (Compose-compiler output and versions that
 * disagree, kept out of the build): the user's plates a page at a time; an inquired plate opens its inquiry's detail,
 * another its sheet (its title changed, or the plate removed); "New inquiry" lists the vehicle types, each opening the
 * inquiry of a plate of its kind.
 */
@Composable
internal fun ViolationBundleScreen(fragment: ViolationBundleFragment) {
    // The paging flow, the vehicle types and the event stream all come from this one view model,
    // so the list and the sheets always reflect the same source.
    val viewModel = fragment.bundleViewModel
    // Collected once here, the lazy items also serve the refresh call in the event handler, which
    // reloads the paging source from its first page.
    val items = viewModel.inquiriesPaging.collectAsLazyPagingItems()
    // The types are null until loaded, so the picker below shows an empty list until then instead
    // of failing.
    val types by viewModel.inquiryTypes.collectAsState()
    // Each event is wrapped so that getContentIfNotHandled yields its content only once. A
    // recomposition, or a new collector after configuration change, then gets null and nothing is
    // repeated.
    val event by viewModel.inquiryState.collectAsState()
    // When both flags are set, the when below checks choosingType first, so the picker hides the
    // edit sheet.
    var choosingType by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf<ViolationInquiryModel?>(null) }
    // Holds the text of the title field, seeded with the plate's current title when its sheet
    // opens.
    var query by remember { mutableStateOf("") }

    // Keyed on the event object, so the block reruns only when a new event arrives. Content
    // already handled yields null and does nothing.
    LaunchedEffect(event) {
        when (val state = event?.getContentIfNotHandled()) {
            is InquiryUiState.Failure ->
                Buffer.show(state.error, fragment.requireActivity(), fragment.requireActivity().supportFragmentManager)
            is InquiryUiState.Edited, is InquiryUiState.Deleted -> {
                // Clearing the selection closes the edit sheet and returns to the list, after
                // either a successful or an unsuccessful edit or delete.
                selected = null
                // Reloading is needed so the list shows the new title or drops the removed plate.
                // The paged items are not updated in place.
                items.refresh()
            }
            null -> Unit
        }
    }

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Copied into a local so the when branch can smart-cast it to non-null. A delegated var
        // cannot be smart-cast.
        val inquiry = selected
        when {
            choosingType -> {
                // The picker lists every loaded type. Tapping one clears the flag before
                // navigating, so returning here shows the list again.
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_choose_type))
                types.orEmpty().forEach { type ->
                    AppText(
                        Modifier.fillMaxWidth().clickable {
                            choosingType = false
                            // Cars are told apart only by the exact uniqueName "car".
                            val title = fragment.getString(R.string.violation_title)
                            // The link carries the type id and a car flag that is true only when
                            // uniqueName equals "car" exactly. For example, "Car" yields false and
                            // a two-part plate form.
                            fragment.findNavController()
                                .navigate("tlbx://violation?id=${type.id}&isCar=${type.uniqueName == "car"}&title=$title".toUri())
                        }.padding(8.dp),
                        type.title.orEmpty()
                    )
                    Divider()
                }
            }

            // Reached only when a plate without an inquiry was tapped, because inquired plates
            // navigate to their detail instead.
            inquiry != null -> {
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_edit_title))
                AppText(Modifier.fillMaxWidth(), inquiry.plate())
                AppTextField(query, { query = it }, Modifier.fillMaxWidth(), stringResource(R.string.violation_vehicle_name), singleLine = true)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Save stays disabled while the field is empty, so an empty title is never
                    // sent. A plate with no title opens with Save disabled until the user types.
                    PrimaryButton(Modifier.weight(1f), stringResource(R.string.violation_save), enabled = query.isNotEmpty()) {
                        viewModel.changeInquiryTitle(ViolationInquiryEditBodyModel(query), inquiry.id.toString())
                    }
                    // Delete is always enabled. Its outcome, like Save's, returns through the
                    // event handled above rather than through this callback.
                    SecondaryButton(Modifier.weight(1f), stringResource(R.string.violation_delete)) {
                        viewModel.deleteInquiryTitle(inquiry.id.toString())
                    }
                }
            }

            else -> {
                // Only the initial or refresh load state is inspected. A failure while appending
                // later pages leaves the already loaded rows shown.
                when (items.loadState.refresh) {
                    is LoadState.Loading -> LoadingView(Modifier.fillMaxWidth().weight(1f))
                    is LoadState.Error -> AppText(Modifier.fillMaxWidth().weight(1f), stringResource(R.string.general_error), TextAlign.Center)
                    else -> if (items.itemCount == 0) {
                        // Shown only after a load that succeeded with zero items, so an empty
                        // account is not mistaken for a failed load.
                        AppText(Modifier.fillMaxWidth().weight(1f), stringResource(R.string.violation_empty), TextAlign.Center)
                    } else {
                        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                            // Rows whose item is not loaded yet are null and render nothing, so no
                            // divider is drawn for them either.
                            items(items.itemCount) { index ->
                                val model = items[index] ?: return@items
                                Column(
                                    Modifier.fillMaxWidth().clickable {
                                        // Whether a history id is present decides the tap:
                                        // non-null opens that inquiry's detail, and null opens the
                                        // edit sheet.
                                        val historyId = model.historyId
                                        if (historyId != null) {
                                            // an inquired plate: its inquiry's detail
                                            val title = fragment.getString(R.string.violation_detail)
                                            // The detail screen receives the history id, the type
                                            // id and the plate's own id as vehicleId. The type id
                                            // lets it start a new inquiry of the same kind.
                                            fragment.findNavController().navigate(
                                                ("tlbx://violationDetail?historyId=$historyId&typeId=${model.type?.id}" +
                                                    "&vehicleId=${model.id}&title=$title").toUri()
                                            )
                                        } else {
                                            // The field is seeded before the sheet opens, so it
                                            // starts with the current title. A null title gives an
                                            // empty field.
                                            query = model.title.orEmpty()
                                            selected = model
                                        }
                                    }.padding(vertical = 8.dp)
                                ) {
                                    // The heading falls back from the user's title to the vehicle
                                    // type's title, then to empty text.
                                    TitleText(Modifier.fillMaxWidth(), model.title ?: model.type?.title.orEmpty())
                                    BodyText(Modifier.fillMaxWidth(), model.plate())
                                    // Only rows without a history id carry this label, and those
                                    // are exactly the rows that open the edit sheet.
                                    if (model.historyId == null) BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_not_inquired))
                                }
                                Divider()
                            }
                        }
                    }
                }
                // The new-inquiry button is composed under every list state, including loading,
                // error and empty.
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_new_inquiry)) { choosingType = true }
            }
        }
    }
}
