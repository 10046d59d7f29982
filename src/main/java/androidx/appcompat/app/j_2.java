package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * {@link AlertDialog.Builder} under its shrunk name: a create, d setCancelable(false),
 * f setMessage, g setNegativeButton, h setPositiveButton, i setTitle.
 */
public class j_2 extends AlertDialog.Builder {

    public j_2(Context context) {
        super(context);
    }

    public final AlertDialog a() {
        return create();
    }

    /** Makes the dialog one that back or an outside tap does not close. */
    public final j_2 d() {
        setCancelable(false);
        return this;
    }

    public final j_2 f(int messageId) {
        setMessage(messageId);
        return this;
    }

    public final j_2 g(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final j_2 h(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public final j_2 i(int titleId) {
        setTitle(titleId);
        return this;
    }
}
