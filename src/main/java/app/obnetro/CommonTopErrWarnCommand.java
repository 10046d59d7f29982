/*
 * Carries two booleans to a view under one of two tags. The two-argument constructor targets a
 * JalveDorView under ErrorScreen, and the broadcaster constructor targets a ViewListener under
 * ProviderP. apply picks the cast and the method from kind.
 */
package app.obnetro;

import app.jalvedor.ViewEventBroadcaster;
import app.jalvedor.ViewListener;
import strategy.ErrorScreen;
import strategy.ProviderP;
import mvp.BaseView;
import viewstate.ViewCommand;

public final class CommonTopErrWarnCommand extends ViewCommand {
    public final int kind; // 0 = errWarn, 1 = globalSearch
    public final boolean enabled;
    public final boolean visible;

    public CommonTopErrWarnCommand(boolean enabled, boolean visible) {
        super("showCommonTopErrWarnMsg", ErrorScreen.class);
        this.kind = 0;
        this.enabled = enabled;
        this.visible = visible;
    }

    /**
     * The broadcaster argument is not stored; choosing this constructor only sets kind to 1 and
     * the other tag.
     */
    public CommonTopErrWarnCommand(ViewEventBroadcaster broadcaster, boolean enabled, boolean visible) {
        super("setGlobalSearchEnabledAndShareableEnabled", ProviderP.class);
        this.kind = 1;
        this.enabled = enabled;
        this.visible = visible;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void apply(BaseView view) {
        // kind only ever holds 0 or 1, because each constructor fixes it, so the default branch is
        // the ViewListener path.
        switch (kind) {
            case 0:
                applyToJalveDorView((JalveDorView) view);
                break;
            default:
                // The view must implement ViewListener here. A JalveDorView that does not implement
                // it throws ClassCastException.
                applyToViewListener((ViewListener) view);
                break;
        }
    }

    private void applyToJalveDorView(JalveDorView view) {
        view.setSharing(enabled, visible);
    }

    private void applyToViewListener(ViewListener view) {
        view.setButtonsEnabled(enabled, visible);
    }
}
