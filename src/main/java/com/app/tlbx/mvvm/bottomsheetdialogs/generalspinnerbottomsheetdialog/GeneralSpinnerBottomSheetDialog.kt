/*
 * Shows a titled list of Parcelable items in a bottom sheet and reports the tapped item and its
 * index to a callback supplied by the caller. The nested Builder packs the title, list,
 * preselected position, callback and flags into the fragment's argument Bundle. onViewCreated
 * reads them back under the same companion keys, so both sides must change together. The callback
 * travels as a Serializable argument and is wrapped so that, when dismissal is enabled, the sheet
 * closes after the callback runs. The sheet also closes itself whenever the fragment pauses.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.tlbx.databinding.DialogBottomSheetGeneralSpinnerBinding
import com.app.tlbx.R
import com.app.tlbx.ui.main.generalspinner.SpinnerAdapter
import java.io.Serializable

class GeneralSpinnerBottomSheetDialog<T: Parcelable> : BottomSheetDialogFragment() {

    private lateinit var viewDataBinding: DialogBottomSheetGeneralSpinnerBinding
    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before the view exists throws.
     */
    lateinit var spinnerAdapter: SpinnerAdapter<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_general_spinner, container, false)
        return viewDataBinding.root
    }
    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever it leaves the foreground, for example when the app goes to the
        // background; the state-loss variant avoids the exception a plain dismiss can throw once
        // state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A Builder with no title stores a null string under this key, so the title is read as
        // nullable.
        val title: String? = requireArguments().getString(EXTRA_TITLE, null)
        // When the Builder was given no position, the key is absent and getInt returns 0, so index
        // 0 is passed as the selected position.
        val position = requireArguments().getInt(EXTRA_POSITION)
        val dismiss = requireArguments().getBoolean(EXTRA_DISMISS)
        val list = requireArguments().getParcelableArrayList<T>(EXTRA_LIST)
        // Reads back the callback stored by build(); the cast is unchecked, so the callback's item
        // type must match the list's T.
        val onClickLambda = requireArguments().getSerializable(EXTRA_LAMBDA) as (T, Int) -> Unit
        this.spinnerAdapter = SpinnerAdapter(list, false, onClick = { item , position ->
            onClickLambda(item , position)
            if (dismiss)
                this.dismiss()
        })
        viewDataBinding.recyclerView.adapter = spinnerAdapter
        (viewDataBinding.recyclerView.adapter as SpinnerAdapter<T>?)?.setSelected(position)
        viewDataBinding.tvTitle.text = title
    }

    class Builder<T:Parcelable> {
        private var title: String? = null
        private var position: Int? = null
        private var type: String? = null
        /**
         * build() reads this field, so setList must be called before build() or it throws.
         */
        private lateinit var selectionList: ArrayList<T>
        private var onClick: (T , Int) -> Unit = { _,_ -> }
        private var showEditText: Boolean = false
        private var dismiss : Boolean = false

        fun setTitle(title: String): Builder<T> =
            apply { this.title = title }

        fun setList(list: ArrayList<T>): Builder<T> =
            apply { this.selectionList = list }

        fun enableDismiss(): Builder<T>{
            this.dismiss = true
            return this
        }

        fun setPosition(position: Int?): Builder<T> =
            apply { this.position = position }

        fun setOnClick(onclick: (T , Int) -> Unit): Builder<T> =
            apply { this.onClick = onclick}

        fun setShowEditText(show : Boolean): Builder<T> =
            apply { this.showEditText = show }

        fun build(): GeneralSpinnerBottomSheetDialog<T> {
            val generalMessageBottomSheetDialog = GeneralSpinnerBottomSheetDialog<T>()

            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            // A null position leaves the key out of the Bundle rather than storing a value.
            position?.let { bundle.putInt(EXTRA_POSITION, it) }
            bundle.putString(EXTRA_TYPE, type)
            bundle.putParcelableArrayList(EXTRA_LIST , selectionList)
            // Kotlin lambdas are serializable, so the click callback can travel in the arguments
            bundle.putSerializable(EXTRA_LAMBDA , onClick as Serializable)
            bundle.putBoolean(EXTRA_SHOW_EDITTEXT , showEditText)
            bundle.putBoolean(EXTRA_DISMISS , dismiss)

            generalMessageBottomSheetDialog.arguments = bundle

            return generalMessageBottomSheetDialog
        }
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_LIST = "extra_list"
        private const val EXTRA_LAMBDA = "extra_lambda"
        private const val EXTRA_SHOW_EDITTEXT = "extra_show_edittext"
        private const val EXTRA_DISMISS = "extra_dismiss"
    }


}
