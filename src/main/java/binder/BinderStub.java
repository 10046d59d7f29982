package binder;

/**
 * Service side of a Play services maps binder interface (see BinderStubBase).
 */
public abstract class BinderStub extends BinderStubBase {

    public BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
