/*
 * Reads CPU details: the first listed ABI from Build, cpu0's frequency limits from sysfs, and the
 * core count from the cpuN entries in the sysfs cpu directory. Read failures are printed and
 * turned into null or 1.
 */
package device.info

import android.os.Build
import java.io.File
import java.io.RandomAccessFile

class CpuInfoReader {
    fun getCpuAbi(): String = Build.SUPPORTED_ABIS[0]

    /**
     * sysfs gives kHz, so dividing by 1000 gives MHz; for example, 2841600 becomes 2841.
     */
    fun getMaxCpuFreq(): Long? = readCpuFreqInMhz(
        path = CPU_MAX_FREQ_PATH,
        mode = "r",
        transform = { it / 1000 },
    )

    fun getMinCpuFreq(): Long? = readCpuFreqInMhz(
        path = CPU_MIN_FREQ_PATH,
        mode = "r",
        transform = { it / 1000 },
    )

    fun getCpuCoreCount(): Int {
        val directory = File(CPU_DIR_PATH)
        return try {
            val files = directory.listFiles(CpuCoreFilter())
            // listFiles returns null when the directory cannot be listed, and that case, like an
            // exception, reports one core.
            files?.size ?: 1
        } catch (exception: Exception) {
            exception.printStackTrace()
            1
        }
    }

    private fun readCpuFreqInMhz(path: String, mode: String, transform: (Long) -> Long): Long? {
        return try {
            val reader = RandomAccessFile(path, mode)
            val line = reader.readLine()
            reader.close()
            // A first line that is not a whole number gives null instead of throwing.
            val freq = line.toLongOrNull()
            freq?.let(transform)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    companion object {
        private const val CPU_MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
        private const val CPU_MIN_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"
        private const val CPU_DIR_PATH = "/sys/devices/system/cpu/"
    }
}
