/*
 * A collector that throws the stored error on its first emit.
 */
package flow

internal class ErrorEmitter(@JvmField val error: Throwable) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    throw error
  }
}
