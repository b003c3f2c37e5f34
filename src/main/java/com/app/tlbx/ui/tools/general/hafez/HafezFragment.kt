/*
 * Hosts the Compose Hafez screen and sends system back to closing the poem. The back callback
 * starts disabled and is switched on during composition only while a poem is shown, so on the
 * start screen back goes to the dispatcher's other handlers.
 */
package com.app.tlbx.ui.tools.general.hafez

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

/**
 * The Fal-e Hafez screen: the start screen until an omen is
 * taken, then the poem; back from the poem returns to the start.
 */
class HafezFragment : Hilt_HafezFragment() {

    private val viewModel: HafezViewModel by viewModels()

    /**
     * Disabled at creation; only the composition below turns it on.
     */
    private val backFromPoem = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = viewModel.onPoemClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                backFromPoem.isEnabled = state.poem != null
                HafezScreen(state, viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backFromPoem)
    }
}
