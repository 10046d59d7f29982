package app.pelladex;

/**
 * Command with no payload for the blocking error screens: 0 for self-excluded, 1 for shutdown, any
 * other type for user blocked.
 */
public final class ErrorStateCommand extends c2.b_2 {
    public final int type;

    @Override
    public final void a(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showSelfExcluded();
                return;
            case 1:
                pellaDexView.showShutdown();
                return;
            default:
                pellaDexView.showUserBlocked();
                return;
        }
    }

    public ErrorStateCommand(int type) {
        // Only shutdown (type 1) uses strategy d_2. Self-excluded and user-blocked share b_2.
        super(type == 1 ? "showTemporalyShutdownActivity" : (type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"),
                type == 1 ? d2.d_2.class : d2.b_2.class);
        this.type = type;
    }
}
