package androidx.appcompat.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.evtario.sportpesa.tz.R;

/**
 * A class that several small ones share, told apart by their use:
 * <ul>
 * <li>a view binding of up to six views: h is the root, i to m the views in the order the
 * layout's binder passes them (e() and f() give the root), with the layout's number in
 * {@link #kind};</li>
 * <li>a popup menu on an anchor view: i is its menu, l the listener told of a tapped item, n()
 * shows it;</li>
 * <li>a holder of up to six values, h to m.</li>
 * </ul>
 */
public final class SharedSixValueHolder {

    public final int kind;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    private final PopupMenu popupMenu;

    public SharedSixValueHolder(Object h, Object i, Object j, Object k, Object l, Object m, int kind) {
        this.kind = kind;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.popupMenu = null;
    }

    /** A popup menu anchored on the view, placed by the gravity. */
    public SharedSixValueHolder(Context context, View anchor, int gravity) {
        this.kind = -1;
        this.popupMenu = new PopupMenu(context, anchor, gravity);
        this.h = anchor;
        this.i = popupMenu.getMenu();
    }

    /** The binding's root view. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T e() {
        return (T) h;
    }

    /** The binding's root view. */
    public final <T extends View> T f() {
        return e();
    }

    /** Shows the popup menu, telling the listener in l of the item tapped. */
    public final void n() {
        if (l instanceof PopupMenu.OnMenuItemClickListener) {
            popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) l);
        } else if (l instanceof MenuItem.OnMenuItemClickListener) {
            MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) l;
            popupMenu.setOnMenuItemClickListener(listener::onMenuItemClick);
        }
        popupMenu.show();
    }

    // Binders of the layouts that use this class.

    /** The favourites screen: action icon in j, toolbar in k, title in l. */
    public static SharedSixValueHolder i(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_favorites, null, false);
        return new SharedSixValueHolder(root, null, root.findViewById(R.id.img_save), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.tv_title), null, 1);
    }

    /** The help dialog: button in i, card image in k, title image in l, text in m. */
    public static SharedSixValueHolder h(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_fragment_help, null, false);
        return new SharedSixValueHolder(root, root.findViewById(R.id.btn_ok), null, root.findViewById(R.id.img_card),
                root.findViewById(R.id.img_title), root.findViewById(R.id.tv_desc), 2);
    }

    /** A list screen with a scrollable host: the content frame in j. */
    public static SharedSixValueHolder j(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_recycler_view_scrollable_host, null, false);
        return new SharedSixValueHolder(root, null, root.findViewById(R.id.fl_parent), null, null, null, 3);
    }
}
