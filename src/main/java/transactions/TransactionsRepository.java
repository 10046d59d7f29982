package transactions;

import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

/**
 * Holds the transactions API that the transactions presenter reads the history through.
 */
public final class TransactionsRepository {
    public final TransactionsUserAPI api;

    public TransactionsRepository(TransactionsUserAPI api) {
        this.api = api;
    }
}
