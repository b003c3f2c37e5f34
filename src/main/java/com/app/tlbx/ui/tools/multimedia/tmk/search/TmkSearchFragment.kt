/*
 * Draws the TMK search screen in Compose: a single-line field bound to TmkSearchViewModel.query,
 * an error line, and a list with a movies section and a series section. Pressing the keyboard's
 * search action calls search(). The view model's Compose state fields (query, error, movies,
 * series) trigger recomposition when results arrive, and tapping a title navigates to the detail
 * screen with its id.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.core.compose.ButtonText
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel

/**
 * The TMK media search, opened from the video tab's search bar when the app's update status names the TMK
 * search: a text to search, the found movies and series; a title opens its detail.
 */
class TmkSearchFragment : Hilt_TmkSearchFragment() {

    private val viewModel: TmkSearchViewModel by viewModels()

    override fun ComposeView.onViewCreated() {
        setContent { AppTheme { SearchScreen() } }
    }

    @Composable
    private fun SearchScreen() {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // The field writes every keystroke into query but searches only on the keyboard's
            // search action.
            OutlinedTextField(
                value = viewModel.query, onValueChange = { viewModel.query = it }, singleLine = true,
                modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.search_in_medias)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search() })
            )
            // An error with no message arrives as an empty string and is shown as the general
            // error text. A null error hides the line.
            viewModel.error?.let { Text(it.ifEmpty { stringResource(R.string.general_error) }) }
            LazyColumn(Modifier.fillMaxSize()) {
                // Both sections receive the view model's lists, which stay null until the first
                // successful search.
                section(R.string.tmk_movies, viewModel.movies, TmkSearchFragmentKt.noMoviesItem)
                section(R.string.tmk_series, viewModel.series, TmkSearchFragmentKt.noSeriesItem)
            }
        }
    }

    /** Nothing before the first search; then the heading, and the titles or the given empty item. */
    private fun LazyListScope.section(
        heading: Int, list: List<TmkMovieDetailModel>?, empty: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
    ) {
        // A null list means no search has finished yet, so even the heading is left out. An empty
        // list gets the heading plus the empty item.
        if (list == null) return
        item { ButtonText(stringResource(heading), Modifier.padding(vertical = 8.dp)) }
        if (list.isEmpty()) item(content = empty)
        // Each row shows titleFa, falling back to titleEn and then to an empty string.
        items(list) { movie ->
            Text(movie.titleFa ?: movie.titleEn.orEmpty(), Modifier.fillMaxWidth().clickable { open(movie) }.padding(vertical = 8.dp))
        }
    }

    private fun open(movie: TmkMovieDetailModel) {
        findNavControllerSafely(R.id.tmkSearchFragment)?.navigate(R.id.tmkDetailFragment, bundleOf("id" to movie.id.toString()))
    }
}
