/*
 * Accepts only names made wholly of cpu plus digits, such as cpu0 or cpu12, and rejects cpufreq.
 */
package device.info

import java.io.File
import java.io.FileFilter
import java.util.regex.Pattern

class CpuCoreFilter : FileFilter {
    override fun accept(file: File?): Boolean {
        return if (file == null) {
            false
        } else {
            Pattern.matches("cpu[0-9]+", file.name)
        }
    }
}
