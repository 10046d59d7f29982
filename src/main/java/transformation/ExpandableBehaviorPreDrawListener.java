/*
 * One-shot pre-draw listener that reports the expanded component's state to an ExpandableBehavior
 * just before the next frame, then unregisters itself.
 */
package transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableWidget;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View dependency;
    public final int expandedComponentIdHint;
    public final ExpandableWidget expandedComponent;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Removed first, so it runs once whichever branch follows.
        this.dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        // Reports only when the behavior's a field still equals the hint captured at construction;
        // otherwise nothing is reported.
        if (this.behavior.a == this.expandedComponentIdHint) {
            ExpandableWidget expandableWidget = this.expandedComponent;
            ExpandableBehavior expandableBehavior = this.behavior;
            ExpandableWidget expandableWidget2 = this.expandedComponent;
            // The expanded flag comes from the button's v.a, and false is passed as the last
            // argument on every call from here.
            expandableBehavior.onExpandedStateChange((View) expandableWidget, this.dependency,
                    ((FloatingActionButton) expandableWidget2).v.a, false);
            // Returning false in both branches cancels the current drawing pass.
            return false;
        }
        return false;
    }

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i,
            ExpandableWidget expandableWidget) {
        this.behavior = expandableBehavior;
        this.dependency = view;
        this.expandedComponentIdHint = i;
        this.expandedComponent = expandableWidget;
    }
}
