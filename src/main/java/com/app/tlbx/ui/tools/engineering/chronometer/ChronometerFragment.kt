/*
 * Shows the chronometer by binding the view model into the layout and rendering every SessionEvent
 * from uiState. Each event fills the time digits and selects one of three flipper pages by its
 * type. The records list uses chronometerRecordAdapter, which has to be assigned before
 * onViewCreated reaches setupRecyclerView. The adapter is detached again in onDestroyView.
 */
package com.app.tlbx.ui.tools.engineering.chronometer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentChronometerBinding
import com.app.tlbx.domain.model.chronometer.ChronometerTime
import com.app.tlbx.domain.model.chronometer.SessionEvent
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter
import ir.lansatia.SHZToolBox_demo.R

class ChronometerFragment : Hilt_ChronometerFragment<FragmentChronometerBinding>(R.layout.fragment_chronometer) {

    private val viewModel: ChronometerViewModel by viewModels()

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chronometerRecordAdapter: ChronometerRecordAdapter

    override fun onDestroyView() {
        // Clears the RecyclerView's hold on the adapter, which this fragment keeps after its view
        // is destroyed.
        binding.recordsList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setVariable(16, this@ChronometerFragment.viewModel)
            // Uses the view's lifecycle so LiveData bound in the layout stops updating once the
            // view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
            executePendingBindings()
        }

        setupRecyclerView()
        observeState()
    }

    private fun setupRecyclerView() = with(binding) {
        recordsList.adapter = chronometerRecordAdapter
        // Each new view gets a fresh RecyclerView, so the decoration is added only once per list.
        recordsList.addItemDecoration(
            SpaceItemDecoration(
                recordsList
                    .resources
                    .getDimensionPixelSize(R.dimen.margin_normal)
            )
        )
    }

    private fun showRunningState() {
        binding.stateFlipper.setDisplayedChild(1)
    }

    private fun showIdleState() {
        binding.stateFlipper.setDisplayedChild(0)
    }

    private fun showStoppedState() {
        binding.stateFlipper.setDisplayedChild(2)
    }

    private fun bindDisplay(display: ChronometerTime) {
        with(binding) {
            fractionText.text = display.centis
            secondsText.text = display.seconds
            minutesText.text = display.minutes

            // The hours part is only shown once it is above zero
            if (display.hours.toInt() > 0) {
                hoursText.text = display.hours
                hoursGroup.visibility = View.VISIBLE
                // Returning here keeps the group visible. For example, hours "0" falls through and
                // hides the group, while "1" shows it.
                return
            }

            hoursGroup.visibility = View.GONE
        }
    }

    private fun observeState() {
        viewModel.uiState.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: SessionEvent) {
        // The time is drawn for every event, Reset included, before the page is chosen: Reset
        // shows page 0, Tick page 1 and Pause page 2.
        bindDisplay(state.time)
        when (state) {
            is SessionEvent.Pause -> showStoppedState()
            is SessionEvent.Tick -> showRunningState()
            is SessionEvent.Reset -> showIdleState()
        }
    }

}
