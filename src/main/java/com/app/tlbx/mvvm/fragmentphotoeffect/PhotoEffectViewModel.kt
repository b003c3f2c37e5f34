/*
 * Keeps the photo-effect screen's loading flag and forwards permission requests to the view
 * attached through attachView, which has to happen before either request.
 */
package com.app.tlbx.mvvm.fragmentphotoeffect

import androidx.lifecycle.MutableLiveData
import com.app.tlbx.mvvm.base.BaseViewModel

class PhotoEffectViewModel : BaseViewModel<PhotoEffectContract>() {
    val loading = MutableLiveData<Boolean>(false)

    fun setLoading(state: Boolean) {
        loading.value = state
    }

    fun requestReadPermission() {
        view.requestReadPermission()
    }

    fun requestWritePermission() {
        view.requestWritePermission()
    }
}
