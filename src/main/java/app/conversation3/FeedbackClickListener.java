/*
 * Handles the three feedback-page buttons, picked by kind: 1 selects the negative answer, 0
 * submits, and any other value selects the positive answer. Selecting one answer clears the other
 * and enables submit. Submitting turns the selection into 0, 1 or -1 and logs it with the star
 * count.
 */
package app.conversation3;

import android.view.View;

import app.callbacks.Logger2;
import app.text.StringUtils;

public final class FeedbackClickListener
        implements View.OnClickListener {

    public final int kind;
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment;
        switch (this.kind) {
            default: {
                feedbackFragment = this.fragment;
                feedbackFragment.negativeButton.setSelected(false);
                feedbackFragment.positiveButton.setSelected(true);
                feedbackFragment.enableSubmitButton();
                return;
            }
            case 1: {
                feedbackFragment = this.fragment;
                feedbackFragment.positiveButton.setSelected(false);
                feedbackFragment.negativeButton.setSelected(true);
                feedbackFragment.enableSubmitButton();
                return;
            }
            case 0:
        }
        // Kind 0 submits, reading the current selection and star count from the fragment.
        feedbackFragment = this.fragment;
        // 0 when the negative answer is selected, 1 for the positive one, -1 when none is
        int answer = 0;
        if (!feedbackFragment.negativeButton.isSelected()) {
            answer = feedbackFragment.positiveButton.isSelected() ? 1 : -1;
        }
        Logger2 logger = Logger2.instance;
        logger.info("FeedbackFragment", StringUtils.builder("Submit button presses. rate: ").append(feedbackFragment.numStarsSelected).append(
                ", yesNoQuestionValue = ").append(answer).toString());
        // The rating and answer go to callback.onPageChanged, then the conversation id and rating
        // go to callback.onError, before the thank-you page is shown.
        feedbackFragment.callback.onPageChanged(feedbackFragment.numStarsSelected, answer);
        feedbackFragment.callback.onError(feedbackFragment.conversationId, feedbackFragment.numStarsSelected);
        logger.debug("FeedbackFragment", "CSAT_FLOW: setSubmitListener");
        feedbackFragment.showThankYouPage();
    }

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int n2) {
        this.kind = n2;
        this.fragment = feedbackFragment;
    }
}
