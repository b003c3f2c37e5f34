/*
 * A StateFlow whose value can be set directly or through compareAndSet.
 */
package flow

 interface MutableState<T> : StateFlow<T>, MutableFlowChannel<T> {
  override var value: T
  fun compareAndSet(expect: T, update: T): Boolean
}
