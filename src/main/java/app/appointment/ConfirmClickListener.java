/*
 * Handles both scheduler buttons: actionType 0 only closes the fragment, and any other value sends
 * the selected slot and then closes. The slot is read from the fragment's view model and goes out
 * as a chat message through SessionHolder's messaging, using the brand ID from the scheduler
 * operations. The message carries a readable text body and a one-element JSONArray of slot
 * metadata. Sending needs a selected slot, appointment info with scheduler operations and a
 * non-null context from contextRef; when any of these is absent nothing is sent, but
 * closeScheduler still runs.
 */
package app.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.appointments.AppointmentSchedulerHandler;
import app.callbacks.Logger2;
import app.dimens.StringResources;
import app.linkpreview.LocaleInfo;
import companions.Companion;
import callbacks.JsonCallback;
import logging.AppointmentLogger;
import app.core.MainComponent;
import messaging.SessionHolder;
import checks.Preconditions2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * 0 for the close button and 1 for the confirm button, as wired in initViews; any nonzero
     * value takes the confirm path.
     */
    public final int actionType;
    /**
     * The view model, the appointment info and closeScheduler are all read from this fragment at
     * click time, not when the listener is built.
     */
    public final AppointmentSchedulerFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (actionType != 0) {
            /* The live data holds null while no slot is selected */
            // Without a selected slot nothing is sent, but the scheduler still closes.
            AppointmentSlot appointmentSlot = (AppointmentSlot) this.fragment.viewModel.selectedSlotLiveData.getValue();
            if (appointmentSlot != null) {
                AppointmentLogger.info("AppointmentSchedulerFragment", "Consumer confirmed appointment: " + appointmentSlot);
                LPAppointmentInfo appointmentInfo = this.fragment.appointmentInfo;
                if (appointmentInfo != null) {
                    AppointmentSchedulerHandler appointmentSchedulerOperations = appointmentInfo.getAppointmentSchedulerOperations();
                    if (appointmentSchedulerOperations != null) {
                        Context context = appointmentSchedulerOperations.contextRef.get();
                        // A null context skips sending and only logs an error.
                        if (context != null) {
                            Logger2.instance.info(appointmentSchedulerOperations.logTag, "User confirmed appointment: " + appointmentSlot);
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("type", "scheduleSlot");
                                jSONObject.put("id", appointmentSlot.getId());
                                // Times are in milliseconds, as new Date(startTime) below shows;
                                // integer division truncates to seconds, so 90,500 becomes 90.
                                jSONObject.put("start", appointmentSlot.getStartTime() / 1000);
                                // A non-positive end time counts as absent, giving no "end" key
                                // here and no end time in the text.
                                if (appointmentSlot.getEndTime() > 0) {
                                    jSONObject.put("end", appointmentSlot.getEndTime() / 1000);
                                }
                                String title = appointmentSlot.getTitle();
                                boolean z = false;
                                // Title, description and imageUrl go into the metadata only when
                                // non-null and non-empty; z, z2 and z3 record that emptiness.
                                if (title == null || title.length() == 0) {
                                    z = true;
                                }
                                if (!z) {
                                    jSONObject.put("title", appointmentSlot.getTitle());
                                }
                                String description = appointmentSlot.getDescription();
                                boolean z2 = false;
                                if (description == null || description.length() == 0) {
                                    z2 = true;
                                }
                                if (!z2) {
                                    jSONObject.put("description", appointmentSlot.getDescription());
                                }
                                String imageURL = appointmentSlot.getImageURL();
                                boolean z3 = false;
                                if (imageURL == null || imageURL.length() == 0) {
                                    z3 = true;
                                }
                                if (!z3) {
                                    jSONObject.put("imageUrl", appointmentSlot.getImageURL());
                                }
                            } catch (JSONException e) {
                                // A JSONException is only logged; keys put before it stay, and the
                                // message is still sent.
                                Logger2.instance.error(appointmentSchedulerOperations.logTag, 343, "Failed to generate appointment response metadata. " + e);
                            }
                            // The body is the title, a newline if the title is non-empty, the
                            // description, a newline if it is non-empty, then the date and time
                            // lines. For example, "Visit" and "Checkup" give "Visit\nCheckup\n"
                            // followed by the date, a newline and the time range.
                            StringBuilder sb = new StringBuilder();
                            sb.append(appointmentSlot.getTitle());
                            if (!TextUtils.isEmpty(appointmentSlot.getTitle())) {
                                sb.append("\n");
                            }
                            sb.append(appointmentSlot.getDescription());
                            if (!TextUtils.isEmpty(appointmentSlot.getDescription())) {
                                sb.append("\n");
                            }
                            long startTime = appointmentSlot.getStartTime();
                            long endTime = appointmentSlot.getEndTime();
                            // Both patterns come from string resources and are formatted with the
                            // locale held by LocaleInfo.
                            String string = context.getString(StringResources.lp_appointment_date_format);
                            Preconditions2.checkExpression(string, "context.getString(R.stri\u2026_appointment_date_format)");
                            String string2 = context.getString(StringResources.lp_appointment_time_format);
                            Preconditions2.checkExpression(string2, "context.getString(R.stri\u2026_appointment_time_format)");
                            LocaleInfo localeUtils = LocaleInfo.getInstance();
                            Preconditions2.checkExpression(localeUtils, "LocaleUtils.getInstance()");
                            Locale locale = localeUtils.locale;
                            Preconditions2.checkExpression(locale, "LocaleUtils.getInstance().locale");
                            StringBuilder sb2 = new StringBuilder();
                            // Only startTime supplies the date; a positive end adds just a time,
                            // so a slot reads as one date with a time range.
                            sb2.append(new SimpleDateFormat(string, locale).format(new Date(startTime)));
                            sb2.append("\n");
                            sb2.append(new SimpleDateFormat(string2, locale).format(new Date(startTime)));
                            if (endTime > 0) {
                                sb2.append(" - ");
                                sb2.append(new SimpleDateFormat(string2, locale).format(new Date(endTime)));
                            }
                            String sb3 = sb2.toString();
                            Preconditions2.checkExpression(sb3, "dateTime.toString()");
                            sb.append(sb3);
                            // brandId fills both leading arguments, and the metadata object
                            // travels as the single element of the JSONArray inside the
                            // JsonCallback.
                            SessionHolder.getInstance().messaging.sendMessage(appointmentSchedulerOperations.brandId, appointmentSchedulerOperations.brandId, sb.toString(), new JsonCallback(new JSONArray().put(jSONObject), 22));
                        } else {
                            Logger2.instance.error(appointmentSchedulerOperations.logTag, 342, "Context is not initialized");
                        }
                    }
                }
            }
            this.fragment.closeScheduler();
            return;
        }
        AppointmentSchedulerFragment appointmentSchedulerFragment = this.fragment;
        Companion companion = AppointmentSchedulerFragment.companion;
        appointmentSchedulerFragment.closeScheduler();
    }

    public ConfirmClickListener(AppointmentSchedulerFragment appointmentSchedulerFragment, int i) {
        this.actionType = i;
        this.fragment = appointmentSchedulerFragment;
    }
}
