/*
 * Turns an appointment JSON response into scheduler data, then either opens the scheduler screen
 * or shows the user a toast saying why it cannot. The constructor registers an AppointmentLogger
 * with the app.logging registry so that logs sent there come out under this handler's tag. The
 * handler also passes itself into createAppointmentInfo. The Context is held weakly, and the
 * caller must set callback before a response arrives for the scheduler to be shown.
 */
package app.appointments;

import android.content.Context;
import android.widget.Toast;

import app.appointment.AppointmentHelper;
import app.appointment.AppointmentHelperHolder;
import app.callbacks.Logger2;
import checks.Preconditions2;
import app.conversation3.AppointmentCallback;
import app.conversation3.ConversationFragment;
import app.dimens.StringResources;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class AppointmentSchedulerHandler {
    /**
     * Target that displays the scheduler; it is cast to ConversationFragment when used, and a null
     * value only produces an error log.
     */
    public AppointmentCallback callback;
    public final String brandId;
    public final String logTag = "LPAppointmentSchedulerHandler";
    /**
     * Held weakly so this handler does not keep the Context alive; once it is collected, responses
     * are only logged.
     */
    public final WeakReference<Context> contextRef;
    public final AppointmentLogger logger;

    public AppointmentSchedulerHandler(Context context, String brandId) {
        Preconditions2.checkNotNullParameter(context, "context");
        Preconditions2.checkNotNullParameter(brandId, "brandId");
        this.brandId = brandId;
        this.contextRef = new WeakReference<>(context);
        this.logger = new AppointmentLogger(this);
        AppointmentHelper appointmentHelper = AppointmentHelperHolder.DEFAULT;
        app.logging.Logger2 loggerRegistry = app.logging.Logger2.instance;
        // Registration happens in the constructor, so each new handler instance adds one more
        // listener.
        app.logging.Logger2.listeners.add(this.logger);
    }

    public final void handleAppointmentResponse(JSONObject jSONObject) {
        Context context = this.contextRef.get();
        if (context != null) {
            try {
                LPAppointmentInfo createAppointmentInfo = AppointmentHelperHolder.DEFAULT.createAppointmentInfo(context, jSONObject, this);
                // A non-empty slots map is the only path that opens the scheduler.
                if (!createAppointmentInfo.slotsByDate.isEmpty()) {
                    AppointmentCallback appointmentCallback = this.callback;
                    if (appointmentCallback != null) {
                        ((ConversationFragment) appointmentCallback).showAppointmentScheduler(createAppointmentInfo);
                    } else {
                        Logger2.instance.error(this.logTag, 342, "Failed to load AppointmentScheduler. conversationViewCallback is null");
                    }
                } else {
                    Map slots = createAppointmentInfo.slotsByDate;
                    if (slots != null && slots.isEmpty()) {
                        Toast.makeText(context, StringResources.lpmessaging_appointment_no_slots_error_message, Toast.LENGTH_SHORT).show();
                        Logger2.instance.error(this.logTag, 342, "Failed to load AppointmentScheduler. No appointments available");
                    } else {
                        Toast.makeText(context, StringResources.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                        Logger2.instance.error(this.logTag, 342, "Failed to load AppointmentScheduler. LPAppointmentInfo is null");
                    }
                }
            } catch (Exception e) {
                Toast.makeText(context, StringResources.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                Logger2.instance.error(this.logTag, 342, "Failed to initialize AppointmentScheduler. " + e);
            }
        } else {
            Logger2.instance.error(this.logTag, 342, "Context is not initialized");
        }
    }
}
