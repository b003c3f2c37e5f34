/*
 * Shows a modal bottom sheet that explains a permission and offers two actions: OK hides the
 * sheet, and Settings opens this app's page in the system settings. The caller owns the sheet
 * state and must show it. The layout's main content is empty, so the sheet and its scrim are all
 * that is drawn.
 */
package com.app.tlbx.core.compose

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PermissionBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    permissionTitle: String,
    PermissionDesc: String
) {
    // hide() is a suspend function, so click and back handlers launch it in this scope, which is
    // tied to the composition.
    val scope = rememberCoroutineScope()
    // The context supplies the package name for the settings URI and starts the settings activity.
    val context = LocalContext.current

    ModalBottomSheetLayout(
        sheetBackgroundColor = colorResource(R.color.white),
        scrimColor = colorResource(R.color.black),
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(Modifier.height(24.dp))

                TitleText(
                    text = permissionTitle,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.height(36.dp))

                BodyText(
                    modifier = Modifier.fillMaxWidth(.88f),
                    text = PermissionDesc,
                    fontWeight = FontWeight.W600
                )

                Spacer(Modifier.height(36.dp))

                Row(
                    Modifier.fillMaxWidth(.90f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {

                    // Both buttons have weight 1f, so they split the row's width equally after the
                    // unweighted spacer takes its share. For example, in a 360dp row the spacer
                    // takes 18dp and each button gets 171dp.
                    PrimaryButton(
                        text = stringResource(R.string.alert_ok),
                        modifier = Modifier
                            .weight(1f)
                            .height(65.dp),
                        onClick = { scope.launch { modalBottomSheetState.hide() } }
                    )

                    Spacer(Modifier.fillMaxWidth(.05f))

                    SecondaryButton(
                        text = stringResource(R.string.settings),
                        modifier = Modifier
                            .weight(1f)
                            .height(65.dp),
                        onClick = {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The "package" scheme with this app's name makes the settings
                                // screen open on this app's own details.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                            context.startActivity(intent)
                        }
                    )
                }

                Spacer(Modifier.height(24.dp))

                // The handler is enabled only while the sheet is visible, so at other times back
                // presses go to other handlers.
                BackHandler(modalBottomSheetState.isVisible) {
                    scope.launch { modalBottomSheetState.hide() }
                }
            }
        },
        content = {}
    )
}
