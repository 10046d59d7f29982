package factory;

import android.content.Context;

import functions.ValueLoader;

/**
 * Values by key for the welcome message repository; kind 1 gives the text of the string resource
 * whose id is the key (guess: nothing reads it yet).
 */
public final class MessageFactory implements ValueLoader {
    public final Context context;
    public final int kind;

    public MessageFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object load(int index) {
        return context.getString(index);
    }
}
