/*
 * Holds two fixed item lambdas for the point history lazy list. One is a full-width XML-backed
 * layout and the other is a padded, full-width description text. As @JvmField object properties,
 * each is created once and is read as a static field from Java.
 */
package com.app.tlbx.ui.main.club.pointhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.XmlLayout

object ComposablePointHistorySingletons {

    @JvmField
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        XmlLayout(
            Modifier.fillMaxWidth(),
            true
        )
    }

    /**
     * The padding and text are resolved from resources each time the item composes.
     */
    @JvmField
    val textLambda: @Composable LazyItemScope.() -> Unit = {
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.xxlarge)),
            text = stringResource(R.string.point_history_description),
            n1.g_2.b.a()
        )
    }
}
