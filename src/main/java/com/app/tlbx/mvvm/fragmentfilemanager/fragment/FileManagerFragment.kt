package com.app.tlbx.mvvm.fragmentfilemanager.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import extensions.EventObserver
import extensions.NavControllerUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import storage.StorageHelper
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

class FileManagerFragment : BaseFragment(), BaseBottomSheetDialogFragment {
    private val viewModelLazy = viewModels<FileManagerViewModel>()
    private val fileManagerViewModel get() = viewModelLazy.value
    private var pendingFileType: Int = -1

    override fun getToolbarMenuId(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_file_manager

    override fun getViewModel(): FileManagerViewModel = fileManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate so the view model can call back into this fragment before the view
        // exists.
        getViewModel().attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePermissionRequests()
    }

    override fun requestStoragePermission(requestCode: Int) {
        // The requested file type is kept so the permission callback can open it; the request code
        // passed in doubles as that type.
        pendingFileType = requestCode
        PermissionUtils.requestStoragePermission(requireActivity()) { granted, request ->
            onResult(granted, request)
        }
    }

    private fun openFileTypeDestination(fileType: Int) {
        var fileKey: String? = null
        if (fileType == FileType.DOWNLOADS.ordinal) {
            fileKey = "/storage/emulated/0/Download"
        } else if (fileType == FileType.PICTURES.ordinal) {
            fileKey = "/storage/emulated/0/Pictures"
        } else if (fileType == FileType.VIDEOS.ordinal) {
            // Non-path keys go to the file list as they are.
            fileKey = "1"
        } else if (fileType == FileType.MUSICS.ordinal) {
            fileKey = "2"
        } else if (fileType == FileType.FILES.ordinal) {
            fileKey = "3"
        } else if (fileType == FileType.APPS.ordinal) {
            val action =
                FileManagerFragmentDirections.toAppsListFragment()
            NavigationHelper.getNavController(this@FileManagerFragment).navigate(action)
        } else if (fileType == FileType.INTERNAL_STORAGE.ordinal) {
            // The pending file type, not the fileType argument, is passed to the storage lookup;
            // both are equal when called from onResult.
            fileKey = StorageHelper.getStoragePath(pendingFileType, requireActivity())
        } else if (fileType == FileType.EXTERNAL_STORAGE.ordinal) {
            fileKey = StorageHelper.getStoragePath(pendingFileType, requireActivity())
        }
        // APPS already navigated above, so it is excluded here; an empty or null key means nothing
        // to open.
        if (!fileKey.isNullOrEmpty() && fileType != FileType.APPS.ordinal) {
            val action = FileManagerFragmentDirections.toFileListFragment(fileKey)
            NavigationHelper.getNavController(this@FileManagerFragment).navigate(action)
        }
    }

    /**
     * Handles the permission result coming from the [PermissionUtils] flow.
     *
     * @param granted Whether the permission was successfully granted.
     * @param requestCode The request code that was used to ask for permission.
     */
    fun onResult(granted: Boolean, requestCode: Int) {
        if (granted) {
            // Only request code 202 opens a destination; a grant with any other code does nothing.
            if (requestCode == 202) {
                StorageHelper.initStorage(requireContext())
                openFileTypeDestination(pendingFileType)
            }
        } else {
            // Any denial leaves this screen instead of showing the file categories without access.
            NavigationHelper.getNavController(this).navigateUp()
        }
    }

    private fun observePermissionRequests() {
        getViewModel().picturesPermissionRequest().observe(viewLifecycleOwner, EventObserver {
            // Each event asks for storage permission again; a denial here stays on this screen,
            // unlike onResult.
            PermissionUtils.requestStoragePermission(requireActivity()) { granted, requestCode ->
                if (granted && requestCode == 202) {
                    val action = FileManagerFragmentDirections.toPicturesFragment()
                    NavControllerUtils.findNavController(this@FileManagerFragment, R.id.fileManagerFragment)
                        ?.navigate(action)
                }
            }
        })

        getViewModel().videosPermissionRequest().observe(viewLifecycleOwner, EventObserver {
            PermissionUtils.requestStoragePermission(requireActivity()) { granted, requestCode ->
                if (granted && requestCode == 202) {
                    val action = FileManagerFragmentDirections.toVideosFragment()
                    NavControllerUtils.findNavController(this@FileManagerFragment, R.id.fileManagerFragment)
                        ?.navigate(action)
                }
            }
        })
    }
}
