/*
 * Shows and edits a person's weight records. The sign-in and create-profile buttons navigate, and
 * the weight field, the save button and each row's taps become actions on WeightControlViewModel.
 * Observers rebuild the profile radio buttons and the record rows whenever the view model's lists
 * change, fill the field from the record being edited, and show an error dialog when a weight is
 * refused. The profiles observer calls chooseDefaultProfile first, which sets the selected id and
 * so decides which records arrive.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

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
import com.app.tlbx.domain.model.healthprofile.WeightUIModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The weight log: a signed-out user is asked to sign in, a user without a health profile is sent to make one; the
 * chosen profile's weights (a tap edits one, its delete button removes it) with the latest one's BMI, and the form
 * for a weight.
 */
class WeightControlFragment : Hilt_WeightControlFragment() {

    private val viewModel: WeightControlViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_weight_control, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profiles = view.findViewById<RadioGroup>(R.id.weight_control_profiles)
        val weight = view.findViewById<EditText>(R.id.weight_record_edit_text)
        val bmi = view.findViewById<TextView>(R.id.weight_control_bmi_text)
        view.findViewById<View>(R.id.weight_control_login_button).setOnClickListener {
            findNavController().navigate(WeightControlFragmentDirections.actionWeightControlFragmentToAuthenticationNavGraph())
        }
        view.findViewById<View>(R.id.weight_control_create_profile_button).setOnClickListener {
            findNavController().navigate(WeightControlFragmentDirections.actionWeightControlFragmentToCreateAndEditProfileFragment())
        }
        // the kilograms and the tenths, as the record form takes them
        weight.doAfterTextChanged {
            // An empty or unparsable field counts as 0. Example: "72.46" sends 72 kg, and 0.46 ×
            // 10 = 4.6 rounds to 5, over 10, so it sends 0.5.
            val value = it.toString().toFloatOrNull() ?: 0f
            viewModel.onAction(WeightControlAction.OnWeightKgInputChanged(value.toInt()))
            viewModel.onAction(WeightControlAction.OnWeightGrInputChanged(((value - value.toInt()) * 10).roundToInt() / 10f))
        }
        view.findViewById<View>(R.id.save_weight_button).setOnClickListener { viewModel.onAction(WeightControlAction.OnSaveClicked) }

        viewModel.profiles.observe(viewLifecycleOwner) { list ->
            viewModel.chooseDefaultProfile(list)
            // The listener is removed while the buttons are rebuilt, so adding an already checked
            // button does not send an OnProfileSelected action.
            profiles.setOnCheckedChangeListener(null)
            profiles.removeAllViews()
            list.forEach { profile ->
                profiles.addView(RadioButton(requireContext()).apply {
                    // Each button needs its own view id for the RadioGroup to track the checked
                    // one. The profile id rides in the tag, and the listener below reads it back.
                    id = View.generateViewId()
                    tag = profile.localProfileId
                    text = getString(R.string.health_profile_name, profile.firstName, profile.lastName)
                    // chooseDefaultProfile has just set the selected id synchronously, so the
                    // default profile is already the one marked here.
                    isChecked = profile.localProfileId == viewModel.selectedProfileId.value
                })
            }
            // Only a found button whose tag is a String sends a selection. An id with no matching
            // view is ignored.
            profiles.setOnCheckedChangeListener { group, checkedId ->
                (group.findViewById<View>(checkedId)?.tag as? String)?.let { viewModel.onAction(WeightControlAction.OnProfileSelected(it)) }
            }
            view.findViewById<View>(R.id.weight_control_create_profile_button).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.weight_control_form).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        val records = view.findViewById<LinearLayout>(R.id.weight_control_list)
        viewModel.records.observe(viewLifecycleOwner) { list ->
            records.removeAllViews()
            list.forEach { records.addView(row(records, it)) }
            // Records arrive newest first, so the first entry gives the BMI. It is null, and the
            // text hidden, when the list is empty or the chosen profile has no height.
            val latest = list.firstOrNull()?.let { viewModel.bmi(it.weight, viewModel.profiles.value.orEmpty()) }
            // Locale.US keeps a dot as the decimal separator; for example a BMI of 23.456 shows as
            // 23.5.
            bmi.text = latest?.let { getString(R.string.weight_control_bmi, String.format(Locale.US, "%.1f", it)) }
            bmi.visibility = if (latest == null) View.GONE else View.VISIBLE
        }
        // Setting the text fires doAfterTextChanged above, so the view model's kilogram and tenth
        // inputs follow the edited record. A null record clears the field, which resets them to 0.
        // Example: 70.0 shows as 70.
        viewModel.editedRecord.observe(viewLifecycleOwner) { record ->
            weight.setText(record?.weight?.toString()?.removeSuffix(".0").orEmpty())
        }
        viewModel.inputError.observe(viewLifecycleOwner) { refused ->
            if (refused != true) return@observe
            // Reset to false after reading, so the dialog shows once per refusal and not again
            // when the observer re-attaches to the stored true.
            viewModel.inputError.value = false
            GeneralMessageDialog.Builder()
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.weight_control_value_error))
                .setType(2)
                .setDuration(2000)
                .setCancelable(true)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the button's visibility follows a sign-in made on another
        // screen.
        requireView().findViewById<View>(R.id.weight_control_login_button).visibility =
            if (viewModel.isUserLoggedIn()) View.GONE else View.VISIBLE
    }

    /**
     * Builds one record row with the weight (without a trailing ".0"), the stored date text and
     * the sync state. Tapping the row loads the record into the form, and its delete button sends
     * the record for deletion.
     */
    private fun row(parent: ViewGroup, record: WeightUIModel): View =
        layoutInflater.inflate(R.layout.item_weight_control, parent, false).apply {
            findViewById<TextView>(R.id.weight_value_text).text =
                getString(R.string.weight_control_value, record.weight.toString().removeSuffix(".0"))
            findViewById<TextView>(R.id.weight_date_text).text = record.creationDate
            findViewById<TextView>(R.id.weight_sync_text).setText(
                if (record.isSynced) R.string.health_profile_synced else R.string.health_profile_not_synced)
            setOnClickListener { viewModel.onAction(WeightControlAction.OnEditRecordClicked(record)) }
            findViewById<View>(R.id.delete_weight_button).setOnClickListener {
                viewModel.onAction(WeightControlAction.OnUserDeletedWeightRecord(record))
            }
        }
}
