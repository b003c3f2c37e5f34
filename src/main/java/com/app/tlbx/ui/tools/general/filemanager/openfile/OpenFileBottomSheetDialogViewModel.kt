/*
 * View model for the open-file sheet, with navigator type Any and one private title field that
 * starts empty.
 */
package com.app.tlbx.ui.tools.general.filemanager.openfile

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel

class OpenFileBottomSheetDialogViewModel : BaseViewModel<Any>() {
    private val titleField = ObservableField<String>("")
}
