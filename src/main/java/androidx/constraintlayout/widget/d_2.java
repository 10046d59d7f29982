package androidx.constraintlayout.widget;

/**
 * {@link ConstraintSet} under its shrunk name: b applyTo, e clone, f connects a side of a view
 * to the same kind of side of its parent.
 */
public class d_2 extends ConstraintSet {

    public final void b(ConstraintLayout layout) {
        applyTo(layout);
    }

    public final void e(ConstraintLayout layout) {
        clone(layout);
    }

    public final void f(int viewId, int side, int parentSide) {
        connect(viewId, side, ConstraintSet.PARENT_ID, parentSide);
    }
}
