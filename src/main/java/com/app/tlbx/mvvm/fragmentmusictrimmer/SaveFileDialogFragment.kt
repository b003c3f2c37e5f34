/*
 * Shows a bottom sheet that is fixed and fully expanded, where the user confirms an output file
 * name prefilled from the navigation argument. Saving a non-empty name stores it as the dialog
 * title in the trimmer's shared view model and closes the sheet. Cancelling only closes it.
 */
package com.app.tlbx.mvvm.fragmentmusictrimmer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentSaveFileBinding
import ir.lansatia.SHZToolBox_demo.R
import callbacks.SaveFileCallback

class SaveFileDialogFragment : BottomSheetDialogFragment(), SaveFileCallback {

    private val navArgs by navArgs<SaveFileDialogFragmentArgs>()

    /**
     * Scoped to music_trimmer_nav_graph, so this is the instance the graph's other destinations
     * use, which is how the saved name reaches them.
     */
    private val viewModel by hiltNavGraphViewModels<MusicTrimmerViewModel>(R.id.music_trimmer_nav_graph)

    private lateinit var mBinding: FragmentSaveFileBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                behavior.isFitToContents = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Back press and outside touches are both disabled, so only onSave or onCancel can
            // dismiss the sheet.
            this@SaveFileDialogFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onSave() {
        // An empty name is ignored and the sheet stays open.
        if (mBinding.fileNameInput.text.toString().isNotEmpty()) {
            viewModel.setDialogTitle(mBinding.fileNameInput.text.toString())
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSaveFileBinding.inflate(inflater, container, false)
        mBinding.listener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.fileNameInput.setText(navArgs.fileName)
    }

    override fun onCancel() {
        findNavController().navigateUp()
    }
}
