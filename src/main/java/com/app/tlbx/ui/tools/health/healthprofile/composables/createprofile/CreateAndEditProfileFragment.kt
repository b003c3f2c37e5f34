/*
 * Collects the form fields and hands them as raw strings to the view model, which validates and
 * saves them. The fragment shows the error sheet when save returns false and leaves the screen
 * once saved turns true. When a profile is being edited, its values fill the fields only once. A
 * flag kept across view and instance recreation stops a later emission from overwriting what the
 * user typed.
 */
package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import java.util.Calendar

/**
 * The health profile form: names, gender, birth year, height and weight; an edited profile's values filled
 * in; a missing value stops with the error sheet; a saved profile returns to the list.
 */
class CreateAndEditProfileFragment : Hilt_CreateAndEditProfileFragment() {

    private val viewModel: CreateAndEditProfileViewModel by viewModels()

    /**
     * Becomes true after the fields are first filled. It survives view recreation with the
     * fragment instance and survives full recreation through onSaveInstanceState.
     */
    private var profileFilled = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("profile_filled", profileFilled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_and_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstName = view.findViewById<EditText>(R.id.first_name_edit_text)
        val lastName = view.findViewById<EditText>(R.id.last_name_edit_text)
        val gender = view.findViewById<RadioGroup>(R.id.gender_radio_group)
        val birthYear = view.findViewById<EditText>(R.id.birth_year_edit_text)
        val height = view.findViewById<EditText>(R.id.height_edit_text)
        val weight = view.findViewById<EditText>(R.id.weight_edit_text)
        // A flag already true on this instance stays true, and a recreated fragment reads it back.
        // Missing saved state counts as false.
        profileFilled = profileFilled || savedInstanceState?.getBoolean("profile_filled") == true
        viewModel.editedProfile.observe(viewLifecycleOwner) { profile ->
            if (profile == null || profileFilled) return@observe
            profileFilled = true
            firstName.setText(profile.firstName)
            lastName.setText(profile.lastName)
            // Any gender other than FEMALE's name checks the male button.
            gender.check(if (profile.gender == HealthProfileGender.FEMALE.name) R.id.female_radio_button else R.id.male_radio_button)
            // Only the year of the stored birth date is shown, read in the device's time zone.
            // Saving stores January 1 of that year, so the year survives a round trip.
            birthYear.setText(Calendar.getInstance().apply { timeInMillis = profile.birthDate }.get(Calendar.YEAR).toString())
            height.setText(profile.height.height.toString())
            // A whole weight such as 65.0 is shown as "65".
            weight.setText(profile.weight.weight.toString().removeSuffix(".0"))
        }
        // saved becomes true only after the repository write, so the screen leaves once the
        // profile is stored.
        viewModel.saved.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        view.findViewById<View>(R.id.save_profile_button).setOnClickListener {
            // Returns false at once for invalid input; true means the save has started, not
            // finished. If no gender button is checked, the profile is sent as male.
            val saving = viewModel.save(firstName.text.toString(), lastName.text.toString(),
                if (gender.checkedRadioButtonId == R.id.female_radio_button) HealthProfileGender.FEMALE else HealthProfileGender.MALE,
                birthYear.text.toString(), height.text.toString(), weight.text.toString())
            if (!saving) {
                GeneralMessageDialog.Builder()
                    .setTitle(getString(R.string.general_error))
                    .setMessage(getString(R.string.please_fill_all_fields))
                    .setType(2)
                    .setDuration(2000)
                    .setCancelable(true)
                    .build()
                    .show(requireActivity().supportFragmentManager, "")
            }
        }
    }
}
