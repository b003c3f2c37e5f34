/*
 * Edits one prayer's azan settings in a bottom sheet, working on a set of string flags that the
 * shared OghatViewModel returns for the prayer's tag. initViews reads the tag and loads the flags.
 * It copies them into the view model's autoStart and vibrate values and shows the saved reminder
 * minutes. The switch listeners then keep each enable/disable pair in step with the view model. On
 * save, the reminder flag is added, the prayer's two pending broadcasts are cancelled, the set is
 * written back and scheduleAzanAlarms runs, so initViews must finish before any listener fires.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.azan

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetAzanSettingBinding
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel.Prayer as OghatType
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatBroadcastReceivers
import com.app.tlbx.ui.tools.general.oghatsharee.utils.scheduleAzanAlarms
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A prayer's azan settings (its prayer's tag and title come from the prayer-times screen): the azan, and a reminder
 * some minutes before it; saving replaces the prayer's alarms.
 */
class AzanSettingsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; initViews and every listener read it, so neither may run before
     * the view is created.
     */
    private lateinit var binding: DialogBottomSheetAzanSettingBinding
    /**
     * Scoped to oghat_nav_graph, so the autoStart and vibrate values this dialog sets are seen by
     * other fragments in that graph.
     */
    private val sharedViewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    private val args: Bundle get() = requireArguments()

    private lateinit var azanTitle: String
    private lateinit var azanTag: String

    /**
     * Working set of flags: azanEnable or azanDisable, preAzanEnable or preAzanDisable, and
     * preAzanState_<minutes>; listeners and save change it in place.
     */
    private lateinit var azanState: HashSet<String>

    /**
     * Opens fully expanded, can be dragged down, and closes on back or on a tap outside.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.apply {
            if (this is BottomSheetDialog) {
                behavior.isDraggable = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetAzanSettingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both toggles start off, so a prayer with no saved flags shows them off; initViews turns
        // them on from the flags.
        sharedViewModel.setAutoStart(false)
        sharedViewModel.setVibrateEnable(false)
        binding.vm = sharedViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setupListeners()
    }

    private fun initViews() {
        azanTag = args.getString("tag")!!
        azanTitle = args.getString("title").orEmpty()
        binding.title.text = azanTitle

        // True only when the tag equals one of these five prayer names, e.g. "ASR" gives true.
        val shouldLoad =
            listOf(
                OghatType.FAJR.name,
                OghatType.DHUHR.name,
                OghatType.ASR.name,
                OghatType.MAGHREB.name,
                OghatType.ISHA.name
            ).any { azanTag == it }
        sharedViewModel.setLoadingState(shouldLoad)

        // Throws if the view model has no set for this tag.
        azanState = sharedViewModel.loadTagSet(azanTag)!!

        // If a set held both halves of a pair, the result would depend on HashSet iteration order;
        // the listeners keep only one half of each pair.
        if (azanState.isNotEmpty()) {
            var pt = ""
            azanState.forEach { tag ->
                when (tag) {
                    "preAzanEnable" -> sharedViewModel.setVibrateEnable(true)
                    "azanEnable" -> sharedViewModel.setAutoStart(true)
                    "preAzanDisable" -> sharedViewModel.setVibrateEnable(false)
                    "azanDisable" -> sharedViewModel.setAutoStart(false)
                }

                // "preAzanState_10" splits to ["preAzanState", "10"], so the field shows 10.
                if (tag.contains("preAzanState") && tag.split("_").size > 1) {
                    binding.preRemindTextView.setText(tag.split("_")[1])
                    pt = tag
                }
            }
            // Drops the loaded reminder entry so save adds one from the current field; if the
            // reminder is off at save, none is written.
            azanState.remove(pt)
        }
    }

    private fun setupListeners() {
        binding.saveButton.setOnClickListener { v ->
            val status = sharedViewModel.getVibrateEnable().value!!
            // The reminder entry is added only while the pre-azan toggle is on; an empty field
            // defaults to 5 minutes, giving "preAzanState_5".
            if (status) {
                if (binding.preRemindTextView.text.toString().isEmpty()) {
                    azanState.add("preAzanState_${5}")
                } else {
                    azanState.add("preAzanState_${binding.preRemindTextView.text}")
                }
            }

            // Old broadcasts are cancelled before the new set is saved and alarms are scheduled
            // again.
            cancelAlarms()
            sharedViewModel.updateTagSet(azanTag, azanState)
            requireContext().scheduleAzanAlarms()
            dismiss()
        }
        // Each switch keeps exactly one flag of its pair in the set and copies its state into the
        // view model.
        binding.azanSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    azanState.remove("azanDisable")
                    azanState.add("azanEnable")
                }

                else -> {
                    azanState.add("azanDisable")
                    azanState.remove("azanEnable")
                }
            }
            sharedViewModel.setAutoStart(isChecked)
        }

        binding.preAzanSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    azanState.remove("preAzanDisable")
                    azanState.add("preAzanEnable")
                }

                else -> {
                    azanState.add("preAzanDisable")
                    azanState.remove("preAzanEnable")
                }
            }
            sharedViewModel.setVibrateEnable(isChecked)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun cancelAlarms() {
        val requireActivity = requireActivity()
        val alarmManager = ContextCompat.getSystemService(
            requireActivity,
            AlarmManager::class.java
        )

        // These base codes stay unchanged when the tag matches no Prayer value.
        var startIndex = 2000
        var idIndex = 3000

        // request codes are offset by the prayer's position in OghatType
        OghatType.values().forEachIndexed { index, type ->
            if (azanTag == type.name) {
                // A prayer at index 2 gives request codes 2002 and 3002.
                startIndex = 2000 + index
                idIndex = 3000 + index
            }
        }

        // AlarmManager.cancel removes only alarms whose PendingIntent has this request code and an
        // equal intent, meaning the same action and receiver class.
        val pending = PendingIntent.getBroadcast(
            requireActivity(),
            startIndex,
            Intent(context, OghatBroadcastReceivers::class.java).setAction("BROADCAST_ALARM"),
            FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pending)

        val notificationPI = PendingIntent.getBroadcast(
            requireActivity(),
            idIndex,
            Intent(context, OghatBroadcastReceivers::class.java).setAction("BROADCAST_ALARM"),
            FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(notificationPI)
    }
}
