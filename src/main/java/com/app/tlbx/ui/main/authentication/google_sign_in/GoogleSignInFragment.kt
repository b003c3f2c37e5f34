/*
 * Lays out the Google sign-in screen and sends its result to the hosting fragment.
 * GoogleSignInContent draws the description, an image and a bottom panel holding
 * GoogleSignInButton, and passes the success and error callbacks on unchanged. The fragment shows
 * that content inside AppTheme. It sends each token to onSignedIn, which chooses where to navigate
 * from the token's registered flag and the fromFirstEnter argument. Errors go to showSignInError,
 * which shows them as a long toast.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.resolve
import com.app.tlbx.core.ui.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.resource.ResourceModel

/**
 * Stacks the content top to bottom with normal spacing. The middle image takes the spare height,
 * so the text stays at the top and the panel at the bottom.
 */
@Composable
internal fun GoogleSignInContent(
    onSuccess: (TokenModel) -> Unit,
    onError: (ResourceModel) -> Unit,
) {
    val margin = dimensionResource(R.dimen.margin_very_large)
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_white_dark_blue))
                .padding(top = margin),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_normal)),
    ) {
        BodyText(
            modifier =
                Modifier.padding(horizontal = margin),
            text = stringResource(R.string.sign_in_by_google_description),
            color = colorResource(R.color.text_color_black_white),
        )
        // weight(1f) gives this image all the height that the text and the bottom panel leave.
        // FillWidth scales it to the full width, keeps its aspect ratio and centres it.
        AsyncImage(
            modifier = Modifier.fillMaxWidth().weight(1f),
            model = R.drawable.svg_ic_google_sign_in,
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.Center,
            contentDescription = null,
        )
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // matchParentSize sizes this background to the Box after the inner Column has set the
            // Box's size, so the background never makes the panel larger.
            AsyncImage(
                modifier = Modifier.matchParentSize(),
                model = R.drawable.svg_ic_eclipse_bg,
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = margin,
                            end = margin,
                            bottom = margin,
                            top = 60.dp,
                        ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_very_large)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleText(
                    text = stringResource(R.string.sign_in_by_google),
                    color = colorResource(R.color.white),
                )
                BodyText(
                    text = stringResource(R.string.please_sign_in_by_google),
                    color = colorResource(R.color.white),
                )
                // The button gets the screen's callbacks as they are, so the button reports
                // success and failure straight to the fragment.
                GoogleSignInButton(
                    modifier = Modifier.fillMaxWidth(),
                    onSuccess = onSuccess,
                    onError = onError,
                )
            }
        }
    }
}

/**
 * The Google sign-in screen of the drawer's login screens: the login screen opens it for a number of a country
 * that isGoogleSignInSupported refuses while the server's send_verification setting says google. A
 * sign-in closes the login screens as a verified code does (a new user is first asked for the
 * introducer's code); an error is shown over the screen.
 */
class GoogleSignInFragment : BaseComposeFragment() {

    /**
     * Only fromFirstEnter is read from these arguments, and only for a user who is not registered.
     */
    private val args: GoogleSignInFragmentArgs by navArgs()

    override fun ComposeView.onViewCreated() {
        setContent {
            // requireContext runs only when an error arrives, so an error that comes after the
            // fragment is detached would throw.
            AppTheme { GoogleSignInContent(onSuccess = ::onSignedIn, onError = { showSignInError(requireContext(), it) }) }
        }
    }

    private fun onSignedIn(token: TokenModel) {
        val navController = findNavController()
        when {
            // Both true and null count as registered. For example, registered = null pops the
            // whole authentication graph (inclusive = true), just as true does. Only an explicit
            // false leads to the introduction dialog.
            token.registered != false -> navController.popBackStack(R.id.authentication_fragment_nav_graph, true)
            // The two actions go to the same introduction dialog through different routes,
            // depending on whether the screen was reached on the first entry or from the
            // authentication flow.
            args.fromFirstEnter -> navController.navigateSafely(R.id.action_googleSignInFragment_to_introductionToFriendsDialog)
            else -> navController.navigateSafely(R.id.action_googleSignInFragment_to_introductionToFriendsDialogFromAuthentication)
        }
    }
}

/** Shows the sign-in's error over the screen. */
internal fun showSignInError(context: Context, error: ResourceModel) {
    // resolve turns the ResourceModel into text with the given context before the toast is shown.
    Toast.makeText(context, error.resolve(context), Toast.LENGTH_LONG).show()
}
