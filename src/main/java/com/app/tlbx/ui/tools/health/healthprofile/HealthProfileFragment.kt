/*
 * Lists the health profiles in a plain LinearLayout, rebuilding every row each time the view
 * model's profiles change. Taps on a row or on the add button open the profile form, but the add
 * button leads there only when the user is signed in. onResume sets the login button's visibility
 * on each return and refreshes the profiles when signed in.
 */
package com.app.tlbx.ui.tools.health.healthprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel

/**
 * The health profiles: the profiles on the device with their sync state, a profile's tap opening its form, the
 * add button opening an empty one; a user who is not signed in is sent to the login sheets first, since profiles
 * sync with the server.
 */
class HealthProfileFragment : Hilt_HealthProfileFragment() {

    /**
     * The instance is scoped to this fragment and comes from the factory that the Hilt base class
     * supplies.
     */
    private val viewModel: MainHealthProfileScreenViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_health_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.health_profile_login_button).setOnClickListener { navigateToLogin() }
        view.findViewById<View>(R.id.health_profile_add_button).setOnClickListener {
            if (viewModel.isUserLoggedIn()) {
                // No profileId is passed, so the form opens empty for a new profile.
                findNavController().navigate(HealthProfileFragmentDirections.actionToCreateAndEditProfileFragment().setFromProfile(true))
            } else {
                navigateToLogin()
            }
        }
        val list = view.findViewById<LinearLayout>(R.id.health_profile_list)
        viewModel.profiles.observe(viewLifecycleOwner) { profiles ->
            list.removeAllViews()
            // Clearing first keeps rows from piling up on each emission. Sorting by descending
            // isMainProfile puts the main profile first, and the stable sort keeps the others in
            // their incoming order.
            profiles.sortedByDescending { it.isMainProfile }.forEach { list.addView(row(list, it)) }
            // The empty text shows only when the list has no profiles.
            view.findViewById<View>(R.id.health_profile_empty_text).visibility = if (profiles.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // back from the login sheets: the login button goes once signed in, and the server's profiles come down
        val loggedIn = viewModel.isUserLoggedIn()
        // onResume always follows view creation, so requireView has a view here.
        requireView().findViewById<View>(R.id.health_profile_login_button).visibility = if (loggedIn) View.GONE else View.VISIBLE
        if (loggedIn) viewModel.refresh()
    }

    private fun navigateToLogin() = findNavController().navigate(HealthProfileFragmentDirections.actionToAuthenticationNavGraph())

    private fun row(parent: ViewGroup, profile: HealthProfileModel): View =
        layoutInflater.inflate(R.layout.item_health_profile, parent, false).apply {
            // The main profile uses its own format string; both format strings take the first and
            // last name.
            findViewById<TextView>(R.id.health_profile_name_text).text = getString(
                if (profile.isMainProfile) R.string.health_profile_self_name else R.string.health_profile_name,
                profile.firstName, profile.lastName)
            // removeSuffix trims whole weights, so 70.0 shows as "70" while 70.5 stays "70.5".
            findViewById<TextView>(R.id.health_profile_details_text).text = getString(R.string.health_profile_details,
                profile.getAge(), profile.height.height, profile.weight.weight.toString().removeSuffix(".0"))
            findViewById<TextView>(R.id.health_profile_sync_text).setText(
                if (profile.isSynced) R.string.health_profile_synced else R.string.health_profile_not_synced)
            // Each row passes its own localProfileId, so the form loads that profile for editing.
            setOnClickListener {
                findNavController().navigate(HealthProfileFragmentDirections.actionToCreateAndEditProfileFragment()
                    .setProfileId(profile.localProfileId).setFromProfile(true))
            }
        }
}
