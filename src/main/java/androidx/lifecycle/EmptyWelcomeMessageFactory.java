package androidx.lifecycle;

import com.evdedex.infra.model.LPWelcomeMessage;

import functions.Initializer;

/**
 * R8-merged factory (a name in no library), kind picks the value. Kind 1 (app.infra.InitTask): the
 * welcome message the repository falls back to when none is stored for the brand, one with no text
 * (no welcome message is shown).
 */
public final class EmptyWelcomeMessageFactory implements Initializer {
    public final Object owner;
    public final int kind;

    public EmptyWelcomeMessageFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new LPWelcomeMessage((String) null);
    }
}
