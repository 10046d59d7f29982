package androidx.recyclerview.widget;

import android.content.Context;

/** The line drawn between the rows of the appointment slot list. */
public final class AppointmentSlotDivider extends DividerItemDecoration {

    public AppointmentSlotDivider(Context context) {
        super(context, VERTICAL);
    }
}
