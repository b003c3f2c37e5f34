/*
 * The receiving side of Flow, taking each value through a suspendable emit.
 */
package flow

interface FlowCollector<in T> {
  suspend fun emit(value: T)
}
