/*
 * Handles long presses on the message-entry view or on chat message view holders. For the entry
 * view it forwards a CallbackRouter built with code 2 to the EnterMessageListener. For the view
 * holders it calls their ContextualBehavior's detect with the holder's timestamp narrowed to int,
 * the holder itself and null. The result goes to handleLongPress, whose return value decides
 * whether the press is consumed. Every branch returns false when its listener or behavior is null,
 * which leaves the long press unconsumed for the view's default handling.
 */
package uilisteners;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.conversation.CallbackRouter;
import chat.consumer.view.ConsumerMessageViewHolder;
import chat.consumer.view.AgentBubbleViewHolder;
import chat.consumer.view.AgentLinkPreviewViewHolder;
import chat.consumer.view.UrlPreviewViewHolder;
import conversation.ConversationEventListener;
import enter.EnterMessageListener;
import contextual.ContextualBehavior;

/**
 * The target type depends on mode: 0 is AmsEnterMessage, 1 AgentLinkPreviewViewHolder, 2
 * AgentBubbleViewHolder, 3 UrlPreviewViewHolder, and any other value ConsumerMessageViewHolder. A
 * mismatch throws a ClassCastException.
 */
public final class EnterMessageLongClickListener implements View.OnLongClickListener {
    /**
     * Fixed at construction; values other than 0 to 3 reach the ConsumerMessageViewHolder branch.
     */
    public final int mode;
    public final Object target;

    public EnterMessageLongClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                BaseEnterMessage enterMessage = (AmsEnterMessage) obj;
                int num = AmsEnterMessage.f0;
                EnterMessageListener enterMessageListener = enterMessage.n;
                if (enterMessageListener == null) {
                    return false;
                }
                // The click listener's default mode builds the router with 1 for the same view,
                // while this path uses 2. It returns true, so the long press is consumed.
                CallbackRouter callbackRouter = new CallbackRouter(enterMessage, 2);
                ConversationEventListener conversationEventListener = (ConversationEventListener) enterMessageListener;
                conversationEventListener.onAction(callbackRouter);
                return true;
            case 1:
                AgentLinkPreviewViewHolder consumerViewHolder = (AgentLinkPreviewViewHolder) obj;
                int num2 = AgentLinkPreviewViewHolder.DEFAULT_FLAG;
                ContextualBehavior linkDetector = consumerViewHolder.actionHandler;
                if (linkDetector == null) {
                    return false;
                }
                // Unlike mode 2 and the default, this mode and mode 3 leave any existing text
                // selection in place.
                return consumerViewHolder.handleLongPress(linkDetector.detect((int) consumerViewHolder.timestamp, consumerViewHolder, null));
            case 2:
                AgentBubbleViewHolder consumerTextViewHolder = (AgentBubbleViewHolder) obj;
                int num3 = AgentBubbleViewHolder.VIEW_TYPE;
                CharSequence text = consumerTextViewHolder.messageText.getText();
                // Any selection is cleared before the press is handled, but only when the text is
                // a Spannable, because other text has no selection spans to remove.
                if (text instanceof Spannable) {
                    Selection.removeSelection((Spannable) text);
                }
                ContextualBehavior linkDetector2 = consumerTextViewHolder.actionHandler;
                if (linkDetector2 == null) {
                    return false;
                }
                return consumerTextViewHolder.handleLongPress(linkDetector2.detect((int) consumerTextViewHolder.timestamp, consumerTextViewHolder, null));
            case 3:
                UrlPreviewViewHolder urlPreviewViewHolder = (UrlPreviewViewHolder) obj;
                int num4 = UrlPreviewViewHolder.defaultMode;
                ContextualBehavior linkDetector3 = urlPreviewViewHolder.linkDetector;
                if (linkDetector3 == null) {
                    return false;
                }
                // This holder reads its behavior from linkDetector, while modes 1 and 2 read
                // actionHandler.
                return urlPreviewViewHolder.handleLongPress(linkDetector3.detect((int) urlPreviewViewHolder.timestamp, urlPreviewViewHolder, null));
            default:
                ConsumerMessageViewHolder consumerMessageViewHolder = (ConsumerMessageViewHolder) obj;
                int num5 = ConsumerMessageViewHolder.receiveIconCount;
                CharSequence text2 = consumerMessageViewHolder.messageText.getText();
                if (text2 instanceof Spannable) {
                    Selection.removeSelection((Spannable) text2);
                }
                ContextualBehavior linkDetector4 = consumerMessageViewHolder.linkDetector;
                if (linkDetector4 == null) {
                    return false;
                }
                return consumerMessageViewHolder.handleLongPress(linkDetector4.detect((int) consumerMessageViewHolder.timestamp, consumerMessageViewHolder, null));
        }
    }
}
