package com.app.tlbx.ui.tools.general.oghatsharee.setting

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import app.prefs.AppPreferences
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetOghatSettingBinding
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel
import com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationBroadcastReceivers
import com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The prayer times' settings (the toolbar's settings option on the prayer-times screen): the saved place, whose row
 * opens the cities to choose another; the azan's sound, its volume (saved when the drag ends, as the older sheet
 * applied it) and gradual increase, the reminder's sound (an audio file chosen, or the default again), whether asr
 * and isha show, each saved in the app's preferences at once; the ongoing prayer-times notification's switch. The view model
 * is shared in the oghat nav graph.
 */
class OghatSettingDialogFragment : Hilt_OghatSettingDialogFragment() {

    lateinit var settingDependency: AppPreferences

    private lateinit var mBinding: DialogBottomSheetOghatSettingBinding
    /**
     * The view model is scoped to the oghat nav graph, so it is shared with the other destinations
     * in that graph.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)

    // the reminder's sound: an audio file the user picks
    private val pickSound = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            saveRemindSound(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isDraggable = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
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
        mBinding = DialogBottomSheetOghatSettingBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.chooseCityTextView.text = settingDependency.getCityName().orEmpty()
        mBinding.chooseCityTextView.setOnClickListener { navigateToCities(it) }
        mBinding.run {
            showAzanState(settingDependency.getAzanState())
            listOf(azanShieText, azanSoniText, defaultAlarmText).forEachIndexed { state, row ->
                row.setOnClickListener {
                    settingDependency.setAzanState(state)
                    showAzanState(state)
                }
            }
            volumeSeekBar.progress = settingDependency.getAzanVolume()
            loudnessPercentTitle.text = "${volumeSeekBar.progress} %"
            volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // the label shows the progress, a percent of the seek bar's 100
                    loudnessPercentTitle.text = "$progress %"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let { settingDependency.setAzanVolume(it.progress) }
                }
            })
            volumeSwitchCompat.isChecked = settingDependency.isAzanIncreaseVolume()
            volumeSwitchCompat.setOnCheckedChangeListener { _, checked -> settingDependency.setAzanIncreaseVolume(checked) }
            showRemindSound()
            remindSoundEditText.setOnClickListener { pickSound.launch(arrayOf("audio/*")) }
            returnDefaultRemindSound.setOnClickListener {
                settingDependency.setAzanRemindPath("")
                settingDependency.setAzanRemindName("")
                showRemindSound()
            }
            asrIshaSwitchCompat.isChecked = settingDependency.isAsrIshaAvailable()
            asrIshaSwitchCompat.setOnCheckedChangeListener { _, checked -> viewModel.setAsrIshaAvailable(checked) }
            oghatNotificationSwitchCompat.isChecked = settingDependency.isOghatNotificationAvailable()
            oghatNotificationSwitchCompat.setOnCheckedChangeListener { _, checked -> switchNotification(checked) }
        }
    }

    /**
     * The ongoing prayer-times notification: on, its service posts it now and its receiver schedules the hourly
     * worker that keeps it current; off, the service stops, the worker is cancelled and the notification goes.
     */
    private fun switchNotification(on: Boolean) {
        val context = requireContext().applicationContext
        settingDependency.setOghatNotificationAvailable(on)
        val service = Intent(context, OghatNotificationService::class.java)
        if (on) {
            ContextCompat.startForegroundService(context, service)
            context.sendBroadcast(Intent(context, OghatNotificationBroadcastReceivers::class.java)
                .setAction("NOTIFICATION_OGHAT_BROADCAST_ALARM"))
        } else {
            context.stopService(service)
            WorkManager.getInstance(context).cancelUniqueWork("OghatWorker")
            NotificationManagerCompat.from(context).cancel(2120)
        }
    }

    /** The chosen sound's check: 0 the Shia azan, 1 the Sunni azan, 2 the default alarm. */
    private fun showAzanState(state: Int) {
        listOf(mBinding.checkAzanShie, mBinding.checkAzanSoni, mBinding.checkDefaultAlarm).forEachIndexed { index, check ->
            check.visibility = if (index == state) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun showRemindSound() {
        mBinding.remindSoundEditText.setText(
            settingDependency.getAzanRemindName().takeUnless { it.isNullOrEmpty() } ?: getString(R.string.default_sound_text))
    }

    private fun saveRemindSound(uri: Uri) {
        val name = requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        settingDependency.setAzanRemindPath(uri.toString())
        settingDependency.setAzanRemindName(name)
        showRemindSound()
    }

    private fun navigateToCities(view: View) {
        findNavController().navigate(R.id.action_oghatSettingsDialogFragment_to_oghatCitiesDialogFragment)
    }
}
