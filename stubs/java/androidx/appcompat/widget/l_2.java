// Stand-in for appcompat's ActionMenuPresenter state (private fields in the served library, R8-renamed in the app): the menu, its view, the shown overflow popup and the posted open runnable.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public final class l_2 {
    /** mMenu */
    public MenuBuilder i;
    /** mMenuView */
    public Object n;
    /** mOverflowPopup */
    public g_2 z;
    /** mPostedOpenRunnable */
    public Runnable B;
}
