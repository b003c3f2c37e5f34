/*
 * Builds the body of a modal bottom sheet for GameWebViewFragment as a column-scoped composable
 * that reads the state holders passed into ModalSheetContent on every call. Inside a full-width
 * box it lays out a scrollable column with a rounded top and a 50 dp top inset. When show_ is true
 * and countDown_ is at least zero, the column shows a progress row, an optional booster row,
 * threshold text and an action button, and a 100 dp image is drawn over the inset. Otherwise it
 * shows a tutorial header, description, booster row or tutorial steps, and a footer. Clicks go to
 * callback objects built from the fragment, scope_ and the sheet states.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import coil3.compose.SingletonAsyncImageKt
import com.app.tlbx.core.compose.ButtonKt
import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.game.GameBoosterModel
import com.app.tlbx.domain.model.game.GameTutorialModel
import com.google.accompanist.placeholder.material.PlaceholderKt
import coroutines.CoroutineScope
import draw.ClipKt
import graphics.ColorFilter
import lambdas.ComposableLambdaKt
import layout.ContentScale
import layoutscope.ColumnScope
import layoutscope.ColumnScopeInstance
import layoutscope.RowScope
import layoutscope.RowScopeInstance
import placeholder.PlaceholderHighlight
import placeholdermaterial.PlaceholderHighlightKt
import progress.ProgressValue
import resources.ColorResources_androidKt
import resources.PrimitiveResources_androidKt
import resources.StringResources_androidKt
import runtime.Applier
import runtime.ComposablesKt
import runtime.MutableIntState
import runtime.MutableState
import runtime.ProvidedValue
import shape.RoundedCornerShapeKt
import style.TextAlign
import ui.Alignment
import unit.Dp

/**
 * Holds every state this sheet body reads, and it writes none of them itself. show_ is nullable
 * and picks the layout mode, while show is non-null and is only passed to SheetHeader. There are
 * two sheet states: state_ goes to most callbacks, and state goes only to the first SheetFooter
 * callback, next to current_. Mixing them up would act on the wrong sheet.
 */
internal class ModalSheetContent(
    private val fragment: GameWebViewFragment,
    private val show_: MutableState<Boolean?>,
    private val countDown_: MutableIntState,
    private val percent_: MutableState<Float?>,
    private val scope_: CoroutineScope,
    private val state_: ModalBottomSheetState,
    private val selectedCell_: MutableState<GameBoosterModel?>,
    private val cell_: MutableState<GameTutorialModel?>,
    private val selectedAdResult_: MutableState<GameBoosterModel?>,
    private val enabled_: MutableState<Boolean>,
    private val show: MutableState<Boolean>,
    private val text_: MutableState<String>,
    private val current_: MutableIntState,
    private val state: ModalBottomSheetState
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Takes the column scope, the composer and an int flag word. When the flag check fails, it
     * builds the whole tree in a fixed order: outer box, then the sheet column, then one of two
     * mode branches, a bottom spacer, and finally the optional overlapping image.
     */
    override fun invoke(
        floating_: ColumnScope,
        scope: Composer,
        number: Int
    ) {
        // The layout is skipped only when the masked flag bits equal 16 and scope.i() also returns
        // true. In every other case the else branch builds the full tree.
        if ((number and 0x51) == 16 && scope.i()) {
            scope.K()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(
                    -554237064,
                    number,
                    -1,
                    "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:437)"
                )
            }
            // The outer box is full width, with only its top padding taken from a dimension
            // resource. The mask value 13 leaves the other three sides at their defaults.
            val companion = Modifier.c
            val modifier = PaddingKt.m(
                SizeKt.h(companion, 0f, 1, null),
                0f,
                PrimitiveResources_androidKt.a(2131165866, scope, 6),
                0f,
                0f,
                13,
                null
            )
            // One Alignment holder and, later, one Arrangement holder are reused by every box, row
            // and column below, so changing one choice here changes every layout that reads it.
            val alignments = Alignment.a

            // Outer box holding the sheet column and the overlapping image
            val boxPolicy = BoxKt.h(alignments.o(), false)
            // Every box, row and column below repeats this pattern. It reads a hash, the current
            // locals and the materialized modifier, then writes the measure policy, locals and
            // modifier through Updater.c against node.e(), node.g() and node.f().
            val boxHash = ComposablesKt.a(scope, 0)
            val boxLocals = scope.o()
            val boxModifier = ComposedModifierKt.e(scope, modifier)
            val node = ComposeUiNode.g0
            val boxFactory = node.a()
            // ComposablesKt.c() is called only when scope.j() is not an Applier. Keep this check
            // in place for each node.
            if (scope.j() !is Applier<*>) {
                ComposablesKt.c()
            }
            scope.F()
            if (scope.f()) {
                scope.y(boxFactory)
            } else {
                scope.p()
            }
            val updater = Updater.a(scope)
            Updater.c(updater, boxPolicy, node.e())
            Updater.c(updater, boxLocals, node.g())
            val setHash = node.b()
            // The hash is written again only when updater.f() is true or the stored value
            // updater.A() differs from boxHash. An unchanged hash is left as it is.
            if (updater.f() || updater.A() != boxHash) {
                updater.r(boxHash)
                updater.V(boxHash, setHash)
            }
            Updater.c(updater, boxModifier, node.f())
            // boxScope is kept so that the overlapping image at the end can be aligned inside this
            // box.
            val boxScope = BoxScopeInstance.a

            val fillWidth = SizeKt.h(companion, 0f, 1, null)
            // The same 50 dp serves as the sheet column's top padding and as the header row's
            // height, so the inset above the column matches the header.
            val headerHeight = 50f
            // Modifiers are applied from the inside out: full width, then 50 dp top padding, then
            // a background colour with only the top two corners rounded (same radius, bottom radii
            // 0), then vertical scrolling. Because the padding comes before the background, the
            // inset stays transparent.
            val sheetModifier = ScrollKt.f(
                BackgroundKt.c(
                    PaddingKt.m(fillWidth, 0f, Dp.f(headerHeight), 0f, 0f, 13, null),
                    ColorResources_androidKt.a(2131099731, scope, 6),
                    RoundedCornerShapeKt.g(
                        PrimitiveResources_androidKt.a(2131166166, scope, 6),
                        PrimitiveResources_androidKt.a(2131166166, scope, 6),
                        0f,
                        0f,
                        12,
                        null
                    )
                ),
                ScrollKt.c(0, scope, 0, 1),
                false,
                null,
                false,
                14,
                null
            )
            val sheetAlignment = alignments.g()
            val arrangement = Arrangement.a
            // The sheet column uses the vertical arrangement arrangement.h() and the horizontal
            // alignment alignments.g(). The nested content and tutorial columns reuse
            // arrangement.h() but with alignments.k().
            val sheetPolicy = ColumnKt.a(arrangement.h(), sheetAlignment, scope, 48)
            val sheetHash = ComposablesKt.a(scope, 0)
            val sheetLocals = scope.o()
            val sheetMaterialized = ComposedModifierKt.e(scope, sheetModifier)
            val sheetFactory = node.a()
            if (scope.j() !is Applier<*>) {
                ComposablesKt.c()
            }
            scope.F()
            if (scope.f()) {
                scope.y(sheetFactory)
            } else {
                scope.p()
            }
            val updater2 = Updater.a(scope)
            Updater.c(updater2, sheetPolicy, node.e())
            Updater.c(updater2, sheetLocals, node.g())
            val setHash2 = node.b()
            if (updater2.f() || updater2.A() != sheetHash) {
                updater2.r(sheetHash)
                updater2.V(sheetHash, setHash2)
            }
            Updater.c(updater2, sheetMaterialized, node.f())
            val columnScope = ColumnScopeInstance.a
            // This is mode selection. Only show_ equal to true together with countDown_ of at
            // least zero picks the progress layout. If show_ is null or false, or countDown_ is
            // negative, the tutorial layout is used. For example, show_ true with countDown_ at -1
            // falls through to the tutorial layout.
            val showValue = `GameWebViewFragment$onViewCreated$1$1`.readBoolObjectState(show_)
            if (showValue == true && `GameWebViewFragment$onViewCreated$1$1`.readCountValue(countDown_) >= 0) {
                scope.U(261997619)
                val spacerBase = SizeKt.h(companion, 0f, 1, null)
                val spacerHeight = 30f
                // A 30 dp spacer sits at the top of the column. The same 30 dp later becomes the
                // height of the placeholder button.
                SpacerKt.a(SizeKt.i(spacerBase, Dp.f(spacerHeight)), scope, 6)

                // Header row with the clickable icon
                val headerModifier = PaddingKt.k(
                    SizeKt.i(SizeKt.h(companion, 0f, 1, null), Dp.f(headerHeight)),
                    PrimitiveResources_androidKt.a(2131165866, scope, 6),
                    0f,
                    2,
                    null
                )
                // The header row is 50 dp tall and full width, with horizontal padding from a
                // resource. It holds a single tinted, clickable image whose click handler receives
                // only the fragment.
                val headerPolicy = RowKt.b(arrangement.g(), alignments.l(), scope, 6)
                val headerHash = ComposablesKt.a(scope, 0)
                val headerLocals = scope.o()
                val headerMaterialized = ComposedModifierKt.e(scope, headerModifier)
                val headerFactory = node.a()
                if (scope.j() !is Applier<*>) {
                    ComposablesKt.c()
                }
                scope.F()
                if (scope.f()) {
                    scope.y(headerFactory)
                } else {
                    scope.p()
                }
                val updater3 = Updater.a(scope)
                Updater.c(updater3, headerPolicy, node.e())
                Updater.c(updater3, headerLocals, node.g())
                val setHash3 = node.b()
                if (updater3.f() || updater3.A() != headerHash) {
                    updater3.r(headerHash)
                    updater3.V(headerHash, setHash3)
                }
                Updater.c(updater3, headerMaterialized, node.f())
                val rowScope = RowScopeInstance.a
                // The image is loaded from a fixed resource id, has an empty content description
                // and is tinted with a colour resource. The click lambda gets the fragment and
                // nothing else, so it cannot see any of the sheet's state.
                SingletonAsyncImageKt.a(
                    2131231963,
                    "",
                    ClickableKt.d(
                        SizeKt.p(companion, PrimitiveResources_androidKt.a(2131165462, scope, 6)),
                        false,
                        null,
                        null,
                        `GameWebViewFragment$onViewCreated$1$1$13$1$1$1$1`(fragment),
                        7,
                        null
                    ),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    ColorFilter.Companion.c(
                        ColorFilter.b,
                        ColorResources_androidKt.a(2131101053, scope, 6),
                        0,
                        2,
                        null
                    ),
                    0,
                    false,
                    scope,
                    54,
                    0,
                    1784
                )
                scope.t()

                // The content column is full width with horizontal padding. It stacks the progress
                // row, the optional booster row, the tutorial lambda, the threshold text and the
                // action button, in that order.
                val contentModifier = PaddingKt.k(
                    SizeKt.h(companion, 0f, 1, null),
                    PrimitiveResources_androidKt.a(2131165876, scope, 6),
                    0f,
                    2,
                    null
                )
                val contentPolicy = ColumnKt.a(arrangement.h(), alignments.k(), scope, 0)
                val contentHash = ComposablesKt.a(scope, 0)
                val contentLocals = scope.o()
                val contentMaterialized = ComposedModifierKt.e(scope, contentModifier)
                val contentFactory = node.a()
                if (scope.j() !is Applier<*>) {
                    ComposablesKt.c()
                }
                scope.F()
                if (scope.f()) {
                    scope.y(contentFactory)
                } else {
                    scope.p()
                }
                val updater4 = Updater.a(scope)
                Updater.c(updater4, contentPolicy, node.e())
                Updater.c(updater4, contentLocals, node.g())
                val setHash4 = node.b()
                if (updater4.f() || updater4.A() != contentHash) {
                    updater4.r(contentHash)
                    updater4.V(contentHash, setHash4)
                }
                Updater.c(updater4, contentMaterialized, node.f())

                // Percent row with the placeholder button
                val progressModifier = PaddingKt.j(
                    BackgroundKt.c(
                        SizeKt.h(companion, 0f, 1, null),
                        ColorResources_androidKt.a(2131100089, scope, 6),
                        RoundedCornerShapeKt.e(PrimitiveResources_androidKt.a(2131166166, scope, 6))
                    ),
                    PrimitiveResources_androidKt.a(2131165867, scope, 6),
                    PrimitiveResources_androidKt.a(2131165870, scope, 6)
                )
                // The progress row has a rounded background, and both paddings come from
                // resources. Its children are placed in order: icon, fixed spacer, percent lambda,
                // a weighted spacer that takes the leftover width, and the button.
                val progressAlignment = alignments.i()
                val progressPolicy = RowKt.b(arrangement.g(), progressAlignment, scope, 48)
                val progressHash = ComposablesKt.a(scope, 0)
                val progressLocals = scope.o()
                val progressMaterialized = ComposedModifierKt.e(scope, progressModifier)
                val progressFactory = node.a()
                if (scope.j() !is Applier<*>) {
                    ComposablesKt.c()
                }
                scope.F()
                if (scope.f()) {
                    scope.y(progressFactory)
                } else {
                    scope.p()
                }
                val updater5 = Updater.a(scope)
                Updater.c(updater5, progressPolicy, node.e())
                Updater.c(updater5, progressLocals, node.g())
                val setHash5 = node.b()
                if (updater5.f() || updater5.A() != progressHash) {
                    updater5.r(progressHash)
                    updater5.V(progressHash, setHash5)
                }
                Updater.c(updater5, progressMaterialized, node.f())
                SingletonAsyncImageKt.a(
                    2131231664,
                    "",
                    SizeKt.p(companion, PrimitiveResources_androidKt.a(2131165462, scope, 6)),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    0,
                    false,
                    scope,
                    54,
                    0,
                    2040
                )
                SpacerKt.a(SizeKt.t(companion, PrimitiveResources_androidKt.a(2131165878, scope, 6)), scope, 0)
                // The percent content is forced into left-to-right layout no matter what the
                // surrounding direction is. The booster tutorial content further down is forced
                // into right-to-left.
                val ltr = CompositionLocalsKt.n().d(LayoutDirection.Ltr)
                // The percent lambda captures percent_ only, so the row reads the percentage
                // directly rather than through a value computed here.
                val percentContent = ComposableLambdaKt.e(
                    2020018089,
                    true,
                    `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$1$1`(percent_),
                    scope,
                    54
                )
                val stable = ProvidedValue.i
                CompositionLocalKt.a(ltr, percentContent, scope, stable or 0x30)
                // The weight-1 spacer pushes the button to the row's end. Removing it would place
                // the button right after the percent text.
                SpacerKt.a(RowScope.a(rowScope, companion, 1f, false, 2, null), scope, 0)
                // The button wraps its content width and is fixed at 30 dp tall.
                val buttonBase = SizeKt.i(SizeKt.B(companion, null, false, 3, null), Dp.f(spacerHeight))
                // The button shows a placeholder only while percent_ is null. Once any value is
                // set, even 0f, the real button is drawn.
                val loading = `GameWebViewFragment$onViewCreated$1$1`.readFloatState(percent_) == null
                val highlight = PlaceholderHighlightKt.a(PlaceholderHighlight.a, null, 0f, scope, 8, 3)
                // The placeholder uses the same background colour resource as the progress row, so
                // while loading the button blends into the row. The highlight passed in is built
                // just above.
                val buttonModifier = PlaceholderKt.c(
                    buttonBase,
                    loading,
                    ColorResources_androidKt.a(2131100089, scope, 6),
                    null,
                    highlight,
                    null,
                    null,
                    52,
                    null
                )
                val buttonColor = ColorResources_androidKt.a(2131099744, scope, 6)
                // The label comes from a string resource and the colour from buttonColor. The
                // click callback gets fragment, scope_ and state_, so whatever it does to the
                // sheet goes through state_.
                ButtonKt.LabeledButton(
                    buttonModifier,
                    StringResources_androidKt.a(2132017955, scope, 6),
                    null,
                    false,
                    null,
                    buttonColor,
                    `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$1$2`(fragment, scope_, state_),
                    scope,
                    0,
                    28
                )
                scope.t()

                scope.U(621583373)
                // In this mode the booster row needs a non-null selected booster whose count is
                // greater than -1. A null count counts as 0 and still shows the row, which the
                // tutorial mode below would not.
                if (`GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_) != null) {
                    val model = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                    val count = model?.count ?: 0
                    if (count > -1) {
                        val boosterModifier = PaddingKt.k(
                            SizeKt.h(companion, 0f, 1, null),
                            0f,
                            PrimitiveResources_androidKt.a(2131165870, scope, 6),
                            1,
                            null
                        )
                        val boosterAlignment = alignments.i()
                        val boosterPolicy = RowKt.b(arrangement.g(), boosterAlignment, scope, 48)
                        val boosterHash = ComposablesKt.a(scope, 0)
                        val boosterLocals = scope.o()
                        val boosterMaterialized = ComposedModifierKt.e(scope, boosterModifier)
                        val boosterFactory = node.a()
                        if (scope.j() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        scope.F()
                        if (scope.f()) {
                            scope.y(boosterFactory)
                        } else {
                            scope.p()
                        }
                        val updater6 = Updater.a(scope)
                        Updater.c(updater6, boosterPolicy, node.e())
                        Updater.c(updater6, boosterLocals, node.g())
                        val setHash6 = node.b()
                        if (updater6.f() || updater6.A() != boosterHash) {
                            updater6.r(boosterHash)
                            updater6.V(boosterHash, setHash6)
                        }
                        Updater.c(updater6, boosterMaterialized, node.f())
                        val selectedCell = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                        // When the selected booster has no icon, a fixed resource id is used
                        // instead. The value is typed Any because the image loader receives either
                        // the model's icon or an int id.
                        val icon: Any = selectedCell?.icon ?: 2131231322
                        SingletonAsyncImageKt.a(
                            icon,
                            "",
                            ClipKt.a(
                                PaddingKt.i(
                                    SizeKt.p(companion, PrimitiveResources_androidKt.a(2131165459, scope, 6)),
                                    PrimitiveResources_androidKt.a(2131165872, scope, 6)
                                ),
                                RoundedCornerShapeKt.h()
                            ),
                            null,
                            null,
                            null,
                            null,
                            0f,
                            null,
                            0,
                            false,
                            scope,
                            56,
                            0,
                            2040
                        )
                        val selectedCell2 = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                        // A missing title shows as empty text rather than hiding the row. The text
                        // takes the leftover row width through its weight of 1.
                        val text = selectedCell2?.title ?: ""
                        TextKt.RegularText(
                            PaddingKt.k(
                                RowScope.a(rowScope, companion, 1f, false, 2, null),
                                PrimitiveResources_androidKt.a(2131165872, scope, 6),
                                0f,
                                2,
                                null
                            ),
                            text,
                            0,
                            false,
                            0L,
                            0,
                            0,
                            0,
                            null,
                            scope,
                            0,
                            508
                        )
                        scope.t()
                    }
                }
                scope.O()
                // A spacer sits between the booster area and the tutorial block. Its height is
                // taken from a resource.
                SpacerKt.a(
                    SizeKt.i(SizeKt.h(companion, 0f, 1, null), PrimitiveResources_androidKt.a(2131165868, scope, 6)),
                    scope,
                    0
                )
                // The tutorial-cell lambda gets only cell_ and is laid out right to left. What it
                // draws depends entirely on the cell_ value read inside it.
                CompositionLocalKt.a(
                    CompositionLocalsKt.n().d(LayoutDirection.Rtl),
                    ComposableLambdaKt.e(
                        1895626053,
                        true,
                        `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$3`(cell_),
                        scope,
                        54
                    ),
                    scope,
                    stable or 0x30
                )
                SpacerKt.a(
                    SizeKt.i(SizeKt.h(companion, 0f, 1, null), PrimitiveResources_androidKt.a(2131165870, scope, 6)),
                    scope,
                    0
                )
                // A null percent and a null ad result both default to zero, so 0f >= 0 picks the
                // first message. With a threshold of 5 and a percent of 3f, the second message is
                // formatted with "5".
                val percent = `GameWebViewFragment$onViewCreated$1$1`.readFloatState(percent_)
                val percentValue = percent ?: 0f
                val selectedAdResult = `GameWebViewFragment$onViewCreated$1$1`.readAdResult(selectedAdResult_)
                val threshold = selectedAdResult?.threshold ?: 0
                val adInterval: String
                if (percentValue >= threshold) {
                    scope.U(621590467)
                    adInterval = StringResources_androidKt.a(2132018731, scope, 6)
                } else {
                    scope.U(621590521)
                    val selectedAdResult2 = `GameWebViewFragment$onViewCreated$1$1`.readAdResult(selectedAdResult_)
                    // When the ad result is null, the empty-string fallback is formatted into the
                    // message. This only happens if percent is also negative, because otherwise
                    // the first branch is taken.
                    val text2: Any = selectedAdResult2?.threshold ?: ""
                    adInterval = StringResources_androidKt.b(
                        2132018732,
                        arrayOf<Any>(text2.toString()),
                        scope,
                        70
                    )
                }
                scope.O()
                // The message text is full width, with start and end padding from one resource and
                // bottom padding from another. TextAlign.b.a() sets its alignment.
                TextKt.AlignedText(
                    PaddingKt.m(
                        SizeKt.h(companion, 0f, 1, null),
                        PrimitiveResources_androidKt.a(2131165876, scope, 6),
                        0f,
                        PrimitiveResources_androidKt.a(2131165876, scope, 6),
                        PrimitiveResources_androidKt.a(2131165867, scope, 6),
                        2,
                        null
                    ),
                    adInterval,
                    TextAlign.b.a(),
                    false,
                    0L,
                    0,
                    0,
                    0,
                    null,
                    scope,
                    0,
                    504
                )
                // The percent-versus-threshold check is computed again for the button, using the
                // same null defaults as the message above. The two checks must stay the same, or
                // the message and the button would disagree.
                val percent2 = `GameWebViewFragment$onViewCreated$1$1`.readFloatState(percent_)
                val percentValue2 = percent2 ?: 0f
                val selectedAdResult3 = `GameWebViewFragment$onViewCreated$1$1`.readAdResult(selectedAdResult_)
                val threshold2 = selectedAdResult3?.threshold ?: 0
                if (percentValue2 >= threshold2) {
                    scope.U(621591585)
                    val modifier8 = SizeKt.h(
                        SizeKt.k(companion, PrimitiveResources_androidKt.a(2131165278, scope, 6), 0f, 2, null),
                        0f,
                        1,
                        null
                    )
                    // The button is enabled only while enabled_ reads false. The click callback
                    // and the content lambda both also receive enabled_ and selectedAdResult_.
                    val enabled = !`GameWebViewFragment$onViewCreated$1$1`.readBoolObject(enabled_)
                    val padding = PaddingKt.a(Dp.f(0f))
                    // When the threshold is reached, the click callback gets fragment, enabled_
                    // and selectedAdResult_. The button content lambda gets countDown_,
                    // selectedAdResult_ and enabled_. Height comes from a resource, and the button
                    // is full width with zero padding.
                    ButtonKt.ShapedButton(
                        modifier8,
                        RoundedCornerShapeKt.e(PrimitiveResources_androidKt.a(2131166166, scope, 6)),
                        enabled,
                        padding,
                        `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$4`(fragment, enabled_, selectedAdResult_),
                        ComposableLambdaKt.e(
                            983954877,
                            true,
                            `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$5`(countDown_, selectedAdResult_, enabled_),
                            scope,
                            54
                        ),
                        scope,
                        199680,
                        0
                    )
                    scope.O()
                } else {
                    scope.U(621598863)
                    val modifier8 = SizeKt.h(
                        SizeKt.k(companion, PrimitiveResources_androidKt.a(2131165278, scope, 6), 0f, 2, null),
                        0f,
                        1,
                        null
                    )
                    val padding = PaddingKt.a(Dp.f(0f))
                    // Below the threshold the button is always disabled. It still gets a click
                    // callback that uses fragment, scope_ and state_, and a content lambda that
                    // reads countDown_ only.
                    ButtonKt.ShapedButton(
                        modifier8,
                        RoundedCornerShapeKt.e(PrimitiveResources_androidKt.a(2131166166, scope, 6)),
                        false,
                        padding,
                        `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$6`(fragment, scope_, state_),
                        ComposableLambdaKt.e(
                            -1852447930,
                            true,
                            `GameWebViewFragment$onViewCreated$1$1$13$1$1$2$7`(countDown_),
                            scope,
                            54
                        ),
                        scope,
                        199680,
                        4
                    )
                    scope.O()
                }
                scope.t()
                scope.O()
            } else {
                scope.U(262023155)
                // Tutorial mode begins with the header. The header gets the tutorial cell, the
                // non-null show flag and a progress value built from percent_, where null becomes
                // 0f.
                val model2 = `GameWebViewFragment$onViewCreated$1$1`.readTutorialState(cell_)
                val boolean3 = `GameWebViewFragment$onViewCreated$1$1`.readBoolValue(show)
                val progress = ProgressValue.Companion
                val selectedAdResult4 = `GameWebViewFragment$onViewCreated$1$1`.readFloatState(percent_)
                // The header callback gets fragment, scope_ and state_, the same set used by the
                // placeholder button and by the disabled ad button.
                GameWebViewFragment.SheetHeader(
                    fragment,
                    model2,
                    boolean3,
                    progress.of(selectedAdResult4 ?: 0f),
                    `GameWebViewFragment$onViewCreated$1$1$13$1$1$3`(fragment, scope_, state_),
                    scope,
                    32776
                )
                scope.U(262023735)
                // The description is shown whenever show_ is not true, meaning null or false. In
                // tutorial mode reached with show_ true but a negative countDown_, the description
                // is left out.
                if (`GameWebViewFragment$onViewCreated$1$1`.readBoolObjectState(show_) != true) {
                    GameWebViewFragment.TutorialDescription(
                        fragment,
                        `GameWebViewFragment$onViewCreated$1$1`.toStringState(text_),
                        `GameWebViewFragment$onViewCreated$1$1`.readTutorialState(cell_),
                        scope,
                        576
                    )
                }
                scope.O()
                // This inner column holds either the booster row or the tutorial steps. Its
                // horizontal and vertical padding come from two resources.
                val modifier9 = PaddingKt.j(
                    SizeKt.h(companion, 0f, 1, null),
                    PrimitiveResources_androidKt.a(2131165866, scope, 6),
                    PrimitiveResources_androidKt.a(2131165870, scope, 6)
                )
                val columnPolicy = ColumnKt.a(arrangement.h(), alignments.k(), scope, 0)
                val columnHash = ComposablesKt.a(scope, 0)
                val columnLocals = scope.o()
                val columnMaterialized = ComposedModifierKt.e(scope, modifier9)
                val columnFactory = node.a()
                if (scope.j() !is Applier<*>) {
                    ComposablesKt.c()
                }
                scope.F()
                if (scope.f()) {
                    scope.y(columnFactory)
                } else {
                    scope.p()
                }
                val updater7 = Updater.a(scope)
                Updater.c(updater7, columnPolicy, node.e())
                Updater.c(updater7, columnLocals, node.g())
                val setHash7 = node.b()
                if (updater7.f() || updater7.A() != columnHash) {
                    updater7.r(columnHash)
                    updater7.V(columnHash, setHash7)
                }
                Updater.c(updater7, columnMaterialized, node.f())
                // Booster row when a booster with a positive count is selected, otherwise the tutorial steps
                run booster@{
                    // Here the booster row needs a count above zero, unlike the progress mode,
                    // which also accepts zero. A selected booster with count 0 falls through to
                    // the tutorial steps.
                    if (`GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_) != null) {
                        val selectedCell3 = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                        val value12 = selectedCell3?.count ?: 0
                        if (value12 > 0) {
                            scope.U(621604534)
                            val modifier10 = PaddingKt.k(
                                SizeKt.h(companion, 0f, 1, null),
                                0f,
                                PrimitiveResources_androidKt.a(2131165878, scope, 6),
                                1,
                                null
                            )
                            val center6 = alignments.i()
                            val rowPolicy = RowKt.b(arrangement.g(), center6, scope, 48)
                            val rowHash = ComposablesKt.a(scope, 0)
                            val rowLocals = scope.o()
                            val rowMaterialized = ComposedModifierKt.e(scope, modifier10)
                            val rowFactory = node.a()
                            if (scope.j() !is Applier<*>) {
                                ComposablesKt.c()
                            }
                            scope.F()
                            if (scope.f()) {
                                scope.y(rowFactory)
                            } else {
                                scope.p()
                            }
                            val updater8 = Updater.a(scope)
                            Updater.c(updater8, rowPolicy, node.e())
                            Updater.c(updater8, rowLocals, node.g())
                            val setHash8 = node.b()
                            if (updater8.f() || updater8.A() != rowHash) {
                                updater8.r(rowHash)
                                updater8.V(rowHash, setHash8)
                            }
                            Updater.c(updater8, rowMaterialized, node.f())
                            val f6 = RowScopeInstance.a
                            val selectedCell4 = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                            // The fallback icon is the same resource id as in the progress-mode
                            // booster row, so both rows look alike when the icon is missing.
                            val width2: Any = selectedCell4?.icon ?: 2131231322
                            SingletonAsyncImageKt.a(
                                width2,
                                "",
                                ClipKt.a(
                                    PaddingKt.i(
                                        SizeKt.p(companion, PrimitiveResources_androidKt.a(2131165459, scope, 6)),
                                        PrimitiveResources_androidKt.a(2131165872, scope, 6)
                                    ),
                                    RoundedCornerShapeKt.h()
                                ),
                                null,
                                null,
                                null,
                                null,
                                0f,
                                null,
                                0,
                                false,
                                scope,
                                56,
                                0,
                                2040
                            )
                            val selectedCell5 = `GameWebViewFragment$onViewCreated$1$1`.readBoosterCell(selectedCell_)
                            val text3 = selectedCell5?.title ?: ""
                            TextKt.RegularText(
                                PaddingKt.k(
                                    RowScope.a(f6, companion, 1f, false, 2, null),
                                    PrimitiveResources_androidKt.a(2131165872, scope, 6),
                                    0f,
                                    2,
                                    null
                                ),
                                text3,
                                0,
                                false,
                                0L,
                                0,
                                0,
                                0,
                                null,
                                scope,
                                0,
                                508
                            )
                            scope.t()
                            scope.O()
                            // The labelled return leaves the run block, so the tutorial steps are
                            // not emitted whenever a booster row was drawn. Both paths end with a
                            // scope.O() call before the code after run continues.
                            return@booster
                        }
                    }
                    scope.U(621606615)
                    val model3 = `GameWebViewFragment$onViewCreated$1$1`.readTutorialState(cell_)
                    // The current step index is read from current_ and passed in as a plain int
                    // alongside the callback.
                    val current = `GameWebViewFragment$onViewCreated$1$1`.readIndexCellValue(current_)
                    scope.U(621606805)
                    // A new selection callback over current_ is created only when the stored value
                    // equals the Composer.a.a() marker, and it is then stored with scope.r.
                    // Otherwise the stored callback is cast and reused.
                    var select = scope.A()
                    if (select === Composer.a.a()) {
                        select = `GameWebViewFragment$onViewCreated$1$1$13$1$1$4$2$1`(current_)
                        scope.r(select)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val data5 = select as (Int) -> Unit
                    scope.O()
                    // TutorialSteps gets the tutorial cell, the current index and the selection
                    // callback. Any step change flows back through current_.
                    GameWebViewFragment.TutorialSteps(fragment, model3, current, data5, scope, 4488)
                    scope.O()
                }
                scope.t()
                // The footer receives every state's current value: tutorial cell, percent, ad
                // result, countdown, enabled flag, show_ and current index. Its first callback
                // gets scope_, current_ and the separate sheet state state; its second gets
                // fragment, scope_ and state_.
                GameWebViewFragment.SheetFooter(
                    fragment,
                    `GameWebViewFragment$onViewCreated$1$1`.readTutorialState(cell_),
                    `GameWebViewFragment$onViewCreated$1$1`.readFloatState(percent_),
                    `GameWebViewFragment$onViewCreated$1$1`.readAdResult(selectedAdResult_),
                    `GameWebViewFragment$onViewCreated$1$1`.readCountValue(countDown_),
                    `GameWebViewFragment$onViewCreated$1$1`.readBoolObject(enabled_),
                    `GameWebViewFragment$onViewCreated$1$1`.readBoolObjectState(show_),
                    `GameWebViewFragment$onViewCreated$1$1`.readIndexCellValue(current_),
                    `GameWebViewFragment$onViewCreated$1$1$13$1$1$5`(scope_, current_, state),
                    `GameWebViewFragment$onViewCreated$1$1$13$1$1$6`(fragment, scope_, state_),
                    scope,
                    1073742344
                )
                scope.O()
            }
            // This bottom spacer is added in both modes. It closes the sheet column with padding
            // from a resource.
            SpacerKt.a(
                SizeKt.i(SizeKt.h(companion, 0f, 1, null), PrimitiveResources_androidKt.a(2131165866, scope, 6)),
                scope,
                0
            )
            scope.t()
            scope.U(-1067235781)
            // This repeats the mode check from the top, so the overlapping image appears only in
            // progress mode. The two conditions must stay in step, or the image would show over
            // the tutorial layout.
            if (`GameWebViewFragment$onViewCreated$1$1`.readBoolObjectState(show_) == true &&
                `GameWebViewFragment$onViewCreated$1$1`.readCountValue(countDown_) >= 0
            ) {
                val selectedCell7 = `GameWebViewFragment$onViewCreated$1$1`.readTutorialState(cell_)
                // A null tutorial cell or a null image falls back to a fixed resource id.
                val width3: Any = selectedCell7?.image ?: 2131231647
                // The image is 100 dp square, placed inside the outer box at alignments.m(),
                // clipped to rounded corners and scaled with ContentScale.a.a(). Because it is
                // added after the column, it is drawn on top of the column's 50 dp top inset.
                SingletonAsyncImageKt.a(
                    width3,
                    "",
                    ClipKt.a(
                        boxScope.e(SizeKt.p(companion, Dp.f(100f)), alignments.m()),
                        RoundedCornerShapeKt.e(PrimitiveResources_androidKt.a(2131166166, scope, 6))
                    ),
                    null,
                    null,
                    null,
                    ContentScale.a.a(),
                    0f,
                    null,
                    0,
                    false,
                    scope,
                    1572920,
                    0,
                    1976
                )
            }
            scope.O()
            scope.t()
            // The closing ComposerKt.R() call runs only under the same ComposerKt.J() check as the
            // opening ComposerKt.S call.
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
