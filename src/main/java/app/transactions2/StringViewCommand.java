package app.transactions2;

/**
 * Kind 1 replays setCurrency with d2.b_2; every other kind replays handleErrForLiveChatButton with
 * d2.d_2.
 */
public final class StringViewCommand extends c2.b_2<TransactionsView> {

    public final String value;
    public final int kind;


    public StringViewCommand(String value, int kind) {
        super(kind == 1 ? "setCurrency" : "handleErrForLiveChatButton"
                , kind == 1 ? d2.b_2.class : d2.d_2.class);
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void a(TransactionsView view) {
        switch (kind) {
            // handleErrForLiveChatButton
            case 0: view.handleErrForLiveChatButton(value); break;
            // setCurrency
            default: view.setCurrency(value); break;
        }
    }
}
