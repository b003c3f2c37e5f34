/*
 * Shows a product's attributes in a bottom sheet as a full-width, padded column that scrolls
 * vertically, with a title on top. It reads the product from a shared State, so the column
 * recomposes when that value changes. It hands each attribute and its position to the fragment,
 * which draws the row.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.store.ProductAttributeDetail
import com.app.tlbx.domain.model.store.ProductModel

internal class AttributesSheetContent(
    private val productState: State<ProductModel?>,
    private val fragment: StoreDetailFragment,
) {
    @Composable
    fun composeAttributes(sheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = 2131165866))
                .verticalScroll(rememberScrollState())
        ) {
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = 2131165872),
                        vertical = dimensionResource(id = 2131165870)
                    ),
                stringResource(id = 2132020307)
            )
            // Reading the State here subscribes this column to it. When the product or its
            // attribute list is null, only the title is shown.
            val model = productState.value
            val attributes: List<ProductAttributeDetail>? =
                model?.attributes
            if (attributes != null) {
                // The index counts from 0 in list order: three attributes give entries 0, 1 and 2.
                for ((index, attribute) in attributes.withIndex()) {
                    fragment.attributeItemComponentEntry(index, attribute)
                }
            }
        }
    }
}
