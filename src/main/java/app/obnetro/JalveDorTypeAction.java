package app.obnetro;

import jalvedor.JalveDorPresenter;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import rx.functions.Action0;

/**
 * Stores a bet slip type in the owner's data store; even indexes up to 8 store the type object,
 * odd indexes and any index above 8 store only its getJalveDorType value.
 */
public final class JalveDorTypeAction implements Action0 {
    public final int index;
    public final JalveDorType jalveDorType;
    public final JalveDorPresenter owner;

    public JalveDorTypeAction(JalveDorPresenter owner, JalveDorType jalveDorType, int index) {
        this.index = index;
        this.owner = owner;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void call() {
        JalveDorPresenter presenter;
        JalveDorType type;
        switch(index) {
            case 0:
                presenter = owner;
                type = jalveDorType;
                // Cases 0, 2, 4, 6 and 8 keep the whole JalveDorType.
                presenter.dataStore.setJalveDorType(type);
                return;
            case 1:
                presenter = owner;
                type = jalveDorType;
                // Cases 1, 3, 5, 7 and the default store the raw value; a null jalveDorType fails
                // here but not in the even cases.
                presenter.dataStore.setJalveDorTypeValue(type.getJalveDorType());
                return;
            case 2:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorType(type);
                return;
            case 3:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorTypeValue(type.getJalveDorType());
                return;
            case 4:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorType(type);
                return;
            case 5:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorTypeValue(type.getJalveDorType());
                return;
            case 6:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorType(type);
                return;
            case 7:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorTypeValue(type.getJalveDorType());
                return;
            case 8:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorType(type);
                return;
            default:
                presenter = owner;
                type = jalveDorType;
                presenter.dataStore.setJalveDorTypeValue(type.getJalveDorType());
        }
    }
}
