package app.velderio.fragments;

/**
 * Callback to listen for dialog result.
 */
public interface DialogResultListener {
    /**
     * BaseFragment and BaseDialogFragment call this with dismiss, title and authAction, in that
     * order.
     */
    void onDialogResult(boolean finish, String authAction, String authWhat);
}
