package com.app.tlbx.ui.tools.multimedia.video.search

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.di.providers.StringValue3Factory

import base.BaseComposeFragment

import coil3.compose.AsyncImage

import com.app.tlbx.R
import com.app.tlbx.core.compose.CaptionText
import com.app.tlbx.core.compose.ChipText
import com.app.tlbx.core.compose.HeaderText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.core.compose.thenIf
import com.app.tlbx.core.ui.theme.AppTheme as TlbxTheme
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel
import com.app.tlbx.ui.tools.general.calendar.utils.readStringAsset
import com.chargemap.compose.numberpicker.NumberPicker

import java.util.Calendar

import kotlinx.coroutines.launch

import org.json.JSONObject

import state.ShowMoreState

import com.app.tlbx.core.extensions.hideKeyboard
import com.app.tlbx.core.extensions.navigateSafely as navigateDeepLink

/**
 * Opting in is required because the screen uses ModalBottomSheetLayout and its state (experimental
 * Material API) and FlowRow in the sheets (experimental layout API).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
class VGSearchFragment : BaseComposeFragment() {

    /**
     * Activity-scoped, so the same instance is shared with the hosting activity. That is where the
     * options-menu query observed below comes from.
     */
    private val menuBuilderViewModel: MenuBuilderSearchItemViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the filter state and results it holds belong to this fragment and are
     * dropped with it.
     */
    internal val vgSearchViewModel: VGSearchViewModel by viewModels()

    /**
     * Wires the menu query observer to the view lifecycle, then sets the whole Compose tree.
     * Observing with viewLifecycleOwner ends the observation when the view is destroyed, even if
     * the fragment object lives on.
     */
    override fun ComposeView.onViewCreated() {
        // a name typed in the activity's search field searches the titles (SearchQueryListener)
        menuBuilderViewModel.getOptionsMenuQuery().observe(viewLifecycleOwner, SearchQueryListener(this@VGSearchFragment)::invoke)

        setContent {
            TlbxTheme {

                // skipHalfExpanded makes show() go straight to the fully expanded sheet, with no
                // half-open stop in between.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
                )
                // Sheet show() is a suspend call, so the button callbacks need this scope to
                // launch it from plain click lambdas.
                val scope = rememberCoroutineScope()
                // rememberSaveable keeps the chosen sheet mode across configuration changes. The
                // enum can be stored in the saved state bundle as it is.
                var bottomSheetMode by rememberSaveable { mutableStateOf(MediaSearchBottomSheetMode.GENRE) }

                // Genre names for the ids in selectedGenres. Chips and the genre sheet look names
                // up here by id.
                val genreList by vgSearchViewModel.genreDetails.collectAsState()
                val selectedGenres by vgSearchViewModel.genres.collectAsState()
                val selectedCountries by vgSearchViewModel.countries.collectAsState()
                // The sort, min year and max year values are read through property delegation, not
                // collected as flows. Any change to them recomposes this block directly.
                val sortApplied by vgSearchViewModel.sortState
                val startYear by vgSearchViewModel.minYear
                val endYear by vgSearchViewModel.maxYear
                val mediaItems by vgSearchViewModel.movies.collectAsState()
                val isLoading by vgSearchViewModel.moviesLoading.collectAsState()
                // the catalogue's address: the setting the app's Retrofit client is built on
                val apiUrl = System.getProperty("tlbx.backend", StringValue3Factory.create())
                // the first search, with the filters the link gives (VGSearchFragmentContent's loadData)
                LaunchedEffect(Unit) { vgSearchViewModel.refresh() }

                // One third of the screen width in pixels, converted to dp where it is used. For
                // example, a 1080-pixel-wide screen gives 360 pixels per poster, and the shimmer
                // boxes use the same width.
                val itemWidth = resources.displayMetrics.widthPixels / 3f

                // The mode is set before the sheet is shown, so the when block below composes the
                // matching content on the way up.
                val showBottomSheet: (MediaSearchBottomSheetMode) -> Unit = { mode ->
                    bottomSheetMode = mode
                    scope.launch { sheetState.show() }
                }

                // Only one sheet body exists at a time, chosen by bottomSheetMode. Switching mode
                // removes the previous sheet's composable together with its remembered draft
                // state.
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = {
                        when (bottomSheetMode) {
                            MediaSearchBottomSheetMode.GENRE ->
                                GenreBottomSheet(sheetState, selectedGenres, genreList)

                            MediaSearchBottomSheetMode.SORT ->
                                SorterBottomSheet(sheetState, sortApplied)

                            MediaSearchBottomSheetMode.COUNTRY ->
                                CountryBottomSheet(sheetState, selectedCountries)

                            MediaSearchBottomSheetMode.YEAR ->
                                YearBottomSheet(sheetState, startYear, endYear)
                        }
                    }
                ) {
                    Column(Modifier.fillMaxWidth()) {
                        // Four filter buttons in a fixed order. Each one only opens its sheet; the
                        // dot flag shows whether that filter currently has a value.
                        Row {
                            ActionButton(
                                Modifier,
                                stringResource(R.string.bottom_sheet_media_search_genre),
                                selectedGenres.isNotEmpty()
                            ) { showBottomSheet(MediaSearchBottomSheetMode.GENRE) }
                            ActionButton(
                                Modifier,
                                stringResource(R.string.bottom_sheet_media_search_country),
                                selectedCountries.isNotEmpty()
                            ) { showBottomSheet(MediaSearchBottomSheetMode.COUNTRY) }
                            // The year button always passes false, so it never shows the dot, even
                            // when the range has been narrowed.
                            ActionButton(
                                Modifier,
                                stringResource(R.string.multimedia_search_date_bottom_sheet_text),
                                false
                            ) { showBottomSheet(MediaSearchBottomSheetMode.YEAR) }
                            ActionButton(
                                Modifier,
                                stringResource(R.string.bottom_sheet_media_sort),
                                sortApplied.isNotEmpty()
                            ) { showBottomSheet(MediaSearchBottomSheetMode.SORT) }
                        }

                        // Summary chips in the order sort, years, genres, countries. Tapping a
                        // chip reopens the sheet that edits it.
                        LazyRow {
                            // The sort chip is only added while a sort key is set. Clearing the
                            // sort through the chip's broom icon therefore removes the chip itself
                            // on the next composition.
                            if (sortApplied.isNotEmpty()) {
                                sortChips(sortApplied) { showBottomSheet(MediaSearchBottomSheetMode.SORT) }
                            }
                            // The year chip has no guard and is always present.
                            yearChips(startYear, endYear) { showBottomSheet(MediaSearchBottomSheetMode.YEAR) }
                            genreChips(selectedGenres, genreList) {
                                showBottomSheet(MediaSearchBottomSheetMode.GENRE)
                            }
                            countryChips(selectedCountries) {
                                showBottomSheet(MediaSearchBottomSheetMode.COUNTRY)
                            }
                        }

                        LazyColumn {
                            // Every result is drawn as a movie here (isMovie is true), so each
                            // poster links to the vgMovie destination.
                            items(mediaItems) { item ->
                                MediaItem(item, itemWidth, true)
                            }
                            // Placeholder boxes are appended after the items already loaded, so a
                            // load in progress shows below the existing results.
                            if (isLoading) {
                                shimmer(itemWidth)
                            }
                            item {
                                // A width of 0.dp selects the fillMaxWidth branch in
                                // ShowMoreComponent, so the tile spans the list width at a 2:3
                                // aspect.
                                ShowMoreComponent(ShowMoreState(width = 0.dp, onClick = { openMovies(apiUrl) }))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one list item: a broom icon that clears the sort, followed by the label of the current
     * sort key. Only the text part reopens the sort sheet.
     */
    private fun LazyListScope.sortChips(
        sort: String,
        onShowClick: () -> Unit,
    ) {
        item {
            Row(
                modifier = Modifier
                    .height(35.dp)
                    .wrapContentSize()
                    .background(colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp))
                    .border(2.dp, colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp))
                    .padding(horizontal = dimensionResource(R.dimen.store_padding_quarter)),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Setting the sort to the empty string is the "no sort" value. The sort sheet's
                // first row uses the same value, and the caller's isNotEmpty check relies on it.
                AsyncImage(
                    model = R.drawable.broomm,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { vgSearchViewModel.setSort("") }
                        .width(dimensionResource(R.dimen.vg_imdb_height))
                        .height(dimensionResource(R.dimen.vg_imdb_height))
                )
                // The label comes from getSortTitle, which also maps keys this screen's sort sheet
                // never writes. Any unknown key falls back to the "latest" label.
                ChipText(Modifier.clickable { onShowClick() }, getSortTitle(sort))
            }
        }
    }

    /**
     * Same chip layout as sortChips, but for the year range. The broom resets the range instead of
     * removing the chip.
     */
    private fun LazyListScope.yearChips(
        startYear: Int,
        endYear: Int,
        onShowClick: () -> Unit,
    ) {
        item {
            Row(
                modifier = Modifier
                    .height(35.dp)
                    .wrapContentSize()
                    .background(colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp))
                    .border(2.dp, colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp))
                    .padding(horizontal = dimensionResource(R.dimen.store_padding_quarter)),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The reset range is 1900 to the current calendar year. Those are the lowest and
                // highest values the year pickers can show, index 0 and the top of their range.
                AsyncImage(
                    model = R.drawable.broomm,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { vgSearchViewModel.setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR)) }
                        .width(dimensionResource(R.dimen.vg_imdb_height))
                        .height(dimensionResource(R.dimen.vg_imdb_height))
                )
                ChipText(Modifier.clickable { onShowClick() }, getYearTitle(startYear, endYear))
            }
        }
    }

    /**
     * One chip per selected country id. Each title is looked up in the raw asset through
     * getCountryTitle, so the asset is read once per chip composed.
     */
    private fun LazyListScope.countryChips(
        extraCountry: List<String>, onShowClick: () -> Unit
    ) {
        items(extraCountry) { country ->
            ChipText(Modifier.clickable { onShowClick() }, getCountryTitle(country))
        }
    }

    /**
     * One chip per selected genre id. Ids are compared as strings against each loaded genre's
     * id.toString().
     */
    private fun LazyListScope.genreChips(
        extraGenres: List<String>,
        genreList: List<RalnonorGenreDetailModel>,
        onShowClick: () -> Unit,
    ) {
        items(extraGenres) { genreId ->
            val title = genreList.firstOrNull { it.id.toString() == genreId }?.name.toString()
            ChipText(Modifier.clickable { onShowClick() }, title)
        }
    }

    // The modifier parameter is not applied to the button.
    @Composable
    private fun ActionButton(
        modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit
    ) {
        // The click is attached to the outer Box, so the dot overlay and the padding around the
        // outlined row are clickable too. The enabled flag only controls the dot, never whether
        // the button responds.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.vsearch_button_padding), end = dimensionResource(R.dimen.vsearch_button_padding))
                .wrapContentSize()
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .border(2.dp, colorResource(R.color.app_theme_0), RoundedCornerShape(20.dp))
                    .padding(
                        horizontal = dimensionResource(R.dimen.vsearch_button_padding),
                        vertical = dimensionResource(R.dimen.vsearch_button_padding)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.filled_right_arrow_icon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.aibox_icon_tiny))
                        .padding(dimensionResource(R.dimen.store_padding_half))
                )
                LabelText(Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)), text)
            }
            // The dot is drawn as a second child of the Box and aligned to its top end, so it sits
            // over the outlined row's corner.
            if (enabled) {
                Box(
                    Modifier
                        .padding(dimensionResource(R.dimen.vsearch_dot_padding))
                        .width(dimensionResource(R.dimen.store_padding_quarter))
                        .height(dimensionResource(R.dimen.store_padding_quarter))
                        .background(colorResource(R.color.app_theme_4), CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }

    /**
     * Selects which sheet body the single ModalBottomSheetLayout shows. The value is stored with
     * rememberSaveable, so it must stay a plain enum.
     */
    enum class MediaSearchBottomSheetMode {
        GENRE,
        SORT,
        COUNTRY,
        YEAR
    }

    /**
     * Lets the user toggle genres in a draft list and commit them with Done. Closing the sheet
     * without Done leaves the view model's genres unchanged.
     */
    @Composable
    private fun GenreBottomSheet(
        sheetState: ModalBottomSheetState,
        selectedGenres: List<String>,
        genreList: List<RalnonorGenreDetailModel>
    ) {
        // The draft selection. Tapping chips edits only this list until Done copies it into the
        // view model.
        val selectedIds = remember { mutableStateListOf<String>() }
        // Keyed on selectedGenres, so whenever the committed genres change, the draft is
        // overwritten with them. Any uncommitted taps are lost at that moment.
        LaunchedEffect(selectedGenres) {
            selectedIds.clear()
            selectedIds.addAll(selectedGenres)
        }
        val scope = rememberCoroutineScope()

        Column(Modifier.fillMaxWidth()) {
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_side),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(R.string.bottom_sheet_media_search_genre),
                TextAlign.Start
            )
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_row),
                        vertical = dimensionResource(R.dimen.store_padding_half)
                    )
            ) {
                // One chip per genre from the loaded list, in list order. If the list is still
                // empty, the sheet shows only the header and the button.
                genreList.forEach { genre ->
                    val genreId = genre.id.toString()
                    val isSelected = genreId in selectedIds
                    ChipText(
                        Modifier
                            .background(
                                colorResource(if (isSelected) R.color.app_theme_3 else R.color.app_theme_5),
                                RoundedCornerShape(10.dp)
                            )
                            .clickable {
                                // isSelected is read when the chip is composed. The tap flips
                                // membership, and recomposition then redraws the chip with the new
                                // colour.
                                if (isSelected) selectedIds.remove(genreId) else selectedIds.add(genreId)
                            },
                        genre.name.toString()
                    )
                }
            }
            // The hide is launched and the view model setter runs right away in the same click.
            // The new genres are applied while the sheet is still animating away. toList() passes
            // a snapshot rather than the live state list.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding_row)
                    )
                    .height(dimensionResource(R.dimen.vg_button_height)),
                stringResource(R.string.btn_done),
                onClick = {
                    scope.launch { sheetState.hide() }
                    vgSearchViewModel.setGenres(selectedIds.toList())
                }
            )
        }
    }

    /**
     * Same draft-and-commit pattern as GenreBottomSheet, but the choices come from the country
     * asset instead of a loaded list.
     */
    @Composable
    private fun CountryBottomSheet(
        sheetState: ModalBottomSheetState, selectedCountries: List<String>
    ) {
        // Read and parsed again on every recomposition of this sheet, because the result is not
        // remembered. A missing "countries" array or a missing id or title makes the JSON calls
        // throw.
        val countryList = getCountryList(
            JSONObject(requireActivity().readStringAsset(R.raw.ralnonor_country_model))
        )
        val selectedIds = remember { mutableStateListOf<String>() }
        // Keyed on selectedCountries, so a change in the committed countries resets the draft to
        // match.
        LaunchedEffect(selectedCountries) {
            selectedIds.clear()
            selectedIds.addAll(selectedCountries)
        }
        val scope = rememberCoroutineScope()

        Column(Modifier.fillMaxWidth()) {
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_side),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(R.string.bottom_sheet_media_search_country),
                TextAlign.Start
            )
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_row),
                        vertical = dimensionResource(R.dimen.store_padding_half)
                    )
            ) {
                // Each asset entry is destructured into its id, which is stored in the selection,
                // and its title, which is shown on the chip.
                countryList.forEach { (countryId, title) ->
                    val isSelected = countryId in selectedIds
                    ChipText(
                        Modifier
                            .background(
                                colorResource(if (isSelected) R.color.app_theme_3 else R.color.app_theme_5),
                                RoundedCornerShape(10.dp)
                            )
                            .clickable {
                                if (isSelected) selectedIds.remove(countryId) else selectedIds.add(countryId)
                            },
                        title
                    )
                }
            }
            // Like the genre sheet: the hide is launched, then the draft is committed as a list
            // snapshot through setCountries.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding_row)
                    )
                    .height(dimensionResource(R.dimen.vg_button_height)),
                stringResource(R.string.btn_done),
                onClick = {
                    scope.launch { sheetState.hide() }
                    vgSearchViewModel.setCountries(selectedIds.toList())
                }
            )
        }
    }

    /**
     * Finds the title for one country id by parsing the whole asset. first throws
     * NoSuchElementException when the id is absent, so a selected id that is not in the asset
     * breaks the chip row.
     */
    @Composable
    private fun getCountryTitle(item: String): String {
        val tmkModel = JSONObject(requireActivity().readStringAsset(R.raw.ralnonor_country_model))
        return getCountryList(tmkModel).first { it.first == item }.second
    }

    /**
     * Five rows, each one setting a sort key and closing the sheet on a single tap. The row whose
     * key equals the current sort is coloured with app_theme_3, and the others are white.
     */
    @Composable
    private fun SorterBottomSheet(
        sheetState: ModalBottomSheetState, sort: String
    ) {
        val scope = rememberCoroutineScope()
        Column(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.store_padding_loading)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(R.string.bottom_sheet_media_sort),
                TextAlign.Start
            )
            // This row writes the empty key, which means no sort. It is highlighted when nothing
            // is set.
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        // The hide is launched before the setter in every row. The view model gets
                        // the new key at once, not after the animation.
                        scope.launch { sheetState.hide() }
                        vgSearchViewModel.setSort("")
                    },
                stringResource(R.string.bottom_sheet_filter_apply),
                TextAlign.Center,
                color = if (sort.isEmpty()) {
                    colorResource(R.color.app_theme_3)
                } else {
                    colorResource(R.color.app_white)
                }
            )
            // Dividers separate the rows only; they carry no state.
            Divider()
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        scope.launch { sheetState.hide() }
                        // Only "", "latest", "most_viewed", "most_liked" and "highest_imdb" are
                        // written by this sheet. getSortTitle also accepts other keys that may
                        // arrive from elsewhere in the view model.
                        vgSearchViewModel.setSort("latest")
                    },
                stringResource(R.string.latest),
                TextAlign.Center,
                color = if (sort == "latest") {
                    colorResource(R.color.app_theme_3)
                } else {
                    colorResource(R.color.app_white)
                }
            )
            Divider()
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        scope.launch { sheetState.hide() }
                        vgSearchViewModel.setSort("most_viewed")
                    },
                stringResource(R.string.most_viewed),
                TextAlign.Center,
                color = if (sort == "most_viewed") {
                    colorResource(R.color.app_theme_3)
                } else {
                    colorResource(R.color.app_white)
                }
            )
            Divider()
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        scope.launch { sheetState.hide() }
                        vgSearchViewModel.setSort("most_liked")
                    },
                stringResource(R.string.most_liked),
                TextAlign.Center,
                color = if (sort == "most_liked") {
                    colorResource(R.color.app_theme_3)
                } else {
                    colorResource(R.color.app_white)
                }
            )
            Divider()
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        scope.launch { sheetState.hide() }
                        vgSearchViewModel.setSort("highest_imdb")
                    },
                stringResource(R.string.highest_imdb),
                TextAlign.Center,
                color = if (sort == "highest_imdb") {
                    colorResource(R.color.app_theme_3)
                } else {
                    colorResource(R.color.app_white)
                }
            )
        }
    }

    /**
     * Shows two number pickers over a mixed scale: decades for 1900–1990 and single years from
     * 2000 to the current year. On Done it converts both positions back to years.
     */
    @Composable
    private fun YearBottomSheet(
        sheetState: ModalBottomSheetState, startYear: Int, endYear: Int
    ) {
        // Picker index: decades for years before 2000, single years from 2000 on (index 10 = 2000)
        val startIndex = if (startYear >= 2000) startYear - 1990 else (startYear - 1900) / 10
        // For example, 1985 gives (1985 − 1900) / 10 = 8, which is labelled 1980, so years before
        // 2000 come back rounded down to their decade. 2015 gives 2015 − 1990 = 25, which is
        // labelled 2015.
        val endIndex = if (endYear >= 2000) endYear - 1990 else (endYear - 1900) / 10
        // remember has no key, so later changes to startYear or endYear do not reset the pickers
        // while this sheet stays in composition.
        var startPickerIndex by remember { mutableIntStateOf(startIndex) }
        var endPickerIndex by remember { mutableIntStateOf(endIndex) }
        val scope = rememberCoroutineScope()

        Column(Modifier.fillMaxWidth()) {
            HeaderText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_side),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(R.string.multimedia_search_date_bottom_sheet_text),
                TextAlign.Start
            )
            // The top picker index is the current year minus 1990. That index's label is the
            // current year itself.
            val calendar = Calendar.getInstance()
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.store_padding_row)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HeaderText(
                    Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                    stringResource(R.string.multimedia_search_bottom_sheet_start_text)
                )
                // Each picker takes half the screen width minus 50 dp, so the two pickers and
                // their labels fit in one row.
                NumberPicker(
                    modifier = Modifier.width(
                        (LocalConfiguration.current.screenWidthDp / 2).dp - 50.dp
                    ),
                    label = { if (it < 10) "${1900 + it * 10}" else "${1990 + it}" },
                    value = startPickerIndex,
                    onValueChange = {
                        startPickerIndex = it
                        if (endPickerIndex < it) endPickerIndex = it
                    },
                    dividersColor = colorResource(R.color.app_black).copy(alpha = 0.4f),
                    range = 0..calendar.get(Calendar.YEAR) - 1990,
                    textStyle = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(R.color.app_white),
                        fontSize = dpToSp(19.dp),
                        lineHeight = dpToSp(21.dp)
                    )
                )
                HeaderText(
                    Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                    stringResource(R.string.multimedia_search_bottom_sheet_to_text)
                )
                // Same scale and labels as the start picker. Its change handler pulls the start
                // down when the end goes below it.
                NumberPicker(
                    modifier = Modifier.width(
                        (LocalConfiguration.current.screenWidthDp / 2).dp - 50.dp
                    ),
                    label = { if (it < 10) "${1900 + it * 10}" else "${1990 + it}" },
                    value = endPickerIndex,
                    onValueChange = {
                        endPickerIndex = it
                        if (startPickerIndex > it) startPickerIndex = it
                    },
                    dividersColor = colorResource(R.color.app_black).copy(alpha = 0.4f),
                    range = 0..calendar.get(Calendar.YEAR) - 1990,
                    textStyle = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(R.color.app_white),
                        fontSize = dpToSp(19.dp),
                        lineHeight = dpToSp(21.dp)
                    )
                )
            }
            // The hide is launched, then both indexes are turned into years with the same formula
            // the labels use. Index 9 gives 1990 and index 10 gives 2000.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding_row)
                    )
                    .height(dimensionResource(R.dimen.vg_button_height)),
                stringResource(R.string.btn_done),
                onClick = {
                    scope.launch { sheetState.hide() }
                    // picker positions to years, as the labels show them (YearRangeSubmit)
                    vgSearchViewModel.setYearRange(
                        if (startPickerIndex < 10) 1900 + startPickerIndex * 10 else 1990 + startPickerIndex,
                        if (endPickerIndex < 10) 1900 + endPickerIndex * 10 else 1990 + endPickerIndex
                    )
                }
            )
        }
    }

    /**
     * Turns a named JSON array into a lazy sequence of its objects. getJSONArray throws if the key
     * is missing or is not an array, and getJSONObject throws for an element that is not an
     * object.
     */
    private fun JSONObject.getArray(key: String): Sequence<JSONObject> {
        val jsonArray = getJSONArray(key)
        return (0 until jsonArray.length()).asSequence().map { index -> jsonArray.getJSONObject(index) }
    }

    /**
     * Returns (id, title) pairs in the order of the asset's array. toList() forces the lazy
     * sequence, so all parsing errors surface here.
     */
    private fun getCountryList(tmkModel: JSONObject): List<Pair<String, String>> =
        tmkModel.getArray("countries").map { countryJson -> countryJson.getString("id") to countryJson.getString("title") }
            .toList()

    /**
     * Formats the year chip text from a string resource that takes the start year and the end year
     * as its two arguments.
     */
    @Composable
    private fun getYearTitle(
        startYear: Int, endYear: Int
    ) = stringResource(
        R.string.multimedia_search_movie_result_chip_text_prefix_year, startYear, endYear
    )

    /**
     * Several keys share a label: "publish_date" and "modified_date" map to the same strings as
     * "latest", "visit_count" to most viewed and "imdb_rank" to highest IMDb. The else branch
     * shows the latest label for any other key, including the empty one.
     */
    @Composable
    private fun getSortTitle(sort: String): String = when (sort) {
        "latest" -> stringResource(R.string.latest)
        "most_viewed" -> stringResource(R.string.most_viewed)
        "most_liked" -> stringResource(R.string.most_liked)
        "highest_imdb" -> stringResource(R.string.highest_imdb)
        "publish_date" -> stringResource(R.string.publish_date)
        "visit_count" -> stringResource(R.string.most_viewed)
        "imdb_rank" -> stringResource(R.string.highest_imdb)
        "modified_date" -> stringResource(R.string.latest)
        else -> stringResource(R.string.latest)
    }

    /**
     * Builds a ralnonorInfinite deep link for movies from apiUrl, the view model's query and a
     * title. It then navigates to it through the nav controller.
     */
    private fun openMovies(apiUrl: String) {
        // Only the scheme and authority (host and port) of apiUrl are kept; the movies path and the
        // query built by the view model replace the rest. That query's separators come
        // percent-encoded, so the whole inner URL stays the deep link's url value.
        val deepLink = "tlbx://ralnonorInfinite?url=" + Uri.parse(apiUrl).scheme + "://" +
            Uri.parse(apiUrl).authority + "/p/videobox/broadcast/v1/movies/" +
            vgSearchViewModel.buildQueryString("MOVIE") + "&title=" + getString(R.string.movie)
        findNavController().navigateDeepLink(Uri.parse(deepLink))
    }

    private fun openSeries(apiUrl: String) {
        val deepLink = "tlbx://ralnonorInfinite?url=" + Uri.parse(apiUrl).scheme + "://" +
            Uri.parse(apiUrl).authority + "/p/videobox/broadcast/v1/series/" +
            vgSearchViewModel.buildQueryString("SERIES") + "&title=" + getString(R.string.series)
        findNavController().navigateDeepLink(Uri.parse(deepLink))
    }

    /**
     * Adds four fixed placeholder boxes with the same width and 2:3 aspect as a poster, so the
     * list keeps its shape while loading.
     */
    private fun LazyListScope.shimmer(
        itemWidth: Float
    ) {
        items(4) {
            Box(
                Modifier
                    .width(with(LocalDensity.current) { itemWidth.toDp() })
                    .aspectRatio(2f / 3f)
                    .background(colorResource(R.color.app_theme_5), RoundedCornerShape(5))
            )
        }
    }

    /**
     * Draws one result: a 2:3 poster, a small spacer and a one-line title. Tapping it navigates to
     * the item's detail link.
     */
    @Composable
    private fun MediaItem(
        model: RalnonorDefaultItemModel, itemWidth: Float, isMovie: Boolean
    ) {
        // The isMovie flag chooses between the movie and series destinations. Everything after the
        // prefix is built the same way for both.
        val prefix = if (isMovie) "tlbx://vgMovie" else "tlbx://vgSeries"
        // The url and the title are URI-encoded.
        val itemUrl = prefix + "?url=" + Uri.encode(model.apiUrl) + "&itemId=" + model.id +
            "&title=" + Uri.encode(model.title)

        // animateContentSize smooths height changes, for example when the poster image arrives and
        // the layout settles.
        Column(
            modifier = Modifier
                .animateContentSize()
                .width(with(LocalDensity.current) { itemWidth.toDp() })
                .clickable {
                    findNavController().navigateDeepLink(Uri.parse(itemUrl))
                }
        ) {
            // The background is drawn before the image clips, so the rounded app_theme_5 block
            // shows while the poster is loading or if it fails.
            AsyncImage(
                model = model.poster.toString(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f / 3f)
                    .background(colorResource(R.color.app_theme_5), RoundedCornerShape(5))
                    .clip(RoundedCornerShape(5))
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.store_padding_quarter))
            )
            // maxLines = 1 keeps every item's title row the same height, whatever the title
            // length.
            LabelText(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                model.title.toString(),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

    /**
     * A 2:3 tile with a filter icon and a "show more" caption. Its width comes from the state:
     * 0.dp means fill the available width, and any other value is used as a fixed width.
     */
    @Composable
    private fun ShowMoreComponent(
        state: ShowMoreState
    ) {
        // The two thenIf calls test opposite conditions, so exactly one of width or fillMaxWidth
        // applies.
        Box(
            Modifier
                .thenIf(state.width != 0.dp) { width(state.width) }
                .thenIf(state.width == 0.dp) { fillMaxWidth() }
                .aspectRatio(2f / 3f)
                .background(colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp))
                .clickable { state.onClick() }
        ) {
            Column(
                Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.filter,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.aibox_icon_small))
                        .height(dimensionResource(R.dimen.aibox_icon_small))
                )
                CaptionText(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.store_padding_quarter)),
                    stringResource(R.string.show_more),
                    TextAlign.Center,
                    color = colorResource(R.color.app_white)
                )
            }
        }
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop(), while the view is still there.
        requireView().hideKeyboard()
        // super.onStop() runs after the keyboard is hidden, as the base lifecycle expects.
        super.onStop()
    }
}
