/*
 * Suspends while the pager animates to the given page, and autoScrollPager uses it for each step.
 */
package com.app.tlbx.ui.tools.store.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
suspend fun scrollToPage(state: PagerState, page: Int) = state.animateScrollToPage(page)
