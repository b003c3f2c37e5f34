/*
 * Shows a directory's contents in a searchable list and lets the user move through the tree,
 * starting from the path given in the navigation arguments. Loading is handed to FileNavigator,
 * and showFiles takes a loaded listing, records its list, path and mode, and passes them to
 * updateFileList. updateFileList refreshes the adapter, the empty title, the saved scroll position
 * and the directory watch. Directory clicks save the scroll position and open the child, while
 * back presses climb toward the start path, then leave the screen. In FILE mode a FileObserver
 * reloads the shown directory when entries change, and it is stopped on pause.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment

import android.os.Bundle
import android.os.FileObserver
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.LayoutElementParcelable
import com.app.tlbx.core.util.filemanager.filesystem.OpenMode
import com.app.tlbx.databinding.FragmentFilesBinding
import com.app.tlbx.ui.tools.general.filemanager.adapter.FilesAdapter
import com.app.tlbx.ui.tools.general.filemanager.openfile.OpenFileBottomSheetDialog
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialog
import java.io.File

class FilesFragment : Hilt_FilesFragment<FragmentFilesBinding>(R.layout.fragment_files) {
    private var adapter: FilesAdapter? = null
    /**
     * True after every list update; the first touch on the list then clears item animations and
     * turns them off, so they play only until the user touches a freshly shown list.
     */
    private var animationsPending = true
    private var currentPath = ""
    private var layoutManager: LinearLayoutManager? = null
    private var fileObserver: FileObserver? = null
    /**
     * The path the current observer was started for; it is null after onPause, so the next
     * updateFileList call starts a fresh observer even for the same path.
     */
    private var watchedPath: String? = null
    var files: ArrayList<LayoutElementParcelable>? = null
        private set
    /**
     * Keyed by directory path; each Bundle holds the first visible row under "index" and that
     * row's pixel offset under "top".
     */
    private val scrollStates = HashMap<String, Bundle>()
    private var pendingPath: String? = null

    private var openMode = OpenMode.FILE
    private val navArgs: FilesFragmentArgs by navArgs()

    /**
     * The start path taken from the navigation arguments; navigateUp treats it like "/" and leaves
     * the screen instead of going above it.
     */
    private var rootPath: String? = null

    override fun onPause() {
        super.onPause()
        fileObserver?.stopWatching()
        watchedPath = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupKeyListener(view)
        openInitialPath()
        // Both submitting and typing filter the adapter, so the list narrows with each keystroke.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter?.filter?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }
        })
    }

    private fun setupKeyListener(view: View) {
        // The view only receives key events while it holds focus, so it is made focusable and
        // given focus before the listener is set.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            when {
                // Only the key-down half of a back press is handled, so one press moves up only
                // one level; returning true keeps the press from also reaching the default back
                // handling.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                    navigateUp()
                    true
                }

                else -> false
            }
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(requireActivity())
        binding.filesRecyclerView.layoutManager = layoutManager
        adapter = FilesAdapter(this)
        binding.filesRecyclerView.setOnTouchListener { _, _ ->
            if (adapter != null && animationsPending) {
                clearItemAnimations()
                animationsPending = false
            }
            false
        }
    }

    private fun openInitialPath() {
        pendingPath = navArgs.fileType
        rootPath = pendingPath
        pendingPath?.let { path ->
            val mode = OpenMode.UNKNOWN
            FileNavigator.navigate(this, requireActivity(), path, forward = false, mode)
            pendingPath = null
        }
    }

    private fun watchCurrentDirectory() {
        when (openMode) {
            OpenMode.FILE -> {
                // Already watching the current directory
                val existingObserver = fileObserver
                // For a null watchedPath the nullable equals gives false, so after a pause the
                // watch is rebuilt.
                if (existingObserver != null
                    && watchedPath.equals(currentPath)) {
                    return
                }

                val directory = File(currentPath)
                // Unreadable paths and non-directories are not watched; an existing observer is
                // then left as it is.
                if (directory.isDirectory && directory.canRead()) {
                    fileObserver?.stopWatching()
                    // The path is captured so that events from an observer for a directory the
                    // user has since left are ignored.
                    val watched = currentPath
                    fileObserver = object : FileObserver(directory, FileObserver.CREATE or FileObserver.DELETE or FileObserver.MOVED_FROM or FileObserver.MOVED_TO) {
                        // Events come on the observer's thread; the list is read again on the main
                        // thread, keeping its scroll position, while the same directory is shown.
                        override fun onEvent(event: Int, path: String?) {
                            view?.post {
                                if (watched == currentPath && view != null) {
                                    FileNavigator.navigate(this@FilesFragment, requireActivity(), watched, forward = true, openMode)
                                }
                            }
                        }
                    }.also { it.startWatching() }
                    watchedPath = watched
                }
            }

            else -> {}
        }
    }


    /**
     * Saves the current scroll position for the current path.
     */
    fun saveScrollPosition() {
        // Example: if row 12 is the first visible one and its top edge is 40 px above the list,
        // the stored state is index 12, top -40.
        val top = binding.filesRecyclerView.getChildAt(0).top
        val index = layoutManager?.findFirstVisibleItemPosition()
        val state = Bundle()
        index?.let { state.putInt("index", it) }
        state.putInt("top", top)
        scrollStates[currentPath] = state
    }

    fun getAdapter(): FilesAdapter? {
        return adapter
    }

    fun getCurrentPath(): String {
        return currentPath
    }

    fun getOpenMode(): OpenMode {
        return openMode
    }

    /**
     * Navigates up one directory or exits the fragment.
     */
    fun navigateUp() {
        val parent = File(currentPath).parent
        when {
            // Example: with rootPath "/storage/emulated/0" and currentPath
            // "/storage/emulated/0/Download", the readable parent is loaded; from
            // "/storage/emulated/0" itself the screen is popped.
            currentPath != "/" && currentPath != rootPath -> {
                when {
                    // When the parent is missing or unreadable, the screen is popped rather than
                    // showing a directory that cannot be listed.
                    parent != null && File(parent).canRead() -> {
                        FileNavigator.navigate(
                            this,
                            requireActivity(),
                            parent,
                            forward = true,
                            openMode
                        )
                    }

                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }

            else -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Handles file/folder click events.
     */
    fun onFileClicked(layoutElementParcelable: LayoutElementParcelable) {
        when {
            // Some entries are opened through an alternate path instead of their plain path; the
            // chosen path is used for both directories and files.
            layoutElementParcelable.usesAlternatePath() -> {
                layoutElementParcelable.alternatePath()
            }

            else -> {
                layoutElementParcelable.path
            }
        }.let {
            if (layoutElementParcelable.isDirectory) {
                // The query is cleared and submitted before leaving, so the next directory is not
                // filtered by the old search.
                binding.searchView.setQuery(
                    "", true
                )
                // Scroll state is saved while currentPath still names the directory being left, so
                // coming back can restore it.
                saveScrollPosition()
                FileNavigator.navigate(
                    this, requireActivity(), it, forward = false, openMode
                )
            } else {
                // Files open through a content URI and MIME type built from the chosen path,
                // rather than through the raw File.
                layoutElementParcelable.markAsClicked()
                val file = File(it)
                OpenFileBottomSheetDialog.show(
                    FileNavigator.contentUri(requireContext(), file), FileNavigator.mimeTypeOf(file), false, requireActivity()
                )
            }
        }
    }

    /**
     * A long press on a file offers it to the apps that take shared files; directories are not shared.
     */
    fun onFileLongClicked(layoutElementParcelable: LayoutElementParcelable) {
        if (!layoutElementParcelable.isDirectory) {
            ShareFileBottomSheetDialog.show(File(layoutElementParcelable.path), requireActivity())
        }
    }

    fun updateFileList(restoreScroll: Boolean, skipEmptyState: Boolean) {
        // The empty title is shown only for a non-null list of size zero when the caller has not
        // asked to skip it.
        binding.emptyTitle.isVisible = files?.size == 0 && !skipEmptyState

        if (adapter == null) {
            // The adapter gets a copy of files, so later changes to that list do not reach the
            // shown rows.
            adapter?.update(binding.filesRecyclerView, ArrayList(files))
        } else {
            adapter?.update(binding.filesRecyclerView, ArrayList(files))
        }
        animationsPending = true

        binding.filesRecyclerView.adapter = adapter

        if (restoreScroll && scrollStates.containsKey(currentPath)) {
            val state = scrollStates[currentPath]
            // Bundle.getInt returns 0 for a missing key, so a state saved without an index
            // restores to the first row.
            state?.getInt("index")?.let { index ->
                state.getInt("top").let { top ->
                    layoutManager?.scrollToPositionWithOffset(index, top)
                }
            }
        }
        // Runs after every list refresh, so the watch follows the directory now shown.
        watchCurrentDirectory()
    }

    fun showFiles(
        files: ArrayList<LayoutElementParcelable>?,
        restoreScroll: Boolean,
        path: String?,
        mode: OpenMode?,
        skipEmptyState: Boolean,
    ) {
        when {
            // A null listing is ignored, and the previous list, path and mode stay in place.
            files == null -> return
            else -> {
                this.files = files
                currentPath = path.toString()
                // A null mode keeps the current openMode, which decides whether
                // watchCurrentDirectory watches anything.
                mode?.let { openMode = it }
                updateFileList(restoreScroll, skipEmptyState)
            }
        }
    }

    fun clearItemAnimations() {
        when {
            // Child animations are cleared only when the adapter exists and has rows;
            // animations are disabled on the adapter in every case.
            adapter != null && adapter?.isEmpty == false -> {
                binding.filesRecyclerView.apply {
                    for (i in 0 until childCount) {
                        getChildAt(i).clearAnimation()
                    }
                }
            }
        }
        adapter?.setAnimationsEnabled(false)
    }
}
