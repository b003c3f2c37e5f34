/*
 * Builds the screen's Compose content from the fragment's two view models. Each run collects the
 * main view model's StateFlows and the wallet's credit-loading LiveData as State, keeps local
 * holders for the selected session, drawer, bottom sheet kind and attachments, and hands
 * everything to DrawerContent. Side effects run alongside it: an error observer bound to
 * composition, and launched effects keyed on the model menu state and the auto-scroll request. The
 * fragment's view must exist, because the error observer is registered against viewLifecycleOwner.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Observer
import com.app.tlbx.core.compose.OnLifecycleEvent
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxSessionBottomSheetType

internal class AiBoxFragmentContent(
    private val fragment: AiBoxFragment,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Held in remember, so it survives recomposition but resets to null when this content
        // leaves composition.
        val session = remember { mutableStateOf<AiBotSessionModel?>(null) }
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // The State holders themselves are passed down, not their values, so DrawerContent reads
        // the latest emission when it recomposes.
        val uiState = fragment.aiBoxViewModel.uiState.collectAsState()
        val sessions = fragment.aiBoxViewModel.sessions.collectAsState()
        val messages = fragment.aiBoxViewModel.messages.collectAsState()
        val prompt = fragment.aiBoxViewModel.prompt.collectAsState()
        val isReadMode = fragment.aiBoxViewModel.isReadMode.collectAsState()
        val chatAutoScrollRequest = fragment.aiBoxViewModel.chatAutoScrollRequest.collectAsState()
        val estimateConfig = fragment.aiBoxViewModel.estimateConfig.collectAsState()
        val inputHeight = fragment.aiBoxViewModel.inputHeight.collectAsState()
        val sessionBottomSheetType = fragment.aiBoxViewModel.sessionBottomSheetType.collectAsState()
        val rawContainerHeight = fragment.aiBoxViewModel.rawContainerHeight.collectAsState()
        val modelMenuState = fragment.aiBoxViewModel.modelMenuState.collectAsState()
        val creditState = fragment.aiBoxViewModel.creditState.collectAsState()
        // Comes from LiveData, so it stays null until the wallet LiveData has a value.
        val shouldShowCreditInitialLoading = fragment.walletViewModel.shouldShowCreditInitialLoading.observeAsState()
        val context = LocalContext.current
        // Starts as MENU and is kept apart from the view model's sessionBottomSheetType; both go
        // to DrawerContent.
        val localSessionBottomSheetType = remember { mutableStateOf(AiBoxSessionBottomSheetType.MENU) }
        val attachments = remember { mutableStateOf<AiBotMessageAttachments?>(null) }
        // This observer is registered once while in composition and removed when this content
        // leaves composition.
        DisposableEffect(context, fragment) {
            // Keep this exact wrapper, because removeObserver matches by instance and a new
            // wrapper would leave the registered one attached.
            val errorObserver = Observer(ErrorToastObserver(context, fragment))
            // If context or fragment changes, onDispose removes this observer before a fresh one
            // is added.
            fragment.aiBoxViewModel.errorMessage.observe(fragment.viewLifecycleOwner, errorObserver)
            onDispose { fragment.aiBoxViewModel.errorMessage.removeObserver(errorObserver) }
        }
        // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The second argument is the effect body, so each new menu state value cancels the running
        // effect and restarts it.
        LaunchedEffect(modelMenuState.value, ModalSheetEffect(modelMenuState, modalBottomSheetState, localSessionBottomSheetType))
        // Restarts whenever the auto-scroll request value changes.
        LaunchedEffect(chatAutoScrollRequest.value, SessionEffect(context, fragment, chatAutoScrollRequest))
        OnLifecycleEvent(DrawerEffect(fragment))
        // The screen is always laid out left-to-right, whatever the locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The arguments are positional and several share the State type, so a swapped order
            // could still compile; keep it matched to DrawerContent's parameters.
            DrawerContent(drawerState, modalBottomSheetState, fragment, uiState, scope, session, localSessionBottomSheetType, shouldShowCreditInitialLoading, isReadMode, messages, prompt, sessionBottomSheetType, estimateConfig, attachments, sessions, rawContainerHeight, inputHeight, context, creditState)
        }
    }
}
