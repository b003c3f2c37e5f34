/*
 * Shows a scanned barcode's decoded value in a modal bottom sheet, choosing one of two layouts
 * from the value's numeric type. ExpandScanResultBottomSheet is the entry point: it drops a null
 * barcode, sends types 1, 9 and 6 to the two-line sheet and types 7, 8 and 4 to the one-line
 * sheet, and renders nothing for any other type. Each sheet derives an icon, its display strings
 * and a secondary-action label from that same type code. It then lays out a card and two buttons:
 * the primary button hands the barcode to onBarcodeSelected, and the secondary one sends a
 * ScanResultEvent.Action to the caller's events callback. The caller owns the
 * ModalBottomSheetState; the sheets only read its visibility and hide it on back.
 */
package com.app.tlbx.ui.tools.general.qrmaster.scanner

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.core.compose.linkifyText
import kotlinx.coroutines.launch
import model.ProfileIntent
import theme.AppShapes

/**
 * Nothing in this file calls show(), so opening the sheet is left to whoever holds
 * modalBottomSheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpandScanResultBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    barcode: ProfileIntent?,
    events: (ScanResultEvent) -> Unit,
    onBarcodeSelected: ((ProfileIntent) -> Unit)? = null
) {
    // Returning before any composable is emitted means no sheet layout exists at all while there
    // is no result.
    if (barcode == null) return
    // Value types with two lines of detail, then those with a single line
    when (barcode.type) {
        // These three codes must match the branches inside ScanResultTwoLineBottomSheet; a code
        // added here without a matching branch there falls to that sheet's else values.
        1, 9, 6 -> {
            ScanResultTwoLineBottomSheet(modalBottomSheetState, barcode, events, onBarcodeSelected)
        }

        // These codes must likewise match the branches of ScanResultOneLineBottomSheet: 7 reads
        // text, 4 reads email and 8 reads url.
        7, 8, 4 -> {
            ScanResultOneLineBottomSheet(modalBottomSheetState, barcode, events, onBarcodeSelected)
        }
    }
}

/**
 * Renders one value string for the card; barcode.type selects both the field that is read and the
 * label of the secondary button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScanResultOneLineBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    barcode: ProfileIntent,
    events: (ScanResultEvent) -> Unit,
    onBarcodeSelected: ((ProfileIntent) -> Unit)? = null
) {
    // The icon branches line up one to one with the content branches below and with the action
    // label in the button row, so all three must change together.
    @DrawableRes
    val barcodeIcon: Int = when (barcode.type) {
        7 -> R.drawable.ic_baseline_format_align_left_24
        4 -> R.drawable.ic_baseline_alternate_email_24
        8 -> R.drawable.ic_baseline_link_24
        else -> 0
    }

    // The string is passed to linkifyText with clickable set, so it is styled in the link colour
    // in the card as well as being acted on by the secondary button.
    val content: String = when (barcode.type) {
        7 -> "${barcode.text}"
        4 -> "${barcode.email?.value}"
        8 -> "${barcode.url?.value}"
        else -> ""
    }

    // CompositionLocal values can only be read during composition, not inside an onClick lambda,
    // so they are captured here and forwarded through ScanResultEvent.Action.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    // The scope is tied to this composable, so a hide() launched on back press is cancelled if the
    // sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // content is an empty lambda, so the layout draws only the sheet and its scrim over whatever
    // the caller places behind it.
    ModalBottomSheetLayout(sheetContent = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical spacing of 32, 36 and 24 dp is the same in both sheets, so swapping
            // between them keeps the card and buttons in place.
            Spacer(modifier = Modifier.height(32.dp))
            // The card and the button row both take 90% of the column width, so their edges align.
            Card(
                modifier = Modifier.fillMaxWidth(.9f),
                shape = AppShapes.medium,
                elevation = 16.dp
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = barcodeIcon), contentDescription = null)
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        linkifyText(
                            content,
                            textColor = colorResource(id = R.color.colorPrimary),
                            linkColor = colorResource(id = R.color.textLink),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.button.copy(
                                fontSize = dpToSp(12.dp),
                                lineHeight = dpToSp(18.dp)
                            ),
                            clickable = true
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(36.dp))
            Row(
                modifier = Modifier.fillMaxWidth(.9f),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The default for onBarcodeSelected is null, and the safe call makes a tap do
                // nothing in that case.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp),
                    text = stringResource(id = R.string.read_barcode),
                    onClick = { onBarcodeSelected?.invoke(barcode) }
                )
                // A Row measures unweighted children first, so this spacer is 5% of the row width.
                // For example, a 360 dp row gives an 18 dp gap and (360 − 18) / 2 = 171 dp for
                // each weighted button.
                Spacer(
                    modifier = Modifier.fillMaxWidth(.05f)
                )
                // Only 8 and 4 get specific labels, while 7 falls to copy_text. The label only
                // names the action; what actually happens is decided by whoever handles
                // ScanResultEvent.Action.
                val actionText: String = when (barcode.type) {
                    8 -> stringResource(id = R.string.open_in_browser)
                    4 -> stringResource(id = R.string.send_mail)
                    else -> stringResource(id = R.string.copy_text)
                }
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp),
                    text = actionText,
                    onClick = {
                        events(
                            ScanResultEvent.Action(
                                context,
                                barcode,
                                clipboardManager,
                                uriHandler
                            )
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The handler is enabled only while the sheet is visible, so a back press with the
            // sheet hidden passes on to the next handler. hide() suspends, which is why it runs in
            // the coroutine scope.
            BackHandler(
                enabled = modalBottomSheetState.isVisible,
                onBack = { coroutineScope.launch { modalBottomSheetState.hide() } }
            )
        }
    },
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        sheetBackgroundColor = colorResource(id = R.color.backgroundPrimary),
        scrimColor = colorResource(id = R.color.scrimLight),
        content = {})
}

/**
 * Same frame as the one-line sheet, but the card shows labelled fields: two lines for types 1, 6
 * and 9, plus an encryption line for type 9.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScanResultTwoLineBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    barcode: ProfileIntent,
    events: (ScanResultEvent) -> Unit,
    onBarcodeSelected: ((ProfileIntent) -> Unit)? = null
) {
    @DrawableRes
    val barcodeIcon: Int = when (barcode.type) {
        1 -> R.drawable.ic_baseline_person_24
        6 -> R.drawable.ic_baseline_chat_24
        9 -> R.drawable.ic_round_wifi_24
        else -> 0
    }

    val firstLine: String = when (barcode.type) {
        1 -> "Name: ${barcode.contact?.name?.value}"
        6 -> "Phone number: ${barcode.sms?.phone}"
        9 -> "Network name: ${barcode.wifi?.ssid}"
        else -> ""
    }

    val secondLine: String = when (barcode.type) {
        // Only the contact's first phone is shown; firstOrNull keeps an empty phones list from
        // throwing.
        1 -> "Phone number: ${barcode.contact?.phones?.firstOrNull()?.value}"
        6 -> "Message: ${barcode.sms?.message}"
        9 -> "Password: ${barcode.wifi?.password}"
        else -> ""
    }

    // This stays null for types other than 9, and the layout reads it only under the same type
    // check.
    var thirdLine: String? = null

    if (barcode.type == 9) {
        // Wi-Fi encryption codes
        thirdLine = when (barcode.wifi?.encryption) {
            1 -> "NONE"
            2 -> "WPA/WPA2"
            3 -> "WEP"
            else -> ""
        }
        // For example, encryption 2 becomes "WPA/WPA2" above and then "Type: WPA/WPA2" here.
        thirdLine = "Type: $thirdLine"
    }


    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(sheetContent = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Card(
                modifier = Modifier.fillMaxWidth(.9f),
                shape = AppShapes.medium,
                elevation = 16.dp
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = barcodeIcon), contentDescription = null)
                    Spacer(modifier = Modifier.width(8.dp))
                    // The order in the card is firstLine, then the encryption line for type 9,
                    // then secondLine, so for Wi-Fi the password comes last.
                    Column(horizontalAlignment = Alignment.Start) {
                        AppText(
                            text = firstLine,
                            textAlign = TextAlign.Center,
                            color = colorResource(id = R.color.textPrimary)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // This check repeats the one that built thirdLine, so the fallback to ""
                        // is never reached for type 9.
                        if (barcode.type == 9) {
                            AppText(
                                text = thirdLine ?: "",
                                textAlign = TextAlign.Center,
                                color = colorResource(id = R.color.textPrimary)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // Only secondLine goes through linkifyText, at a 14 dp-derived size; the
                        // other lines use plain AppText.
                        linkifyText(
                            secondLine,
                            textColor = colorResource(id = R.color.textPrimary),
                            linkColor = colorResource(id = R.color.textLink),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.button.copy(
                                fontSize = dpToSp(14.dp),
                                lineHeight = dpToSp(18.dp)
                            ),
                            clickable = true
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(36.dp))
            Row(
                modifier = Modifier.fillMaxWidth(.9f),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp),
                    text = stringResource(id = R.string.read_barcode),
                    onClick = { onBarcodeSelected?.invoke(barcode) }
                )
                Spacer(
                    modifier = Modifier.fillMaxWidth(.05f)
                )
                // Each routed type gets its own label, so the copy_text branch applies only when
                // this composable is called directly with another type.
                val actionText: String = when (barcode.type) {
                    1 -> stringResource(id = R.string.add_to_contacts)
                    6 -> stringResource(id = R.string.send_message)
                    9 -> stringResource(id = R.string.join_wifi_network)
                    else -> stringResource(id = R.string.copy_text)
                }

                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp),
                    text = actionText,
                    onClick = {
                        events(
                            ScanResultEvent.Action(
                                context,
                                barcode,
                                clipboardManager,
                                uriHandler
                            )
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Back handling matches the one-line sheet: it is active only while visible and hides
            // the sheet from the remembered scope.
            BackHandler(
                enabled = modalBottomSheetState.isVisible,
                onBack = { coroutineScope.launch { modalBottomSheetState.hide() } }
            )
        }
    },
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        sheetBackgroundColor = colorResource(id = R.color.backgroundPrimary),
        scrimColor = colorResource(id = R.color.scrimLight),
        content = {})
}
