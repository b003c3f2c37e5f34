/*
 * Holds the share targets for the file manager's share sheet. setShareFiles replaces them, and
 * observers read them through the read-only shareFileList.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.filemanager.ShareModel
import com.app.tlbx.mvvm.base.BaseViewModel

class ShareFileBottomSheetDialogViewModel : BaseViewModel<Any>() {

    private val shareFiles: MutableLiveData<List<ShareModel>> = MutableLiveData()

    val shareFileList: LiveData<List<ShareModel>>
        get() = shareFiles

    /** The apps the sheet found for the file. */
    fun setShareFiles(targets: List<ShareModel>) {
        // Uses value rather than postValue, so this must run on the main thread. Each call
        // replaces the whole list.
        shareFiles.value = targets
    }

}
