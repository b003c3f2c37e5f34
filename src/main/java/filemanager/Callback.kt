/*
 * Generic single-method listener that receives one result of type T.
 */
package filemanager

interface Callback<T> {
    fun onResult(result: T)
}
