/*
 * Shows a product's description in a bottom sheet as a full-width, padded column that scrolls
 * vertically, with a title on top. The text comes from a shared product State and is passed to the
 * fragment's web-view entry. A null product, or a null or empty text, leaves only the title.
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
import com.app.tlbx.domain.model.store.ProductModel

internal class DescriptionSheetContent(
    private val fragment: StoreDetailFragment,
    private val productState: State<ProductModel?>,
) {
    @Composable
    fun composeDescription(sheetScope: ColumnScope) {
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
                stringResource(id = 2132020310)
            )
            // The content view is only shown when the product has a text.
            val text = productState.value?.text
            if (!text.isNullOrEmpty()) {
                // toString() makes the nullable value a non-null String for the call. The check
                // above has already ruled out null and empty for this value.
                fragment.webViewContentEntry(productState.value?.text.toString())
            }
        }
    }
}
