package tasks;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

import app.conversation3.ConversationFragment;
import app.messages.User;
import app.ui.ResultCallback;
import chat.consumer.view.UrlPreviewViewHolder;

/**
 * A small class that R8 merged for several uses, told apart by kind:
 * 0 = the agent's user record fetched for a conversation screen (onResult) tells the fragment's
 * host the agent's details; 1 = the link-preview image load (Picasso callback) hides the
 * preview's progress bar whether it loaded or failed; 15 = the cipher-wrapper factory token of
 * DbEncryptionService (holds nothing).
 */
public final class CsdsTaskHost implements ResultCallback, Callback {
    public final int kind;
    public final Object owner;
    /** The query executor that app.dispatch.TaskDispatcher's execute() runs its query on. */
    public Object store;
    public final String id;

    public CsdsTaskHost(int kind) {
        this(null, null, kind);
    }

    public CsdsTaskHost(Object owner, int kind) {
        this(owner, null, kind);
    }

    public CsdsTaskHost(Object owner, String id, int kind) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onResult(Object callbackResult) {
        if (kind == 0) {
            ConversationFragment fragment = (ConversationFragment) owner;
            // The agent record may be missing (null) until the user table has it.
            User agent = (User) callbackResult;
            if (fragment.host != null) {
                fragment.host.onAgentDetailsChanged(agent);
            }
        }
    }

    @Override
    public void onSuccess() {
        hidePreviewProgress();
    }

    @Override
    public void onError(Exception e) {
        hidePreviewProgress();
    }

    private void hidePreviewProgress() {
        if (kind == 1) {
            ProgressBar progressBar = ((UrlPreviewViewHolder) owner).progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
