package com.app.tlbx.mvvm.fragmentfilemanager.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentFilesBinding
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.mvvm.fragmentfilemanager.adapter.FilesAdapter
import com.app.tlbx.mvvm.util.filemanager.FilePath
import com.app.tlbx.mvvm.util.filemanager.data.LayoutElementParcelable
import com.app.tlbx.mvvm.util.filemanager.filesystem.DirectoryWatcher
import com.app.tlbx.mvvm.util.filemanager.filesystem.OpenMode
import filenavigation.FileNavigationListener
import filenavigation.FileNavigator
import navhelper.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R
import java.io.File
import fileutils.FileUtils
import fileobserver.FileObserverListener

class FilesFragment : BaseFragment<FragmentFilesBinding, BillTermResult>() {
    private var adapter: FilesAdapter? = null
    private var animationsPending = true
    private var currentPath = ""
    private var layoutManager: LinearLayoutManager? = null
    private var fileObserver: DirectoryWatcher? = null
    var files: ArrayList<LayoutElementParcelable>? = null
        private set
    private val scrollStates = HashMap<String, Bundle>()
    private var pendingPath: String? = null
    private var navigationListener: FileNavigationListener? = null

    private var openMode = OpenMode.FILE
    private val viewModel: BillTermResult by viewModels()

    private val navArgs: FilesFragmentArgs by navArgs()

    override val bindingVariable: Int
        get() = 16

    override val layoutId: Int
        get() = R.layout.fragment_files

    override fun getViewModel(): BillTermResult {
        return viewModel
    }

    private var rootPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(this)
        navigationListener = FileNavigationListener.create()

    }

    override fun onPause() {
        super.onPause()
        fileObserver?.stopWatching()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupKeyListener(view)
        openInitialPath()
        viewDataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Handles only the press of Back, not its release, so each press goes up one level.
        view.setOnKeyListener { _, keyCode, event ->
            when {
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
        viewDataBinding.filesRecyclerView.layoutManager = layoutManager
        adapter = FilesAdapter(this)
        // Returns false so that the touch still reaches the list for scrolling; the listener only
        // clears animations once.
        viewDataBinding.filesRecyclerView.setOnTouchListener { _, _ ->
            if (adapter != null && animationsPending) {
                clearItemAnimations()
                animationsPending = false
            }
            false
        }
    }

    private fun openInitialPath() {
        pendingPath = navArgs.path
        // Remembers the starting path as the upper bound for navigateUp.
        rootPath = pendingPath
        pendingPath?.let { path ->
            val mode = OpenMode.UNKNOWN
            FilePath(mode, path).prepare(requireContext())
            viewModel.setLoading(true)
            FileNavigator.navigate(this, requireActivity(), pendingPath, forward = false, mode)
            // Cleared once the navigation has started, so the path is opened only once.
            pendingPath = null
        }
    }

    private fun watchCurrentDirectory() {
        when (openMode) {
            // Only FILE mode is watched; every other mode gets no directory observer.
            OpenMode.FILE -> {
                // Already watching the current directory
                val existingObserver = fileObserver
                // Skips re-creating the watcher when the same path is already watched, so repeated
                // list refreshes of one directory keep a single observer.
                if (existingObserver != null
                    && existingObserver.isWatching() == true
                    && existingObserver.getWatchedPath().equals(currentPath)) {
                    return
                }

                val directory = File(currentPath)
                // Only readable local directories get a watcher; an unreadable one keeps the
                // previous watcher running, still pointed at the old path.
                if (directory.isDirectory && directory.canRead()) {
                    // The old watcher is stopped before it is replaced, so two watchers never
                    // report on the same list.
                    fileObserver?.stopWatching()
                    fileObserver = DirectoryWatcher(
                        currentPath,
                        FileObserverListener(this, viewDataBinding.filesRecyclerView, true)
                    ).also { it.startWatching() }
                }
            }

            else -> {}
        }
    }


    /**
     * Saves the current scroll position for the current path.
     */
    fun saveScrollPosition() {
        // Assumes at least one child view is laid out; getChildAt(0) returns null on an empty
        // list, so calling this with no rows throws.
        val top = viewDataBinding.filesRecyclerView.getChildAt(0).top
        val index = layoutManager?.u2()
        val state = Bundle()
        index?.let { state.putInt("index", it) }
        state.putInt("top", top)
        // Keyed by path, so revisiting a directory overwrites its earlier entry; at most one saved
        // state exists per path.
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
        val filePath = FilePath(openMode, currentPath)
        when {
            (OpenMode.SFTP == openMode) -> {
                when {
                    // The length of prefix() is stripped before the check, so a trailing slash
                    // that belongs to the prefix itself never counts.
                    !currentPath.substring(
                        ActiveCampaignFragmentDirections.instance.prefix().length
                    ).endsWith("/") -> {
                        viewModel.setLoading(true)
                        FileNavigator.navigate(
                            this,
                            requireActivity(),
                            rootPath,
                            forward = false,
                            mode = OpenMode.FILE
                        )
                    }

                    else -> {
                        viewModel.setLoading(true)
                        FileNavigator.navigate(
                            this, requireActivity(), filePath.resolvePath(context), true, openMode
                        )
                    }
                }
            }

            // Plain "/" and the path the fragment was opened with are both treated as the top;
            // going up from either leaves the fragment instead of navigating.
            currentPath != "/" && currentPath != rootPath -> {
                when {
                    FileUtils.isAccessible(context, filePath) -> {
                        viewModel.setLoading(true)
                        FileNavigator.navigate(
                            this,
                            requireActivity(),
                            filePath.resolvePath(context),
                            forward = true,
                            openMode
                        )
                    }

                    else -> {
                        // When the parent cannot be accessed, this leaves the fragment rather than
                        // showing a directory that cannot be read.
                        NavigationHelper.navController(this).popBackStack()
                    }
                }
            }

            else -> {
                NavigationHelper.navController(this).popBackStack()
            }
        }
    }

    /**
     * Handles file/folder click events.
     */
    fun onFileClicked(layoutElementParcelable: LayoutElementParcelable) {
        when {
            layoutElementParcelable.usesAlternatePath() -> {
                layoutElementParcelable.alternatePath()
            }

            else -> {
                layoutElementParcelable.path
            }
        }.let {
            if (layoutElementParcelable.isDirectory) {
                // Clearing the query and submitting it resets the filter before the new directory
                // loads.
                viewDataBinding.searchView.setQuery(
                    "", true
                )
                // The scroll position is saved before leaving, so returning to this directory can
                // restore it.
                saveScrollPosition()
                viewModel.setLoading(true)
                FileNavigator.navigate(
                    this, requireActivity(), it, forward = false, openMode
                )
            } else {
                // Non-directories are marked as clicked and opened; the list is left as it is.
                layoutElementParcelable.markAsClicked()
                FileUtils.openFile(
                    File(it), activity as MainActivity?
                )
            }
        }
    }

    fun updateFileList(restoreScroll: Boolean, skipEmptyState: Boolean) {
        // A null file list does not count as empty here, because null size compares unequal to 0.
        if (files?.size == 0 && !skipEmptyState) {
            viewModel.setEmptyState(true)
        } else {
            viewModel.setEmptyState(false)
        }

        if (adapter == null) {
            adapter?.update(viewDataBinding.filesRecyclerView, ArrayList(files))
        } else {
            adapter?.update(viewDataBinding.filesRecyclerView, ArrayList(files))
        }
        // Re-arms the one-shot animation clearing so that the first touch or fast-scroll after a
        // refresh clears the animations again.
        animationsPending = true

        // CUSTOM listings do not report a path change to the navigation listener.
        if (openMode != OpenMode.CUSTOM) {
            navigationListener?.onPathChanged(currentPath)
        }
        // The adapter is attached only after its data has been replaced, so the list is bound with
        // the new contents.
        viewDataBinding.filesRecyclerView.adapter = adapter

        if (restoreScroll && scrollStates.containsKey(currentPath)) {
            val state = scrollStates[currentPath]
            // getInt returns 0 for a missing key, so a state saved without "index" restores to
            // position 0 rather than being skipped.
            state?.getInt("index")?.let { index ->
                state.getInt("top").let { top ->
                    layoutManager?.U2(index, top)
                }
            }
        }
        viewDataBinding.filesRecyclerView.z1()
        viewDataBinding.fastScroller.j(viewDataBinding.filesRecyclerView, 1)
        viewDataBinding.fastScroller.h {
            if (animationsPending && adapter != null) {
                clearItemAnimations()
                animationsPending = false
            }
        }
        // Runs last, after currentPath and openMode have been set by showFiles.
        watchCurrentDirectory()
    }

    fun showFiles(
        files: ArrayList<LayoutElementParcelable>?,
        restoreScroll: Boolean,
        path: String?,
        mode: OpenMode?,
        skipEmptyState: Boolean,
    ) {
        // The loading state is cleared even when files is null, so a failed load does not leave
        // the indicator showing.
        viewModel.setLoading(false)
        when {
            files == null -> return
            else -> {
                this.files = files
                // A null path becomes the text "null" through toString, not an empty string.
                currentPath = path.toString()
                // A null mode keeps the previous openMode.
                mode?.let { openMode = it }
                updateFileList(restoreScroll, skipEmptyState)
            }
        }
    }

    fun clearItemAnimations() {
        when {
            // Child animations are cleared only when there is no adapter or it is empty;
            // animations are re-enabled on the adapter in every case.
            adapter == null || adapter?.isEmpty == true -> {
                viewDataBinding.filesRecyclerView.apply {
                    for (i in 0 until childCount) {
                        getChildAt(i).clearAnimation()
                    }
                }
            }
        }
        adapter?.setAnimationsEnabled(true)
    }
}
