// Stand-in for Google's sign-in service (on a device: the account picker that hands the app the Google
// account's ID token and email). A sign-in service is not rebuilt and no Google account is here: every
// sign-in is refused with GoogleSignInRefused.
package googlesignin

import android.content.Context

/** The signed-in Google account: its ID token and email. */
class GoogleAccountToken(val idToken: String, val email: String)

class GoogleSignInRefused(message: String) : Exception(message)

object GoogleSignInService {
    /** Asks the user to sign in with a Google account; refused here. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun signIn(context: Context): GoogleAccountToken =
        throw GoogleSignInRefused("Google sign-in is not available on this device")
}
