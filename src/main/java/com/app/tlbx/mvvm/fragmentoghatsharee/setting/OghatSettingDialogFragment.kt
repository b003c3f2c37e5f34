package com.app.tlbx.mvvm.fragmentoghatsharee.setting

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.mvvm.fragmentoghatsharee.OghatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.OghatSettingBinding
import extensions.notNull
import ir.lansatia.SHZToolBox_demo.R
import kotlin.math.roundToInt

class OghatSettingDialogFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: OghatSettingBinding
    /**
     * The view model is scoped to the oghat nav graph, so it is shared with the other destinations
     * in that graph.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    private var audioManager: AudioManager? = null
    private lateinit var mediaPlayer: MediaPlayer
    private var isPlaying = false



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            (dialog as BottomSheetDialog).behavior.x0(true)
            (dialog as BottomSheetDialog).behavior.y0(BottomSheetBehavior.STATE_EXPANDED)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OghatSettingBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is only assigned after a selection arrives, so this check avoids touching an
        // uninitialized lateinit property.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        viewModel.setProgressMax(100)
        initListeners()
        observeViewModel()
    }
    private fun togglePlayback(view: View) {
        // Any current playback is stopped first, so both branches leave no sound running. Only the
        // icon and the flag change here.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
        }
        if (isPlaying) {
            isPlaying = false
            mBinding.soundInputLayout.setStartIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.svg_ic_play))
        } else {
            isPlaying = true
            mBinding.soundInputLayout.setStartIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.svg_ic_stop))
        }
    }
    private fun resetSound(view: View) {
        viewModel.run {
            setTimeOffset("")
            setLanguageName(getString(R.string.default_sound_text))
        }
    }


    private fun navigateToCities(view: View) {
        findNavController().navigate(R.id.action_oghatSettingsDialogFragment_to_oghatCitiesDialogFragment)
    }

    /**
     * The view model is told to open home before this sheet is popped off the back stack.
     */
    private fun saveAndClose(view: View) {
        viewModel.openHome()
        findNavController().popBackStack()
    }

    private fun initListeners() {
        mBinding.run {
            soundInputLayout.setStartIconOnClickListener { togglePlayback(it) }
            defaultSoundButton.setOnClickListener { resetSound(it) }
            volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progressSeekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    // The label shows the raw progress. It counts as a percent because
                    // onViewCreated sets the progress max to 100.
                    val percent = "$progressValue %"
                    mBinding.volumeText.text = percent
                }

                override fun onStartTrackingTouch(progressSeekBar: SeekBar?) {

                }

                // Volume is applied only when the drag ends, so moving the thumb updates the
                // percent label but not the stream.
                override fun onStopTrackingTouch(progressSeekBar: SeekBar?) {
                    progressSeekBar?.progress?.let {
                        viewModel.setCalculationMethod(it)
                    }
                    val volume = ((audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        .notNull() * progressSeekBar?.progress.notNull()) / 100).toDouble()
                    // The flags value 0 changes the music stream volume without showing the system
                    // volume UI or playing a sound.
                    audioManager?.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        volume.roundToInt(), 0
                    )
                }
            })
            cityButton.setOnClickListener { navigateToCities(it) }
            saveButton.setOnClickListener { saveAndClose(it) }
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // The view lifecycle owner keeps the observer from firing after the view is destroyed.
            getSelectedIndex().i(viewLifecycleOwner) {
                playSound(it)
            }
        }
    }

    private fun playSound(resAudioId: Int?) {
        val soundRaw: Uri = Uri.parse("")
        // A new player is started only after an earlier one exists. The first selection just
        // creates it, and the call after that plays.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
            mediaPlayer = MediaPlayer.create(requireActivity(), soundRaw)
            mediaPlayer.start()
        } else {
            mediaPlayer = MediaPlayer.create(requireActivity(), soundRaw)
        }
    }
}
