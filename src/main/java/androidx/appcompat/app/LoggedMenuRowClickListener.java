package androidx.appcompat.app;

import android.view.View;

import app.menu.LoggedMenuViewHolder;

/**
 * A click listener merged by R8; kind 10 is a tap on a logged-in menu row, handed to the menu's
 * listener with the row's id.
 */
public final class LoggedMenuRowClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public LoggedMenuRowClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoggedMenuViewHolder holder = (LoggedMenuViewHolder) owner;
        holder.adapter.listener.onMenuItemClick(holder.itemId);
    }
}
