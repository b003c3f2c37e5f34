/*
 * Holds one shared composable lambda that draws no UI. When the masked change flags equal 2 and
 * the composer can skip, it skips its group. Otherwise it only brackets an empty body with trace
 * events while a trace is running.
 */
package com.app.tlbx.ui.main.club.products

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$ProductsFragmentKt` {
  public val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(765883836, false, object : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
      // The body runs unless the change flags masked with 11 equal 2 while the composer is
      // skipping. For example, changed = 2 with skipping true goes straight to skipToGroupEnd.
      if ((changed and 11) != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
              765883836,
              changed,
              -1,
              "com.app.tlbx.ui.main.club.products.ComposableSingletons\$ProductsFragmentKt.lambda-1.<anonymous> (ProductsFragment.kt:346)"
          )
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }
  }) as Function2<Composer, Int, Unit>
}
