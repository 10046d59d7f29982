/*
 * Queued task that loads the measurement dynamite module, stores its service on the owning
 * handler, and then initializes that service with a module version and connection flag. The
 * handler's shared service field is written here, and the other tasks call owner.service directly,
 * so they rely on this one having set it. Every failure, whether from loading or from initialize,
 * goes to the handler's handleException instead of propagating.
 */
package app.config2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule$LoadingException;
import com.google.android.gms.internal.measurement.zzy;

import java.util.Objects;
import util.AppHolder;
import dynamic.ObjectWrapperStub;
import common.VersionUtils;

public final class InitializeTask extends PendingTask {
    public final BadgeResponseHandler owner;
    public final Context context;
    public final Bundle extras;

    public InitializeTask(BadgeResponseHandler owner, Context context, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        boolean didConnectWithGooglePlay;
        try {
            BadgeResponseHandler.loadDynamiteFlag(this.context);
            // loadDynamiteFlag runs first so preferHighestVersion is read after it. The value then
            // selects between the highest-version and default loading policies.
            int l = BadgeResponseHandler.preferHighestVersion ? 1 : 0;
            BadgeResponseHandler badgeResponseHandler = this.owner;
            Context context = this.context;
            Objects.requireNonNull(badgeResponseHandler);
            MeasurementService loadedService = null;
            try {
                loadedService = MeasurementServiceStub.asInterface(VersionUtils.load(context, l != 0 ? VersionUtils.PREFER_HIGHEST : VersionUtils.PREFER_DEFAULT, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule$LoadingException e) {
                // A loading failure is reported but not rethrown. loadedService stays null, so the
                // check below logs a warning and returns without initializing.
                badgeResponseHandler.handleException(e, true, false);
            }
            badgeResponseHandler.service = loadedService;
            if (this.owner.service == null) {
                Objects.requireNonNull(this.owner);
                Log.w("", "Failed to connect to measurement client.");
                return;
            }
            int a = VersionUtils.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int d = VersionUtils.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite", false);
            // When preferring the highest version, the larger of local and remote is used, and the
            // flag is true only when local is newer. For example, local 5 and remote 3 give 5 and
            // true. Otherwise a positive local version wins and sets the flag, while local 0 keeps
            // the remote version with the flag false.
            if (l != 0) {
                int max = Math.max(a, d);
                didConnectWithGooglePlay = d < a;
                d = max;
            } else {
                if (a > 0) {
                    d = a;
                }
                didConnectWithGooglePlay = a > 0;
            }
            // Bundles the chosen version, the connection flag, the extras and the app holder from
            // the context for the service's initialize call.
            zzy params = new zzy(39000L, d, didConnectWithGooglePlay, null, null, null, this.extras, AppHolder.fromContext(this.context));
            MeasurementService service = this.owner.service;
            Context context2 = this.context;
            // The context is wrapped in an ObjectWrapperStub so it can be passed through the
            // service interface, and the inherited timestamp goes with it.
            service.initialize(new ObjectWrapperStub(context2), params, this.timestamp);
        } catch (Exception e2) {
            this.owner.handleException(e2, true, false);
        }
    }
}
