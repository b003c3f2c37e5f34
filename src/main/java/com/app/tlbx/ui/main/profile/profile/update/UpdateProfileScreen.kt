/*
 * Renders the profile edit form as a stateless Compose screen: every value shown comes from
 * ProfileUiState, and every user action is turned into an UpdateProfileIntent and passed to the
 * caller rather than changing anything locally. Typed edits become intents carrying the new text.
 * Taps on the avatar, gender and birth date open a bottom sheet in the matching mode, and choices
 * made in that sheet come back as intents too. A Box stacks the scrolling form, then the
 * Save/Cancel row pinned to its bottom. The bottom sheet sits beside that Box inside the Surface.
 */
package com.app.tlbx.ui.main.profile.profile.update

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.ui.main.profile.profile.ProfileGender
import profilestate.ProfileUiState

/**
 * The avatar bitmap arrives separately from the state, while the sheet receives state.avatarUrl.
 * The Boolean from the sheet's image-type choice is passed straight to onAvatarImageTypeChoose
 * without being read here.
 */
@Composable
fun UpdateProfileScreen(
    bitmap: Bitmap?,
    state: ProfileUiState,
    intent: (UpdateProfileIntent) -> Unit,
    onAvatarImageTypeChoose: (Boolean) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The controller can be null when no software keyboard is available, which is why every use
    // goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Because the Column is drawn first and ButtonsRow second, the buttons sit on top of the
        // scrolling content at the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.background_dim)),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // The keyboard is hidden before the sheet opens, so a keyboard left up
                            // by a text field does not stay over the sheet.
                            keyboardController?.hide()
                            intent(UpdateProfileIntent.OpenBottomSheet(UpdateProfileBottomSheetMode.AVATAR))
                        }
                        .padding(top = dimensionResource(R.dimen.large_margin)),
                ) {
                    ProfileAvatarCircleCard(
                        modifier = Modifier.align(Alignment.Center),
                        size = 110.dp,
                        initials = state.initials,
                        bitmap = bitmap,
                        isDefault = state.isDefaultAvatar,
                    )
                    // This camera badge has an empty content description, so accessibility
                    // services do not announce it. BottomStart alignment plus the offset of -6.dp,
                    // 6.dp pull it onto the avatar's lower-left edge. The 3.dp border in the
                    // background colour gives it a cut-out ring, and the two paddings add together
                    // to inset the icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_camera_edit_tone),
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.editTileEditIconHolderSize))
                            .offset(x = (-6).dp, y = 6.dp)
                            .background(
                                color = colorResource(id = R.color.secondary),
                                shape = CircleShape,
                            )
                            .border(
                                width = 3.dp,
                                color = colorResource(id = R.color.background_dim),
                                shape = CircleShape,
                            )
                            .padding(dimensionResource(R.dimen.small_padding))
                            .padding(dimensionResource(R.dimen.medium_small_padding))
                            .align(Alignment.BottomStart),
                    )
                }

                // With fill = false the fields take at most their weighted share instead of being
                // stretched to fill it.
                ProfileTextFields(
                    modifier = Modifier.weight(0.9f, fill = false),
                    state = state,
                    onIntent = intent,
                )
            }

            // The row is placed through the BoxScope receiver so it can align to the bottom of
            // this Box.
            ButtonsRow(
                state = state,
                onIntent = intent,
                onNavigateUp = onNavigateUp,
            )
        }

        // The sheet's mode comes from state, set by OpenBottomSheet intents. Gender and birth-date
        // picks are wrapped as intents, so they return to this screen only through a new state,
        // like typed text.
        UpdateProfileBottomSheet(
            state = state,
            onAvatarImageTypeChoose = { onAvatarImageTypeChoose(it) },
            onGenderChosen = { intent(UpdateProfileIntent.GenderChanged(it)) },
            onBirthDateChosen = { intent(UpdateProfileIntent.BirthDateChanged(it)) },
            avatarUrl = state.avatarUrl,
        )
    }
}

/**
 * The BoxScope receiver is needed for align(Alignment.BottomCenter).
 */
@Composable
private fun BoxScope.ButtonsRow(
    state: ProfileUiState,
    onIntent: (UpdateProfileIntent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(dimensionResource(R.dimen.large_margin)),
    ) {
        // Save only emits the Save intent. Whether it can be pressed and whether it shows a
        // spinner both come from state.
        PrimaryButton(
            modifier = Modifier.weight(0.4f),
            text = stringResource(R.string.text_save),
            enabled = state.isSaveEnabled,
            loading = state.isLoading,
            onClick = { onIntent(UpdateProfileIntent.Save) },
        )
        // Both buttons have weight 0.4, so they split the width left after this 16.dp gap equally.
        Spacer(modifier = Modifier.width(16.dp))
        // Cancel calls onNavigateUp directly and emits no intent.
        SecondaryButton(
            modifier = Modifier.weight(0.4f),
            text = stringResource(R.string.text_cancel),
            textColor = colorResource(R.color.prussian_blue),
            onClick = { onNavigateUp() },
        )
    }
}

/**
 * Each editable field sends its whole new text as an intent on every change. Its shown value is
 * always read back from state, so the text only changes on screen once the state does.
 */
@Composable
private fun ProfileTextFields(
    modifier: Modifier,
    state: ProfileUiState,
    onIntent: (UpdateProfileIntent) -> Unit,
) {
    // Requesters for the editable fields; the surname one receives focus from name's Next action
    val (focusRequester, surnameFocusRequester) = FocusRequester.createRefs()
    // Like the screen-level controller, this one may be null, hence the safe calls in the Done
    // handlers.
    val keyboardController = LocalSoftwareKeyboardController.current
    val padding = dimensionResource(R.dimen.margin_from_header)

    // The 60.dp bottom padding gives the last field extra space at the bottom of this scrolling
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.large_margin),
                top = dimensionResource(R.dimen.large_margin),
                end = dimensionResource(R.dimen.large_margin),
                bottom = 60.dp,
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Pressing Next on the keyboard moves focus to the surname field through
        // surnameFocusRequester.
        AppTextField(
            value = state.name,
            onValueChange = { onIntent(UpdateProfileIntent.NameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(vertical = padding),
            label = stringResource(R.string.text_name),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { surnameFocusRequester.requestFocus() },
            ),
            singleLine = true,
        )
        AppTextField(
            value = state.surname,
            onValueChange = { onIntent(UpdateProfileIntent.SurnameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(surnameFocusRequester)
                .padding(vertical = padding),
            label = stringResource(R.string.text_surname),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() },
            ),
            singleLine = true,
        )
        AppTextField(
            value = state.nickname,
            onValueChange = { onIntent(UpdateProfileIntent.NicknameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(vertical = padding),
            label = stringResource(R.string.text_nickname),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() },
            ),
            singleLine = true,
        )
        // The gender enum is mapped to a localized label. NONE and null both show an empty field,
        // so the label is displayed without a value. The field is read-only and ignores value
        // changes, so gender can only change through the sheet opened by tapping it.
        AppTextField(
            value = when (state.gender) {
                ProfileGender.MALE -> stringResource(R.string.text_male)
                ProfileGender.FEMALE -> stringResource(R.string.text_female)
                ProfileGender.NONE -> ""
                null -> ""
            },
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = padding),
            label = stringResource(R.string.text_gender),
            singleLine = true,
            readOnly = true,
            trailingIcon = { ProfileFieldTrailingIcon() },
            onClick = {
                onIntent(UpdateProfileIntent.OpenBottomSheet(UpdateProfileBottomSheetMode.GENDER))
            },
        )
        // The birth date is shown exactly as the string held in state. Tapping the field opens the
        // birth-date sheet, and the picked date returns through onBirthDateChosen as a
        // BirthDateChanged intent.
        AppTextField(
            value = state.birthDate,
            onValueChange = { onIntent(UpdateProfileIntent.BirthDateChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = padding),
            label = stringResource(R.string.text_birthDate),
            singleLine = true,
            readOnly = true,
            onClick = {
                onIntent(UpdateProfileIntent.OpenBottomSheet(UpdateProfileBottomSheetMode.BIRTH_DATE))
            },
        )
    }
}
