/*
 * A collector slot for SharedFlowImpl. allocate claims the slot only while index is -1 and stores
 * flow.Y() there. takeContinuations frees the slot and hands the previous index to flow.X.
 */
package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharedFlowImpl
import slots.AbstractFlowSlot

@PublishedApi
internal class SharedFlowSlot : AbstractFlowSlot<SharedFlowImpl<*>>() {
  @JvmField var index = -1L // -1 means the slot is free
  @JvmField var cont: Continuation<Unit>? = null // cleared when the slot is freed

  override fun allocate(flow: SharedFlowImpl<*>): Boolean {
    if (index >= 0) return false
    index = flow.Y()
    return true
  }

  override fun takeContinuations(flow: SharedFlowImpl<*>): Array<Continuation<Unit>>?{
    // The index is saved first because it is reset to -1 before X is called.
    val oldIndex = index
    index = -1L
    cont = null
    return flow.X(oldIndex)
  }
}
