package mvp;

import java.util.List;

/**
 * The presenter fields of one screen class (Moxy's PresenterBinder). Screens list them under one
 * of several names; each hands on to the next until the one the screen implements.
 */
public abstract class BaseRegistry {
    public List presenterBinders() {
        return createItems();
    }

    public List createItems() {
        return getItems();
    }

    public List getItems() {
        return createRules();
    }

    public List createRules() {
        throw new AbstractMethodError(getClass().getName() + " lists no presenter fields");
    }
}
