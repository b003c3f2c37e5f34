/*
 * Builds a SystemMonitorMemorySectionModel from ActivityManager RAM figures and StatFs figures for
 * the data partition. Each figure passes through ByteUnits.toDisplayBytes before the used amounts
 * are subtracted. Both storage properties build a fresh StatFs on every read, so each call
 * reflects current usage.
 */
package device.info

import android.app.ActivityManager
import android.os.Environment
import android.os.StatFs
import app.bindingadapters.ByteUnits
import app.systemmonitor.SystemMonitorMemorySectionModel

class MemoryInfoReader(
    private val activityManager: ActivityManager,
) {
    fun getMemoryStats(): SystemMonitorMemorySectionModel {
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        // Used values are computed from the already converted totals
        val ramMax = ByteUnits.toDisplayBytes(memInfo.totalMem)
        val ramFree = ByteUnits.toDisplayBytes(memInfo.availMem)

        val storageMax = ByteUnits.toDisplayBytes(storageTotal)
        val storageFree = ByteUnits.toDisplayBytes(storageAvailable)

        return SystemMonitorMemorySectionModel(
            totalRAMSpace = ramMax,
            freeRAMSpace = ramFree,
            usedRAMSpace = ramMax - ramFree,
            totalInternalStorageSpace = storageMax,
            freeInternalStorageSpace = storageFree,
            usedInternalStorageSpace = storageMax - storageFree,
        )
    }

    /**
     * Bytes free to apps on the data partition, found as block size times available blocks; for
     * example, 4096 × 1,000,000 gives 4,096,000,000.
     */
    private val storageAvailable: Long
        get() {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return blockSize * availableBlocks
        }

    /**
     * The same product with the total block count gives the size of the partition.
     */
    private val storageTotal: Long
        get() {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            return blockSize * totalBlocks
        }
}
