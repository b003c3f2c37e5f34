package com.app.tlbx.ui.tools.multimedia.tmk.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository.TmkRepository
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel

/**
 * The TMK titles played on this device, newest first, with where each was left off.
 */
class TmkHistoryViewModel(tmkRepository: TmkRepository) : ViewModel() {
    val playedMedia: LiveData<List<TmkMediaPlayedModel>> = tmkRepository.getPlayedMedia().asLiveData()
}
