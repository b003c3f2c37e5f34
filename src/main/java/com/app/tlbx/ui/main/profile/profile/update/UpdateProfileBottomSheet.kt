/*
 * Builds the Compose bottom sheets for editing profile fields, and a circular avatar card.
 * UpdateProfileBottomSheet reads the mode from the BottomSheetModeState the caller holds and picks
 * one of three content composables. Each content composable reports the user's choice only through
 * the callback it is given, and showing or hiding the sheet is left to that state's sheetState.
 * The birth date content keeps its own year, month and day picker state and recomputes the valid
 * day range on every recomposition. ProfileAvatarCircleCard stands apart from the sheet: it
 * prefers a local bitmap over a remote image and puts a spinner over it while loading.
 */
package com.app.tlbx.ui.main.profile.profile.update

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetModeState
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.ColoredText
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.ui.main.profile.profile.ProfileGender
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarType
import com.chargemap.compose.numberpicker.ListItemPicker
import com.chargemap.compose.numberpicker.NumberPicker
import d0.y_2
import dateutils.CalendarUtils
import java.text.DateFormatSymbols
import saman.zamani.persiandate.PersianDate

/**
 * Lists two tappable rows separated by a divider. The first row calls fromCamera with false and
 * the second with true, and the caller decides what each value does.
 */
@Composable
fun AvatarBottomSheetContent(
    fromCamera: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dimen_16dp))
    ) {
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.dimen_10dp))
                .clickable { fromCamera(false) },
            text = stringResource(R.string.setAvatar)
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.dimen_15dp),
                    vertical = dimensionResource(R.dimen.dimen_15dp)
                ),
            color = colorResource(R.color.gray_0),
            thickness = 2.dp
        )
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.dimen_10dp))
                .clickable { fromCamera(true) },
            text = stringResource(R.string.removeAvatar)
        )
    }
}

/**
 * Lets the user pick a birth date in the Shamsi calendar when language is "fa" and in the
 * Gregorian calendar otherwise. The month picker shows names taken from PersianDate.monthList or
 * DateFormatSymbols, not numbers, and the result goes back as a day/month/year string.
 */
@Composable
private fun BirthDateBottomSheetContent(
    language: String,
    onBirthDateConfirmed: (String) -> Unit
) {
    val persianDate = PersianDate()
    val persianNumbers = persianDate.monthList()
        .toList()
    // DateFormatSymbols.months has thirteen entries, with the last one empty for twelve-month
    // calendars, so the filter leaves only the twelve names the picker can show.
    val gregorianNumbers = DateFormatSymbols().months
        .toList()
        .filter { it.isNotEmpty() }
    // remember has no key, so these starting values are chosen once, when the content enters
    // composition, and a later language change keeps the current picks. The default month is the
    // first Persian name or the eighth Gregorian name (index 7).
    var year by remember {
        mutableIntStateOf(if (language == "fa") 1369 else 1990)
    }
    var month by remember {
        mutableStateOf(if (language == "fa") persianNumbers[0] else gregorianNumbers[7])
    }
    var day by remember {
        mutableIntStateOf(1)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dimen_12dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pickers keep a left-to-right order in every locale
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The fixed 130dp height gives the pickers their visible window, and the 40dp band
            // centred inside it sits behind the selected row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .background(colorResource(R.color.teal_700))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The upper bound is the year read from a fresh PersianDate, shYear for Shamsi
                    // and grgYear otherwise, so years after that cannot be chosen.
                    NumberPicker(
                        modifier = Modifier
                            .weight(0.3f),
                        value = year,
                        onValueChange = { year = it },
                        dividersColor = colorResource(R.color.teal_200),
                        range = if (language == "fa") (1300..persianDate.shYear) else (1900..persianDate.grgYear),
                        textStyle = y_2.a.c(currentComposer, y_2.b).k().copy(
                            color = colorResource(R.color.blue_800),
                            fontSize = dpToSp(19.dp),
                            lineHeight = dpToSp(21.dp)
                        )
                    )
                    // label returns the entry unchanged, because the list entries are already
                    // display strings.
                    ListItemPicker(
                        modifier = Modifier
                            .weight(0.4f),
                        label = { it },
                        value = month,
                        onValueChange = { month = it },
                        dividersColor = colorResource(R.color.teal_200),
                        list = if (language == "fa") persianNumbers else gregorianNumbers,
                        textStyle = y_2.a.c(currentComposer, y_2.b).k().copy(
                            color = colorResource(R.color.blue_800),
                            fontSize = dpToSp(19.dp),
                            lineHeight = dpToSp(21.dp),
                            lineBreak = LineBreak.a()
                        )
                    )
                    // The month number is the month's index in the shown list plus one, so the
                    // third name gives 3. The day count is recomputed whenever year or month
                    // changes and this recomposes, so leap years are covered.
                    val dayCount = CalendarUtils.getDaysInMonth(
                        if (language == "fa") CalendarType.SHAMSI else CalendarType.GREGORIAN,
                        year,
                        if (language == "fa") persianNumbers.indexOf(
                            month
                        ) + 1 else gregorianNumbers.indexOf(month) + 1
                    )
                    // Clamping here, before the day picker is built, keeps its value inside
                    // 1..dayCount; for example, day 31 followed by a switch to a 30-day month
                    // becomes 30. Writing state during composition schedules another recomposition
                    // that uses the clamped value.
                    if (day > dayCount) day = dayCount
                    NumberPicker(
                        modifier = Modifier
                            .weight(0.3f),
                        value = day,
                        onValueChange = { day = it },
                        dividersColor = colorResource(R.color.teal_200),
                        range = 1..dayCount,
                        textStyle = y_2.a.c(currentComposer, y_2.b).k().copy(
                            color = colorResource(R.color.blue_800),
                            fontSize = dpToSp(19.dp),
                            lineHeight = dpToSp(21.dp)
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
        // The string carries the month name, not its number: day 5, year 1990 and the picked name
        // give "5/name/1990".
        AppButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.confirm),
            onClick = {
                onBirthDateConfirmed("${day}/${month}/${year}")
            }
        )
    }
}

/**
 * Shows two tappable labels. A tap calls onGenderConfirmed at once with MALE or FEMALE, with no
 * separate confirm step.
 */
@Composable
private fun GenderBottomSheetContent(
    onGenderConfirmed: (ProfileGender) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dimen_12dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColoredText(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dimen_9dp))
                .clickable { onGenderConfirmed(ProfileGender.MALE) },
            text = stringResource(R.string.male),
            color = colorResource(R.color.blue_800)
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.dimen_15dp),
                    vertical = dimensionResource(R.dimen.dimen_15dp)
                ),
            color = colorResource(R.color.gray_0),
            thickness = 2.dp
        )
        ColoredText(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dimen_9dp))
                .clickable { onGenderConfirmed(ProfileGender.FEMALE) },
            text = stringResource(R.string.female),
            color = colorResource(R.color.blue_800)
        )
    }
}

/**
 * Draws a circular avatar sizeDp wide, and a non-null bitmap takes precedence over imageUrl. When
 * onClick is given, tapping the image calls it with an empty string; when it is null, the image is
 * not clickable. While isLoading is true, the image is blurred by 5dp and a spinner is drawn over
 * it.
 */
@Composable
fun ProfileAvatarCircleCard(
    modifier: Modifier = Modifier,
    sizeDp: Dp = 80.dp,
    imageUrl: String?,
    bitmap: Bitmap?,
    isLoading: Boolean,
    onClick: ((String) -> Unit)? = null
) {
    // The background is painted with CircleShape before the clip, so a gray disc shows behind
    // transparent or still-loading images.
    Box(
        modifier = modifier
            .size(sizeDp)
            .background(colorResource(R.color.gray_20), CircleShape)
            .clip(CircleShape)
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = (onClick?.let { Modifier.clickable { it("") } } ?: Modifier)
                    .blur(if (isLoading) 5.dp else 0.dp)
                    .clip(CircleShape)
                    .fillMaxSize()
            )
        } else {
            // An empty or missing URL falls back to the placeholder drawable
            AsyncImage(
                model = imageUrl.orEmpty().ifEmpty { R.drawable.placeholder },
                contentDescription = null,
                modifier = (onClick?.let { Modifier.clickable { it("") } } ?: Modifier)
                    .blur(if (isLoading) 5.dp else 0.dp)
                    .clip(CircleShape)
                    .fillMaxSize()
            )
        }
        // The spinner comes after the image in the Box, so it is drawn on top of it.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                color = colorResource(R.color.red_500),
                strokeWidth = 3.dp
            )
        }
    }
}


/**
 * Hosts the sheet with an empty content slot, so only the sheet and its scrim are drawn, and the
 * caller shows or hides it through state.sheetState. The when on state.mode picks the sheet
 * content, and any other mode leaves the sheet empty. language is only passed on to the birth date
 * content.
 */
@ExperimentalMaterialApi
@Composable
fun UpdateProfileBottomSheet(
    state: BottomSheetModeState<UpdateProfileBottomSheetMode>,
    onAvatarConfirmed: (Boolean) -> Unit,
    onGenderConfirmed: (ProfileGender) -> Unit,
    onBirthDateConfirmed: (String) -> Unit,
    language: String
) {
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.mode) {
                UpdateProfileBottomSheetMode.AVATAR -> {
                    AvatarBottomSheetContent(onAvatarConfirmed)
                }

                UpdateProfileBottomSheetMode.GENDER -> {
                    GenderBottomSheetContent(onGenderConfirmed)
                }

                UpdateProfileBottomSheetMode.BIRTH_DATE -> {
                    BirthDateBottomSheetContent(language, onBirthDateConfirmed)
                }

                else -> {}
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = state.sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.dimen_20dp),
            topEnd = dimensionResource(R.dimen.dimen_20dp)
        ),
        sheetElevation = dimensionResource(R.dimen.dimen_1dp),
        sheetBackgroundColor = colorResource(R.color.gray_10),
        scrimColor = colorResource(R.color.black),
        content = {}
    )
}
