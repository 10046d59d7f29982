package ml;

/** Answers from the cash-out button of a bet's detail: confirm, decline, or drop the pending offer. */
public interface CashoutCallback {

    void onCashoutYes();

    void onCashoutNo();

    void onClear();
}
