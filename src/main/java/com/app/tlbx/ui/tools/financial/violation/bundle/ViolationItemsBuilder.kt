/*
 * Fills a lazy list with one row per saved violation inquiry held by the paging items. Each row
 * shows a type icon, a right-to-left type label, the inquiry number and a delete icon. Row taps go
 * to ViolationItemClickAction and delete-icon taps to ViolationDeleteAction. Both actions receive
 * the same inquiry state, and the delete action also gets the scope, query text and sheet state,
 * so these states are shared between this builder and those actions. Dividers separate the rows,
 * with none after the last one.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the saved-violation list as a LazyColumn content lambda, so the list can take an instance
 * directly. Item count and each row's model are both read through the paging items.
 */
class ViolationItemsBuilder(
    private val items: LazyPagingItems<ViolationInquiryModel>,
    private val view: ComposeView,
    private val fragment: ViolationBundleFragment,
    private val inquiry: MutableState<ViolationInquiryModel?>,
    private val detailsFlag: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val queryText: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : (LazyListScope) -> Unit {

    /**
     * Lets the builder itself serve as the list's content lambda; all the work happens in
     * buildItems, using the scope the list supplies.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        buildItems(lazyColumn)
    }

    /**
     * Registers items.itemCount rows with the list; the count is read when this runs, not once per
     * row.
     */
    private fun buildItems(lazyColumn: LazyListScope) {
        // Rows read their model through the paging items' own get, so building rows near the
        // end asks the pager to load more pages.
        lazyColumn.items(
            count = items.itemCount,
            itemContent = { index: Int ->
                key(index) {
                    // Each row and its optional divider sit in one full-width column, and the
                    // bottom padding of item_spacing keeps consecutive rows apart.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(R.dimen.item_spacing))
                    ) {
                        // Read by index through the paging items; a placeholder not yet loaded
                        // draws nothing.
                        val model = items[index] ?: return@Column

                        // Tapping anywhere on the row runs a ViolationItemClickAction built for
                        // this model, view, fragment, inquiry and details flag; a new action
                        // object is created on each composition.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.item_spacing))
                                .clickable(onClick = ViolationItemClickAction(model, view, fragment, inquiry, detailsFlag))
                        ) {
                            // Chooses one of two icons from g0 by comparing the type's uniqueName
                            // with "car". A null type makes the safe call yield null, which does
                            // not equal "car", so it takes the else icon.
                            Icon(
                                imageVector = if (model.type?.uniqueName == "car") {
                                    g0.b_2.a(Icons.Filled)
                                } else {
                                    g0.d_2.a(Icons.Filled)
                                },
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.icon_size))
                                    .padding(dimensionResource(R.dimen.inner_padding)),
                                tint = colorResource(R.color.icon_tint)
                            )
                            Spacer(Modifier.width(dimensionResource(R.dimen.item_spacing)))
                            // Forces right-to-left layout only for the type label, while the rest
                            // of the row keeps the inherited direction.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides LayoutDirection.Rtl
                            ) {
                                ViolationTypeLabel(model)
                            }
                            Spacer(Modifier.width(dimensionResource(R.dimen.item_spacing)))
                            // The weight of 1f gives the number all the width left after the
                            // icons, label and spacers, which pushes the delete icon to the row's
                            // end.
                            AppText(
                                Modifier
                                    .weight(1f)
                                    .padding(horizontal = dimensionResource(R.dimen.inner_padding)),
                                model.number.toString()
                            )
                            // Only this icon's own clickable runs ViolationDeleteAction, which
                            // gets the model, scope, inquiry, query text and sheet state. A tap on
                            // the icon is handled by this inner clickable rather than the row's.
                            Icon(
                                imageVector = g0.c_2.a(Icons.Filled),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.icon_size))
                                    .padding(dimensionResource(R.dimen.inner_padding))
                                    .clickable(onClick = ViolationDeleteAction(model, scope, inquiry, queryText, sheetState)),
                                tint = colorResource(R.color.icon_tint)
                            )
                        }

                        // Skips the divider after the last row by comparing the index with the
                        // snapshot list size. With three loaded items, indexes 0 and 1 get a
                        // divider and index 2 does not.
                        if (index != items.itemSnapshotList.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.divider_horizontal_padding),
                                        vertical = dimensionResource(R.dimen.item_spacing)
                                    ),
                                color = colorResource(R.color.divider_color),
                                thickness = 2.dp
                            )
                        }
                    }
                }
            }
        )
    }
}
