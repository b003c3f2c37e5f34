/*
 * Shows a bottom sheet that lists all subcategories of the around-me main categories held by the
 * view model, under a header whose close button calls onClose. The screen collects two state flows
 * from the view model and flattens a successful main-category result into one list. It highlights
 * one entry: the view model's current selection, or failing that the args entry at the given
 * index. Tapping a row first updates the view model's selection and then passes the row's id to
 * navigateToResult. ListItem draws a single row, styled by whether it is selected.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory.selectSubCategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryBottomSheetModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import com.app.tlbx.domain.util.LiveDataResult
import com.app.tlbx.ui.tools.map.aroundme.subcategory.AroundMeWithCategoriesViewModel

@Composable
fun SelectSubCategoryBottomSheetScreen(
    viewModel: AroundMeWithCategoriesViewModel,
    args: AroundMeSubcategoryBottomSheetModel,
    navigateToResult: (Long) -> Unit,
    onClose: () -> Unit
) {
    // Both values are read through collectAsState, so a new main-category result or a new
    // selection recomposes the sheet.
    val mainCategoriesState = viewModel.mainCategories.collectAsState()
    val selectedSubcategory = viewModel.selectedSubcategory.collectAsState()

    // Get all available subcategories from main categories
    val subcategories = when (val result = mainCategoriesState.value) {
        is LiveDataResult.Success<*> -> {
            // The result data is cast without a check. A null list, or a category with null
            // subcategories, adds nothing. Two categories holding 3 and 2 subcategories give a
            // list of 5 in category order, with no duplicates removed.
            val categories = (result.data as List<AroundMeMainCategoryModel>?)
            categories?.flatMap { it.subcategories ?: emptyList() } ?: emptyList()
        }

        else -> emptyList()
    }

    // Find the selected subcategory ID, falling back to the index passed in args
    val selectedSubcategoryId = selectedSubcategory.value?.getId()
        ?: args.subcategories.getOrNull(args.selectedSubcategoryIndex)?.getId()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
    ) {
        Column {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.subcategories)
                )

                // The icon has no content description, so the button has no spoken label.
                IconButton(onClick = { onClose() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }

            // Handle loading state
            when (mainCategoriesState.value) {
                is LiveDataResult.Loading -> {
                    // Only the Loading state shows the spinner. Success and every other state fall
                    // through to the list. For any state other than Success that list is empty, so
                    // an error shows only the header.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.icon_large))
                                .align(Alignment.Center),
                            color = colorResource(R.color.mainColor),
                            strokeWidth = 2.dp
                        )
                    }
                }

                else -> {
                    // Subcategories list
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // A row counts as selected when its id equals the resolved selected id
                        // converted to Long. If the view model has no selection and the args index
                        // is out of range, getOrNull gives null and no row is marked. Rows with
                        // the same id are all marked.
                        items(subcategories) { subcategory ->
                            ListItem(
                                subcategory = subcategory,
                                isSelected = selectedSubcategoryId?.toLong() == subcategory.getId(),
                                onClick = {
                                    viewModel.selectSubcategory(subcategory)
                                    navigateToResult(subcategory.getId())
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Colours, border and the trailing check icon all depend on isSelected. The row itself only
 * reports taps through onClick.
 */
@Composable
fun ListItem(
    subcategory: AroundMeSubcategoryModel,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A selected row gets the light main colour. Any other row gets dark gray at 10% alpha, which
    // is a faint tint over the white sheet.
    val backgroundColor = if (isSelected) {
        colorResource(R.color.light_main_color)
    } else {
        colorResource(R.color.dark_gray).copy(alpha = 0.1f)
    }

    // An unselected row uses the light main colour for its border, the same colour a selected row
    // uses as its background.
    val borderColor = if (isSelected) {
        colorResource(R.color.mainColor)
    } else {
        colorResource(R.color.light_main_color)
    }

    // The order of modifiers matters here. The 4dp vertical padding sits outside the clip, so the
    // gaps between rows are neither painted nor tappable. The clip comes before the background, so
    // the fill has rounded corners. The clickable comes before the 16dp inner padding, so the
    // whole padded card responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        // Text content
        Text(
            text = subcategory.getName(),
            color = if (isSelected) {
                // Selected rows use the white font on the light main background. Unselected rows
                // use dark gray on the faint tint.
                colorResource(R.color.font_white)
            } else {
                colorResource(R.color.font_dark_gray)
            },
            modifier = Modifier.weight(1f)
        )

        // Check icon for selected items
        if (isSelected) {
            // The spacer and check icon exist only for the selected row. Because the text has
            // weight 1f, the icon is pushed to the row's end.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_m)))
            Image(
                painter = painterResource(R.drawable.ic_check_24),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen.icon_medium))
            )
        }
    }
}
