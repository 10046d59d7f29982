package helper;

import android.content.Context;

import base.ActivityCallback;

import app.dialog3.DialogCallback;
import app.dialog3.DialogFactory;
import app.events4.AppComponent;
import app.resources3.StringIds;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

/**
 * Main-screen messages: a short message, and the invalid-session dialog that ends the session.
 */
public final class UiHelper {

    private UiHelper() {
    }

    public static void showMessage(Context context, String message) {
        AppComponent.showMessageText(context, message);
    }

    /**
     * Clears the stored session, then shows the invalid-session dialog; closing it either way
     * hands on to the callback. A blocked account shows the blocked message, and a message that
     * mentions the token the expiry message.
     */
    public static void showTermsDialog(Context context, boolean isAccountBlocked, String message,
                                       ActivityCallback callback) {
        new AppPreferences(context).clearSession(false);
        DialogFactory dialog = new DialogFactory(context);
        dialog.callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                callback.openSettings();
            }

            @Override
            public void onAction() {
            }

            @Override
            public void onCancel() {
                callback.openSettings();
            }
        };
        if (isAccountBlocked) {
            message = context.getString(StringIds.err_account_blocked);
        } else if (message.contains("token")) {
            message = context.getString(StringIds.err_token_expired);
        }
        dialog.showConfirm(context.getString(StringIds.invalid_session), message,
                context.getString(StringIds.label_okay), true, false, "", "", "", false);
    }
}
