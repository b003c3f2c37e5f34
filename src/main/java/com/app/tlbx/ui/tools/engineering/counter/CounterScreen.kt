/*
 * Draws the counter from the view model's StateFlows. CounterScreen collects each flow as Compose
 * State and passes the State objects themselves, not their values, to the control bar, the digits
 * and the click actions. Each of them reads the value at the moment it runs or recomposes.
 * Everything is stacked in one Box in drawing order: the themed background and picture, then the
 * padded content, then the two modal sheet layouts on top. The sheets are shown and hidden by
 * coroutines launched in one shared scope, and the restart sheet writes the count and stage back
 * through the view model.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The counter's screen as source (its given form, CounterSheetContent.3, ControlsContent, DigitsContent and the
 * ComposableSingletons, is Compose-compiler output over obfuscated runtime names): the themed backdrop and picture,
 * the control bar on its card, the count's digits with "/goal", the big advance button and the decrement button,
 * and two sheets: the restart sheet and the goal sheet (CounterSheetContent).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CounterScreen(fragment: CounterFragment, view: ComposeView) {
    val viewModel = fragment.viewModel
    // collectAsState keeps each flow's latest value and recomposes whatever reads that State when
    // the value changes.
    val count = viewModel.count.collectAsState()
    val showDecrement = viewModel.showDecrement.collectAsState()
    val sound = viewModel.sound.collectAsState()
    val vibrate = viewModel.vibrate.collectAsState()
    val mode = viewModel.mode.collectAsState()
    val limit = viewModel.limit.collectAsState()
    // Both sheets start hidden and skip the half-expanded stop, so showing one opens it fully.
    val restartSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val goalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // This scope runs the sheets' suspending show and hide calls while they animate. It is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The background color and picture follow the mode, so changing the theme recomposes this
    // whole Box.
    Box(Modifier.fillMaxSize().background(colorResource(fragment.themeColor(mode.value)))) {
        Image(
            painterResource(fragment.themeImage(mode.value)), "",
            Modifier.fillMaxWidth().align(Alignment.BottomCenter), contentScale = ContentScale.FillWidth,
        )
        Box(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp)) {
            Surface(
                Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(horizontal = 8.dp)
                    .shadow(4.dp, RoundedCornerShape(16.dp)),
                RoundedCornerShape(16.dp), colorResource(R.color.counter_panel),
            ) {
                ControlsContent(fragment, mode, scope, count, restartSheetState, goalSheetState, vibrate, sound, showDecrement)()
            }
            // Forces left-to-right so that in a right-to-left locale the digit Row still reads 123
            // rather than 321.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Gets this BoxScope so it can center itself inside the padded Box.
                DigitsContent(this, count, fragment, limit)()
            }
            Row(
                Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                Arrangement.Center, Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(16.dp))
                CounterButton(120, CounterAdvanceAction(fragment, view, limit, count, sound, vibrate), R.drawable.counter_ic_plus)
                Spacer(Modifier.width(16.dp))
                // When decrement is hidden, the two 16 dp spacers flank the 120 dp button and it
                // stays centered. When decrement is shown, the row is 16+120+16+80 = 232 dp wide,
                // and the advance button sits 40 dp left of center.
                if (showDecrement.value) {
                    CounterButton(80, CounterDecrementAction(fragment, view, sound, vibrate, count), R.drawable.counter_ic_minus)
                }
            }
        }
        val sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        // Both sheet layouts fill the Box above the content, and their empty content lambdas add
        // nothing else. With gestures off, dragging does not move the sheets.
        ModalBottomSheetLayout(
            sheetContent = { RestartSheetContent(scope, restartSheetState, fragment) },
            modifier = Modifier.fillMaxWidth(), sheetState = restartSheetState, sheetGesturesEnabled = false,
            sheetShape = sheetShape, sheetBackgroundColor = colorResource(R.color.counter_sheet),
            scrimColor = colorResource(R.color.counter_scrim),
        ) {}
        // Declared after the restart sheet, so it is drawn above it if both are open.
        ModalBottomSheetLayout(
            sheetContent = { CounterSheetContent(scope, goalSheetState, fragment, count)(this) },
            modifier = Modifier.fillMaxWidth(), sheetState = goalSheetState, sheetGesturesEnabled = false,
            sheetShape = sheetShape, sheetBackgroundColor = colorResource(R.color.counter_sheet),
            scrimColor = colorResource(R.color.counter_scrim),
        ) {}
    }
}

/** A round button with its icon: the advance (+) and the decrement (-) button. */
@Composable
private fun CounterButton(size: Int, onClick: () -> Unit, icon: Int) {
    // The shadow comes before the clip, so it falls outside the circle. clickable comes after the
    // clip, so its ripple stays round.
    Surface(
        Modifier.size(size.dp).shadow(4.dp, CircleShape).clip(CircleShape).clickable(onClick = onClick),
        CircleShape, colorResource(R.color.counter_panel), border = BorderStroke(1.dp, colorResource(R.color.counter_border)),
    ) {
        // The icon fills the button less 8 dp on each side; a 120 dp button shows a 104 dp icon.
        Image(
            painterResource(icon), null, Modifier.fillMaxSize().padding(8.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.counter_icon)),
        )
    }
}

/**
 * The control bar: the theme, restart, goal and the three toggles (vibration, sound, the decrement button) in six
 * equal cells; a toggle that is off is drawn faded.
 */
internal class ControlsContent(
    private val fragment: CounterFragment,
    private val mode: State<Int>,
    private val scope: CoroutineScope,
    private val total: State<Int>,
    private val sheetState: ModalBottomSheetState,
    private val sheetState2: ModalBottomSheetState,
    private val flagR: State<Boolean>,
    private val flagP: State<Boolean>,
    private val flagO: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.fillMaxWidth().height(60.dp).background(colorResource(R.color.counter_border)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // All six cells share this weight-1 modifier, so they split the width equally after
            // the five 1 dp dividers. On a 360 dp bar, each cell gets (360 − 5) / 6 ≈ 59 dp.
            val cell = Modifier.weight(1f).fillMaxHeight().background(colorResource(R.color.counter_panel))
            // The theme cell is never faded. It is tinted with the current mode's light color
            // instead of the icon color.
            ControlIcon(cell, CycleModeAction(fragment, mode), R.drawable.counter_ic_mode, 1f,
                colorResource(fragment.themeColorLight(mode.value)))
            ControlDivider()
            // total here holds the count, because CounterScreen passes count in that slot. This
            // lets the restart action look at the current count.
            ControlIcon(cell, ShowSheetIfNeededAction(scope, total, sheetState), R.drawable.counter_ic_restart)
            ControlDivider()
            ControlIcon(cell, ShowSheetAction(scope, sheetState2), R.drawable.counter_ic_goal)
            ControlDivider()
            // flagR, flagP and flagO are the vibrate, sound and showDecrement states, in the order
            // CounterScreen passes them. An option that is off shows at 30% opacity.
            ControlIcon(cell, ApplyPrimaryOptionAction(fragment, flagR), R.drawable.counter_ic_vibrate, if (flagR.value) 1f else 0.3f)
            ControlDivider()
            ControlIcon(cell, ApplySecondaryOptionAction(fragment, flagP), R.drawable.counter_ic_sound, if (flagP.value) 1f else 0.3f)
            ControlDivider()
            ControlIcon(cell, ApplyTertiaryOptionAction(fragment, flagO), R.drawable.counter_ic_minus, if (flagO.value) 1f else 0.3f)
        }
    }

    @Composable
    private fun ControlIcon(
        modifier: Modifier, onClick: () -> Unit, icon: Int, alpha: Float = 1f,
        tint: androidx.compose.ui.graphics.Color = colorResource(R.color.counter_icon),
    ) {
        // clickable comes before padding, so the whole cell takes taps while the icon sits 12 dp
        // inside it.
        Image(painterResource(icon), null, modifier.clickable(onClick = onClick).padding(12.dp),
            alpha = alpha, colorFilter = ColorFilter.tint(tint))
    }

    @Composable
    private fun ControlDivider() {
        Spacer(Modifier.fillMaxHeight().width(1.dp).background(colorResource(R.color.counter_border)))
    }
}

/** The count as a row of digits, each sliding as it changes, followed by "/goal" when a goal is set. */
internal class DigitsContent(
    private val boxScope: BoxScope,
    private val count: State<Int>,
    private val fragment: CounterFragment,
    private val total: State<Int>,
) {
    @Composable
    operator fun invoke() = with(boxScope) {
        Row(Modifier.fillMaxWidth().align(Alignment.Center), Arrangement.Center, Alignment.CenterVertically) {
            // animateContentSize lets the row's width animate when a digit slot is added or
            // removed.
            Row(Modifier.animateContentSize().padding(horizontal = 24.dp), Arrangement.Center, Alignment.CenterVertically) {
                // Reading count.value here makes this row recompose on every count change.
                val number = count.value
                // Each character gets its own AnimatedContent, matched by position. Going from 99
                // to 100 retargets the first two slots and adds a third, and DigitTransition
                // chooses how each one animates.
                number.toString().forEachIndexed { place, char ->
                    AnimatedContent(CounterFragment.Digit(char, number, place), transitionSpec = DigitTransition(fragment)) {
                        Text(
                            it.digitChar.toString(), Modifier.wrapContentSize(), colorResource(R.color.counter_digits),
                            fontSize = 100.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                        )
                    }
                }
            }
            // total is the goal here, because CounterScreen passes limit. At 0 or below nothing
            // follows the count; with a goal of 50 and a count of 12, the screen reads 12/50.
            if (total.value > 0) {
                Spacer(Modifier.width(10.dp))
                Text(
                    "/" + total.value, Modifier.padding(top = 16.dp), colorResource(R.color.counter_digits),
                    fontSize = 50.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                )
            }
        }
    }
}

/** The restart sheet: its title and close icon, then Restart (the count and stage back to 0) and Cancel. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RestartSheetContent(scope: CoroutineScope, sheetState: ModalBottomSheetState, fragment: CounterFragment) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.counter_title), Modifier.weight(1f))
            // Closing only hides the sheet; the count and stage are left as they were.
            Image(
                painterResource(R.drawable.ic_close_input), "",
                Modifier.size(24.dp).clickable { scope.launch { sheetState.hide() } },
                colorFilter = ColorFilter.tint(colorResource(R.color.counter_icon)),
            )
        }
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth()) {
            // launch only starts the hide animation, so the count and stage are reset to 0 at once
            // while the sheet slides away.
            TextButton({
                scope.launch { sheetState.hide() }
                CounterFragment.viewModelOf(fragment).setCount(0)
                CounterFragment.viewModelOf(fragment).setStage(0)
            }, Modifier.weight(1f).padding(horizontal = 12.dp)) { Text(stringResource(R.string.counter_restart)) }
            // Cancel hides the sheet and changes nothing else.
            TextButton({ scope.launch { sheetState.hide() } }, Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(stringResource(R.string.general_cancel))
            }
        }
    }
}

/** The count before a tap: what the restart button checks (a count of 0 has nothing to restart). */
internal fun readCount(state: State<Int>): Int = state.value

/**
 * Reads the mode when it is called rather than when the State was captured, so an action built in
 * an earlier composition still sees a later theme.
 */
internal fun currentMode(state: State<Int>): Int = state.value

/** Each toggle of the control bar sets its option to the opposite of what it shows. */
internal fun readPrimaryOption(state: State<Boolean>): Boolean = !state.value

internal fun readSecondaryOption(state: State<Boolean>): Boolean = !state.value

internal fun readTertiaryOption(state: State<Boolean>): Boolean = !state.value
