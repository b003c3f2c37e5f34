/*
 * Draws a contact form whose contents become a QR code. The public entry collects the view model's
 * contact state and hands the private overload a plain snapshot plus an event callback, so every
 * edit goes back to the view model as a ContactEvents. The first-name field's trailing icon opens
 * the system contact picker. If READ_CONTACTS is not granted it asks for that permission first,
 * and a refusal opens a permission explanation sheet. Phone fields are revealed step by step
 * through the hasPhone and hasSecondPhone flags. Generate sends GenerateClicked and shows the
 * result sheet, which is composed only while state holds a bitmap.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.contact

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.PermissionBottomSheet
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.ContactEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.ContactState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch

@Composable
fun ContactGeneratorScreen(
    viewModel: GeneratorViewModel,
) {
    // collectAsState recomposes this screen on each new contactState emission. The private
    // overload below receives only the current snapshot and a callback, so it never touches the
    // view model directly.
    val state by viewModel.contactState.collectAsState()
    ContactGeneratorScreen(
        state = state,
        onEvent = viewModel::handleContactEvents
    )
}

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
private fun ContactGeneratorScreen(
    state: ContactState,
    onEvent: (ContactEvents) -> Unit,
) {
    // The result sheet and the permission sheet keep separate states and both start hidden. show()
    // is a suspend call, so each one is opened through scope.launch.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val permissionSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The keyboard controller may be null, which is why hide() is reached with a ?. call further
    // down.
    val ImeManager = LocalSoftwareKeyboardController.current

    Column(
        Modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp, top = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        // The permission status is read at click time. It decides whether the picker opens
        // directly or the permission request runs first.
        val contactPermission = rememberPermissionState(Manifest.permission.READ_CONTACTS)

        // ACTION_PICK on the contacts URI lets the user choose one contact. The returned Intent's
        // data holds that contact's URI.
        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)

        // Only RESULT_OK with a non-null URI reaches the view model. A cancelled pick, or a result
        // with no data, changes nothing.
        val contactPickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data ?: return@rememberLauncherForActivityResult
                onEvent(ContactEvents.ContactSelected(uri))
            }
        }

        // This launcher chains the permission request to the picker. When the permission is
        // granted, the contact picker opens right away. When it is refused, the explanation sheet
        // is shown instead.
        val launchWithPermission = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted ->
                if (granted) contactPickerLauncher.launch(contactIntent) else scope.launch { permissionSheetState.show() }
            }
        )

        Spacer(Modifier.height(8.dp))

        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            Spacer(Modifier.height(24.dp))
            val firstNameModifier =
                Modifier.fillMaxWidth()
            // The trailing contacts icon is the only entry point into the picker. Picking a
            // contact sends ContactSelected rather than editing this field directly.
            TextField(
                value = state.firstName,
                modifier = firstNameModifier,
                label = stringResource(id = R.string.txt_first_name),
                tint = colorResource(id = R.color.orange),
                trailingIconIcRes = R.drawable.contacts,
                onTrailingClick = {
                    if (contactPermission.status.isGranted) {
                        contactPickerLauncher.launch(contactIntent)
                    } else {
                        launchWithPermission.launch(Manifest.permission.READ_CONTACTS)
                    }
                },
                onValueChange = {
                    onEvent(ContactEvents.FirstNameChanged(it))
                },
            )

            Spacer(Modifier.height(16.dp))

            val lastNameModifier =
                Modifier.fillMaxWidth()
            TextField(
                value = state.lastName,
                modifier = lastNameModifier,
                label = stringResource(id = R.string.txt_last_name),
                onValueChange = {
                    onEvent(ContactEvents.LastNameChanged(it))
                },
            )

            Spacer(Modifier.height(16.dp))

            val emailModifier =
                Modifier.fillMaxWidth()
            TextField(
                value = state.email,
                modifier = emailModifier,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                label = stringResource(id = R.string.txt_e_mail),
                onValueChange = { onEvent(ContactEvents.EmailChanged(it)) },
            )

            Spacer(Modifier.height(16.dp))

            // This field exists only after the add-phone link has set hasPhone. Its backspace icon
            // sends PhoneSheetVisibility(false), which hides the field again.
            if (state.hasPhone) {
                val phoneModifier = Modifier.fillMaxWidth()
                TextField(
                    value = state.phone,
                    modifier = phoneModifier,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    label = stringResource(id = R.string.qr_master_phone_number_label),
                    trailingIconIcRes = R.drawable.backspace,
                    onTrailingClick = {
                        onEvent(ContactEvents.PhoneSheetVisibility(false))
                    },
                    onValueChange = {
                        onEvent(ContactEvents.PhoneChanged(it))
                    },
                )

                Spacer(Modifier.height(16.dp))
            }

            // The second phone field is shown and hidden through its own flag, independently of
            // the first. Its backspace icon sends SecondPhoneSheetVisibility(false).
            if (state.hasSecondPhone) {
                val secondPhoneModifier = Modifier.fillMaxWidth()
                TextField(
                    value = state.secondPhone,
                    modifier = secondPhoneModifier,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    label = stringResource(id = R.string.qr_master_phone_number_label),
                    trailingIconIcRes = R.drawable.backspace,
                    onTrailingClick = {
                        onEvent(ContactEvents.SecondPhoneSheetVisibility(false))
                    },
                    onValueChange = {
                        onEvent(ContactEvents.SecondPhoneChanged(it))
                    },
                )

                Spacer(Modifier.height(16.dp))
            }

            if (!state.hasSecondPhone) {
                // Reveals the first phone field, then the second one
                Text(
                    modifier = Modifier.clickable {
                        // Trace: with both flags false, the first tap sends
                        // PhoneSheetVisibility(true). With hasPhone true, the next tap sends
                        // SecondPhoneSheetVisibility(true), and the link then disappears. If the
                        // first field is removed while the second is still shown, the link stays
                        // hidden, so neither branch can run.
                        if (!state.hasPhone && !state.hasSecondPhone) {
                            onEvent(ContactEvents.PhoneSheetVisibility(true))
                        } else if (state.hasPhone && !state.hasSecondPhone) {
                            onEvent(ContactEvents.SecondPhoneSheetVisibility(true))
                        }
                    },
                    text = stringResource(id = R.string.txt_add_phone_number),
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.orange)
                )
                Spacer(Modifier.height(16.dp))
            }

            val companyModifier =
                Modifier.fillMaxWidth()
            TextField(
                value = state.company,
                modifier = companyModifier,
                label = stringResource(id = R.string.txt_organization),
                onValueChange = { onEvent(ContactEvents.CompanyChanged(it)) },
            )

            Spacer(Modifier.height(16.dp))

            val titleModifier =
                Modifier.fillMaxWidth()
            TextField(
                value = state.title,
                modifier = titleModifier,
                label = stringResource(id = R.string.txt_title),
                onValueChange = { onEvent(ContactEvents.TitleChanged(it)) },
            )

            Spacer(Modifier.height(16.dp))

            val addressModifier =
                Modifier.fillMaxWidth()
            TextField(
                value = state.address,
                modifier = addressModifier,
                label = stringResource(id = R.string.txt_adress),
                onValueChange = { onEvent(ContactEvents.AddressChanged(it)) },
            )

            Spacer(Modifier.height(24.dp))

            val generateButtonText = stringResource(id = R.string.txt_generate)

            val isEnabled =
                (state.firstName.isNotEmpty() || state.lastName.isNotEmpty())
                    && state.email.isNotEmpty()

            // The event is sent first and the sheet is shown right after. The sheet's content is
            // composed only once the view model has put a bitmap into state.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = generateButtonText,
                enabled = isEnabled,
                onClick = {
                    onEvent(ContactEvents.GenerateClicked)
                    scope.launch {
                        // show() runs in the composition scope, so leaving the screen cancels this
                        // call.
                        sheetState.show()
                    }
                }
            )

            Spacer(Modifier.height(24.dp))
        }
    }

    // Copying the bitmap into a local val allows the null check to smart-cast it for the call
    // below.
    val bitmap = state.bitmap
    if (bitmap != null) {
        // This runs on every recomposition while a bitmap is present, so the soft keyboard cannot
        // stay open over the result sheet.
        ImeManager?.hide()
        // Sharing passes the Android context and the shown bitmap back to the view model through
        // ShareBitmap.
        GeneratorResultBottomSheet(
            sheetState = sheetState,
            bitmap = bitmap,
            onShare = { bmp -> onEvent(ContactEvents.ShareBitmap(context, bmp)) }
        )
    }

    // This sheet is always composed but stays hidden. Only a refused permission in the launcher
    // above shows it. Its texts are resolved once per recomposition through the context.
    PermissionBottomSheet(
        sheetState = permissionSheetState,
        title = context.getString(R.string.perm_contacts_title),
        message = context.getString(R.string.perm_contacts_message)
    )
}
