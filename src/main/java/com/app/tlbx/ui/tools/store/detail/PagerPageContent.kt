/*
 * Composable page body for an image pager. For each page index it shows one product image, loaded
 * from baseUrl joined with that image's path, in a 16:9 box with a spinner until it loads.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.app.tlbx.domain.model.store.ProductImageDetail
import com.google.accompanist.pager.PagerScope

class PagerPageContent(
    private val pages: List<ProductImageDetail>,
    private val baseUrl: String
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        pager: PagerScope,
        page: Int
    ) = drawPage(pager, page)

    @Composable
    private fun drawPage(
        pager: PagerScope,
        page: Int
    ) {
        // The pager's page count must not exceed pages.size, because indexing past the end of the
        // list throws.
        val detail = pages[page]
        val context = LocalContext.current
        // The URL is plain concatenation, so any separating slash must come from baseUrl or the
        // image path. New images fade in over 800 ms.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(baseUrl + detail.image)
                .crossfade(800)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f),
            loading = { CircularProgressIndicator() }
        )
    }

}
