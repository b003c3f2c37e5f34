/*
 * Builds a Compose screen that turns a phone number, typed or picked from contacts, into a QR
 * code. The public overload collects the view model's state and hands it, with the view model's
 * event handler, to a stateless overload that draws the UI. The contacts icon checks
 * READ_CONTACTS, asks for it when missing, then opens the system contact picker and sends the
 * chosen URI as an event. Generate sends the number and opens the result sheet, which shows once
 * the state holds a bitmap; a back press hides that sheet while it is visible.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.phone

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.CustomButton
import com.app.tlbx.core.compose.CustomTextField
import com.app.tlbx.core.compose.PermissionBottomSheet
import com.app.tlbx.core.compose.autofill
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import dimens.GeneralSpacing

import kotlinx.coroutines.launch

@Composable
fun PhoneGeneratorScreen(
    viewModel: GeneratorViewModel
) {
    // collectAsState makes the stateless overload recompose with every new value of
    // generatorState.
    val uiState by viewModel.generatorState.collectAsState()

    PhoneGeneratorScreen(
        uiState = uiState,
        onEvent = viewModel::handleGeneratorEvents
    )
}


// Stateless composable containing the actual UI logic.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun PhoneGeneratorScreen(
    uiState: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit
) {
    // The result sheet and the permission sheet each get their own state, so showing one never
    // opens the other.
    val bottomSheetState = androidx.compose.material.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val permissionSheetState = androidx.compose.material.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GeneralSpacing.LargeSpacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Spacer(modifier = Modifier.height(36.dp))

            // Contact picker: launcher and permission handling
            val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // The launcher is registered during composition, as rememberLauncherForActivityResult
            // requires; a cancelled pick, or a result with no data URI, sends no event.
            val pickContactLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val uri = result.data?.data
                    // Only the contact URI is passed on; the field changes only if the view model
                    // updates uiState.phone in response.
                    uri?.let { onEvent(GeneratorEvents.ContactSelected(it)) }
                }
            }

            val contactsPermission = rememberPermissionState(permission = Manifest.permission.READ_CONTACTS)

            // After the user answers the system dialog, a grant goes straight to the picker and a
            // denial opens the explanatory permission sheet instead of asking again.
            val requestPermissionLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    pickContactLauncher.launch(pickContactIntent)
                } else {
                    coroutineScope.launch { permissionSheetState.show() }
                }
            }

            // The field is controlled: typed and autofilled text both go out as TextChanged, and
            // nothing shows until uiState.phone comes back changed.
            CustomTextField(
                value = uiState.phone,
                onValueChange = { onEvent(GeneratorEvents.TextChanged(it)) },
                label = stringResource(R.string.qr_master_phone_number_label),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier
                    .fillMaxWidth()
                    .autofill(listOf(AutofillType.PhoneNumberNational)) { onEvent(GeneratorEvents.TextChanged(it)) },
                maxLines = 1,
                leadingIconRes = R.drawable.ic_round_contacts_24,
                onLeadingIconClick = {
                    if (contactsPermission.status.isGranted) {
                        // With the permission already granted, the system dialog is skipped.
                        pickContactLauncher.launch(pickContactIntent)
                    } else {
                        // Asking for the permission here routes the picker launch through the
                        // callback above.
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            )
        }

        CustomButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.qr_master_generate_button_text),
            enable = uiState.phone.isNotEmpty(),
            onClick = {
                onEvent(GeneratorEvents.GeneratePhone(uiState.phone))
                coroutineScope.launch { bottomSheetState.show() }
            }
        )
    }

    if (uiState.bitmap != null) {
        // Hiding the keyboard keeps it from covering the result sheet; this runs on every
        // recomposition while a bitmap is present.
        keyboardController?.hide()
        GeneratorResultBottomSheet(
            modalBottomSheetState = bottomSheetState,
            bitmap = uiState.bitmap,
            onSaved = { bmp ->
                onEvent(GeneratorEvents.SaveBitmap(context = context, bitmap = bmp))
            }
        )
    }

    // This sheet stays hidden until a denied permission request calls show on its state.
    PermissionBottomSheet(
        state = permissionSheetState,
        heading = context.getString(R.string.permission_contacts_heading),
        description = context.getString(R.string.permission_contacts_description),
    )

    // Back is caught only while the result sheet is visible; otherwise it goes on to normal
    // navigation.
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
