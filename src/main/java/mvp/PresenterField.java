package mvp;

import app.errors.ViewPresenter;

/**
 * One presenter field of a screen: providePresenter makes the presenter for the screen, bind
 * stores it in the screen's field. Each field names its two steps in one of several ways; every
 * name below hands on to the next until the one the field implements.
 */
public abstract class PresenterField<T> {
    public final String tag;
    public final Class<?> presenterClass;

    protected PresenterField(String tag, Class<?> presenterClass) {
        this.tag = tag;
        this.presenterClass = presenterClass;
    }

    public void bind(T target, ViewPresenter presenter) {
        bindPresenter(target, presenter);
    }

    public void bindPresenter(T target, ViewPresenter presenter) {
        attachPresenter(target, presenter);
    }

    public void attachPresenter(T target, ViewPresenter presenter) {
        inject(target, presenter);
    }

    public void inject(T target, ViewPresenter presenter) {
        injectPresenter(target, presenter);
    }

    public void injectPresenter(T target, ViewPresenter presenter) {
        throw new AbstractMethodError(getClass().getName() + " binds no presenter");
    }

    public ViewPresenter providePresenter(T target) {
        return getPresenter(target);
    }

    public ViewPresenter getPresenter(T target) {
        return createPresenter(target);
    }

    public ViewPresenter createPresenter(T target) {
        return createPresenterFor(target);
    }

    public ViewPresenter createPresenterFor(T target) {
        return createMember(target);
    }

    public ViewPresenter createMember(T target) {
        return create(target);
    }

    public ViewPresenter create(T target) {
        throw new AbstractMethodError(getClass().getName() + " provides no presenter");
    }
}
