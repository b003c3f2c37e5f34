/*
 * Holds the permission sheet's five display strings as observable fields for data binding, and
 * forwards its three click handlers to the navigator. Every field starts as an empty string, and
 * each setter replaces one field, which the bound layout then picks up.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel

class PermissionViewModel : BaseViewModel<PermissionNavigator>() {

    val titleField = ObservableField<String>("")
    val messageField = ObservableField<String>("")
    val positiveButtonText = ObservableField<String>("")
    val negativeButtonText = ObservableField<String>("")
    val itemMessageField = ObservableField<String>("")

    fun setTitle(title: String) {
        titleField.set(title)
    }

    fun setMessage(message: String) {
        messageField.set(message)
    }

    fun setPositiveButtonText(text: String) {
        positiveButtonText.set(text)
    }

    fun setNegativeButtonText(text: String) {
        negativeButtonText.set(text)
    }


    fun setItemMessage(message: String) {
        itemMessageField.set(message)
    }

    /**
     * Each handler calls getNavigator(), so setNavigator must have run first; the dialog calls it
     * in onCreate.
     */
    fun onPositiveClick() {
        getNavigator().onPositiveClick()
    }

    /**
     * The negative button maps to the navigator's cancel method.
     */
    fun onNegativeClick() {
        getNavigator().cancel()
    }

    fun onItemClick() {
        getNavigator().onItemClick()
    }
}
