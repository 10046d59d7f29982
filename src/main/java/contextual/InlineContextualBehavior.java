package contextual;

import android.view.ActionMode;

import java.util.ArrayList;

/** Message selection whose copy action floats over the conversation, next to the messages. */
public final class InlineContextualBehavior extends ContextualBehavior {
    public InlineContextualBehavior(ArrayList<Integer> restored, boolean fileSelected) {
        super(restored, fileSelected);
    }

    @Override
    public int actionModeType() {
        return ActionMode.TYPE_FLOATING;
    }
}
