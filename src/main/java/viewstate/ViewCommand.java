package viewstate;

import moxy.viewstate.strategy.StateStrategy;

import mvp.BaseView;

/**
 * One queued view call. Its tag and strategy class decide how the view state's queue keeps it;
 * apply replays it on a view. Commands implement the replay under one of the names apply,
 * execute, dispatch or applyToView; each name hands on to the next until the implemented one.
 */
public abstract class ViewCommand<V extends BaseView> extends moxy.viewstate.ViewCommand<V> {
    public final String tag;
    public final Class strategyClass;

    protected ViewCommand(String tag, Class strategyClass) {
        super(tag, (Class<? extends StateStrategy>) strategyClass);
        this.tag = tag;
        this.strategyClass = strategyClass;
    }

    @Override
    public void apply(V view) {
        execute(view);
    }

    public void execute(V view) {
        dispatch(view);
    }

    public void dispatch(V view) {
        applyToView(view);
    }

    public void applyToView(V view) {
        throw new AbstractMethodError(getClass().getName() + " replays on no view");
    }
}
