package listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One callback class for many screens: kind says which screen's callback it is and owner is that
 * screen (activity holds the same object, for the callers that read it under that name). Each
 * interface method runs the case of its kind.
 */
public final class DatePickerListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, Runnable {
    public final int kind;
    public final Object owner;
    public final Object activity;

    public DatePickerListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = owner;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                // The SMS consent screen came back: with RESULT_OK the retriever starts again for
                // the next code.
                if (result != null && ((androidx.activity.result.ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
                    ((SmsRetrieverOwner) owner).startSmsRetriever();
                }
                break;
            default:
                break;
        }
    }

    /** Runs on a user interaction in the owner's window. */
    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Login dialog: each touch or key restarts its idle timer.
                ((InteractionOwner) owner).onUserInteraction();
                break;
            default:
                break;
        }
    }

    /** Owner of kinds 2 to 4: an SMS consent result restarts its SMS retriever. */
    public interface SmsRetrieverOwner {
        void startSmsRetriever();
    }

    /** Owner of kind 1: told of each user interaction in its window. */
    public interface InteractionOwner {
        void onUserInteraction();
    }
}
