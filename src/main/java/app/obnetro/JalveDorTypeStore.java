package app.obnetro;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import java.util.HashSet;
import java.util.Set;

import jalvedor.JalveDorPresenter;

/**
 * The bet-slip types whose place-bet request is under way (JalveDorTypeAction stores a type when
 * its request starts and its type value when it ends); the slip shows its loading state while
 * any is.
 */
public final class JalveDorTypeStore {
    public final JalveDorPresenter owner;
    public final Set<Integer> placing = new HashSet<>();
    public JalveDorType lastType;

    public JalveDorTypeStore(JalveDorPresenter owner) {
        this.owner = owner;
    }

    public final void setJalveDorType(JalveDorType type) {
        lastType = type;
        placing.add(type.getJalveDorType());
        if (owner.view != null) {
            ((JalveDorView) owner.view).showLoading(true);
        }
    }

    public final void setJalveDorTypeValue(int jalveDorType) {
        placing.remove(jalveDorType);
        if (placing.isEmpty() && owner.view != null) {
            ((JalveDorView) owner.view).showLoading(false);
        }
    }
}
