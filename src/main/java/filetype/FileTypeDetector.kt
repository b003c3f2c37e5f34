/*
 * Decides whether a path names an archive by lowercase suffix tests. isArchive builds two strings:
 * the text after the last dot, and the whole lowercased path. Single-suffix formats are tested on
 * the first string and compound tar forms on the second, because "a.tar.gz" yields only "gz" as
 * its extension.
 */
package filetype

import java.util.Locale

object FileTypeDetector {
  @JvmField
  val separator: String = "/".intern()

  @JvmStatic
  fun isArchive(path: String): Boolean {
    val ext = extension(path)
    val name = path.lowercase(Locale.ROOT)
    // The compound tar checks compare the full lowercased path; the others use the extension text from extension().
    return isZip(ext) || isTar(ext) || isRar(ext) || isTarGz(name) || isSevenZip(ext) || isTarBz2(name) || isTarXz(name) || isTarLzma(name)
  }

  private fun isSevenZip(type: String): Boolean {
    return type.endsWith("7z")
  }

  private fun isTarBz2(type: String): Boolean {
    return type.endsWith("tar.bz2") || type.endsWith("tbz")
  }

  private fun isTarGz(type: String): Boolean {
    return type.endsWith("tar.gz") || type.endsWith("tgz")
  }

  private fun isTarLzma(type: String): Boolean {
    return type.endsWith("tar.lzma")
  }

  private fun isRar(type: String): Boolean {
    return type.endsWith("rar")
  }

  private fun isTar(type: String): Boolean {
    return type.endsWith("tar")
  }

  private fun isTarXz(type: String): Boolean {
    return type.endsWith("tar.xz")
  }

  private fun isZip(type: String): Boolean {
    return type.endsWith("zip") || type.endsWith("jar") || type.endsWith("apk") || type.endsWith("apks")
  }

  /**
   * With no dot, lastIndexOf gives -1, so substring(0) returns the whole path lowercased;
   * "Backup.ZIP" gives "zip".
   */
  private fun extension(path: String): String {
    return path.substring(path.lastIndexOf('.') + 1).lowercase(Locale.ROOT)
  }
}
