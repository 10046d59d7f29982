package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.ref.WeakReference;

import ie.nordavex.extremepush.ui.InboxActivity;

/**
 * Click listener shared by several owners; kind selects the owner's handling.
 * Kind 7: the push inbox button opens the inbox over the activity held (weakly) in arg.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public SharedClickListener(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                Activity activity = (Activity) ((WeakReference) arg).get();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, InboxActivity.class));
                }
                return;
            }
            case 1:
                // The enter-message bar's attach button (owner): opens or closes its attach menu.
                ((com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu) arg).toggle();
                return;
            default:
                return;
        }
    }
}
