package androidx.recyclerview.widget;

import android.content.Context;

/** The line drawn between the rows of the appointment slot list. */
public final class x_2 extends DividerItemDecoration {

    public x_2(Context context) {
        super(context, VERTICAL);
    }
}
