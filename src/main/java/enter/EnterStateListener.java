package enter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;

import app.conversation3.MatchAdapter;
import app.dimens.BoolResources;
import app.infra.ReceiverRegistration;
import styling.ResourceUtils;

/**
 * The conversation screen's "time to respond" notices: while enabled (ttrEnabled, offHoursEnabled)
 * the screen registers ttrReceiver and offHoursReceiver, whose broadcasts show the banner; the
 * banner's notice is taken down when the conversation changes or the screen goes.
 */
public final class EnterStateListener {
    public final Context context;
    public final Resources resources;
    public final View root;
    public final MatchAdapter brandIdProvider;
    public final Banner banner = new Banner();
    public Timer timer = new Timer();
    public ReceiverRegistration ttrReceiver;
    public ReceiverRegistration offHoursReceiver;
    public final boolean ttrEnabled;
    public final boolean offHoursEnabled;

    public EnterStateListener(Context context, Resources resources, View root, MatchAdapter brandIdProvider) {
        this.context = context;
        this.resources = resources;
        this.root = root;
        this.brandIdProvider = brandIdProvider;
        this.ttrEnabled = !ResourceUtils.getBoolean(BoolResources.disableTTRPopup);
        this.offHoursEnabled = ResourceUtils.getBoolean(BoolResources.ttr_message_off_hours_enabled);
    }

    /** The notice shown over the conversation. */
    public final class Banner {
        public Toast shown;

        public void show(CharSequence text) {
            reset();
            shown = Toast.makeText(context, text, Toast.LENGTH_LONG);
            shown.show();
        }

        public void reset() {
            if (shown != null) {
                shown.cancel();
                shown = null;
            }
        }
    }
}
