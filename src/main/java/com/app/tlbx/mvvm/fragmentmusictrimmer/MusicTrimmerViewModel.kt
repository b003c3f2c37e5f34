/*
 * Holds the music trimmer screen's state in LiveData and passes playback and trim commands to the
 * engine provided by BaseViewModel. Screens write state through the setters and observe it through
 * the getters. Each setter assigns value directly, which LiveData allows only on the main thread.
 * Most fields start with defaults, but the sound file and dialog title stay unset until their
 * setters run.
 */
package com.app.tlbx.mvvm.fragmentmusictrimmer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.fragmentmusictrimmer.ringdroid.SoundFile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusicTrimmerViewModel @Inject constructor() : BaseViewModel<TrimmerEngine>() {

    /**
     * Playback and trim commands only delegate to the engine, which holds any state they change.
     */
    fun playSelection() {
        engine.play()
    }

    fun pausePlayback() {
        engine.pause()
    }

    fun stopPlayback() {
        engine.stop()
    }

    fun rewindPlayback() {
        engine.rewind()
    }

    /**
     * Writes errorMessage inherited from BaseViewModel, and setStatusMessage does the same with
     * statusMessage.
     */
    fun postError(message: String) {
        errorMessage.value = message
    }

    private val outputName = MutableLiveData<String>().apply { value = "" }
    private val outputTitle = MutableLiveData<String>().apply { value = "" }
    private val maxPos = MutableLiveData<Int>().apply { value = 0 }
    private val startPos = MutableLiveData<Int>().apply { value = 0 }
    private val endPos = MutableLiveData<Int>().apply { value = 0 }
    private val offset = MutableLiveData<Int>().apply { value = 0 }
    private val fileName = MutableLiveData<String>().apply { value = "" }
    private val fileNameValid = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts true, so the screen counts as loading until setLoading(false) is called.
     */
    private val loading = MutableLiveData<Boolean>().apply { value = true }
    private val trimEnabled = MutableLiveData<Boolean>().apply { value = true }
    private val outputExtension = MutableLiveData<String>().apply { value = "" }
    /**
     * Has no initial value, so observers receive nothing until setSoundFile runs.
     */
    private val soundFile = MutableLiveData<SoundFile>()
    private val dialogTitle = MutableLiveData<String>()

    fun setOutputNames(name: String, title: String, ext: String) {
        outputName.value = name
        outputTitle.value = title
        outputExtension.value = ext
    }

    fun setFileName(name: String) {
        fileName.value = name
        // Validity only means the name is not empty: "" gives false and " " gives true.
        fileNameValid.value = name.isNotEmpty()
    }

    fun setStatusMessage(message: String) {
        statusMessage.value = message
    }

    fun setDialogTitle(title: String) {
        dialogTitle.value = title
    }

    fun setSoundFile(sf: SoundFile) {
        soundFile.value = sf
    }

    fun setLoading(load: Boolean) {
        loading.value = load
    }

    fun setTrimEnabled(enabled: Boolean) {
        trimEnabled.value = enabled
    }

    /**
     * Returns the mutable holder itself, so writes through it reach observers just as setter calls
     * do.
     */
    fun getFileNameValid(): MutableLiveData<Boolean> {
        return fileNameValid
    }

    fun getOutputExtension(): MutableLiveData<String> {
        return outputExtension
    }

    fun getOutputTitle(): MutableLiveData<String> {
        return outputTitle
    }

    /**
     * Read-only view, which SaveFileDialogFragment fills through setDialogTitle after a non-empty
     * save.
     */
    fun getDialogTitle(): LiveData<String> {
        return dialogTitle
    }

    fun getSoundFile(): LiveData<SoundFile> {
        return soundFile
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getTrimEnabled(): MutableLiveData<Boolean> {
        return trimEnabled
    }

    fun pauseTrim() {
        engine.pauseTrim()
    }

    fun resumeTrim() {
        engine.resumeTrim()
    }

    fun saveTrim() {
        engine.saveTrim()
    }

    fun cancelTrim() {
        engine.cancelTrim()
    }

    fun previewTrim() {
        engine.previewTrim()
    }

    fun finishTrim() {
        engine.finishTrim()
    }

    fun resetTrim() {
        engine.resetTrim()
    }

}
