/*
 * Implements every PaymentListener callback with an empty body, so it can be passed wherever a
 * PaymentListener is required while payment events are ignored.
 */
package app.conversation3;

/**
 * No-op implementation of PaymentListener.
 */
public final class NoOpPaymentListener implements PaymentListener {
    @Override
    public final void onPageChanged(int current, int total) {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void onResult(boolean success, String status) {}

    @Override
    public final void onCancelled() {}

    @Override
    public final void onLoadingChanged(boolean loading) {}

    @Override
    public final void onError(String message, int errorCode) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubmitted(boolean success, String integrationId) {}

    @Override
    public final void onBackPressed() {}
}
