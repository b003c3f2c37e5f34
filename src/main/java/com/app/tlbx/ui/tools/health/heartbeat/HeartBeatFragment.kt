/*
 * Builds a view-based screen for heart beat records. It wires buttons to navigation and the beat
 * field to the view model, then redraws from four LiveData streams. The profiles stream rebuilds
 * the radio group, and the beats stream rebuilds the list and its summary. The editedRecord stream
 * fills the input, and inputError shows a one-shot dialog. onResume checks sign-in each time the
 * fragment comes back, and only a signed-in user gets a refresh.
 */
package com.app.tlbx.ui.tools.health.heartbeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.healthprofile.HeartBeatUIModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog

/**
 * The heart rate log: a signed-out user is asked to sign in, a user without a health profile is sent to make one; the
 * chosen profile's beats with their lowest, highest and average (a tap edits one, its delete button removes it) and
 * the form for a beat.
 */
class HeartBeatFragment : Hilt_HeartBeatFragment() {

    /**
     * Fragment-scoped, which is a different instance from the graph-scoped HeartBeatViewModel used
     * by the measurement screen. Observers use viewLifecycleOwner, so they are dropped with the
     * view.
     */
    private val viewModel: HeartBeatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_heart_beat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profiles = view.findViewById<RadioGroup>(R.id.heart_beat_profiles)
        val beat = view.findViewById<EditText>(R.id.beat_edit_text)
        view.findViewById<View>(R.id.heart_beat_login_button).setOnClickListener {
            findNavController().navigate(R.id.action_heartBeatFragment_to_authentication_nav_graph)
        }
        view.findViewById<View>(R.id.heart_beat_button).setOnClickListener {
            findNavController().navigate(R.id.action_heartBeatFragment_to_heartBeatMeasureFragment)
        }
        view.findViewById<View>(R.id.heart_beat_create_profile_button).setOnClickListener {
            findNavController().navigate(R.id.action_heartBeatFragment_to_createAndEditProfileFragment)
        }
        // Empty or non-numeric text is sent as 0: for example "" or "7a" both give
        // onBeatChanged(0).
        beat.doAfterTextChanged { viewModel.onBeatChanged(it.toString().toIntOrNull() ?: 0) }
        // save() takes no argument and relies on the beat last passed through onBeatChanged.
        view.findViewById<View>(R.id.save_beat_button).setOnClickListener { viewModel.save() }

        viewModel.profiles.observe(viewLifecycleOwner) { list ->
            viewModel.chooseDefaultProfile(list)
            // The listener is detached during the rebuild. Otherwise, adding an already checked
            // button would make the group report it as a user choice and call onProfileSelected.
            profiles.setOnCheckedChangeListener(null)
            profiles.removeAllViews()
            list.forEach { profile ->
                profiles.addView(RadioButton(requireContext()).apply {
                    // RadioGroup tracks the checked button by id, so each button needs a unique
                    // one for checks to exclude each other.
                    id = View.generateViewId()
                    // The tag carries the profile id that the checked-change listener reads back.
                    tag = profile.localProfileId
                    text = getString(R.string.health_profile_name, profile.firstName, profile.lastName)
                    isChecked = profile.localProfileId == viewModel.selectedProfileId.value
                })
            }
            // The checked id is mapped back to its button's tag. A missing view or a non-String
            // tag is ignored, so no profile is selected in that case.
            profiles.setOnCheckedChangeListener { group, checkedId ->
                (group.findViewById<View>(checkedId)?.tag as? String)?.let { viewModel.onProfileSelected(it) }
            }
            // With no profiles, only the create-profile button shows and the beat form is hidden.
            // With at least one profile, the reverse applies.
            view.findViewById<View>(R.id.heart_beat_create_profile_button).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.heart_beat_form).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        val beats = view.findViewById<LinearLayout>(R.id.heart_beat_list)
        viewModel.beats.observe(viewLifecycleOwner) { list ->
            beats.removeAllViews()
            list.forEach { beats.addView(row(beats, it)) }
            // The summary is destructured as min, max and average from the same list that was just
            // drawn.
            val (min, max, average) = viewModel.summary(list)
            view.findViewById<TextView>(R.id.heart_beat_summary_text).text = getString(R.string.heart_beat_summary, min, max, average)
        }
        // A null record or a null beat clears the field. setText also fires doAfterTextChanged, so
        // the view model gets the beat again, or 0 when the field is cleared.
        viewModel.editedRecord.observe(viewLifecycleOwner) { record ->
            beat.setText(record?.beat?.toString().orEmpty())
        }
        viewModel.inputError.observe(viewLifecycleOwner) { refused ->
            if (refused != true) return@observe
            // The flag is reset before the dialog is shown. Re-observation then sees false and
            // does not show it twice, and the guard above also skips null.
            viewModel.inputError.value = false
            GeneralMessageDialog.Builder()
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.heart_beat_value_error))
                .setType(2)
                .setDuration(2000)
                .setCancelable(true)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Visibility is re-evaluated on every resume, so coming back from the authentication graph
     * updates the login button.
     */
    override fun onResume() {
        super.onResume()
        val loggedIn = viewModel.isUserLoggedIn()
        requireView().findViewById<View>(R.id.heart_beat_login_button).visibility = if (loggedIn) View.GONE else View.VISIBLE
        // No refresh is requested while signed out.
        if (loggedIn) viewModel.onRefresh()
    }

    /**
     * The parent only supplies layout params, because attachToRoot is false and the caller adds
     * the row itself.
     */
    private fun row(parent: ViewGroup, record: HeartBeatUIModel): View =
        layoutInflater.inflate(R.layout.item_heart_beat, parent, false).apply {
            findViewById<TextView>(R.id.heart_beat_value_text).text = getString(R.string.heart_beat_value, record.beat)
            findViewById<TextView>(R.id.heart_beat_date_text).text = record.creationDate
            findViewById<TextView>(R.id.heart_beat_sync_text).setText(
                if (record.isSynced) R.string.health_profile_synced else R.string.health_profile_not_synced)
            // A tap anywhere on the row edits the record, while the delete button's own listener
            // handles clicks on that button.
            setOnClickListener { viewModel.onEditClicked(record) }
            findViewById<View>(R.id.delete_heart_beat_button).setOnClickListener { viewModel.onDeleteClicked(record) }
        }
}
