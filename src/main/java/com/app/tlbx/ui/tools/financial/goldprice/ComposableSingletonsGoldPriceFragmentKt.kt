/*
 * Holds four fixed composable content blocks for the gold price screen: a gram label, two
 * identical 12 dp percent icons and a padded toman label. All four take their color from the
 * blue_gray_main color resource.
 */
package com.app.tlbx.ui.tools.financial.goldprice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import androidx.compose.material.Text

/**
 * Each value is built once, when the object is initialized, so every caller reuses the same lambda
 * instance.
 */
internal object ComposableSingletonsGoldPriceFragmentKt {
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.gram),
            color = colorResource(R.color.blue_gray_main)
        )
    }

    /**
     * The null content description means accessibility services announce nothing for this icon;
     * lambda-3 draws the same icon.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.svg_ic_percent),
            null,
            Modifier.size(12.dp),
            colorResource(R.color.blue_gray_main)
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.svg_ic_percent),
            null,
            Modifier.size(12.dp),
            colorResource(R.color.blue_gray_main)
        )
    }

    /**
     * Unlike lambda-1, this label adds 12 dp of padding on every side.
     */
    val `lambda-4`: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(12.dp),
            text = stringResource(R.string.general_toman),
            color = colorResource(R.color.blue_gray_main)
        )
    }
}
