/*
 * Keeps one composable lambda in a static field, created once with a fixed key so it can be reused
 * across compositions. When invoked, it only emits trace events while tracing runs, or skips its
 * group when nothing has changed.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletons {

	
	internal object GeneratorResultBottomSheetKt {

		
		/**
		 * The false argument creates the lambda untracked, and the unchecked cast restores its
		 * two-argument function type.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmField
		internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
				-1735657039, false,
				{ composer: Composer, changed: Int ->
					if ((changed and 11) != 2 || !composer.skipping) {
						 // Trace start and end are emitted only while tracing is on, and the start
						 // event carries this lambda's key.
						 if (isTraceInProgress()) {
							traceEventStart(
											-1735657039,
											changed,
											-1,
											"com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen" +
													".ComposableSingletons\$GeneratorResultBottomSheetKt.lambda-1.<anonymous> " +
													"(GeneratorResultBottomSheet.kt:101)",
									)
						} 
						 if (isTraceInProgress()) {
							traceEventEnd()
						}
					} else {
						// This branch runs when changed masked with 11 equals 2 and the composer
						// is skipping. For example, changed = 2 gives 2 and 11 = 2, so the group
						// is skipped.
						composer.skipToGroupEnd()
					}
				},
		) as Function2<Composer, Int, Unit>
	}
}
