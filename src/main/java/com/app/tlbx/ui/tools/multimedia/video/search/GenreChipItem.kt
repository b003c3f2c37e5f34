/*
 * Draws one removable genre chip for a lazy list: a rounded row with a close icon and the genre's
 * localized title. Tapping the icon builds a RemoveGenreAction, which drops the tapped genre from
 * chipGenres and passes the rest to the fragment's view model. Tapping the title runs onRemove
 * through a remembered GenreChipClickAction. The title is found in genreDetails by matching the
 * genre string against each detail's id.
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
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel

class GenreChipItem(
    private val genres: List<String>,
    private val genreDetails: List<RalnonorGenreDetailModel>,
    private val onRemove: Function0<Unit>,
    private val fragment: VGSearchFragment,
    private val chipGenres: List<String>
) {
    @Composable
    fun GenreChipContent(scope: LazyItemScope, index: Int) {
        // index must be within genres, or list access throws. Each genre is a string compared
        // against detail ids below.
        val genre = genres[index]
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
                            onClick = RemoveGenreAction(fragment, chipGenres, genre)
                        )
                        .width(dimensionResource(R.dimen.ic_size_small))
                        .height(dimensionResource(R.dimen.ic_size_small))
                )
                val list = genreDetails
                val rememberedValue = remember(onRemove) {
                    // Keyed on onRemove, so the same click wrapper survives recomposition until
                    // onRemove changes.
                    GenreChipClickAction(onRemove)
                }
                val ralnonorGenreDetailModel =
                    list.firstOrNull(
                        object : Function1<RalnonorGenreDetailModel, Boolean> {
                            override fun invoke(ralnonorGenreDetailModel: RalnonorGenreDetailModel): Boolean {
                                // Compares the id in text form: genre "28" matches a detail whose
                                // id is 28. With no match, the chip shows an empty title.
                                return ralnonorGenreDetailModel.id.toString() == genre
                            }
                        }
                    )
                AppText(
                    Modifier.clickable(onClick = rememberedValue),
                    ralnonorGenreDetailModel?.localize() ?: ""
                )
            }
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Makes the chip callable like a composable item lambda that takes a scope and an index.
        GenreChipContent(scope, index)
    }
}
