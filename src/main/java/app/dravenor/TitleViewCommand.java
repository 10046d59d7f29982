/*
 * Passes a string resource id to a HistoryView as a title (type 0), a request error (type 1) or an
 * unknown request error (type 2).
 */
package app.dravenor;

public final class TitleViewCommand extends viewstate.ViewCommand {

    public final int titleResId;

    public TitleViewCommand(int titleResId, int type) {
        // Type 2 uses SkipStrategy, so the unknown error is not kept for views attached later. The
        // other types keep only the newest entry per tag.
        super(type == 1 ? "showRequestError" : type == 2 ? "showRequestUnknownError" : "setTitle",
                type == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.titleResId = titleResId;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).setTitle(titleResId);
                break;
            case 1:
                ((HistoryView) view).showRequestError(titleResId);
                break;
            default:
                ((HistoryView) view).showRequestUnknownError(titleResId);
                break;

        }
    }
}
