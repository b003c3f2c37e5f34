/*
 * A flow that also keeps a replay cache and whose collect never returns normally.
 */
package flow

interface BufferedFlow<out T> : Flow<T> {
  override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>): Nothing
  val replayCache: List<T>
}
