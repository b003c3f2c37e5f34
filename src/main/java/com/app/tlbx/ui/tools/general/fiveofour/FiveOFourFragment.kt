/*
 * Hosts the 504 words Compose screen and owns the two pieces of UI state it reads: the selected
 * tab and whether a review is running. The back callback is enabled during composition only while
 * a review or a lesson is open, so back otherwise does its default. Adding a word goes through the
 * view model and then schedules the reminder. Starting a review flips reviewing only when the
 * Leitner view model found cards due.
 */
package com.app.tlbx.ui.tools.general.fiveofour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import com.app.tlbx.ui.tools.general.fiveofour.remindernotification.ReviewReminderAlarmReceiver
import kotlinx.coroutines.launch

/**
 * The 504 words screen: the lessons tab (a lesson's words, each
 * added to the Leitner on request, which also sets the daily review reminder) and the Leitner tab (the boxes and
 * the review of the cards due today). Back leaves an open lesson or review first.
 */
class FiveOFourFragment : Hilt_FiveOFourFragment() {

    private val viewModel: FiveOFourViewModel by viewModels()
    private val leitnerViewModel: FiveOFourLeitnerViewModel by viewModels()

    internal val tab = mutableIntStateOf(0)
    internal val reviewing = mutableStateOf(false)

    /**
     * The callback starts disabled; composition enables it.
     */
    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Closing a review takes priority; otherwise back closes the open lesson.
            if (reviewing.value) reviewing.value = false else viewModel.openLesson(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab is set from the navigation arguments each time the fragment is created.
        tab.intValue = FiveOFourFragmentArgs.fromBundle(requireArguments()).tab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                // This is re-evaluated on each recomposition, so the callback follows both the
                // review flag and the open lesson.
                back.isEnabled = reviewing.value || state.lesson != null
                FiveOFourScreen(this@FiveOFourFragment, state, viewModel, leitnerViewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view's lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
    }

    internal fun addToLeitner(word: FiveOFourWordModel) {
        viewModel.addToLeitner(word)
        // The reminder is scheduled even when the view model ignores the word because it already
        // has a card.
        ReviewReminderAlarmReceiver.schedule(requireContext())
    }

    internal fun startReview() {
        // startReview returns false when nothing is due, which leaves the tabs showing; the launch
        // is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { reviewing.value = leitnerViewModel.startReview() }
    }
}
