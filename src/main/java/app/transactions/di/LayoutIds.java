/*
 * Holds two int constants, each assigned once in the static initializer rather than inline.
 */
package app.transactions.di;

public abstract class LayoutIds {
    public static final int adapter_transactions_history;
    public static final int fragment_transactions;

    static {
        adapter_transactions_history = 2131558513;
        fragment_transactions = 2131558664;
    }
}
