package app.conversation3;

import app.messages.User;

/**
 * The activity that hosts a ConversationFragment: told what the conversation shows (agent details,
 * typing, the feedback, form, appointment and search panels) so its toolbar can follow.
 */
public interface JalveDorView2 {
    void setAppointmentSchedulerShown(boolean shown);

    void setFeedbackShown(boolean shown, FeedbackFragment feedbackFragment);

    void dismissFeedback(FeedbackFragment feedbackFragment);

    void setFormShown(boolean shown);

    void setOverlayShown(boolean shown, String searchValue);

    void onResult(boolean isEmpty, String searchValue);

    void onPanelStateChanged(boolean isComplete);

    void onAgentTyping(boolean isTyping);

    void setAgentDetails(String name, String logoUrl);

    void onAgentDetailsChanged(User agent);
}
