package com.evdedex.lpappointmentscheduler.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import app.appointment2.AppointmentInfoCreator;
import app.appointments.AppointmentSchedulerHandler;

/**
 * The appointment slots that an agent offered in a "scheduleSlotList" structured-content message,
 * as the scheduler screen shows them. The JSON holds "title", an optional "tag" and "slots": each
 * slot has "id", "start" and "end" (epoch seconds), and optional "title", "description" and
 * "imageUrl". Fields: v = the title, x = the slots by day (start of day in millis, ascending),
 * z = the weeks to page through (Monday to Sunday, from the first slot's week to the last one's),
 * q = the listeners told about the slot the user picks.
 */
public class LPAppointmentInfo implements Parcelable {
    public static final AppointmentInfoCreator CREATOR = new AppointmentInfoCreator();

    public final String v;
    public final String tag;
    public final TreeMap<Long, ArrayList<AppointmentSlot>> x = new TreeMap<>();
    public final ArrayList<Week> z = new ArrayList<>();
    public final HashSet q = new HashSet();
    public final HashSet selectionListeners = q;
    public AppointmentSlot selectedSlot;
    public boolean noTitlesOrDescriptions = true;
    public boolean noImages = true;
    private transient AppointmentSchedulerHandler appointmentSchedulerOperations;

    public LPAppointmentInfo(Context context, JSONObject content, AppointmentSchedulerHandler appointmentSchedulerOperations)
            throws JSONException {
        this.appointmentSchedulerOperations = appointmentSchedulerOperations;
        this.v = content.optString("title");
        this.tag = content.optString("tag", "LPAppointmentInfo");
        JSONArray slots = content.optJSONArray("slots");
        if (slots != null) {
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                addSlot(new AppointmentSlot(slot.optString("type", "scheduleSlot"), slot.getString("id"),
                        slot.getLong("start") * 1000L, slot.getLong("end") * 1000L,
                        slot.optString("title", null), slot.optString("description", null), slot.optString("imageUrl", null)));
            }
        }
        buildWeeks();
    }

    public LPAppointmentInfo(Parcel parcel) {
        this.v = parcel.readString();
        this.tag = parcel.readString();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            addSlot(new AppointmentSlot(parcel));
        }
        buildWeeks();
    }

    private static long startOfDay(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private void addSlot(AppointmentSlot slot) {
        long day = startOfDay(slot.startTime);
        ArrayList<AppointmentSlot> daySlots = x.get(day);
        if (daySlots == null) {
            daySlots = new ArrayList<>();
            x.put(day, daySlots);
        }
        daySlots.add(slot);
        if (!TextUtils.isEmpty(slot.title) || !TextUtils.isEmpty(slot.description)) {
            noTitlesOrDescriptions = false;
        }
        if (!TextUtils.isEmpty(slot.imageURL)) {
            noImages = false;
        }
    }

    private void buildWeeks() {
        if (x.isEmpty()) {
            return;
        }
        Calendar cursor = Calendar.getInstance();
        cursor.setTimeInMillis(x.firstKey());
        cursor.setFirstDayOfWeek(Calendar.MONDAY);
        while (cursor.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cursor.add(Calendar.DAY_OF_MONTH, -1);
        }
        long last = x.lastKey();
        while (cursor.getTimeInMillis() <= last) {
            ArrayList<Day> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                Calendar day = (Calendar) cursor.clone();
                days.add(new Day(day, x.containsKey(startOfDay(day.getTimeInMillis()))));
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
            z.add(new Week(days));
        }
    }

    /** The handler that sends the chosen slot back to the conversation (not kept in a parcel). */
    public AppointmentSchedulerHandler getAppointmentSchedulerOperations() {
        return appointmentSchedulerOperations;
    }

    /** The slots offered on the day that starts at dayStart (millis), empty when none. */
    public ArrayList<AppointmentSlot> getSlots(long dayStart) {
        ArrayList<AppointmentSlot> daySlots = x.get(startOfDay(dayStart));
        return daySlots != null ? daySlots : new ArrayList<AppointmentSlot>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(v);
        parcel.writeString(tag);
        int count = 0;
        for (Map.Entry<Long, ArrayList<AppointmentSlot>> entry : x.entrySet()) {
            count += entry.getValue().size();
        }
        parcel.writeInt(count);
        for (ArrayList<AppointmentSlot> daySlots : x.values()) {
            for (AppointmentSlot slot : daySlots) {
                slot.writeToParcel(parcel, flags);
            }
        }
    }
}
