package com.app.tlbx.mvvm.fragmentfilemanager.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager

import apploader.AppsLoader
import apploader.AppsLoader.LoadResult
import com.app.tlbx.mvvm.fragmentfilemanager.adapter.FileManagerAppsAdapter
import com.app.tlbx.mvvm.util.filemanager.data.AppDataParcelable
import com.app.tlbx.mvvm.util.showErrorDialog
import com.app.tlbx.mvvm.util.showMessageDialog
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAppsListBinding
import imageloader.ImageLoader
import preloader.RecyclerPreloader
import preloadsize.PreloadSizeProvider
import resource.Resource

import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class AppsListFragment : BaseFragment<FragmentAppsListBinding>(), LoaderManager.LoaderCallbacks<LoadResult>{

    private val requireViewModel: AppsListViewModel by viewModels()

    lateinit var appListAdapterFileManager: FileManagerAppsAdapter


    private var layoutManager: LinearLayoutManager? = null
    private var sortMode = 0
    private var filterMode = 0
    private var savedIndex = 0
    private var savedTop = 0
    private var apps = ArrayList<AppDataParcelable>()
    private var iconProvider: ImageLoader? = null

    override val contentType: Int get() = 16
    override val layoutResId: Int get() = R.layout.fragment_apps_list
    override val viewModel: AppsListViewModel get() = requireViewModel

    override fun onLoadFinished(loader: Loader<LoadResult>, data: LoadResult) {
        // Items are set before scrolling, so the restored position exists in the adapter.
        data.apps?.let { appListAdapterFileManager.setItems(it) }
        iconProvider?.submit(data.icons)
        // Restores the saved row index and its pixel offset from the top.
        layoutManager?.scrollToPositionWithOffset(savedIndex, savedTop)
        // Pairs with setLoading(true) in onCreateLoader.
        requireViewModel.setLoading(false)
    }

    override fun onLoaderReset(loader: Loader<LoadResult>) {
        requireViewModel.setLoading(false)
    }

    @SuppressLint("RestrictedApi")
    private fun backupApplication(appData: AppDataParcelable) {
        // Each call starts a new backup observation, bound to the view lifecycle so it stops when
        // the view is destroyed.
        requireViewModel.backupApplication(appData).observe(viewLifecycleOwner,
            Observer { resource: Resource<Unit> -> showBackupResult(resource) })
    }

    private fun showBackupResult(resource: Resource<Unit>) {
        // Only Success and Error show a dialog. Loading is ignored.
        when (resource) {
            is Resource.Success -> {
                showMessageDialog(getString(R.string.general_application_backup_file_successfully_saved_in_downloads_folder), requireActivity().supportFragmentManager)
            }

            is Resource.Error -> {
                requireContext().showErrorDialog(fragmentManager = requireActivity().supportFragmentManager)
            }

            is Resource.Loading -> {

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val iconProvider = ImageLoader(this, false)

        var sizeProvider: PreloadSizeProvider<AppDataParcelable?> =
            PreloadSizeProvider()
        // Glide is bound to this fragment's lifecycle.
        val preloader = RecyclerPreloader(Glide.with(this), iconProvider, sizeProvider, 100)
        layoutManager = LinearLayoutManager(requireActivity())
        binding.recycler.layoutManager = layoutManager
        appListAdapterFileManager = FileManagerAppsAdapter(requireActivity(), iconProvider, false, apps, ::backupApplication)
        binding.recycler.adapter = appListAdapterFileManager
        binding.recycler.setOnScrollListener(preloader)
        // Id 0 reuses an existing loader with the same id instead of creating a new one.
        loaderManager.initLoader(0, null, this)
        if (savedInstanceState != null) {
            savedIndex = savedInstanceState.getInt(ST_INDEX)
            savedTop = savedInstanceState.getInt(ST_TOP)
        }
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                appListAdapterFileManager.filter.filter(s)
                return true
            }

            // Filtering on every change updates the list as the user types. Returning true marks
            // the event as handled.
            override fun onQueryTextChange(s: String): Boolean {
                appListAdapterFileManager.filter.filter(s)
                return true
            }
        })
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<LoadResult> {
        requireViewModel.setLoading(true)
        // The current filter and sort modes are passed to the loader at creation.
        return AppsLoader(context, filterMode, sortMode)
    }

    companion object {
        private const val ST_INDEX = "index"
        private const val ST_TOP = "top"
    }
}
