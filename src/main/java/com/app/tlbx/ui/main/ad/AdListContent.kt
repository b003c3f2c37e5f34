/*
 * Shows a profile's ad views as a full-screen carousel, with each prebuilt Android View hosted in
 * a FrameLayout on its own pager page. When views arrive, the first ad is reported as selected.
 * Tapping a page reports the ad at that page's index, copied into the profile. A bar indicator
 * appears when there is more than one view, and the pager moves forward every five seconds, going
 * back to the first page after the last.
 */
package com.app.tlbx.ui.main.ad

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.app.tlbx.R
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ProfileIntent

@Composable
fun AdListContent(
    profileIntent: ProfileIntent?,
    onAdSelected: (ProfileIntent) -> Unit = {},
    onAdClicked: (ProfileIntent) -> Unit = {}
) {
    val views = profileIntent?.views
    val pagerState = rememberPagerState()

    // Runs again only when the views value changes, and always reports the first ad, not the page
    // being shown.
    LaunchedEffect(views) {
        if (views != null) {
            profileIntent?.ads?.firstOrNull()?.let { firstAd ->
                onAdSelected(profileIntent.copy(ad = firstAd))
            }
        }
    }

    // Placed after the effect, so the effect is still set up while views is null and fires once
    // they appear.
    if (views == null) return

    Box(modifier = Modifier.fillMaxSize()) {
        // One page per ad view
        HorizontalPager(
            count = views.size,
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val view = views[page]

            // A View can have only one parent, so it is removed from its old parent before
            // addView; otherwise Android throws IllegalStateException.
            AndroidView(
                factory = { context ->
                    FrameLayout(context)
                },
                modifier = Modifier.fillMaxSize(),
                update = { frameLayout ->
                    frameLayout.removeAllViews()
                    (view.parent as? ViewGroup)?.removeView(view)
                    frameLayout.addView(view)
                    frameLayout.setOnClickListener {
                        // Ads are matched to views by position, using the pager page index.
                        profileIntent?.ads?.get(page)?.let { ad ->
                            onAdClicked(profileIntent.copy(ad = ad))
                        }
                    }
                }
            )

            // Detaches the view when the page leaves composition or profileIntent changes, so it
            // can be attached again later.
            DisposableEffect(profileIntent) {
                onDispose {
                    (view.parent as? ViewGroup)?.removeView(view)
                }
            }
        }
        if (views.size > 1) {
            // The bars split the screen width: on a 360dp screen with 3 views, each bar is 120 - 2
            // - 15 = 103dp.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                activeColor = colorResource(id = R.color.white),
                inactiveColor = colorResource(id = R.color.ceylon_green),
                indicatorWidth = (LocalConfiguration.current.screenWidthDp / views.size).dp - 2.dp - (45 / views.size).dp,
                indicatorHeight = 3.dp,
                spacing = 1.dp,
                indicatorShape = RoundedCornerShape(2.dp)
            )
        }
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(pagerState.currentPage) {
            // Stops a modulo by zero below.
            if (views.isEmpty()) {
                return@LaunchedEffect
            }
            val currentPage = pagerState.currentPage
            delay(5000L)
            // If the user is dragging, the page does not advance, and the timer starts again only
            // when the current page changes.
            if (!pagerState.isScrollInProgress) {
                // This wraps around, so with 3 views, page 2 is followed by page 0.
                val nextPage = (currentPage + 1) % views.size
                coroutineScope.launch {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }
}
