/*
 * Pairs a ZipEntry with an output File, compared by value as a data class.
 */
package app.mapping

import java.io.File
import java.util.zip.ZipEntry

data class ZipIO(val entry: ZipEntry, val output: File)
