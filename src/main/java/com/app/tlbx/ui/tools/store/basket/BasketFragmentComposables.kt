package com.app.tlbx.ui.tools.store.basket

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.app.tlbx.R

// Slot content for a SubcomposeAsyncImage: a padded, full-size drawable
internal val composableLambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit =
    {
        AsyncImage(
            model = 2131232129,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    all =
                        dimensionResource(
                            R.dimen.store_padding_row
                        )
                ).fillMaxSize(),
        )
    }
