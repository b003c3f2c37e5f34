/*
 * Presents the share targets for a single file in a frameless bottom sheet. show() stores the
 * file's path in the arguments, and onViewCreated reads it back to build one pinned send intent
 * per matching activity. The resulting list goes to the view model, which the layout is bound to.
 * A tap in the adapter starts that target's intent and closes the sheet.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetShareFileBinding
import com.app.tlbx.domain.model.filemanager.ShareModel
import com.app.tlbx.ui.tools.general.filemanager.fragment.FileNavigator
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter
import java.io.File

/**
 * The file manager's share sheet: it lists the
 * apps that take the file as a shared stream, and a tap sends the file to the chosen one.
 */
class ShareFileBottomSheetDialog : Hilt_ShareFileBottomSheetDialog() {

    /**
     * The adapter must be assigned before the view is created, since onCreateView attaches it and
     * lateinit throws if it is unset.
     */
    lateinit var shareFileAdapter: ShareFileAdapter

    private val viewModel by viewModels<ShareFileBottomSheetDialogViewModel>()

    private lateinit var binding: DialogBottomSheetShareFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_share_file, container, false)
        // Ties the layout's bound observables to the view's lifecycle so they stop updating once
        // the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.shareRecyclerView.adapter = shareFileAdapter
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set after the adapter is attached; it launches the chosen activity and
        // then dismisses the sheet.
        shareFileAdapter.onShare = { target ->
            startActivity(target.intent)
            dismiss()
        }
        // The path comes only from the arguments written by show(); a sheet created any other way
        // has none, and the !! throws.
        viewModel.setShareFiles(shareTargets(File(requireArguments().getString(ARG_PATH)!!)))
    }

    /** One target per activity that takes the file's type as ACTION_SEND's stream, each pinned to that activity. */
    private fun shareTargets(file: File): List<ShareModel> {
        val packageManager = requireContext().packageManager
        val send = Intent(Intent.ACTION_SEND)
            .setType(FileNavigator.mimeTypeOf(file))
            .putExtra(Intent.EXTRA_STREAM, FileNavigator.contentUri(requireContext(), file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Each result gets a copy of the send intent, keeping the type, the stream and the read
        // grant, with the class name set to that activity so it opens directly without a chooser.
        return packageManager.queryIntentActivities(send, PackageManager.MATCH_ALL).map { info ->
            val icon = info.loadIcon(packageManager)
            ShareModel(
                info.loadLabel(packageManager).toString().ifEmpty { info.activityInfo.packageName },
                if (icon.intrinsicWidth > 0 && icon.intrinsicHeight > 0) icon.toBitmap() else null,
                Intent(send).setClassName(info.activityInfo.packageName, info.activityInfo.name)
            )
        }
    }

    companion object {
        private const val ARG_PATH = "path"

        fun show(file: File, activity: FragmentActivity) {
            ShareFileBottomSheetDialog().apply {
                // The path travels in the arguments so it survives the fragment being recreated.
                arguments = Bundle().apply { putString(ARG_PATH, file.path) }
            }.show(activity.supportFragmentManager, ShareFileBottomSheetDialog::class.java.simpleName)
        }
    }
}
