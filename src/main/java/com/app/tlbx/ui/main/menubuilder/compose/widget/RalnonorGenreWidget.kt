/*
 * Renders a menu-builder widget as a header above a horizontally scrolling row of genre chips. The
 * composable casts the widget's schema data to the swiper variant and asks the view model to load
 * genres from its source URL once. It collects the view model's genre list as state, so the row
 * recomposes when the list changes. While that list is empty, ten blank placeholders fill the row;
 * once it is filled, each genre becomes a clickable chip and a trailing "all" chip is added. Chip
 * clicks become synthetic shortcut models passed with the widget id to onShortcutAction, while the
 * header's show-more click goes to onWidgetAction.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.Text
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import app.menubuilder.ui.HeaderModel
import com.app.tlbx.R
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Header
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel

/**
 * The view model defaults to one scoped to the given fragment's ViewModelStore, so widgets
 * composed under the same fragment share one instance and its genre list; fragment has no default
 * and must be passed even when a view model is supplied.
 */
@Composable
fun RalnonorGenreWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onShortcutAction: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    onWidgetAction: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    fragment: Fragment,
    viewModel: RalnonorWidgetViewModel = viewModel(viewModelStoreOwner = fragment)
) {

    // The cast is unconditional, so a widget whose schemaData is any other variant throws
    // ClassCastException on first composition; this composable must only be chosen for swiper
    // widgets.
    val swiperData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper
    // collectAsState subscribes to the view model's flow, and the .value reads below make each new
    // emission recompose the row.
    val genreList = viewModel.genreList.collectAsState()

    // Keyed on Unit, so the load runs once when this composable enters composition, not on every
    // recomposition; the genres are read at the schema's source_url.
    LaunchedEffect(Unit) {
        // A null source URL becomes an empty string, so getGenreList is still called; what it does
        // with an empty URL is decided there.
        viewModel.getGenreList(swiperData.sourceUrl.orEmpty())
    }

    // Resolved here for the header only; the chip labels look up the same resource id separately.
    val color = colorResource(2131101047)
    // The fallback applies only to an exactly empty title; a title made of spaces is not empty and
    // is shown as is.
    val title = widget.title.ifEmpty { stringResource(R.string.vg_genres_title) }
    // The swiper's show-more flag is nullable and defaults to false when absent; it decides whether
    // the arrow is shown.
    val showArrows = swiperData.showMoreEnabled ?: false

    // showTitle defaults to true when null, unlike show-more, which defaults to false. apply only
    // makes the model `this`, so Header can receive it inside the block.
    HeaderModel(
        title = title,
        isTitleVisible = swiperData.showTitle ?: true,
        isShowMoreVisible = showArrows,
        color = color,
        onShowMoreClick = {
            onWidgetAction(widget)
        }
    ).apply {

        Column(modifier = Modifier.fillMaxWidth()) {
            Header(this@apply)
            // The row has a fixed 55dp height with vertical centering, so the 45dp placeholders
            // and the padded chips sit in the middle of it.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(2131165866)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
            ) {

                // Emptiness is the only signal, so a load that yields no genres keeps the
                // placeholders showing. The "all" chip appears only alongside real genres because
                // it lives in the else branch.
                if (genreList.value.isEmpty()) {
                    // Placeholder chips while the genre list is still empty
                    items(10) {
                        // Placeholders have no background, content or click handler, so they only
                        // reserve space until genres arrive.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clip(CircleShape)
                                .height(45.dp)
                        ) {
                            Box(modifier = Modifier.size(35.dp))
                        }
                    }
                } else {
                    // No key is given, so chips are identified by position and a reordered list
                    // recomposes them by index.
                    items(genreList.value) { model ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(vertical = dimensionResource(2131165878))
                                .fillMaxWidth()
                                .shadow(
                                    elevation = dimensionResource(2131165286),
                                    shape = RoundedCornerShape(dimensionResource(2131166168)),
                                    spotColor = colorResource(2131099850)
                                )
                                .background(
                                    color = colorResource(2131099852),
                                    shape = RoundedCornerShape(dimensionResource(R.dimen.vg_genre_chip_corner))
                                )
                                .padding(
                                    vertical = dimensionResource(2131165878),
                                    horizontal = dimensionResource(2131165870)
                                )
                                .clickable {
                                    // Every genre sends the same fixed id 1. The title comes from
                                    // name.toString(), so a null name becomes the text "null"
                                    // here, while the label below shows an empty string. The genre
                                    // id goes into the deep link's query, and widget.id is passed
                                    // as the Long.
                                    onShortcutAction(
                                        MenuBuilderShortcutLocalizedModel(
                                            id = 1,
                                            title = model.name.toString(),
                                            iconUrl = "svg_ic_search",
                                            iconColor = "#269CB0D9",
                                            url = "tlbx://vgSearch?genre=${model.id}",
                                        ), widget.id
                                    )
                                }
                        ) {
                            // A null icon falls back to a bundled avatar drawable, so AsyncImage
                            // always has a model. The null content description leaves the image
                            // unannounced by accessibility services.
                            AsyncImage(
                                model = model.icon
                                    ?: R.drawable.ic_gardi_default_avatar,
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(2131165459))
                            )
                            // The label uses the project's own Text composable, and a null genre
                            // name renders as an empty label.
                            Text(
                                modifier = Modifier.padding(horizontal = dimensionResource(2131165872)),
                                text = model.name ?: "",
                                color = colorResource(2131101047)
                            )
                        }
                    }

                    // This single item is emitted after all genre chips, so it is always last in
                    // the row.
                    item {
                        // Same modifier chain as the genre chips, except the background has no
                        // shape and so fills a rectangle, and the shadow's corner radius comes
                        // from a different dimension.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(vertical = dimensionResource(2131165878))
                                .fillMaxWidth()
                                .shadow(
                                    elevation = dimensionResource(2131165286),
                                    shape = RoundedCornerShape(dimensionResource(2131165289)),
                                    spotColor = colorResource(2131099850)
                                )
                                .background(color = colorResource(2131099852))
                                .padding(
                                    vertical = dimensionResource(2131165878),
                                    horizontal = dimensionResource(2131165870)
                                )
                                .clickable {
                                    // The trailing "all" chip uses the same synthetic shortcut
                                    // shape but links to the full genre screen instead of a
                                    // filtered search.
                                    onShortcutAction(
                                        MenuBuilderShortcutLocalizedModel(
                                            id = 1,
                                            title = "all",
                                            iconUrl = "svg_ic_search",
                                            iconColor = "#269CB0D9",
                                            url = "tlbx://vgGenre",
                                        ), widget.id
                                    )
                                }
                        ) {
                            // The "all" chip shows text only, with no icon, and its horizontal
                            // padding reuses the dimension the genre chips use for vertical
                            // padding.
                            Text(
                                modifier = Modifier.padding(horizontal = dimensionResource(2131165878)),
                                text = stringResource(R.string.vg_genres_all),
                                color = colorResource(2131101047)
                            )
                        }
                    }
                }
            }
        }
    }
}
