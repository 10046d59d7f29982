/*
 * Handles touches for five unrelated targets, chosen by mode. These are the message-entry view, a
 * ChipsTransferDialog button, a JackpotFragment overlay, a LiveMarketsFragment view and a
 * LiveStreamController root. Every branch returns false, so the touch is never consumed and the
 * view still receives its normal click and long-click handling. Modes 0 and 3 and the default
 * schedule delayed work, and mode 0 and the default also cancel earlier pending work before or
 * instead of scheduling more.
 */
package uilisteners;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import funds.chips.ChipsTransferDialog;
import jackpot.JackpotFragment;
import app.live.markets.LiveMarketsFragment;
import app.live.markets.LiveStreamController;
import app.live.markets.PlayerMessageHandler;
import app.dimens.IntegerResIds;
import app.ui.touch.TooltipWindow;

import java.util.Objects;

public final class EnterMessageTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public EnterMessageTouchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                AmsEnterMessage amsEnterMessage = (AmsEnterMessage) obj;
                int num = AmsEnterMessage.f0;
                Objects.requireNonNull(amsEnterMessage);
                int action = motionEvent.getAction();
                // Other actions such as MOVE fall through with no effect.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // On release or cancel the pending tooltip message is removed and any tooltip
                        // already showing is dismissed, so the hint only appears while the finger
                        // is held down.
                        amsEnterMessage.e0.removeMessages(117);
                        TooltipWindow tooltipHolder = amsEnterMessage.W;
                        PopupWindow popupWindow = tooltipHolder.window;
                        if (popupWindow != null && popupWindow.isShowing()) {
                            tooltipHolder.window.dismiss();
                        }
                    }
                } else {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) amsEnterMessage.getContext().getSystemService("accessibility");
                    // Schedules the mic tooltip after a long press unless accessibility is on
                    if (!amsEnterMessage.v() && !accessibilityManager.isEnabled()) {
                        // The delay comes from the integer resource
                        // IntegerResIds.lp_mic_tooltip_long_press_delay_ms. If UP or CANCEL
                        // arrives first, message 117 is removed and no tooltip appears.
                        amsEnterMessage.e0.sendEmptyMessageDelayed(117, amsEnterMessage.getResources().getInteger(IntegerResIds.lp_mic_tooltip_long_press_delay_ms));
                    }
                }
                return false;
            case 1:
                Objects.requireNonNull((ChipsTransferDialog) obj);
                // DOWN dims the view to 0.8 alpha, and any other action, MOVE included, sets it
                // back to 1.0.
                view.setAlpha(motionEvent.getAction() == MotionEvent.ACTION_DOWN ? 0.8f : 1.0f);
                return false;
            case 2:
                JackpotFragment jackpotFragment = (JackpotFragment) obj;
                Toast toast = jackpotFragment.toast;
                if (toast != null) {
                    toast.cancel();
                }
                // The toast field is cleared even when no toast existed. The overlay then drops
                // this listener, so the branch acts on one touch until the listener is set again.
                jackpotFragment.toast = null;
                ((View) jackpotFragment.binding.overlay).setVisibility(View.GONE);
                ((View) jackpotFragment.binding.overlay).setOnTouchListener(null);
                return false;
            case 3:
                LiveMarketsFragment liveMarketsFragment = (LiveMarketsFragment) obj;
                int i2 = LiveMarketsFragment.REQUEST_CODE;
                Objects.requireNonNull(liveMarketsFragment);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each DOWN creates a new Handler on the calling thread's looper and sends
                    // message 1 after 500 ms. Earlier pending messages are not removed, so rapid
                    // presses each deliver one.
                    new Handler(new PlayerMessageHandler(liveMarketsFragment)).sendEmptyMessageDelayed(1, 500L);
                }
                return false;
            default:
                LiveStreamController liveStreamController = (LiveStreamController) obj;
                Objects.requireNonNull(liveStreamController);
                // On UP the root is shown, and any pending pinHandler is removed before being
                // posted again. Repeated releases therefore restart the 2000 ms delay from the
                // latest one.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((View) liveStreamController.binding.root).setVisibility(View.VISIBLE);
                    ((View) liveStreamController.binding.root).removeCallbacks(liveStreamController.pinHandler);
                    ((View) liveStreamController.binding.root).postDelayed(liveStreamController.pinHandler, 2000L);
                }
                return false;
        }
    }
}
