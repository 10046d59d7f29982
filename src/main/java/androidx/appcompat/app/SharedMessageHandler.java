package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import app.conversation3.FeedbackFragment;
import app.linkpreview.DispatchQueue;

/**
 * A handler with its owner: for the feedback screen (on the main thread), message 3 closes the
 * screen by popping its parent's back stack; for a dispatch queue (on the queue's looper), it
 * runs what is posted to it.
 */
public final class SharedMessageHandler extends Handler {

    /** The feedback screen's "slide out" message. */
    private static final int SLIDE_OUT = 3;

    public final Object owner;

    public SharedMessageHandler(FeedbackFragment fragment) {
        super(Looper.getMainLooper());
        this.owner = fragment;
    }

    public SharedMessageHandler(Looper looper, DispatchQueue queue) {
        super(looper);
        this.owner = queue;
    }

    @Override
    public void handleMessage(Message message) {
        if (owner instanceof FeedbackFragment && message.what == SLIDE_OUT) {
            Fragment parent = ((FeedbackFragment) owner).getParentFragment();
            if (parent != null) {
                parent.getChildFragmentManager().popBackStack();
            }
        }
    }
}
