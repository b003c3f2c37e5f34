package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * A titled row of items: the header's title when it is visible, then the items in a horizontal list. A side image is
 * drawn only when the model names one; the products screen names none.
 */
@Composable
fun SideImageLazyRow(
    modifier: Modifier = Modifier,
    headerModel: HeaderModel,
    sideImageModel: SideImageModel,
    backgroundColor: Color,
    arrangement: Arrangement.Horizontal,
    contentPadding: Dp,
    content: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier.background(backgroundColor)) {
        if (headerModel.isTitleVisible) {
            AppText(
                modifier = Modifier.padding(horizontal = contentPadding),
                text = headerModel.title,
                color = headerModel.color,
                isBold = true,
            )
        }
        // the header's "see all", where the caller shows more elsewhere (the game page's winners)
        if (headerModel.isShowMoreVisible) {
            AppText(
                modifier = Modifier.padding(horizontal = contentPadding).clickable { headerModel.onShowMoreClick() },
                text = stringResource(R.string.see_all),
                color = headerModel.color,
            )
        }
        LazyRow(
            horizontalArrangement = arrangement,
            contentPadding = PaddingValues(horizontal = contentPadding),
        ) {
            sideImageModel.sideImage?.let { image ->
                item { coil.compose.AsyncImage(model = image, contentDescription = null) }
            }
            content()
        }
    }
}
