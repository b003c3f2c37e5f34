/*
 * Shows the file manager's entry screen, where each category row opens a browsing screen only
 * after storage read access is granted. Most rows call requestStoragePermission, which saves the
 * row's FileType ordinal in pendingFileType before asking PermissionUtils. The callback passes the
 * result to onResult, which opens the destination for the saved type. Pictures and Videos go
 * through openMedia instead, whose callback navigates straight to a fixed destination and ignores
 * pendingFileType.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentFileManagerBinding
import com.app.tlbx.mvvm.util.PermissionUtils

class FileManagerFragment : Hilt_FileManagerFragment<FragmentFileManagerBinding>(R.layout.fragment_file_manager) {
    /**
     * Holds the FileType ordinal chosen before the permission prompt so onResult knows where to
     * go. The starting value of -1 matches no FileType, so a result that arrives before any
     * request opens nothing.
     */
    private var pendingFileType: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry asks for storage access first; its file type rides along as the pending type.
        binding.downloadsTextView.setOnClickListener { requestStoragePermission(FileType.DOWNLOADS.ordinal) }
        // Pictures and Videos open the media screen once storage access is granted.
        binding.picturesTextView.setOnClickListener { openMedia(FileManagerFragmentDirections.toFileManagerPicturesFragment()) }
        binding.videosTextView.setOnClickListener { openMedia(FileManagerFragmentDirections.toFileManagerVideosFragment()) }
        binding.musicsTextView.setOnClickListener { requestStoragePermission(FileType.MUSICS.ordinal) }
        binding.filesTextView.setOnClickListener { requestStoragePermission(FileType.FILES.ordinal) }
        binding.applicationsTextView.setOnClickListener { requestStoragePermission(FileType.APPS.ordinal) }
        binding.internalStorageTextView.setOnClickListener { requestStoragePermission(FileType.INTERNAL_STORAGE.ordinal) }
        binding.externalStorageTextView.setOnClickListener { requestStoragePermission(FileType.EXTERNAL_STORAGE.ordinal) }
    }

    fun requestStoragePermission(requestCode: Int) {
        // This must be set before the request, because the callback reads it through onResult.
        pendingFileType = requestCode
        PermissionUtils.requestStorageRead(requireActivity()) { granted, request ->
            onResult(granted, request)
        }
    }

    private fun openMedia(action: NavDirections) {
        PermissionUtils.requestStorageRead(requireActivity()) { granted, requestCode ->
            if (granted && requestCode == 203) {
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Turns a FileType ordinal into a path or key for the files screen. APPS is the only type that
     * navigates inside its own branch.
     */
    private fun openFileTypeDestination(fileType: Int) {
        var fileKey: String? = null
        if (fileType == FileType.DOWNLOADS.ordinal) {
            fileKey = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        } else if (fileType == FileType.PICTURES.ordinal) {
            fileKey = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
        } else if (fileType == FileType.VIDEOS.ordinal) {
            // Videos, Musics and Files pass fixed string keys instead of a directory path.
            fileKey = "1"
        } else if (fileType == FileType.MUSICS.ordinal) {
            fileKey = "2"
        } else if (fileType == FileType.FILES.ordinal) {
            fileKey = "3"
        } else if (fileType == FileType.APPS.ordinal) {
            val action =
                FileManagerFragmentDirections.toAppsListFragment()
            findNavController().navigate(action)
        } else if (fileType == FileType.INTERNAL_STORAGE.ordinal) {
            fileKey = Environment.getExternalStorageDirectory().path
        } else if (fileType == FileType.EXTERNAL_STORAGE.ordinal) {
            fileKey = FileNavigator.removableStorageRoot(requireContext())
        }
        // APPS leaves fileKey null. A null or empty key opens nothing, such as an ordinal of -1 or
        // a removableStorageRoot result that is null or empty.
        if (!fileKey.isNullOrEmpty() && fileType != FileType.APPS.ordinal) {
            val action = FileManagerFragmentDirections.toFilesFragment(fileKey)
            findNavController().navigate(action)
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
            // Only the storage read request code (203) opens a destination; a grant with any other
            // code does nothing.
            if (requestCode == 203) {
                openFileTypeDestination(pendingFileType)
            }
        } else {
            // When storage access is denied, one destination is popped off the back stack, leaving
            // the file manager.
            findNavController().navigateUp()
        }
    }
}
