package com.app.tlbx.ui.tools.engineering.audiometer

import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * The sound meter's view model: it holds the screen as
 * its navigator; the readings themselves come from the screen's recorder.
 */
class AudioMeterViewModel : BaseViewModel<AudioMeterFragment>() {
    fun attachFragment(fragment: AudioMeterFragment) = attachView(fragment)
}
