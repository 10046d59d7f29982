package app.update;

public final class IntViewCommand extends c2.b_2 {
    public final int kind;
    public final int value;

    @Override
    public final void a(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            case 1:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.setDownloadProgressPercentage(value);
                break;
            case 1:
                view.showMessageIndex(value);
                break;
            default:
                view.showGenericError(value);
                break;
        }
    }

    public IntViewCommand(int value, int kind) {
        super(kind == 1 ? "showRequestError" : kind == 2 ? "showRequestUnknownError" : "setDownloadProgressPercentage", kind == 1 ? d2.b_2.class : kind == 2 ? d2.c_2.class : d2.d_2.class);
        this.kind = kind;
        this.value = value;
    }
}
