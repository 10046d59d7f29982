package dortevan;

import mvp.BaseRegistry;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

import app.elrevia.ItemBinder;

public final class ItemListSupplier extends BaseRegistry {

    public final int kind;

    @Override
    public final List getItems() {
        // Kind 0 supplies a single ItemBinder; any other kind supplies two PresenterBinders in the
        // order 1 then 0.
        switch (kind) {
            case 0: {
                ArrayList list = new ArrayList(1);
                list.add(new ItemBinder(this));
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
