/*
 * Converts between Room entities and domain models through one CalendarEventMapper. Flow-returning
 * DAO calls are mapped on each emission, and list-returning calls are read and converted right
 * away on the caller's thread, since none of them suspend here. Display settings are stored as
 * "hide" or "gregorian" booleans, so an unset preference means shown and the default mode. The
 * backend settings come back as a flow that emits Loading and then either Success or a Generic
 * error.
 */
package com.app.tlbx.data.repository

import app.api2.CalendarSettingApi
import app.database.dao.CalendarEventDao
import app.prefs.AppPreferences
import app.repository.CalendarRepository
import app.resource.Resource
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.CalendarEventMapper

/**
 * The calendar's events in its Room database, its
 * display settings in the general preferences, and the calendar settings from the backend.
 */
class CalendarRepositoryImpl(
    private val dao: CalendarEventDao,
    private val preferences: AppPreferences,
    private val settingApi: CalendarSettingApi,
) : CalendarRepository {
    /**
     * One mapper serves every conversion in both directions.
     */
    private val mapper = CalendarEventMapper()

    private fun List<app.calendar.entity.CalendarEvent>.toModels() = map(mapper::toDomain)

    /**
     * Answered from a preference flag, without querying the database.
     */
    override val isCalendarSynced: Boolean
        get() = preferences.isCalendarDatabaseExists()

    /**
     * The stored key says "hide", so an unset value (false) shows holidays; the setter stores the
     * opposite of its argument.
     */
    override fun getShowHolidays(): Boolean = !preferences.getBooleanPref("calendar_hide_holidays")

    override fun setShowHolidays(showHolidays: Boolean) = preferences.putBooleanPref("calendar_hide_holidays", !showHolidays)

    /**
     * Only two modes are kept. setCalendarMode(2) stores true and reads back as 2, while any other
     * mode, for example 1, stores false and reads back as 0.
     */
    override fun getCalendarMode(): Int = if (preferences.getBooleanPref("calendar_mode_gregorian")) 2 else 0

    override fun setCalendarMode(mode: Int) = preferences.putBooleanPref("calendar_mode_gregorian", mode == 2)

    override fun getShowEvents(): Boolean = !preferences.getBooleanPref("calendar_hide_events")

    override fun setShowEvents(showEvents: Boolean) = preferences.putBooleanPref("calendar_hide_events", !showEvents)

    /**
     * The flow is cold, so the insert runs each time it is collected, and the new row id is
     * emitted each time.
     */
    override fun addCalendarEvent(calendarEventsModel: CalendarEventsModel): Flow<Long> =
        flow { emit(dao.insertEvent(mapper.toEntity(calendarEventsModel))) }

    override fun updateCalendarEvent(calendarEvent: CalendarEventsModel) = dao.updateEvent(mapper.toEntity(calendarEvent))

    override fun deleteCalendarEvent(calendarEvent: CalendarEventsModel) = dao.deleteEvents(mapper.toEntity(calendarEvent))

    override fun deleteEventById(id: Int) = dao.deleteEventsById(id)

    /**
     * The label is kept in the calendar setting's offset-date preference.
     */
    override fun getCalendarLabel(): String = preferences.getCalendarSettingOffsetDate()

    override fun setCalendarLabel(label: String) = preferences.setCalendarSettingOffsetDate(label)

    /**
     * Emissions where the event is missing are dropped, so the flow emits nothing until a row with
     * this id exists.
     */
    override fun getCalendarEvent(id: Int): Flow<CalendarEventsModel>? =
        dao.getEventById(id).filterNotNull().map(mapper::toDomain)

    override fun getEventsInRange(start: Int, end: Int, day: Int, month: Int, year: Int): Flow<List<CalendarEventsModel>> =
        dao.getEventsInTimeRange(start, end, day, month, year).map { it.toModels() }

    override fun getMonthEvents(month: Int, year: Int): List<CalendarEventsModel> = dao.getEventsForMonth(month, year).toModels()

    override fun getDayEvents(day: Int, month: Int, year: Int): Flow<List<CalendarEventsModel>> =
        dao.getEventsForDay(day, month, year).map { it.toModels() }

    override fun getMonthEventsInRange(month: Int, year: Int, dayStart: Int, dayEnd: Int): List<CalendarEventsModel> =
        dao.getEventsForMonthInDayRange(month, year, dayStart, dayEnd).toModels()

    override fun getEventsBetween(
        dayStart: Int, monthStart: Int, yearStart: Int, dayEnd: Int, monthEnd: Int, yearEnd: Int,
    ): List<CalendarEventsModel> =
        dao.getEventsBetweenDates(dayStart, monthStart, yearStart, dayEnd, monthEnd, yearEnd).toModels()

    /**
     * The error carries only the exception's message and does not go through a ThrowableHandler.
     * With no flowOn, the request runs in the collector's context.
     */
    override fun getCalendarSettings(): Flow<Resource<ApiModel<CalendarSettingResponseModel?>?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(settingApi.getMediaSetting()))
        } catch (e: Exception) {
            emit(Resource.Error.Generic(e.message))
        }
    }

    override fun getCalendarEvents(): Flow<List<CalendarEventsModel>> = dao.getAllEvents().map { it.toModels() }

    /**
     * The matching events are read first, and then each one is removed by its id with one DAO call
     * per event.
     */
    override fun clearCalendar() {
        // every day of every month and year
        dao.getEventsBetweenDates(1, 1, 0, 31, 12, 9999).forEach { dao.deleteEventsById(it.id) }
    }
}
