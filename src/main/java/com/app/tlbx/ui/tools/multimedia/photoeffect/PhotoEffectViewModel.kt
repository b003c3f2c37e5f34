/*
 * Exposes a loading flag that setLoading updates via postValue, usable from any thread.
 */
package com.app.tlbx.ui.tools.multimedia.photoeffect

import androidx.lifecycle.MutableLiveData

import viewmodel.BaseViewModel

class PhotoEffectViewModel : BaseViewModel() {

    val loading = MutableLiveData(false)

    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }
}
