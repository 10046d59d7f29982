package android.support.v4.media;

import android.os.Bundle;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Calendar;

import api.call.HeadlessLifecycleFragment;
import app.auth.callback.AuthErrorCode;
import app.live.markets.LiveMarketsFragment;
import app.live2.MarketUtils;
import monitoring2.MonitoringCallbackRequest;

/**
 * Tasks posted to a thread, told apart by their number:
 * <ul>
 * <li>5: brings a lifecycle callback added late up to the step its fragment has reached;</li>
 * <li>24: tells a monitoring request's callback of its failure;</li>
 * <li>25: moves a live match's clock on by one second, every second.</li>
 * </ul>
 */
public final class ThreeObjectTask implements Runnable {

    /** The clock's tick, in milliseconds. */
    private static final long TICK_MILLIS = 1000L;

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ThreeObjectTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public ThreeObjectTask(Object a, Object b, Object c, int kind, Object unused) {
        this(a, b, c, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                HeadlessLifecycleFragment fragment = (HeadlessLifecycleFragment) a;
                LifecycleCallback callback = (LifecycleCallback) b;
                String tag = (String) c;
                if (fragment.state > 0) {
                    Bundle saved = fragment.savedBundle;
                    callback.onCreate(saved != null ? saved.getBundle(tag) : null);
                }
                if (fragment.state >= 2) {
                    callback.onStart();
                }
                if (fragment.state >= 3) {
                    callback.onResume();
                }
                if (fragment.state >= 4) {
                    callback.onStop();
                }
                return;
            }
            case 24: {
                MonitoringCallbackRequest request = (MonitoringCallbackRequest) a;
                request.responseCallback.onError((AuthErrorCode) b, (Exception) c);
                return;
            }
            case 25: {
                LiveMarketsFragment fragment = (LiveMarketsFragment) a;
                Calendar clock = (Calendar) c;
                clock.add(Calendar.SECOND, 1);
                fragment.showClock((LiveEvent) b, clock);
                if (fragment.handler != null) {
                    fragment.handler.postDelayed(this, TICK_MILLIS);
                }
                return;
            }
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
