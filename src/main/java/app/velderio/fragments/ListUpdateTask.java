/*
 * Runnable that hands a list to a BaseFragment2's adapter later: mode 0 replaces the items through
 * setItems, and any other mode appends them through addItems.
 */
package app.velderio.fragments;

import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final int mode;
    public final List items;
    public final BaseFragment2 host;

    public ListUpdateTask(final BaseFragment2 host, final List items, final int mode) {
        this.mode = mode;
        this.host = host;
        this.items = items;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                host.getAdapter().setItems(items);
                break;
            default:
                host.getAdapter().addItems(items);
        }
    }
}
