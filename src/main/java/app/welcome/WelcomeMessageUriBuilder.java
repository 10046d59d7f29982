package app.welcome;

import android.content.Context;
import android.net.Uri;

import styling.ResourceUtils;

import checks.Preconditions2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class WelcomeMessageUriBuilder extends Lambda implements Function2 {
    public final Context context;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both arguments must be non-null; they are checked before the URI is built.
        Preconditions2.checkNotNullParameter(str, "key");
        Preconditions2.checkNotNullParameter(str2, "type");
        Context context = this.context;
        Preconditions2.checkNotNullParameter(context, "$this$contentUriOf");
        Uri parse = Uri.parse("content://" + ResourceUtils.authorityOf(context));
        Preconditions2.checkNotNullValue(parse, "Uri.parse(\"content://$we…essageProviderAuthority\")");
        // appendPath encodes each segment, so a slash inside key stays within one segment.
        Uri build = parse.buildUpon().appendPath(str).appendPath(str2).build();
        Preconditions2.checkNotNullValue(build, "createWelcomeMessageProv….appendPath(type).build()");
        return build;
    }

    public WelcomeMessageUriBuilder(Context context) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.context = context;
    }
}
