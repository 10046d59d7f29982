/*
 * Holds int constants for text labels; two are set inline and the rest are set in the static
 * initializer.
 */
package app.transactions.di;

public abstract class StringIds {
    /**
     * Because it is assigned a literal inline, this is a compile-time constant that javac copies
     * into the code that reads it; the fields set in the static block are not.
     */
    public static final int at_add_funds = 2131886266;
    public static final int at_withdraw_funds = 2131886275;
    public static final int label_all;
    public static final int label_bets;
    public static final int label_deposits;
    public static final int label_transaction_type;
    public static final int label_transfers;
    public static final int label_winnings;
    public static final int label_withdrawals;
    public static final int transaction_id;
    public static final int withholding_tax_deduction_label;

    static {
        label_all = 2131886781;
        label_bets = 2131886798;
        label_deposits = 2131886856;
        label_transaction_type = 2131887045;
        label_transfers = 2131887047;
        label_winnings = 2131887060;
        label_withdrawals = 2131887061;
        transaction_id = 2131887906;
        withholding_tax_deduction_label = 2131888073;
    }
}
