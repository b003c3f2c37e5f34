package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.domain.model.store.BasketModel

/**
 * An order's items as a row of their pictures (its caller is the order list's row): a missing item list
 * gives an empty row.
 */
fun BasketModel.populateLazyRow(): LazyListScope.() -> Unit = {
    items(items.orEmpty()) { item ->
        AsyncImage(
            model = item.thumb ?: item.image,
            contentDescription = item.title,
            modifier = Modifier.size(60.dp).padding(dimensionResource(R.dimen.dp2)),
        )
    }
}
