/*
 * Holds composable lambdas stored as values: two draw a centered grey text row inside a lazy list
 * item, and one draws nothing.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

/**
 * Properties of an object are initialized once, so each lambda is one shared instance.
 */
object TmkSearchFragmentKt {
    /**
     * The LazyItemScope receiver means this can only be called inside a lazy list item. Full width
     * plus TextAlign.Center centers the text horizontally, and margin_huge pads above and below.
     */
    val noMoviesItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.tmk_no_movies),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.text_color_grey_white),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.margin_huge))
        )
    }

    /**
     * Same layout as noMoviesItem; only the string resource differs.
     */
    val noSeriesItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.tmk_no_series),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.text_color_grey_white),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.margin_huge))
        )
    }

    /**
     * Has no LazyItemScope receiver, so it fits slots typed as a plain composable lambda.
     */
    val emptyItem: @Composable () -> Unit = {}

}
