package com.app.tlbx.mvvm.fragmentcalendar.event

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calendar.CalendarDate
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.fragmentcalendar.CalendarViewModel
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarDateUtils
import com.app.tlbx.mvvm.fragmentcalendar.utils.applyLanguage
import com.app.tlbx.mvvm.fragmentcalendar.utils.createCalendarDate
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarTypeIndex
import com.app.tlbx.mvvm.fragmentcalendar.utils.getDayName
import com.app.tlbx.mvvm.fragmentcalendar.utils.getTodayJdn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.AddEventsBinding
import extensions.findNavControllerOrNull
import extensions.orZero
import ir.lansatia.SHZToolBox_demo.R
import java.io.File
import kotlin.math.roundToInt

/**
 * Bottom sheet for creating a new calendar event or editing the one passed in the navigation args.
 * Picker, switch and text changes are mirrored into the shared CalendarViewModel as they happen.
 */
class AddEventsDialogFragment : BottomSheetDialogFragment() {
    private val viewModel by hiltNavGraphViewModels<CalendarViewModel>(R.id.calendar_nav_graph)
    private lateinit var binding: AddEventsBinding
    private lateinit var currentDate: CalendarDate
    private val navArgs by navArgs<AddEventsDialogFragmentArgs>()
    private var audioManager: AudioManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    private lateinit var calendarModel: CalendarEventsModel
    /**
     * Returns true only when the title is non-empty and the end time is after the start time.
     * Otherwise it shows an error dialog and returns false.
     */
    private fun validateInput(): Boolean {
        return when {
            binding.eventTitle.text.toString().isEmpty() -> {
                showErrorMessage(getString(R.string.event_message_title_must_be_exist))
                false
            }

            // Both sides are minutes since midnight: hour * 60 plus the minute picker index * 5.
            // For example, 09 and index 6 give 9 * 60 + 30 = 570. The comparison is strict, so an
            // end time equal to the start time is rejected.
            binding.startHourPicker.value * 60 + binding.startMinutePicker.value * 5 <
                    binding.endHourPicker.value * 60 + binding.endMinutePicker.value * 5 -> {
                return true
            }

            else -> {
                showErrorMessage(getString(R.string.event_message_end_time_must_bigger_than_start_time))
                false
            }
        }
    }

    private fun setDateText() {
        val calendarType = getCalendarType()
        // The selected day, or today when none is selected, is converted to the user's calendar
        // type. saveEvent reads year, month and day from currentDate.
        currentDate = createCalendarDate(
            calendarType,
            viewModel.getSelectedJdnValue() ?: getTodayJdn()
        )
        binding.dateTextView.text = "${currentDate.year} ${CalendarDateUtils.getMonthName(currentDate)} ${getDayName(currentDate.day)}"
    }

    private fun initAudio() {
        // setDateText and setupPickers run here, so currentDate and the picker ranges are set
        // before listeners and populateFields use them.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        setDateText()
        setupPickers()
        // A failure to create the player is swallowed, leaving mediaPlayer null. Later calls on it
        // are null-safe.
        runCatching {
            mediaPlayer = MediaPlayer.create(
                requireActivity(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
        }
    }

    private fun setupPickers() {
        arrayOf(
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09",
            "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
            "20", "21", "22", "23"
        ).also {
            binding.startHourPicker.displayedValues = it
            binding.endHourPicker.displayedValues = it
        }
        binding.startHourPicker.apply {
            minValue = 0
            maxValue = 23
            value = (viewModel.getMinuteStep().value ?: 15)
        }

        // Minute pickers step in 5-minute increments
        arrayOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55").run {
            binding.startMinutePicker.apply {
                minValue = 0
                maxValue = 11
                value = (viewModel.getScrollOffset().value ?: 0)
                displayedValues = this@run
            }
        }

        binding.endHourPicker.apply {
            minValue = 0
            maxValue = 23
            value = (viewModel.getHourLabelWidth().value ?: 16)
        }
        arrayOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55").run {
            binding.endMinutePicker.apply {
                minValue = 0
                maxValue = 11
                value = (viewModel.getSelectionOffset().value ?: 0)
                displayedValues = this@run
            }
        }
    }

    private fun populateFields() {
        navArgs.event?.let { model ->
            calendarModel = model
            binding.eventTitle.setText(model.title)
            binding.allDaySwitch.isChecked = model.allDay
            binding.volumeSeekBar.progress = model.progress
            binding.preRemindTextView.setText(model.preRemind.toString())
            viewModel.setDescription(model.description)
            viewModel.setFilePath(getString(R.string.calendar_event_choose_sound))
            binding.startHourPicker.value =
                model.startMinute / 60
            // Inverse of the minute encoding used in saveEvent. For example, 570 gives hour 570 /
            // 60 = 9 and minute index 570 % 60 / 5 = 6, shown as "30". Minutes that are not a
            // multiple of 5 round down to the step below.
            binding.startMinutePicker.value =
                (model.startMinute % 60 / 5)
            binding.endHourPicker.value =
                model.endMinute / 60
            binding.endMinutePicker.value =
                (model.endMinute % 60 / 5)
            // Radio buttons are looked up by their id name "c<key>"
            binding.calendarRadioGroup.check(
                resources.getIdentifier(
                    "c${model.radioButtonKey}", "id", requireContext().packageName
                )
            )
        }
    }

    private fun setupListeners() {
        binding.allDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsAllDay(isChecked)
        }
        binding.eventTitle.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = viewModel.setTitle(s.toString())
                override fun afterTextChanged(s: Editable?) = Unit
            }
        )
        binding.preRemindTextView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString().run {
                        // Empty text counts as 0 minutes. Any other text must parse as an Int or
                        // toInt throws.
                        viewModel.setColumnWidth(if (isNotEmpty()) this@run.toInt() else 0)
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // Receives the date picked on the calendar screen. The key must match the
        // "showCalendarKey" passed in navigateToCalendar.
        setFragmentResultListener("calendarTag") { _, bundle ->
            bundle.getLong("showCalendarKey").also {
                viewModel.setSelectedJdn(it)
                setDateText()
            }
        }

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        binding.resetSoundButton.setOnClickListener { onResetSoundClicked(it) }
        binding.volumeSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = viewModel.setRowHeight(progress)
                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        viewModel.setRowHeight(seekBar.progress)
                    }
                    (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC).orZero
                            * seekBar?.progress.orZero / 100).toDouble().roundToInt().also {
                            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
                        }
                }
            }
        )
        binding.soundInputLayout.setStartIconOnClickListener { onPlaySoundClicked(it) }
        binding.startHourPicker.setOnValueChangedListener { _, _, newVal -> onStartHourChanged(newVal) }
        binding.startMinutePicker.setOnValueChangedListener { _, _, newVal -> onStartMinuteChanged(newVal) }
        binding.endHourPicker.setOnValueChangedListener { _, _, newVal -> onEndHourChanged(newVal) }
        binding.endMinutePicker.setOnValueChangedListener { _, _, newVal -> onEndMinuteChanged(newVal) }
    }

    private fun onEndHourChanged(newVal: Int) {
        viewModel.setHourLabelWidth(newVal)
    }

    private fun onEndMinuteChanged(newVal: Int) {
        viewModel.setSelectionOffset(newVal)
    }

    private fun onPlaySoundClicked(it: View) {
        // The old player is stopped before toggling. Each play creates a new player, so only the
        // latest one is tracked.
        mediaPlayer?.stop()
        if (isPlaying) {
            isPlaying = false
            binding.soundInputLayout.startIconDrawable = ContextCompat.getDrawable(
                requireActivity(), R.drawable.svg_ic_play
            )
        } else {
            isPlaying = true
            binding.soundInputLayout.startIconDrawable = ContextCompat.getDrawable(
                requireActivity(), R.drawable.svg_ic_stop
            )
            mediaPlayer = MediaPlayer.create(
                requireActivity(),
                if (viewModel.getDescriptionOrEmpty().isNotEmpty()) {
                    Uri.fromFile(File(viewModel.getDescriptionOrEmpty()))
                } else {
                    RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                }
            )
            mediaPlayer?.start()
        }
    }

    private fun onResetSoundClicked(it: View) {
        // An empty description switches playback back to the default notification sound.
        viewModel.setDescription("")
        viewModel.setFilePath(getString(R.string.default_sound_text))
    }

    private fun onCancelClicked(it: View) {
        // The view model is notified before leaving, so it can react to the cancel.
        viewModel.forwardToNavigatorT()
        findNavController().navigateUp()
    }

    private fun onStartHourChanged(newVal: Int) {
        viewModel.setMinuteStep(newVal)
    }

    private fun onStartMinuteChanged(newVal: Int) {
        viewModel.setScrollOffset(newVal)
    }

    /**
     * Shows a cancelable error message that is set to last 2000 ms.
     */
    private fun showErrorMessage(message: String) = GeneralMessageDialog.Builder()
        .setTitle(resources.getString(R.string.general_error))
        .setMessage(message)
        .setType(2)
        .setCancelable(true)
        .setDuration(2000L)
        .build().show(requireActivity().supportFragmentManager, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) {
                // This expands the sheet fully so the whole form is visible without dragging.
                dialog.behavior.isFitToContents = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The sheet cannot be dismissed by back or outside touch. It closes only through the
            // cancel or save paths, which navigate up.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops playback when the view goes away so the sound does not outlive the sheet.
        mediaPlayer?.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be wired to the fragment and view model before the layout's bound
        // handlers, such as saveEvent and navigateToCalendar, can fire.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        binding.executePendingBindings()
        requireContext().applyLanguage()
        initAudio()
        setupListeners()
        // This runs last so that an edited event's values override the defaults set in
        // setupPickers.
        populateFields()
    }


    /**
     * This navigates only while this sheet is the current destination; otherwise there is no
     * controller and the call does nothing. The selected day, or today, is passed along with the
     * result key.
     */
    fun navigateToCalendar() = findNavControllerOrNull(
        destinationId = R.id.addEventsDialogFragment
    )?.navigate(
        AddEventsDialogFragmentDirections.actionAddEventsDialogFragmentToCalendar(
            viewModel.getSelectedJdnValue() ?: getTodayJdn(),
            "showCalendarKey",
            getCalendarTypeIndex(getCalendarType())
        )
    )

    fun saveEvent() {
        if (!validateInput()) return
        // The cast assumes a radio button is checked. With nothing checked, findViewById gets -1
        // and the cast fails.
        val radioButton = binding.calendarRadioGroup.findViewById<View>(binding.calendarRadioGroup.checkedRadioButtonId) as AppCompatRadioButton
        calendarModel = CalendarEventsModel(
            title = binding.eventTitle.text.toString(),
            year = currentDate.year,
            month = currentDate.month,
            day = currentDate.day,
            radioButtonKey = binding.calendarRadioGroup.indexOfChild(radioButton),
            type = getCalendarTypeIndex(getCalendarType()),
            allDay = binding.allDaySwitch.isChecked,
            startMinute = binding.startHourPicker.value * 60 + binding.startMinutePicker.value * 5,
            endMinute = binding.endHourPicker.value * 60 + binding.endMinutePicker.value * 5,
            preRemind = binding.preRemindTextView.text.toString().run { if (isNotEmpty()) this@run.toInt() else 0 },
            description = viewModel.getDescriptionOrEmpty(),
            progress = binding.volumeSeekBar.progress
        )
        // An existing event keeps its stored filePath and is updated. A null event means a new
        // insert.
        navArgs.event.also { event ->
            when {
                // When the times are unchanged this branch navigates itself, and the return skips
                // the navigateUp below so it does not run twice.
                event != null && event.startMinute == calendarModel.startMinute && event.endMinute == calendarModel.endMinute -> {
                    calendarModel.filePath = event.filePath
                    viewModel.updateCalendarEvent(calendarModel)
                    findNavController().navigateUp()
                    return
                }

                event != null -> {
                    calendarModel.filePath = event.filePath
                    viewModel.updateCalendarEvent(calendarModel)
                }

                else -> viewModel.insertCalendarEvents(calendarModel)
            }
        }
        findNavController().navigateUp()
    }
}
