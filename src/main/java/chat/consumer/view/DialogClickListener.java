/*
 * Runs one of six click behaviors, picked by the action code given at construction, using three
 * untyped objects whose runtime types depend on that code. Codes 0 to 4 each cast the objects and
 * call into a message view holder, a view builder, a login dialog or a withdraw-method holder. Any
 * other code opens a yes/no confirmation for a pending withdrawal. A code paired with the wrong
 * objects fails with ClassCastException only when the view is clicked, so callers must match each
 * code to the object types onClick casts to.
 */
package chat.consumer.view;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.richtext.LocationBlock;
import app.messages.ChatMessage;
import app.clickaction.ClickInfo;
import app.di.WebViewHolder;
import app.dialog3.DialogFactory;
import app.messaging.TaskRouter;
import app.events3.StringCallback;
import app.funds.ids.StringResources;
import app.messages.MessageType;
import app.messages.TaskDispatcher;
import dialogs.DialogHelper;
import app.views.BaseViewBuilder;
import app.withdraw2.CardMethodHolder;
import app.withdraw2.WithdrawListRenderer;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import login.LoginFragment;
import app.res.ViewIds;
import app.resources3.StringIds;

import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order differs from the field order: the action code comes last, while the three
     * objects fill target, payload and extra in that order.
     */
    public DialogClickListener(Object obj1, Object obj2, Object obj3, int i) {
        this.action = i;
        target = obj1;
        payload = obj2;
        extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ConsumerMessageViewHolder consumerMessageViewHolder = (ConsumerMessageViewHolder) target;
                ChatMessage chatMessage = (ChatMessage) payload;
                MessageType messageType = (MessageType) extra;
                // resolveStatusCode is treated as returning a string resource id, since it goes
                // straight into Toast.makeText, or -1 when there is nothing to show; only a real
                // id produces the toast.
                int titleMessageId = consumerMessageViewHolder.resolveStatusCode(chatMessage, messageType);
                if (titleMessageId != -1) {
                    Toast.makeText(consumerMessageViewHolder.errorIcon.getContext(), titleMessageId, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                // Cases 1 and 2 make the same activateActions call with a list; only the static
                // type of the third object differs, ClickInfo or LocationBlock, and that type
                // picks the overload.
                BaseViewBuilder baseViewBuilderBlock = (BaseViewBuilder) target;
                List builders = (List) payload;
                ClickInfo clickInfo = (ClickInfo) extra;
                baseViewBuilderBlock.activateActions(builders, clickInfo);
                return;
            case 2:
                BaseViewBuilder builderBlock = (BaseViewBuilder) target;
                List details = (List) payload;
                LocationBlock locationBlock = (LocationBlock) extra;
                builderBlock.activateActions(details, locationBlock);
                return;
            case 3:
                DialogHelper alertDialog = (DialogHelper) target;
                Dialog dialog = (Dialog) payload;
                String url = (String) extra;
                // The dialog is dismissed before either button id is checked, so a click on any
                // view wired to this listener closes it, even one matching neither button.
                dialog.dismiss();
                if (view.getId() == ViewIds.btn_first) {
                    // url must not be null. An empty url takes the registration path; any other
                    // value passes the first fixed pair of strings to LoginFragment.sendSms.
                    if (url.isEmpty()) {
                        // The dispatcher's receiver is cast to LoginFragment on every use, so it
                        // must be a LoginFragment.
                        TaskDispatcher loginEvents = alertDialog.analytics;
                        int defaultValue = LoginFragment.DEFAULT_VALUE;
                        ((LoginFragment) loginEvents.receiver).openRegistration();
                        if (((LoginFragment) loginEvents.receiver).I7()) {
                            ((LoginFragment) loginEvents.receiver).A8(false, false);
                        }
                    } else {
                        LoginFragment.sendSms((LoginFragment) alertDialog.analytics.receiver, "5550123", "D#100");
                    }
                }
                // This is checked on its own after the first button, with the dialog already
                // dismissed, and passes a second fixed pair of strings.
                if (view.getId() == ViewIds.btn_second)
                    LoginFragment.sendSms((LoginFragment) alertDialog.analytics.receiver, "55501", "ACCEPT");
                break;
            case 4:
                CardMethodHolder cardMethodHolder = (CardMethodHolder) target;
                WebViewHolder webViewHolder = (WebViewHolder) payload;
                WithdrawMethod withdrawMethod = (WithdrawMethod) extra;
                // The withdraw method is bound together with the card holder's verified icon view.
                webViewHolder.bindWithdrawMethod(withdrawMethod, cardMethodHolder.verifiedIcon);
                return;
            default:
                WithdrawListRenderer renderer = (WithdrawListRenderer) target;
                StringCallback callback = (StringCallback) payload;
                PendingWithdraw pendingWithdraw = (PendingWithdraw) extra;
                // Asks for a yes or no before cancelling the pending withdrawal. The callback
                // receives the withdrawal through TaskRouter.
                DialogFactory diff = new DialogFactory(renderer.context);
                // TaskRouter holds the callback, the withdrawal and the fixed action code 19, and
                // it is stored as the dialog's yes/no callback.
                diff.yesNoCallback = new TaskRouter(callback, pendingWithdraw, 19);
                // The title and both button labels come from string resources through the
                // renderer's context; the body text is left empty.
                diff.showYesNo(renderer.context.getString(StringResources.cancel_withdraw_title_diag), "",
                        renderer.context.getString(StringIds.label_yes), renderer.context.getString(StringIds.label_no),
                        false, true);
                return;
        }
    }
}
