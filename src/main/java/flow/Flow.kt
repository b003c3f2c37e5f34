/*
 * The minimal stream contract, where collect passes each value to the collector's emit.
 */
package flow

interface Flow<out T> {
  suspend fun collect(collector: FlowCollector<T>)
}
