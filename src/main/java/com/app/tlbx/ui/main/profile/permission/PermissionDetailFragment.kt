/*
 * Shows a scrollable card of runtime permissions, each row marked by whether the permission is
 * granted right now, and lets the user open a bottom sheet that explains one permission and links
 * to the system settings page for this app. Every row's click handler writes the shared sheetTitle
 * and sheetMessage state and then expands the shared sheetState, so the single sheet always shows
 * the text of the last row tapped. The sheet's button hides the sheet and starts the settings
 * screen. When the user comes back, the ON_RESUME callback flips checkChange, and the rows
 * recompose and call checkSelfPermission again, so a change made in settings shows up without
 * rebuilding the screen.
 */
package com.app.tlbx.ui.main.profile.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.ProfileIntent
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.Lifecycle as OnLifecycleEvent
import com.app.tlbx.core.ui.theme.AppTheme as ThemesApp
import kotlinx.coroutines.launch

/**
 * The permission screen, built on ProfileIntent. All of its UI comes from the Compose content set
 * in onViewCreated and from the private row composable below.
 */
class PermissionDetailFragment : ProfileIntent() {

    @OptIn(ExperimentalMaterialApi::class)
    override fun ComposeView.onViewCreated() {
        setContent {
            ThemesApp {
                // The sheet starts hidden. skipHalfExpanded = true makes show() open the sheet
                // fully, with no half-height stop in between.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // show() and hide() are suspend functions, so click handlers have to call them
                // from a coroutine. This scope belongs to the composition and is cancelled when
                // the content leaves it.
                val scope = rememberCoroutineScope()

                // Holds the body and heading text of the single shared sheet. Both start empty and
                // get real values only when a row is tapped, just before the sheet opens.
                var sheetMessage by remember { mutableStateOf("") }
                var sheetTitle by remember { mutableStateOf("") }

                // Flipped on every resume so the rows are recomposed and re-check the granted permissions
                var checkChange by remember { mutableStateOf(false) }
                // The callback is kept in remember, so the same lambda instance is passed on every
                // recomposition. It reacts only to ON_RESUME and ignores all other lifecycle
                // events.
                OnLifecycleEvent(
                    remember<(LifecycleOwner, Lifecycle.Event) -> Unit> {
                        { _, event ->
                            if (event == Lifecycle.Event.ON_RESUME) {
                                checkChange = !checkChange
                            }
                        }
                    }
                )

                // Holds the heading text and the permission card. Vertical scrolling keeps the
                // last rows reachable on short screens.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131165870))
                        .verticalScroll(rememberScrollState())
                ) {
                    // Heading text above the card, aligned to the start edge.
                    AppText(
                        Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(2131165870)),
                        stringResource(2132019872),
                        TextAlign.Start,
                        color = colorResource(2131100083)
                    )
                    // The shadow and the card use different corner-radius dimensions for their
                    // shapes. Any change to either one should keep them visually matched.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(2131165870))
                            .shadow(
                                elevation = dimensionResource(2131165286),
                                shape = RoundedCornerShape(dimensionResource(2131166166)),
                                spotColor = colorResource(2131099850)
                            ),
                        shape = RoundedCornerShape(dimensionResource(2131165289)),
                        backgroundColor = colorResource(2131099852)
                    ) {
                        // This scope reads checkChange, so it recomposes each time the flag flips.
                        // That reruns every checkSelfPermission call below, which is how the
                        // granted marks stay current.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // POST_NOTIFICATIONS has been a runtime permission only since API 33.
                            // Below that level neither the row nor the divider after it is drawn,
                            // so the list starts at the camera row and has no leading divider.
                            if (Build.VERSION.SDK_INT >= 33) {
                                // The isSwitch argument compares checkSelfPermission with 0, which
                                // is PackageManager.PERMISSION_GRANTED, so it is true only when
                                // the permission is granted. The row's name resource is also used
                                // as the sheet title.
                                PermissionRowComponent(
                                    image = 2131232182,
                                    name = 2132019760,
                                    isChecked = checkChange,
                                    isSwitch = ContextCompat.checkSelfPermission(
                                        this@onViewCreated.context,
                                        "android.permission.POST_NOTIFICATIONS"
                                    ) == 0,
                                    onClick = {
                                        scope.launch {
                                            // Both strings are set before show() suspends, so the
                                            // sheet opens already holding this row's text and
                                            // never shows text left over from an earlier row.
                                            sheetMessage = getString(2132019868)
                                            sheetTitle = getString(2132019760)
                                            sheetState.show()
                                        }
                                    }
                                )
                                // A divider goes between each pair of rows and never after the
                                // last one. A new row needs its own divider in the same way.
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = dimensionResource(2131165867))
                                        .fillMaxWidth(),
                                    color = colorResource(2131100089),
                                    thickness = 3.dp
                                )
                            }
                            // Camera row. Like every row below, it sets the sheet title from the
                            // same resource as its own name. In this case that is 2132019857 for
                            // both the row label and the sheet heading.
                            PermissionRowComponent(
                                image = 2131231936,
                                name = 2132019857,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.CAMERA"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019858)
                                        sheetTitle = getString(2132019857)
                                        sheetState.show()
                                    }
                                }
                            )
                            // Separates the camera row from the location row.
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(2131165867))
                                    .fillMaxWidth(),
                                color = colorResource(2131100089),
                                thickness = 3.dp
                            )
                            // Location row. Its granted mark reflects only ACCESS_FINE_LOCATION,
                            // so granting coarse location alone shows it as not granted.
                            PermissionRowComponent(
                                image = 2131232128,
                                name = 2132019864,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.ACCESS_FINE_LOCATION"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019865)
                                        sheetTitle = getString(2132019864)
                                        sheetState.show()
                                    }
                                }
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(2131165867))
                                    .fillMaxWidth(),
                                color = colorResource(2131100089),
                                thickness = 3.dp
                            )
                            // Contacts row, which checks READ_CONTACTS only.
                            PermissionRowComponent(
                                image = 2131231975,
                                name = 2132019860,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.READ_CONTACTS"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019861)
                                        sheetTitle = getString(2132019860)
                                        sheetState.show()
                                    }
                                }
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(2131165867))
                                    .fillMaxWidth(),
                                color = colorResource(2131100089),
                                thickness = 3.dp
                            )
                            // Microphone row, which checks RECORD_AUDIO.
                            PermissionRowComponent(
                                image = 2131232147,
                                name = 2132019866,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.RECORD_AUDIO"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019867)
                                        sheetTitle = getString(2132019866)
                                        sheetState.show()
                                    }
                                }
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(2131165867))
                                    .fillMaxWidth(),
                                color = colorResource(2131100089),
                                thickness = 3.dp
                            )
                            // Storage row, which checks WRITE_EXTERNAL_STORAGE.
                            PermissionRowComponent(
                                image = 2131232066,
                                name = 2132019869,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019870)
                                        sheetTitle = getString(2132019869)
                                        sheetState.show()
                                    }
                                }
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(2131165867))
                                    .fillMaxWidth(),
                                color = colorResource(2131100089),
                                thickness = 3.dp
                            )
                            // Calendar row, which checks READ_CALENDAR only. It is the last row,
                            // so no divider follows it.
                            PermissionRowComponent(
                                image = 2131231930,
                                name = 2132019855,
                                isChecked = checkChange,
                                isSwitch = ContextCompat.checkSelfPermission(
                                    this@onViewCreated.context,
                                    "android.permission.READ_CALENDAR"
                                ) == 0,
                                onClick = {
                                    scope.launch {
                                        sheetMessage = getString(2132019856)
                                        sheetTitle = getString(2132019855)
                                        sheetState.show()
                                    }
                                }
                            )
                        }
                    }
                }

                // The sheet reads sheetTitle and sheetMessage, so it recomposes with new text
                // whenever a row handler writes them. It stays off screen until a handler calls
                // sheetState.show().
                ModalBottomSheetLayout(
                    sheetContent = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(2131165867)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(2131165867)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With weight(1f), the title takes all the width the fixed-size
                                // close icon leaves over, so a long title wraps and does not push
                                // the icon out of the row.
                                AppText(
                                    Modifier.weight(1f),
                                    sheetTitle,
                                    TextAlign.Start,
                                    true,
                                    colorResource(2131101047)
                                )
                                // Close control for the sheet. The image is drawn tinted through a
                                // color filter.
                                AsyncImage(
                                    model = 2131232114,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(dimensionResource(2131165462))
                                        .clickable {
                                            // Only hides the sheet. The title and message keep
                                            // their values until the next row is tapped.
                                            scope.launch { sheetState.hide() }
                                        },
                                    colorFilter = ColorFilter.tint(colorResource(2131101053))
                                )
                            }
                            // Body text from the tapped row, shown under the title row.
                            AppText(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(2131165870)),
                                sheetMessage,
                                TextAlign.Start,
                                color = colorResource(2131101047)
                            )
                            // Fixed vertical gap between the message and the settings button.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(2131165866))
                            )
                            // Sends the user to system settings, since the permissions are changed
                            // there and not on this screen.
                            AppButton(
                                Modifier.fillMaxWidth(),
                                stringResource(2132019859)
                            ) {
                                // The hide animation runs in a coroutine, and the settings
                                // activity is started right away without waiting for the animation
                                // to finish.
                                scope.launch { sheetState.hide() }
                                // Opens the system settings page of this app
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from whatever
                                // Context the view holds, even one that is not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // APPLICATION_DETAILS_SETTINGS needs a data URI of the form
                                // package:<name>. Passing null as the fragment gives exactly that,
                                // using this app's own package name.
                                intent.data = Uri.fromParts(
                                    "package",
                                    this@onViewCreated.context.packageName,
                                    null
                                )
                                // When the user returns from settings, ON_RESUME fires and flips
                                // checkChange, and the rows then show the permission states as
                                // they are now.
                                this@onViewCreated.context.startActivity(intent)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(
                        topStart = dimensionResource(2131166166),
                        topEnd = dimensionResource(2131166166)
                    ),
                    sheetElevation = dimensionResource(2131165285),
                    sheetBackgroundColor = colorResource(2131099731),
                    scrimColor = colorResource(2131100973)
                ) {
                }
            }
        }
    }

    /**
     * Draws one permission row: an icon, the label, a granted or not-granted image, and a trailing
     * image. The whole row is clickable and calls onClick. The caller computes isSwitch, so this
     * function does no permission lookup of its own.
     */
    @Composable
    private fun PermissionRowComponent(
        image: Int,
        name: Int,
        isChecked: Boolean,
        isSwitch: Boolean,
        onClick: () -> Unit
    ) {
        // clickable sits after padding, so the padded area is part of the touch target as well.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165878))
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon is tinted with the same color as the label.
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(2131165459))
                    .padding(dimensionResource(2131165872)),
                colorFilter = ColorFilter.tint(colorResource(2131101047)),
            )
            // The label takes the width the three fixed-size images leave over, so a long name
            // wraps and the images stay in place.
            AppText(
                Modifier
                    .weight(1f)
                    .padding(dimensionResource(2131165870)),
                stringResource(name),
                TextAlign.Start,
                color = colorResource(2131101047)
            )
            // isSwitch picks between two images. isChecked is read only in the granted branch,
            // where it changes on every resume, so that branch's inputs differ each time the flag
            // flips.
            when (isSwitch) {
                true -> {
                    // Granted case. This image is not tinted, unlike the leading icon.
                    AsyncImage(
                        model = 2131231951,
                        contentDescription = if (isChecked) "checkChange" else "check",
                        modifier = Modifier
                            .size(dimensionResource(2131165459))
                            .padding(dimensionResource(2131165872)),
                    )
                }
                false -> {
                    // Not-granted case. It has the same size and padding as the granted image, so
                    // the row layout does not shift when the state changes.
                    AsyncImage(
                        model = 2131231964,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165459))
                            .padding(dimensionResource(2131165872)),
                    )
                }
            }
            // A trailing image that is the same in every row and is not tinted.
            AsyncImage(
                model = 2131231882,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(2131165459))
                    .padding(dimensionResource(2131165872)),
            )
        }
    }
}
