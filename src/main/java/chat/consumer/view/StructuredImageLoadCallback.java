/*
 * Reports failed structured-content image loads as an analytics event. On error it looks up the
 * authentication parameters of the holder's brand through the main component. When they are found
 * it sends a LOAD_SC_IMAGE_FAILED event with the auth type, locale tag, image URL and error
 * message; otherwise it only writes a debug log. Success does nothing.
 */
package chat.consumer.view;

import com.evdedex.infra.auth.LPAuthenticationParams;

import analytics.AnalyticsEvent;
import analytics.ConversationAction;
import analytics.EventLogger;
import analytics.EventProperty;
import app.analytics.ConversationLogger;
import app.callbacks.Logger2;
import app.linkpreview.LocaleInfo;
import auth.AuthenticationType;
import messaging.support.AppContainer;
import app.core.MainComponent;
import com.squareup.picasso.Callback;

public final class StructuredImageLoadCallback implements Callback {

    private static final String LOG_TAG = "AmsAgentStructuredContentViewHolder";

    public final AgentStructuredContentViewHolder holder;
    public final String imageUrl;

    public StructuredImageLoadCallback(AgentStructuredContentViewHolder holder, String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(Exception exception) {
        // The container's target is cast to MainComponent, so any other target type throws
        // ClassCastException.
        MainComponent mainComp = (MainComponent) AppContainer.getInstance().target;
        LPAuthenticationParams authParams = mainComp.accounts.getLPAuthenticationParams(holder.brandId);
        if (authParams != null) {
            ConversationLogger logger = EventLogger.INSTANCE;
            AuthenticationType authType = authParams.authType;
            String language = LocaleInfo.getInstance().getLocaleTag();
            // A null exception yields an empty error property instead of null.
            String error = exception != null ? exception.getMessage(): "";
            logger.eventSender.logUserEvent(new AnalyticsEvent(ConversationAction.LOAD_SC_IMAGE_FAILED,
                    new EventProperty("auth_type", authType), new EventProperty("language", language),
                    new EventProperty("url", imageUrl), new EventProperty("error", error)));
        } else {
            // Without authentication parameters no event is sent; only the brand id is logged.
            Logger2.instance.debug(LOG_TAG, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + holder.brandId);
        }
    }
}
