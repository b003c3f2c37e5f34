package com.app.tlbx

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.app.tlbx.ui.main.main.MainActivity

/**
 * Signs a user in through the app's login screens as a user does, for the tests of parts that need
 * a signed-in user (the backend stand-in must run, see StartApp). When no login screen is open it
 * opens the drawer from the toolbar's profile icon and taps its login item; on the login-required
 * sheet that a tool raised it taps the login button. It types the mobile number (without its
 * leading 0) and sends it, reads the one-time code the stand-in issued for it and confirms it; a
 * new user's question for the introducer's code is skipped.
 * Returns the number as the app sent it (with the leading 0).
 */
object SignIn {
    fun signIn(activity: MainActivity, mobile: String = "9120000001"): String {
        val navController = activity.navController
        if (navController.currentDestination?.id !in setOf(R.id.loginFragment, R.id.loginBottomSheetDialog,
                R.id.loginToolsConfirmationBottomSheetDialog)) {
            activity.findViewById<View>(R.id.profile_icon).performClick()
            StartApp.settle(1)
            activity.findViewById<View>(R.id.group_drawer_login).performClick()
            StartApp.settle(1)
        }
        if (navController.currentDestination?.id == R.id.loginToolsConfirmationBottomSheetDialog) {
            screen(activity).findViewById<View>(R.id.complete_information_button).performClick()
            StartApp.settle(1)
        }
        val login = screen(activity)
        (login.findViewById<EditText>(R.id.phone_number_text_input_edit_text)
            ?: login.findViewById(R.id.phone_number_edit_text)).setText(mobile)
        val send = login.findViewById<View>(R.id.login_button)
        waitUntil { send.isEnabled }
        send.performClick()
        val sent = "0$mobile"
        waitUntil { backend.Backend.sentCode(sent) != null && navController.currentDestination?.id in VERIFICATION }
        val code = checkNotNull(backend.Backend.sentCode(sent)) { "no code was sent to $sent" }
        val verification = screen(activity)
        verification.findViewById<EditText>(R.id.otp_view).setText(code)
        verification.findViewById<View>(R.id.confirm_verification_code_button).performClick()
        waitUntil { navController.currentDestination?.id !in VERIFICATION }
        // a new user of the drawer's login is asked for the introducer's code: skipped
        if (navController.currentDestination?.id == R.id.introductionToFriendsDialogFromAuthentication) {
            screen(activity).findViewById<View>(R.id.skip_button).performClick()
            StartApp.settle(1)
        }
        return sent
    }

    private val VERIFICATION = setOf(R.id.verificationFragment, R.id.verificationBottomSheetDialog)

    /** Runs the main looper until the condition holds (the backend's answers take their time), at most 30 seconds (a loaded machine runs slowly). */
    fun waitUntil(seen: () -> String = { "" }, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
        check(condition()) { "timed out " + seen() }
    }

    /** The top screen's views: the open sheet's window, else the open screen's view. */
    fun screen(activity: MainActivity): View {
        val top = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()
        return (top as? DialogFragment)?.dialog?.window?.decorView ?: top.requireView()
    }
}
