/*
 * Lists the installed activities that can view a given URI and MIME type, in an expanded bottom
 * sheet. The companion's show packs the URI, type and new-stack flag into arguments, and onCreate
 * reads them back. onViewCreated builds an implicit ACTION_VIEW intent with createIntent and
 * resolves it through the package manager. It then gives the adapter one AppDataParcelable per
 * match, each carrying the matched activity's class and package names. The sheet dismisses itself
 * whenever it pauses.
 */
package com.app.tlbx.ui.tools.general.filemanager.openfile

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentActivity
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.AppDataParcelable
import com.app.tlbx.core.util.filemanager.data.OpenFileParcelable
import com.app.tlbx.databinding.DialogBottomSheetOpenFileBinding
import com.app.tlbx.ui.tools.general.filemanager.adapter.FileManagerAppsAdapter
import com.app.tlbx.ui.tools.general.filemanager.adapter.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenFileBottomSheetDialog : Hilt_OpenFileBottomSheetDialog() {
    private val viewModel by viewModels<OpenFileBottomSheetDialogViewModel>()

    /**
     * Filled from arguments in onCreate and left null when no arguments were set; every resolved
     * entry copies these values.
     */
    private var uri: Uri? = null
    private var mimeType: String? = null
    /**
     * getBoolean gives false for a missing key, so this is null only when the fragment has no
     * arguments.
     */
    private var useNewStack: Boolean? = null

    private lateinit var adapterFileManager: FileManagerAppsAdapter
    private lateinit var viewDataBinding: DialogBottomSheetOpenFileBinding

    init {
        // Set both here and on the dialog in onCreateDialog, so back presses and outside touches
        // close the sheet.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state makes a drag down hide the sheet, which opens fully
            // expanded.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // Called before onCreateDialog builds the dialog, which is required for the style to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)

        uri = arguments?.getParcelable("uri")
        mimeType = arguments?.getString("mime_type")
        useNewStack = arguments?.getBoolean("use_new_stack")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.setNavigator(this)
        viewDataBinding = DataBindingUtil.inflate<DialogBottomSheetOpenFileBinding>(
            inflater,
            R.layout.dialog_bottom_sheet_open_file,
            container,
            false
        ).apply {
            // 16 is the binding variable id of the view model
            setVariable(16, this@OpenFileBottomSheetDialog.viewModel)
            executePendingBindings()
        }
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as another activity coming to the front, closes the sheet, so it is not
        // showing when the user returns.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The behavior lives on the sheet container that holds this view; from() throws if that
        // parent has none.
        val parentView = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter needs the binding's recyclerView, so it is built here after the view exists,
        // and it receives the resolved list once.
        val imageLoader = ImageLoader(requireActivity(), true)
        adapterFileManager = FileManagerAppsAdapter(
            requireActivity(),
            imageLoader,
            true,
            resolveApps(createIntent(uri, mimeType, null, null))
        )
        viewDataBinding.recyclerView.adapter = adapterFileManager
    }

    private fun resolveApps(intent: Intent): ArrayList<AppDataParcelable> {
        val packageManager = requireContext().packageManager
        // MATCH_ALL turns off filtering by default, so activities without CATEGORY_DEFAULT are
        // listed too. If nothing matches, the list is empty.
        val activities = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        )
        val appData = ArrayList<AppDataParcelable>()
        activities.forEach { info ->
            val appDataParcelable = AppDataParcelable(
                appName =
                info
                    .loadLabel(packageManager)
                    .toString()
                    .run {
                        // Falls back to the package name when the label is empty; an activity
                        // whose label loads as "" appears under its package name.
                        if (isNotEmpty()) {
                            this
                        } else
                            info.activityInfo.packageName
                    },
                icon = null,
                packageName = info.activityInfo.packageName,
                appSize = null,
                versionName = null,
                totalSize = 0L,
                versionCode = 0L,
                openFileParcelable = OpenFileParcelable(
                    uri = uri,
                    mimeType = mimeType,
                    useNewStack = useNewStack,
                    activityName = info.activityInfo.name,
                    activityPackageName = info.activityInfo.packageName
                )
            )
            appData.add(appDataParcelable)
        }
        return appData
    }

    companion object {
        /**
         * Private, so show is the only way in. show always passes a non-null URI and type,
         * although these parameters allow null.
         */
        @Suppress("SameParameterValue")
        private fun newInstance(
            uri: Uri?,
            type: String?,
            useNewStack: Boolean
        ): OpenFileBottomSheetDialog {
            val args = Bundle()

            val fragment = OpenFileBottomSheetDialog()
            args.apply {
                putParcelable("uri", uri)
                putString("mime_type", type)
                putBoolean("use_new_stack", useNewStack)
            }
            fragment.arguments = args
            return fragment
        }

        fun createIntent(
            uri: Uri?,
            mimeType: String?,
            activityName: String?,
            activityPackageName: String?,
        ): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                // Grants the receiving activity read access to the URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, mimeType)
                // On API 21 and up, the target opens as a separate document in recents. Below
                // that, it starts in a fresh task, clearing any existing task and returning to
                // home on back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                } else
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)

                // Both names are needed; if either is null, the intent stays implicit.
                if (activityName != null && activityPackageName != null)
                    setClassName(activityPackageName, activityName)
            }
        }

        fun show(
            uri: Uri,
            mimeType: String,
            useNewStack: Boolean,
            activity: FragmentActivity
        ) {
            val dialog = newInstance(uri, mimeType, useNewStack)
            dialog.show(
                activity.supportFragmentManager,
                this::class.java.simpleName
            )
        }
    }

}
