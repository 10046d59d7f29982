/*
 * Wraps one boolean view call as a command object. The kind given at construction fixes the tag
 * and strategy handed to the ViewCommand base, and later selects which JalveDorView method
 * dispatch calls with the stored flag. ViewDispatcher builds one of these for each of its boolean
 * view methods, and apply casts the target view and hands it to dispatch.
 */
package app.alleto;

import app.errors.CommandReplaceStrategy;

public final class BooleanCommand extends viewstate.ViewCommand {
    /**
     * Selects the tag, the strategy and the view method; ViewDispatcher passes only the values 0
     * to 5.
     */
    public final int kind;
    public final boolean flag;

    public BooleanCommand(boolean flag, int kind) {
        // Kinds 1 to 4 use AddToEndSingleTagStrategy and kind 5 uses OneExecutionStateStrategy. Kind 0, and any kind outside 1 to 5,
        // uses CommandReplaceStrategy under the "loadingCommand" tag.
        super(kind == 1 ? "showLoadingItemIndicator" :
                kind == 2 ? "showNotFoundView" : kind == 3 ? "showRefreshingIndicator" :
                        kind == 4 ? "showSkeletonView" : kind == 5 ? "showUserDormantDialog" : "loadingCommand",
                kind == 5 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : kind >= 1 && kind <= 4 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : CommandReplaceStrategy.class);
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * Every branch does the same thing: it casts to JalveDorView and calls dispatch, so a view of
     * another type throws ClassCastException whatever the kind.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        JalveDorView jalveDorView;
        switch (this.kind) {
            case 0: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 1: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 2: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 3: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 4: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
        }
    }

    /**
     * Kind 0 calls showLoading, 1 setSkeletonVisible, 2 setEnabled2, 3 setLoadingVisible and 4
     * showSkeleton; every other kind, 5 included, calls showDormant. For example, new
     * BooleanCommand(true, 3) ends in setLoadingVisible(true).
     */
    public final void dispatch(JalveDorView jalveDorView) {
        switch (this.kind) {
            case 4: {
                jalveDorView.showSkeleton(this.flag);
                break;
            }
            case 0: {
                jalveDorView.showLoading(this.flag);
                break;
            }
            case 1:{
                jalveDorView.setSkeletonVisible(this.flag);
                break;
            }
            case 2: {
                jalveDorView.setEnabled2(this.flag);
                break;
            }
            case 3: {
                jalveDorView.setLoadingVisible(this.flag);
                break;
            }
            default: {
                jalveDorView.showDormant(this.flag);
                break;
            }
        }
    }
}
