package com.app.tlbx.mvvm.bottomsheetdialogs.sharefilebottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.filemanager.ShareModel
import com.app.tlbx.mvvm.base.BaseViewModel

class ShareFileBottomSheetDialogViewModel : BaseViewModel<Any>() {

    private val shareFiles: MutableLiveData<List<ShareModel>> = MutableLiveData()

    /**
     * Read-only view of the share list; only this class can post to it, and it stays null until
     * something is set.
     */
    val getShareFiles: LiveData<List<ShareModel>>
        get() = shareFiles

}
