/*
 * Wraps a boolean and a kind code. On dispatch it calls the ViewActions method that the kind
 * selects, passing the boolean.
 */
package app.view.commands3;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class FlagCommand extends ViewCommand {

    public final int kind;
    public final boolean flag;

    public FlagCommand(boolean show, int kind) {
        // The name and class follow kind. 0 gives "loadingCommand" with CommandReplaceStrategy, 1
        // to 4 use ErrorScreen, and 5 gives "showUserDormantDialog" with ActivityScreen. Any other
        // kind, such as 9, falls back to the kind 0 name and class.
        super(kind == 1 ? "showLoadingItemIndicator" :
                kind == 2 ? "showNotFoundView" :
                        kind == 3 ? "showRefreshingIndicator" :
                                kind == 4 ? "showSkeletonView" :
                                        kind == 5 ? "showUserDormantDialog" : "loadingCommand",
                kind == 5 ? ActivityScreen.class :
                        kind >= 1 && kind <= 4 ? ErrorScreen.class : CommandReplaceStrategy.class);

        this.kind = kind;
        this.flag = show;
    }

    @Override
    public void dispatch(BaseView view) {
        // Every case falls through to default, so each kind casts the view to ViewActions and
        // calls invoke. A view that does not implement ViewActions throws ClassCastException.
        switch (kind) {
            case 0: ;
            case 1: ;
            case 2: ;
            case 3: ;
            case 4: ;
            default: invoke((ViewActions) view); break;
        }
    }

    public void invoke(ViewActions view) {
        // Kind 0 calls showLoading, and 1 to 4 call their own setters. Any kind outside 0 to 4,
        // not only 5, calls showDormant, even though the constructor gives such kinds the kind 0
        // name.
        switch (kind) {
            case 0: view.showLoading(flag); break;
            case 1: view.setSkeletonVisible(flag); break;
            case 2: view.setEnabled2(flag); break;
            case 3: view.setLoadingVisible(flag); break;
            case 4: view.showSkeleton(flag); break;
            default: view.showDormant(flag); break;
        }
    }
}
