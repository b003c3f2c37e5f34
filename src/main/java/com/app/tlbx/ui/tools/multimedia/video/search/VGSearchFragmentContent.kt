/*
 * Renders the video search screen in Compose for a VGSearchFragment. The screen has a row of
 * filter chips, a row of chips for the filters already chosen, and two horizontal lists of at most
 * six video items each; a list gets a show-all action when it holds more than six. Lists and
 * selections come from StateFlows on the fragment's vgSearchViewModel, while the sort text and
 * year bounds are read once from fragment fields. Every chip stores a MediaSearchBottomSheetMode
 * in sheetMode and then opens one shared modal bottom sheet, which renders according to that mode.
 * Loading starts through loadData when the content first enters composition.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appconfig.MarketConfig
import com.app.tlbx.core.compose.ActionText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.ui.tools.multimedia.video.search.VGSearchFragment.MediaSearchBottomSheetMode
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Holds only the fragment reference, and every list, callback and child composable it uses is
 * reached through that fragment.
 */
internal class VGSearchFragmentContent(
    private val fragment: VGSearchFragment
) {

    /**
     * ModalBottomSheetLayout and its state are experimental Material APIs, so calling them without
     * this opt-in is rejected at compile time.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderContent() {
        // Each collectAsState turns a view-model StateFlow into Compose state, so a new emission
        // recomposes this function; suggestions and countryList may be null and are null-checked
        // further down.
        val suggestions by fragment.vgSearchViewModel.suggestions.collectAsState()
        val topItems by fragment.vgSearchViewModel.topItems.collectAsState()
        val countryList by fragment.vgSearchViewModel.countryList.collectAsState()
        val languageList by fragment.vgSearchViewModel.languageList.collectAsState()
        val isFilterEnabled by fragment.vgSearchViewModel.isFilterEnabled.collectAsState()
        // Captured once from the fragment and restored after recreation; nothing here reassigns
        // it, so later changes to fragment.extraSort are not seen by this composition.
        val extraSort by rememberSaveable { mutableStateOf(fragment.extraSort) }
        val favorites by fragment.vgSearchViewModel.favorites.collectAsState()
        val isLoading by fragment.vgSearchViewModel.isLoading.collectAsState()
        // The year bounds follow the same pattern, and 1900 and the current calendar year are
        // treated below as the unfiltered limits.
        val minValidYear by rememberSaveable { mutableIntStateOf(fragment.extraMinYear) }
        val maxValidYear by rememberSaveable { mutableIntStateOf(fragment.extraMaxYear) }
        // Saved with rememberSaveable, so the sheet keeps its mode across configuration change.
        var sheetMode by rememberSaveable { mutableStateOf(MediaSearchBottomSheetMode.SORT) }
        // Starts hidden; with skipHalfExpanded, show() opens the sheet fully instead of stopping
        // at half height.
        val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // show() suspends while it animates, so each chip launches it in this scope, which is
        // cancelled when the composable leaves composition.
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so loadData runs once each time this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            fragment.vgSearchViewModel.loadData()
        }
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Filter chips: sort, genre, country (not on Google Play) and year
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131165870))
                ) {
                    // The sort chip is highlighted when extraSort holds any text; tapping sets
                    // SORT before opening the sheet, so the sheet renders sort content.
                    fragment.SearchFilterChip(
                        Modifier,
                        stringResource(2132020236),
                        extraSort.length > 0
                    ) {
                        sheetMode = MediaSearchBottomSheetMode.SORT
                        scope.launch { modalBottomSheetState.show() }
                    }
                    // The genre chip appears only when isFilterEnabled has entries, and it is
                    // highlighted when isLoading has any.
                    if (isFilterEnabled.isNotEmpty()) {
                        fragment.SearchFilterChip(
                            Modifier,
                            stringResource(2132018960),
                            isLoading.isNotEmpty()
                        ) {
                            sheetMode = MediaSearchBottomSheetMode.GENRE
                            scope.launch { modalBottomSheetState.show() }
                        }
                    }
                    // The country chip is highlighted when favorites is non-empty.
                    if (MarketConfig.currentMarket != Market.GooglePlay) {
                        fragment.SearchFilterChip(
                            Modifier,
                            stringResource(2132018281),
                            favorites.isNotEmpty()
                        ) {
                            sheetMode = MediaSearchBottomSheetMode.COUNTRY
                            scope.launch { modalBottomSheetState.show() }
                        }
                    }
                    // The year chip counts as active when the range is narrower than 1900 to the
                    // current year; a minimum of 1901 alone is enough.
                    fragment.SearchFilterChip(
                        Modifier,
                        stringResource(2132020484),
                        minValidYear > 1900 || maxValidYear < Calendar.getInstance().get(Calendar.YEAR)
                    ) {
                        sheetMode = MediaSearchBottomSheetMode.YEAR
                        scope.launch { modalBottomSheetState.show() }
                    }
                }
                // Selected filters; collapsed to zero height when nothing is selected
                LazyRow(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165867))
                        .fillMaxWidth()
                        .height(
                            (if (isLoading.isEmpty() && favorites.isEmpty() && extraSort.length == 0 &&
                                (maxValidYear == Calendar.getInstance().get(Calendar.YEAR) && minValidYear == 1900)
                            ) 0 else 30).dp
                        ),
                    contentPadding = PaddingValues(
                        start = dimensionResource(2131165867),
                        end = dimensionResource(2131165867)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165870))
                ) {
                    // Each selected value gets its own chip, and tapping one reopens the sheet in
                    // the mode that owns that value.
                    if (extraSort.isNotEmpty()) {
                        item {
                            fragment.SearchFilterChip(Modifier, extraSort, true) {
                                sheetMode = MediaSearchBottomSheetMode.SORT
                                scope.launch { modalBottomSheetState.show() }
                            }
                        }
                    }
                    // Entries of isLoading are genre selections here, so they reopen the sheet in
                    // GENRE mode.
                    items(isLoading) { title ->
                        fragment.SearchFilterChip(Modifier, title, true) {
                            sheetMode = MediaSearchBottomSheetMode.GENRE
                            scope.launch { modalBottomSheetState.show() }
                        }
                    }
                    // Entries of favorites are country selections here, so they reopen the sheet
                    // in COUNTRY mode.
                    items(favorites) { title ->
                        fragment.SearchFilterChip(Modifier, title, true) {
                            sheetMode = MediaSearchBottomSheetMode.COUNTRY
                            scope.launch { modalBottomSheetState.show() }
                        }
                    }
                    // Uses the same test as the year chip, and the label shows both bounds as one
                    // range string.
                    if (minValidYear > 1900 || maxValidYear < Calendar.getInstance().get(Calendar.YEAR)) {
                        item {
                            fragment.SearchFilterChip(Modifier, "$minValidYear - $maxValidYear", true) {
                                sheetMode = MediaSearchBottomSheetMode.YEAR
                                scope.launch { modalBottomSheetState.show() }
                            }
                        }
                    }
                }
                // Item width in pixels: three items per screen width minus spacing and side paddings
                val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()
                // Dimension resources are in dp, so they are converted to pixels to match
                // widthPixels before the width arithmetic.
                val itemSpacing = with(LocalDensity.current) { dimensionResource(2131165876).toPx() }
                val multiplier = 2f
                val horizontalPadding = with(LocalDensity.current) { dimensionResource(2131165867).toPx() }
                // With a 1080 px screen, 24 px spacing and 48 px padding, this gives (1080 - 24 -
                // 96) / 3 = 320 px per item.
                val itemWidth = (screenWidth - 1 * itemSpacing - horizontalPadding * multiplier) / 3
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = x0.c_2.a.i()
                ) {
                    TitleText(
                        Modifier
                            .weight(1.0f)
                            .padding(
                                horizontal = dimensionResource(2131165876),
                                vertical = dimensionResource(2131165870)
                            ),
                        stringResource(2132020471),
                        n1.g_2.b.f()
                    )
                    // The show-all action appears only when suggestions has more than six entries,
                    // because the row below shows just the first six; a null list counts as zero.
                    if ((suggestions?.size ?: 0) > 6) {
                        ActionText(
                            Modifier
                                .padding(
                                    horizontal = dimensionResource(2131165876),
                                    vertical = dimensionResource(2131165870)
                                )
                                .clickable { fragment.showAllItems(suggestions) },
                            stringResource(2132020151),
                            n1.g_2.b.f(),
                            color = colorResource(2131101053)
                        )
                    }
                }
                // Height is two thirds of the width; 316 px wide gives about 210.7. That pixel
                // value is converted to dp with the current density before use.
                val itemHeight = itemWidth * multiplier / 3.0f
                LazyRow(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165870))
                        .fillMaxWidth()
                        .height(with(LocalDensity.current) { itemHeight.toDp() }),
                    contentPadding = PaddingValues(
                        start = dimensionResource(2131165870),
                        end = dimensionResource(2131165870)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165878))
                ) {
                    // orEmpty makes a null list render nothing, and each item gets itemWidth in
                    // pixels together with topItems.
                    items(suggestions.orEmpty().take(6)) { item ->
                        fragment.VideoItem(item, itemWidth, topItems)
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = x0.c_2.a.i()
                ) {
                    TitleText(
                        Modifier
                            .weight(1.0f)
                            .padding(
                                horizontal = dimensionResource(2131165876),
                                vertical = dimensionResource(2131165870)
                            ),
                        stringResource(2132020480),
                        n1.g_2.b.f()
                    )
                    // Same rule as the first section: show-all appears only past six entries, and
                    // null counts as zero.
                    if ((countryList?.size ?: 0) > 6) {
                        ActionText(
                            Modifier
                                .padding(
                                    horizontal = dimensionResource(2131165876),
                                    vertical = dimensionResource(2131165870)
                                )
                                .clickable { fragment.showAllItems(countryList) },
                            stringResource(2132020151),
                            n1.g_2.b.f(),
                            color = colorResource(2131101053)
                        )
                    }
                }
                LazyRow(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165870))
                        .fillMaxWidth()
                        .height(with(LocalDensity.current) { itemHeight.toDp() }),
                    contentPadding = PaddingValues(
                        start = dimensionResource(2131165870),
                        end = dimensionResource(2131165870)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165878))
                ) {
                    // This row pairs countryList with languageList the same way the first row
                    // pairs suggestions with topItems.
                    items(countryList.orEmpty().take(6)) { item ->
                        fragment.VideoItem(item, itemWidth, languageList)
                    }
                }
            }
            // Declared after the Column inside the Box, so the sheet and its scrim draw above the
            // lists; its own content is empty because the screen is drawn in the Column. Each chip
            // writes sheetMode before launching show(), so the sheet composes with the chosen mode
            // and the current selections.
            ModalBottomSheetLayout(
                sheetContent = {
                    fragment.MediaSearchBottomSheetContent(
                        modalBottomSheetState,
                        sheetMode,
                        isLoading,
                        isFilterEnabled,
                        favorites,
                        minValidYear,
                        maxValidYear,
                        extraSort
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                sheetState = modalBottomSheetState,
                sheetShape = RoundedCornerShape(
                    topStart = dimensionResource(2131166164),
                    topEnd = dimensionResource(2131166164)
                ),
                sheetElevation = dimensionResource(2131165285),
                content = {}
            )
        }
    }
}
