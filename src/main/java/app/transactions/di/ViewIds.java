/*
 * Holds twenty-one int constants; one is set inline and the others are set once in the static
 * initializer.
 */
package app.transactions.di;

public abstract class ViewIds {
    /**
     * As a compile-time constant, fl_parent is inlined into code that reads it, so changing its
     * value requires recompiling those callers.
     */
    public static final int fl_parent = 2131362229;
    /**
     * Blank final fields like this one must be assigned exactly once in the static block below;
     * reading one does not inline a value and triggers class initialization.
     */
    public static final int i_reset_filter;
    public static final int img_filter;
    public static final int ll_date_filter_transaction;
    public static final int ll_from_layout;
    public static final int ll_transaction_btns;
    public static final int rl_balance;
    public static final int tb_transactions;
    public static final int tv_add_funds;
    public static final int tv_amount;
    public static final int tv_balance;
    public static final int tv_current_balance_title;
    public static final int tv_date;
    public static final int tv_description;
    public static final int tv_from_date;
    public static final int tv_from_title;
    public static final int tv_id;
    public static final int tv_to_date;
    public static final int tv_to_title;
    public static final int tv_withdraw_funds;
    public static final int v_not_available;

    static {
        // Each value is assigned here once, and the final modifier stops any later reassignment.
        i_reset_filter = 2131362279;
        img_filter = 2131362365;
        ll_date_filter_transaction = 2131362586;
        ll_from_layout = 2131362617;
        ll_transaction_btns = 2131362714;
        rl_balance = 2131363019;
        tb_transactions = 2131363210;
        tv_add_funds = 2131363300;
        tv_amount = 2131363312;
        tv_balance = 2131363328;
        tv_current_balance_title = 2131363404;
        tv_date = 2131363415;
        tv_description = 2131363428;
        tv_from_date = 2131363477;
        tv_from_title = 2131363479;
        tv_id = 2131363500;
        tv_to_date = 2131363777;
        tv_to_title = 2131363779;
        tv_withdraw_funds = 2131363821;
        v_not_available = 2131363965;
    }
}
