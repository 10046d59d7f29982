package app.welcome;

import android.support.v4.media.session.SharedHolder;

import com.evdedex.infra.model.LPWelcomeMessage;

import app.chat.ui.MessagesAsListLoader;
import app.messages.MessageItem;
import messaging.support.AppContainer;

/** Kind 1: the host set its own welcome message, so the list shows it in place of the old one. */
public final class WelcomeMessageTask implements Runnable {
    public final AppContainer container;
    public final MessageItem message;
    public final SharedHolder statsEvent;
    public final LPWelcomeMessage welcomeMessage;
    public final int kind;

    public WelcomeMessageTask(AppContainer container, MessageItem message, SharedHolder statsEvent, LPWelcomeMessage welcomeMessage, int kind) {
        this.container = container;
        this.message = message;
        this.statsEvent = statsEvent;
        this.welcomeMessage = welcomeMessage;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MessagesAsListLoader) container.target).refreshWelcomeMessage();
    }
}
