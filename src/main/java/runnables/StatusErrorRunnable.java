package runnables;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.withdraw.FundsAmountFragment;

/**
 * Shows an error title (string resource) and its message in the amount screen's error box and
 * marks the amount field, on the thread it is run on.
 */
public final class StatusErrorRunnable implements Runnable {
    public final FundsAmountFragment fragment;
    public final int title;
    public final String message;

    public StatusErrorRunnable(FundsAmountFragment fragment, int title, String message) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        ((TextView) fragment.binding.tvErrContainer).setText(title);
        ((TextView) fragment.binding.tvErrDesc).setText(message);
        ((View) fragment.binding.clErrContainer).setVisibility(View.VISIBLE);
        ((EditText) fragment.binding.etAmount).setBackgroundResource(app.resources3.DrawableRes.bg_edit_text_rounded_err);
    }
}
