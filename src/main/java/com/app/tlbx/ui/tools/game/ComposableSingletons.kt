/*
 * Keeps two composable lambdas in one object, so every caller gets the same lambda instances
 * rather than a new one per use.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.tool

/**
 * The tile's width is a third of the current screen width minus margin_large, so a 360dp screen
 * gives 120dp less that margin, with tiny padding on every side; its item is a fixed model with
 * empty texts and a fully transparent color, and taps do nothing.
 */
object ComposableSingletons {

	// Empty content used by the Sha game screen
	val emptyContent: @Composable () -> Unit = { }

	// Placeholder tool tile shown in the Sha game infinite grid
	val toolItemPlaceholder: @Composable LazyGridItemScope.() -> Unit = {
		tool(
			modifier = Modifier
				.width(
					(LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(
						id = R.dimen.margin_large
					)
				)
				.padding(
					horizontal = dimensionResource(id = R.dimen.margin_tiny),
					vertical = dimensionResource(id = R.dimen.margin_tiny)
				),
			textColor = colorResource(id = R.color.text_color_black_white),
			weight = 0.15f,
			ratio = "1:1",
			item = MenuBuilderShortcutLocalizedModel(
				1,
				"",
				null,
				"",
				"",
				"#00ffffff",
				true,
				backgroundUrl = "url"
			),
			weightName = dimensionResource(id = R.dimen.margin_zero),
			isPortrait = true,
			onToolClick = { }
		)
	}
}
