package contextual;

import android.view.ActionMode;

import java.util.ArrayList;

/** Message selection whose copy action shows on the screen's toolbar. */
public final class ToolbarContextualBehavior extends ContextualBehavior {
    public ToolbarContextualBehavior(ArrayList<Integer> restored, boolean fileSelected) {
        super(restored, fileSelected);
    }

    @Override
    public int actionModeType() {
        return ActionMode.TYPE_PRIMARY;
    }
}
