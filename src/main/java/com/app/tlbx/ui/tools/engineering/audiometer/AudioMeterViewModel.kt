package com.app.tlbx.ui.tools.engineering.audiometer

import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * The sound meter's view model (written from its caller, which only hands it the screen): it holds the screen as
 * its navigator; the readings themselves come from the screen's recorder.
 */
class AudioMeterViewModel : BaseViewModel<AudioMeterFragment>() {
    fun attachFragment(fragment: AudioMeterFragment) = attachView(fragment)
}
