/*
 * Generic contract that maps input to output using Coil request options, or returns null.
 */
package app.mapper

import coil.request.Options

interface Mapper<in T : Any, out V : Any> {

    fun map(data: T, options: Options): V?

}
