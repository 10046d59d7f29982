/*
 * Click handler for a feedback screen's buttons, chosen by action. Action 0 skips feedback: it
 * logs, sends message 3 to starHandler, tells the page callback (-1, -1) and reports the skip to
 * the app-wide feedback listener. Any other action only logs and sends message 3.
 */
package app.feedback;

import android.view.View;

import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;

import java.util.Objects;

import app.conversation3.FeedbackFragment;
import app.conversation3.FeedbackScreen;

import app.callbacks.Logger2;

import messaging.support.AppContainer;
import app.core.MainComponent;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackScreen target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The target must be a FeedbackFragment; any other FeedbackScreen throws
                // ClassCastException here.
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                int i = ConversationToolBar.h0;
                // A null target fails here, before any message is sent.
                Objects.requireNonNull(feedbackFragment);
                Logger2.instance.debug("FeedbackFragment", "CSAT_FLOW: skipFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT");
                // The log line labels message 3 as the slide-out request; both actions send it.
                feedbackFragment.starHandler.sendEmptyMessage(3);
                feedbackFragment.callback.onPageChanged(-1, -1);
                // The shared container's target must be a MainComponent for the skip to be
                // reported.
                MainComponent mainComponent = (MainComponent) AppContainer.getInstance().target;
                mainComponent.feedbackListener.onFeedbackSkipped();
                return;
            default:
                FeedbackFragment feedbackFragment2 = (FeedbackFragment) this.target;
                int i2 = ConversationToolBar.h0;
                Objects.requireNonNull(feedbackFragment2);
                Logger2.instance.debug("FeedbackFragment", "CSAT_FLOW: closeFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT");
                feedbackFragment2.starHandler.sendEmptyMessage(3);
                return;
        }
    }

    public FeedbackClickListener(FeedbackScreen feedbackScreen, int i) {
        this.action = i;
        this.target = feedbackScreen;
    }
}
