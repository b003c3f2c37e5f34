/*
 * Shows and edits the device's per-stream volumes and ringer mode. setAllVolume copies
 * AudioManager readings into fields, then setAllMax and setAllCurrentVolume push those fields to
 * the view model that the bound layout displays, and the ringer mode becomes a label, a key and
 * the enabled state of three seek bars. The screen is re-read on start, on each system
 * volume-changed broadcast while started, and on volume key presses. A seek bar writes its
 * stream's volume when the user releases it, and the sound mode sheet writes the ringer mode,
 * asking for Do Not Disturb access when silencing needs it.
 */
package com.app.tlbx.ui.tools.multimedia.volumesetting

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.app.tlbx.core.extensions.orZero
import com.app.tlbx.databinding.FragmentVolumeSettingBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.fragmentvolumesetting.SoundType
import com.app.tlbx.mvvm.fragmentvolumesetting.StreamType
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R
import timber.log.Timber

/**
 * Listens for key events on its own root view so that volume key presses refresh the display.
 */
class VolumeSettingFragment :
    Hilt_VolumeSettingFragment<FragmentVolumeSettingBinding>(R.layout.fragment_volume_setting), View.OnKeyListener {

    //region variable
    private val volumeSettingViewModel: VolumeSettingViewModel by viewModels()
    /**
     * Stays null until onViewCreated, and every read through it uses a safe call followed by
     * orZero.
     */
    private var audioManager: AudioManager? = null
    /**
     * Cached readings for the six streams. setAllVolume fills them and only setAllMax and
     * setAllCurrentVolume read them, so they stay stale until setAllVolume runs again.
     */
    private var ringVolume = 0
    private var ringMaxVolume = 0
    private var notificationVoluem = 0
    private var notificationMax = 0
    private var musicVolume = 0
    private var musicMax = 0
    private var alarmVolume = 0
    private var alarmMax = 0
    private var voiceCallVolume = 0
    private var voiceCallMax = 0
    private var systemVolume = 0
    private var systemMax = 0
    /**
     * Created anew in each onStart and unregistered in onStop, so each registration is paired with
     * exactly one unregister.
     */
    private lateinit var myReceiver: BroadcastReceiver
    /**
     * Holds the current mode as a sheet key (0 normal, 1 silent, 2 vibrate). setSoundModeVale and
     * the sheet's click handler keep it updated, and the sheet uses it as the preselected
     * position.
     */
    private var soundMode: Int? = 0
    //endregion

    //region override
    fun getViewModel(): VolumeSettingViewModel {
        return volumeSettingViewModel
    }

    /**
     * Both key down and key up of either volume key re-read levels and ringer mode, while maximums
     * and seek bar listeners are left as they are. Returning false leaves the key unconsumed, so
     * the system still changes the volume.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            setAllVolume()
            setAllCurrentVolume()
            setSoundModeVale()
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            setAllVolume()
            setAllCurrentVolume()
            setSoundModeVale()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the layout shows the view model's levels and modes; the sound mode field calls showSoundModeSheet
        binding.vm = getViewModel()
        binding.ui = this
        audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        view.apply {
            // The root view must hold focus for the key listener set below to receive volume key
            // events.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@VolumeSettingFragment)
        }

    }

    override fun onStart() {
        super.onStart()
        refreshAll()
        // refresh whenever the system volume changes
        myReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) = refreshAll()
        }
        // The receiver is registered on the application context, so onStop must unregister it from
        // that same context. refreshAll runs first so the screen is current before any broadcast
        // arrives.
        ContextCompat.registerReceiver(requireContext().applicationContext, myReceiver,
            IntentFilter("android.media.VOLUME_CHANGED_ACTION"), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        requireContext().applicationContext.unregisterReceiver(myReceiver)
        super.onStop()
    }

    //endregion

    //region fun
    private fun refreshAll() {
        // setAllVolume must run first because setAllMax and setAllCurrentVolume only forward the
        // fields it fills. setAllSeekBar then replaces any earlier listeners on the six bars.
        setAllVolume()
        setAllMax()
        setAllCurrentVolume()
        setSoundModeVale()
        setAllSeekBar()
    }

    private fun getMode(): Int {
        return audioManager?.ringerMode.orZero()
    }

    private fun setAllVolume() {
        // Each stream id is the ordinal of a StreamType entry, and setAllSeekBar gives the
        // matching seek bar the same ordinal.
        ringMaxVolume = audioManager?.getStreamMaxVolume(StreamType.TWO.ordinal).orZero()
        ringVolume = audioManager?.getStreamVolume(StreamType.TWO.ordinal).orZero()
        notificationMax = audioManager?.getStreamMaxVolume(StreamType.FIVE.ordinal).orZero()
        notificationVoluem = audioManager?.getStreamVolume(StreamType.FIVE.ordinal).orZero()
        musicMax = audioManager?.getStreamMaxVolume(StreamType.THREE.ordinal).orZero()
        musicVolume = audioManager?.getStreamVolume(StreamType.THREE.ordinal).orZero()
        alarmMax = audioManager?.getStreamMaxVolume(StreamType.FOUR.ordinal).orZero()
        alarmVolume = audioManager?.getStreamVolume(StreamType.FOUR.ordinal).orZero()
        voiceCallMax = audioManager?.getStreamMaxVolume(StreamType.ZERO.ordinal).orZero()
        voiceCallVolume = audioManager?.getStreamVolume(StreamType.ZERO.ordinal).orZero()

        systemMax = audioManager?.getStreamMaxVolume(StreamType.ONE.ordinal).orZero()
        systemVolume = audioManager?.getStreamVolume(StreamType.ONE.ordinal).orZero()
    }

    private fun setAllSeekBar() {
        val AlarmSeekbar = binding.alarmSeekBar
        setSeekbarChangeListener(AlarmSeekbar, StreamType.FOUR.ordinal)

        val ringSeekbar = binding.ringToneSeekBar
        setSeekbarChangeListener(ringSeekbar, StreamType.TWO.ordinal)

        val noticeSeekbar = binding.notificationSoundSeekBar
        setSeekbarChangeListener(noticeSeekbar, StreamType.FIVE.ordinal)

        val musicSeekbar = binding.musicSeekBar
        setSeekbarChangeListener(musicSeekbar, StreamType.THREE.ordinal)

        val voiceCallSeekbar = binding.conversationSeekBar
        setSeekbarChangeListener(voiceCallSeekbar, StreamType.ZERO.ordinal)

        val systemSeekbar = binding.systemSeekBar
        setSeekbarChangeListener(systemSeekbar, StreamType.ONE.ordinal)

    }

    private fun setSeekbarChangeListener(
        seekBar: SeekBar,
        stream: Int
    ) {
        val localAudioManager =
            seekBar.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(changedSeekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(trackedSeekBar: SeekBar) {}

            // The volume is written only when the drag ends, from the bar's final progress, with
            // no flags. A SecurityException, which the message links to Do Not Disturb, is logged
            // and shown in a dialog, and the bar's position is not reset here.
            override fun onStopTrackingTouch(trackedSeekBar: SeekBar) {
                try {
                    localAudioManager?.setStreamVolume(stream, seekBar.progress, 0)
                } catch (e: SecurityException) {
                    Timber.e(e)
                    DialogUtils.showMessageDialog(
                        requireContext(),
                        getString(R.string.cant_change_volume_in_do_not_disturb_mode),
                        requireActivity().supportFragmentManager
                    )
                }
            }
        })
    }

    /**
     * Silent mode disables the ring, notification and system bars and sets key 1, which matches
     * the sheet's mute entry. vibrate does the same with key 2, and unmute re-enables the bars
     * with key 0.
     */
    private fun mute() {
        getViewModel().ringerSeekbar(false)
        getViewModel().noticeSeekbar(false)
        getViewModel().systemSeekbar(false)
        getViewModel().soundModeValue(resources.getString(R.string.mute))
        getViewModel().soundModeKey(1)
    }

    private fun setSoundModeVale() {
        // A ringer mode other than these three changes neither soundMode nor the view model.
        when (getMode()) {
            AudioManager.RINGER_MODE_SILENT -> {
                mute()
                soundMode = 1
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                vibrate()
                soundMode = 2
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                unmute()
                soundMode = 0
            }
        }
    }

    private fun setAllMax() {
        getViewModel().ringerMax(ringMaxVolume)
        getViewModel().noticeMax(notificationMax)
        getViewModel().musicMax(musicMax)
        getViewModel().alarmMax(alarmMax)
        getViewModel().voiceCallMax(voiceCallMax)
        getViewModel().systemMax(systemMax)
    }

    private fun setAllCurrentVolume() {
        getViewModel().ringerCurrent(ringVolume)
        getViewModel().noticeCurrent(notificationVoluem)
        getViewModel().musicCurrent(musicVolume)
        getViewModel().alarmCurrent(alarmVolume)
        getViewModel().voiceCallCurrent(voiceCallVolume)
        getViewModel().systemCurrent(systemVolume)
    }

    private fun unmute() {
        getViewModel().ringerSeekbar(true)
        getViewModel().noticeSeekbar(true)
        getViewModel().systemSeekbar(true)
        getViewModel().soundModeValue(resources.getString(R.string.un_mute))
        getViewModel().soundModeKey(0)
    }

    private fun vibrate() {
        getViewModel().ringerSeekbar(false)
        getViewModel().noticeSeekbar(false)
        getViewModel().systemSeekbar(false)
        getViewModel().soundModeValue(resources.getString(R.string.vibration))
        getViewModel().soundModeKey(2)
    }

    private fun setRingerMode(mode: Int) {
        try {
            // Only silent mode on API 23 and above is checked for notification policy access, and
            // every other case goes straight to the direct write below.
            if (mode == AudioManager.RINGER_MODE_SILENT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    // Other modes are set directly. After a failed change the stored soundMode and
                    // the displayed label are read back from the real ringer mode.
                    audioManager?.ringerMode = mode
                } else {
                    // the user has to grant Do Not Disturb access in the system settings first
                    startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 1)
                }
            } else {
                audioManager?.ringerMode = mode
            }
        } catch (e: Exception) {
            // failures to change the ringer mode are logged and the shown mode is read back
            Timber.e(e)
            // The read-back is posted so that it runs after the click handler's own mute, unmute
            // or vibrate call, which would otherwise overwrite it. The isAdded check skips it if
            // the fragment was detached in the meantime.
            view?.post { if (isAdded) setSoundModeVale() }
        }
    }

    //endregion

    //region click
    fun showSoundModeSheet() {
        // Ids 0, 1 and 2 are the same keys that soundMode stores and that setSoundModeVale sends.
        val arraySoundMode = arrayListOf<KeyValueModel>(
            KeyValueModel(
                0,
                resources.getString(R.string.un_mute)
            ),
            KeyValueModel(
                1,
                resources.getString(R.string.mute)
            ),
            KeyValueModel(
                2,
                resources.getString(R.string.vibration)
            )
        )
        val bottomSheet = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.sound_mode))
            .setPosition(soundMode)
            .setShowEditText(false).setOnClick { map, key ->
                soundMode = key
                // The label and key are pushed before the mode change is attempted, so if
                // setRingerMode opens the settings screen, the UI still shows the chosen mode.
                getViewModel().soundModeValue(map.title)
                getViewModel().soundModeKey(map.id)
                // The chosen id is matched against SoundType ordinals. Each branch tries the mode
                // change, re-reads every stream level, and then sets the bars for the chosen mode
                // whether or not the change took effect.
                when (map.id) {
                    SoundType.UN_MUTE.ordinal -> {
                        setRingerMode(AudioManager.RINGER_MODE_NORMAL)
                        setAllVolume()
                        setAllMax()
                        setAllCurrentVolume()
                        unmute()
                    }

                    // For example, choosing mute on API 23 or above without policy access opens
                    // the settings screen and leaves the real ringer mode unchanged, yet the bars
                    // are disabled and the label reads mute until a later refresh, such as onStart
                    // after returning, reads the real mode back.
                    SoundType.MUTE.ordinal -> {
                        setRingerMode(AudioManager.RINGER_MODE_SILENT)
                        setAllVolume()
                        setAllMax()
                        setAllCurrentVolume()
                        mute()
                    }

                    SoundType.VIBRATION.ordinal -> {
                        setRingerMode(AudioManager.RINGER_MODE_VIBRATE)
                        setAllVolume()
                        setAllMax()
                        setAllCurrentVolume()
                        vibrate()
                    }
                }
            }
            .enableDismiss().setList(arraySoundMode)
            .build()
        // The sheet is shown on the activity's fragment manager with an empty tag.
        bottomSheet.show(requireActivity().supportFragmentManager, "")

    }

    //endregion
}
