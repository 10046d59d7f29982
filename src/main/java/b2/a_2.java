package b2;

import app.errors.ViewPresenter;

import mvp.PresenterField;

/** Moxy PresenterField under its shrunk name: a = bind, b = providePresenter. */
public abstract class a_2 extends PresenterField<Object> {
    protected a_2(String tag, Class<?> presenterClass) {
        super(tag, presenterClass);
    }

    public abstract void a(Object target, ViewPresenter presenter);

    public abstract ViewPresenter b(Object target);

    @Override
    public void bind(Object target, ViewPresenter presenter) {
        a(target, presenter);
    }

    @Override
    public ViewPresenter providePresenter(Object target) {
        return b(target);
    }
}
