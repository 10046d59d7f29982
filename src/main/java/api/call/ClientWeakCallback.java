/*
 * Resumes an ApiClientImpl through a weak reference, so a pending callback does not keep the
 * client alive; once the client is collected, the callback does nothing.
 */
package api.call;

import java.lang.ref.WeakReference;

import binder.Logger2;

public final class ClientWeakCallback extends Logger2 {
    public final WeakReference<ApiClientImpl> reference;

    @Override
    public final void onCallback() {
        ApiClientImpl client = (ApiClientImpl) this.reference.get();
        if (client == null) {
            return;
        }
        ApiClientImpl.resume(client);
    }

    public ClientWeakCallback(ApiClientImpl apiClientImpl) {
        this.reference = new WeakReference<>(apiClientImpl);
    }
}
