/*
 * Holds three composable lambdas shared by the around-me subcategory screen: two take an E_2 value
 * and show a text label, and one draws a metro icon. Each lambda is built once by
 * composableLambdaInstance under a fixed key. Each is then cast to a plain function type that
 * takes the composer and the change bits. Each body checks those bits before drawing, and traces
 * only while tracing is on.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import R.E_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * Shared composable lambdas of the around-me subcategory screen that capture nothing.
 */
object `ComposableSingletons$AroundMeWithSubcategoryScreenKt` {
  /**
   * Because it is an object field, the lambda is built once and reused, so passing it as an
   * argument never counts as a change.
   */
  @Suppress("UNCHECKED_CAST")
  val whiteButtonContent = composableLambdaInstance(
    471511996,
    false)
  { it : E_2, composer2 : Composer, changed2 : Int ->
    var dirty = changed2
    // Zero in bits 1 to 3 means the caller gave no state for it, so composer.changed decides:
    // 0b0100 marks it changed and 0b0010 marks it unchanged.
    if (dirty and 0b1110 == 0) dirty = dirty or if (composer2.changed(it)) 0b0100 else 0b0010
    // Skipping needs bits 0, 3 and 6 clear and bits 1 and 4 set. For example, dirty 0b0010 alone
    // masks to 0b0010, not 0b10010, so the body runs.
    if (dirty and 0b1011011 == 0b10010 && composer2.skipping) composer2.skipToGroupEnd()
    else {
      if (isTraceInProgress()) traceEventStart(
        471511996,
        dirty,
        -1,
        "com.app.tlbx.ui.tools.map.aroundme.subcategory.ComposableSingletons\$AroundMeWithSubcategoryScreenKt.lambda-1.<anonymous> (AroundMeWithSubcategoryScreen.kt:278)")
      AppText(
        modifier = it.b(Modifier, x0.c_2.a.i())
          .padding(all = dimensionResource(id = R.dimen.majD125)),
        color = colorResource(id = R.color.primaryLabel),
        text = stringResource(id = R.string.go)
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  } as Function3<E_2, Composer, Int, Unit>
  @Suppress("UNCHECKED_CAST")
  val iconContent = composableLambdaInstance(
    -1124918137,
    false)
  { composer2 : Composer, changed2 : Int ->
    if (changed2 and 0b1011 == 0b0010 && composer2.skipping) composer2.skipToGroupEnd()
    else {
      if (isTraceInProgress()) traceEventStart(
        -1124918137,
        changed2,
        -1,
        "com.app.tlbx.ui.tools.map.aroundme.subcategory.ComposableSingletons\$AroundMeWithSubcategoryScreenKt.lambda-2.<anonymous> (AroundMeWithSubcategoryScreen.kt:297)")
      // The null content description leaves the icon without an accessibility label.
      Image(
        painter = painterResource(id = R.drawable.ic_metro),
        contentDescription = null
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
  @Suppress("UNCHECKED_CAST")
  val blueButtonContent = composableLambdaInstance(
    938193347,
    false)
  { it : E_2, composer2 : Composer, changed2 : Int ->
    if (changed2 and 0b01010001 == 0b00010000 && composer2.skipping) composer2.skipToGroupEnd()
    else {
      if (isTraceInProgress()) traceEventStart(
        938193347,
        changed2,
        -1,
        "com.app.tlbx.ui.tools.map.aroundme.subcategory.ComposableSingletons\$AroundMeWithSubcategoryScreenKt.lambda-3.<anonymous> (AroundMeWithSubcategoryScreen.kt:406)")
      AppText(
        text = stringResource(id = R.string.network),
        color = colorResource(id = R.color.primaryBg)
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  } as Function3<E_2, Composer, Int, Unit>
}
