package app.host;

import app.velderio.fragments.DialogResultListener;

/**
 * The host activity of the login and pattern dialogs, which they cast to the main screen; as the
 * fragments' DialogResultListener it shows their login prompt.
 */
public interface DialogHost extends DialogResultListener {
    /** The login prompt: the custom message when show is set, with its title and text. */
    void showConfirmDialog(boolean show, String confirmText, String imgName);

    @Override
    default void onDialogResult(boolean finish, String authAction, String authWhat) {
        showConfirmDialog(finish, authAction, authWhat);
    }
}
