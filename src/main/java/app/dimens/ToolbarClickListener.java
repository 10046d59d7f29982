/*
 * Click listener for the conversation screen's toolbars, whose action is chosen by the kind given
 * at construction. Kind 0 hides the soft keyboard and then goes back. Kind 1 asks the conversation
 * store to close the activity's current conversation, with a RequestAdapter as the request's
 * callback. Every other kind, including the 2 and 3 that ToolbarUpdateTask passes in, only calls
 * onBackPressed.
 */
package app.dimens;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evdedex.infra.messaging_ui.ConversationActivity;

import java.util.Objects;

import app.database.Observable;
import messaging.support.AppContainer;
import app.core.MainComponent;
import requests.RequestAdapter;
import uicontrol.UiController;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    /**
     * Selects the branch in onClick; fixed for the life of the listener.
     */
    public final int kind;

    public ToolbarClickListener(ConversationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The keyboard is dismissed using the clicked view's window token before back is
                // handled; the InputMethodManager is looked up by the "input_method" service name.
                final ConversationActivity activity = this.activity;
                int activityCode = ConversationActivity.ACTIVITY_CODE;
                ((InputMethodManager) activity.getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                activity.onBackPressed();
                return;
            case 1:
                // A null or empty id sends no close request and the click does nothing.
                String conversationId = this.activity.conversationId;
                if (!TextUtils.isEmpty(conversationId)) {
                    // Throws NullPointerException if the factory has no controller, before any
                    // request is built.
                    Objects.requireNonNull((UiController) MessagingUiFactory.getInstance().controller);
                    if (!TextUtils.isEmpty(conversationId)) {
                        // closeConversation returns a request object that is configured first and
                        // run later by execute.
                        Observable closeConversation =
                                ((MainComponent) AppContainer.getInstance().component)
                                        .conversationStore
                                        .closeConversation(conversationId);
                        // The callback must be attached before execute so it is in place when the
                        // request reports back; it receives the same conversation id with kind 1.
                        closeConversation.callback =
                                new RequestAdapter(
                                        conversationId,
                                        1);
                        closeConversation.execute();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ConversationActivity activity2 = this.activity;
                int activityCode2 = ConversationActivity.ACTIVITY_CODE;
                // Kinds 2, 3 and any unlisted value behave the same: back only, without touching
                // the keyboard.
                activity2.onBackPressed();
                return;
            case 3:
                ConversationActivity activity3 = this.activity;
                int activityCode3 = ConversationActivity.ACTIVITY_CODE;
                activity3.onBackPressed();
                return;
            default:
                ConversationActivity activity4 = this.activity;
                int activityCode4 = ConversationActivity.ACTIVITY_CODE;
                activity4.onBackPressed();
                return;
        }
    }
}
