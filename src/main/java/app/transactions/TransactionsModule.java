package app.transactions;

/** The transactions module: TransactionsApiProvider builds the transactions API with it. */
public final class TransactionsModule {
}
