package c2;

import mvp.BaseView;
import viewstate.ViewCommand;

/** Moxy ViewCommand under its shrunk name: a(view) is apply. */
public abstract class b_2<V extends BaseView> extends ViewCommand<V> {
    protected b_2(String tag, Class strategyClass) {
        super(tag, strategyClass);
    }

    public abstract void a(V view);

    @Override
    public void apply(V view) {
        a(view);
    }
}
