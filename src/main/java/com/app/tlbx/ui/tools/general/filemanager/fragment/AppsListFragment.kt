/*
 * Lists entries from AppsLoader in a RecyclerView, with a search box that filters them and a
 * backup action on each item. onViewCreated builds the layout manager and adapter and then starts
 * loader 0. onCreateLoader raises the loading flag and builds AppsLoader with the filter and sort
 * modes. onLoadFinished passes the items to the adapter, restores the scroll position and clears
 * the flag. Scroll position is written in onSaveInstanceState and read back in onViewCreated. Each
 * backup goes through the view model, and its final state is shown as a dialog.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager

import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.AppDataParcelable
import com.app.tlbx.databinding.FragmentAppsListBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.tools.general.filemanager.adapter.FileManagerAppsAdapter
import com.app.tlbx.ui.tools.general.filemanager.adapter.ImageLoader
import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsLoader.LoadResult

class AppsListFragment : Hilt_AppsListFragment<FragmentAppsListBinding>(R.layout.fragment_apps_list), LoaderManager.LoaderCallbacks<LoadResult>{

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * with it.
     */
    private val requireViewModel: AppsListViewModel by viewModels()

    lateinit var appListAdapterFileManager: FileManagerAppsAdapter


    private var layoutManager: LinearLayoutManager? = null
    /**
     * sortMode and filterMode stay 0 here and are only passed to AppsLoader.
     */
    private var sortMode = 0
    private var filterMode = 0
    /**
     * These hold the first visible item and its pixel offset from the list's top padding.
     */
    private var savedIndex = 0
    private var savedTop = 0
    private var apps = ArrayList<AppDataParcelable>()
    private var iconProvider: ImageLoader? = null


    override fun onLoadFinished(loader: Loader<LoadResult>, data: LoadResult) {
        // A null apps list leaves the adapter's current items as they are.
        data.apps?.let { appListAdapterFileManager.setItems(it) }
        // Scrolling happens after setItems so the saved position exists in the new data.
        layoutManager?.scrollToPositionWithOffset(savedIndex, savedTop)
        requireViewModel.setLoading(false)
    }

    override fun onLoaderReset(loader: Loader<LoadResult>) {
        requireViewModel.setLoading(false)
    }

    @SuppressLint("RestrictedApi")
    private fun backupApplication(appData: AppDataParcelable) {
        // Each call creates a new LiveData and observer. Observing with viewLifecycleOwner drops
        // the observer when the view is destroyed.
        requireViewModel.backupApplication(appData).observe(viewLifecycleOwner,
            Observer { resource: Resource<Unit> -> showBackupResult(resource) })
    }

    private fun showBackupResult(resource: Resource<Unit>) {
        // Loading is ignored, so a dialog appears only once the backup succeeds or fails.
        when (resource) {
            is Resource.Success -> {
                DialogUtils.showMessageDialog(requireContext(), getString(R.string.general_application_backup_file_successfully_saved_in_downloads_folder), requireActivity().supportFragmentManager)
            }

            is Resource.Error -> {
                DialogUtils.showErrorDialog(requireContext(), requireActivity().supportFragmentManager)
            }

            is Resource.Loading -> {

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment with the view model before any view exists.
        requireViewModel.setNavigator(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        layoutManager?.let { lm ->
            val index = lm.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 when nothing is shown, and then the
            // previously saved values are kept.
            if (index >= 0) {
                savedIndex = index
                // Subtracts paddingTop so scrollToPositionWithOffset lands on the same spot. For
                // example, an item top of 30 with padding 10 saves 20.
                savedTop = (lm.findViewByPosition(index)?.top ?: 0) - lm.paddingTop
            }
        }
        outState.putInt(ST_INDEX, savedIndex)
        outState.putInt(ST_TOP, savedTop)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The same loader instance goes to the adapter and is kept in the field.
        val iconProvider = ImageLoader(requireActivity(), false)
        this.iconProvider = iconProvider

        layoutManager = LinearLayoutManager(requireActivity())
        binding.appsRecyclerView.layoutManager = layoutManager
        appListAdapterFileManager = FileManagerAppsAdapter(requireActivity(), iconProvider, false, apps, ::backupApplication)
        binding.appsRecyclerView.adapter = appListAdapterFileManager
        // LoaderManager keeps loader 0 across configuration changes, so a recreated view gets the
        // existing loader's data rather than a fresh load.
        LoaderManager.getInstance(this).initLoader(0, null, this)
        // Restoring these values lets onLoadFinished scroll back to where the list was before
        // recreation.
        if (savedInstanceState != null) {
            savedIndex = savedInstanceState.getInt(ST_INDEX)
            savedTop = savedInstanceState.getInt(ST_TOP)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both submit and every text change run the adapter's Filter, so the list narrows
            // while typing.
            override fun onQueryTextSubmit(s: String): Boolean {
                appListAdapterFileManager.filter.filter(s)
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                appListAdapterFileManager.filter.filter(s)
                return true
            }
        })
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<LoadResult> {
        // The flag is raised only when a new loader is created, and is cleared in onLoadFinished
        // or onLoaderReset.
        requireViewModel.setLoading(true)
        return AppsLoader(requireContext(), filterMode, sortMode)
    }

    companion object {
        private const val ST_INDEX = "index"
        private const val ST_TOP = "top"
    }
}
