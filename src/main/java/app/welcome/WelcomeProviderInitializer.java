/*
 * Lazy initializer for the welcome message content provider, chosen by kind. Kind 0 opens the
 * private preferences file welcome.message.preferences.local, and any other kind builds a URI
 * matcher. Both need the provider's context and report a null one through throwNpe.
 */
package app.welcome;

import android.content.Context;
import android.content.UriMatcher;

import com.evdedex.messaging.wm.WelcomeMessageContentProvider;

import styling.ResourceUtils;

import checks.Preconditions2;

import functions.Initializer;

import kotlin.jvm.internal.Lambda;

public final class WelcomeProviderInitializer extends Lambda implements Initializer {
    public final WelcomeMessageContentProvider provider;
    public final int kind;

    public WelcomeProviderInitializer(WelcomeMessageContentProvider welcomeMessageContentProvider, int i) {
        // Arity 0: create takes no arguments.
        super(0);
        this.kind = i;
        this.provider = welcomeMessageContentProvider;
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 0:
                Context context = this.provider.getContext();
                if (context != null) {
                    return context.getSharedPreferences("welcome.message.preferences.local", Context.MODE_PRIVATE);
                }
                Preconditions2.throwNpe();
                throw null;
            default:
                Context context2 = this.provider.getContext();
                if (context2 != null) {
                    // The matcher's root code is -1; any two-segment path under the authority,
                    // which is the key/type shape WelcomeMessageUriBuilder produces, matches with
                    // code 65536.
                    UriMatcher uriMatcher = new UriMatcher(-1);
                    uriMatcher.addURI(ResourceUtils.authorityOf(context2), "*/*", 65536);
                    return uriMatcher;
                }
                Preconditions2.throwNpe();
                throw null;
        }
    }
}
