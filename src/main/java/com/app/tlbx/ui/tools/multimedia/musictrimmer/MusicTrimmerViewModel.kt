/*
 * Keeps the music trimmer's screen state in LiveData fields and hands every button action to a
 * navigator held through a weak reference. setNavigator must run before any action method, because
 * getNavigator reads a lateinit field and unwraps the reference with !!. The set* methods are the
 * write path, and observers of the public fields see each assignment.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.SoundFile

import java.lang.ref.WeakReference

class MusicTrimmerViewModel : ToolBoxViewModel() {

    /**
     * Held weakly, so keeping it here does not stop the navigator from being garbage-collected.
     */
    lateinit var mNavigator: WeakReference<MusicTrimmerNavigator>
    var mStartPos = MutableLiveData(0)
    var mEndPos = MutableLiveData(0)
    var mMaxPos = MutableLiveData(0)
    var mOffset = MutableLiveData(0)
    var mFileName = MutableLiveData("")
    var audioUploaded = MutableLiveData(false)
    var zoomInEnable = MutableLiveData(true)
    var zoomOutEnable = MutableLiveData(true)
    var fileName = MutableLiveData("")
    var fileTitle = MutableLiveData("")
    var extension = MutableLiveData("")
    /**
     * Each message is wrapped in a new Event, so posting the same text twice still produces a new
     * value.
     */
    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> get() = _errorEvent


    private val _infoEvent = MutableLiveData<Event<String>>()
    val infoEvent: LiveData<Event<String>> get() = _infoEvent


    private var _saveTitle = MutableLiveData<String>()
    val saveTitle: LiveData<String> get() = _saveTitle


    private val _soundFile = MutableLiveData<SoundFile>()
    val soundFile: LiveData<SoundFile> get() = _soundFile



    /**
     * Throws if setNavigator was never called, or if the referenced navigator has already been
     * collected.
     */
    private fun getNavigator(): MusicTrimmerNavigator = mNavigator.get()!!

    fun setNavigator(navigator: MusicTrimmerNavigator) {
        mNavigator = WeakReference(navigator)
    }

    /**
     * Every on* method only forwards to the navigator callback of the same name and changes no
     * state here.
     */
    fun onDecEnd() {
        getNavigator().onDecEnd()
    }

    fun onDecStart() {
        getNavigator().onDecStart()
    }

    fun onForward() {
        getNavigator().onForward()
    }

    fun onIncEnd() {
        getNavigator().onIncEnd()
    }

    fun onIncStart() {
        getNavigator().onIncStart()
    }

    fun onOpen() {
        getNavigator().onOpen()
    }

    fun onPlay() {
        getNavigator().onPlay()
    }

    fun onReset() {
        getNavigator().onReset()
    }

    fun onRewind() {
        getNavigator().onRewind()
    }

    fun onSave() {
        getNavigator().onSave()
    }

    fun onZoomIn() {
        getNavigator().onZoomIn()
    }

    fun onZoomOut() {
        getNavigator().onZoomOut()
    }

    /**
     * setValue delivers the value synchronously and must be called on the main thread.
     */
    fun setEndPos(mEndPos: Int) {
        this.mEndPos.setValue(mEndPos)
    }

    fun setErrorMessage(message: String) {
        _errorEvent.value = Event(message)
    }

    /**
     * These are three separate assignments, so an observer of fileName can run before fileTitle
     * and extension are updated.
     */
    fun setFileDetails(name: String, title: String, ext: String) {
        this.fileName.value = name
        this.fileTitle.value = title
        this.extension.value = ext
    }


    fun setInfoMessage(message: String) {
        _infoEvent.value = Event(message)
    }

    fun setSaveTitle(title: String) {
        _saveTitle.value = title
    }

    fun setSoundFile(sf: SoundFile) {
        _soundFile.value = sf
    }

    fun setStartPos(mStartPos: Int) {
        this.mStartPos.setValue(mStartPos)
    }

    /**
     * Writes mFileName, not fileName; audioUploaded follows it, so "" gives false and "song.mp3"
     * gives true.
     */
    fun setFileName(name: String) {
        this.mFileName.value = name
        this.audioUploaded.value = name.isNotEmpty()
    }

    fun setZoomInEnable(b: Boolean) {
        zoomInEnable.value = b
    }

    fun setZoomOutEnable(b: Boolean) {
        zoomOutEnable.value = b
    }

}
