/*
 * Renders a paged list of saved vehicles, each showing a title and its plate parts, and lets the
 * user rename or delete an entry through two modal bottom sheets. Rows come from the view model's
 * paging flow. Tapping a row's edit or delete icon stores that row in vehicleModel and opens the
 * matching sheet, whose button then calls the view model. The result comes back through uiState,
 * where a LaunchedEffect clears the button's loading flag, hides the sheet and refreshes the
 * paging items, or passes a failure to showErrorMessage. A lifecycle observer calls reload on
 * every resume, and EmptyState and FreewayListItem are the stateless pieces the list draws.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import coil3.compose.AsyncImage

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel

import app.resource.Resource

import uistate.UiState

import kotlinx.coroutines.launch

/**
 * Hosts the list, the add button and both sheets. navigateToNext is called only from the add
 * button and navigateToMyPlate only from a row tap. showErrorMessage receives the error of a
 * Failure state after both loading flags are cleared.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FreewayListScreen(
    viewModel: FreewayListViewModel,
    navigateToNext: () -> Unit,
    showErrorMessage: (Resource.Error) -> Unit,
    navigateToMyPlate: (VehicleInquiryModel) -> Unit
) {
    val context = LocalContext.current
    // Collects the view model's paging flow. The edit and delete results call refresh() on this
    // same object, and the retry button calls retry() on it, so both act on the list shown here.
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()

    // Holds the latest ui state. The value may be null, and the effect below skips a null value.
    val resp = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Text of the rename field. It is prefilled with the chosen vehicle's title when the edit icon
    // is tapped, and it is sent as the new title on save.
    var carPlate by remember { mutableStateOf("") }
    var licenseText by remember { mutableStateOf("") }
    // The entry both sheets act on. A row's edit or delete tap sets it before the sheet opens. It
    // stays null until the first such tap, and while it is null, save and confirm send no request.
    var vehicleModel by remember { mutableStateOf<VehicleInquiryModel?>(null) }
    // Loading flags of the edit and delete sheets' buttons
    var showSheet by remember { mutableStateOf(false) }

    var showSecondSheet by remember {
        mutableStateOf(false)
    }
    // Both sheets start hidden. They open and close only through show() and hide() inside
    // coroutines, because these calls suspend while the sheet animates.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val secondBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Runs again each time the ui state value changes. Only the content returned by
    // getContentIfNotHandled is acted on, so a null result leaves all state as it is.
    LaunchedEffect(key1 = resp.value) {

        resp.value?.getContentIfNotHandled()?.let {
            when (it) {
                is UiState.Failure -> {
                    // A failure clears both loading flags so that neither button keeps spinning,
                    // then hands the error to the caller.
                    showSheet = false
                    showSecondSheet = false
                    showErrorMessage(it.error)
                }
                is UiState.Edited -> {
                    // Only a true result closes the sheet; any other data value leaves the sheet
                    // and its loading flag unchanged. hide() suspends until the sheet is gone, so
                    // the list refresh starts only after the sheet has closed.
                    if (it.data == true) {
                        showSheet = false
                        coroutineScope.launch {
                            bottomSheetState.hide()
                            pagingItems.refresh()
                        }
                    }
                }
                is UiState.Deleted -> {
                    // Follows the same rule as edits. On a true result the delete sheet's loading
                    // flag is cleared, the sheet hides, and then the list reloads so the removed
                    // entry disappears.
                    if (it.data == true) {
                        showSecondSheet = false
                        coroutineScope.launch {
                            secondBottomSheetState.hide()
                            pagingItems.refresh()
                        }
                    }
                }
            }
        }
    }



    // Reload the list whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        // Asks the view model to reload on each ON_RESUME. A lifecycle that is already resumed
        // replays ON_RESUME to a newly added observer, so this also fires when the screen first
        // appears.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.reload()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        // Removing the observer on dispose stops reload calls once the screen leaves composition.
        // Because the effect is keyed on lifecycleOwner, the observer is registered again on a new
        // owner.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }


    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.padding_screen_horizontal)),
    ) {

        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.colorBackgroundMain))
        ) {

            // Weight 1 gives the list all the height left after the add button and its spacer, so
            // the button stays at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // The branches are checked in order. A refresh in progress shows only the loader,
                // even if items are already loaded; a failed refresh shows only a retry button; an
                // empty snapshot shows the empty state. For example, a NotLoading refresh with 0
                // items gives EmptyState, and with 3 items gives the list.
                when {
                    pagingItems.loadState.refresh is LoadState.Loading -> {
                        LoadingView(Modifier.fillMaxSize())
                    }
                    pagingItems.loadState.refresh is LoadState.Error -> {
                        val error =
                            (pagingItems.loadState.refresh as LoadState.Error).error
                        PrimaryButton(text = stringResource(R.string.retry_message)) {
                            // retry() runs the failed load again.
                            pagingItems.retry()
                        }
                    }
                    pagingItems.itemSnapshotList.isEmpty() -> {
                        EmptyState()
                    }
                    else -> {
                        // Reading pagingItems[index] also lets paging load the next page as the
                        // user scrolls near the end. A null slot is a placeholder and draws
                        // nothing. The subtitle joins the non-null plate parts with dashes: parts
                        // "12", "B", "345", "67" give "12-B-345-67", and with plateLeft null the
                        // result is "B-345-67".
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            content = {

                                items(pagingItems.itemCount) { index ->
                                    pagingItems[index]?.let { vehicle ->
                                        FreewayListItem(
                                            title = vehicle.title.orEmpty(),
                                            subtitle = listOfNotNull(vehicle.plateLeft, vehicle.plateAlphabet, vehicle.plateMid, vehicle.plateRight).joinToString("-"),
                                            onEditClick = {
                                                vehicleModel = vehicle
                                                carPlate = vehicle.title.orEmpty()
                                                coroutineScope.launch {
                                                    // The edit icon toggles the sheet, so a second tap
                                                    // while it is visible closes it. vehicleModel and
                                                    // carPlate have already been overwritten with this
                                                    // row by then.
                                                    if (bottomSheetState.isVisible) {
                                                        bottomSheetState.hide()
                                                    } else {
                                                        bottomSheetState.show()
                                                    }
                                                }

                                            },
                                            onDeleteClick = {
                                                vehicleModel = vehicle
                                                coroutineScope.launch {
                                                    // The delete sheet uses the same toggle. licenseText
                                                    // is updated only when the sheet is being shown, not
                                                    // when it is being hidden.
                                                    if (secondBottomSheetState.isVisible) {
                                                        secondBottomSheetState.hide()
                                                    } else {
                                                        secondBottomSheetState.show()
                                                        licenseText = vehicle.id.toString()
                                                    }
                                                }
                                            },
                                            onItemClick = {
                                                navigateToMyPlate(vehicle)
                                            })
                                    }

                                }
                            }

                        )
                    }
                }
            }

            // Opens the add flow through navigateToNext. When the user returns, the resume
            // observer above calls reload.
            PrimaryButton(
                onClick = { navigateToNext() },
                text = stringResource(id = R.string.freeway_bottomsheet_btn_add_manually),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_16)))

        }

    }


    // Edit sheet. Its content slot is empty, so this layout contributes only the sheet and, while
    // the sheet shows, its scrim. bottomSheetState alone drives it.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.radius_bottom_sheet),
            topEnd = dimensionResource(R.dimen.radius_bottom_sheet)
        ),
        sheetElevation = dimensionResource(R.dimen.bottom_sheet_elevation),
        sheetBackgroundColor = colorResource(R.color.colorBottomSheetBackground),
        scrimColor = colorResource(R.color.colorScrim),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.margin_16))
            ) {

                Row(
                    Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(id = R.string.freeway_label_fill_plate)
                    )
                    AsyncImage(
                        model = R.drawable.ic_close,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorOnBackground)),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.icon_size))
                            .clickable {
                                // Hides the sheet without sending anything. carPlate keeps its
                                // text until the next edit tap overwrites it.
                                coroutineScope.launch {
                                    bottomSheetState.hide()
                                }
                            })
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_8)))

                BodyText(
                    text = stringResource(id = R.string.freeway_bottomsheet_label_add_manually)
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_8)))

                // Done on the keyboard only hides the keyboard; saving still needs the button
                // below.
                AppTextField(
                    value = carPlate,
                    onValueChange = {
                        carPlate = it
                    },
                    label = stringResource(id = R.string.freeway_label_car_plate),
                    modifier = Modifier
                        .fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_16)))

                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Disabled while the field is empty, so an empty title is never sent. A tap
                    // sets the loading flag first, then sends carPlate as the new title for the
                    // selected entry's id as a string. The Edited or Failure branch of the effect
                    // above clears the flag.
                    PrimaryButton(
                        onClick = {
                            showSheet = true
                            vehicleModel?.let {
                                viewModel.changeInquiryTitle(VehicleInquiryEditBodyModel(carPlate), it.id.toString())
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = dimensionResource(id = R.dimen.button_min_height))
                            .fillMaxWidth(),
                        enabled = carPlate.isNotEmpty(),
                        isLoading = showSheet,
                        text = stringResource(id = R.string.freeway_btn_save),
                    )
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Cancel clears the loading flag before hiding, so reopening the
                                // sheet shows an idle button even if a request is still pending.
                                showSheet = false
                                coroutineScope.launch {
                                    bottomSheetState.hide()
                                }
                            }
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.btn_cancel),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.colorOnBackgroundSecondary)
                    )
                }
            }

        },
        sheetState = bottomSheetState,
        content = {}
    )

    // Delete confirmation sheet. It is built the same way as the edit sheet but is driven by
    // secondBottomSheetState and showSecondSheet.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.radius_bottom_sheet),
            topEnd = dimensionResource(R.dimen.radius_bottom_sheet)
        ),
        sheetElevation = dimensionResource(R.dimen.bottom_sheet_elevation),
        sheetBackgroundColor = colorResource(R.color.colorBottomSheetBackground),
        scrimColor = colorResource(R.color.colorScrim),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.margin_16))
            ) {

                Row(
                    Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(id = R.string.freeway_bottomsheet_title_delete)
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_20)))

                // Formats the selected entry's title into the message. When there is no selected
                // entry or it has no title, an empty string is passed instead.
                BodyText(
                    text = stringResource(
                        R.string.freeway_bottomsheet_label_confirm_save,
                        vehicleModel?.title ?: ""
                    )
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_20)))

                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    // Sets the loading flag, then asks the view model to delete by the entry's id
                    // as a string; the Deleted or Failure branch above clears the flag. Unlike the
                    // save button, this button has no enabled condition.
                    SecondaryButton(
                        onClick = {
                            showSecondSheet = true
                            vehicleModel?.let {
                                viewModel.deleteInquiryTitle(it.id.toString())
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = dimensionResource(id = R.dimen.button_min_height))
                            .fillMaxWidth(),
                        isLoading = showSecondSheet,
                        text = stringResource(id = R.string.freeway_bottomsheet_btn_verify),
                    )
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Clears the loading flag and hides the sheet, while vehicleModel
                                // stays set to the last tapped row.
                                showSecondSheet = false
                                coroutineScope.launch {
                                    secondBottomSheetState.hide()
                                }
                            }
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.btn_cancel),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.colorOnBackgroundSecondary)
                    )
                }

            }
        },
        sheetState = secondBottomSheetState,
        content = {}
    )

}


/**
 * Centered placeholder shown when a refresh has finished with no items. It draws an image at full
 * width scaled with Crop, then a bold heading and a subtitle, each text capped at two lines.
 */
@Composable
fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column {
            Image(
                painter = painterResource(id = R.drawable.ic_no_plate),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.margin_20))
            )
            AppText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.freeway_empty_state_heading),
                textAlign = TextAlign.Center,
                isBold = true,
                color = colorResource(id = R.color.colorOnBackground),
                maxLines = 2
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.margin_10))
            )
            BodyText(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_32))
                    .fillMaxWidth(),
                text = stringResource(R.string.freeway_empty_state_subtitle),
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.colorOnBackgroundSecondary),
                maxLines = 2
            )
        }
    }
}

/**
 * One row: a car badge, the title above the plate text, then edit and delete icons. The whole row
 * calls onItemClick. Each icon has its own clickable, which takes the tap, so tapping an icon does
 * not also open the item.
 */
@Composable
fun FreewayListItem(
    title: String,
    subtitle: String,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onItemClick: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.padding_list_item_top),
                bottom = dimensionResource(R.dimen.padding_list_item_bottom)
            )
            .clickable(onClick = onItemClick), verticalAlignment = Alignment.CenterVertically
    ) {
        // Square badge with rounded corners, filled with the primary color, with the car icon
        // tinted for contrast and centered inside.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.margin_36))
                .background(
                    color = colorResource(id = R.color.colorPrimary),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_default))
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_car),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorOnPrimary)),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_size))
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_8)))
        // Weight 1 lets the text column take the width between the badge and the icons. With
        // maxLines 1, long titles and plates are cut to one line rather than pushing the icons off
        // the row.
        Column(
            Modifier
                .weight(1f)
        ) {
            BodyText(
                text = title,
                isBold = true,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_3)))
            BodyText(
                text = subtitle,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_8)))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied after the fixed size and before clickable, so only the area
            // inside the padding reacts to taps.
            Image(painter = painterResource(id = R.drawable.ic_editt),
                contentDescription = "Edit",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorOnBackground)),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.margin_18))
                    .padding(dimensionResource(R.dimen.padding_icon))
                    .clickable(onClick = onEditClick))

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_10)))

            // The delete icon is built the same way as the edit icon and has the same tappable
            // area, but it calls onDeleteClick.
            Image(painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = "Delete",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorOnBackground)),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.margin_18))
                    .padding(dimensionResource(R.dimen.padding_icon))
                    .clickable(onClick = onDeleteClick))

        }
    }
}
