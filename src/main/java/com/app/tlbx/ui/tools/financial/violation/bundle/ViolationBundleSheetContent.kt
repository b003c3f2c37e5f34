/*
 * Builds the bottom sheet body for choosing a violation inquiry type. A header row pairs a title
 * with a tinted icon, and clicking the icon runs a HideSheetLambda over the same coroutine scope
 * and sheet state. Below the header, each type in the observed types state becomes a clickable
 * text row followed by a divider. Each row's click carries its own category, the compose view and
 * the fragment into an OpenViolationDetailsLambda. The list is read during composition, so a
 * change to the types state recomposes the rows.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.violation.ViolationInquiryTypeModel
import kotlinx.coroutines.CoroutineScope

/**
 * The invoke operator takes a ColumnScope, so an instance can stand in for column-scoped content
 * while keeping every value its click handlers need.
 */
class ViolationBundleSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val typesState: State<List<ViolationInquiryTypeModel>?>,
    private val composeView: ComposeView,
    private val fragment: ViolationBundleFragment
) {

    /**
     * Forwards to renderSheetContent, which builds its own Column rather than drawing into the
     * given scope.
     */
    @Composable
    operator fun invoke(scopeReceiver: ColumnScope) {
        renderSheetContent(scopeReceiver)
    }

    @Composable
    private fun renderSheetContent(columnScope: ColumnScope) {
        // Outer column padded on all sides; its children stack from the start edge in this order:
        // header, spacer, category rows, spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165866)),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title and the close icon to opposite ends of the full-width
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131165867)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title whatever width the icon leaves, so the icon keeps its
                // fixed size.
                AppText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020843)
                )

                // The model is a drawable resource id that Coil loads, tinted with a color
                // resource and given an empty content description.
                AsyncImage(
                    model = 2131231963,
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(2131165462))
                        .clickable(
                            onClick = HideSheetLambda(scope, sheetState)
                        ),
                    colorFilter = ColorFilter.tint(colorResource(2131101053))
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(2131165867)))

            // Categories List
            val categories = typesState.value
            // A null types state draws nothing here and an empty list draws no rows; only the
            // composables emitted inside map matter, not the list it returns.
            categories?.map { category ->
                val categoryName = category.title.orEmpty()

                // A null title shows as empty text, and each row builds its own click handler
                // around that row's category.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(2131165870))
                        .clickable(
                            onClick = OpenViolationDetailsLambda(category, composeView, fragment)
                        ),
                    text = categoryName,
                    n1.g_2.b.a()
                )

                // A 2 dp divider follows every row, the last one included.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(2131165870),
                            vertical = dimensionResource(2131165878)
                        ),
                    color = colorResource(2131100089),
                    thickness = 2.dp
                )
            }

            // Bottom spacer uses the same height as the one above the list.
            Spacer(modifier = Modifier.height(dimensionResource(2131165867)))
        }
    }
}
