package com.app.tlbx.ui.tools.general.qrmaster.generator.views.message

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.LabeledOutlinedTextField
import com.app.tlbx.core.compose.PrimaryGradientButton
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import dimens.screenPadding
import kotlinx.coroutines.launch

@Composable
fun MessageGeneratorScreen(
    viewModel: GeneratorViewModel
) {
    // Collected state recomposes the screen whenever the view model publishes a new
    // GeneratorUiState.
    val uiState = viewModel.generatorState.collectAsState()

    MessageGeneratorScreen(
        uiState = uiState.value,
        onEvent = viewModel::handleGeneratorEvents
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun MessageGeneratorScreen(
    uiState: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit
) {
    // The sheet starts hidden and is shared by the generate button, the permission callback and
    // the back handler.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.fillMaxSize().padding(screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
        ) {
            Spacer(modifier = Modifier.height(36.dp))
            // One intent is shared by both launch paths, so the picker opens the same way with or
            // without a prior grant.
            val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            val contactPickerLauncher =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A cancelled pick or a result without a URI is ignored, so ContactPicked
                        // only ever carries a non-null contact URI.
                        val data = result.data?.data
                        if (data != null) {
                            onEvent(GeneratorEvents.ContactPicked(data))
                        }
                    }
                }
            // Read on each click so the contact icon reflects a grant or revocation made while the
            // screen is shown.
            val contactPermission = rememberPermissionState(permission = android.Manifest.permission.READ_CONTACTS)
            val permissionLauncher =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestPermission()
                ) { granted ->
                    if (granted) {
                        contactPickerLauncher.launch(contactIntent)
                    } else {
                        // A denied permission never opens the picker; any result sheet that may be
                        // showing is hidden instead.
                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    }
                }

            LabeledOutlinedTextField(
                value = uiState.firstField,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Phone
                    ),
                label = stringResource(R.string.qrmaster_message_phone_label),
                labelColor = colorResource(R.color.home_subtitle),
                trailingIconRes = R.drawable.ic_contact,
                onTrailingIconClick = {
                    if (!contactPermission.status.isGranted) {
                        // Without READ_CONTACTS the picker is not launched here; it is launched
                        // from the permission callback only after the grant succeeds.
                        permissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
                    } else {
                        contactPickerLauncher.launch(contactIntent)
                    }
                },
                onValueChanged = {
                    onEvent(GeneratorEvents.FirstFieldChanged(it))
                }
            )

            Spacer(Modifier.height(16.dp))

            LabeledOutlinedTextField(
                value = uiState.secondField,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f),
                label = stringResource(R.string.qrmaster_label),
                onValueChanged = {
                    onEvent(GeneratorEvents.SecondFieldChanged(it))
                }
            )
        }

        PrimaryGradientButton(
            text = stringResource(R.string.qrmaster_button_generate),
            modifier = Modifier
                .fillMaxWidth(),
            enabled = uiState.secondField.isNotEmpty() && uiState.firstField.isNotEmpty(),
            onClick = {
                onEvent(GeneratorEvents.GenerateClicked)
                coroutineScope.launch {
                    // The sheet is shown right after GenerateClicked is sent, while the bitmap may
                    // still be null; the sheet composable exists only once generatedBitmap is set.
                    bottomSheetState.show()
                }
            }
        )
    }

    // The result sheet is composed only when a bitmap exists, so before the first generation there
    // is no sheet to show or hide.
    uiState.generatedBitmap?.let { bitmap ->
        // Hide the keyboard once a generated code is available
        keyboardController?.hide()
        GeneratorResultBottomSheet(
            modalBottomSheetState = bottomSheetState,
            bitmap = bitmap,
            onSaved = {
                onEvent(GeneratorEvents.SaveBitmap(context, it))
            }
        )
    }

    // Back closes the sheet first while it is visible; when it is hidden, back goes to the default
    // handler and leaves the screen.
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
