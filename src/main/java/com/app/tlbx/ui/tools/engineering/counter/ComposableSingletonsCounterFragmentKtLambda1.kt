/*
 * Shows one counter digit as text, taking the Digit's digitChar as a one-character string. The
 * style comes from y_2 and resolveFontSize, and the color comes from a resource. Because the first
 * parameter is an AnimatedContentScope, this body is invoked with each Digit value that the
 * animated container shows.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import com.app.tlbx.core.compose.resolveFontSize
import d0.y_2
import u1.i_2

/**
 * The constructor is private, so INSTANCE is the only object, and it is the one that
 * ComposableSingletonsCounterFragmentKt.lambda1 wraps.
 */
internal class ComposableSingletonsCounterFragmentKtLambda1 private constructor() :
    Function4<AnimatedContentScope, CounterFragment.Digit, Composer, Int, Unit> {

    /**
     * There is no skipping branch here, unlike in the sibling classes, so the body runs on every
     * invocation whatever the changed bits are.
     */
    override fun invoke(AnimatedContent: AnimatedContentScope, it: CounterFragment.Digit, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1705564868, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-1.<anonymous> (CounterFragment.kt:321)")
        }
        val modifier = Modifier.wrapContentSize()
        // For a Digit whose digitChar is '7', the text is "7".
        val text = it.digitChar.toString()
        // The color is given as a literal resource id rather than an R.color name, so a renamed or
        // removed resource is not caught by name lookup.
        val color = colorResource(2131101093, composer, 6)
        // The digit is drawn single-line at a large size, taking the size and direction over the theme style
        val style = y_2.a.c(composer, y_2.b).d().copy(
            fontSize = resolveFontSize(i_2.f(100), composer, 6),
            textDirection = TextDirection.Companion.a()
        )
        // The arguments follow Text's parameter order: softWrap is false and maxLines is 1, the
        // weight, align and overflow slots are filled, and the size comes in through style.
        Text(
            text, modifier, color, 0L, null, FontWeight.Companion.b(), null, 0L, null, TextAlign.Companion.a(), 0L,
            TextOverflow.Companion.b(), false, 1, 0, null, style, composer, 196656, 3120, 54744
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * This is the shared single instance, built when the class loads.
     */
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda1()
    }
}
