package contextual;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.fragment.app.Fragment;

import chat.bubble.ChatBubbleHolder;

/**
 * Message selection of the chat list, shared by its bubble holders. A long press on a message
 * starts selection mode with that message selected; while it is on, a tap toggles a message
 * instead of opening its links, and the mode ends when nothing is selected. A message is keyed
 * by its holder's timestamp (as an int). While messages are selected an action mode offers to
 * copy their text (subclasses pick where it shows); callback is the conversation screen and
 * stateListener is told of every change.
 */
public abstract class ContextualBehavior implements ActionMode.Callback {
    public final ArrayList<Integer> selected = new ArrayList<>();
    public final HashMap<Integer, String> texts = new HashMap<>();
    public boolean fileSelected;
    public boolean enabled = true;
    public ContextualCallback callback;
    public Runnable stateListener;
    public ActionMode actionMode;

    public ContextualBehavior(ArrayList<Integer> restored, boolean fileSelected) {
        if (restored != null) {
            selected.addAll(restored);
        }
        this.fileSelected = fileSelected;
    }

    /** The ActionMode type: on the toolbar, or floating over the list. */
    public abstract int actionModeType();

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasActions() {
        return enabled;
    }

    public final boolean isSelectionMode() {
        return !selected.isEmpty();
    }

    public final boolean isInSelectionMode() {
        return isSelectionMode();
    }

    public final ArrayList<Integer> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    public final boolean hasSelectedFile() {
        return fileSelected;
    }

    /** A long press on message id: selects it, starting selection mode. Returns its new state. */
    public final Boolean detect(int id, Object holder, Object extra) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        if (!selected.contains(id)) {
            selected.add(id);
            remember(id, holder);
            changed();
        }
        return Boolean.TRUE;
    }

    /** A tap on message id in selection mode: flips it. Returns its new state. */
    public final Boolean toggleSelection(int id, Object holder, Object extra) {
        if (selected.contains(id)) {
            selected.remove((Integer) id);
            texts.remove(id);
        } else {
            selected.add(id);
            remember(id, holder);
        }
        changed();
        return selected.contains(id);
    }

    /** The state of message id, for a holder that is bound again. */
    public final Boolean buildLinkSpans(int id, Object holder, Object extra) {
        if (selected.contains(id)) {
            remember(id, holder);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final Boolean createActions(int id, Object holder, Object extra) {
        return buildLinkSpans(id, holder, extra);
    }

    private void remember(int id, Object holder) {
        if (holder instanceof ChatBubbleHolder && ((ChatBubbleHolder) holder).messageText != null) {
            texts.put(id, ((ChatBubbleHolder) holder).getTextToCopy());
        }
        if (holder instanceof chat.consumer.view.ConsumerFileViewHolder) {
            fileSelected = true;
        }
    }

    /** Copies the selected messages' text, oldest first, and leaves selection mode. */
    public final void copySelection() {
        ArrayList<Integer> order = new ArrayList<>(selected);
        java.util.Collections.sort(order);
        StringBuilder text = new StringBuilder();
        for (Integer id : order) {
            String part = texts.get(id);
            if (part != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        if (callback != null) {
            callback.copyToClipboard(text.toString());
        }
        clearSelection();
    }

    /** Leaves selection mode, clearing the selection. */
    public final void clearSelection() {
        selected.clear();
        texts.clear();
        fileSelected = false;
        changed();
    }

    private void changed() {
        if (isSelectionMode() && actionMode == null && callback instanceof Fragment) {
            Activity activity = ((Fragment) callback).getActivity();
            if (activity != null) {
                actionMode = activity.getWindow().getDecorView().startActionMode(this, actionModeType());
            }
        } else if (!isSelectionMode() && actionMode != null) {
            ActionMode mode = actionMode;
            actionMode = null;
            mode.finish();
        } else if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selected.size()));
        }
        if (stateListener != null) {
            stateListener.run();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, android.R.string.copy);
        mode.setTitle(String.valueOf(selected.size()));
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == android.R.id.copy) {
            copySelection();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (actionMode == mode) {
            actionMode = null;
            selected.clear();
            texts.clear();
            fileSelected = false;
            if (stateListener != null) {
                stateListener.run();
            }
        }
    }
}
