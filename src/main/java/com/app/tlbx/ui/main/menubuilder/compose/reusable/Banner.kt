package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel

/**
 * A banner: the shortcut's cover image (else its icon image) on the shortcut's colour. [rounded] clips it to the
 * tile corner; [crop] fills the banner's box with the image, else the image keeps its ratio at full width. A tap
 * calls onBannerClick (onClick in the row's call form).
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    model: MenuBuilderShortcutLocalizedModel,
    rounded: Boolean,
    crop: Boolean,
    onClick: () -> Unit = {},
    onBannerClick: () -> Unit = onClick,
) {
    val shape = if (rounded) RoundedCornerShape(dimensionResource(R.dimen.tile_corner_radius)) else RectangleShape
    Box(
        modifier = modifier
            .clip(shape)
            .background(runCatching { Color(android.graphics.Color.parseColor(model.iconColor)) }.getOrDefault(Color.Transparent))
            .clickable(onClick = onBannerClick)
    ) {
        AsyncImage(
            model = model.coverUrl ?: model.iconUrl,
            contentDescription = model.title,
            modifier = if (crop) Modifier.fillMaxSize() else Modifier.fillMaxWidth(),
            contentScale = if (crop) ContentScale.Crop else ContentScale.FillWidth,
        )
    }
}
