/*
 * A registry that builds a new list of presenter binders on each getItems call. The list's
 * contents depend on the kind given at construction.
 */
package dortevan;

import mvp.BaseRegistry;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.PresenterBinder;

import java.util.ArrayList;
import java.util.List;


public final class ItemListSupplier extends BaseRegistry {

    /**
     * 0 selects the one-binder list; any other value selects the two-binder list.
     */
    public final int kind;

    @Override
    public final List getItems() {
        // Kind 0 supplies ElroRoFragment's single presenter binder (app.elrevia.PresenterBinder); any
        // other kind supplies two registration PresenterBinders in the order 1 then 0.
        switch (kind) {
            case 0: {
                ArrayList list = new ArrayList(1);
                // The binder of kind 0 is given this registry itself.
                list.add(new app.elrevia.PresenterBinder(this));
                return list;
            }
            default: {
                ArrayList list = new ArrayList(2);
                list.add(new PresenterBinder(1));
                list.add(new PresenterBinder(0));
                return list;
            }
        }
    }

    public ItemListSupplier(int type) {
        super();
        this.kind = type;
    }
}
