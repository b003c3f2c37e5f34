/*
 * A buffered flow that also accepts values, adding non-suspending tryEmit, a subscriber count and
 * reset.
 */
package flow

interface MutableFlowChannel<T> : BufferedFlow<T>, FlowCollector<T> {
  override suspend fun emit(value: T)
  fun tryEmit(value: T): Boolean
  val subscriptionCount: StateFlow<Int>
  fun reset()
}
