/*
 * A buffered flow that also exposes a current value.
 */
package flow

 interface StateFlow<out T> : BufferedFlow<T> {
  val value: T
}
