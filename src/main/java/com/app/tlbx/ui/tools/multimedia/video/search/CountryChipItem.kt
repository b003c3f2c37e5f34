/*
 * Draws one removable country chip for a lazy list: a rounded row holding a close icon and the
 * country's title. Tapping the icon builds a RemoveCountryAction, which filters the tapped country
 * out of chipCountries and hands the rest to the fragment's view model. Tapping the title runs
 * onRemove through a remembered CountryChipClickAction. The title text comes from the fragment's
 * getCountryTitle.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

class CountryChipItem(
    private val countries: List<String>,
    private val fragment: VGSearchFragment,
    private val onRemove: Function0<Unit>,
    private val chipCountries: List<String>
) {
    @Composable
    fun CountryChipContent(scope: LazyItemScope, index: Int) {
        // index must lie within countries, or list access throws IndexOutOfBoundsException. The
        // chip shows countries[index], but removal filters chipCountries.
        val country = countries[index]
        // Background and border share one colour and one 10.dp shape. Height is fixed at 35.dp and
        // width follows the content.
        Row(
            modifier = Modifier
                .height(35.dp)
                .wrapContentWidth()
                .background(
                    color = colorResource(R.color.card_bg_stroke), shape = RoundedCornerShape(10.dp)
                )
                .border(
                    width = 2.dp,
                    color = colorResource(R.color.card_bg_stroke),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.common_margin_xs)
                ),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                AsyncImage(
                    model = R.drawable.ic_chip_close,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = RemoveCountryAction(
                                fragment,
                                chipCountries,
                                country
                            )
                        )
                        .width(dimensionResource(R.dimen.ic_size_small))
                        .height(dimensionResource(R.dimen.ic_size_small))
                )
                val countryTitle =
                    fragment.getCountryTitle(country)
                val rememberedValue = remember(onRemove) {
                    // Keyed on onRemove, so the same wrapper is kept across recompositions and a
                    // new one is made only when onRemove changes.
                    CountryChipClickAction(onRemove)
                }
                AppText(
                    Modifier.clickable(onClick = rememberedValue),
                    countryTitle
                )
            }
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Lets the chip object itself be called like a composable item lambda that takes a scope
        // and an index.
        CountryChipContent(scope, index)
    }
}
