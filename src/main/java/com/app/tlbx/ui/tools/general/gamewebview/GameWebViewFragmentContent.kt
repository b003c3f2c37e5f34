/*
 * Builds the Compose screen for a game web view. It reads state from the fragment's view model and
 * shared view model, starts keyed effects and event observers, and shows a full-screen ad when the
 * entry arguments ask for one at start. It then loads the game URL, adding a token when one is
 * expected, and stacks four modal bottom sheets over it: guide, error, shop and ad. The sheets and
 * effects work together through state remembered here: currentIndexState, pendingBoosterIndex and
 * selectedBoosterState are each handed to several of them, so they all read and write the same
 * values. Sheets are opened and closed from the effects and sheet contents through the shared
 * coroutine scope.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import ads.AdRequest
import ads.AdSizePx
import ads.AdTarget
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.extensions.observeLiveData
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.game.GameBoosterModel
import helpers.NativeAdHelper
import timber.log.Timber

/**
 * Holds only the fragment, and all state and actions are reached through owner, so it must be
 * invoked while the fragment has a view, because viewLifecycleOwner and requireActivity are used.
 */
internal class GameWebViewFragmentContent(private val owner: GameWebViewFragment) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        val reloadRequested = owner.viewModel.reloadRequested.observeAsState()
        val tokenEvent = owner.viewModel.tokenEvent.observeAsState()
        val shopAdResult = owner.viewModel.shopAdResult.observeAsState()
        val rating = owner.viewModel.rating.observeAsState()
        val booster = owner.viewModel.booster.collectAsState()
        val gameDescription = owner.viewModel.gameDescription.collectAsState()
        val showCloseDialog = owner.viewModel.showCloseDialog.collectAsState()
        val showGuideDialog = owner.viewModel.showGuideDialog.collectAsState()
        val showLoadingDialog = owner.viewModel.showLoadingDialog.collectAsState()
        val forceOrientationLock = owner.viewModel.forceOrientationLock.collectAsState()
        val forceLock = owner.viewModel.forceLock.collectAsState()
        val isConnectionLost = owner.viewModel.isConnectionLost.collectAsState()
        val selectedBoosterForInventory = owner.viewModel.selectedBoosterForInventory.collectAsState()
        val boosterUsage = owner.viewModel.boosterUsage.collectAsState()
        val isGameReady = owner.viewModel.isGameReady.collectAsState()
        val exitConfirmationState = owner.viewModel.exitConfirmationState.collectAsState()
        val payResult = owner.sharedViewModel.payResult.observeAsState()
        val activeTimers = owner.viewModel.activeTimers.collectAsState()
        val shopProducts = owner.viewModel.shopProducts.collectAsState()
        val loadedBoosters = owner.viewModel.loadedBoosters.collectAsState()
        val tutorial = owner.viewModel.tutorial.collectAsState()

        // Starts at -1 and survives recomposition. ErrorEffect, PayCompleteShower and
        // GuideSheetContent all receive this same state object.
        val currentIndexState =
            remember {
                mutableIntStateOf(-1)
            }
        val selectedBoosterState =
            remember {
                mutableStateOf<GameBoosterModel?>(null)
            }
        val scope = rememberCoroutineScope()

        // The guide and error sheets refuse any requested change to Hidden, so a tap on the scrim
        // cannot dismiss them. Their drag gestures are also turned off further down.
        val guideBottomSheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                confirmValueChange = { it != ModalBottomSheetValue.Hidden },
                skipHalfExpanded = true
            )
        val errorBottomSheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                confirmValueChange = { it != ModalBottomSheetValue.Hidden },
                skipHalfExpanded = true
            )
        // The shop and ad sheets have no confirmValueChange guard, so a scrim tap can close them.
        // Of the two, only the ad sheet also allows swiping.
        val shopBottomSheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )
        val adBottomSheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )

        // Each LaunchedEffect restarts whenever its key changes and cancels the previous run. A
        // new effect object is built on every recomposition, but only the one captured at the
        // latest key change is launched.
        LaunchedEffect(exitConfirmationState.value, ResumeEffect(owner, exitConfirmationState))
        LaunchedEffect(boosterUsage.value, BoosterEffect(boosterUsage, owner))

        // Keyed on Unit, so it runs once when this content enters the composition and is cancelled
        // when it leaves.
        LaunchedEffect(Unit, ShopEffect(owner))

        LaunchedEffect(showCloseDialog.value, LoadingEffect(scope, showCloseDialog, errorBottomSheetState, guideBottomSheetState))

        LaunchedEffect(isConnectionLost.value, GuideEffect(scope, isConnectionLost, errorBottomSheetState))

        LaunchedEffect(showLoadingDialog.value, ErrorEffect(scope, showGuideDialog, booster, forceOrientationLock, forceLock, owner, currentIndexState, activeTimers, guideBottomSheetState))

        // Dialog events from the view model are passed to DialogShower and observed for the
        // lifetime of the fragment's view.
        observeLiveData(
            owner.viewModel.dialogEvent,
            owner.viewLifecycleOwner,
            DialogShower(owner)
        )

        // Also starts at -1. PayCompleteShower and GuideSheetContent receive this same object, so
        // both work on one shared value.
        val pendingBoosterIndex =
            remember {
                mutableIntStateOf(-1)
            }

        observeLiveData(
            owner.viewModel.payCompleteEvent,
            owner.viewLifecycleOwner,
            PayCompleteShower(owner, scope, pendingBoosterIndex, currentIndexState, adBottomSheetState, shopBottomSheetState, guideBottomSheetState)
        )

        // Runs during composition, and the item is taken through getContentIfNotHandled. An ad is
        // shown only when adPosition is exactly "start" and ads are enabled in adPreferences;
        // otherwise the item is dropped unshown.
        shopAdResult.value?.getContentIfNotHandled()?.let { adItem ->
            if (owner.args.adPosition
                    .isNullOrEmpty().not() &&
                owner.args.adPosition == "start" &&
                owner.adPreferences.isAdEnabled
            ) {
                // A 320 by 50 banner request for the configured zone. Only the two Tapsell
                // branches use it.
                val adBanner =
                    AdRequest(
                        target = AdTarget.Target(owner.adPreferences.zoneId),
                        adSize = AdSize.SMALL,
                        adSizePx = AdSizePx(320, 50),
                        templateKey = owner.adPreferences.zoneId,
                        0L
                    )
                when (adItem.config.provider) {
                    AdProvider.AD_MOB_REWARDED -> {
                        owner.showAdMobRewarded(adItem)
                    }

                    AdProvider.AD_MOB_INTERSTITIAL -> {
                        owner.showAdMobInterstitial(adItem)
                    }

                    AdProvider.TAPSELL_INTERSTITIAL -> {
                        owner.showTapsellInterstitial(adItem, adBanner)
                    }

                    AdProvider.TAPSELL_REWARDED -> {
                        owner.showTapsellRewarded(adItem, adBanner)
                    }
                    AdProvider.NATIVE_REWARDED -> {
                        val activity = owner.requireActivity()
                        // The native rewarded ad is skipped without a log when
                        // NativeAdHelper.canShowAd refuses. A missing reward amount falls back to
                        // "10".
                        if (NativeAdHelper.canShowAd(activity)) {
                            owner.showNativeRewardedAd(adItem.config.adUnitId ?: "", adItem.config.rewardAmount ?: "10")
                        }
                    }

                    else -> {
                        // Any other provider is only logged and nothing is shown.
                        Timber.a("not a full screen ad!")
                    }
                }
            }
        }

        // Restarts whenever reloadRequested changes, and UrlEffect reads the same state it is
        // keyed on.
        LaunchedEffect(reloadRequested.value, UrlEffect(reloadRequested, owner))

        // With no token key, the url argument is loaded directly. Otherwise the web view is built
        // only after a token arrives.
        if (owner.args.tokenKey.isNullOrEmpty()) {
            owner.GameWebView(owner.args.url)
        } else {
            // Nothing is shown until the token event delivers its content
            val receivedToken =
                remember {
                    mutableStateOf<String?>(null)
                }
            tokenEvent.value?.getContentIfNotHandled()?.let { receivedToken.value = it }
            receivedToken.value?.let {
                // On this path url must be non-null, or the cast throws. The token is appended as
                // query parameter t: "a/game" with token "x" becomes "a/game?t=x", "a/game?l=1"
                // becomes "a/game?l=1&t=x", and an empty token leaves the URL unchanged.
                val urlBody = owner.args.url as String
                val mainUrl =
                    if (it.isNotEmpty()) {
                        if (urlBody.contains("?")) {
                            "$urlBody&t=$it"
                        } else {
                            "$urlBody?t=$it"
                        }
                    } else {
                        urlBody
                    }
                // The token is consumed once but kept in remembered state, so a later
                // recomposition without a new token event keeps the web view in the composition.
                owner.GameWebView(mainUrl)
            }
        }

        // The tutorial overlay is shown only while showCloseDialog is false, and it fades in and
        // out as that flag changes.
        AnimatedVisibility(
            visible = !showCloseDialog.value
        ) {
            TutorialContent(owner, tutorial)
        }

        // The four sheet layouts fill the screen with empty content, so they host only their
        // sheets. Each is drawn after the one before, so the ad sheet sits on top of the others.
        // The guide sheet uses the main colour with no rounded corners and no elevation.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            scrimColor = colorResource(id = R.color.scrim),
            sheetBackgroundColor = colorResource(id = R.color.main_color),
            sheetElevation = 0.dp,
            sheetContent = {
                GuideSheetContent(
                    owner,
                    showGuideDialog,
                    currentIndexState,
                    payResult,
                    scope,
                    shopBottomSheetState,
                    gameDescription,
                    rating,
                    booster,
                    activeTimers,
                    selectedBoosterForInventory,
                    isGameReady,
                    pendingBoosterIndex,
                    guideBottomSheetState
                )
            },
            sheetState = guideBottomSheetState,
            sheetGesturesEnabled = false
        ) {
        }

        // The error sheet shows SheetContent and is driven only through errorBottomSheetState,
        // since its gestures are off.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.bottom_sheet_corner_radius),
                topEnd = dimensionResource(id = R.dimen.bottom_sheet_corner_radius)
            ),
            scrimColor = colorResource(id = R.color.scrim),
            sheetBackgroundColor = colorResource(id = R.color.gray_bg),
            sheetElevation = dimensionResource(id = 2131165285),
            sheetContent = {
                SheetContent(owner)
            },
            sheetState = errorBottomSheetState,
            sheetGesturesEnabled = false
        ) {
        }

        // The shop sheet receives both its own state and the ad sheet state, along with the shared
        // selectedBoosterState, so it can hand a selection over to the ad sheet.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.bottom_sheet_corner_radius),
                topEnd = dimensionResource(id = R.dimen.bottom_sheet_corner_radius)
            ),
            scrimColor = colorResource(id = R.color.scrim),
            sheetBackgroundColor = colorResource(id = R.color.gray_bg),
            sheetElevation = dimensionResource(id = 2131165285),
            sheetContent = {
                ShopSheetContent(
                    owner,
                    shopProducts,
                    loadedBoosters,
                    payResult,
                    scope,
                    shopBottomSheetState,
                    selectedBoosterState,
                    adBottomSheetState
                )
            },
            sheetState = shopBottomSheetState,
            sheetGesturesEnabled = false
        ) {
        }

        // The ad sheet is the only one with gestures enabled, so the user can swipe it away. It
        // reads the same selectedBoosterState the shop sheet writes.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.bottom_sheet_corner_radius),
                topEnd = dimensionResource(id = R.dimen.bottom_sheet_corner_radius)
            ),
            scrimColor = colorResource(id = R.color.scrim),
            sheetBackgroundColor = colorResource(id = R.color.gray_bg),
            sheetElevation = dimensionResource(id = 2131165285),
            sheetContent = {
                AdSheetContent(
                    selectedBoosterState = selectedBoosterState,
                    activeTimers = activeTimers,
                    owner = owner,
                    scope = scope,
                    payResult = payResult,
                    adBottomSheetState = adBottomSheetState
                )
            },
            sheetState = adBottomSheetState,
            sheetGesturesEnabled = true
        ) {
        }
    }
}
