/*
 * Holds four composable lambda instances, each built once when the object is first loaded and each
 * wrapping the INSTANCE of one numbered lambda class.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsViolationBottomSheetComponentKt {

    /**
     * Each instance is created with its own key and false as the tracked flag. It is then cast to
     * a function that takes the Composer and an Int.
     */
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(1106124816, false, ComposableSingletonsViolationBottomSheetComponentKt1.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1256272647, false, ComposableSingletonsViolationBottomSheetComponentKt2.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-55131304, false, ComposableSingletonsViolationBottomSheetComponentKt3.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(1146010039, false, ComposableSingletonsViolationBottomSheetComponentKt4.INSTANCE) as Function2<Composer, Int, Unit>
}
