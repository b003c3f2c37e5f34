/*
 * Builds the contents of the violation result list: one header item, then one card per paged
 * violation, passed to a LazyColumn as its content block. Each card shows title and amount,
 * optional image and share icons, the description, a Persian-calendar date and time, status
 * badges, the formatted price and, for selectable items, a checkbox. Selection lives in checked, a
 * map from list position to flag that is shared with the header and the click actions, together
 * with selectAll. The bottom sheet state and the selected-item state are only handed on to the row
 * click action.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BadgeText
import com.app.tlbx.core.compose.PrimaryText
import com.app.tlbx.core.compose.SecondaryText
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import java.text.DecimalFormat
import java.text.Format
import kotlinx.coroutines.CoroutineScope
import saman.zamani.persiandate.PersianDate
import utils.DurationFormatter

/**
 * Implements the LazyListScope receiver function type so an instance can be given straight to
 * LazyColumn; all state is owned by the caller and is only read or passed on here.
 */
internal class LazyColumnContent(
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val checked: SnapshotStateMap<Int, Boolean>,
    private val selectAll: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val viewModelState: MutableState<ViolationInquiryResultModel?>,
    private val sheetState: ModalBottomSheetState
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The header is a separate item placed before the paged rows, so the index inside the
        // items block still starts at zero and matches the keys of checked.
        lazyColumn.item {
            HeaderItemContent(items, checked, selectAll)
        }
        // Each row reads its item by index, which lets the pager load further pages as rows are
        // shown.
        lazyColumn.items(items.itemCount) { index ->
            // Each row is grouped by its index
            key(index) {
                // animateContentSize animates the card's height whenever its contents change size,
                // for example when a badge appears or disappears.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .padding(
                            horizontal = dimensionResource(R.dimen.dimen12),
                            vertical = dimensionResource(R.dimen.dimen6)
                        )
                ) {
                    // Clicking anywhere on the top row runs ToggleItemClick, which receives the
                    // row index together with the scope, the selected-item state and the sheet
                    // state.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = ToggleItemClick(items, index, scope, viewModelState, sheetState)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only this read goes through items[index], which also tells the pager
                        // which position is being shown; every other field is read from
                        // itemSnapshotList, which returns the current snapshot without triggering
                        // loads.
                        val item = items[index]
                        // The title comes from the loaded item and the amount from the snapshot;
                        // while the row is still a placeholder both are null, and a null in a
                        // string template prints as the word null.
                        PrimaryText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(R.dimen.dimen10)),
                            value = "${item?.title} - ${stringResource(R.string.amount)} ${items.itemSnapshotList[index]?.amount}",
                            textAlign = TextAlign.Justify
                        )
                        // The gallery icon and its trailing spacer appear only when hasImage is
                        // exactly true, so a placeholder row shows neither.
                        if (items.itemSnapshotList[index]?.hasImage == true) {
                            AsyncImage(
                                model = R.drawable.ic_gallery,
                                contentDescription = "",
                                modifier = Modifier.size(dimensionResource(R.dimen.dimen30)),
                                colorFilter = ColorFilter.tint(colorResource(R.color.colorIcon))
                            )
                            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dimen6)))
                        }
                        // The share icon is drawn on every row, and its inner padding shrinks the
                        // drawn area inside the fixed icon size.
                        AsyncImage(
                            model = R.drawable.ic_share,
                            contentDescription = "",
                            modifier = Modifier.size(dimensionResource(R.dimen.dimen30))
                                .padding(dimensionResource(R.dimen.dimen12)),
                            colorFilter = ColorFilter.tint(colorResource(R.color.colorIcon))
                        )
                    }
                    SecondaryText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.dimen12)),
                        value = items.itemSnapshotList[index]?.description.toString(),
                        textAlign = TextAlign.Justify,
                        color = colorResource(R.color.colorSilverDarker)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The timestamp is in seconds, PersianDate expects milliseconds
                        val timestamp = items.itemSnapshotList[index]?.timestamp ?: 0L
                        // Example: a timestamp of 1700000000 seconds becomes 1700000000000 ms; a
                        // missing item falls back to 0, which is the epoch.
                        val date = PersianDate(timestamp * 1000)
                        // The 00 pattern pads to two digits, so hour 7 and minute 5 print as
                        // 07:05, while year, month and day stay unpadded, so month 3 prints as 3.
                        val formatedDate: Format = DecimalFormat("00")
                        val dateTime = "${date.shYear}/${date.shMonth}/${date.shDay} ${formatedDate.format(
                            date.hour
                        )}:${formatedDate.format(date.minute)}"
                        SecondaryText(
                            modifier = Modifier.weight(1f),
                            value = dateTime,
                            color = colorResource(R.color.colorSilverDarker)
                        )
                        // Only an explicit false shows the unconfirmed badge; a null isConfirmed,
                        // as on a placeholder row, shows no badge.
                        if (items.itemSnapshotList[index]?.isConfirmed == false) {
                            BadgeText(
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(R.dimen.dimen6)
                                )
                                    .background(colorResource(R.color.colorUnconfirmedBackground), RoundedCornerShape(10.dp))
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.dimen6),
                                        vertical = dimensionResource(R.dimen.dimen12)
                                    ),
                                text = stringResource(R.string.un_confirmed_violation),
                                color = colorResource(R.color.colorUnconfirmedText)
                            )
                        }
                        // The paid badge appears only when isPaid is true, and it can show on the
                        // same row as the unconfirmed badge.
                        if (items.itemSnapshotList[index]?.isPaid == true) {
                            BadgeText(
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(R.dimen.dimen6)
                                )
                                    .background(colorResource(R.color.colorPaidBackground), RoundedCornerShape(10.dp))
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.dimen6),
                                        vertical = dimensionResource(R.dimen.dimen12)
                                    ),
                                text = stringResource(R.string.payment),
                                color = colorResource(R.color.colorPaidText)
                            )
                        }
                        // Tapping the price text runs ToggleSelectionAction for this index with
                        // the shared map and select-all flag. The price, 0 when missing, is
                        // formatted by DurationFormatter.format inside the code_details string. It
                        // is greyed out exactly when the item is unconfirmed or paid, which are
                        // the same rows that get no checkbox.
                        PrimaryText(
                            modifier = Modifier.clickable(onClick = ToggleSelectionAction(items, index, checked, selectAll)),
                            value = stringResource(
                                R.string.code_details, DurationFormatter.format(
                                    (items.itemSnapshotList[index]?.price ?: 0L)
                                )
                            ),
                            color = if (items.itemSnapshotList[index]?.isConfirmed == false || items.itemSnapshotList[index]?.isPaid == true) colorResource(R.color.colorSilverDarker)
                            else colorResource(R.color.colorPrimaryText)
                        )
                        // Only unconfirmed-free, unpaid items can be selected
                        if (items.itemSnapshotList[index]?.isConfirmed != false && items.itemSnapshotList[index]?.isPaid != true) {
                            // A missing map entry reads as unchecked, and changes go through
                            // SetItemSelectionAction instead of writing to checked here. Because
                            // checked is keyed by position, a selection belongs to the index, not
                            // to the violation at that index. The condition above lets a null item
                            // through, so placeholder rows show a checkbox too.
                            Checkbox(
                                checked = checked[index] ?: false,
                                onCheckedChange = SetItemSelectionAction(items, index, checked, selectAll),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = colorResource(R.color.colorPrimaryText),
                                    uncheckedColor = colorResource(R.color.colorSilverDarker),
                                    checkmarkColor = colorResource(R.color.colorCheckmark)
                                )
                            )
                        }
                    }
                    // A 2 dp gray divider closes every card, including the last one.
                    Divider(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.dimen6),
                                vertical = dimensionResource(R.dimen.dimen6)
                            ),
                        color = colorResource(R.color.colorGray),
                        thickness = 2.dp
                    )
                }
            }
        }
    }
}
