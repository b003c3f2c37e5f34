package com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.filemanager.ShareModel

/** A share target's row: the app's name and icon. */
class ShareFileItemViewModel(model: ShareModel) {
    val title = ObservableField(model.title)
    val image = ObservableField<Bitmap>(model.image)
}
