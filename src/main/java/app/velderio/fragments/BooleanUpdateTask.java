/*
 * Runnable that applies a boolean to a BaseFragment2 later: mode 0 toggles the empty view, and any
 * other mode sets the adapter's loading flag.
 */
package app.velderio.fragments;

public final class BooleanUpdateTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final BaseFragment2 host;

    public BooleanUpdateTask(final BaseFragment2 host, final boolean flag, final int mode) {
        this.mode = mode;
        this.host = host;
        this.flag = flag;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                host.setEmptyVisible(flag);
                break;
            default:
                host.getAdapter().setLoading(flag);
        }
    }
}
