/*
 * Keeps one shared composable wrapper per piece of counter-screen content, each made by
 * composableLambdaInstance from an integer key, a false tracked flag and the INSTANCE of a
 * matching class. The Function types give each call shape: lambda1 takes an AnimatedContentScope
 * and a CounterFragment.Digit, lambda4 takes a RowScope, and the others take only the Composer and
 * change flags. Because the fields live in an object, each wrapper is built once, on first access,
 * and then reused.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCounterFragmentKt {
    /**
     * The cast is needed because composableLambdaInstance returns a ComposableLambda. Each key
     * here equals the key its class passes to traceEventStart, for example -1705564868 for
     * lambda1.
     */
    val lambda1: Function4<AnimatedContentScope, CounterFragment.Digit, Composer, Int, Unit> =
        composableLambdaInstance(
            -1705564868,
            false,
            ComposableSingletonsCounterFragmentKtLambda1.INSTANCE
        ) as Function4<AnimatedContentScope, CounterFragment.Digit, Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1926591907,
            false,
            ComposableSingletonsCounterFragmentKtLambda2.INSTANCE
        ) as Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -265761864,
            false,
            ComposableSingletonsCounterFragmentKtLambda3.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * lambda4 is the only wrapper with a RowScope receiver, so it can only be passed where
     * row-scoped content is expected.
     */
    val lambda4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -820330066,
            false,
            ComposableSingletonsCounterFragmentKtLambda4.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>

    val lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1143770359,
            false,
            ComposableSingletonsCounterFragmentKtLambda5.INSTANCE
        ) as Function2<Composer, Int, Unit>

    val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1903765586,
            false,
            ComposableSingletonsCounterFragmentKtLambda6.INSTANCE
        ) as Function2<Composer, Int, Unit>
}
