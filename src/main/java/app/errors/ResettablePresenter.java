/*
 * Adds a counter and two flags to ViewPresenter, which resetState returns to zero and false.
 */
package app.errors;

import mvp.BaseView;

public abstract class ResettablePresenter<V extends BaseView> extends ViewPresenter<V> {
    public boolean cancelled;
    public boolean closed;
    public int count;

    public final void resetState() {
        this.count = 0;
        this.closed = false;
        this.cancelled = false;
    }
}
