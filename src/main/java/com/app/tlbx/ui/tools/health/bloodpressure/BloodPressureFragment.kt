/*
 * Drives the blood pressure screen by hand through findViewById: text edits and taps become
 * BloodPressureEvent calls on the view model, and four LiveData observers rebuild the views. The
 * profile radio group and the readings list are cleared and refilled on each emission. Sign-in
 * state is checked in onResume, so coming back from sign-in hides the login button and asks for a
 * profile refresh.
 */
package com.app.tlbx.ui.tools.health.bloodpressure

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
import com.app.tlbx.domain.model.healthprofile.BloodPressureUIModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog

/**
 * The blood pressure log: a signed-out user is asked to sign in, a user without a health profile is sent to make
 * one; the chosen profile's readings (a tap edits one, its delete button removes it) and the form for a reading.
 */
class BloodPressureFragment : Hilt_BloodPressureFragment() {

    private val viewModel: BloodPressureViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blood_pressure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profiles = view.findViewById<RadioGroup>(R.id.blood_pressure_profiles)
        val systolic = view.findViewById<EditText>(R.id.systolic_edit_text)
        val diastolic = view.findViewById<EditText>(R.id.diastolic_edit_text)
        view.findViewById<View>(R.id.blood_pressure_login_button).setOnClickListener {
            findNavController().navigate(BloodPressureFragmentDirections.toAuthenticationNavGraph())
        }
        view.findViewById<View>(R.id.blood_pressure_create_profile_button).setOnClickListener {
            findNavController().navigate(BloodPressureFragmentDirections.toCreateAndEditProfileFragment())
        }
        // Empty or non-numeric text is sent as 0, e.g. "12a" becomes 0, which save then refuses as
        // not above zero.
        systolic.doAfterTextChanged { viewModel.onEvent(BloodPressureEvent.OnSystolicInputChanged(it.toString().toIntOrNull() ?: 0)) }
        diastolic.doAfterTextChanged { viewModel.onEvent(BloodPressureEvent.OnDiastolicInputChanged(it.toString().toIntOrNull() ?: 0)) }
        view.findViewById<View>(R.id.save_blood_pressure_button).setOnClickListener {
            viewModel.onEvent(BloodPressureEvent.OnSaveRecordClicked)
        }

        // The default profile is chosen before the buttons are built so that isChecked below reads
        // the selected id; an empty list leaves the selection null.
        viewModel.profiles.observe(viewLifecycleOwner) { list ->
            viewModel.chooseDefaultProfile(list)
            // The listener is removed while the group is rebuilt, so checking the selected button
            // does not send OnProfileSelected back to the view model.
            profiles.setOnCheckedChangeListener(null)
            profiles.removeAllViews()
            list.forEach { profile ->
                profiles.addView(RadioButton(requireContext()).apply {
                    // Each button needs its own id for the RadioGroup to keep one checked button;
                    // the profile id rides in the tag and is read back by the listener.
                    id = View.generateViewId()
                    tag = profile.localProfileId
                    text = getString(R.string.health_profile_name, profile.firstName, profile.lastName)
                    isChecked = profile.localProfileId == viewModel.selectedProfileId.value
                })
            }
            profiles.setOnCheckedChangeListener { group, checkedId ->
                (group.findViewById<View>(checkedId)?.tag as? String)?.let { viewModel.onEvent(BloodPressureEvent.OnProfileSelected(it)) }
            }
            // With no profiles only the create-profile button shows; with at least one only the
            // form does.
            view.findViewById<View>(R.id.blood_pressure_create_profile_button).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.blood_pressure_form).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        val readings = view.findViewById<LinearLayout>(R.id.blood_pressure_list)
        viewModel.readings.observe(viewLifecycleOwner) { list ->
            readings.removeAllViews()
            list.forEach { readings.addView(row(readings, it)) }
        }
        // setText fires the doAfterTextChanged listeners, so the view model's values become the
        // edited record's, or 0 when the record is null and the fields are emptied.
        viewModel.editedRecord.observe(viewLifecycleOwner) { record ->
            systolic.setText(record?.systolic?.toString().orEmpty())
            diastolic.setText(record?.diastolic?.toString().orEmpty())
        }
        viewModel.inputError.observe(viewLifecycleOwner) { refused ->
            if (refused != true) return@observe
            // Resetting the flag makes the dialog appear once per refused save; the resulting call
            // with false returns at the check above.
            viewModel.inputError.value = false
            GeneralMessageDialog.Builder()
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.blood_pressure_values_error))
                .setType(2)
                .setDuration(2000)
                .setCancelable(true)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()
        val loggedIn = viewModel.isUserLoggedIn()
        requireView().findViewById<View>(R.id.blood_pressure_login_button).visibility = if (loggedIn) View.GONE else View.VISIBLE
        if (loggedIn) viewModel.onEvent(BloodPressureEvent.OnRefreshRequested)
    }

    /**
     * Builds one reading row: the date is the UI model's preformatted text, a tap loads the
     * reading into the form and the delete button marks it deleted.
     */
    private fun row(parent: ViewGroup, record: BloodPressureUIModel): View =
        layoutInflater.inflate(R.layout.item_blood_pressure, parent, false).apply {
            findViewById<TextView>(R.id.blood_pressure_value_text).text =
                getString(R.string.blood_pressure_value, record.systolic, record.diastolic)
            findViewById<TextView>(R.id.blood_pressure_date_text).text = record.create
            findViewById<TextView>(R.id.blood_pressure_sync_text).setText(
                if (record.isSynced) R.string.health_profile_synced else R.string.health_profile_not_synced)
            setOnClickListener { viewModel.onEvent(BloodPressureEvent.OnEditRecordClicked(record)) }
            findViewById<View>(R.id.delete_blood_pressure_button).setOnClickListener {
                viewModel.onEvent(BloodPressureEvent.OnUserDeletedPressureRecord(record))
            }
        }
}
