package com.evtario.sportpesa.utils.views.statedbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;

import chat.consumer.view.AnimatorUpdateHandler;

/**
 * The cash-out button of a bet's detail. It shows a request state (the button text), a confirm
 * state (a confirm button on a card whose countdown bar shrinks over the offer's seconds, after
 * which the request state comes back), a confirmed state and an error line.
 */
public class StatedButton extends FrameLayout {

    /** The views of the button; binding and views are the same holder. */
    public static final class Views {
        public final RelativeLayout layoutContainer;
        public final TextView buttonView;
        public final LinearLayout buttonLayout;
        public final CardView confirmCard;
        public final AppCompatButton confirmButton;
        public final TextView errorText;

        Views(Context context) {
            layoutContainer = new RelativeLayout(context);
            buttonView = new TextView(context);
            buttonView.setGravity(Gravity.CENTER);
            buttonLayout = new LinearLayout(context);
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            buttonLayout.addView(buttonView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // buttonLayout sits in a row, so the countdown can hand it buttonView's LinearLayout
            // parameters.
            LinearLayout row = new LinearLayout(context);
            row.addView(buttonLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutContainer.addView(row, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            confirmCard = new CardView(context);
            confirmButton = new AppCompatButton(context);
            confirmCard.addView(confirmButton);
            confirmCard.setVisibility(View.GONE);
            errorText = new TextView(context);
            errorText.setVisibility(View.GONE);
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Views views;
    public final Views binding;
    public Runnable listener;
    public boolean operationChanged;
    public ValueAnimator countdown;

    public StatedButton(Context context) {
        this(context, null);
    }

    public StatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        views = new Views(context);
        binding = views;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(views.layoutContainer);
        column.addView(views.confirmCard);
        column.addView(views.errorText);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View.OnClickListener tap = v -> {
            stopCountdown();
            if (listener != null) {
                listener.run();
            }
        };
        views.buttonView.setOnClickListener(tap);
        views.confirmButton.setOnClickListener(tap);
    }

    /** Runs when the user presses the request button or the confirm button. */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void setCashOutEnabled(boolean enabled) {
        views.buttonView.setEnabled(enabled);
        views.buttonLayout.setAlpha(enabled ? 1f : .3f);
    }

    /** The request state: the button shows text and no confirm card. */
    public void setButtonStateText(String text) {
        views.buttonView.setText(text);
        views.confirmCard.setVisibility(View.GONE);
        views.layoutContainer.setVisibility(View.VISIBLE);
    }

    public void setConfirmButtonText(String text) {
        views.confirmButton.setText(text);
    }

    /** The confirm state for the given seconds: the bar shrinks to nothing, then the request state comes back. */
    public void setCashOutState(int seconds) {
        stopCountdown();
        views.confirmCard.setVisibility(View.VISIBLE);
        views.errorText.setVisibility(View.GONE);
        int width = views.buttonLayout.getWidth() > 0 ? views.buttonLayout.getWidth() : getWidth();
        countdown = ValueAnimator.ofInt(width, 0);
        countdown.setDuration(Math.max(seconds, 0) * 1000L);
        countdown.setInterpolator(new LinearInterpolator());
        countdown.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        countdown.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                views.confirmCard.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = views.buttonLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                views.buttonLayout.setLayoutParams(params);
            }
        });
        countdown.start();
    }

    /** The confirmed state: the offer was taken, so only the button text stays. */
    public void confirmOperation() {
        stopCountdown();
        views.confirmCard.setVisibility(View.GONE);
        views.errorText.setVisibility(View.GONE);
        setCashOutEnabled(false);
    }

    public void setOperationChanged(boolean changed) {
        operationChanged = changed;
    }

    /**
     * Shows the error under the button: the title and description when given, otherwise the
     * error's own message. Nothing is shown when show is false.
     */
    public void showCashOutError(CashOutError error, boolean show, String title, String description) {
        String message = title != null ? (description != null ? title + "\n" + description : title)
                : error != null ? error.getErrorMessage() : null;
        views.errorText.setText(message);
        views.errorText.setVisibility(show && message != null ? View.VISIBLE : View.GONE);
    }

    private void stopCountdown() {
        if (countdown != null) {
            countdown.removeAllListeners();
            countdown.cancel();
            countdown = null;
        }
    }
}
