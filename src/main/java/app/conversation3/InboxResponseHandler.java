package app.conversation3;

import app.messages.User;

/**
 * The conversation screen's host when its activity does not follow the conversation
 * (JalveDorView2): every notice is dropped, as NoOpPaymentListener does for the feedback screen.
 */
public final class InboxResponseHandler implements JalveDorView2 {
    @Override
    public final void setAppointmentSchedulerShown(boolean shown) {}

    @Override
    public final void setFeedbackShown(boolean shown, FeedbackFragment feedbackFragment) {}

    @Override
    public final void dismissFeedback(FeedbackFragment feedbackFragment) {}

    @Override
    public final void setFormShown(boolean shown) {}

    @Override
    public final void setOverlayShown(boolean shown, String searchValue) {}

    @Override
    public final void onResult(boolean isEmpty, String searchValue) {}

    @Override
    public final void onPanelStateChanged(boolean isComplete) {}

    @Override
    public final void onAgentTyping(boolean isTyping) {}

    @Override
    public final void setAgentDetails(String name, String logoUrl) {}

    @Override
    public final void onAgentDetailsChanged(User agent) {}
}
