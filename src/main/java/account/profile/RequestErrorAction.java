package account.profile;

/**
 * Kind 1 calls showGenericError with d2.c_2; any other kind calls showMessageIndex with d2.b_2.
 */
public final class RequestErrorAction extends c2.b_2 {

    public final int kind;
    public final int code;

    public RequestErrorAction(int code, int kind) {
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1 ? d2.b_2.class : d2.c_2.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void a(mvp.BaseView view) {
        switch (kind) {
            case 0: invoke(((ProfileListener) view)); break;
            default: invoke(((ProfileListener) view)); break;
        }
    }

    public final void invoke(ProfileListener listener) {
        switch (kind) {
            case 0: listener.showMessageIndex(code); break;
            default: listener.showGenericError(code); break;
        }
    }
}
