/*
 * Builds the scrollable body of the profile bottom sheet in Compose: a header with a close icon,
 * an account card, an optional wallet area, a menu list and two footer links. The caller supplies
 * the display state as MutableState holders, and three more values are observed as LiveData from
 * sheet.walletViewModel, so a change to any of them recomposes the affected branches.
 * expandedState and phoneState decide which branches are drawn. visibleState is the only holder
 * this code writes, and the wallet card flips it. Taps are passed to callbacks on
 * ProfileBottomSheet, and most of them also launch state.hide() in the given scope, because hide
 * is a suspend function and cannot run inside a click lambda.
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.app.tlbx.core.compose.MediumText
import com.app.tlbx.core.compose.RegularText
import com.app.tlbx.core.compose.SmallText
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import utils.NumberFormatter

/**
 * Content of the profile bottom sheet: header icons, account card, wallet cards and the menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ProfileBottomSheetContent(
    sheet: ProfileBottomSheet,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    anyState: MutableState<Any?>,
    flagState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    visibleState: MutableState<Boolean>,
    nameState: MutableState<String>
) {
    // The modifier order matters here. The first horizontal padding insets the rounded background
    // from the sheet edges, and verticalScroll makes the whole column scroll. The last padding
    // comes after verticalScroll, so it belongs to the scrolled content and moves with it instead
    // of staying fixed.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(2131165867),
                end = dimensionResource(2131165867)
            )
            .fillMaxWidth()
            .background(
                color = colorResource(2131099726),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(2131166166),
                    topEnd = dimensionResource(2131166166)
                )
            )
            .verticalScroll(rememberScrollState())
            .padding(
                start = dimensionResource(2131165867),
                top = dimensionResource(2131165872),
                end = dimensionResource(2131165867)
            )
    ) {
        // observeAsState supplies starting values (0L, 0f, false) until the LiveData emits, so the
        // first frame shows a zero balance with the wallet treated as disabled. Each later
        // emission recomposes this column and the wallet cards that read these values.
        val balance by sheet.walletViewModel.balance.observeAsState(0L)
        val balanceDeltaPercentage by sheet.walletViewModel.balanceDeltaPercentage.observeAsState(0f)
        val isWalletEnabled by sheet.walletViewModel.walletEnabled.observeAsState(false)
        // The Box stacks its two children: the close icon is pinned to the start edge and the logo
        // row is centred across the full width, independent of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(2131165872),
                    vertical = dimensionResource(2131165870)
                )
        ) {
            // Tapping this icon only hides the sheet and calls no sheet callback. The tint
            // recolours the drawable loaded from the resource id.
            AsyncImage(
                model = 2131231963,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(2131165461))
                    .align(Alignment.CenterStart)
                    .clickable {
                        scope.launch {
                            state.hide()
                        }
                    },
                colorFilter = ColorFilter.tint(colorResource(2131101047))
            )
            // wrapContentSize lets the row take only the width of its two images, so
            // Alignment.Center centres the pair within the header.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = 2131232175,
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(2131165461))
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131165870)))
                AsyncImage(
                    model = 2131232130,
                    contentDescription = "",
                    modifier = Modifier.height(dimensionResource(2131165466))
                )
            }
        }
        // This card's background is rounded only at the top corners and has no bottom padding, so
        // its content runs down to the footer links.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(2131099725),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(2131166166),
                        topEnd = dimensionResource(2131166166)
                    )
                )
                .padding(
                    start = dimensionResource(2131165867),
                    top = dimensionResource(2131165867),
                    end = dimensionResource(2131165867)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 80dp square reserves room for the avatar and, when shown, the badge
                // overlaid at its bottom.
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                ) {
                    // anyState.value goes to Coil unchanged as the image model, so whatever the
                    // caller stores there is what gets loaded. When flagState is true the avatar
                    // shrinks to 70dp and stays top-aligned, leaving a 10dp strip at the bottom of
                    // the 80dp box for the badge.
                    AsyncImage(
                        model = anyState.value,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(if (flagState.value) 70.dp else 80.dp)
                            .border(2.dp, colorResource(2131100089), CircleShape)
                    )
                    // The badge is composed only while flagState is true. It is aligned to the
                    // bottom centre, over the strip the smaller avatar leaves free.
                    if (flagState.value) {
                        SmallText(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .wrapContentSize()
                                .background(
                                    color = if (flagState.value) colorResource(2131100538) else colorResource(2131099744),
                                    shape = RoundedCornerShape(dimensionResource(2131166162))
                                )
                                .padding(
                                    horizontal = dimensionResource(2131165870),
                                    vertical = dimensionResource(2131165872)
                                ),
                            text = stringResource(2132019996),
                            color = colorResource(2131101093)
                        )
                    }
                }
                // weight(1f) gives the text column all the row width left after the fixed 80dp
                // avatar box.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(2131165867))
                ) {
                    // Tapping anywhere on this row calls onCurrentUserClick when expanded and
                    // onExpandToggle otherwise. The callback runs at tap time, before the hide
                    // animation is launched, so it runs whether or not the hide later completes.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (expandedState.value) {
                                    sheet.onCurrentUserClick()
                                } else {
                                    sheet.onExpandToggle()
                                }
                                scope.launch {
                                    state.hide()
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // When expanded, the bold line shows emailState.value as given. When
                            // collapsed, it shows a fixed string resource instead.
                            MediumText(
                                modifier = Modifier.fillMaxWidth(),
                                text = if (expandedState.value) emailState.value else stringResource(2132018997),
                                isBold = true,
                                color = colorResource(2131101047)
                            )
                            // The phone line and its spacer need both conditions. For example,
                            // expanded with phoneState "" shows only the email line.
                            if (expandedState.value && phoneState.value.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(dimensionResource(2131165872)))
                                MediumText(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = phoneState.value,
                                    color = colorResource(2131101053)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131165872)))
                    // The outlined button's label follows expandedState, and the button calls the
                    // same pair of callbacks as the row above.
                    val expandedBiasString = if (expandedState.value) {
                        stringResource(2132018421)
                    } else {
                        stringResource(2132019295)
                    }
                    // clickable comes after padding in the chain, so the tap target is the padded
                    // content inside the border, not the outer border ring.
                    RegularText(
                        modifier = Modifier
                            .wrapContentSize()
                            .border(
                                1.dp,
                                colorResource(2131099884),
                                RoundedCornerShape(dimensionResource(2131166168))
                            )
                            .padding(dimensionResource(2131165878))
                            .clickable {
                                // Unlike the row above, this handler waits for hide() to finish
                                // inside the coroutine and only then calls the callback. If the
                                // coroutine is cancelled during the animation, neither callback
                                // runs.
                                scope.launch {
                                    state.hide()
                                    if (expandedState.value) {
                                        sheet.onCurrentUserClick()
                                    } else {
                                        sheet.onExpandToggle()
                                    }
                                }
                            },
                        text = expandedBiasString,
                        color = colorResource(2131099884)
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165878)))
            // The divider, wallet card, two small cards and trailing spacer form one block that is
            // drawn only when expanded and phoneState is non-empty. If either check fails, the
            // layout goes straight to the divider before the menu.
            if (expandedState.value && phoneState.value.isNotEmpty()) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(2131165878),
                            vertical = dimensionResource(2131165872)
                        ),
                    color = colorResource(2131100089),
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165870)))
                // The card is 80dp tall, with its left text column and its right value panel side
                // by side. The background and border share the same corner radius, so the outline
                // follows the filled shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(
                            color = colorResource(2131099698),
                            shape = RoundedCornerShape(dimensionResource(2131166166))
                        )
                        .border(
                            1.dp,
                            colorResource(2131101047),
                            RoundedCornerShape(dimensionResource(2131166166))
                        )
                        .clickable {
                            // The callback is chosen from the isWalletEnabled value read in the
                            // latest composition: onWalletButtonClick when the wallet is enabled,
                            // otherwise onCurrentUserClick.
                            if (isWalletEnabled) {
                                sheet.onWalletButtonClick()
                            } else {
                                sheet.onCurrentUserClick()
                            }
                            // Flipping visibleState switches both value areas below between their
                            // shown and masked forms. For example, a tap with visibleState true
                            // sets it to false; the right panel then shows the width-capped fixed
                            // text, and the percentage card shows the tinted icon.
                            visibleState.value = !visibleState.value
                            // Whether the sheet is hidden or shown is decided from expandedState
                            // when the coroutine runs, not from the wallet flag used above.
                            scope.launch {
                                if (expandedState.value) {
                                    state.hide()
                                } else {
                                    state.show()
                                }
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title column takes the remaining width through weight(1f), so the value
                    // panel on the right keeps its wrapped size.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = dimensionResource(2131165876)),
                        verticalArrangement = Arrangement.Center
                    ) {
                        MediumText(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(2132020591),
                            isBold = true,
                            color = colorResource(2131101093)
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(2131166203)))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RegularText(
                                modifier = Modifier.wrapContentSize(),
                                text = stringResource(2132020921),
                                color = colorResource(2131101093)
                            )
                            Icon(
                                painter = painterResource(2131231863),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(dimensionResource(2131165466))
                                    .padding(horizontal = dimensionResource(2131165878)),
                                tint = colorResource(2131101093)
                            )
                        }
                    }
                    // Only the start corners of this panel are rounded, so it sits flush against
                    // the card's end edge while matching the card's radius on its inner side.
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = colorResource(2131099744),
                                shape = RoundedCornerShape(
                                    topStart = dimensionResource(2131166166),
                                    bottomStart = dimensionResource(2131166166)
                                )
                            )
                            .padding(
                                horizontal = dimensionResource(2131165870),
                                vertical = dimensionResource(2131165878)
                            ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The panel has three outcomes. Visible and expanded shows a label with
                        // the formatted balance. Visible and collapsed shows tappable text. Not
                        // visible shows a fixed string.
                        if (visibleState.value) {
                            if (expandedState.value) {
                                RegularText(
                                    modifier = Modifier.wrapContentSize(),
                                    text = stringResource(2132020908),
                                    color = colorResource(2131101093)
                                )
                                // The shimmer placeholder covers the balance while isWalletEnabled
                                // is false. It is shown in the initial state because the LiveData
                                // default is false.
                                RegularText(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .placeholder(
                                            visible = !isWalletEnabled,
                                            color = colorResource(2131100042),
                                            highlight = PlaceholderHighlight.shimmer()
                                        ),
                                    text = stringResource(2132018765, NumberFormatter.formatLong(balance)),
                                    color = colorResource(2131101093)
                                )
                            } else {
                                // This text has its own clickable inside the card's clickable. A
                                // tap here is taken by the inner handler, so only
                                // onWalletButtonClick runs: visibleState is not flipped and the
                                // sheet is not hidden.
                                RegularText(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            sheet.onWalletButtonClick()
                                        },
                                    text = stringResource(2132019301),
                                    color = colorResource(2131101093)
                                )
                            }
                        } else {
                            // widthIn caps the masked text at 150dp, so longer text wraps instead
                            // of squeezing the title column.
                            RegularText(
                                modifier = Modifier.widthIn(max = 150.dp),
                                text = stringResource(2132018243),
                                color = colorResource(2131101093)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(2131165867)))
                // The two 70dp cards share the row equally through weight(1f), with a spacer of
                // fixed width between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(70.dp)
                            .border(
                                1.dp,
                                colorResource(2131101047),
                                RoundedCornerShape(dimensionResource(2131166166))
                            )
                            .clickable {
                                // The callback runs first, then hiding is launched, the same
                                // pattern used by the menu items below.
                                sheet.onPrimaryButtonClick()
                                scope.launch {
                                    state.hide()
                                }
                            }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(2131165870))
                        ) {
                            Row {
                                AsyncImage(
                                    model = 2131231657,
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(2131165462))
                                )
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            start = dimensionResource(2131165878),
                                            top = dimensionResource(2131165872)
                                        )
                                ) {
                                    // With maxLines = 1, basicMarquee scrolls the label
                                    // horizontally when it is wider than the card, instead of
                                    // wrapping it.
                                    RegularText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .basicMarquee(),
                                        text = stringResource(2132019946),
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.height(dimensionResource(2131165872)))
                                    // nameState.value is shown as given. An empty string leaves
                                    // this line blank but keeps its layout slot.
                                    MediumText(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = nameState.value,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(dimensionResource(2131165867)))
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(70.dp)
                            .border(
                                1.dp,
                                colorResource(2131101047),
                                RoundedCornerShape(dimensionResource(2131166166))
                            )
                            .clickable {
                                // Same pattern as the left card: onIconButtonClick runs first,
                                // then the sheet is hidden.
                                sheet.onIconButtonClick()
                                scope.launch {
                                    state.hide()
                                }
                            }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(2131165870))
                        ) {
                            Row {
                                AsyncImage(
                                    model = 2131231664,
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(2131165462))
                                )
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            start = dimensionResource(2131165878),
                                            top = dimensionResource(2131165872)
                                        )
                                ) {
                                    // This caption line is always shown. Only the value row below
                                    // depends on visibleState and expandedState.
                                    RegularText(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = stringResource(2132018356)
                                    )
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = dimensionResource(2131165872)),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // This mirrors the three-way branch of the balance panel.
                                        // Here the visible, expanded case shows
                                        // balanceDeltaPercentage formatted by
                                        // NumberFormatter.formatFloat, and the hidden case shows a
                                        // tinted icon in place of text.
                                        if (visibleState.value) {
                                            if (expandedState.value) {
                                                // The shimmer placeholder hides the percentage while
                                                // isWalletEnabled is false. Because the observed
                                                // default is false, it also shows before the first
                                                // LiveData emission.
                                                MediumText(
                                                    modifier = Modifier
                                                        .weight(1f)
                                                        .placeholder(
                                                            visible = !isWalletEnabled,
                                                            color = colorResource(2131100042),
                                                            highlight = PlaceholderHighlight.shimmer()
                                                        ),
                                                    text = NumberFormatter.formatFloat(balanceDeltaPercentage),
                                                    textAlign = TextAlign.Start
                                                )
                                            } else {
                                                // As in the balance panel, this nested clickable
                                                // takes the tap. Only onWalletButtonClick runs, and
                                                // visibleState and the sheet state are left
                                                // unchanged.
                                                MediumText(
                                                    modifier = Modifier
                                                        .wrapContentSize()
                                                        .clickable {
                                                            sheet.onWalletButtonClick()
                                                        },
                                                    text = stringResource(2132019301),
                                                    color = colorResource(2131101093)
                                                )
                                            }
                                        } else {
                                            AsyncImage(
                                                model = 2131231965,
                                                contentDescription = "",
                                                modifier = Modifier.size(dimensionResource(2131165459)),
                                                colorFilter = ColorFilter.tint(colorResource(2131101093))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This spacer belongs to the conditional block, so the gap disappears together
                // with the wallet cards.
                Spacer(modifier = Modifier.height(dimensionResource(2131165870)))
            }
            // This divider is outside the conditional block, so the menu is always separated from
            // the account card, whether or not the wallet area is shown.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165878),
                        vertical = dimensionResource(2131165872)
                    ),
                color = colorResource(2131100089),
                thickness = 1.dp
            )
            // Each MenuItemComponent gets a drawable id, a label, a boolean flag and a trailing
            // click lambda. Every lambda in this list calls its sheet callback first, then
            // launches state.hide().
            MenuItemComponent(2131232039, stringResource(2132018591), true) {
                sheet.onHomeNavigation()
                scope.launch {
                    state.hide()
                }
            }
            // The same menu entry leads to different callbacks: onWalletButtonClick when expanded,
            // onCurrentUserClick when collapsed.
            MenuItemComponent(2131231873, stringResource(2132019477), true) {
                if (expandedState.value) {
                    sheet.onWalletButtonClick()
                } else {
                    sheet.onCurrentUserClick()
                }
                scope.launch {
                    state.hide()
                }
            }
            // This entry appears only when phoneState is non-empty. Its click picks the navigation
            // callback when expanded and the URI link callback when collapsed.
            if (phoneState.value.isNotEmpty()) {
                MenuItemComponent(2131231943, stringResource(2132019994), true) {
                    if (expandedState.value) {
                        sheet.onWhatsappNavigation()
                    } else {
                        sheet.onWhatsappUriLink()
                    }
                    scope.launch {
                        state.hide()
                    }
                }
            }
            // This separate check uses the same condition, so this entry appears or disappears
            // together with the one above. Its click always calls onCurrentUserClick, whatever
            // expandedState is.
            if (phoneState.value.isNotEmpty()) {
                MenuItemComponent(2131231995, stringResource(2132019614), true) {
                    sheet.onCurrentUserClick()
                    scope.launch {
                        state.hide()
                    }
                }
            }
            // Settings is always listed and does not depend on expandedState or phoneState.
            MenuItemComponent(2131232273, stringResource(2132018923), true) {
                sheet.onSettingsClick()
                scope.launch {
                    state.hide()
                }
            }
            // This entry is always listed and calls onSendMessageClick before hiding the sheet.
            MenuItemComponent(2131232100, stringResource(2132019993), true) {
                sheet.onSendMessageClick()
                scope.launch {
                    state.hide()
                }
            }
            // The footer row centres two small links. Each link runs its callback and then hides
            // the sheet.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165872)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes after padding, so only the text area inside the padding responds
                // to taps.
                SmallText(
                    modifier = Modifier
                        .padding(dimensionResource(2131165870))
                        .clickable {
                            sheet.onPrivacyPolicyLink()
                            scope.launch {
                                state.hide()
                            }
                        },
                    text = stringResource(2132020175),
                    color = colorResource(2131099901)
                )
                // This link follows the same order as its neighbour: onTermsLink runs before the
                // hide is launched.
                SmallText(
                    modifier = Modifier
                        .padding(dimensionResource(2131165870))
                        .clickable {
                            sheet.onTermsLink()
                            scope.launch {
                                state.hide()
                            }
                        },
                    text = stringResource(2132020176),
                    color = colorResource(2131099901)
                )
            }
        }
    }
}
