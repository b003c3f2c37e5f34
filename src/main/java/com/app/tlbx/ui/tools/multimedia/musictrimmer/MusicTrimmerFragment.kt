/*
 * Keeps the trim range as waveform pixel positions in the view model's mStartPos, mEndPos, mMaxPos
 * and mOffset, and turns them into seconds, milliseconds or frames through the waveform only when
 * showing, playing or saving. Navigator callbacks from the layout move or reset these positions
 * and then call updateDisplay to rewrite the second fields and the waveform's selection. Playback
 * holds a MediaPlayer in player, which checkEnd polls every 50 ms. Loading a file resets the range
 * to the whole sound.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentMusicTrimmerBinding
import com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.SoundFile
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * The music trimmer. An audio file picked through the system's picker is read whole into a [SoundFile];
 * the start and end of the part to keep are chosen on the waveform (typed in seconds, or moved a step
 * at a time) and the part is saved as a WAV file in the app's Music folder.
 */
class MusicTrimmerFragment :
    Hilt_MusicTrimmerFragment<FragmentMusicTrimmerBinding>(R.layout.fragment_music_trimmer),
    MusicTrimmerNavigator {

    private val viewModel: MusicTrimmerViewModel by viewModels()

    private var audioUri: Uri? = null
    /**
     * Non-null only while a part plays; stopPlayback releases it and sets it back to null, which
     * onPlay checks to decide between starting and stopping.
     */
    private var player: MediaPlayer? = null

    /** Stops the playing part once it reaches the chosen end. */
    private val checkEnd = object : Runnable {
        override fun run() {
            // Once playback has stopped, this returns without posting itself again, which ends the
            // polling loop.
            val p = player ?: return
            // Example: an end at 10.5 s is 10500 ms, so playback stops once currentPosition
            // reaches 10500.
            if (p.currentPosition >= (binding.waveform.pixelsToSeconds(endPos()) * 1000).toInt()) stopPlayback()
            else binding.waveform.postDelayed(this, 50)
        }
    }

    private val pickAudio = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { loadAudio(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.soundFile.value?.let { binding.waveform.setSoundFile(it) }
        watchSeconds(binding.startText) { viewModel.setStartPos(it) }
        watchSeconds(binding.endText) { viewModel.setEndPos(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        }
        viewModel.infoEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        }
        updateDisplay()
    }

    /** A position typed in seconds; text that is no number leaves the position as it is. */
    private fun watchSeconds(field: EditText, set: (Int) -> Unit) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips text written by setSeconds, so a displayed position is not fed back as a
                // typed one.
                if (field.tag == UPDATING) return
                val seconds = s.toString().toDoubleOrNull() ?: return
                set(binding.waveform.secondsToPixels(seconds).coerceIn(0, viewModel.mMaxPos.value ?: 0))
                // Only the waveform moves here; the text fields are left alone, so the user's
                // typing is not overwritten.
                binding.waveform.setParameters(startPos(), endPos(), viewModel.mOffset.value ?: 0)
            }
        })
    }

    private fun startPos() = viewModel.mStartPos.value ?: 0
    private fun endPos() = viewModel.mEndPos.value ?: 0

    private fun loadAudio(uri: Uri) {
        val sound = try {
            requireContext().contentResolver.openInputStream(uri)!!.use { SoundFile.create(it) }
        } catch (e: IOException) {
            viewModel.setErrorMessage(getString(R.string.music_trimmer_read_error))
            return
        }
        audioUri = uri
        // Example: a segment "audio/song.mp3" gives the name "song.mp3", the title "song" and the
        // extension "mp3"; a name without a dot keeps itself as title, with an empty extension.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: ""
        val title = name.substringBeforeLast('.')
        viewModel.setFileDetails(name, title, name.substringAfterLast('.', ""))
        viewModel.setFileName(name)
        viewModel.setSoundFile(sound)
        binding.waveform.setSoundFile(sound)
        // mMaxPos is read from the waveform after it has the new sound, because onReset uses it as
        // the end.
        viewModel.mMaxPos.value = binding.waveform.maxPos()
        viewModel.mOffset.value = 0
        onReset()
    }

    /** Shows the positions in seconds and the sound's length, and moves the waveform's selection. */
    private fun updateDisplay() {
        val waveform = binding.waveform
        setSeconds(binding.startText, waveform.pixelsToSeconds(startPos()))
        setSeconds(binding.endText, waveform.pixelsToSeconds(endPos()))
        binding.totalTime.text = format(waveform.pixelsToSeconds(viewModel.mMaxPos.value ?: 0))
        waveform.setParameters(startPos(), endPos(), viewModel.mOffset.value ?: 0)
        viewModel.setZoomInEnable(waveform.canZoomIn())
        viewModel.setZoomOutEnable(waveform.canZoomOut())
    }

    private fun setSeconds(field: EditText, seconds: Double) {
        // The tag marks the field while setText fires the watcher, so afterTextChanged ignores
        // this write.
        field.tag = UPDATING
        field.setText(format(seconds))
        field.tag = null
    }

    private fun format(seconds: Double) = String.format(Locale.US, "%.2f", seconds)

    private fun moveStart(by: Int) {
        // The start stays between 0 and the end; for example, a start of 0 moved by -1 stays 0.
        viewModel.setStartPos((startPos() + by).coerceIn(0, endPos()))
        updateDisplay()
    }

    private fun moveEnd(by: Int) {
        viewModel.setEndPos((endPos() + by).coerceIn(startPos(), viewModel.mMaxPos.value ?: 0))
        updateDisplay()
    }

    override fun onDecStart() = moveStart(-1)
    override fun onIncStart() = moveStart(1)
    override fun onDecEnd() = moveEnd(-1)
    override fun onIncEnd() = moveEnd(1)

    override fun onOpen() {
        pickAudio.launch("audio/*")
    }

    override fun onReset() {
        viewModel.setStartPos(0)
        viewModel.setEndPos(viewModel.mMaxPos.value ?: 0)
        updateDisplay()
    }

    /** Zooming keeps the positions at the same seconds. */
    private fun zoom(change: () -> Unit) {
        val waveform = binding.waveform
        // Positions are taken in seconds before the zoom changes the pixels per second, then
        // turned back into pixels at the new scale.
        val start = waveform.pixelsToSeconds(startPos())
        val end = waveform.pixelsToSeconds(endPos())
        change()
        // mMaxPos is read again because the waveform's length in pixels changes with the zoom.
        viewModel.mMaxPos.value = waveform.maxPos()
        viewModel.setStartPos(waveform.secondsToPixels(start))
        viewModel.setEndPos(waveform.secondsToPixels(end))
        updateDisplay()
    }

    override fun onZoomIn() = zoom { binding.waveform.zoomIn() }
    override fun onZoomOut() = zoom { binding.waveform.zoomOut() }

    /** Plays the chosen part from its start; a second tap stops it. */
    override fun onPlay() {
        val uri = audioUri ?: return
        player?.let { stopPlayback(); return }
        val waveform = binding.waveform
        try {
            player = MediaPlayer().apply {
                setDataSource(requireContext(), uri)
                // prepare blocks until the player is ready, so seekTo and start run on a prepared
                // player, and a failure in any of these calls reaches the catch.
                prepare()
                seekTo((waveform.pixelsToSeconds(startPos()) * 1000).toInt())
                setOnCompletionListener { stopPlayback() }
                start()
            }
            // Removing the callback first keeps a single checkEnd loop, even if an earlier one is
            // still posted.
            waveform.removeCallbacks(checkEnd)
            waveform.post(checkEnd)
        } catch (e: Exception) {
            stopPlayback()
            viewModel.setErrorMessage(getString(R.string.music_trimmer_read_error))
        }
    }

    private fun stopPlayback() {
        player?.release()
        player = null
    }

    override fun onRewind() {
        player?.seekTo((binding.waveform.pixelsToSeconds(startPos()) * 1000).toInt())
    }

    override fun onForward() {
        // Seeks to one second before the end, so the last second of the part plays; for example,
        // an end at 12.0 s seeks to 11000 ms.
        player?.seekTo((binding.waveform.pixelsToSeconds(endPos()) * 1000).toInt() - 1000)
    }

    override fun onSave() {
        if (viewModel.soundFile.value == null) return
        viewModel.setSaveTitle(getString(R.string.music_trimmer_save_title, viewModel.fileTitle.value))
        // saved here, not from an observer of saveTitle: that LiveData gives its last title again to a new view
        saveTrimmed(viewModel.saveTitle.value!!)
    }

    private fun saveTrimmed(title: String) {
        val sound = viewModel.soundFile.value ?: return
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.apply { mkdirs() }
        val out = File(folder, "$title.wav")
        val waveform = binding.waveform
        try {
            // Pixel positions become frame indices at the current zoom, so the saved part matches
            // the selection shown on screen.
            sound.writeWavFile(out, waveform.pixelsToFrame(startPos()), waveform.pixelsToFrame(endPos()))
            viewModel.setInfoMessage(getString(R.string.music_trimmer_saved, out.name))
        } catch (e: IOException) {
            viewModel.setErrorMessage(getString(R.string.music_trimmer_save_error))
        }
    }

    override fun onDestroyView() {
        // Clearing player here also makes a checkEnd that is still posted return at once, before
        // it reads the destroyed binding.
        stopPlayback()
        super.onDestroyView()
    }

    private companion object {
        const val UPDATING = "updating"
    }
}
