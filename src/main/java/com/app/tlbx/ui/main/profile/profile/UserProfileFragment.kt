package com.app.tlbx.ui.main.profile.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely

/**
 * The user's profile (the drawer's header opens userProfileFragment; its Directions lead to the health
 * profile with the tlbx://user_profile source link): the signed-in number (or the name of the user's own
 * health profile, which its
 * image opens to edit), the health profile, and the logout, which asks for
 * confirmation first; users not signed in are offered the login. Its compose UserProfileViewModel
 * rests on repositories that are not in the build, so the screen reads the drawer's state.
 */
class UserProfileFragment : Fragment() {
    private val drawerViewModel: DrawerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<TextView>(R.id.user_name_text_view)
        val login = view.findViewById<View>(R.id.login_button)
        val logout = view.findViewById<View>(R.id.logout_button)
        drawerViewModel.isUserLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            login.isVisible = !loggedIn
            logout.isVisible = loggedIn
        }
        drawerViewModel.userIdentifier.observe(viewLifecycleOwner) { name.text = it }
        // the user's own health profile, once saved, names them (as in the drawer's header)
        drawerViewModel.userHealthProfile.observe(viewLifecycleOwner) { if (it != null) name.text = "${it.firstName} ${it.lastName}" }
        login.setOnClickListener { findNavController().navigateSafely(R.id.authentication_fragment_nav_graph) }
        logout.setOnClickListener { findNavController().navigateSafely(R.id.logoutConfirmationBottomSheetDialog) }
        view.findViewById<View>(R.id.profile_image_view).setOnClickListener {
            // the user's own profile is edited once there is one; else the form makes it
            findNavController().navigateSafely(UserProfileFragmentDirections.actionToCreateAndEditProfileFragment()
                .setProfileId(drawerViewModel.userHealthProfile.value?.localProfileId))
        }
        setFragmentResultListener("logoutStateType") { _, bundle ->
            if (bundle.getBoolean("logoutSuccessful")) findNavController().navigateUp()
        }
    }
}
