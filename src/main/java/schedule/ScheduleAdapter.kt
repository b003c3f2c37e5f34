package schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemTimeScheduleBinding
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment
import java.text.SimpleDateFormat

/**
 * The time schedule's list of events: one row an event in the order
 * given, its day and week day on the first row of each day, its hours and title; a tap opens the event, a long
 * press asks to delete it.
 */
class ScheduleAdapter(
    private val onOpen: (CalendarEventsModel) -> Unit,
    private val onDelete: (CalendarEventsModel) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.Holder>() {

    private var events: List<CalendarEventsModel> = emptyList()

    class Holder(val binding: ItemTimeScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(list: List<CalendarEventsModel>) {
        events = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTimeScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events[position]
        val jdn = TimeScheduleFragment.jdnOf(event)
        val firstOfDay = position == 0 || TimeScheduleFragment.jdnOf(events[position - 1]) != jdn
        with(holder.binding) {
            dayTextView.text = if (firstOfDay) CalendarSettings.formatNumber(event.day) else ""
            weekDayTextView.text = if (firstOfDay) SimpleDateFormat("EEEE", root.resources.configuration.locales[0])
                .format(TimeScheduleFragment.calendarOf(jdn, 0).time) else ""
            titleTextView.text = event.title
            timeTextView.text = "${hourText(event.startTime)} - ${hourText(event.endTime)}"
            mainCard.setOnClickListener { onOpen(event) }
            mainCard.setOnLongClickListener {
                onDelete(event)
                true
            }
        }
    }

    /** Minutes from midnight as hh:mm, e.g. 570 as 09:30. */
    private fun hourText(minuteOfDay: Int) = "%02d:%02d".format(minuteOfDay / 60, minuteOfDay % 60)
}
