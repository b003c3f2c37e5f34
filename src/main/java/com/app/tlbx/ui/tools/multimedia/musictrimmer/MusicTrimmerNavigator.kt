/*
 * Lists the trimmer screen's button actions, which the view model forwards to whichever screen
 * implements them.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer

interface MusicTrimmerNavigator {

    fun onDecEnd()
    fun onDecStart()
    fun onForward()
    fun onIncEnd()
    fun onIncStart()
    fun onOpen()
    fun onPlay()
    fun onReset()
    fun onRewind()
    fun onSave()
    fun onZoomIn()
    fun onZoomOut()
}
