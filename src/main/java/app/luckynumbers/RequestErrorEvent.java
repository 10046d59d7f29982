package app.luckynumbers;

public final class RequestErrorEvent extends c2.b_2 {
    public final int kind;
    public final int errorCode;

    public RequestErrorEvent(int errorCode, int kind) {
        // Kind 1 uses the unknown-error name and d2.c_2. Every other kind uses showRequestError
        // and d2.a_2.
        super(kind != 1 ? "showRequestError" :
                        "showRequestUnknownError",
                kind != 1 ? d2.a_2.class
                        : d2.c_2.class);
        this.kind = kind;
        this.errorCode = errorCode;
    }

    @Override
    public final void a(mvp.BaseView view) {
        switch (kind) {
            case 0:
                invokeOn((LuckyNumbersView) view);
                break;
            default:
                invokeOn((LuckyNumbersView) view);
        }
    }

    /**
     * Kind 0 shows the message for errorCode. Any other kind shows the generic error.
     */
    public final void invokeOn(LuckyNumbersView view) {
        switch (kind) {
            case 0:
                view.showMessageIndex(errorCode);
                break;
            default:
                view.showGenericError(errorCode);
        }
    }
}
