/*
 * Base for push tasks: holds the Context weakly so a pending task does not keep it alive, and each
 * execute reads it again.
 */
package app.push;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextTask {
    public final WeakReference contextRef;

    public ContextTask(Context context) {
        this.contextRef = new WeakReference(context);
    }

    abstract public void execute();
}
