package filemanager

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.text.TextUtils
import android.widget.Toast
import androidx.core.util.Pair
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.LayoutElementParcelable
import com.app.tlbx.core.util.filemanager.data.StorageDirectoryParcelable
import com.app.tlbx.core.util.filemanager.filesystem.OpenMode
import com.app.tlbx.ui.tools.general.filemanager.fragment.FileType
import com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment
import com.app.tlbx.ui.tools.general.filemanager.fragment.PathSplitter
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.regex.Pattern
import timber.log.Timber
import fileaccess.FileAccess
import storagetype.StorageTypeDetector
import storagelabel.StorageLabelResolver
import fileloading.FileLoadTask

object FileActionHelper {

    /**
     * Only the latest load is tracked, and loadFiles cancels it when it is still running.
     */
    private var currentTask: FileLoadTask? = null

    /**
     * class helps to receive result from the [FileLoadTask] in [FilesFragment]
     */
    class ListingCallback(private val filesFragment: FilesFragment, private val reload: Boolean, private val path: String?, private val context: Context) : Callback<Pair<OpenMode, ArrayList<LayoutElementParcelable>?>> {

        /**
         * A null list means loading failed, so the fragment is left as it is and a generic error
         * toast is shown instead.
         */
        override fun onResult(result: Pair<OpenMode, ArrayList<LayoutElementParcelable>?>) {
            val second = result.second
            if (second != null) {
                filesFragment.setListElements(second, reload, path, result.first, false)
            } else Toast.makeText(context, R.string.general_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    // Pattern to check if the filename contains any of the characters of: \ / : * ? " < > | or control characters
    private val ILLEGAL_NAME_PATTERN: Pattern = Pattern.compile(
        "[\\\\\\/:\\*\\?\"<>\\|\\x01-\\x1F\\x7F]",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Check path for mount point existence
     */
    private fun findMatchingStoragePath(file: File, context: Context): String? {
        val candidates = collectExternalRoots(context)
        try {
            for (i in candidates.indices) {
                // canonicalPath resolves symlinks, so the prefix test compares real paths.
                val canon = file.canonicalPath
                if (canon.startsWith(candidates[i])) return candidates[i]
            }
        } catch (_: IOException) {}
        return null
    }

    private fun collectExternalRoots(context: Context): Array<String> {
        val paths: MutableList<String?> = ArrayList()
        // This returns one entry per storage volume, with null for volumes that are not available.
        val dirs = context.getExternalFilesDirs("external")
        for (dir in dirs) {
            if (dir == null) continue  // Not yet mounted.

            // The entry equal to getExternalFilesDir is primary storage and is skipped, so only
            // other volumes are collected.
            if (dir == context.getExternalFilesDir("external")) continue  // Internal storage.

            val absPath = dir.absolutePath
            // The volume root is everything before "/Android/data", e.g.
            // "/storage/sd/Android/data/pkg/files/external" becomes "/storage/sd".
            val end = absPath.indexOf("/Android/data", 0, ignoreCase = false)
            if (end < 0) {
                Timber.tag("FileUtils")
                Timber.q("Unexpected external file dir: " + dir.absolutePath)
            } else {
                val root = absPath.substring(0, end)
                var canonRoot: String
                try {
                    canonRoot = File(root).canonicalPath
                } catch (e: IOException) {
                    // If canonicalisation fails, the raw root is kept.
                    canonRoot = root
                }
                paths.add(canonRoot)
            }
        }
        if (paths.isEmpty()) {
            // Fallback when no removable storage root was found.
            paths.add("/storage/sdcard1")
        }
        // Only non-null strings are ever added, so this never throws.
        return paths.toTypedArray().requireNoNulls()
    }

    @JvmStatic
    fun isOnStorage(file: File, context: Context): Boolean {
        // True only under a non-primary volume root, or under the fallback path when no such root
        // was found.
        return findMatchingStoragePath(file, context) != null
    }

    /**
     * Unlike collectExternalRoots, this keeps the primary storage entry as well.
     */
    fun listExternalRoots(context: Context): Array<String> {
        val res: MutableList<String> = ArrayList()
        val dirs = context.getExternalFilesDirs("external")

        for (file in dirs) {
            if (file == null) continue  // Not yet mounted.

            val absPath = file.absolutePath
            val end = absPath.indexOf("/Android/data", 0, ignoreCase = false)

            if (end < 0) {
                Timber.tag("FileUtils")
                Timber.q("Unexpected external file dir: " + file.absolutePath)
            }
            else {
                val root = absPath.substring(0, end)
                var canonRoot: String
                try {
                    canonRoot = File(root).canonicalPath
                }
                catch (e: IOException) {
                    canonRoot = root
                }
                res.add(canonRoot)
            }
        }
        if (res.isEmpty()) {
            // Fallback when no storage root was found.
            res.add("/storage/sdcard1")
        }
        return res.toTypedArray()
    }

    /**
     * Gets the storage information: external directories(sdcard0, sdcard1...)
     *
     * @param context see [Context]
     */
    @Synchronized
    fun getStorageDirectories(context: Context): ArrayList<StorageDirectoryParcelable> {
        // StorageVolume is available from API 24 onwards; older releases read environment
        // variables instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  getStorageVolumeDirectories(context) else getLegacyStorageDirectories(context)
    }
    /**
     * Gets the storage information: external directories(sdcard0, sdcard1...)
     *
     * @param context see [Context]
     */
    @Synchronized
    fun getLegacyStorageDirectories(context: Context): ArrayList<StorageDirectoryParcelable> {
        val rv = ArrayList<StorageDirectoryParcelable>()
        val rawExternalStorage = System.getenv("EXTERNAL_STORAGE")
        val rawSecondaryStorage = System.getenv("SECONDARY_STORAGE")
        val rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET")
        val files: MutableList<String> = ArrayList()

        // EMULATED_STORAGE_TARGET is set only on devices with emulated storage.
        if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            // Device has physical external storage; use plain paths.
            if (TextUtils.isEmpty(rawExternalStorage)) {
                // EXTERNAL_STORAGE undefined; falling back to default.
                // Use /storage/sdcard0 if it exists, otherwise the default external storage directory.
                val sdscard0 = File("/storage/sdcard0")
                if (sdscard0.exists()) {
                    files.add("/storage/sdcard0")
                } else {
                    files.add(Environment.getExternalStorageDirectory().absolutePath)
                }
            } else {
                files.add(rawExternalStorage)
            }
        } else {
            // Device has emulated storage; external storage paths should have
            // userId burned into them.
            val path = Environment.getExternalStorageDirectory().absolutePath
            val folders =
                PathSplitter.getInstance().split(path)
            // A numeric last segment is the user id, e.g. "/storage/emulated/0" gives "0", so the
            // target becomes target + "/0".
            val lastFolder = folders[folders.size - 1]
            var isDigit = false
            try {
                lastFolder!!.toInt()
                isDigit = true
            } catch (ignored: NumberFormatException) {
            }
            val rawUserId: String = if (isDigit) lastFolder else ""
            // /storage/emulated/0[1,2,...]
            if (TextUtils.isEmpty(rawUserId)) files.add(rawEmulatedStorageTarget)
            else files.add(rawEmulatedStorageTarget + File.separator + rawUserId)
        }

        // Add all secondary storages
        if (!TextUtils.isEmpty(rawSecondaryStorage)) {
            // All Secondary SD-CARDs split into array
            val rawSecondaryStorages =
                rawSecondaryStorage!!.split(File.pathSeparator!!.toRegex())
                    .toTypedArray()
            // SECONDARY_STORAGE holds several roots joined by File.pathSeparator.
            Collections.addAll(files, *rawSecondaryStorages)
        }
        // From API 23 the environment-derived paths are discarded, and only the roots found below
        // remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            files.clear()
        }
        // after collecting the paths of external storage, we make sure that there aren't duplicates too
        val rawExternalPaths =  listExternalRoots(context)
        for (path in rawExternalPaths) {
            // add accessible external path(s) that aren't already in the list
            val externalFile = File(path)
            // Duplicates and inaccessible roots are skipped; this also drops the fallback path
            // when it cannot be accessed.
            if (!files.contains(path) && FileAccess.canAccess(externalFile))
                files.add(path)
        }
        // create a list of the information
        for (s in files) {
            val file = File(s)
            // The storage type decides which readable label is chosen.
            val storageType = StorageTypeDetector.determineStorageType(file)
            // resolve a readable name for the storage device
            val name = StorageLabelResolver.getStorageLabel(context, file, storageType)
            rv.add(StorageDirectoryParcelable(s, name))
        }
        return rv
    }
    /**
     * Gets the storage information: external directories
     *
     * @param context see [Context]
     */
    @Synchronized
    fun getStorageVolumeDirectories(context: Context): ArrayList<StorageDirectoryParcelable> {
        val result = ArrayList<StorageDirectoryParcelable>()
        val sm = context.getSystemService(StorageManager::class.java)
        // Volumes that are neither mounted nor mounted read-only are filtered out below.
        val volumes = sm!!.storageVolumes
        for (vol in volumes) {
            if (vol.state.equals(Environment.MEDIA_MOUNTED, ignoreCase = true)
                || vol.state.equals(Environment.MEDIA_MOUNTED_READ_ONLY, ignoreCase = true)
            ) {
                var desc = vol.getDescription(context)
                val vDir = VolumeDirectoryResolver.getVolumeDirectory(vol)
                // Only the exact English description of primary storage is replaced with the app's
                // string; descriptions in other languages pass through unchanged.
                if ("Internal shared storage".equals(desc, ignoreCase = true)) {
                    desc = context.getString(R.string.internal_storage)
                }
                result.add(StorageDirectoryParcelable(vDir.path, desc))
            }
        }
        return result
    }

    /**
     * Method loads the list of files/folders in background thread.
     *
     * @param filesFragment  see [FilesFragment]
     * @param context see [Context]
     * @param path    the path to be loaded
     * @param openMode    the mode in which to open the file/folder
     * @param reload  boolean extra to reload current path after perform any fs action
     */
    fun loadFiles(filesFragment: FilesFragment,
              context: Context,
              path: String?,
              reload: Boolean,
              openMode: OpenMode?)
    {
        // cancel previous loading task, if active
        if ((currentTask != null) && (currentTask!!.status == AsyncTask.Status.RUNNING)) currentTask!!.cancel(true)
        // Only a RUNNING task is cancelled, while a still-pending one is merely dropped from
        // tracking.
        currentTask = FileLoadTask(context,path,filesFragment, openMode, true, true,ListingCallback(filesFragment, reload, path, context)
        )
        // This runs on the shared thread pool instead of AsyncTask's default serial executor.
        currentTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    fun getStoragePath(fileType: Int ,context: Context): String {
        val storageDirectories = getStorageDirectories(context)
        var foundCount = 0 // number of accessible storage directories found so far
        val paths: MutableList<String?> = ArrayList() //stores all available storage locations (I.E /storage/emulated/0)
        var finalPrimaryStorage: String? = null //Path primary '/storage' location
        var finalSecondaryStorage: String? = null//Path external '/storage' location

        // the first accessible storage path is the primary one, the second one the external one
        for (curStorageDirectory in storageDirectories) {
            val dataDirectory =  curStorageDirectory.path
            val dataDirectoryFile = File(dataDirectory)
            paths.add(dataDirectory)
            // An entry is skipped when it is not a directory or is not executable.
            if (!dataDirectoryFile.isDirectory || !dataDirectoryFile.canExecute()) continue
            // The first counted path is primary and the second is secondary; any further paths are
            // ignored.
            if (foundCount == 0) finalPrimaryStorage = dataDirectory
            else if (foundCount == 1) finalSecondaryStorage = dataDirectory
            foundCount++
        }
        // If no matching path was found, toString on null yields the text "null", and a fileType
        // matching neither ordinal returns an empty string.
        return if (fileType == FileType.INTERNAL_STORAGE.ordinal) finalPrimaryStorage.toString()
        else if (fileType == FileType.EXTERNAL_STORAGE.ordinal) finalSecondaryStorage.toString()
        else ""
    }

}
