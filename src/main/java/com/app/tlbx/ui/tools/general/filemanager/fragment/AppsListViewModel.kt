/*
 * Holds the loading flag for the apps list and exposes application backup as LiveData that the
 * fragment observes.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.util.filemanager.data.AppDataParcelable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import app.repository.ApplicationBackupRepository
import app.resource.Resource

class AppsListViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationBackupRepository: ApplicationBackupRepository,
) : BaseViewModel<Any>() {

    val loadingState = MutableLiveData<Boolean>(false)

    fun backupApplication(app: AppDataParcelable): LiveData<Resource<Unit>> {
        // Converts the repository's Flow to LiveData collected on ioDispatcher. Collection starts
        // once the result is observed.
        return applicationBackupRepository.backupApplicationFile(app.path, app.label).asLiveData(ioDispatcher)
    }

    fun setLoading(loading: Boolean) {
        // postValue allows calls from any thread. If several posts arrive before the main thread
        // runs, only the last one is delivered.
        loadingState.postValue(loading)
    }

}
