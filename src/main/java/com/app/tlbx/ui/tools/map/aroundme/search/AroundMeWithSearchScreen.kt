/*
 * Shows a search box whose text is sent, with each change, to the view model together with the
 * location passed in as args. The view model's location list, loading flag and empty flag then
 * decide what appears under the box. Loading wins over everything else, then the empty state, then
 * one tappable row per location. Tapping a row hands that row's model to the navigation callback.
 */
package com.app.tlbx.ui.tools.map.aroundme.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.Card6
import com.app.tlbx.core.compose.SearchTextField
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.ui.tools.map.aroundme.subcategory.drawEmptyList
import com.app.tlbx.ui.tools.map.aroundme.subcategory.drawLoadingScreen
import dimens.screenPadding

@Composable
internal fun AroundMeWithSearchScreen(
    args: AroundMeLocationDomainModel,
    viewModel: AroundMeSearchWithLocationViewModel = hiltViewModel(),
    onNavigateToSubCategoryLocation: (AroundMeLocationDomainModel) -> Unit
) {
    // The text field reads only this local state, so the query shown is whatever was last typed
    // here, not a value read back from the view model.
    var query by remember { mutableStateOf("") }

    // The three flows are collected separately, so any of them changing recomposes the screen with
    // the latest value of all three.
    val locations by viewModel.locations.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isEmpty by viewModel.isEmpty.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background))
            .padding(screenPadding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing2p))
    ) {
        Card6(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.spacing2p))
            ) {
                SearchTextField(
                    value = query,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    placeHolder = stringResource(id = R.string.search),
                    onValueChanged = {
                        query = it

                        viewModel.search(args, it)
                    }
                )
            }
        }



        // Checked first, so while loading neither the list nor the empty view is drawn, even if
        // locations still holds earlier results.
        if (isLoading) drawLoadingScreen()
        else {
            if (!isEmpty) {
                // Rows go straight into the outer Column, so each is separated by the same
                // spacing2p gap as the search card.
                locations.forEach {
                    SearchResultItem(
                        model = it,
                        onClick = {
                            onNavigateToSubCategoryLocation(it)
                        }
                    )
                }
            } else drawEmptyList()
        }
    }
}

@Composable
private fun SearchResultItem(
    model: AroundMeLocationDomainModel,
    onClick: () -> Unit
) {
    // Turns the title into text whether it holds a string resource id or a plain value.
    val mainTitle = when (val it = model.mainTitle) {
        is ResourceModel.Id -> stringResource(id = it.id)
        is ResourceModel.RawValue -> it.value
    }
    val subTitle = when (val it = model.subTitle) {
        is ResourceModel.Id -> stringResource(id = it.id)
        is ResourceModel.RawValue -> it.value
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable{
                onClick()
            }
            .padding(dimensionResource(id = 2131165878))
    ) {
        BodyText(
            modifier = Modifier.fillMaxWidth(),
            text = "$mainTitle $subTitle",
            maxLines = 2
        )
    }
}
