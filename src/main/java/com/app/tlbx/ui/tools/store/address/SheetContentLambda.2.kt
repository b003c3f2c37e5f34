/*
 * Supplies a bottom sheet's content as a composable function object by passing the expansion flag
 * and the province and city lists to the fragment's invokeProvinceCity, together with a callback
 * for a picked position. When expanded, that callback stores the position as the level. Otherwise
 * it stores the position as the index, sets the level to 0 and loads that city's children. In both
 * cases it then launches i() on the sheet state. Trace events bracket the call only while tracing
 * is active.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.store.LocationResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetContentLambda(
    private val fragment: StoreAddressTimeFragment,
    private val expanded: MutableState<Boolean>,
    private val provinces: State<List<LocationResultModel>>,
    private val cities: State<List<LocationResultModel>>,
    private val scope: CoroutineScope,
    private val level: MutableState<Int>,
    private val index: MutableState<Int>,
    @Suppress("DEPRECATION")
    private val sheetState: ModalBottomSheetState
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        i: Int
    ) {
        showSheetContent(columnScope, composer, i)
    }

    fun showSheetContent(
        columnScope: ColumnScope,
        composer: Composer,
        i: Int
    ) {
        // Skips the content when the composer reports that nothing changed
        if ((i and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1212456558,
                    i,
                    -1,
                    "com.app.tlbx.ui.tools.store.address.StoreAddressTimeFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreAddressTimeFragment.kt:526)"
                )
            }
            // The flag and lists passed here are read during composition, but the callback reads
            // expanded and cities again when it fires, so it acts on their values at that moment.
            StoreAddressTimeFragment.invokeProvinceCity(
                fragment,
                isExpanded(expanded),
                readProvinces(provinces),
                readCities(cities),
                { i: Int ->
                    if (isExpanded(expanded)) {
                        writeLevel(level, i)
                    } else {
                        // For example, a callback receiving 2 while collapsed sets index to 2,
                        // level to 0, and loads children of the third city, so the position must
                        // lie within the cities list.
                        writeIndex(index, i)
                        writeLevel(level, 0)

                        StoreAddressTimeFragment.getViewModelOf(fragment).loadChildren(
                            readCities(cities)[i].locationId
                        )
                    }

                    scope.launch { sheetState.i() }
                },
                composer,
                33344
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
