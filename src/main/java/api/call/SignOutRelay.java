/*
 * Receives sign-out completion from a BaseGmsClient and hands follow-up work to its owner's
 * handler, so that work runs on the handler's thread.
 */
package api.call;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutRelay implements BaseGmsClient.SignOutCallbacks {
    public final GmsClient2 owner;

    public SignOutRelay(GmsClient2 owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
    public final void onSignOutComplete() {
        // Posting moves the work off the thread that reported completion onto the owner's handler
        // thread.
        this.owner.handlerHolder.handler.post(new androidx.activity.ChatFilesCleanupTask(this, 17));
    }
}
