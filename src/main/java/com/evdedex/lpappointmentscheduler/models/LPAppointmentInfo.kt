/*
 * Builds an appointment calendar from a JSON object that holds a "slots" array plus optional title
 * and first-day-of-week. The constructor keeps only future slots and groups them by formatted date
 * in slotsByDate. It records the earliest and latest start times and then calls setVisibleWeeks.
 * setVisibleWeeks lays out whole weeks of Day objects from the first start to the last start, and
 * flags the days that have slots. The constructor also writes the week-start choice into the
 * global CalendarHelper.a, which LPAppointmentWeekDayView reads when it orders its titles. Only
 * title, firstDayOfWeek and slotsByDate are rebuilt when the object is read back from a Parcel.
 */
package com.evdedex.lpappointmentscheduler.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.CalendarHelper
import com.evtario.sportpesa.tz.R
import logging.AppointmentLogger as Logger
import app.appointment2.AppointmentInfoCreator
import app.appointments.AppointmentSchedulerHandler
import app.appointment2.SelectionListener
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

class LPAppointmentInfo : Parcelable {

    @JvmField val logTag = "LPAppointmentInfo"

    private val titleKey = "title"

    private val firstDayOfWeekKey = "firstDayOfTheWeek"

    private val typeKey = "type"
    private val idKey = "id"
    private val startKey = "start"
    private val endKey = "end"

    private val descriptionKey = "description"
    private val imageUrlKey = "imageUrl"

    /**
     * Stays -1 until the JSON constructor sets it, and the Parcel constructor never sets it; it is
     * the cutoff for dropping past slots.
     */
    private var creationTime = -1L

    lateinit var appointmentSchedulerOperations: AppointmentSchedulerHandler
    @JvmField val selectionListeners: HashSet<SelectionListener> = HashSet()

    /**
     * Both start times use -1 to mean no slot seen yet; if every slot is dropped, both stay -1.
     */
    var firstSlotStartTime = -1L
    var lastSlotStartTime = -1L
    @JvmField var selectedSlot: AppointmentSlot? = null

    var firstDayOfWeek = "mon"

    @JvmField var title: String = ""

    /**
     * Keys are date strings in the order each date is first met in the JSON, not in calendar
     * order; each list is sorted by start time once parsing ends.
     */
    @JvmField var slotsByDate: LinkedHashMap<String, ArrayList<AppointmentSlot>> = LinkedHashMap()

    private lateinit var calendarStartTime: Calendar
    @JvmField var visibleWeeks: ArrayList<Week> = arrayListOf()

    /**
     * Both flags start true and are cleared as soon as a kept slot has the matching content, so
     * they stay true for an empty list.
     */
    @JvmField var noImages = true
    @JvmField var noTitlesOrDescriptions = true

    constructor(context: Context, appointmentListJSON: JSONObject, appointmentSchedulerOperations: AppointmentSchedulerHandler) {
        try {
            this.appointmentSchedulerOperations = appointmentSchedulerOperations
            creationTime = System.currentTimeMillis()

            val appointmentSlotsJSON = appointmentListJSON.getJSONArray("slots")
            Logger.info(logTag, "Total appointment slots received: ${appointmentSlotsJSON.length()}")
            for (i in 0 until appointmentSlotsJSON.length()) {
                val appointmentSlotJSON = appointmentSlotsJSON.getJSONObject(i)

                val slotType = if (appointmentSlotJSON.has(typeKey)) appointmentSlotJSON.getString(typeKey) else ""
                val slotId = if (appointmentSlotJSON.has(idKey)) appointmentSlotJSON.getString(idKey) else ""
                var slotStartTime: Long
                var slotEndTime: Long

                if (appointmentSlotJSON.has(startKey)) {
                    // JSON times are in seconds and are turned into milliseconds, so 90 becomes
                    // 90000.
                    slotStartTime = appointmentSlotJSON.getLong(startKey) * 1000
                } else {
                    throw IllegalArgumentException("Missing start time of an appointment. Id: $slotId")
                }

                // Slots that start before this object was built are skipped before any of their
                // fields are read or counted.
                if (slotStartTime < creationTime) {
                    Logger.warning(logTag, "Found appointment start time in the past. Do not add it in the list. Id: $slotId")
                    continue
                }

                // A missing end time is stored as 0.
                slotEndTime = if (appointmentSlotJSON.has(endKey)) appointmentSlotJSON.getLong(endKey) * 1000 else 0L

                val aTitle = if (appointmentSlotJSON.has(titleKey)) appointmentSlotJSON.getString(titleKey) else ""
                val aDescription = if (appointmentSlotJSON.has(descriptionKey)) appointmentSlotJSON.getString(descriptionKey) else ""
                val imageUrl = if (appointmentSlotJSON.has(imageUrlKey)) appointmentSlotJSON.getString(imageUrlKey) else ""

                if ((noTitlesOrDescriptions && (aTitle.isNotEmpty())) || aDescription.isNotEmpty()) {
                    noTitlesOrDescriptions = false
                }
                if (noImages && imageUrl.isNotEmpty()) {
                    noImages = false
                }

                val slotHoursMinDateCalendar = CalendarHelper.c(slotStartTime)
                val currentSlotDateInAllHoursMinSlot = CalendarHelper.e(slotHoursMinDateCalendar, context.resources.getString(R.string.lp_appointment_available_date_format), context)

                // The string produced with the date format resource is the grouping key, so every
                // slot on the same key lands in one list.
                var existingMinuteSlot = slotsByDate[currentSlotDateInAllHoursMinSlot]
                if (existingMinuteSlot == null) { //New key (date) added
                    existingMinuteSlot = arrayListOf()
                    slotsByDate[currentSlotDateInAllHoursMinSlot] = existingMinuteSlot
                }
                existingMinuteSlot.add(AppointmentSlot(slotType, slotId, slotStartTime, slotEndTime, aTitle, aDescription, imageUrl))

                // Keeps the smallest start time seen; the -1 check stops the sentinel from winning
                // the comparison.
                if (firstSlotStartTime == -1L) {
                    firstSlotStartTime = slotStartTime
                } else if (slotStartTime < firstSlotStartTime) {
                    firstSlotStartTime = slotStartTime
                }

                // Starting at -1 means the first kept slot always becomes the latest.
                if (slotStartTime > lastSlotStartTime) {
                    lastSlotStartTime = slotStartTime
                }
            }

            // Slots can arrive in any order, so each date's list is sorted by startTime; lists of
            // one are left alone.
            for (slotsSorted in slotsByDate) {
                val allSlotsInAMinute = slotsSorted.value
                if (allSlotsInAMinute.size > 1) {
                    allSlotsInAMinute.sortWith(compareBy<AppointmentSlot> { it.startTime })
                }
            }

            // Get information to display
            if (appointmentListJSON.has(titleKey)) {
                title = appointmentListJSON.getString(titleKey)
            }

            if (appointmentListJSON.has(firstDayOfWeekKey)) {
                firstDayOfWeek = appointmentListJSON.getString(firstDayOfWeekKey)
            }
            // Only "sun" gives 0; every other value, including unknown ones, gives 1. The week-day
            // title view adds this value to its column index, so views built before this line keep
            // the old order.
            CalendarHelper.a = if (firstDayOfWeek == "sun") {
                0
            } else {
                1
            }
            Logger.info(logTag, "First day of week is $firstDayOfWeek")

            var calendarStartingStartTime = firstSlotStartTime
            val endTimeSlot = lastSlotStartTime

            //The calendar never starts before the creation time
            if (calendarStartingStartTime <= creationTime) {
                calendarStartingStartTime = creationTime
            }
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = calendarStartingStartTime
            this.calendarStartTime = startCalendar

            val calendarEndTime = Calendar.getInstance()
            // With no kept slots the end is -1 ms, which is before any start, so setVisibleWeeks
            // produces no weeks.
            calendarEndTime.timeInMillis = endTimeSlot

            // setVisibleWeeks moves the Calendar it is given in place, so calendarStartTime ends
            // on the first day of its week.
            setVisibleWeeks(context, calendarStartTime, calendarEndTime)
        } catch (e: Exception) {
            Logger.error(logTag, "LPAppointmentInfo(): Failed to parse appointment data. $e")
            // Any failure, including a JSON error or the missing-start exception above, reaches
            // the caller as IllegalArgumentException.
            throw IllegalArgumentException(e)
        }
    }

    fun setVisibleWeeks(context: Context, startDate: Calendar, endDate: Calendar) {
        Logger.debug(logTag, "setVisibleWeeks: Calculating weeks to show")
        //Now check all the visible weeks
        var iterationTime = startDate
        val endingTime = endDate
        val daysWithAppointment = slotsByDate
        val startDay = firstDayOfWeek
        // Only "mon" selects Monday here; every other value selects Sunday.
        val startingDay = if (startDay == "mon") {
            Calendar.MONDAY
        } else {
            Calendar.SUNDAY
        }

        // Steps back at most six days, to the start of the week.
        while (iterationTime[Calendar.DAY_OF_WEEK] != startingDay) {
            iterationTime.add(Calendar.DATE, -1)
        }
        var firstTime = iterationTime.clone() as Calendar

        // Weeks are built from midnight, while firstTime keeps the start's time of day for the
        // first loop test.
        var nextTime = firstTime.clone() as Calendar
        nextTime[Calendar.HOUR_OF_DAY] = 0
        nextTime[Calendar.MINUTE] = 0
        nextTime[Calendar.SECOND] = 0
        nextTime[Calendar.MILLISECOND] = 0
        iterationTime = nextTime

        val allVisibleWeeks = arrayListOf<Week>()
        // Example with a Monday start and an end on Wednesday at 10:00: Mon, Tue and Wed are
        // added. The step to Thursday 00:00 passes the end, so Thu to Sun are padded as not
        // highlighted, and one 7-day week is kept.
        outer@ while (!firstTime.after(endingTime)) {
            val allDaysInThisWeek = arrayListOf<Day>()
            var daysInWeek = 0

            while (daysInWeek <= 6) {
                val dayToAdd = iterationTime.clone() as Calendar
                // A day is highlighted only when its formatted string equals a slotsByDate key, so
                // this format must match the one used for keys in the constructor.
                val displayText = SimpleDateFormat(context.resources.getString(R.string.lp_appointment_available_date_format), CalendarHelper.h(context))
                val shouldDayHighlighted = daysWithAppointment.containsKey(displayText.format(dayToAdd.time))
                allDaysInThisWeek.add(Day(dayToAdd, shouldDayHighlighted))
                iterationTime.add(Calendar.DATE, 1)
                if (iterationTime.after(endingTime)) {
                    // If the seventh day is the one that passes the end, iterationTime is already
                    // on the next week start and nothing is padded.
                    while (iterationTime[Calendar.DAY_OF_WEEK] != startingDay) {
                        val dayToAddLocal = iterationTime.clone() as Calendar
                        allDaysInThisWeek.add(Day(dayToAddLocal, false))
                        iterationTime.add(Calendar.DATE, 1)
                    }
                    allVisibleWeeks.add(Week(allDaysInThisWeek))
                    break@outer
                }
                daysInWeek++
            }
            allVisibleWeeks.add(Week(allDaysInThisWeek))
            // The next week starts at midnight of the day after the week just built.
            nextTime = iterationTime.clone() as Calendar
            firstTime = nextTime
        }
        visibleWeeks = allVisibleWeeks
        Logger.debug(logTag, "setVisibleWeeks: Total visible weeks to display: ${visibleWeeks.size}")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor reads these in the same order, so both must change together.
        dest?.writeString(title)
        dest?.writeString(firstDayOfWeek)
        dest?.writeList(visibleWeeks)
        dest?.writeMap(slotsByDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) {
        // A null string is read back as "".
        title = parcel.readString() ?: ""
        firstDayOfWeek = parcel.readString() ?: ""
        parcel.readList(arrayListOf<Week>(), Week::class.java.classLoader)
        // writeMap stores the entry count and then each key and value through writeValue, so the
        // map is rebuilt by hand as a LinkedHashMap with typed lists.
        val readSize = parcel.readInt()
        val map = LinkedHashMap<String, ArrayList<AppointmentSlot>>()
        (1..readSize).forEach { _ ->
            val key = parcel.readValue(String::class.java.classLoader).toString()
            val readArrayList = arrayListOf<AppointmentSlot>()
            (parcel.readValue(AppointmentSlot::class.java.classLoader) as? List<*>)?.forEach { readArrayList.add(it as AppointmentSlot) }
            map[key] = readArrayList
        }

        slotsByDate = map
    }

    companion object {

        @JvmField
        val CREATOR = AppointmentInfoCreator()
    }
}
