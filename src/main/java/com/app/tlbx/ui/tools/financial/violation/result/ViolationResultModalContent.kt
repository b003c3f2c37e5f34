/*
 * Renders the body of a modal bottom sheet for one inquiry result: an optional vehicle image, a
 * column of label/value rows, a status row with badges and the amount, and one or two action
 * buttons. Every value is read from inquiryResult.value during composition, so the sheet redraws
 * whenever that State changes. The two boolean states only drive the buttons' loading indicators,
 * and they are written elsewhere. The buttons open the two sheet states through the passed
 * CoroutineScope, because ModalBottomSheetState.show() is a suspend call.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.BadgeTextKit
import com.app.tlbx.core.compose.ColoredKitButton
import com.app.tlbx.core.compose.KitButton
import com.app.tlbx.core.compose.TextKit
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import util.NumberFormatter
import java.text.DecimalFormat
import java.text.Format

/**
 * Declared on ColumnScope so it can sit directly inside a parent Column, such as sheet content.
 * Nullable flags are compared with == true, == false or != so that a null result or a null flag
 * still picks a branch: a null hasImage hides the image, and a null hasFine with a null isPaid
 * counts as payable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ViolationResultModalContent(
    inquiryResult: State<ViolationInquiryResultModel?>,
    firstBooleanState: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    fragment: ViolationResultFragment,
    settingDetailState: MutableState<ViolationSettingDetailModel?>,
    secondBooleanState: MutableState<Boolean>,
    secondSheetState: ModalBottomSheetState
) {
    // The outer Column applies the sheet's padding once, so the rows below only add their own row
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = 2131165866))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image appears only when hasImage is true and the URL is non-empty; a true flag
            // with an empty URL falls to the second button further down instead.
            if (inquiryResult.value?.hasImage == true) {
                if (!inquiryResult.value?.image?.vehicleImage.isNullOrEmpty()) {
                    // Coil loads the URL asynchronously, and the rounded clip matches the corner
                    // dimension used elsewhere in the sheet.
                    AsyncImage(
                        model = inquiryResult.value?.image?.vehicleImage,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(dimensionResource(id = 2131166164))),
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165867)))
            // Each info row caps its label with widthIn and gives the value weight(1f), so values
            // start at nearly the same x whatever the label length.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132020860),
                    color = colorResource(id = 2131101053)
                )
                // The timestamp is in seconds
                val dateTime = PersianDate((inquiryResult.value?.dateTime ?: 0L) * 1000L)
                // Pads hour and minute to two digits, so 7:5 prints as 07:05, while year, month
                // and day stay unpadded, as in 1402/3/9 07:05.
                val format: Format = DecimalFormat("00")
                // The date parts come from PersianDate's sh* fields, so the calendar shown is the
                // Solar Hijri one and not the device's Gregorian date.
                TextKit(
                    modifier = Modifier.weight(1f),
                    text = "${dateTime.shYear}/${dateTime.shMonth}/${dateTime.shDay} " +
                            "${format.format(dateTime.hour)}:${format.format(dateTime.minute)}",
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132020888),
                    color = colorResource(id = 2131101053)
                )
                TextKit(
                    modifier = Modifier.weight(1f),
                    text = inquiryResult.value?.fineNumber
                        .toString(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132020886),
                    color = colorResource(id = 2131101053)
                )
                TextKit(
                    modifier = Modifier.weight(1f),
                    text = inquiryResult.value?.ownerNationalId
                        .toString(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132020869),
                    color = colorResource(id = 2131101053)
                )
                TextKit(
                    modifier = Modifier.weight(1f),
                    text = inquiryResult.value?.carNumber
                        .toString(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This label gets 75.dp, slightly wider than the 70.dp cap used by the other
                // labels.
                TextKit(
                    modifier = Modifier.widthIn(max = 75.dp),
                    text = stringResource(id = 2132020858),
                    color = colorResource(id = 2131101053)
                )
                // trim() strips surrounding whitespace from the model text, and wrapContentHeight
                // keeps the text vertically centred when it wraps differently from its label.
                TextKit(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = inquiryResult.value?.carModel
                        .toString().trim(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132020857),
                    color = colorResource(id = 2131101053)
                )
                TextKit(
                    modifier = Modifier.weight(1f),
                    text = inquiryResult.value?.carMetalNumber
                        .toString(),
                    textAlign = TextAlign.Start,
                )
            }
            // The payment-date row exists only for a paid result; a null isPaid hides it just as
            // false does.
            if (inquiryResult.value?.isPaid == true) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = 2131165878)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same seconds-to-milliseconds conversion as the inquiry date, but only the
                    // date is shown, with no time part.
                    val dateTime = PersianDate((inquiryResult.value?.paymentDate ?: 0L) * 1000L)
                    val paymentDateText = "${dateTime.shYear}/${dateTime.shMonth}/${dateTime.shDay}"
                    // The 85.dp cap gives this label more room than the 70.dp labels.
                    TextKit(
                        modifier = Modifier.widthIn(max = 85.dp),
                        text = stringResource(id = 2132020879),
                        color = colorResource(id = 2131101053)
                    )
                    TextKit(
                        modifier = Modifier
                            .weight(1f),
                        text = paymentDateText,
                        textAlign = TextAlign.Start,
                    )
                }
            }
            // The status row puts the label at the start, and the weighted Spacer pushes the
            // badges and amount to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = 2131165878)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextKit(
                    modifier = Modifier.widthIn(max = 70.dp),
                    text = stringResource(id = 2132018764),
                    color = colorResource(id = 2131101053)
                )
                Spacer(modifier = Modifier.weight(1f))
                // Only an explicit false shows this badge, so a null hasFine shows neither it nor
                // the fine-related highlight being turned off.
                if (inquiryResult.value?.hasFine == false) {
                    BadgeTextKit(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = 2131165878))
                            .background(
                                color = colorResource(id = 2131100937),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(
                                horizontal = dimensionResource(id = 2131165878),
                                vertical = dimensionResource(id = 2131165872)
                            ),
                        text = stringResource(id = 2132020877),
                        color = colorResource(id = 2131101056)
                    )
                }
                // Both badges can appear together when hasFine is false and isPaid is true, since
                // the two checks are independent.
                if (inquiryResult.value?.isPaid == true) {
                    BadgeTextKit(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = 2131165878))
                            .background(
                                color = colorResource(id = 2131100029),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(
                                horizontal = dimensionResource(id = 2131165878),
                                vertical = dimensionResource(id = 2131165872)
                            ),
                        text = stringResource(id = 2132019805),
                        color = colorResource(id = 2131101051)
                    )
                }
                // The amount is formatted by NumberFormatter and passed as the format argument of
                // the string resource; a null amount is shown as 0.
                TextKit(
                    modifier = Modifier
                        .wrapContentWidth(),
                    text = stringResource(
                        id = 2132018765,
                        NumberFormatter.formatNumber(inquiryResult.value?.amount ?: 0L)
                    ),
                    textAlign = TextAlign.Start,
                    // Highlighted only while the fine is still payable
                    color = colorResource(
                        id = if (inquiryResult.value?.hasFine != false && inquiryResult.value?.isPaid != true) {
                            // Chosen when hasFine is true or null and isPaid is false or null; for
                            // example hasFine = null with isPaid = false takes this colour.
                            2131101047
                        } else {
                            // Chosen when hasFine is false or isPaid is true; for example hasFine
                            // = true with isPaid = true takes this colour.
                            2131101053
                        }
                    )
                )
            }

            // Separates the info rows from the button row by the same height as the gap under the
            // image.
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165867)))

            // With both buttons present, each takes weight(1f), so they split the width evenly;
            // with only the first, it fills the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Enabled under the same payable condition as the highlighted amount, so a fully
                // null result leaves it enabled. Tapping launches show() in the given scope,
                // because show() suspends while the sheet animates.
                KitButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = 2132020881),
                    enable = inquiryResult.value?.hasFine != false &&
                            inquiryResult.value?.isPaid != true,
                    loading = firstBooleanState.value,
                    onClickListener = { scope.launch { sheetState.show() } }
                )
                // Offered when an image is expected but has not been loaded yet
                if (inquiryResult.value?.hasImage == true &&
                    settingDetailState.value != null &&
                    inquiryResult.value?.image?.vehicleImage.isNullOrEmpty()
                ) {
                    // The gap is added only together with the second button, so a lone first
                    // button has no trailing space.
                    Spacer(modifier = Modifier.width(dimensionResource(id = 2131165870)))
                    // The price shown comes from settingDetailState, not from the inquiry result,
                    // and falls back to 0 when its amount is null. It is always enabled while
                    // visible, shows loading from secondBooleanState, and opens secondSheetState
                    // the same way the first button opens sheetState.
                    ColoredKitButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(
                            id = 2132020894,
                            NumberFormatter.formatNumber(settingDetailState.value?.amount ?: 0L)
                        ),
                        color = colorResource(id = 2131101048),
                        enable = true,
                        loading = secondBooleanState.value,
                        onClickListener = { scope.launch { secondSheetState.show() } }
                    )
                }
            }
        }
    }
}
