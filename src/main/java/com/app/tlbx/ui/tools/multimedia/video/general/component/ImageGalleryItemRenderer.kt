/*
 * Draws one slide of an image gallery as a lazy list item. The caller passes the lazy item scope
 * and an index, and the renderer looks that slide up in the captured slides list. Each item is a
 * box four fifths of the screen width that holds an asynchronously loaded image. Tapping the image
 * writes the slide's file into the shared selectedImage state, which the caller owns and can
 * observe.
 */
package com.app.tlbx.ui.tools.multimedia.video.general.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.domain.model.ralnonor.RalnonorGallerySlideModel

/**
 * Content of one image gallery item; clicking the image selects it.
 */
internal class ImageGalleryItemRenderer(
    private val slides: List<RalnonorGallerySlideModel>,
    private val configuration: Configuration,
    private val selectedImage: MutableState<String>,
) {
    /**
     * Lets an instance be called like a lazy list item lambda; index must lie within slides.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        renderItem(lazyItemScope, index)
    }

    /**
     * Renders the captured inline content.
     */
    @Composable
    private fun renderItem(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // get throws IndexOutOfBoundsException for any index outside 0 until slides.size.
        val slide = this.slides.get(index)
        // Integer arithmetic is done before converting to dp: a screenWidthDp of 411 gives 1644 /
        // 5 = 328 dp.
        Box(
            modifier = Modifier.width((this.configuration.screenWidthDp * 4 / 5).dp)
        ) {
            val url = slide.file
            // Padding comes first in the chain, so the tinted rounded background and the click
            // area sit inside the horizontal margin.
            AsyncImage(
                model = url,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_8dp))
                    .align(Alignment.Center)
                    .fillMaxHeight()
                    .background(
                        color = colorResource(R.color.colorPrimary20),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable {
                        // A null file is stored as an empty string, so selectedImage always gets a
                        // non-null value; slide is captured per item, so each tap selects its own
                        // slide.
                        this@ImageGalleryItemRenderer.selectedImage.value = slide.file ?: ""
                    }
                    .clip(RoundedCornerShape(10.dp))
            )
        }
    }

}
