// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (private in the served library, R8-renamed in the app): the overflow menu's popup.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class g_2 extends MenuPopupHelper {
    public g_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
    }
}
