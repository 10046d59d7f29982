package mvp;

import app.errors.ViewPresenter;

/**
 * One presenter field of a screen: providePresenter makes the presenter for the screen, bind
 * stores it in the screen's field. Each field names its two steps in one of several ways; every
 * name below hands on to the next until the one the field implements.
 */
public abstract class PresenterField {
    public final String tag;
    public final Class<?> presenterClass;

    protected PresenterField(String tag, Class<?> presenterClass) {
        this.tag = tag;
        this.presenterClass = presenterClass;
    }

    public void bind(Object target, ViewPresenter presenter) {
        bindPresenter(target, presenter);
    }

    public void bindPresenter(Object target, ViewPresenter presenter) {
        attachPresenter(target, presenter);
    }

    public void attachPresenter(Object target, ViewPresenter presenter) {
        inject(target, presenter);
    }

    public void inject(Object target, ViewPresenter presenter) {
        injectPresenter(target, presenter);
    }

    public void injectPresenter(Object target, ViewPresenter presenter) {
        throw new AbstractMethodError(getClass().getName() + " binds no presenter");
    }

    public ViewPresenter providePresenter(Object target) {
        return getPresenter(target);
    }

    public ViewPresenter getPresenter(Object target) {
        return createPresenter(target);
    }

    public ViewPresenter createPresenter(Object target) {
        return createPresenterFor(target);
    }

    public ViewPresenter createPresenterFor(Object target) {
        return createMember(target);
    }

    public ViewPresenter createMember(Object target) {
        return create(target);
    }

    public ViewPresenter create(Object target) {
        throw new AbstractMethodError(getClass().getName() + " provides no presenter");
    }
}
