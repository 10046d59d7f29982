package e5;

import android.view.View;

/**
 * View holder of the deposit-limit screen (fragment_deposit_limits), built once in
 * DepositLimitFragment.O7 so each view is looked up only once. Fields keep the letters the screen
 * reads them by; the named ones are the same views under the names its listeners use.
 */
public final class DepositLimitsBinding {

    public final View root;
    /** et_amount */
    public final Object c;
    /** the root again */
    public final Object d;
    /** inc_settings (the switch row's binding) */
    public final Object e;
    /** inc_toolbar (the toolbar binding) */
    public final Object f;
    /** ll_amount */
    public final Object g;
    /** ll_expiration */
    public final Object h;
    /** ll_success_updated */
    public final Object i;
    /** pb_hours_left */
    public final Object j;
    /** tv_deposit_amount */
    public final Object k;
    /** tv_hours_left */
    public final Object l;
    /** tv_info */
    public final Object m;
    public final int kind;

    public final Object firstText;
    public final Object secondText;
    public final Object firstLayout;
    public final Object secondLayout;
    public final Object iconLayout;
    public final Object limitLayout;

    public DepositLimitsBinding(View root, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
               Object j, Object k, Object l, Object m, int kind) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.kind = kind;
        this.firstText = k;
        this.secondText = m;
        this.firstLayout = g;
        this.secondLayout = h;
        this.iconLayout = f;
        this.limitLayout = i;
    }

    public View c() {
        return root;
    }
}
