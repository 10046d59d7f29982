package login;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

/**
 * Window callback of a dialog that hands every call to the dialog's own callback and, for each key
 * or touch, tells the activity of the user interaction (a dialog's window does not) and runs the
 * interaction listener.
 */
public final class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    public final Activity activity;
    public final Runnable interactionListener;

    public WindowCallbackWrapper(Window.Callback wrapped, Activity activity, Runnable interactionListener) {
        super(wrapped);
        this.activity = activity;
        this.interactionListener = interactionListener;
    }

    public final void onInteraction() {
        if (activity != null) {
            activity.onUserInteraction();
        }
        if (interactionListener != null) {
            interactionListener.run();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        onInteraction();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onInteraction();
        }
        return super.dispatchTouchEvent(event);
    }
}
