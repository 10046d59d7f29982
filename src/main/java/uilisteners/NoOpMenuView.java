/*
 * MenuCallbacks implementation whose four methods all do nothing, for places that need a menu
 * object but should display nothing.
 */
package uilisteners;

import android.view.View;

public final class NoOpMenuView implements MenuCallbacks {
    @Override
    public final void addItem(int i, String str) {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
    }

    @Override
    public final void show() {
    }
}
