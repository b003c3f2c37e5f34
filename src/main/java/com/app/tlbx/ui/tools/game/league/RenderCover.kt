/*
 * Draws the league background image at full width and a 16:9 ratio, cropped to fill.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.app.tlbx.domain.model.game.GameLeagueMainModel

/**
 * Renders background cover image.
 */
@Composable
fun LazyItemScope.renderCover(league: State<GameLeagueMainModel?>){
	// A null league or link becomes the text "null" and is passed on as the URL.
	val imageUrl = league.value?.backgroundLink.toString()
	// 16/9f is float division, about 1.78, so a 360-wide item is about 202 tall.
	AsyncImage(imageUrl, contentDescription = "", modifier = Modifier.fillMaxWidth().aspectRatio(16/9f), contentScale = ContentScale.Crop)
}
