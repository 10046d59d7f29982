/*
 * Reacts to welcome-message broadcasts for the conversation screen it is given. It handles any
 * non-null action, but only once the main component is initialized. It then loads that brand's
 * welcome message from the repository and shows it when the brand has no active conversation.
 * Preference changes in the content provider reach it as broadcasts through the shared static
 * helper.
 */
package com.evdedex.messaging.wm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import welcome.WelcomeReceiverCompanion;

import app.messages.WelcomeMessageHandler;

import com.evdedex.infra.model.LPWelcomeMessage;

import app.conversation3.ConversationFragment;

import messaging.support.AppContainer;
import app.core.MainComponent;

import welcome.WelcomeMessageHost;
import app.welcome.WelcomeMessageRepository;

/**
 * BroadcastReceiver to trigger welcome message.
 *
 * {@link WelcomeMessageContentProvider} notifies registered listeners when any value was updated.
 */
public final class WelcomeMessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Shared with WelcomeMessageContentProvider, which calls its notifyChange to broadcast the
     * change action.
     */
    public static final WelcomeReceiverCompanion helper = new WelcomeReceiverCompanion();
    public final WelcomeMessageHost holder;

    public WelcomeMessageBroadcastReceiver(WelcomeMessageHost holder) {
        this.holder = holder;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (action != null) {
            // holder must be a ConversationFragment, or this cast throws; its brandId selects
            // which welcome message is loaded and shown.
            ConversationFragment fragment = (ConversationFragment) holder;
            MainComponent messagingUIComponent = (MainComponent) AppContainer.getInstance().target;
            if (messagingUIComponent.isInitialized()) {
                WelcomeMessageHandler handler = new WelcomeMessageHandler(messagingUIComponent, 0);
                // Any action other than the change notification resets the handler first; the
                // change notification skips the reset and goes straight to loading.
                if (!"action.welcome.message.changed".equals(action)) {
                    handler.reset();
                }
                String brandId = fragment.brandId;
                LPWelcomeMessage welcomeMessage = null;
                WelcomeMessageRepository welcomeMessageRepository = messagingUIComponent.welcomeRepository;
                if (welcomeMessageRepository != null) {
                    welcomeMessage = welcomeMessageRepository.loadWelcomeMessage(brandId);
                }
                // Nothing is shown when the repository is absent, it has no message for the brand,
                // or the brand already has an active conversation.
                if (!messagingUIComponent.conversationStore.hasActiveConversation(brandId) && welcomeMessage != null) {
                    handler.showWelcomeMessage(fragment.brandId, welcomeMessage);
                }
            }
        }
    }
}
