/*
 * Reports each new-conversation attempt as one analytics event through the service passed to the
 * constructor. Language and conversation id must be non-null; the other five values go into named
 * event properties without any check.
 */
package app.analytics;

import analytics.AnalyticsEvent;
import analytics.AnalyticsService;
import analytics.ConversationAction;
import analytics.EventProperty;
import auth.AuthenticationType;
import checks.Preconditions2;

public abstract class ConversationLogger
{

    public final AnalyticsService eventSender;

    public void logNewConversation(AuthenticationType authType, String language, boolean isSuccessRequest, String conversationId, String transactionId, String errorMessage)
    {
        Preconditions2.checkNotNullParameter(language, "language");
        Preconditions2.checkNotNullParameter(conversationId, "conversationId");
        // Auth type, transaction id and error message are not checked, so null values reach the
        // event as they are; the success flag is boxed so it can go into a property.
        eventSender.logUserEvent(new AnalyticsEvent(ConversationAction.START_NEW_CONVERSATION, new EventProperty[] {
            new EventProperty("auth_type", authType), new EventProperty("language", language), new EventProperty("isSuccessRequest", Boolean.valueOf(isSuccessRequest)), new EventProperty("conversation_id", conversationId), new EventProperty("transaction_id", transactionId), new EventProperty("error_message", errorMessage)
        }));
    }

    public ConversationLogger(AnalyticsService analyticsService)
    {
        eventSender = analyticsService;
    }
}
