package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import balanceview.BalanceViewBinding;

import com.evtario.sportpesa.tz.R;

/**
 * A class that several small ones share, told apart by their use:
 * <ul>
 * <li>a view binding of up to seven views: h is the root, i to n the views in the order the
 * layout's binder passes them (f() and g() give the root), with the layout's number in
 * {@link #kind};</li>
 * <li>the participants of a conversation: the ids of each participant role (app.conversation4.
 * ParticipantRole, in its order), h consumer, i assigned agent, j agent, k manager, l reader,
 * m controller.</li>
 * </ul>
 */
public final class SharedSevenValueHolder {

    public final int kind;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;

    /** Participants with no ids in any role. */
    public SharedSevenValueHolder() {
        this.kind = -1;
        String[] none = new String[0];
        this.h = none;
        this.i = none;
        this.j = none;
        this.k = none;
        this.l = none;
        this.m = none;
    }

    public SharedSevenValueHolder(Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
        this(h, i, j, k, l, m, n, 0);
    }

    public SharedSevenValueHolder(Object h, Object i, Object j, Object k, Object l, Object m, Object n, int kind) {
        this.kind = kind;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    /** The binding's root view. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T f() {
        return (T) h;
    }

    /** The binding's root view. */
    public final <T extends View> T g() {
        return f();
    }

    // Binders of the layouts that use this class.

    /** The card item: its root and, in l, the binding of the balance view inside it. */
    public static SharedSevenValueHolder b(View root) {
        View balance = root.findViewById(R.id.inc_balance_view);
        return new SharedSevenValueHolder(root, null, null, null, balance != null ? BalanceViewBinding.bind(balance) : null, null, null, 1);
    }

    /** The "not available" block: its root and, in l, the block's clickable body. */
    public static SharedSevenValueHolder c(View root) {
        return new SharedSevenValueHolder(root, null, null, null, root.findViewById(R.id.rl_not_available), null, null, 2);
    }

    /** The single odds filter row: the three odds buttons in i, k and l. */
    public static SharedSevenValueHolder d(View root) {
        return new SharedSevenValueHolder(root, root.findViewById(R.id.btn_filter_btn1), null, root.findViewById(R.id.btn_filter_btn2),
                root.findViewById(R.id.btn_filter_btn3), null, null, 3);
    }

    /** The market selection dialog: title in j, close icon in l, the list of markets in m. */
    public static SharedSevenValueHolder i(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_select_market, null, false);
        return new SharedSevenValueHolder(root, null, root.findViewById(R.id.tv_title), null, root.findViewById(R.id.img_close),
                root.findViewById(R.id.ll_markets), null, 4);
    }

    // Participants.

    /** Adds the ids to the role's ids (the role is a ParticipantRole). */
    public final void a(String[] ids, Enum<?> role) {
        switch (role.ordinal()) {
            case 0:
                h = join((String[]) h, ids);
                break;
            case 1:
                i = join((String[]) i, ids);
                break;
            case 2:
                j = join((String[]) j, ids);
                break;
            case 3:
                k = join((String[]) k, ids);
                break;
            case 4:
                l = join((String[]) l, ids);
                break;
            default:
                m = join((String[]) m, ids);
                break;
        }
    }

    /** Every participant's id, role by role. */
    public final String[] e() {
        String[] all = new String[0];
        for (Object ids : new Object[]{h, i, j, k, l, m}) {
            all = join(all, (String[]) ids);
        }
        return all;
    }

    private static String[] join(String[] first, String[] second) {
        String[] joined = new String[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
